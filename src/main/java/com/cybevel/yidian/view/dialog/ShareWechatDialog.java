/*
 * A bottom sheet with a single share entry made of wechatLayout, its icon wechatIcon and the
 * surrounding contentLayout. initViews inflates the layout and finds these views but attaches no
 * handlers. setClickListener then gives all three the same listener, so a tap on any of them
 * reaches one handler, which must check the view id if the three should act differently.
 */
package com.cybevel.yidian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybevel.yidian.R;

/**
 * 分享
 */
public class ShareWechatDialog extends Dialog {

    /**
     * Holds the last non-null listener passed to setClickListener, and stays null until that call.
     */
    public View.OnClickListener clickListener;

    private LinearLayout wechatLayout;

    private ImageView wechatIcon;

    private Context context;

    private LinearLayout contentLayout;

    private View rootView;

    private View emptyView;

    public ShareWechatDialog(@NonNull Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public ShareWechatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    /**
     * initViews runs from the constructor. Calling it again inflates a fresh layout and replaces
     * the content view, and the new views have no listeners until setClickListener is called
     * again.
     */
    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (null == inflater) {
            return;
        }
        rootView = inflater.inflate(R.layout.share_wechat_pop_window, null);
        setContentView(rootView);

        setCancelable(false);
        // The back key is ignored, while a tap outside the sheet closes it.
        setCanceledOnTouchOutside(true);

        // Without a window, the lookups below are skipped and the view fields stay null.
        if (null == getWindow()) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window fills the screen width, sits at the bottom and slides using the AnimBottom
        // style.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        getWindow().setWindowAnimations(R.style.AnimBottom);

        wechatLayout = (LinearLayout) rootView.findViewById(R.id.share_wechat_layout);
        wechatIcon = (ImageView) rootView.findViewById(R.id.iv_wechat);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        emptyView = rootView.findViewById(R.id.viewEmpty);
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so the listener attached earlier stays on all three views.
        if (null == onClickListener) {
            return;
        }
        this.clickListener = onClickListener;
        wechatIcon.setOnClickListener(onClickListener);
        wechatLayout.setOnClickListener(onClickListener);
        contentLayout.setOnClickListener(onClickListener);
    }
}
