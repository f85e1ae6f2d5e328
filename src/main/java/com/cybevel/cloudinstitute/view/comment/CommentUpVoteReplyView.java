/*
 * Renders the footer of a single comment: time, like count and state, a reply label, and a delete
 * button shown only to the comment's author. setData binds a comment bean. Taps on like or delete
 * check that a user is signed in and report an analytics event chosen by comment type. Liking
 * calls NewPraiseCommentModel with the bean's id. Deleting asks for confirmation, then shows a
 * wait dialog and calls DeleteCommentModel; both result callbacks close that dialog. The same
 * comment type is passed to both models.
 */
package com.cybevel.cloudinstitute.view.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.TimelineUpdatingCommentBean;
import com.cybevel.cloudinstitute.model.DeleteCommentModel;
import com.cybevel.cloudinstitute.model.NewPraiseCommentModel;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.yidian.view.dialog.ConfirmDialog;

/**
 * @ClassName: CommentUpVoteReplyView
 * @Description: 点赞回复布局
 */
public class CommentUpVoteReplyView extends RelativeLayout implements View.OnClickListener, DeleteCommentModel.DeleteCommentListener, NewPraiseCommentModel.NewCommentPraiseListener {
	
	private CheckBox mCheckReply, mCheckUpVote;
	private TextView mTvDelete, mTvTime;

	/**
	 * Null until setData runs, so praiseComment sends nothing and isCanDelete returns false before
	 * any data is bound.
	 */
	private TimelineUpdatingCommentBean.AskMsgPageBean.ListBean mBean;

	private WaitDialog mDeleteDialog;
	/**
	 * Starts as the dynamic type (1). It decides which analytics event is logged and is passed on
	 * to both network models.
	 */
	private int mCommentType = COMMENT_DYNAMIC_TYPE;
	private int mMobType = -1;

	private Context mContext;
	
	public CommentUpVoteReplyView(Context context) {
		this(context, null);
	}

	public CommentUpVoteReplyView(Context context, AttributeSet sttrs) {
	    this(context, sttrs, 0);
	}
	
	public CommentUpVoteReplyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
	}
	
	private void initView() {
		View view = inflate(mContext, R.layout.include_updating_footer, this);
		mCheckUpVote = (CheckBox)view.findViewById(R.id.cb_like);
		mCheckReply = (CheckBox)view.findViewById(R.id.checkCommentCount);
		mTvDelete = (TextView)view.findViewById(R.id.tvCommentDelete);
		mTvTime = (TextView)view.findViewById(R.id.tv_data);
		// The reply box is only a label. Being neither clickable nor focusable, it does not
		// consume touches, so they fall through to its parents.
		mCheckReply.setText("回复");
		mCheckReply.setClickable(false);
		mCheckReply.setFocusable(false);
		
		mCheckUpVote.setOnClickListener(this);
		mTvDelete.setOnClickListener(this);
	}

	public void setData(TimelineUpdatingCommentBean.AskMsgPageBean.ListBean info) {
		if (info == null) return;

		mBean = info;
		String createTime = info.getCreate_time();
		// An empty create time leaves the previously shown time in place.
		if (!StringUtil.isEmpty(createTime)) {
			String time = StringUtil.formatRelativeTime(createTime);
			mTvTime.setText(time);
		}
		int likeStatus = mBean.getParise_status();               // 1点赞，0取消点赞
		int likeCount = mBean.getTop_count();
		// A top_count of 0 shows the "点赞" label and 7 shows "7"; the checked state follows only
		// parise_status == 1.
		if (likeCount > 0) mCheckUpVote.setText(String.valueOf(likeCount));
		else mCheckUpVote.setText("点赞");
		if (likeStatus == 1) mCheckUpVote.setChecked(true);
		else mCheckUpVote.setChecked(false);
		// Shown only when the signed-in user's id equals the comment's user_id.
		if (isCanDelete()) mTvDelete.setVisibility(VISIBLE);
		else mTvDelete.setVisibility(GONE);
	}

	/**
	 * @discription 不同类型的控件有不同的点赞和评论的样式
	 */
	public void setCommentType(int commentType) {
		mCommentType = commentType;
		// Types 5, 6 and 8 hide both check boxes, and type 9 also hides delete. Because setData
		// sets delete visibility again, type 9 keeps it hidden only if setCommentType is called
		// after setData.
		if (mCommentType == 5 || mCommentType == 6 || mCommentType == 8) {
			mCheckReply.setVisibility(GONE);
			mCheckUpVote.setVisibility(GONE);
		} else if(mCommentType == 9) {
			mCheckUpVote.setVisibility(GONE);
			mCheckReply.setVisibility(GONE);
			mTvDelete.setVisibility(GONE);
		}
	}

	/**
	 * @Description: 判断是否可以删除评论
	 */
	private boolean isCanDelete() {
		if (mBean == null) return false;
		return BaseApplication.getInstance().getUserId() == mBean.getUser_id();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cb_like:   // 点赞事件
			if (mCommentType == COMMENT_DYNAMIC_TYPE) {
				CommentEventReporter.logEvent("bkt_dynamicdetailsreview_commentlike_click");
			} else if (mCommentType == COMMENT_TALK_TYPE) {
				CommentEventReporter.logEvent("bkt_discuss_commentlike_click");
			}
			
            // A CheckBox toggles before its click listener runs. For a signed-out user (id 0 or
            // below) the box is unchecked again before the sign-in screen opens.
            if (BaseApplication.getInstance().getUserId() > 0) {
                praiseComment();
            } else {
                mCheckUpVote.setChecked(false);
                LoginUtil.startSignInActivity(mContext);
            }
			break;
			
		case R.id.tvCommentDelete: // 删除事件
			
		    // name is used only for logging; other comment types log nothing and still go on to
		    // the dialog.
		    String name;
		    if (mCommentType == COMMENT_DYNAMIC_TYPE) {      // 动态评论
		        name = "bkt_dynamicdetailsreview_delete_click";
		        CommentEventReporter.logEvent(name);
		    } else if (mCommentType == COMMENT_TALK_TYPE) {         // 题讨论回复页面点击删除事件
		        name = "bkt_discuss_delete_click";
		        CommentEventReporter.logEvent(name);
		    }

			// Only sign-in is checked here; authorship is checked later, when the dialog is
			// confirmed.
			if (BaseApplication.getInstance().getUserId() > 0) {
				showDeleteDialog();
			} else {
				LoginUtil.startSignInActivity(mContext);
			}
			break;
		}
	}


	private void praiseComment() {
		int commentId = 0;
		boolean isPraised = false;
		if(mBean != null) {
			commentId = mBean.getId();
			// isPraised is true when the stored status is 0, so tapping an unliked comment sends
			// true and tapping a liked one sends false.
			isPraised = mBean.getParise_status() == 0;
		}

		// An id of 0 or below, including the case of no bean, sends no request.
		if (commentId > 0) {
			NewPraiseCommentModel.praiseComment(mCommentType, commentId, isPraised, this);
		}
	}

	@Override
	public void praiseSuccess(BaseCodeMsg baseModel) {

	}

	@Override
	public void praiseFailure() {

	}

	/**
	 * @Description: 删除评论
	 */
	private void deleteComment() {
		int commentId = 0;
		if (mBean != null) commentId = mBean.getId();
		// Built lazily once and reused for later deletes from this view.
		if (mDeleteDialog == null) {
			mDeleteDialog = DialogHelper.getWaitDialog(mContext, "正在删除...");
		}
		// The dialog is shown before the request, and each of the two delete callbacks closes it
		// through hideDialog.
		mDeleteDialog.show();
		DeleteCommentModel.deleteComment(mCommentType, commentId, this);
	}

	@Override
	public void deleteCommentSuccess(int categoryId) {
		hideDialog();
	}

	@Override
	public void deleteCommentFailure() {
		hideDialog();
	}

	private void hideDialog() {
		// Dismissing only a showing dialog lets both callbacks call this with no further checks.
		if (mDeleteDialog != null && mDeleteDialog.isShowing()) {
			mDeleteDialog.dismiss();
		}
	}

	/**
	 * @Description: 显示对话框
	 */
	private void showDeleteDialog() {
		ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
		confirmDialog.setTexts(builderMessage(), "取消", "确定");
		confirmDialog.setEnsureTextColor(R.color.black);
		confirmDialog.setCancelTextColor(R.color.y_bg_main_blue);
		confirmDialog.setEnsureBackground(R.drawable.shape_big_white_black);
		confirmDialog.setCancelBackground(R.drawable.shape_big_white_blue);
		confirmDialog.setCancelListener(new ConfirmDialog.ConfirmDialogListener() {

			@Override
			public void bindRight() {
				// mBean is read when the user confirms, so authorship is judged against the bean
				// bound at that moment.
				if (isCanDelete()) {
					deleteComment();
				} else {
					ToastUtils.showToast(mContext, "只能删除自己的评论呦");
				}
			}
		});

		confirmDialog.show();
	}

	private String builderMessage() {
		return "确定要删除这条评论？";
	}

	// 评论类型
	private static final int COMMENT_DYNAMIC_TYPE = 1;         // 动态评论
	/**
	 * These are the values mCommentType is compared with; setCommentType also checks 6, 8 and 9,
	 * which have no constant here.
	 */
	private static final int COMMENT_NOTE_TYPE = 2;            // 笔记评论
	private static final int COMMENT_TALK_TYPE = 3;            // 话题讨论
	private static final int COMMENT_NOTICE_TYPE = 4; 		   // 公告评论
	private static final int COMMENT_TEST_PAPER_TYPE = 5;      // 试卷评论

	private String builderTitle() {
		return "提示";
	}

}
