/*
 * Thin BaseQuickAdapter subclass that keeps the context and the list given at construction;
 * convert binds nothing here, so subclasses override it to fill each row, and addHeaderView only
 * delegates to the library.
 */
package com.cybevel.cloudinstitute.base.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommonRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected Context context;
    /**
     * getItems returns this constructor argument, so it is null whenever null was passed.
     */
    protected List<T> items;

    public CommonRecyclerAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // Keeps the same list reference that was passed in; any List type or null is accepted
        // here.
        items = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }

    @Override
    public int addHeaderView(View header, int index) {
        return super.addHeaderView(header, index);
    }

    public List<T> getItems() {
        return items;
    }
}
