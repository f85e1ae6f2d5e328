/*
 * Holds the title, status, size and progress text views of a download row, looked up once in the
 * constructor so binding code can set them directly.
 */
package com.cybevel.yidiannew.utils.download;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.yidian.R;

public class QueueHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView statusView;
    public TextView sizeView;
    public TextView progressView;

    QueueHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_title);
        statusView = view.findViewById(R.id.tv_status);
        sizeView = view.findViewById(R.id.tv_size);
        progressView = view.findViewById(R.id.tv_progress);
    }
}
