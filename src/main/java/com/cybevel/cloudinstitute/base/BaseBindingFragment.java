package com.cybevel.cloudinstitute.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.cloudinstitute.util.ViewUtils;

/**
 * DataBinding 版本 Fragment 基类。
 *
 * 用法：
 * 1) 继承并指定 T（layout 对应的 Binding 类）。
 * 2) 实现 {@link #getLayoutId()} 返回 layout 资源 id。
 * 3) 根据需要覆写 {@link #isPlainRoot()} 与 {@link #isFrameWrapped()}。
 *
 * 使用：{@link #binding}（强类型 Binding）、{@link #context}。
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment {
    public Context context;
    public T binding;

    /** 返回 layout 资源 id */
    protected abstract int getLayoutId();

    /**
     * true=直接用 binding 的 root，不做 wrapRoot 包装
     * false(默认)=先经 ViewUtils.wrapRoot 包装
     */
    protected boolean isPlainRoot() {
        return false;
    }

    /** true=最终 View 再经 ViewUtils.wrapFrame 包装，false(默认)=不包装 */
    protected boolean isFrameWrapped() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The context is only set once the fragment is attached, so it is null before onAttach.
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToParent false is required because the fragment manager adds the
        // returned view to the container itself. Binding is assigned here, so it is null before
        // onCreateView runs.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        View root;
        // wrapRoot is applied first and wrapFrame wraps the result. With both options on, the
        // returned view is wrapFrame(wrapRoot(bindingRoot)).
        if (isPlainRoot()) {
            root = binding.getRoot();
        } else {
            root = ViewUtils.wrapWithTitleBar(binding.getRoot());
        }
        return isFrameWrapped() ? ViewUtils.wrapWithStatusSpacer(root) : root;
    }
}
