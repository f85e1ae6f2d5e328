// Stand-in for flowlayout (com.zhy.view.flowlayout), not the library: supplies one tag view per
// item to a TagFlowLayout and tells it to rebuild when the data changes.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private TagFlowLayout mAttachedLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void attach(TagFlowLayout layout) {
        mAttachedLayout = layout;
    }

    public void notifyDataChanged() {
        if (mAttachedLayout != null) {
            mAttachedLayout.changeAdapter();
        }
    }
}
