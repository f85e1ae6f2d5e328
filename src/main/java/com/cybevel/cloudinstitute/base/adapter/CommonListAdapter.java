/*
 * Binds a list of items to AdapterView rows that all use one layout resource. getView maps the
 * adapter position through resolvePosition, fetches or creates a ViewHolder for the row, records
 * the mapped position, and passes the holder and the item at that mapped position to the
 * subclass's convert. The list is held by reference, so the caller's later edits show up on the
 * next getCount or getView.
 */
package com.cybevel.cloudinstitute.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 *
 * 通用ListView的Adapter
 *
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {

    /**
     * Same reference the constructor received; a null list makes getCount throw.
     */
    protected List<T> list; // 数据集合
    protected Context context; // 上下文
    protected final int layoutRes; // 布局文件Id
    protected LayoutInflater inflater;
    private int currentPosition;

    public CommonListAdapter(Context context, List<T> objects, int layoutRes) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        list = objects;
        this.layoutRes = layoutRes;
    }

    /**
     * 处理数据和View.
     */
    public abstract void convert(ViewHolder holder, T item);

    /**
     * 实现这个方法来调整位置和更改。
     *
     * @param position 项目的位置试图从适配器
     * @return the desired position
     */
    public int resolvePosition(int position) {
        return position;
    }

    private ViewHolder obtainHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.obtain(context, convertView, parent, layoutRes, position);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<T> getList()
    {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any override of resolvePosition must return an index inside the list, since getItem
        // passes it straight to list.get.
        final int targetPosition = resolvePosition(position);

        final ViewHolder holder = obtainHolder(targetPosition, convertView, parent);

        setCurrentPosition(targetPosition);
        convert(holder, getItem(targetPosition));

        return holder.getItemView();
    }

}
