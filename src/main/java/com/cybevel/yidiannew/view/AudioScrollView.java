/*
 * Watches vertical drags on a ScrollView and reports their direction to an optional listener
 * without changing the scrolling itself. dispatchTouchEvent stores the screen Y on press and on
 * release, and on each move compares the current screen Y with that stored point. Every event is
 * still passed to the normal ScrollView handling.
 */
package com.cybevel.yidiannew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.cybevel.cloudinstitute.view.webview.VideoEnabledWebView;

public class AudioScrollView extends ScrollView {
    private VideoEnabledWebView.OnScrollUpDownListener listener;

    /**
     * Screen Y of the last press or release. Moves are measured from this point, not from the
     * previous move.
     */
    private int oldY = 0;


    public AudioScrollView(Context context) {
        super(context);
    }

    public AudioScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //注意使用的是getRawY而不是getY
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //若为按下事件记录当前y坐标点
                oldY = y;
                break;
            case MotionEvent.ACTION_MOVE://移动距离超过20像素时通知滑动方向

                // Positive when the finger has moved down the screen. Pressing at 500 and moving
                // to 530 gives 30, so scrollState(true) fires; moving to 470 gives -30, so
                // scrollState(false) fires. From -20 to 20 nothing is reported, and the listener
                // fires again on every later move past the threshold.
                int scrollY = y - oldY;
                if (listener != null) {
                    if (scrollY > 20) {
                        listener.scrollState(true);
                    }
                    if (scrollY < -20) {
                        listener.scrollState(false);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                //若为抬起事件记录当前y坐标点
                oldY = y;
                break;
        }
        // The return value comes from ScrollView, so scrolling and touches on child views work as
        // usual.
        return super.dispatchTouchEvent(ev);
    }


    public void setOnScrollUpDownListener(VideoEnabledWebView.OnScrollUpDownListener listener) {
        this.listener = listener;
    }

}
