/*
 * Handles clicks on a timeline item's views, choosing by view id among follow or unfollow, like or
 * unlike, opening the poster's home screen, and previewing the item's image. Each instance is
 * bound to one ListBean at construction, and sourceType picks which analytics event id is reported
 * for follow, like and avatar clicks. Follow and like need a logged-in user; otherwise a toast is
 * shown and the sign-in screen started. Image preview needs setFragment or setActivity first; with
 * neither set, the click builds the image list and stops.
 */
package com.cybevel.cloudinstitute.callback;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.ClassEventReporter;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.analysis.ExamEventReporter;
import com.cybevel.cloudinstitute.util.img_preview.ImagePreviewHelper;
import com.cybevel.cloudinstitute.util.img_preview.UserViewInfo;
import com.cybevel.yidian.event.ToggleEvent;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class DynamicItemClickListener implements View.OnClickListener {
    /**
     * Passed unchanged to every TimelineActions call and not read otherwise.
     */
    private boolean followEnabled;
    private TimeLineNewDataBean.DataBean.ListBean bean;
    private int userId;
    /**
     * Chooses analytics event ids: 1 and 2 cover follow, like and avatar clicks, 3 and 4 only
     * likes; 0, the default, reports nothing.
     */
    private int sourceType;
    /**
     * Shared-element view for the image preview, added to the list only when non-null.
     */
    private ImageView imageView;
    private Fragment fragment;
    private AppCompatActivity activity;

    /**
     * bean must be non-null; its user id is copied now, so the avatar click opens the id held at
     * construction.
     */
    public DynamicItemClickListener(boolean followEnabled, TimeLineNewDataBean.DataBean.ListBean bean) {
        this.followEnabled = followEnabled;
        this.bean = bean;
        this.userId = bean.getUser_id();
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        String eventId;
        switch (v.getId()) {
            case R.id.btn_follow:
                if(BaseApplication.getInstance().isLoggedIn()){
                    // Posted only for logged-in users and before the follow request is made.
                    EventBus.getDefault().post(new ToggleEvent());
                    if(bean.localIsFollow){
                        TimelineActions.followListItem(context,followEnabled, TimelineActions.FollowAction.unfollow,bean);
                        if(sourceType == 1){
                            eventId = "bkt_community_dynamic_unfollow_click";
                            CommentEventReporter.report(eventId);
                        }else if(sourceType == 2){
                            eventId = "bkt_community_dynamic_details_unfollow_click";
                            CommentEventReporter.report(eventId);
                        }
                    }else {
                        TimelineActions.followListItem(context,followEnabled, TimelineActions.FollowAction.follow,bean);
                        if(sourceType == 1){
                            //关注
                            eventId = "bkt_interestlearning_community_dynamic_concernbutton_click";
                            ExamEventReporter.report(eventId);
                        }else if(sourceType == 2){
                            //关注
                            eventId = "bkt_community_dynamic_details_followbutton_click";
                            CommentEventReporter.report(eventId);
                        }
                    }
                }else {
                    ToastUtils.showToastByResId(context, R.string.unlogin);
                    LoginUtil.startSignInActivity(context);
                }
                break;
            case R.id.cb_like:
                // Reported before the login check, so logged-out taps are counted too.
                if(sourceType == 1){
                    eventId = "bkt_community_dynamic_like_click";
                    CommentEventReporter.report(eventId);
                }else if(sourceType == 2){
                    eventId = "bkt_community_dynamic_details_like_click";
                    CommentEventReporter.report(eventId);
                }else if(sourceType == 3 || sourceType == 4){
                    eventId = "bkt_study_studytestingcentre_note_like_click";
                    ClassEventReporter.report(eventId);
                }
                if(BaseApplication.getInstance().isLoggedIn()){
                    // v is cast to CheckBox, so this listener must only be set on a CheckBox with
                    // this id.
                    CheckBox cbLike = (CheckBox) v;
                    int top_status = bean.getTop_status();
                    // The box is reset from the bean rather than the tap: top_status 1 leaves it
                    // checked and requests cancel, any other value, e.g. 0, leaves it unchecked
                    // and requests praise.
                    if(top_status == 1){
                        cbLike.setChecked(true);
                        TimelineActions.praiseListItem(context,followEnabled,TimelineActions.PraiseAction.cancel,bean);
                    }else {
                        cbLike.setChecked(false);
                        TimelineActions.praiseListItem(context,followEnabled,TimelineActions.PraiseAction.praise,bean);
                    }
                }else {
                    CheckBox cbLike = (CheckBox) v;
                    ToastUtils.showToastByResId(context, R.string.unlogin);
                    LoginUtil.startSignInActivity(context);
                    // Undoes the tap's check so the box stays unchecked while logged out.
                    cbLike.setChecked(false);
                }
                break;
            case R.id.iv_avatar:
                if(sourceType == 1 || sourceType == 2){
                    eventId = "bkt_community_dynamic_headportrait_click";
                    CommentEventReporter.report(eventId);
                }
                // Opens the profile regardless of login state, using the user id captured in the
                // constructor.
                Intent intent = new Intent(context, UserHomeActivity.class);
                intent.putExtra("uid", userId);
                context.startActivity(intent);
                break;
            case R.id.iv_image_content:
                String thumb = bean.getImg();

                String imgUrl = TextUtils.isEmpty(thumb) ? bean.getImg() : thumb;
                // Relative paths get the API base prefix, e.g. "upload/a.jpg" becomes
                // ApiUrls.baseUrl + "upload/a.jpg"; anything starting with "http", https included,
                // is kept. An empty value stays empty and is still added.
                if (!TextUtils.isEmpty(imgUrl) && !imgUrl.startsWith("http")) {
                    imgUrl = ApiUrls.baseUrl + imgUrl;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(imgUrl);
                ArrayList<UserViewInfo> infos = new ArrayList<>();
                infos.addAll(ImagePreviewHelper.toViewInfos(list));
                ArrayList<ImageView> sharedViews = new ArrayList<>();
                if (imageView != null) {
                    sharedViews.add(imageView);
                }
                // The fragment wins when both are set; index 0 starts the preview on the single
                // image.
                if (fragment != null) {
                    ImagePreviewHelper.previewFragment(fragment, infos, sharedViews, 0);
                } else if (activity != null) {
                    ImagePreviewHelper.previewActivity(activity, infos, sharedViews, 0);
                }
                break;
            default:
                break;
        }
    }
}
