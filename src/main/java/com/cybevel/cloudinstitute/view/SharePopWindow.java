/*
 * Provides the app's share popup: a full-screen PopupWindow whose share targets, report row and
 * blank area forward clicks to one caller-supplied listener. While the popup is shown, a separate
 * mask window dims the screen. Every show override attaches the mask to the anchor's window before
 * calling the platform, and dismiss removes it first, so at most one mask is on screen.
 * Construction fixes the chief-commentary flag before init runs, because init sizes or hides the
 * commentary image from it. After that, showAppCircleIcon, showBarginIcon and setShowReport adjust
 * which entries are visible.
 */
package com.cybevel.cloudinstitute.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.support.v4.widget.Space;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.util.DisplayUtils;

public class SharePopWindow extends PopupWindow {
    private View rootView;
    private FrameLayout flBlank;
    private LinearLayout shareWeiXin;
    private LinearLayout shareTimeLine;
    private LinearLayout shareQq;
    private LinearLayout shareQqZone;
    private LinearLayout shareWeiBo;
    private LinearLayout copyLink;
    private LinearLayout mShareAppCircle;
    private Space mAppCircleSpace;
    private Button btnCancel;
    /**
     * The dim overlay added by addMask; it is null whenever no mask is attached, which lets
     * removeMask run any number of times.
     */
    private View maskView;
    private WindowManager windowManager;

    //首席点评分享
    private ImageView mImgCommentaries;//点评图片
    /**
     * Must be assigned before init runs, since setImgCommentaries reads it; the two-argument
     * constructor leaves it false.
     */
    private boolean mIsChiefCommentaries;//是否是首席点评
    private View mViewShowReport;//是否展示举报分隔线
    private LinearLayout mLinearShowReport;//是否展示举报按钮

    private Context mContext;
    private View.OnClickListener listener;

    public SharePopWindow(Context context, View.OnClickListener listener) {
        super(context);
        this.mContext=context;
        this.listener = listener;


        init();
    }
   public SharePopWindow(Context context,boolean isChiefCommentaries, View.OnClickListener listener) {
        super(context);
       this.mContext=context;
        this.listener = listener;
       this.mIsChiefCommentaries = isChiefCommentaries;

        init();
    }

    /**
     * Inflates share_popu_layout, binds the entries, applies the commentary layout and wires
     * clicks; it relies on mContext and listener being assigned already, as both constructors do.
     */
    private void init() {
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.share_popu_layout, null);

        flBlank = (FrameLayout)rootView. findViewById(R.id.fl_blank);
        shareWeiXin = (LinearLayout) rootView.findViewById(R.id.share_weixin);
        shareTimeLine = (LinearLayout) rootView.findViewById(R.id.share_timeline);
        shareQq = (LinearLayout) rootView.findViewById(R.id.share_qq);
        shareQqZone = (LinearLayout) rootView.findViewById(R.id.share_qqzone);
        shareWeiBo = (LinearLayout) rootView.findViewById(R.id.share_weibo);
        mShareAppCircle = (LinearLayout) rootView.findViewById(R.id.shareAppCircle);
        copyLink = (LinearLayout) rootView.findViewById(R.id.copy_link);
        btnCancel = (Button) rootView.findViewById(R.id.btn_cencel);
        mAppCircleSpace = (Space) rootView.findViewById(R.id.space2);

        //是否是首席点评分享
        this.mImgCommentaries = (ImageView) rootView.findViewById(R.id.img_commentaries);
        this.mLinearShowReport=(LinearLayout) rootView.findViewById(R.id.linearReport);
        this.mViewShowReport= rootView.findViewById(R.id.viewReportLine);
        setImgCommentaries();

        shareWeiXin.setOnClickListener(listener);
        shareTimeLine.setOnClickListener(listener);
        shareQq.setOnClickListener(listener);
        shareQqZone.setOnClickListener(listener);
        shareWeiBo.setOnClickListener(listener);

        mShareAppCircle.setOnClickListener(listener);
        mLinearShowReport.setOnClickListener(listener);
        copyLink.setOnClickListener(listener);

        // The blank area and the cancel button both dismiss and then notify the listener, so the
        // caller can tell a cancel from a share by the view passed in; a null listener is skipped.
        flBlank.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onClick(v);

        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onClick(v);
        });
        // A click on the root outside any child dismisses without notifying the listener.
        rootView.setOnClickListener(v -> {
            dismiss();
        });
        setContentView(rootView);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Both dimensions fill the parent, so the root receives taps anywhere on screen outside
        // the child views.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        setFocusable(true);
         setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new BitmapDrawable());
        setClippingEnabled(true);
    }

    @Override public void showAsDropDown(View anchor) {
        // The mask is attached before the popup so it sits beneath it on the anchor's window
        // token; any mask already shown is replaced, so only one is ever on screen.
        addMask(anchor.getWindowToken());
        super.showAsDropDown(anchor);
    }

    @Override public void showAsDropDown(View anchor, int xoff, int yoff) {
        addMask(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        addMask(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override public void showAtLocation(View parent, int gravity, int x, int y) {
        addMask(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * The mask goes before the popup itself, so no dim layer is left behind whichever path
     * dismisses.
     */
    @Override public void dismiss() {
        removeMask();
        super.dismiss();
    }

    /**
     * Reveals the app-circle entry and collapses the space2 spacer in its place.
     */
    public void showAppCircleIcon() {
        mShareAppCircle.setVisibility(View.VISIBLE);
        mAppCircleSpace.setVisibility(View.GONE);

    }

    /**
     * QQ and Qzone become INVISIBLE and keep their slots, so the remaining entries don't shift,
     * while Weibo and copy-link are GONE and give up their space.
     */
    public void showBarginIcon() {
        shareQq.setVisibility(View.INVISIBLE);
        shareQqZone.setVisibility(View.INVISIBLE);
        shareWeiBo.setVisibility(View.GONE);
        copyLink.setVisibility(View.GONE);

    }

    /**
     * Adds a full-screen translucent black view as a sub-window of the given token, so it stacks
     * on that window. It then fades the view's alpha from 0 to 0.8 over 400 ms, leaving an 80
     * percent opaque black layer.
     */
    private void addMask(IBinder token) {
        // Any earlier mask is removed first, so repeated shows never stack overlays.
        removeMask();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.format = PixelFormat.TRANSLUCENT;
        lp.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW;
        lp.token = token;
        maskView = new View(mContext);
        maskView.setBackgroundColor(0xff000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on the mask removes only the mask and consumes the key; the popup itself
                // stays open.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeMask();
                    return true;
                }
                return false;
            }
        });
        windowManager.addView(maskView, lp);
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 0f, 0.8f);
        mObjectAnimator.setDuration(400);
        mObjectAnimator.start();
    }

    private void removeMask() {
        if (maskView != null) {
            // removeViewImmediate detaches synchronously, and clearing the field makes a second
            // call a no-op.
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }


    /**
     * 首席点评分享
     */
    private void setImgCommentaries(){
        //是否是首席点评
        if(mIsChiefCommentaries){
            //获取屏幕宽度
            int screenWidth=DisplayUtils.getScreenWidth();
            //按375:193的比例计算高度
            double height=(double)screenWidth*(double)193/(double)375;
            //转成int
            int heightInt=(int)height;
            //设置图片大小
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(screenWidth,heightInt);
            // Width is the screen width and height keeps a 375:193 ratio, truncated: a 1080 px
            // screen gives 1080 × 193 / 375 = 555.84, so 555 px.
            this.mImgCommentaries.setLayoutParams(layoutParams);
            this.mImgCommentaries.setVisibility(View.VISIBLE);
        }else{
            this.mImgCommentaries.setVisibility(View.GONE);
        }
    }

    /**
     * 是否需要显示举报
     * @param isShow
     */
    public void setShowReport(boolean isShow){
        // The separator and the report row always change together; GONE collapses them rather than
        // leaving a gap.
        int visibility;
        if(isShow){
            visibility = View.VISIBLE;
        }else{
            visibility = View.GONE;
        }
        this.mViewShowReport.setVisibility(visibility);
        this.mLinearShowReport.setVisibility(visibility);
    }




}
