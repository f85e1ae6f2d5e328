/*
 * Builds a bottom sheet with two rows, a title row and a cancel row, around a plain Dialog. Each
 * row reports an index to a single OnSheetItemListener: 0 for the title row and 1 for cancel. The
 * constructor inflates and wires everything at once, so setTitle, setCancelText, getTitleView and
 * show can be called right after construction. The listener may be set at any time before a tap.
 */
package com.cybevel.yidian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.yidian.R;

/**
 * 自定义actionsheet
 */
public class ActionSheetDialog {

    private Dialog dialog;

    private OnSheetItemListener listener;

    private Display display;

    private Context context;

    private TextView titleView;

    private TextView cancelView;


    public interface OnSheetItemListener {
        void onSheetItemClick(int index);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
        // The display is read only to stretch the sheet's content to the screen width.
        display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        initView();
    }

    public void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        v.setMinimumWidth(display.getWidth());

        titleView = (TextView) v.findViewById(R.id.txt_title);
        cancelView = (TextView) v.findViewById(R.id.txt_cancel);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses before notifying, while the title row below notifies first and
                // dismisses after, so a listener sees the dialog still showing only for index 0.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSheetItemClick(1);
                }
            }
        });

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSheetItemClick(0);
                }
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(v);

        Window dialogWindow = dialog.getWindow();
        // Gravity LEFT|BOTTOM together with x and y set to 0 pins the window to the bottom-left
        // corner. With the minimum width set above, the sheet spans the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // The back key does not close the sheet, but a tap outside it does, and that close reports
        // no index to the listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void setOnSheetItemListener(OnSheetItemListener listener) {
        this.listener = listener;
    }

    /**
     * colorId is a color resource id, which ColorUtil.getColor turns into the color value to
     * apply.
     */
    public void setTitle(String title, int colorId) {
        titleView.setText(title);
        titleView.setTextColor(ColorUtil.getColor(colorId));
    }

    public void show() {
        dialog.show();
    }

    public void setCancelText(String text, int colorId) {
        cancelView.setText(text);
        cancelView.setTextColor(ColorUtil.getColor(colorId));
    }

    public TextView getTitleView() {
        return titleView;
    }
}
