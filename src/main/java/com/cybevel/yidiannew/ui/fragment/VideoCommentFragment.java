/*
 * Runs a comment panel that lives inside VideoPlayListActivity; onAttach casts the host, so
 * attaching it anywhere else throws. PagedListFragment loads pages of comments for the current
 * videoId through the callbacks below. Each page also updates the total shown in the header via
 * extractComments. Posting, replying, deleting and praising each call the server with a wait
 * dialog that onAfter always hides. Count changes are written into the shared VideoBean and
 * broadcast as a VideoItemUpdateEvent; UserVideoFragment and VideoRecommendFragment apply that
 * event to their own lists. setVideo switches the panel to another video and restarts paging from
 * page 1.
 */
package com.cybevel.yidiannew.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.util.analysis.DownloadEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidiannew.adapter.VideoCommentListAdapter;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.data.VideoCommentBean;
import com.cybevel.yidiannew.data.VideoCommentItemBean;
import com.cybevel.yidiannew.data.VideoCommentUserBean;
import com.cybevel.yidiannew.event.VideoItemUpdateEvent;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;
import com.cybevel.yidiannew.ui.listener.VideoCommentActionListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 视频评论窗口
 */
public class VideoCommentFragment extends PagedListFragment implements VideoCommentActionListener {

    /**
     * Host activity, set in onAttach. closePanel and the keyboard listener rely on it.
     */
    private VideoPlayListActivity playListActivity;
    /**
     * Video whose comments are loaded, sent as "vid". It starts at 0 from the arguments, and
     * setVideo compares it with the incoming id to skip reloads.
     */
    private int videoId;

    private TextView commentCountText;
    private EditText commentInput;
    /**
     * Server total from the last page load (totalNum). A delete lowers it locally so the header
     * stays current without a reload.
     */
    private int totalCount;
    /**
     * The bean whose commentNum is changed and broadcast. Sending or deleting needs setVideo to
     * have set it first.
     */
    private VideoBean video;
    /**
     * -1 means a top-level comment. A positive value is sent as "rid" so the server treats the
     * post as a reply.
     */
    private int replyId = -1;
    /**
     * Set when a touch on the input ends and cleared by the layout listener, so the analytics
     * event fires once per tap that opens the keyboard.
     */
    private boolean inputTouched;

    public static VideoCommentFragment newInstance() {
        // No "videoId" is put into the arguments here, so onViewCreated reads the default 0 until
        // setVideo supplies the real video.
        Bundle args = new Bundle();
        VideoCommentFragment fragment = new VideoCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateCommentCount(VideoBean bean, boolean increase) {
        int count = bean.getCommentNum();
        if (increase) {
            count += 1;
        } else {
            count -= 1;
        }
        // Clamps at zero. For example, a commentNum of 0 with increase == false stays 0 and does
        // not become -1.
        if (count < 0) {
            count = 0;
        }
        bean.setCommentNum(count);
        // Posts the same mutated bean, so listeners holding this object or replacing theirs by id
        // see the new count.
        EventBus.getDefault().post(new VideoItemUpdateEvent(bean));
    }

    private void closePanel() {
        playListActivity.hideComments();
        KeyboardUtils.hideSoftInput(commentInput);
    }

    private void refreshCountText() {
        commentCountText.setText(totalCount + "条评论");
    }

    private void sendComment() {
        // 未登录先登录
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(mContext);
            return;
        }

        String content = commentInput.getText().toString().trim();
        // Input that is empty after trim is dropped quietly, with no request and no toast.
        if (StringUtil.isEmpty(content)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("vid", String.valueOf(videoId));
        params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("content", content);
        // Only a positive replyId adds "rid"; with the default -1 the post is a new top-level
        // comment.
        if (replyId > 0) {
            params.put("rid", String.valueOf(replyId));
        }

        showWaitDialog();
        HttpUtil.post(ApiEndpoints.videoCommentUrl, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg res) {
                if (res != null && res.getCode() == 1) {
                    // 提交成功
                    ToastUtils.showToast(mContext, replyId >= 0 ? "回复成功" : "评论成功");

                    // 更新UI
                    KeyboardUtils.hideSoftInput(commentInput);
                    commentInput.setText("");
                    commentInput.setHint("写评论");
                    // The reply state is cleared only on success. On failure the input, hint and
                    // replyId stay so the user can retry the same reply.
                    replyId = -1;

                    // 评论数量+1
                    updateCommentCount(video, true);

                    // 刷新评论列表后往上滚动到最顶端
                    commentInput.postDelayed(() -> {
                        setRefresh(false);
                        getRecyclerView().scrollToPosition(0);
                    }, 300);

                } else {
                    // 提交失败
                    ToastUtils.showToast(mContext, replyId >= 0 ? "回复失败" : "评论失败");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(mContext, replyId >= 0 ? "回复失败" : "评论失败");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }
        });
    }


    public VideoCommentBean parseComment(String json) {
        // Parses with the base class's mGson, unlike UserVideoFragment, which uses GsonUtil.
        return mGson.fromJson(json, VideoCommentBean.class);
    }

    public List<VideoCommentItemBean> extractComments(VideoCommentBean commentList) {
        if (commentList != null && commentList.getData() != null) {
            VideoCommentBean.DataBean dataBean = commentList.getData();

            // Every page load overwrites totalCount with the server's number, which undoes any
            // local drift from deletes.
            totalCount = dataBean.getTotalNum();
            refreshCountText();

            return dataBean.getItems();
        } else {
            return null;
        }
    }

    // 删除评论
    public void deleteComment(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));

        showWaitDialog();
        // The comment id goes into the URL path, and the user id goes in the params.
        HttpUtil.delete(ApiEndpoints.videoCommentUrl + "/" + id, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg res) {
                if (res != null && res.getCode() == 1) {
                    ToastUtils.showToast(mContext, "删除成功");

                    // Looks up the deleted id in the loaded list. If that comment is not loaded,
                    // nothing changes locally besides the toast.
                    for (int i = 0; i < getList().size(); i++) {
                        VideoCommentItemBean bean = (VideoCommentItemBean) getList().get(i);
                        if (bean.getId() == id) {
                            getList().remove(bean);
                            // There is no header offset here, because this fragment adds no header
                            // view.
                            getAdapter().notifyItemRemoved(i);

                            totalCount--;
                            refreshCountText();
                            // The header count drops by one and so does the shared video's
                            // commentNum, which is then broadcast.
                            updateCommentCount(video, false);
                            return;
                        }
                    }

                } else {
                    ToastUtils.showToast(mContext, "删除失败");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(mContext, "删除失败");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }
        });
    }

    // 点赞
    public void praiseComment(int position, VideoCommentItemBean comment) {
        // 未登录先登录
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(mContext);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("cid", String.valueOf(comment.getId()));
        params.put("vid", String.valueOf(videoId));

        showWaitDialog();
        HttpUtil.post(ApiEndpoints.videoCommentPraiseUrl, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg res) {
                if (res != null && res.getCode() == 1) {

                    // 状态
                    int status = comment.getIsPraise(); // 0:未点赞 1:已点赞
                    int num = comment.getPraiseNum();
                    // Toggles the praise state locally only after the server reports success. For
                    // example, isPraise 1 with praiseNum 5 becomes 0 and 4, and isPraise 0 with 5
                    // becomes 1 and 6.
                    if (status == 1) {
                        comment.setIsPraise(0);
                        comment.setPraiseNum(num - 1);
                    } else {
                        comment.setIsPraise(1);
                        comment.setPraiseNum(num + 1);
                    }
                    // position must be the adapter position of comment, because it is used as
                    // given to redraw that row.
                    getAdapter().notifyItemChanged(position);

                } else {
                    ToastUtils.showToast(mContext, "点赞失败");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(mContext, "点赞失败");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }
        });
    }

    /**
     * 设置评论对应的视频
     *
     * @param video 视频bean
     */
    public void setVideo(VideoBean video) {
        // The bean is stored even for the same id, so later count updates go to the newest object.
        this.video = video;
        // 相同的视频不重新加载评论
        if (videoId == video.getId()) {
            return;
        }

        replyId = -1;
        // videoId is updated before the reload so getParams sends the new id.
        videoId = video.getId();
        // 设置当前页面为第1页
        setCurrentPage(1);
        // The list is cleared and the adapter notified before the reload, so rows from the old
        // video never show under the new one.
        getList().clear();
        getAdapter().notifyDataSetChanged();
        setRefresh(false);
    }

    public void replyTo(VideoCommentItemBean bean) {
        VideoCommentUserBean userBean = bean.getUser();
        commentInput.setText("");
        // The hint names the user being replied to. replyId takes this comment's id, and the next
        // send adds it as "rid".
        commentInput.setHint("回复" + userBean.getNickname());
        commentInput.setFocusable(true);
        commentInput.requestFocus();
        replyId = bean.getId();
        KeyboardUtils.showSoftInput(commentInput);
    }

    /**
     * 重置评论输入框状态
     * 清空输入文案，并恢复回复Id为默认值-1
     */
    public void resetReplyState() {
        commentInput.setText("");
        commentInput.setHint("写评论");
        replyId = -1;
    }

    /**
     * 分页框架使用的判断条件
     */
    public boolean[] buildConditions(VideoCommentBean bean) {

        // Codes 1 and 20002 both count as data; the second flag is always false.
        boolean dataCondition = bean != null && (bean.getCode() == 1 || bean.getCode() == 20002);
        return new boolean[]{
                dataCondition,
                false
        };
    }

    @Override
    public boolean[] getCondition(Object data) {
        return buildConditions((VideoCommentBean) data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_comment;
    }


    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("vid", String.valueOf(videoId));
        params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        return params;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseComment(json);
    }

    @Override
    public List getRequestList(Object requestBean) {
        return extractComments((VideoCommentBean) requestBean);
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.videoCommentUrl;
    }

    @Override
    public int setRequestMethod() {
        return 0;
    }

    @Override
    public int hideDividerDecorationLineIndex() {
        return 0;
    }

    @Override
    public int setDividerDecorationPadding() {
        return 15;
    }

    // ----------------------------------------------UI----------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to VideoPlayListActivity.
        playListActivity = (VideoPlayListActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onViewCreated, so each view lifetime subscribes
        // once.
        EventBus.getDefault().unregister(this);
    }

    // 登录成功刷新数据
    @SuppressWarnings("unused")
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        if (loginSuccessEvent != null) {
            // Reloads from the current page setup; getParams now carries the logged-in user's id.
            setRefresh(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventBus.getDefault().register(this);

        // 0 unless the caller put "videoId" into the arguments.
        videoId = getArguments().getInt("videoId", 0);

        // The adapter gets this fragment as its VideoCommentActionListener.
        setAdapter(new VideoCommentListAdapter(this, getList()));

        View closeButton = view.findViewById(R.id.iv_close);
        View blankView = view.findViewById(R.id.root);
        commentCountText = view.findViewById(R.id.tv_comment_count);
        commentInput = view.findViewById(R.id.edit_reply_comment);
        closeButton.setOnClickListener(v -> closePanel());
        // Tapping the root view, the blank area around the panel, closes it the same way the close
        // button does.
        blankView.setOnClickListener(v -> closePanel());
        commentInput.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's send action posts the comment; returning true consumes it, and other
            // actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment();
                return true;
            }
            return false;
        });
        commentInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                inputTouched = true;
            }
            // Returning false leaves normal EditText touch handling in place; the listener only
            // records the tap.
            return false;
        });

        // Pull-to-refresh is off, and the list and error views get white backgrounds.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setBackgroundColor(Color.WHITE);
        getErrorLayout().setBackgroundColor(Color.WHITE);

        commentInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                playListActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = playListActivity.getWindow().getDecorView().getRootView().getHeight();
                //r.bottom is the position above soft keypad or device button. if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - (r.bottom - r.top);
                // The keyboard counts as shown when more than a quarter of the root height is
                // covered: 920 > 1920 / 4 = 480 is true.
                boolean isKeyBoardNow = keypadHeight > screenHeight / 4;
                // This listener runs on every layout pass; needing inputTouched limits the report
                // to layouts after a tap on the input.
                if (isKeyBoardNow && inputTouched) {
                    //软键盘显示
                    DownloadEventReporter.onEvent("yidian_videocomments_writecomments_click");
                    inputTouched = false;
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Tapping a comment row clears any pending reply target and typed text.
        resetReplyState();
    }
}
