/*
 * A bottom bar for detail screens that lets the user write a comment or reply, like the item and
 * share it, inflated from view_comment_reply into this RelativeLayout. The host calls
 * setCommentType, then one of the set…Deliver methods to choose the main post id and the reply
 * target, and setActivity before sharing can work. A text watcher keeps an unsent draft per target
 * id in mReplyMap, which startKeyBoard and clearStatus put back into the field when the target
 * changes. Submitting routes the filtered text by comment type to a model class whose callbacks
 * close the wait dialog, while the like and share paths call TimelineActions,
 * NewPraiseCommentModel and ShareModel and post EventBus events.
 */
package com.cybevel.cloudinstitute.view.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.DeliverAddMsg;
import com.cybevel.cloudinstitute.data.DeliverEssentialComment;
import com.cybevel.cloudinstitute.data.DeliverNewPraise;
import com.cybevel.cloudinstitute.data.DeliverNoteComment;
import com.cybevel.cloudinstitute.data.DeliverNoticeComment;
import com.cybevel.cloudinstitute.data.DeliverTestPaperComment;
import com.cybevel.cloudinstitute.data.DeliverTimeLineDetailComment;
import com.cybevel.cloudinstitute.data.EssentialListData;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.event.PraiseBottomSuccessEvent;
import com.cybevel.cloudinstitute.model.AddMsgModel;
import com.cybevel.cloudinstitute.model.NewCommentReplyModel;
import com.cybevel.cloudinstitute.model.NewPraiseCommentModel;
import com.cybevel.cloudinstitute.model.NoticeCommentModel;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.ContentFilter;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.analysis.OrderEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.yidian.event.CollectEvent;
import com.cybevel.yidian.event.FlagEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 评论或回复
 */
public class CommentReplyView extends RelativeLayout implements View.OnClickListener,
        AddMsgModel.AddMsgListener, NewCommentReplyModel.CommentReplyListener, NoticeCommentModel.OnCommentChangeListener {

    /**
     * Comment type codes given to setCommentType; onClick, commitReply, praiseBottom and
     * getShareData all branch on them. The codes 5 and 6 are compared as bare literals elsewhere
     * and have no constant here.
     */
    public static final int COMMENT_DYNAMIC_TYPE = 1;//回复动态
    public static final int COMMENT_NOTE_TYPE = 2;//回复听课笔记
    public static final int COMMENT_TALK_TYPE = 3;//问答提问追问回复
    public static final int COMMENT_NOTICE_TYPE = 4;//公告回复
    public static final int COMMENT_ESSENTIAL_TYPE = 7;//回复干货评论

    public static final int COMMENT_VIP_TYPE = 8;//VIP回复评论
    public static final int COMMENT_INFORMATION_TYPE = 9;//资讯回复

    /**
     * Context from the constructor, used for inflation, the keyboard, toasts and starting screens;
     * mActivity is set only through setActivity and getShareData returns early without it.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Together with mCurrentFollowId this picks the mReplyMap key for the draft: the follow id
     * when it is above zero, otherwise this id when it is above zero.
     */
    private int mMainId;//评论的主贴或题目Id
    private int mCurrentFollowId;//回复的追问或主贴或评论的回复
    /**
     * Starts as COMMENT_DYNAMIC_TYPE until setCommentType changes it.
     */
    private int mCommentType = 1;
    private EditText mEditText;
    private TextView mTvCommit;
    private CheckBox mCheckPraise;

    private CheckBox mCheckShare;
    private RelativeLayout rlCenterMsg;
    private TextView tvMessageNum;


    /**
     * Set by setTalkDeliver; in talk mode commitReply closes the wait dialog and returns when it
     * is null.
     */
    private DeliverAddMsg mDeliverTalk;
    /**
     * Unsent text per target id, so switching targets and back restores the text. Example: typing
     * "hi" while mCurrentFollowId is 12 stores {12: "hi"}; a later setTalkDeliver with follow id
     * 12 puts "hi" back in the field.
     */
    private HashMap<Integer, String> mReplyMap = new HashMap<>();
    private static final String QUESTION_TYPE = "0";

    /**
     * Flips on every click of rlCenterMsg; the FlagEvent carries the value from before the flip,
     * so the first click posts false, the second true, and so on.
     */
    private boolean refresh = false;


    //点击事件和评论输入框
    private RelativeLayout mRelInput;
    /**
     * Two alternative bottom rows, the input row and the like/share row; showClickOrInput keeps
     * exactly one of them visible.
     */
    private RelativeLayout mRelClick;

    /**
     * A new dialog is created on each submit with non-empty content; hideWaitDialog closes it from
     * every callback.
     */
    private WaitDialog mWaitDialog;

    public CommentReplyView(Context context) {
        this(context, null);
    }

    public CommentReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated exactly once per instance.
     */
    public CommentReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below search inside this view.
        View rootView = inflate(mContext, R.layout.view_comment_reply, this);
        mEditText = (EditText) rootView.findViewById(R.id.editReplyComment);
        mTvCommit = (TextView) rootView.findViewById(R.id.tvReplyCommit);
        mCheckShare = (CheckBox) rootView.findViewById(R.id.checkReplyShare);

        Button btnReplyComment = (Button) rootView.findViewById(R.id.btnReplyComment);
        mRelInput = (RelativeLayout) rootView.findViewById(R.id.relEdit);
        mRelClick = (RelativeLayout) rootView.findViewById(R.id.relUpVote);
        mCheckPraise = (CheckBox) rootView.findViewById(R.id.checkUpVote);

        rlCenterMsg = (RelativeLayout) rootView.findViewById(R.id.rlCenterMsg);
        tvMessageNum = (TextView) rootView.findViewById(R.id.tvMessageNum);

        mCheckShare.setOnClickListener(this);
        mTvCommit.setOnClickListener(this);
        btnReplyComment.setOnClickListener(this);
        mCheckPraise.setOnClickListener(this);
        rlCenterMsg.setOnClickListener(this);
        mEditText.setOnClickListener(this);

        // Runs after every edit and stores the trimmed text under the follow id when it is
        // positive, else under the main id; when neither is positive nothing is stored, and the
        // commit button state is refreshed either way.
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Trimming makes a whitespace-only draft an empty string, which the restore code
                // treats as no draft.
                String replyText = s.toString().trim();
                if (mCurrentFollowId > 0) {
                    mReplyMap.put(mCurrentFollowId, replyText);
                } else if (mMainId > 0) {
                    mReplyMap.put(mMainId, replyText);
                }
                setTvCommitClickAble();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case records an analytics event for some comment types before acting; the event
        // names are fixed strings chosen per type.
        int id = v.getId();
        // Read once per click but used only by the input-button case; the submit path checks the
        // user id again inside commitReply.
        boolean loggedIn = BaseApplication.getInstance().isLoggedIn();
        switch (id) {
            case R.id.tvReplyCommit:
                if (mCommentType == COMMENT_DYNAMIC_TYPE) {
                    CommentEventReporter.reportEvent("bkt_dynamicdetailsreview_release_click");
                } else if (mCommentType == 6) {
                    CommentEventReporter.reportEvent("bkt_grouppurchasecomments_release_click");
                } else if (mCommentType == 5) {
                    CommentEventReporter.reportEvent("bkt_testpaperpurchasereview_release_click");
                } else if (mCommentType == COMMENT_TALK_TYPE) {
                    CommentEventReporter.reportEvent("bkt_discuss_release_click");
                }
                // Publishing needs a bound phone number; without one the phone association screen
                // opens and nothing is sent.
                if (StringUtil.hasMobile()) {
                    commitReply();
                } else {
                    LoginUtil.startAssociatedPhoneActivity(mContext);
                }
                break;
            case R.id.checkReplyShare:
                if (mCommentType == COMMENT_DYNAMIC_TYPE) {
                    CommentEventReporter.reportEvent("bkt_dynamicdetailsreview_share_click");
                } else if (mCommentType == COMMENT_ESSENTIAL_TYPE) {
                    OrderEventReporter.reportEvent("bkt_community_communitydetails_sharingicons_click");
                } else if (mCommentType == COMMENT_INFORMATION_TYPE) {
                    OrderEventReporter.reportEvent("youliao_newsdetail_share_click");
                }
                getShareData();
                break;
            case R.id.rlCenterMsg:
                // Both branches post the current value and then invert it, so consecutive clicks
                // alternate false and true.
                if (refresh) {
                    EventBus.getDefault().post(new FlagEvent(refresh));
                    refresh = false;
                } else {
                    EventBus.getDefault().post(new FlagEvent(refresh));
                    refresh = true;
                }
                break;
            // For the dynamic, note, talk, notice and essential types a signed-out user is sent to
            // sign-in and a user without a phone to phone association; otherwise
            // clearStatus(false, true) opens the keyboard, shows the input row and restores the
            // main-post draft. Types 5, 6 and any other code open the input with no checks.
            case R.id.btnReplyComment:
                if (mCommentType == COMMENT_DYNAMIC_TYPE) {
                    CommentEventReporter.reportEvent("bkt_dynamicdetailsreview_commentinputbox_click");

                    if (loggedIn) {
                        if (StringUtil.hasMobile()) {
                            clearStatus(false, true);
                        } else {
                            LoginUtil.startAssociatedPhoneActivity(mContext);
                        }
                    } else {
                        LoginUtil.startSignInActivity(mContext);
                    }
                } else if (mCommentType == COMMENT_NOTE_TYPE) {
                    if (loggedIn) {
                        if (StringUtil.hasMobile()) {
                            clearStatus(false, true);
                        } else {
                            LoginUtil.startAssociatedPhoneActivity(mContext);
                        }
                    } else {
                        LoginUtil.startSignInActivity(mContext);
                    }
                } else if (mCommentType == 6) {
                    clearStatus(false, true);
                    CommentEventReporter.reportEvent("bkt_grouppurchasecomments_commentinputbox_click");

                } else if (mCommentType == 5) {
                    clearStatus(false, true);
                    CommentEventReporter.reportEvent("bkt_testpaperpurchasereview_commentinputbox_click");

                } else if (mCommentType == COMMENT_TALK_TYPE) {
                    if (loggedIn) {
                        if (StringUtil.hasMobile()) {
                            clearStatus(false, true);
                        } else {
                            LoginUtil.startAssociatedPhoneActivity(mContext);
                        }
                    } else {
                        LoginUtil.startSignInActivity(mContext);
                    }
                    CommentEventReporter.reportEvent("bkt_discuss_commentinputbox_click");

                } else if (mCommentType == COMMENT_NOTICE_TYPE) {
                    if (loggedIn) {
                        if (StringUtil.hasMobile()) {
                            clearStatus(false, true);
                        } else {
                            LoginUtil.startAssociatedPhoneActivity(mContext);
                        }
                    } else {
                        LoginUtil.startSignInActivity(mContext);
                    }
                } else if (mCommentType == COMMENT_ESSENTIAL_TYPE) {
                    OrderEventReporter.reportEvent("bkt_community_communitydetails_commentinputbox_click");
                    if (loggedIn) {
                        if (StringUtil.hasMobile()) {
                            clearStatus(false, true);
                        } else {
                            LoginUtil.startAssociatedPhoneActivity(mContext);
                        }
                    } else {
                        LoginUtil.startSignInActivity(mContext);
                    }
                } else {
                    clearStatus(false, true);
                }
                break;
            case R.id.checkUpVote:
                if (mCommentType == COMMENT_DYNAMIC_TYPE) {
                    CommentEventReporter.reportEvent("bkt_dynamicdetailsreview_dynamiclike_click");
                }
                // mListBean is set only by setTimeLineDetailDeliver and may still be null, in
                // which case praiseBottom falls back to liking by mMainId.
                praiseBottom(mListBean);
                break;
        }
    }

    /**
     * Tests only that a key exists; the stored value can be "", so callers also check for empty
     * text.
     */
    private boolean isContainId(int id) {
        return mReplyMap.containsKey(id);
    }

    /**
     * 1 means liked, anything else not liked; it decides whether the next tap sends praise or
     * cancel, and is set by setLikeStatus and by dealWithPraiseCallBack.
     */
    private int mLike;
    /**
     * 底部点赞
     */
    private TimeLineNewDataBean.DataBean.ListBean mListBean;
    /**
     * 干货评论
     */
    private DeliverEssentialComment mDeliverEssential;
    private EssentialListData.DataBean.ListBean mEssentialItem;
    /**
     * 组合课程全买评论
     */
    private DeliverTestPaperComment mDeliverVipBuy;
    /**
     * 试卷购买评论
     */
    private DeliverTestPaperComment mDeliverTestPaper;
    /**
     * 公告评论
     */
    private DeliverNoticeComment mDeliverNotice;
    private DeliverTimeLineDetailComment mDeliverTimeLineDetail;

    /**
     * 显示评论和点赞的Icon
     *
     * @param showComment
     */
    public void showCommentCount(boolean showComment) {
        // The comment-count badge and the like box occupy the same place; exactly one of them is
        // visible after this call.
        if (showComment) {
            rlCenterMsg.setVisibility(VISIBLE);
            mCheckPraise.setVisibility(GONE);
        } else {
            rlCenterMsg.setVisibility(GONE);
            mCheckPraise.setVisibility(VISIBLE);
        }
    }

    public void setCommentCount(String messageCount) {
        // The badge is shown only for a non-empty count other than zero, which must parse as a
        // decimal integer; otherwise its visibility and text are left as they were.
        if (!StringUtil.isEmpty(messageCount) && Integer.parseInt(messageCount) != 0) {
            tvMessageNum.setVisibility(View.VISIBLE);
            tvMessageNum.setText(String.valueOf(messageCount));
        }
    }

    /**
     * 问答详情
     * 设置回复
     *
     * @param deliverTalk
     * @param showKeyboard 是否弹出键盘
     */
    public void setTalkDeliver(DeliverAddMsg deliverTalk, boolean showKeyboard) {
        // The follow id becomes the draft key, and startKeyBoard then restores that draft or shows
        // an @name hint.
        this.mDeliverTalk = deliverTalk;
        this.mCurrentFollowId = mDeliverTalk.getFollowId();
        this.mMainId = mDeliverTalk.getQuestionId();
        startKeyBoard(mDeliverTalk.getTo_user_name(), showKeyboard);
    }

    /**
     * 时间轴儿详情
     *
     * @param deliverNote
     */
    public void setTimeLineDetailDeliver(DeliverTimeLineDetailComment deliverNote, boolean showKeyboard) {
        this.mDeliverTimeLineDetail = deliverNote;
        this.mMainId = deliverNote.getMainId();
        this.mCurrentFollowId = deliverNote.getFollowId();
        TimeLineNewDataBean.DataBean.ListBean listBean = deliverNote.getListBean();
        // A null list bean keeps the previously set mListBean instead of clearing it.
        if (listBean != null) {
            this.mListBean = listBean;
        }
        startKeyBoard(deliverNote.getToUserName(), showKeyboard);
    }

    /**
     * 公告评论
     *
     * @param deliverNotice
     * @param showKeyboard
     */
    public void setNoticeDeliver(DeliverNoticeComment deliverNotice, boolean showKeyboard) {
        this.mDeliverNotice = deliverNotice;
        // For notices the at-user id serves as the reply target and the draft key, and the
        // announcement id as the main id.
        this.mCurrentFollowId = deliverNotice.getAtUserId();
        this.mMainId = deliverNotice.getAnnounceId();
        startKeyBoard(deliverNotice.getToUserName(), showKeyboard);
    }

    /**
     * 干货评论
     *
     * @param deliverEssential
     * @param showKeyboard
     */
    public void setEssentialDeliver(DeliverEssentialComment deliverEssential, boolean showKeyboard) {
        this.mDeliverEssential = deliverEssential;
        this.mMainId = mDeliverEssential.getEssential_id();
        // The message id is the reply target and the essential id the main post.
        this.mCurrentFollowId = mDeliverEssential.getMsg_id();
        startKeyBoard(deliverEssential.getToUserName(), showKeyboard);
    }

    /**
     * VIP回复
     *
     * @param deliverVip
     * @param showKeyboard
     */
    public void setVipBuyDeliver(DeliverTestPaperComment deliverVip, boolean showKeyboard) {
        this.mDeliverVipBuy = deliverVip;
        this.mMainId = deliverVip.getGroupingId();
        // VIP replies always target the main thread, so the draft is keyed by the grouping id
        // alone.
        this.mCurrentFollowId = 0;
        startKeyBoard(deliverVip.getToUserName(), showKeyboard);
    }

    public void setTestPaperDeliver(DeliverTestPaperComment deliverTestPaper) {
        this.mDeliverTestPaper = deliverTestPaper;
        int paperId = deliverTestPaper.getTestPaperId();
        int groupId = deliverTestPaper.getGroupingId();
        // The test paper id wins when positive; otherwise the grouping id is used. Example:
        // paperId 0 and groupId 35 give mMainId 35.
        if (paperId > 0) {
            this.mMainId = paperId;
        } else {
            this.mMainId = groupId;
        }
        this.mCurrentFollowId = 0;
        // The one-argument overload always opens the keyboard.
        startKeyBoard(deliverTestPaper.getToUserName());
    }

    /**
     * 输入键盘
     */
    public void showClickOrInput(boolean clicked) {
        // true shows the like/share row and hides the input row; false does the reverse.
        if (clicked) {
            mRelInput.setVisibility(GONE);
            mRelClick.setVisibility(VISIBLE);
        } else {
            mRelInput.setVisibility(VISIBLE);
            mRelClick.setVisibility(GONE);
        }
    }

    public void setLikeStatus(int isLike) {
        this.mLike = isLike;
        //无论是否登录，点赞状态都需要刷新逻辑
        mCheckPraise.setChecked(mLike == 1);
    }

    /**
     * 设置评论类型
     *
     * @param commentType
     */
    public void setCommentType(int commentType) {
        this.mCommentType = commentType;
        // Talk, 5, 6 and VIP types hide both like and share; nothing in this method makes them
        // visible again for other types.
        if (mCommentType == COMMENT_TALK_TYPE || mCommentType == 5 ||
                mCommentType == 6 || mCommentType == COMMENT_VIP_TYPE) {
            mCheckPraise.setVisibility(GONE);
            mCheckShare.setVisibility(GONE);
        }
    }

    /**
     * clearText false keeps all drafts and brings back the main-post draft; true blanks the drafts
     * for the main id and the current target. needOpenKeyboard also picks which row is shown.
     */
    public void clearStatus(final boolean clearText, boolean needOpenKeyboard) {
        if (needOpenKeyboard)
            DisplayUtils.showOrHideKeyboard(mContext, mEditText, true);
        else
            DisplayUtils.showOrHideKeyboard(mContext, mEditText, false);
        // The input row is visible exactly when the keyboard was asked for.
        showClickOrInput(!needOpenKeyboard);
        //清除数据
        if (mDeliverTalk != null) {
            // Resetting the reply target on the deliver objects makes the next submit address the
            // main post instead of the person last replied to.
            this.mDeliverTalk.setFirst_id("");
            this.mDeliverTalk.setFollowId(0);
            this.mDeliverTalk.setTo_user_name("");
            this.mDeliverTalk.setTo_user_id(0);
        }
        if (mDeliverNotice != null) {
            this.mDeliverNotice.setMsgId(0);
            this.mDeliverNotice.setAtUserId(0);
        }
        // When the text is kept, the follow id is reset and the draft for the main post is
        // restored. Only the fall-through path below empties the field.
        if (!clearText) {
            mCurrentFollowId = 0;
            if (isContainId(mMainId)) {
                String replyText = mReplyMap.get(mMainId);
                if (!StringUtil.isEmpty(replyText)) {
                    int length = replyText.length();
                    mEditText.setText(replyText);
                    mEditText.setSelection(length);
                    // Returning here keeps the existing hint rather than resetting it to the
                    // generic one.
                    return;
                }
            }
        } else {
            // Both keys are blanked before mCurrentFollowId is zeroed below, so the reply draft
            // being cleared is the one for the current target.
            if (isContainId(mMainId)) {
                mReplyMap.put(mMainId, "");
            }
            if (isContainId(mCurrentFollowId)) {
                mReplyMap.put(mCurrentFollowId, "");
            }
        }
        // Reached with no draft to restore: the target is dropped and the field shows the generic
        // prompt.
        mCurrentFollowId = 0;
        mEditText.setText("");
        mEditText.setHint("请输入评论...");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results to the share model, which getShareData creates, so it relies on
        // a share having been started first.
        mShareModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 底部点赞
     *
     * @param bean
     */
    private void praiseBottom(TimeLineNewDataBean.DataBean.ListBean bean) {
        // A user id of zero or less means signed out; the box is unchecked because the CheckBox
        // already toggled itself on the click.
        int userId = BaseApplication.getInstance().getUserId();
        if (userId <= 0) {
            mCheckPraise.setChecked(false);
            LoginUtil.startSignInActivity(mContext);
            return;
        }
        final User user = BaseApplication.getInstance().getCurrentUser();
        // An existing like (mLike 1) sends cancel, any other state sends praise; the notice and
        // essential path passes mLike == 0 as the praise flag instead.
        final int finalLike = mLike == 1 ? TimelineActions.PraiseAction.cancel : TimelineActions.PraiseAction.praise;
        if (mCommentType == COMMENT_NOTICE_TYPE || mCommentType == COMMENT_ESSENTIAL_TYPE) {
            // The notice deliver is tried before the essential deliver, so if both are set the
            // announcement id is liked.
            if (mDeliverNotice != null) {
                int announceId = mDeliverNotice.getAnnounceId();
                DeliverNewPraise deliverNewPraise = new DeliverNewPraise(user, mCommentType, announceId, mLike == 0);
                NewPraiseCommentModel.praiseCommentBottom(deliverNewPraise);
            } else if (mDeliverEssential != null) {
                int essentialId = mDeliverEssential.getEssential_id();
                DeliverNewPraise deliverNewPraise = new DeliverNewPraise(user, mCommentType, essentialId, mLike == 0);
                if (mEssentialItem != null)
                    deliverNewPraise.setEssentialListBean(mEssentialItem);
                NewPraiseCommentModel.praiseCommentBottom(deliverNewPraise);
            }
        } else {
            // With a list bean the timeline item is liked; without one, note and dynamic types
            // like by main id with second arguments 1 and -1, and other types send nothing.
            if (bean != null) {
                TimelineActions.praiseListItem(mContext, false, finalLike, bean,
                        new TimelineActions.ResultCallback<Base>() {
                            @Override
                            public void onSuccess(Base object) {
                                dealWithPraiseCallBack(user, finalLike);
                            }
                        });
            } else {
                // A non-positive main id is sent as 0.
                int mainId = 0;
                if (mMainId > 0) {
                    mainId = mMainId;
                }
                if (mCommentType == COMMENT_NOTE_TYPE) {
                    TimelineActions.praiseDynamic(0, 1, mContext, mainId, finalLike, new TimelineActions.ResultCallback<Base>() {
                        @Override
                        public void onSuccess(Base object) {
                            dealWithPraiseCallBack(user, finalLike);
                        }
                    });
                } else if (mCommentType == COMMENT_DYNAMIC_TYPE) {
                    TimelineActions.praiseDynamic(0, -1, mContext, mainId, finalLike, new TimelineActions.ResultCallback<Base>() {
                        @Override
                        public void onSuccess(Base object) {
                            dealWithPraiseCallBack(user, finalLike);
                        }
                    });
                }
            }
        }
    }

    private void dealWithPraiseCallBack(User user, int finalLike) {
        // mLike becomes 1 only when finalLike equals 1, anything else clears it; the event passes
        // the action and the user to other listeners.
        mLike = finalLike == 1 ? 1 : 0;
        PraiseBottomSuccessEvent praiseBottomSuccessEvent = new PraiseBottomSuccessEvent(finalLike, user);
        EventBus.getDefault().post(praiseBottomSuccessEvent);
    }

    private void startKeyBoard(String userName) {
        startKeyBoard(userName, true);
    }

    /**
     * Shows or hides the keyboard, then restores the draft for the reply target, or else for the
     * main post, or else empties the field and sets a hint.
     */
    private void startKeyBoard(String userName, boolean needOpenKeyboard) {
        DisplayUtils.showOrHideKeyboard(mContext, mEditText, needOpenKeyboard);
        // The checks form an else-if chain: if the follow id key exists but holds "", the
        // main-post draft is not tried. Example: {7: "", 3: "abc"} with follow id 7 and main id 3
        // ends with an empty field and the @name hint.
        if (isContainId(mCurrentFollowId)) {
            String replyText = mReplyMap.get(mCurrentFollowId);
            if (!StringUtil.isEmpty(replyText)) {
                int length = replyText.length();
                mEditText.setText(replyText);
                mEditText.setSelection(length);
                return;
            }
        } else if (isContainId(mMainId)) {
            String replyText = mReplyMap.get(mMainId);
            if (!StringUtil.isEmpty(replyText)) {
                int length = replyText.length();
                mEditText.setText(replyText);
                mEditText.setSelection(length);
                return;
            }
        }
        mEditText.setText("");
        // A target user name gives an @name hint; an empty one gives the generic prompt.
        if (!StringUtil.isEmpty(userName)) {
            mEditText.setHint("@" + userName);
        } else {
            mEditText.setHint("请输入评论...");
        }
    }

    /**
     * 提交
     */
    private void commitReply() {
        // Validates login and content before anything is sent; errors show a toast and return
        // without a dialog.
        int userId = BaseApplication.getInstance().getUserId();
        if (userId <= 0) {
            LoginUtil.startSignInActivity(mContext);
            return;
        }
        String editText = mEditText.getText().toString().trim();
        // ContentFilter may strip characters; if the trimmed input was non-empty but the filtered
        // text is empty, a different toast from the empty-input one is shown.
        String content = ContentFilter.filter(editText);
        if (!StringUtil.isEmpty(content)) {
            // The dialog opens before routing; each branch that cannot send closes it again, and
            // the model callbacks close it after a request.
            mWaitDialog = DialogHelper.getWaitDialog(mContext, "正在提交...");
            mWaitDialog.show();
        } else {
            String hint = "发布内容不能为空";
            if (!StringUtil.isEmpty(editText)) {
                hint = "暂不支持表情！";
            }
            ToastUtils.showToast(mContext, hint);
            return;
        }
        if (mCommentType == COMMENT_DYNAMIC_TYPE) {
            // Dynamic replies go through NewCommentReplyModel with both ids; the result arrives in
            // replySuccess or replyFailure.
            NewCommentReplyModel.replyComment(mCommentType, mMainId, mCurrentFollowId, content, this);
        } else if (mCommentType == COMMENT_NOTE_TYPE) {
            DeliverNoteComment deliver = new DeliverNoteComment();
            if (!StringUtil.isEmpty(content)) {
                deliver.setContent(content);
            }
            deliver.setFollow_id(mCurrentFollowId);
            deliver.setNote_id(mMainId);
        } else if (mCommentType == COMMENT_TALK_TYPE) {
            if (mDeliverTalk == null) {
                hideWaitDialog();
                return;
            }
            // The text is written into the delivered object, which already carries the question,
            // target and user fields.
            mDeliverTalk.setContent(content);
            AddMsgModel.addMsg(mDeliverTalk, this);
        } else if (mCommentType == COMMENT_NOTICE_TYPE) {
            if (mDeliverNotice == null) {
                hideWaitDialog();
                return;
            }
            mDeliverNotice.setContent(content);
            NoticeCommentModel.addComment(mDeliverNotice, this);
        } else if (mCommentType == 5) {
        } else if (mCommentType == 6) {
        } else if (mCommentType == COMMENT_ESSENTIAL_TYPE) {
        } else if (mCommentType == COMMENT_VIP_TYPE) {
        } else if (mCommentType == COMMENT_INFORMATION_TYPE) {
            // The information type reuses the notice deliver but sends through addMsg instead of
            // addComment.
            if (mDeliverNotice == null) {
                hideWaitDialog();
                return;
            }
            mDeliverNotice.setContent(content);
            NoticeCommentModel.addMsg(mDeliverNotice, this);
        }
    }

    private void hideWaitDialog() {
        // Checks for a missing or hidden dialog, so the callbacks can call it even when no dialog
        // was shown.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void addMsgFailure() {
        hideWaitDialog();
    }

    @Override
    public void addMsgSuccess(Base data) {
        hideWaitDialog();
    }

    @Override
    public void addNoticeCommentFailure() {
        hideWaitDialog();
    }

    @Override
    public void addNoticeCommentSuccess(BaseCodeMsg data) {
        hideWaitDialog();
        // A successful notice comment also posts a CollectEvent for other subscribers.
        EventBus.getDefault().post(new CollectEvent());
    }

    @Override
    public void replySuccess() {
        hideWaitDialog();
    }

    @Override
    public void replyFailure() {
        hideWaitDialog();
    }

    /**
     * button状态
     */
    private void setTvCommitClickAble() {
        // The commit text is clickable and black only while the trimmed input is non-empty, gray
        // and not clickable otherwise.
        String editText = mEditText.getText().toString().trim();
        if (!StringUtil.isEmpty(editText)) {
            mTvCommit.setClickable(true);
            mTvCommit.setTextColor(ColorUtil.getColor(R.color.black));
        } else {
            mTvCommit.setClickable(false);
            mTvCommit.setTextColor(ColorUtil.getColor(R.color.gray));
        }
    }


    /**
     * The last successful share response; each new ShareModel starts from it before the new
     * response replaces it.
     */
    private ShareBean mShareBean;
    private ShareModel mShareModel;
    /**
     * Cover image path from setCoverPath, attached to every share response before the panel opens.
     */
    private String mCoverPath;
    /**
     * The activity's decor view, used as the anchor for the share panel.
     */
    private View mRootView;
    /**
     * While true, sharing is refused with a toast and no request is made.
     */
    private boolean mEssentialIsReview;


    public void setEssentialIsReview(boolean isReview) {
        mEssentialIsReview = isReview;
    }

    public void setEssentialItem(EssentialListData.DataBean.ListBean essentialItem) {
        this.mEssentialItem = essentialItem;
    }

    /**
     * Builds the share request from the comment type, the signed-in user and the main id, then
     * opens the share panel on a successful response.
     */
    private void getShareData() {
        if (mActivity == null) {
            return;
        }
        if (mEssentialIsReview) {
            ToastUtils.showToast(mContext, "内容审核中，不支持分享");
            return;
        }
        // A new ShareModel is made on every share tap, so onActivityResult always reaches the
        // latest one.
        mShareModel = new ShareModel(mActivity, mShareBean);
        mRootView = mActivity.getWindow().getDecorView();
        String userId = BaseApplication.getInstance().getUserId() + "";
        int keyId = 0;
        if (mMainId > 0) {
            keyId = mMainId;
        }
        boolean needShowInfo = false;
        HashMap<String, String> map = new HashMap<>();
        // Each type maps to a fixed type code string; types with no mapping send no type entry.
        if (mCommentType == COMMENT_DYNAMIC_TYPE) {
            map.put("type", "19");
        } else if (mCommentType == COMMENT_NOTE_TYPE) {
            map.put("type", "20");
        } else if (mCommentType == COMMENT_NOTICE_TYPE) {
            map.put("type", "8");
        } else if (mCommentType == COMMENT_ESSENTIAL_TYPE) {
            map.put("type", "21");
        } else if (mCommentType == COMMENT_INFORMATION_TYPE) {
            // The information type asks ShareModel for extra info and records an analytics event
            // with the main id as content.
            needShowInfo = true;
            map.put("type", "29");
            String content = String.valueOf(mMainId);
            mShareModel.analytics("29", "youliao_share_share_channel_click", content);
        }
        if (BaseApplication.getInstance().isLoggedIn()) {
            map.put("uid", userId);
        }
        // keyId is sent only for a positive main id.
        if (keyId > 0) {
            map.put("keyId", keyId + "");
        }
        map.put("questionType", QUESTION_TYPE);
        mShareModel.requestShareData(needShowInfo, map, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }

            @Override
            public void onResponse(ShareBean shareBean) {
                // Only code 1 opens the panel; other codes and network errors show nothing.
                if (shareBean.getCode() == 1) {
                    mShareBean = shareBean;
                    mShareBean.setWxCoverPath(mCoverPath);
                    mShareModel.resetShareBean(mShareBean);
                    mShareModel.show(mRootView);
                }
            }
        });
    }

    /**
     * Needed before sharing: getShareData does nothing while this is null.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }


    public void setCoverPath(String coverPath) {
        this.mCoverPath = coverPath;
    }
}
