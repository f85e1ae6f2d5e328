/*
 * Shows one timeline post with its author, text, media, share card and likers in a list header,
 * and its comments as the rows of the pull-to-list base class, which loads them from getUrl and
 * getRequestParams. onCreate unpacks the intent, binds the views and then starts two independent
 * requests: refresh(false) for the comment list, whose response runs through parseResponse,
 * checkResponse and parseList, and loadDetail for the post, whose response flows through
 * bindDetail into bindUserInfo, bindMedia and bindShareInfo. The EventBus handlers keep the
 * comment rows, like counts and follow button in step with deletes, replies, likes and logins
 * posted from other views. They mutate the shared detailBean. Subclasses can change the endpoint,
 * comment type, delete text and extra setup through the protected hooks.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.CommentAdapter;
import com.cybevel.cloudinstitute.adapter.FullyGridLayoutManager;
import com.cybevel.cloudinstitute.adapter.GridImageShowAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BasePullToListViewActivity;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverDynamicContentStyle;
import com.cybevel.cloudinstitute.data.DeliverImageScaleShow;
import com.cybevel.cloudinstitute.data.DeliverTimeLineDetailComment;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.data.TimelineDetailBean;
import com.cybevel.cloudinstitute.data.TimelineLikeUserBean;
import com.cybevel.cloudinstitute.data.TimelineUpdatingCommentBean;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.event.DeleteCommentSuccessEvent;
import com.cybevel.cloudinstitute.event.DeleteDynamicSuccessEvent;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.event.NewCommentPraiseEvent;
import com.cybevel.cloudinstitute.event.PraiseBottomSuccessEvent;
import com.cybevel.cloudinstitute.event.ReplyCommentSuccessEvent;
import com.cybevel.cloudinstitute.event.TimelineUpdateItemEvent;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.CountdownHelper;
import com.cybevel.cloudinstitute.util.ImageScaleUtil;
import com.cybevel.cloudinstitute.util.KeyboardVisibilityHelper;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.cybevel.cloudinstitute.util.TimelineDataMapper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.util.img_preview.ImagePreviewHelper;
import com.cybevel.cloudinstitute.util.img_preview.UserViewInfo;
import com.cybevel.cloudinstitute.view.ShareDeletePopWindow;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.UserInfoView;
import com.cybevel.cloudinstitute.view.comment.CommentReplyView;
import com.cybevel.cloudinstitute.view.comment.CommentUpVoteListView;
import com.cybevel.cloudinstitute.view.decoration.SpacesItemDecoration;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.view.dialog.ConfirmDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The first type argument is the raw parsed comment response and the second is one comment row. As
 * the adapter's click listener it receives onCommentClick for taps on a comment.
 */
public class TimelineDetailActivity extends BasePullToListViewActivity<Object, TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> implements CommentAdapter.OnCommentClickListener {
    /**
     * Set when the menu popup is dismissed. The menu button ignores taps that arrive within 200 ms
     * of this time, so the tap that closes the popup does not open it again.
     */
    private long lastMenuClickTime;
    /**
     * Read once in onCreate. bindDetail compares it with the post author's id to decide whether
     * the owner-only menu and delete entry are shown.
     */
    private int currentUserId; // 当前用户id
    /**
     * Comes from the detail response and from PraiseBottomSuccessEvent. updateTopLike compares it
     * with TimelineActions.PraiseAction.praise to tell a like from an unlike.
     */
    protected int topState; // 主评论点赞状态

    /**
     * Post id taken from the "askId" extra, or 0 when the extra is missing. Both the detail
     * request and the comment request send it.
     */
    private int mainId;
    /**
     * List item handed over by the caller and possibly null. When present it is used for following
     * the author and is updated and re-posted after a reply.
     */
    protected TimeLineNewDataBean.DataBean.ListBean timelineBean;
    /**
     * Last successful detail response. It stays null until loadDetail binds one, and the event
     * handlers read and change its comment sum, like sum and liker page.
     */
    protected TimelineDetailBean detailBean;

    protected CommentReplyView commentReplyView;
    protected ImageView imageOnlyView;
    protected ImageView videoPlayView; // 播放视频
    protected RecyclerView imageRecyclerView;
    protected View emptyView;

    protected CommentAdapter commentAdapter;
    protected GridImageShowAdapter imageAdapter;

    private View headerView;
    protected UserInfoView userInfoView;
    protected TimelineDetailBean.AskBean askBean;
    protected TextView sharePointView;
    protected CommentUpVoteListView upVoteListView;
    protected ShareDeletePopWindow deletePopWindow; // 删除

    public ImageView goodsCover;
    public TextView goodsName;
    public TextView salePrice;
    public TextView origPrice;
    public View goodsLayout;

    protected View indexView;
    protected View deleteView;

    protected RelativeLayout shareTypeLayout;
    protected ImageView shareLockView;
    protected TextView shareTypeView;
    protected ImageView shareLinkView;
    private TextView contentView;
    private TextView dateView;

    protected TextView typeNameView;

    /**
     * Starts true. bindUserInfo reads it through isFollowEnabled, so an override of that method
     * decides whether the follow button can appear.
     */
    private boolean followEnabled = true;
    /**
     * Comment last tapped in the list, which the reply bar then targets.
     */
    protected TimelineUpdatingCommentBean.AskMsgPageBean.ListBean selectedComment;

    /**
     * The isRegistered check stops a second call from registering this activity with EventBus
     * again.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    
    /**
     * Unregisters only when registered, so calling it after a failed or skipped registration does
     * nothing.
     */
    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 显示动态的图片或视频封面
     */
    private void bindMedia() {
        // Three-column grid. The manager is final because the grid click listener reads its first
        // visible position later.
        final FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(8, 16);
        imageRecyclerView.addItemDecoration(itemDecoration);
        // img_info is a JSON array of file entries carrying a path, width and height. When it is
        // empty, the method returns before either image view's visibility is changed.
        String img_info = askBean.getImg_info();
        if (StringUtil.isEmpty(img_info)) {
            return;
        }
        ArrayList<FileWidthHeightData> imgInfo = new Gson().fromJson(img_info, new TypeToken<List<FileWidthHeightData>>() {
        }.getType());
        // The entry count picks the layout. 0 hides both views, 1 uses the single large image
        // (which may be a video cover), and 2 or more use the grid. For example, three images give
        // one grid row of three cells.
        final int size = imgInfo.size();
        if (size <= 0) {
            imageRecyclerView.setVisibility(View.GONE);
            imageOnlyView.setVisibility(View.GONE);
            return;
        }
        if (size == 1) {
            imageRecyclerView.setVisibility(View.GONE);
            // Video info is only read in the single-image case. The one image then acts as the
            // video cover, and the play icon shows when at least one video entry is present.
            String video_info = askBean.getVideo_info();
            ArrayList<FileWidthHeightData> videoFiles = null;
            if (!StringUtil.isEmpty(video_info)) {
                videoFiles = new Gson().fromJson(video_info, new TypeToken<List<FileWidthHeightData>>() {
                }.getType());
            }
            int videoCount = 0;
            if (videoFiles != null) {
                videoCount = videoFiles.size();
                videoPlayView.setVisibility(videoCount > 0 ? View.VISIBLE : View.GONE);
            } else videoPlayView.setVisibility(View.GONE);

            final String path = imgInfo.get(0).getPath();
            if (!StringUtil.isEmpty(path)) {
                imageOnlyView.setVisibility(View.VISIBLE);
                //图片的比例 ，使显示的图片按照图片的比例进行显示
                int width = imgInfo.get(0).getWidth();
                int height = imgInfo.get(0).getHeight();
                // Height comes before width in this call. The helper resizes imageOnlyView's
                // RelativeLayout params so the view keeps the image's aspect ratio.
                DeliverImageScaleShow deliver = DeliverImageScaleShow.createDeliver(height, width,
                        (RelativeLayout.LayoutParams) imageOnlyView.getLayoutParams(),
                        imageOnlyView);
                ImageScaleUtil.applyImageScale(deliver);
                // The reply bar gets the cover path only when the post has a video.
                if (videoCount > 0) {
                    commentReplyView.setCoverPath(path);
                }

                GlideUtil.loadImage(context, path, imageOnlyView);
                // Copied into a final local so the anonymous click listener can read the parsed
                // video list.
                final ArrayList<FileWidthHeightData> videoList = videoFiles;
                imageOnlyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps repeated within 1000 ms on the same view are dropped.
                        if (!ClickUtil.isFastDoubleClick(imageOnlyView, 1000)) {
                            CommentEventReporter.logEvent("bkt_community_dynamic_details_picture_click");
                            // With a video, the first entry's relative path is turned into an
                            // absolute URL by prefixing ApiUrls.baseUrl (only when the path is
                            // non-empty). VideoPlayingActivity then opens with the cover, the URL
                            // and the post id. Without a video, the single image is previewed
                            // instead.
                            if (videoList != null && videoList.size() > 0) {
                                String videoUrl = videoList.get(0).getPath();
                                if (!StringUtil.isEmpty(videoUrl)) {
                                    videoUrl = ApiUrls.baseUrl + videoUrl;
                                }
                                CommentEventReporter.logEvent("bkt_community_dynamic_details_video_click");
                                VideoPlayingActivity.start(context, path, videoUrl, mainId);
                            } else ImagePreviewHelper.previewSingle(TimelineDetailActivity.this,path,imageOnlyView);
                        }
                    }
                });
            } else imageOnlyView.setVisibility(View.GONE);
        } else {
            imageRecyclerView.setVisibility(View.VISIBLE);
            imageOnlyView.setVisibility(View.GONE);
            imageAdapter = new GridImageShowAdapter(this, R.layout.item_img, imgInfo);
            imageRecyclerView.setAdapter(imageAdapter);
            // Built once from the same list the adapter shows, so a tapped grid position is also
            // the right index into the preview list.
            final ArrayList<String> filePaths = TimelineDataMapper.getFilePaths((List) imgInfo);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!ClickUtil.isFastDoubleClick(view, 1000)) {
                        CommentEventReporter.logEvent("bkt_community_dynamic_details_picture_click");
                        ArrayList<UserViewInfo> infos = ImagePreviewHelper.toViewInfos(filePaths);
                        // The preview helper gets the on-screen bounds of the visible R.id.imgItem
                        // cells, offset by the first visible position, before the preview opens at
                        // the tapped index.
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        ImagePreviewHelper.updateBounds(layoutManager,infos, firstVisibleItemPosition, R.id.imgItem);
                        ImagePreviewHelper.previewAt(TimelineDetailActivity.this, infos,position);
                    }
                }
            });

        }
    }

    /**
     * 删除
     */
    private void deleteDynamic() {
        // The wait dialog appears before the request and is hidden again in the callback's
        // onAfter.
        showWaitDialog("");
        int userId = BaseApplication.getInstance().getUserId();
        final int dynamicId;
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("uid", String.valueOf(userId));
        // If the detail has not loaded yet, askBean is null. In that case no askId is sent and the
        // success event carries id 0.
        if (null != askBean) {
            dynamicId = askBean.getId();
            paramsMap.put("askId", String.valueOf(dynamicId));
        } else {
            dynamicId = 0;
        }
        HttpUtil.post(ApiUrls.delDynamic, paramsMap, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(context, "");
            }
            @Override
            public void onResponse(Base response) {
                // Code 1 means the post was deleted. DeleteDynamicSuccessEvent is posted with the
                // post id so other listeners can drop the post, and this screen then closes.
                if (response != null && response.getCode() == 1) {
                    ToastUtils.showToast(context, "");
                    EventBus.getDefault().post(new DeleteDynamicSuccessEvent(dynamicId));
                    TimelineDetailActivity.this.finish();
                } else {
                    ToastUtils.showToast(context, "");
                }
            }
            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }
        });
    }


    /**
     * Stores the response for the event handlers. A response without the post body is shown as a
     * network error, so the empty layout's reset can retry loadDetail.
     */
    private void bindDetail(TimelineDetailBean detailBean) {
        this.detailBean = detailBean;
        askBean = detailBean.getAsk();
        if (askBean == null) {
            setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
        } else {
            upVoteListView.setLikeListId(askBean.getId());
            setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
            topState = detailBean.getTopState();
            commentReplyView.setLikeStatus(topState);
            // Owner-only controls. For example, current user 42 and author 42 give VISIBLE for the
            // menu button and the delete entry, while author 7 gives GONE.
            int visibility = (currentUserId == askBean.getUser_id()) ? View.VISIBLE : View.GONE;
            indexView.setVisibility(visibility);
            deleteView.setVisibility(visibility);

            bindUserInfo();
        }
    }

    /**
     * Must run before getMainId is used and before either request is made, because both requests
     * send mainId. A missing intent leaves mainId at 0 and timelineBean null.
     */
    protected void unpackIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mainId = intent.getIntExtra("askId", 0);
            timelineBean = (TimeLineNewDataBean.DataBean.ListBean) intent.getSerializableExtra("timeline_bean");
        }
    }

    /**
     * The base class loads the comment list from this URL. Subclasses change it through
     * getDetailUrl.
     */
    @Override
    public String getUrl() {
        return getDetailUrl();
    }

    protected String getDetailUrl() {
        return ApiUrls.askMsgList1;
    }

    /**
     * Rebuilt on every call, so a refresh after login sends the new user id. categoryId is always
     * 0 here.
     */
    @Override
    public HashMap<String, String> getRequestParams() {
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("askId", String.valueOf(mainId));
        params.put("categoryId",String.valueOf(0));
        return params;
    }

    /**
     * Text for the delete confirmation dialog. Subclasses can override it.
     */
    protected String getDeleteMessage() {
        return "删除后将无法继续查看该动态及评论，您确定要删除吗？";
    }

    /**
     * Tells the base class not to page the comment list.
     */
    @Override
    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timeline_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window background drawable.
        getWindow().setBackgroundDrawable(null);
        getTitleBar().setVisibility(View.VISIBLE);
        getTitleBar().setViewLineVisible(View.VISIBLE);

        registerEventBus();
        // Events are subscribed before any request starts, and the intent is read before getMainId
        // and the requests use mainId.
        unpackIntent();

        setTitle("");
        currentUserId = BaseApplication.getInstance().getUserId();
        commentReplyView = findViewById(R.id.commentReplyTimeLine);

        // Default reply target is the post itself, with no follow id. onCommentClick swaps in a
        // comment target, and the boolean passed alongside is false here and true there.
        DeliverTimeLineDetailComment commentDeliver = new DeliverTimeLineDetailComment();
        commentDeliver.setMainId(getMainId());

        if (null != timelineBean) {
            commentDeliver.setListBean(timelineBean);
        }

        commentReplyView.setTimeLineDetailDeliver(commentDeliver, false);
        commentReplyView.setActivity(this);
        commentReplyView.setCommentType(getCommentType());

        // The header holds every view for the post itself. It is inflated without a parent and
        // added as the list's header, so comment rows follow it and list position 0 is the header.
        headerView = getLayoutInflater().inflate(R.layout.activity_timeline_detail_header, null);
        upVoteListView = headerView.findViewById(R.id.commentUpVoteList);
        upVoteListView.setNewData(true);
        upVoteListView.setCommentType(getCommentType());

        imageRecyclerView = headerView.findViewById(R.id.recyclerMultiple);
        imageOnlyView = headerView.findViewById(R.id.imgOnly);
        videoPlayView = headerView.findViewById(R.id.imgVideoPlay);
        userInfoView = headerView.findViewById(R.id.view_user_info);
        emptyView = headerView.findViewById(R.id.relEmpty);
        contentView = headerView.findViewById(R.id.tv_content);
        dateView = headerView.findViewById(R.id.tv_data);
        sharePointView = headerView.findViewById(R.id.tv_share_point);

        typeNameView = userInfoView.getTypeNameTView();

        goodsLayout = headerView.findViewById(R.id.ll_buy_goods);
        goodsCover = headerView.findViewById(R.id.iv_goods_cover);
        goodsName = headerView.findViewById(R.id.tv_goods_name);
        salePrice = headerView.findViewById(R.id.tv_sale_price);
        origPrice = headerView.findViewById(R.id.tv_orig_price);

        shareTypeLayout = headerView.findViewById(R.id.relShareType);
        shareLockView = headerView.findViewById(R.id.imgShareLock);
        shareTypeView = headerView.findViewById(R.id.tvShareType);
        shareLinkView = headerView.findViewById(R.id.imgShareLink);

        // Pull-to-refresh gesture is off. The list reloads only through explicit refresh and
        // autoRefresh calls.
        refreshView.setPullRefreshEnabled(false);
        ListView lvContent = getListView();
        ColorUtil.setDividerStyle(lvContent);
        if (lvContent != null) {
            lvContent.addHeaderView(headerView);
        }

        // The empty layout's retry action reloads only the post detail, not the comment list.
        emptyLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
            @Override
            public void onReset() {
                loadDetail();
            }
        });

        // While the soft keyboard is open the reply bar shows its input state, and when the
        // keyboard closes it returns to the click state.
        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                CommentEventReporter.logEvent("bkt_community_dynamic_details_comment_click");
                commentReplyView.showClickOrInput(false);
            }

            @Override
            public void onKeyboardHidden() {
                commentReplyView.showClickOrInput(true);
            }
        });

        // The adapter is built on getDataList(), so the handlers that edit that list in place only
        // need to notify the adapter afterwards.
        commentAdapter = new CommentAdapter(context, getDataList(), R.layout.activity_timeline_detail_item);
        commentAdapter.setCommentType(getCommentType());
        commentAdapter.setOnItemClickListener(this);
        setAdapter(commentAdapter);

        // Comment list and detail load independently and can finish in either order. That is why
        // parseComments and bindUserInfo each update the empty view.
        refresh(false);
        loadDetail();

        // The menu button and its delete entry start hidden. bindDetail shows them only for the
        // post's author.
        indexView = getTitleBar().getIndexView();
        deletePopWindow = new ShareDeletePopWindow(this, indexView);
        deletePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.7 dimming applied when the popup opened and records the time the
                // popup closed.
                setWindowAlpha(1F);
                lastMenuClickTime = System.currentTimeMillis();
            }
        });
        getTitleBar().setOnMenuButtonListener(new TitleBar.OnIndexButtonListener() {
            @Override
            public void onClick() {
                // For example, if the popup closed at time t, a tap at t+150 ms is ignored and a
                // tap at t+250 ms dims the window and shows the popup again.
                if (System.currentTimeMillis() - lastMenuClickTime > 200) {
                    CommentEventReporter.logEvent("bkt_community_dynamic_details_index_icon_click");
                    setWindowAlpha(0.7f);
                    deletePopWindow.show();
                }
            }
        });
        indexView.setVisibility(View.GONE);
        deletePopWindow.setOnMenuClickListener(new ShareDeletePopWindow.OnDeleteClickListener() {
            @Override
            public void delete() {
                CommentEventReporter.logEvent("bkt_community_dynamic_details_delete_click");
                final ConfirmDialog confirmDialog = new ConfirmDialog(context);
                confirmDialog.setEnsureBackground(R.drawable.shape_big_white_black);
                confirmDialog.setCancelBackground(R.drawable.shape_big_white_blue);
                confirmDialog.setEnsureTextColor(R.color.black);
                confirmDialog.setCancelTextColor(R.color.y_bg_main_blue);
                confirmDialog.setTexts(getDeleteMessage(), "", "");
                // confirmDelete is wired to the dialog's bindRight callback, so the right-hand
                // button starts the deletion.
                confirmDialog.setCancelListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void bindRight() {
                        confirmDelete();
                    }
                });
                confirmDialog.show();
            }
        });
        deleteView = deletePopWindow.getDeleteView();
        deleteView.setVisibility(View.GONE);

        // Runs last, so a subclass's setup sees every view and listener already bound.
        setupExtras();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes so events are no longer delivered to this destroyed activity.
        super.onDestroy();
        unregisterEventBus();
    }



    /**
     * Comment type passed to the reply bar, the liker list and the adapter. This class uses 1 and
     * subclasses may override it.
     */
    protected int getCommentType() {
        return 1;
    }

    protected void setupExtras() {

    }

    /**
     * Removes the deleted comment from the shared list and decrements the comment sum. Returning
     * right after remove means the for-each loop never continues over the changed list. For
     * example, a sum of 1 drops to 0, which shows the empty hint, while 3 drops to 2 and keeps it
     * hidden. A null row stops the search.
     */
    public void onEventMainThread(DeleteCommentSuccessEvent event) {
        ArrayList<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> dataList =
                (ArrayList<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean>) getDataList();
        if (dataList == null) {
            return;
        }

        int deleteId = event.getDeleteId();
        for (TimelineUpdatingCommentBean.AskMsgPageBean.ListBean bean : dataList) {
            if (bean == null) {
                return;
            }
            if (bean.getId() == deleteId) {
                dataList.remove(bean);
                commentAdapter.notifyDataSetChanged();
                int commentSum = detailBean.getCommentSum();
                commentSum--;
                detailBean.setCommentSum(commentSum);
                upVoteListView.updateCommentCount(commentSum);
                if (commentSum == 0) {
                    upVoteListView.hideCommentEmpty(false);
                } else {
                    upVoteListView.hideCommentEmpty(true);
                }

                return;
            }
        }
    }

    /**
     * After login the user id changes, so both the post detail and the comment list are fetched
     * again with the new uid.
     */
    public void onEventMainThread(LoginSuccessEvent event) {
        loadDetail();
        autoRefresh();
    }

    /**
     * Updates a single comment's like count and status in place. For example, a top_count of 4
     * becomes 5 with status 1 on a like, or 3 with status 0 on an unlike. Only that row is
     * redrawn, and a null row stops the search.
     */
    public void onEventMainThread(NewCommentPraiseEvent event) {
        int praiseId = event.getPraiseId();
        boolean like = event.isLike();
        int likeValue = like ? 1 : 0;
        List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> dataList = getDataList();
        if (dataList == null) {
            return;
        }
        int size = dataList.size();
        for (int position = 0; position < size; position++) {
            TimelineUpdatingCommentBean.AskMsgPageBean.ListBean bean = dataList.get(position);
            if (bean == null) {
                return;
            }
            if (bean.getId() == praiseId) {
                int top_count = bean.getTop_count();
                if (0 != likeValue)
                    top_count++;
                else
                    top_count--;
                bean.setTop_count(top_count);
                bean.setParise_status(likeValue);
                refreshItem(position);
                return;
            }
        }
    }

    /**
     * Like or unlike of the post itself from the bottom bar. The event carries the new state and
     * the acting user.
     */
    public void onEventMainThread(PraiseBottomSuccessEvent event) {
        updateTopLike(event.getLike(), event.getUser());
    }

    /**
     * Refreshes at once, scrolls to position 1 (the first row after the header) and resets the
     * reply bar. After 1000 ms it refreshes again, adds one to the comment sum and re-posts the
     * list item. A stored count of "7" becomes "8", and an unparsable count becomes "1" because
     * current starts at 1 and the increment is skipped. The posted TimelineUpdateItemEvent also
     * reaches this activity's own handler.
     */
    public void onEventMainThread(ReplyCommentSuccessEvent event) {
        refresh(false);
        getListView().setSelection(1);
        commentReplyView.clearStatus(true, false);
        new CountdownHelper().startTimer(1000, new CountdownHelper.TimerFinishCallback() {
            @Override
            public void onFinish() {
                refresh(false);
                int commentSum = detailBean.getCommentSum();
                commentSum++;
                detailBean.setCommentSum(commentSum);
                upVoteListView.updateCommentCount(commentSum);
                updateEmptyView();

                if (timelineBean != null) {
                    TimelineUpdateItemEvent event1 = new TimelineUpdateItemEvent();
                    int current = 1;
                    try {
                        current = Integer.parseInt(timelineBean.getCommentCount());
                        current++;
                    } catch (Exception ignore) {
                    }
                    timelineBean.setCommentCount(String.valueOf(current));
                    event1.timeNewLineBean = timelineBean;
                    TimelineDataBean.TimelineBean bean = TimelineDataMapper.toTimelineBean(timelineBean);
                    if (bean != null) {
                        event1.timelineBean = bean;
                    }
                    EventBus.getDefault().post(event1);
                }
            }
        });
    }

    /**
     * The local variable shadows the field of the same name and holds the event's TimelineBean.
     * The follow button changes only when the post has loaded and is not the current user's own
     * post, and it is hidden when the event marks the author as followed.
     */
    public void onEventMainThread(TimelineUpdateItemEvent event) {
        TimelineDataBean.TimelineBean timelineBean = event.timelineBean;
        int uid = BaseApplication.getInstance().getUserId();
// 过滤自己的动态 和 已关注的
        boolean canFollow = askBean != null && askBean.getUser_id() != uid;
        if (canFollow && timelineBean != null) {
            userInfoView.getFollowButton().setVisibility(timelineBean.follow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * An unlike removes the first liker whose id matches the user and counts -1, and break stops
     * the loop right after the removal. A like puts a new entry first and counts +1. For example,
     * a like sum of 10 becomes 11 with the user at the front. An unlike for a user not in the page
     * leaves the sum unchanged.
     */
    protected void updateTopLike(int like, User user) {
        topState = like;
        List<TimelineLikeUserBean> topPage = detailBean.getTopPage();
        if (topPage == null) {
            topPage = new ArrayList<>();
        }

        int diffCount = 0;
        List<TimelineLikeUserBean> topLikeList = new ArrayList<>();
        if (topState != TimelineActions.PraiseAction.praise) { // 取消赞
            for (TimelineLikeUserBean bean : topPage) {
                if (bean.getUserId() == user.getId()) {
                    topPage.remove(bean);
                    diffCount = -1;
                    break;
                }
            }
            topLikeList.addAll(topPage);
        } else { // 点赞
            TimelineLikeUserBean userBean = new TimelineLikeUserBean();
            userBean.setAvatar(user.getAvatar());
            userBean.setUserId(user.getId());
            topLikeList.add(userBean);
            topLikeList.addAll(topPage);
            diffCount = 1;
        }

        detailBean.setTopSum(detailBean.getTopSum() + diffCount);
        detailBean.setTopPage(topLikeList);
        refreshTopList();
    }

    @Override
    public void onCommentClick(TimelineUpdatingCommentBean.AskMsgPageBean.ListBean comment, int position) {
        selectedComment = comment;
        if (selectedComment != null) {
            CommentEventReporter.logEvent("bkt_community_dynamic_details_commenttext_click");
            int followId = selectedComment.getId();
            String commentName = selectedComment.getUser_name();

            DeliverTimeLineDetailComment commentDeliver = new DeliverTimeLineDetailComment();
            commentDeliver.setFollowId(followId);
            commentDeliver.setMainId(getMainId());
            commentDeliver.setToUserName(commentName);
            commentReplyView.setTimeLineDetailDeliver(commentDeliver, true);
            CommentEventReporter.logEvent("bkt_dynamicdetailsreview_reply_click");
            getListView().setSelection(position);
        }
    }

    /**
     * Signed-out users get a toast and the sign-in screen instead. With a list item from the
     * caller the follow goes through that item, otherwise it goes through the author's user id.
     * Either success hides the follow button.
     */
    protected void followAuthor() {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            ToastUtils.showToastByResId(context, R.string.unlogin);
            LoginUtil.startSignInActivity(context);
            return;
        }
        if (timelineBean != null) {
            TimelineActions.followListItem(context, false, TimelineActions.FollowAction.follow, timelineBean,
                    new TimelineActions.ResultCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            userInfoView.getFollowButton().setVisibility(View.GONE);
                        }
                    });
        } else {
            TimelineActions.followUser(context, askBean.getUser_id(), TimelineActions.FollowAction.follow,
                    new TimelineActions.ResultCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            userInfoView.getFollowButton().setVisibility(View.GONE);
                        }
                    });
        }
    }

    protected int getMainId() {
        return mainId;
    }

    /**
     * Action run when deletion is confirmed. Subclasses can override it to change what confirming
     * does.
     */
    protected void confirmDelete() {
        deleteDynamic();
    }

    /**
     * The empty hint depends only on how many rows the shared list holds right now, with a null
     * list counted as 0.
     */
    protected void updateEmptyView() {
        List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> dataList = getDataList();
        int commentSize = dataList != null ? dataList.size() : 0;
        emptyView.setVisibility(commentSize > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Hook that bindUserInfo reads. Subclasses can override it to turn the follow button off.
     */
    protected boolean isFollowEnabled() {
        return followEnabled;
    }

    /**
     * The follow button shows only when following is enabled, the author is not yet followed
     * (follow state 0) and the author is not the current user. After that the text, comment count,
     * relative time, media, likers and share card are bound in that order.
     */
    protected void bindUserInfo() {
        int uid = BaseApplication.getInstance().getUserId();
        followEnabled = isFollowEnabled();
        if (followEnabled) {
            userInfoView.getFollowButton().setVisibility(askBean.getFollow_state() == 0 && askBean.getUser_id() != uid ? View.VISIBLE : View.GONE);
            userInfoView.getFollowButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentEventReporter.logEvent("bkt_community_dynamic_details_followbutton_click");
                    followAuthor();
                }
            });
        } else {
            userInfoView.getFollowButton().setVisibility(View.GONE);
        }

        userInfoView.setDynamicType(2);
        userInfoView.setData(askBean);


        DeliverDynamicContentStyle deliver = DeliverDynamicContentStyle.createDeliver(
                contentView, askBean.getContent(),
                askBean.getAtsUserList(),askBean.getTopic_list());
        deliver.setmDynamicType(2);
        // Text content is rendered through TimelineActions.bindContent together with the mentioned
        // users and topics.
        TimelineActions.bindContent(deliver);
        updateEmptyView();
        upVoteListView.updateCommentCount(detailBean.getCommentSum());
        String createTime = askBean.getCreate_time();
        // The create time is shown as a relative time produced by StringUtil.formatRelativeTime.
        createTime = StringUtil.formatRelativeTime(createTime);
        dateView.setText(createTime);
        bindMedia();
        refreshTopList();

        bindShareInfo();
    }

    /**
     * Type 8 shows the goods card and hides the share link card. Any other type shows the share
     * link card with an icon chosen by type, and types 3, 9, 10 and unlisted types keep
     * icon_center. With no share info, all three share views are hidden.
     */
    protected void bindShareInfo() {
        final TimelineDataBean.ShareInfoBean shareInfo = askBean.getShareInfo();
        if (shareInfo != null) {
            final int type = shareInfo.getType();
            String title = shareInfo.getTitle();
            shareTypeLayout.setVisibility(View.VISIBLE);
            if(type == 8){
                goodsLayout.setVisibility(View.VISIBLE);
                sharePointView.setVisibility(View.GONE);

                shareTypeLayout.setVisibility(View.GONE);
                goodsLayout.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                    }
                });

                goodsName.setText(title); // 商品标题
                TimelineDataBean.ShareInfoSummaryBean shareSummary = shareInfo.getShareSummary();
                if (shareSummary != null) {
                    String img = shareSummary.getImg();
                    String price = shareSummary.getPrice();
                    double priceDouble = 0;
                    String sale = shareSummary.getSale();
                    double saleDouble = 0;
                    // Parse failures leave a price at 0. For example, a sale of "19.9" is shown as
                    // 19.9, and a sale of "abc" is shown as 0.0.
                    try{
                        priceDouble = Double.parseDouble(price);
                    }catch (Exception e){}
                    try{
                        saleDouble = Double.parseDouble(sale);
                    }catch (Exception e){}
                    // The cover image path is relative and is prefixed with ApiUrls.baseUrl before
                    // loading.
                    GlideUtil.loadImage(context, ApiUrls.baseUrl + img, goodsCover);
                    salePrice.setText(""+saleDouble); // 现价
                    origPrice.setText(""+priceDouble); // 原价
                    // The original price is drawn with a strike-through line.
                    origPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
                }
            }else{
                shareInfo.getUnlock();
                sharePointView.setText(title);
                sharePointView.setVisibility(View.VISIBLE);

                goodsLayout.setVisibility(View.GONE);
                shareLockView.setVisibility(View.GONE);
                shareTypeLayout.setVisibility(View.VISIBLE);
                shareTypeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Share card taps are handed to TimelineActions.handleShareClick with
                        // source 2 and the share info.
                        TimelineActions.handleShareClick(2, context, shareInfo);
                    }
                });
                int resId = R.drawable.icon_center;
                String shareType = "";
                switch (type) {
                    case 1:
                        shareType = "";
                        resId = R.drawable.icon_book;
                        break;
                    case 2:
                        shareType = "";
                        resId = R.drawable.icon_chapter;
                        break;
                    case 3:
                        shareType = "";
                        break;
                    case 4:
                        shareType = "";
                        resId = R.drawable.icon_papers;
                        break;
                    case 5:
                        shareType = "";
                        resId = R.drawable.icon_questions;
                        break;
                    case 9:
                    case 10:
                        shareType = "";
                        break;
                }
                shareTypeView.setText(shareType);
                shareLinkView.setImageResource(resId);
            }
        } else {
            shareTypeLayout.setVisibility(View.GONE);
            sharePointView.setVisibility(View.GONE);
            goodsLayout.setVisibility(View.GONE);
        }

        if(askBean.isAskShare()){
            typeNameView.setText("");
        }else{
            typeNameView.setText("");
        }
    }

    /**
     * Pushes detailBean's current liker page into the liker list view.
     */
    protected void refreshTopList() {
        upVoteListView.updateStretchListView(detailBean.getTopPage());
    }

    /**
     * Shows the loading state, then posts for the detail with vtype 1. Code 1 binds the post, code
     * 20002 shows the not-found message in the NO_DATA state, and a null or other response, or a
     * request error, shows the network error.
     */
    protected void loadDetail() {
        setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("uid", String.valueOf(uid));
        paramsMap.put("askId", String.valueOf(mainId));
        paramsMap.put("vtype", String.valueOf(1));
        paramsMap.put("categoryId",String.valueOf(0));
        HttpUtil.post(ApiUrls.askDetail, paramsMap, new HttpUtil.ResponseCallback<TimelineDetailBean>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
            }
            @Override
            public void onResponse(TimelineDetailBean response) {
                if (response != null && response.getCode() == 1) {
                    bindDetail(response);
                } else if (response != null && response.getCode() == 20002) {
                    String msg = "动态找不到了";
                    emptyLayout.setNoDataContent(msg);
                    setErrorType(JeaLightEmptyLayout.NO_DATA);
                } else {
                    setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * First step of the base class's comment pipeline: the JSON is parsed here, checkResponse
     * judges it and parseList extracts the rows.
     */
    @Override
    public Object parseResponse(String response) {
        return parseBean(response);
    }

    @Override
    public boolean[] checkResponse(Object response) {
        return checkResponseStatus((TimelineUpdatingCommentBean) response);
    }


    /**
     * 第一个值：响应码为 1 或 20002 时为 true；第二个值固定为 false。
     *
     * @param response 数据实体类
     * @return 响应结果状态
     */
    public boolean[] checkResponseStatus(TimelineUpdatingCommentBean response) {
        return new boolean[]{response != null && (response.getCode() == 1 || response.getCode() == 20002), false};
    }

    @Override
    public List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> parseList(Object response) {
        return parseComments((TimelineUpdatingCommentBean) response);
    }

    /**
     * A response without data gives a null list. The empty state and the adapter's expand states
     * are updated from the incoming rows before the list is returned.
     */
    public List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> parseComments(TimelineUpdatingCommentBean response) {
        TimelineUpdatingCommentBean.AskMsgPageBean data = response.getData();
        if (data == null) {
            return null;
        }
        ArrayList<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> dataList =
                (ArrayList<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean>) data.getList();
        updateEmptyState(dataList);
        if (null != commentAdapter) {
            commentAdapter.initExpandStates(dataList);
        }
        return dataList;
    }

    /**
     * Builds a new Gson for each call. Malformed JSON makes Gson throw rather than return null.
     */
    public TimelineUpdatingCommentBean parseBean(String response) {
        Gson mGson = new Gson();
        return mGson.fromJson(response, TimelineUpdatingCommentBean.class);
    }

    /**
     * Comment count above zero hides both the header's empty hint and the empty view, while a
     * count of zero shows both.
     */
    protected void updateEmptyState(ArrayList<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> dataList) {
        int commentCount = countComments(dataList);
        if (commentCount > 0) {
            upVoteListView.hideCommentEmpty(true);
            emptyView.setVisibility(View.GONE);
        } else {
            upVoteListView.hideCommentEmpty(false);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the rows already in the shared list to the incoming rows. For example, 5 existing rows
     * and 3 incoming give 8, 0 and 0 give 0, and a null list counts as 0.
     */
    protected int countComments(ArrayList<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> dataList) {
        int commentCount = 0;
        List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> existList = getDataList();
        if (existList != null) {
            commentCount += existList.size();
        }
        if (dataList != null) {
            commentCount += dataList.size();
        }
        return commentCount;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key first closes an open menu popup, and the key is still passed on to super
        // afterwards.
        if (deletePopWindow != null && deletePopWindow.isShowing()) {
            deletePopWindow.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }
}
