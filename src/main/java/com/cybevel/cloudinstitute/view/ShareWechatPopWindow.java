/*
 * Shows a bottom popup with a WeChat sharing prompt, with wrap-content height and no dim mask.
 * Three content views forward clicks to the caller's listener, while taps on the empty view or
 * above the content dismiss the popup.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cybevel.cloudinstitute.R;

/**
 * 类的描述：微信分享提示弹窗
 */
public class ShareWechatPopWindow extends PopupWindow{

    private View rootView;
    private LinearLayout share_wechat_layout;
    private ImageView iv_wechat;
    private LinearLayout ll_content;
    private View mViewEmpty;




    /**
     * A null listener leaves the three content views without a click handler, while dismissal by
     * the empty view and by touch still works.
     */
    public ShareWechatPopWindow(Context context, final View.OnClickListener listener) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView= inflater.inflate(R.layout.share_wechat_pop_window,null);

        share_wechat_layout=(LinearLayout) rootView.findViewById(R.id.share_wechat_layout);
        iv_wechat = (ImageView)rootView.findViewById(R.id.iv_wechat);
        ll_content = (LinearLayout)rootView.findViewById(R.id.ll_content);

        mViewEmpty = rootView.findViewById(R.id.viewEmpty);
        // These three clicks only forward to the listener; the popup stays open unless the
        // listener dismisses it.
        iv_wechat.setOnClickListener(listener);
        share_wechat_layout.setOnClickListener(listener);
        ll_content.setOnClickListener(listener);

        this.setContentView(rootView);

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        this.setBackgroundDrawable(new BitmapDrawable());

        // The empty view dismisses without notifying the listener.
        mViewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release, a touch above the top of share_wechat_layout dismisses the popup;
                // returning true consumes every touch that reaches the root itself.
                int height = rootView.findViewById(R.id.share_wechat_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

}
