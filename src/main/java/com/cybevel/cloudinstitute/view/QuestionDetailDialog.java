/*
 * A dialog that sits at the bottom of the screen with reply, share, delete and cancel buttons for
 * a question detail. The three-argument constructor applies R.style.MyDialogStyle. init then
 * inflates the layout, makes the window full width at the bottom, picks which buttons show from
 * replyStatus and wires the listeners, in that order. The caller's single click listener handles
 * reply, share and delete, while cancel only dismisses. A touch released above the content panel
 * posts an UpdateNoticeBeanEvent on the default EventBus and closes the dialog.
 */
package com.cybevel.cloudinstitute.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.event.UpdateNoticeBeanEvent;

import de.greenrobot.event.EventBus;

public class QuestionDetailDialog extends Dialog {

    private Context mContext;
    private View rootView;
    private Button mBtnReplyComment;
    private Button mBtnShareComment;
    private Button mBtnDeleteComment;
    private Button mBtnCancel;

    /**
     * Builds no views; the button fields stay null unless the other constructor calls init.
     */
    public QuestionDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public QuestionDetailDialog(@NonNull Context context, View.OnClickListener onClickListener, int replyStatus) {
        // The theme is applied before init inflates and sizes the content.
        this(context, R.style.MyDialogStyle);
        mContext = context;
        init(context, onClickListener, replyStatus);
    }

    /**
     * Reply, share and delete share one caller listener, which has to tell them apart by view id.
     */
    private void initListener(View.OnClickListener onClickListener) {
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mBtnReplyComment.setOnClickListener(onClickListener);
        mBtnShareComment.setOnClickListener(onClickListener);
        mBtnDeleteComment.setOnClickListener(onClickListener);
        // Returns true for every touch, so the root view consumes them all. Coordinates are
        // relative to rootView: with the panel's top at 600, a release at y 400 posts the event
        // and dismisses, while a release at 700 does nothing.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int height = rootView.findViewById(R.id.popu_question_detail).getTop();

                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        UpdateNoticeBeanEvent event = new UpdateNoticeBeanEvent();
                        EventBus.getDefault().post(event);
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Only values 0 to 5 change anything; other values keep the layout's defaults. Cases 0 to 3
     * leave reply as laid out and set share and delete: 0 shows delete only, 1 share only, 2
     * neither, 3 both. Case 4 hides reply and share and shows delete; case 5 shows reply alone.
     */
    private void initVisibility(int replyStatus) {
        switch (replyStatus) {
            case 0:
                mBtnShareComment.setVisibility(View.GONE);
                mBtnDeleteComment.setVisibility(View.VISIBLE);
                break;
            case 1:
                mBtnShareComment.setVisibility(View.VISIBLE);
                mBtnDeleteComment.setVisibility(View.GONE);
                break;
            case 2:
                mBtnShareComment.setVisibility(View.GONE);
                mBtnDeleteComment.setVisibility(View.GONE);
                break;
            case 3:
                mBtnShareComment.setVisibility(View.VISIBLE);
                mBtnDeleteComment.setVisibility(View.VISIBLE);
                break;
            case 4:
                mBtnShareComment.setVisibility(View.GONE);
                mBtnReplyComment.setVisibility(View.GONE);
                mBtnDeleteComment.setVisibility(View.VISIBLE);
                break;
            case 5:
                mBtnShareComment.setVisibility(View.GONE);
                mBtnReplyComment.setVisibility(View.VISIBLE);
                mBtnDeleteComment.setVisibility(View.GONE);
                break;
        }
    }

    private void init(Context context, View.OnClickListener onClickListener, int replyStatus) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.popu_question_detail, null);
        // The buttons must be looked up before initVisibility and initListener use them.
        mBtnReplyComment = (Button) rootView.findViewById(R.id.btn_reply_comment);
        mBtnShareComment = (Button) rootView.findViewById(R.id.btn_share_comment);
        mBtnDeleteComment = (Button) rootView.findViewById(R.id.btn_delete_comment);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cencel_comment);

        setContentView(rootView);
        // Full width and bottom gravity place the dialog along the bottom edge of the screen, and
        // AnimBottom animates it in and out.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.AnimBottom);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        initVisibility(replyStatus);
        initListener(onClickListener);
    }
}
