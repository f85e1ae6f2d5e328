/*
 * A full-width dialog anchored to the bottom, listing share targets from share_popu_layout, with
 * MyDialogStyle by default. initViews inflates the layout, sets up the window and binds the views.
 * setClickListener routes every target and the report row to one ShareModel, which also gets
 * cancel clicks and the card article id. Copy-link starts hidden, with a spacer in its place, and
 * setCopyLinkVisibility swaps the two. The other public methods need initViews to have passed its
 * early returns; otherwise the view fields are null.
 */
package com.cybevel.yidian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.Space;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.yidian.R;

public class ShareDialog extends Dialog{
    private Context context;

    private LinearLayout shareWeixin;
    private LinearLayout shareTimeline;
    private LinearLayout shareQq;
    private LinearLayout shareQqZone;
    private LinearLayout shareWeibo;
    private LinearLayout shareAppCircle;
    private LinearLayout copyLink;

    private LinearLayout reportLayout;
    private View reportLine;

    private Space space;
    private ShareModel shareModel;
    public ShareDialog(@NonNull Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Without an inflater, this returns before any content is set, leaving every view field
        // null.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater == null) {
            return;
        }
        View view = inflater.inflate(R.layout.share_popu_layout, null);
        setContentView(view);
        // Dialog turns cancelable back on when canceled-on-touch-outside is enabled, so after the
        // next line both the back key and outside taps cancel.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        if(getWindow() == null) {
            return;
        }
        // Full width plus bottom gravity, with AnimBottom for the enter and exit animations.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        getWindow().setWindowAnimations(R.style.AnimBottom);

        reportLayout = (LinearLayout) view.findViewById(R.id.linearReport);
        reportLine = view.findViewById(R.id.viewReportLine);
        shareWeixin = (LinearLayout) view.findViewById(R.id.share_weixin);
        shareTimeline = (LinearLayout) view.findViewById(R.id.share_timeline);
        shareQq = (LinearLayout) view.findViewById(R.id.share_qq);
        shareQqZone = (LinearLayout) view.findViewById(R.id.share_qqzone);
        shareWeibo = (LinearLayout) view.findViewById(R.id.share_weibo);
        shareAppCircle = (LinearLayout) view.findViewById(R.id.shareAppCircle);
        copyLink = (LinearLayout) view.findViewById(R.id.copy_link);
        // Hidden by default; the space0 spacer is shown to fill its slot.
        copyLink.setVisibility(View.GONE);

        space = (Space) view.findViewById(R.id.space0);
        space.setVisibility(View.VISIBLE);

        Button btnCancel = (Button) view.findViewById(R.id.btn_cencel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then forwards the cancel button's view to the ShareModel, if
                // one is set.
                dismiss();
                if(shareModel != null) {
                    shareModel.onClick(v);
                }
            }
        });
    }

    public void setCopyLinkVisibility(int visibility) {
        copyLink.setVisibility(visibility);
        // Passing VISIBLE hides the spacer; INVISIBLE and GONE both show it, so only one of the
        // two fills the slot.
        if (visibility==View.VISIBLE){
            space.setVisibility(View.GONE);
        }else {
            space.setVisibility(View.VISIBLE);
        }
    }

    public void setClickListener(ShareModel shareModel) {
        // A null model is ignored, keeping any earlier model and listeners.
        if(shareModel == null) {
            return;
        }
        this.shareModel = shareModel;
        // A single ShareModel listens on all eight rows and receives the clicked view.
        shareWeixin.setOnClickListener(this.shareModel);
        shareTimeline.setOnClickListener(this.shareModel);
        shareQq.setOnClickListener(this.shareModel);
        shareQqZone.setOnClickListener(this.shareModel);
        shareWeibo.setOnClickListener(this.shareModel);
        shareAppCircle.setOnClickListener(this.shareModel);
        copyLink.setOnClickListener(this.shareModel);
        reportLayout.setOnClickListener(this.shareModel);
    }

    /**
     * The id reaches the model only if setClickListener already ran; otherwise it is dropped.
     */
    public void setReportVisible(boolean isVisible, int cardArticleId) {
        reportLine.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        reportLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The row and its divider line are shown or hidden together.
        if(shareModel != null) {
            shareModel.setCardArticleId(cardArticleId);
        }
    }
}
