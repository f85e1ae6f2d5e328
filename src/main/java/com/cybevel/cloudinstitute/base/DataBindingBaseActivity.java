/*
 * Abstract activity base that inflates a data-binding layout, optionally wraps its root in a title
 * bar, and calls onViewReady shortly after the content view is set. Title text goes to the title
 * bar when one is found, otherwise to the window.
 */
package com.cybevel.cloudinstitute.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

import com.cybevel.analytics.servicemanager.AnalyticsServiceManager;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.util.analysis.LaunchEventReporter;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.umeng.analytics.MobclickAgent;

/**
 * DataBinding Activity基类
 * 应用程序中所有DataBinding的Activity父类
 */
public abstract class DataBindingBaseActivity<T extends ViewDataBinding> extends BaseActivity {
    /**
     * The returned int is passed to DataBindingUtil.inflate as the layout resource.
     */
    protected abstract int getClassSimpleName();

    protected boolean shouldUseBindingRoot() {
        return false;
    }

    private View rootView;
    public T binding;
    private TitleBar titleBar;

    /**
     * 上报统计，需要时结束统计进程和当前进程
     *
     * @param exit 是否结束进程
     */
    public void exitApp(boolean exit) {
        // The launch report is sent whether or not the process is about to end.
        LaunchEventReporter.reportLaunch();
        if (!exit)
            return;
        // The analytics process id is read from a stored string. A missing or non-numeric value is
        // ignored, and only this process is killed.
        try {
            int id = Integer.parseInt(AnalyticsPrefs.get(this).getString("AnalyticsProcessId"));
            Process.killProcess(id);
        } catch (Exception e1) {
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
        MobclickAgent.onKillProcess(this);
        AnalyticsServiceManager.stop();
    }

    public void onViewReady() {}

    @Override
    public void onClick(View v) {}

    protected boolean isTitleBarOverlay() {
        return false;
    }

    public TitleBar getTitleBar() {
        // While no title bar has been found, the lookup is repeated on each call.
        if (titleBar == null)
            titleBar = ViewUtils.getTitleBar(this);

        return titleBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(this.getLayoutInflater(), getClassSimpleName(), null, false);
        // shouldUseBindingRoot wins first. Otherwise isTitleBarOverlay picks the overlay wrapper
        // with shadow, and the plain title-bar wrapper is the default.
        rootView = shouldUseBindingRoot() ? binding.getRoot()
                : isTitleBarOverlay() ? ViewUtils.wrapWithTitleBarAndShadow(binding.getRoot(), true)
                : ViewUtils.wrapWithTitleBar(binding.getRoot());
        setContentView(rootView);
        // Posted with a 10 ms delay, so onViewReady runs after onCreate returns, on the main
        // thread, with binding already set.
        rootView.postDelayed(() -> onViewReady(), 10);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (getTitleBar() != null)
            getTitleBar().setTitle(title);
        else
            super.setTitle(title);
    }
}
