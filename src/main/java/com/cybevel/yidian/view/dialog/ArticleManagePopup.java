/*
 * A popup offering copy, delete and cancel, inflated from dialog_article_manage. Copy and delete
 * go to the caller's listener, while cancel only dismisses the popup. Building the popup also
 * changes the activity's window: it makes it 60% opaque and adds the dim-behind flag.
 */
package com.cybevel.yidian.view.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cybevel.yidian.R;

public class ArticleManagePopup extends PopupWindow {
    private Activity activity;
    private TextView copyText, deleteText, cancelText;
    public ArticleManagePopup(Activity activity, View.OnClickListener listener) {
        this.activity = activity;

        // With a null root, the layout's own root params are not applied; the size is set below as
        // wrap content.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_article_manage, null);
        copyText = (TextView) view.findViewById(R.id.tv_copy);
        deleteText = (TextView) view.findViewById(R.id.tv_delete);
        cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        copyText.setOnClickListener(listener);
        deleteText.setOnClickListener(listener);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This is applied at construction, not when the popup is shown.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.6f;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        // Touches outside the popup's bounds are passed to it as well.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
    }
}
