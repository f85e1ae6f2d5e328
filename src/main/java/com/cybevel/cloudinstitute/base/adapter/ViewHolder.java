/*
 * Caches one inflated row view and its child views for adapter reuse. obtain either inflates a new
 * row and tags the view with its holder, or recovers the holder from a recycled convertView's tag
 * and updates its position. findView then looks each child up once and keeps it in a SparseArray
 * keyed by id.
 */
package com.cybevel.cloudinstitute.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * ListView，GridView 的 Adapter 适配器中的 ViewHolder.
 */
public class ViewHolder {

    private View itemView; // 当前项目的 view
    private int position; // 经调整后的位置
    private final SparseArray<View> views; // 用于存储每个项目的 view

    private ViewHolder(Context context, ViewGroup parent, int layoutRes,
            int position) {
        this.position = position;

        views = new SparseArray<View>();

        itemView = LayoutInflater.from(context).inflate(layoutRes, parent,
                false);
        // The tag is what obtain reads back, so a convertView not created by this class would fail
        // the cast or yield a null holder.
        itemView.setTag(this);
    }

    /**
     * 获取 ViewHolder，如果 convertView 为空，则创建一个新的实例
     *
     * @param position
     *            adjusted position
     */
    public static ViewHolder obtain(Context context, View convertView,
                                    ViewGroup parent, int layoutRes, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutRes, position);
        } else {
            final ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;

            return holder;
        }
    }

    /**
     * 返回条目的 view
     *
     * @return itemView of this
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * Unchecked cast: the caller's target type must match the real view. An id absent from the
     * layout gives null, which is stored and then looked up again on the next call.
     */
    public <T extends View> T findView(int viewId) {
        // 查找目标视图
        View targetView = views.get(viewId);

        // 增加集合
        if (targetView == null) {
            targetView = itemView.findViewById(viewId);
            views.put(viewId, targetView);
        }

        return (T) targetView;
    }

    public ViewHolder setText(int id,String text) {
        TextView view = findView(id);
        view.setText(text);
        return this;
    }

    public int getPosition() {
        return position;
    }
}
