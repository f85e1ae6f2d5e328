/*
 * A like button for question posts, answers, post-practice evaluations and notices that shows a
 * like icon and count and sends like or unlike requests through UpVoteModel. setUpVoteViewLink
 * supplies UpVoteLinkData, and initUpVoteView copies its four data fields and draws the state from
 * the first non-null one, checked in the order question, answer, evaluation, notice. clickAddLike
 * and getUserLinkBean follow that same order. A tap checks login, shows a wait dialog and calls
 * the model with this view as the listener for the success and failure callbacks. Success updates
 * the text, icon and the data object's count, saves the UserLinkBean and may post EventBus events.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.AskCommentData;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.CommentData;
import com.cybevel.cloudinstitute.data.EvaluateMsg;
import com.cybevel.cloudinstitute.data.NoticeCommentData;
import com.cybevel.cloudinstitute.data.UpVoteLinkData;
import com.cybevel.cloudinstitute.data.UserLinkBean;
import com.cybevel.cloudinstitute.databinding.LikeBaseBinding;
import com.cybevel.cloudinstitute.event.AddLikeSuccessEvent;
import com.cybevel.cloudinstitute.event.UpVoteEvent;
import com.cybevel.cloudinstitute.model.UpVoteModel;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.UpgradeUtil;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;

import de.greenrobot.event.EventBus;

@Deprecated
public class UpVoteView extends LinearLayout implements View.OnClickListener, UpVoteModel.AddLikeListener, UpVoteModel.CencelikeListener {
    private Context mContext;
    private LikeBaseBinding mBinding;
    private UpVoteLinkData mUpVoteLinkData;
    private boolean mIsHeader;//是否是帖子头部
    private AskCommentData mAskCommentData;//提问帖子实体
    private CommentData mCommentData;//回答数实体
    private NoticeCommentData mNoticeCommentData;//通知实体
    /**
     * Replaced on each showWaitDialog call, so hideWaitDialog can dismiss only the most recent
     * dialog.
     */
    private WaitDialog mWaitDialog;
    private UpVoteModel mUpVoteModel;
    private EvaluateMsg.EvaluateMsgBean mEvaluateMsgBean; //练后评测 和纸上自测点赞

    public UpVoteView(Context context) {
        this(context, null);
    }

    public UpVoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpVoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 点赞
     */
    private void clickAddLike(UserLinkBean userLinkBean) {
        //提问点赞
        if(mAskCommentData != null) {
            addLike(mAskCommentData, this,userLinkBean);
        }else if(mCommentData != null){

            addLike(mCommentData, this, userLinkBean);
        }else if(mEvaluateMsgBean != null){

            addLike(mEvaluateMsgBean, this, userLinkBean);
        }else if(mNoticeCommentData != null) {
            //动态点赞
            if (mNoticeCommentData.getIs_top_count() == 1) {
                // Notice data is the only type that can be unliked: is_top_count of 1 marks it as
                // already liked, so a tap sends a cancel request instead of a like.
                cencelLike(mNoticeCommentData, this, userLinkBean);
            } else {
                addLike(mNoticeCommentData, this,userLinkBean);
            }
        }
    }

    private  UserLinkBean getUserLinkBean(){
        // tagId is the id of the first non-null data object in the same order as clickAddLike, or
        // 0 when none is set; together with the user id it forms the UserLinkBean saved after a
        // successful like or unlike.
        int tagId;
        if(mAskCommentData != null) {
             tagId = mAskCommentData.getId();
        } else if(mCommentData != null){
             tagId = mCommentData.getId();
        } else if(mEvaluateMsgBean != null){
             tagId = mEvaluateMsgBean.getId();
        } else if(mNoticeCommentData != null) {
            tagId = mNoticeCommentData.getId();
        }else{
            tagId = 0;
        }

        int userId = BaseApplication.getInstance().getUserId();
       return new UserLinkBean(userId, tagId);
    }

    /**
     * 隐藏等待dialog
     */
    private void hideWaitDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * 提问点赞的显示
     */
    private void initAskCommentUpVoteView(boolean containMsgId) {
        if (mAskCommentData != null) {
            // Question and answer data always pass 0 as is_top_count, so when containMsgId is
            // false they start with the icon_fabulous image and clicks enabled.
            initBaseCommentUpVoteView(containMsgId, mAskCommentData.getTop_count(), 0);
        }
    }

    /**
     * 点赞图标、文字和点击事件的通用设置
     */
    private void initBaseCommentUpVoteView(boolean containMsgId, int top_count, int is_top_count) {
        String str;
        // With containMsgId, only notice data stays clickable with an icon that follows
        // is_top_count; every other type shows icon_fabulous2 and has its click listener removed.
        if (containMsgId) {
            if (mNoticeCommentData != null) {
                if (is_top_count == 0) {
                    setUpVoteImg(R.drawable.icon_fabulous);
                } else {
                    setUpVoteImg(R.drawable.icon_fabulous2);
                }
                mBinding.zanLayout.setOnClickListener(this);
                // A count of zero or less is shown as 赞, so top_count 0 gives 赞 and 5 gives "5".
                str = top_count <= 0 ? "赞" : String.valueOf(top_count);
            } else {
                setUpVoteImg(R.drawable.icon_fabulous2);
                mBinding.zanLayout.setOnClickListener(null);
                str = top_count <= 0 ? "赞" : String.valueOf(top_count);
            }
        } else {
            // Without containMsgId, is_top_count 1 shows icon_fabulous2 with clicks removed, and
            // any other value shows icon_fabulous with this view as the click listener.
            if (is_top_count == 1) {
                setUpVoteImg(R.drawable.icon_fabulous2);
                mBinding.zanLayout.setOnClickListener(null);
            } else {
                setUpVoteImg(R.drawable.icon_fabulous);
                mBinding.zanLayout.setOnClickListener(this);
            }
            str = top_count <= 0 ? "赞" : String.valueOf(top_count);
        }
        setUpVoteText(str);
    }

    /**
     * 回答点赞的显示
     */
    private void initCommentDataUpVoteView(boolean containMsgId) {
        if (mCommentData != null) {
            initBaseCommentUpVoteView(containMsgId, mCommentData.getTop_count(), 0);
        }
    }

    /**
     * 动态点赞
     */
    private void initNoticeCommentDataUpVoteView(boolean containMsgId) {
        if (mNoticeCommentData != null) {
            int is_top_count = mNoticeCommentData.getIs_top_count();
            initBaseCommentUpVoteView(containMsgId, mNoticeCommentData.getTop_count(), is_top_count);
        }
    }
    /**
     * 练后评测、纸上自测点赞
     */
    private void initPaperCommentUpVote(boolean containMsgId) {
        if (mEvaluateMsgBean != null) {
            int is_top_count = mEvaluateMsgBean.getIs_top_count();
            initBaseCommentUpVoteView(containMsgId, mEvaluateMsgBean.getTop_count(), is_top_count);
        }
    }

    /**
     * 显示等待dialog
     */
    private void showWaitDialog() {
        // A new dialog is created on every call rather than reusing the previous one.
        mWaitDialog = DialogHelper.getWaitDialog(mContext, "正在加载...");
        mWaitDialog.show();
    }

    /*提问帖子或者答案的点赞********************************************   */
    public void addLike(AskCommentData data, UpVoteView upVoteView,UserLinkBean userLinkBean) {
        showWaitDialog();
        // The view passes itself both as the view argument and as the listener that receives the
        // result.
        mUpVoteModel.addLike(data, upVoteView, userLinkBean,this);

    }

    /*回答点赞********************************************   */
    public void addLike(CommentData data, UpVoteView upVoteView,UserLinkBean userLinkBean) {
        showWaitDialog();
        mUpVoteModel.addLike(data, upVoteView, userLinkBean,this);
    }

    /*练后自测      纸上自测点赞********************************************   */
    public void addLike(EvaluateMsg.EvaluateMsgBean data, UpVoteView upVoteView,UserLinkBean userLinkBean) {
        showWaitDialog();
        mUpVoteModel.addLike(data, upVoteView, userLinkBean,this);
    }

    /*动态帖子或者答案的点赞********************************************   */
    public void addLike(NoticeCommentData data, UpVoteView upVoteView,UserLinkBean userLinkBean) {
        showWaitDialog();
        mUpVoteModel.addLike(data, upVoteView,userLinkBean, this);
    }

    @Override
    public void addLikeFailure(String message) {
        hideWaitDialog();
        if (StringUtil.isEmpty(message)) {
            // An empty failure message is replaced by the network-error string before the toast is
            // shown.
            message = mContext.getResources().getString(R.string.error_network_request);
        }
        ToastUtils.showFailToast(mContext, message);
    }

    @Override
    public void addLikeSuccess(AskCommentData data, UpVoteView upVoteView,UserLinkBean userLinkBean, Base base) {
        hideWaitDialog();
        ToastUtils.showToast(mContext, "点赞成功");
        int isAccept = data.getIs_accept();
        // Header likes always post UpVoteEvent with code 1; item likes post code 2 only when the
        // question's is_accept is 1.
        if (mIsHeader) {
            EventBus.getDefault().post(new UpVoteEvent(1, "头部点赞"));
        } else {
            if (isAccept == 1) {
                EventBus.getDefault().post(new UpVoteEvent(2, "item点赞"));
            }
        }
        // An is_upgrade flag of 1 on the response opens the upgrade dialog.
        if (base.getIsUpgrade() == 1) {
            UpgradeUtil.showUpgradeDialog(mContext, base);
        }
        // The shown count is the old count plus one, but for a header the stored top_count is not
        // changed; for example top_count 4 shows 5, and the data keeps 4 when mIsHeader is true
        // and becomes 5 otherwise.
        setUpVoteText("" + (data.getTop_count() + 1));
        setUpVoteImg(R.drawable.icon_fabulous2);
        data.setTop_count(mIsHeader ? data.getTop_count() : data.getTop_count() + 1);

        mUpVoteModel.saveUserLinkBean(userLinkBean);
    }

    @Override
    public void addLikeSuccess(CommentData data, UpVoteView upVoteView, UserLinkBean userLinkBean,Base base) {
        hideWaitDialog();
        ToastUtils.showToast(mContext, "点赞成功");
        if (base.getIsUpgrade() == 1) {
            UpgradeUtil.showUpgradeDialog(mContext, base);
        }

        setUpVoteText("" + (data.getTop_count() + 1));
        setUpVoteImg(R.drawable.icon_fabulous2);
        data.setTop_count(data.getTop_count() + 1);
        mUpVoteModel.saveUserLinkBean(userLinkBean);
    }

    @Override
    public void addLikeSuccess(EvaluateMsg.EvaluateMsgBean data, UpVoteView upVoteView, UserLinkBean userLinkBean,BaseCodeMsg baseCodeMsg) {
        hideWaitDialog();
        // The toast depends on code 1, but the count, icon and saved link are updated for any
        // code, and AddLikeSuccessEvent is always posted.
        if (baseCodeMsg.getCode() == 1) {
            ToastUtils.showToast(mContext, "点赞成功");
        }
        setUpVoteText("" + (data.getTop_count() + 1));
        setUpVoteImg(R.drawable.icon_fabulous2);
        data.setTop_count(data.getTop_count() + 1);
        mUpVoteModel.saveUserLinkBean(userLinkBean);
        EventBus.getDefault().post(new AddLikeSuccessEvent());
    }

    @Override
    public void addLikeSuccess(NoticeCommentData data, UpVoteView upVoteView ,UserLinkBean userLinkBean, BaseCodeMsg baseCodeMsg) {
        hideWaitDialog();
        // Only code 1 gives the toast and the UpVoteEvent; the text, icon, count and saved link
        // are updated for any code.
        if (baseCodeMsg.getCode() == 1) {
            ToastUtils.showToast(mContext, "点赞成功");
            EventBus.getDefault().post(new UpVoteEvent(1, "头部点赞"));
        }

        setUpVoteText("" + (data.getTop_count() + 1));
        setUpVoteImg(R.drawable.icon_fabulous2);
        data.setTop_count(data.getTop_count() + 1);
        mUpVoteModel.saveUserLinkBean(userLinkBean);
    }

    /**
     * 动态点赞取消
     */
    public void cencelLike(NoticeCommentData data, UpVoteView upVoteView,UserLinkBean userLinkBean) {
        showWaitDialog();
        mUpVoteModel.cencelLike(data, upVoteView,userLinkBean, this);
    }

    @Override
    public void cencelLikeFailure(String message) {
        hideWaitDialog();
        if (StringUtil.isEmpty(message)) {
            message = mContext.getResources().getString(R.string.error_network_request);
        }
        ToastUtils.showFailToast(mContext, message);
    }

    @Override
    public void cencelLikeSuccess(NoticeCommentData data, UpVoteView upVoteView,UserLinkBean userLinkBean, BaseCodeMsg baseCodeMsg) {
        hideWaitDialog();
        if (baseCodeMsg.getCode() == 1) {
            EventBus.getDefault().post(new UpVoteEvent(1, "头部点赞"));
        }
        // The text is worked out from the count before it is lowered: top_count 1 shows 赞 and 3
        // shows "2".
        setUpVoteText(data.getTop_count() == 1 ? "赞" : ("" + (data.getTop_count() - 1)));
        setUpVoteImg(R.drawable.icon_fabulous);
        data.setTop_count(data.getTop_count() - 1);
        mUpVoteModel.saveUserLinkBean(userLinkBean);
    }

    public String getUpVoteText() {
        // Returns the count as displayed, which may be 赞 rather than a number.
        return mBinding.zanCount.getText().toString().trim();
    }

    public void init(Context context) {
        mContext = context;
        mUpVoteModel = new UpVoteModel(mContext);
        // The binding exists before any link data arrives, so setUpVoteViewLink can draw straight
        // away.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_upvoteview, this, true);
    }

    public void initUpVoteView() {
        // mUpVoteLinkData must already be set, as setUpVoteViewLink does. All four data fields are
        // overwritten, nulls included, so a reused view keeps nothing from its previous data.
        mIsHeader = mUpVoteLinkData.isHeader();
        boolean containMsgId = mUpVoteLinkData.isContainMsgId();
        mAskCommentData = mUpVoteLinkData.getAskCommentData();
        mCommentData = mUpVoteLinkData.getCommentData();
        mEvaluateMsgBean = mUpVoteLinkData.getEvaluateMsgBean();
        mNoticeCommentData = mUpVoteLinkData.getNoticeCommentData();
        if (mAskCommentData != null) {
            initAskCommentUpVoteView(containMsgId);
        } else if (mCommentData != null) {
            initCommentDataUpVoteView(containMsgId);
        } else if (mEvaluateMsgBean != null) {
            initPaperCommentUpVote(containMsgId);
        } else if (mNoticeCommentData != null) {
            initNoticeCommentDataUpVoteView(containMsgId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_upvote:
                // Notice data skips the isClick check and leaves the button clickable after
                // sending, because it toggles between like and unlike. Other types return early
                // when isClick() is true and turn off clicks after sending.
                if( mNoticeCommentData != null){
                    UserLinkBean userLinkBean = getUserLinkBean();
                    // A logged-out user gets a toast and the sign-in screen, and no request is
                    // sent.
                    if (!BaseApplication.getInstance().isLoggedIn()) {
                        mBinding.zanLayout.setClickable(true);
                        ToastUtils.showToastByResId(mContext, R.string.unlogin);
                        LoginUtil.startSignInActivity(mContext);
                        return;
                    }
                    clickAddLike(userLinkBean);
                    mBinding.zanLayout.setClickable(true);
                } else {
                    UserLinkBean userLinkBean = getUserLinkBean();
                    if (userLinkBean.isClick()) {
                        return;
                    }
                    if (!BaseApplication.getInstance().isLoggedIn()) {
                        mBinding.zanLayout.setClickable(true);
                        ToastUtils.showToastByResId(mContext, R.string.unlogin);
                        LoginUtil.startSignInActivity(mContext);
                        return;
                    }
                    clickAddLike(userLinkBean);
                    mBinding.zanLayout.setClickable(false);
                }

                break;
        }
    }

    public void setUpVoteImg(int resId) {
        mBinding.imgZan.setImageResource(resId);
    }

    public void setUpVoteText(String str) {
        mBinding.zanCount.setText(str);
    }

    /**
     * Entry point for callers: stores the link data and redraws the icon, text and click handling
     * at once.
     */
    public void setUpVoteViewLink(UpVoteLinkData upVoteLinkData) {
        this.mUpVoteLinkData = upVoteLinkData;
        initUpVoteView();
    }
}
