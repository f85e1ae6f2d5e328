/*
 * Builds a name/value table by inflating one row layout per entry into a TableLayout and filling
 * two TextViews found by the ids name and value. Each row caches its TextViews in a RowHolder kept
 * as the view tag, so later setRowValue calls skip the lookups. container and table hold the same
 * TableLayout.
 */
package com.cybevel.cloudinstitute.util.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class MediaInfoTable {
    private Context context;
    public TableLayout table;
    public ViewGroup container;

    public MediaInfoTable(Context context, TableLayout table) {
        this.context = context;
        this.table = table;
        this.container = table;
    }

    public View appendRowFromResource(int resNameId, String value) {
        String name = context.getString(resNameId);
        return appendTextRow(name, value);
    }

    public View appendRow(int resLayoutId, String name, String value) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                .inflate(resLayoutId, table, false);
        setRowNameAndValue(view, name, value);
        table.addView(view);
        return view;
    }

    public View appendTextRow(String name, String value) {
        return appendRow(R.layout.table_media_info_row2, name, value);
    }

    public RowHolder getRowHolder(View rowView) {
        // The row's tag must be unset or a RowHolder; the holder is built on first access and
        // reused afterwards.
        RowHolder holder = (RowHolder) rowView.getTag();
        if (holder == null) {
            holder = new RowHolder();
            holder.nameView = (TextView) rowView.findViewById(R.id.name);
            holder.valueView = (TextView) rowView.findViewById(R.id.value);
            rowView.setTag(holder);
        }
        return holder;
    }

    public void setRowValue(View rowView, String value) {
        RowHolder textRow = getRowHolder(rowView);
        textRow.setValue(value);
    }

    public void setRowNameAndValue(View rowView, String name, String value) {
        RowHolder textRow = getRowHolder(rowView);
        textRow.setName(name);
        textRow.setValue(value);
    }

    private static class RowHolder {
        public TextView nameView;
        public TextView valueView;

        public void setName(String name) {
            // If a row layout lacks the name or value id, that view stays null and the matching
            // setter does nothing.
            if (nameView != null)
                nameView.setText(name);
        }

        public void setValue(String value) {
            if (valueView != null)
                valueView.setText(value);
        }
    }
}
