/*
 * Renders post text with clickable topic and @-mention spans, sends praise and follow requests,
 * and routes a share card tap to a screen chosen by the card's type code. The list-item methods
 * wrap praiseDynamic and followUser. After the server confirms, they change the item's counters or
 * follow flags in place and post a TimelineUpdateItemEvent on the default EventBus. Requests
 * complete asynchronously through HttpUtil callbacks. A ResultCallback is invoked only on a
 * confirmed success code, and every failure path only shows a toast.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.DeliverDynamicContentStyle;
import com.cybevel.cloudinstitute.data.FollowBean;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.data.TopicModelTemp;
import com.cybevel.cloudinstitute.event.TimelineUpdateItemEvent;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.ui.activity.RechargeGoldCoinActivity;
import com.cybevel.cloudinstitute.ui.activity.TopicDetailActivity;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.CustomDialog;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.YidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianInformationPariseListActivity;
import com.cybevel.yidian.ui.activity.YidianKnowledgeActivity;
import com.cybevel.yidian.ui.activity.YidianMatchActivity;
import com.cybevel.yidian.ui.activity.YidianPariseListActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no instance members; every method is static and works only on its arguments and the
 * application singleton.
 */
public class TimelineActions {

    /**
     * 帖子的内容文字的解析
     */
    public static SpannableStringBuilder bindContent(DeliverDynamicContentStyle deliver) {
        // All inputs are read from the DeliverDynamicContentStyle holder up front; the topic id is
        // compared later so a topic link cannot reopen the current topic.
        TextView textView = deliver.getTextView();
        String content = deliver.getContent();
        int dynamicType = deliver.getmDynamicType();
        List<TimelineDataBean.TimelineBean.AtUser> atUsers = deliver.getAt();
        ArrayList<TopicModelTemp> topicModels = deliver.getTopicModels();
        int currentTopicId = deliver.getTopicId();

        // Stays null when textView is null or content is empty, so callers get null in both cases.
        SpannableStringBuilder stringBuilder = null;
        if (textView != null) {
            if (!StringUtil.isEmpty(content)) {
                textView.setVisibility(View.VISIBLE);
                // Topic spans are applied before @ spans because applyTopicSpans uses offsets
                // matched in the original content string. applyAtSpans then replaces [@id] tokens
                // in the builder with nicknames, which shifts all later text.
                stringBuilder = new SpannableStringBuilder(content);

                //话题
                applyTopicSpans(dynamicType, topicModels, content, stringBuilder, currentTopicId);

                //@
                applyAtSpans(dynamicType, atUsers, content, stringBuilder, " ");

                // A movement method that dispatches to ClickableSpan is needed for the span
                // onClick handlers to fire at all.
                textView.setMovementMethod(ClickSpanMovementMethod.getInstance());
                textView.setClickable(false);
                textView.setLongClickable(false);
                textView.setText(stringBuilder);
                textView.append(" ");
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        return stringBuilder;
    }

    public interface ResultCallback<T> {
        void onSuccess(T result);
    }

    /**
     * Chooses the request type and delegates to sendPraise; status is expected to be
     * PraiseAction.praise (1) or PraiseAction.cancel (0).
     */
    public static void praiseDynamic(int dynamicType, int fakeForumId, Context context, int id, int status,
                                     ResultCallback<Base> resultCallback) {
        // Type 2 (note endpoint) is chosen for dynamicType 8 or any fakeForumId other than -1;
        // otherwise type 1 (ask endpoint). Example: (1, -1) gives 1, (1, 0) gives 2, (8, -1) gives
        // 2.
        int type;
        if (dynamicType == 8 || fakeForumId != -1) {
            type = 2;
        } else {
            type = 1;
        }

        sendPraise(type, context, id, status, resultCallback);
    }

    /**
     * @param resultCallback 回传给外面的开发者
     */
    private static void sendPraise(int type, final Context context, int userId, final int status,
                                   final ResultCallback<Base> resultCallback) {
        // Reads the current user's id from the application; the userId parameter is sent as askId
        // or note_id, not as uid.
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap paraMap = new HttpParamsMap();
        // Only types 1 and 2 fill the map; any other type leaves both the parameters and praiseUrl
        // empty.
        if (type == 1) {
            paraMap.put("uid", String.valueOf(uid));
            paraMap.put("askId", String.valueOf(userId));
            paraMap.put("status", String.valueOf(status));
        } else if (type == 2) {
            paraMap.put("categoryId", String.valueOf(0));
            paraMap.put("uid", String.valueOf(uid));
            paraMap.put("note_id", String.valueOf(userId));
            paraMap.put("status", String.valueOf(status));
        }

        String praiseUrl = "";
        if (type == 1) {
            praiseUrl = ApiUrls.askTopCountAll;
        } else if (type == 2) {
            praiseUrl = ApiUrls.noteTopCount;
        }

        // Asynchronous post; context, status and resultCallback are captured by the anonymous
        // callback and used when the response arrives.
        HttpUtil.post(praiseUrl, paraMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showFailToast(context, "网络错误");
            }

            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
                // Only code 1 counts as success and reaches the callback; the toast text depends
                // on whether status equals PraiseAction.praise. Code 20003 shows its own toast
                // without a callback, other codes show a retry toast, and a null body is treated
                // like a network error.
                if (baseCodeMsg != null) {
                    // Only the code is copied from BaseCodeMsg into the Base handed to the
                    // callback.
                    Base base = new Base();
                    base.setCode(baseCodeMsg.getCode());

                    if (base.getCode() == 1) {
                        ToastUtils.showToast(context, status == PraiseAction.praise ?
                                "点赞成功" : "已取消点赞");

                        resultCallback.onSuccess(base); //回调给开发者
                    } else if (baseCodeMsg.getCode() == 20003) {
                        ToastUtils.showToast(context, "已点赞");
                    } else {
                        ToastUtils.showFailToast(context, "请稍后再试");
                    }
                } else {
                    ToastUtils.showFailToast(context, "网络错误");
                }
            }
        });
    }

    /**
     * commentId only matters for types 2 and 4, where it picks the list (1) or details (2)
     * analytics event name. share passes 0, so those types log nothing from that path.
     */
    public static void handleShareClick(int commentId, Context context, TimelineDataBean.ShareInfoBean shareInfo) {
        int type = shareInfo.getType();
        int id = shareInfo.getKey_id();
        boolean unlockType = shareInfo.getUnlock();
        String title = shareInfo.getTitle();
        int uid = BaseApplication.getInstance().getUserId();
        String redirect = shareInfo.getUrl();
        int group_type = shareInfo.getGroup_type();

        Intent intent;
        // Types 18 to 24, -1, 13 and 7 act without a login check. Types 21, 12, 1, 9 and 16 break
        // out and do nothing. Every other type falls to default, which requires login.
        switch (type) {
            case 18: //个人主页
                // The fast-double-click key differs by case: the target id for 18, 23 and 24, the
                // type constant for 19 and 22, and the redirect string for -1.
                if (ClickUtil.isFastDoubleClick(id)) {
                    return;
                }
                UserHomeActivity.start(context, id);

                return;
            case 19: //作品点赞列表
                if (ClickUtil.isFastDoubleClick(19)) {
                    return;
                }
                YidianPariseListActivity.start(context, id);
                return;
            case 20:
                YidianMatchActivity.launch(context, "", "", redirect);
                return;
            case 21:
                break;
            case 22:
                if (ClickUtil.isFastDoubleClick(22)) {
                    return;
                }
                YidianPariseListActivity.startNewYidian(context, id);
                return;
            case 23: //一点知识资讯赞
                if (ClickUtil.isFastDoubleClick(id)) {
                    return;
                }
                YidianInformationPariseListActivity.launch(context, id);
                return;
            case 24: //合辑详情
                if (ClickUtil.isFastDoubleClick(id)) {
                    return;
                }
                CompilationsActivity.launch(context, id);
                return;

            case -1: //按链接跳转
                if (ClickUtil.isFastDoubleClick(redirect)) {
                    return;
                }

                // Routing for -1 goes by substring of the redirect URL: article detail path,
                // knowledge detail path, otherwise a plain web view. An empty redirect also goes
                // to the web view.
                if (!StringUtil.isEmpty(redirect)) {
                    if (redirect.contains(ApiEndpoints.subDetailPath)) { //一点文章详情
                        // A positive time opens the article in the mode that also receives
                        // shareInfo and returns before the recommendation event is logged.
                        if (shareInfo.getTime() > 0) {
                            YidianArticleDetailActivity.launchMegagame(context, id, redirect, true, shareInfo);
                            return;
                        }
                        CourseEventReporter.logEvent("bkt_interestlearning_detailsofthearticle_relevantrecommendationarticles_click");
                        YidianArticleDetailActivity.launchWithUrl(context, id, redirect);
                    } else if (redirect.contains(ApiEndpoints.someKnowledgeDetailPath)) { //一点知识详情
                        CourseEventReporter.logEvent("bkt_interestlearning_detailsofthearticle_knowledgelabel_click");
                        YidianKnowledgeActivity.launch(context, "", "一点知识", redirect, shareInfo.getTagId(),
                                shareInfo.getKey_id());
                    } else {
                        CommonWebViewActivity.startWebView(context, "", "", redirect);
                    }
                } else {
                    CommonWebViewActivity.startWebView(context, "", "", redirect);
                }

                return;

            case 12:
                break;
            case 13: //分享有奖
                // Builds the invite page URL from the base URL, the invite path and the current
                // uid; for uid 42 the query is ?uid=42.
                CommonWebViewActivity.startWebView(context, "", "分享有奖", ApiUrls.baseUrl + ApiUrls.inviteShowCode +
                        "?uid=" + String.valueOf(uid));
                return;

            case 1:
            case 9:
            case 16:
                break;

            default:
                //其余类型需要登录
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    LoginUtil.startSignInActivity(context);
                    return;
                }

                // Types 14, 17, 3, 5 and 6 return without action; any unlisted type also falls
                // through to the return below.
                switch (type) {
                    case 14:
                    case 17:
                        return;
                    case 10:
                        // Type 10 only shows the server-provided message in a dialog whose single
                        // button dismisses it.
                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setTitle("温馨提示");
                        builder.setMessage(shareInfo.getMsg());
                        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        CustomDialog confirmDialog = builder.create();
                        builder.setRightTextColor(R.color.tab_main_text_orange1);
                        confirmDialog.show();
                        return;
                    case 11: //金币充值
                        intent = new Intent(context, RechargeGoldCoinActivity.class);
                        context.startActivity(intent);
                        return;

                    case 2:
                        String eventName;
                        // Types 2 and 4 only log an analytics event, with no navigation. Any
                        // commentId other than 1 or 2 returns without logging.
                        if (commentId == 1) {
                            eventName = "bkt_community_dynamic_sharechapter_click";
                        } else if (commentId == 2) {
                            eventName = "bkt_community_dynamic_details_sharechapter_click";
                        } else {
                            return;
                        }

                        CommentEventReporter.logEvent(eventName);
                        return;

                    case 4:
                        String name2;
                        if (commentId == 1) {
                            name2 = "bkt_community_dynamic_shareatestpaper_click";
                        } else if (commentId == 2) {
                            name2 = "bkt_community_dynamic_details_shareatestpaper_click";
                        } else {
                            return;
                        }

                        CommentEventReporter.logEvent(name2);
                        return;

                    case 3:
                    case 5:
                    case 6:
                        return;
                }
                return;

            case 7:
                // Opens the topic page with key_id under the same "topicId" extra key that topic
                // spans use.
                intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("topicId", id);
                context.startActivity(intent);

                return;
        }
    }

    /**
     * For each topic, strips every '#' from its name and looks for "#name#" in content.
     * Pattern.quote makes regex characters in the name match literally, and every occurrence gets
     * its own span. Example: name "#Java#" becomes "Java", which matches "#Java#" at 0..6 in
     * "#Java# hi". A null list means no iterations.
     */
    private static void applyTopicSpans(final int dynamicType, ArrayList<TopicModelTemp> topicModels, String content,
                                        SpannableStringBuilder stringBuilder, final int currentTopicId) {
        // A null topic list is treated as empty.
        int topicSize = topicModels != null ? topicModels.size() : 0;

        for (int i = 0; i < topicSize; i++) {
            final TopicModelTemp topicModel = topicModels.get(i);
            final String topicTitle = topicModel.getTopicName();
            final String topicId = topicModel.getTopicId();

            // Stripping first avoids building "##Java##" from a name that already carries the
            // markers.
            String temp = topicTitle;
            if (temp.contains("#")) {
                temp = temp.replaceAll("#", "");
            }

            Pattern pattern = Pattern.compile("#" + Pattern.quote(temp) + "#");
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View view) {
                        // The event is logged before navigation: dynamicType 1 logs the list
                        // event, 2 the details event, and any other value logs nothing.
                        String eventName = "";
                        if (dynamicType == 1) {
                            eventName = "bkt_community_dynamic_topic_click";
                            CommentEventReporter.logEvent(eventName);
                        } else if (dynamicType == 2) {
                            eventName = "bkt_community_dynamic_details_topic_click";
                            CommentEventReporter.logEvent(eventName);
                        }

                        // The topic id is a string and is parsed only at click time. A click on
                        // the topic already being shown (currentTopicId) does nothing.
                        if (!StringUtil.isEmpty(topicId)) {
                            int tagId = Integer.parseInt(topicId);
                            if (tagId == currentTopicId) {
                                return;
                            }
                            Context context = view.getContext();
                            Intent intent = new Intent(context, TopicDetailActivity.class);
                            intent.putExtra("topicId", tagId);
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C7DB4"));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the topic does
                // not join the span.
                stringBuilder.setSpan(clickableSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static void applyAtSpans(final int dynamicType, List<TimelineDataBean.TimelineBean.AtUser> atUserList,
                                     String content, SpannableStringBuilder stringBuilder, String space) {
        String atString = "\\[@\\d+\\]";
        Pattern pattern = Pattern.compile(atString);
        Matcher matcher = pattern.matcher(content);

        int editLengthTemp = 0; //ID 的总长度和用户昵称的长度的差
        while (matcher.find()) {
            String originGroupString = matcher.group();

            // Removes '@', '[' and ']', leaving only the digits; "[@123]" becomes "123".
            final String digitalId = originGroupString.replaceAll("[@\\[\\]]", "");
            int start = matcher.start();
            int end = matcher.end();

            try {
                // \d+ allows any length, so an id beyond int range throws here. So does a null
                // atUserList in the loop below. The catch leaves such tokens as raw text with no
                // span.
                final int atUserId = Integer.parseInt(digitalId);

                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View view) {
                        String eventName = "";
                        if (dynamicType == 1) {
                            eventName = "bkt_community_dynamic_at_remind_click";
                            CommentEventReporter.logEvent(eventName);
                        } else if (dynamicType == 2) {
                            eventName = "bkt_community_dynamic_details_at_remind_click";
                            CommentEventReporter.logEvent(eventName);
                        }

                        Context context = view.getContext();
                        Intent intent = new Intent(context, UserHomeActivity.class);
                        intent.putExtra("uid", atUserId);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C7DB4"));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };

                // Tokens with no matching user keep their raw text, get no span and add nothing to
                // the drift.
                for (TimelineDataBean.TimelineBean.AtUser atUser : atUserList) {
                    if (atUser.getId() == atUserId) {
                        String nickName = "@" + atUser.getNick_name();

                        // The shift uses only earlier tokens' growth. Example with space " ":
                        // "[@12] hi [@7]" where 12 is "Alice" gives drift 6-5+1=2. The second
                        // token at 9..13 then maps to 11..15, right after "@Alice  hi ".
                        start += editLengthTemp;
                        end += editLengthTemp;

                        //考虑连续出现多次[@ID]替换为昵称后，往后的每一个索引要往后移动n位置，n=昵称长度-ID长度+space长度
                        editLengthTemp += nickName.length() - originGroupString.length() + space.length();

                        stringBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The trailing space is inserted as part of the replacement, which is why
                        // space.length() is part of the drift.
                        stringBuilder.replace(start, end, nickName + space);

                        // The first user with a matching id wins; duplicate ids later in the list
                        // are never used.
                        break;
                    }
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Posts the current uid, the target user and type (FollowAction.follow 1 or unfollow 2). Codes
     * 1 and 10001 are both treated as success.
     */
    public static void followUser(final Context context, int userId, final int type,
                                  final ResultCallback<FollowBean> resultCallback) {
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap paraMap = new HttpParamsMap();
        paraMap.put("uid", String.valueOf(uid));
        paraMap.put("attentionUserId", String.valueOf(userId));
        paraMap.put("type", String.valueOf(type));
        String followedUrl = ApiUrls.attentionUrl;
        HttpUtil.post(followedUrl, paraMap, new HttpUtil.ResponseCallback<FollowBean>() {

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showFailToast(context, "网络错误");
            }

            @Override
            public void onResponse(FollowBean followBean) {
                if (followBean != null) {
                    if (followBean.getCode() == 1 || followBean.getCode() == 10001) {
                        // Code 10001 uses shorter texts than code 1, and each code picks its text
                        // by whether type equals FollowAction.unfollow, giving four possible
                        // toasts.
                        ToastUtils.showSuccessToast(context, followBean.getCode() == 10001 ? (type == FollowAction.unfollow ? "已取消" : "已关注") : (type == FollowAction.unfollow ? "已取消关注" : "成功关注"));
                        // The broadcast is sent before the callback runs.
                        context.sendBroadcast(new Intent("ERROETEXT_CHANGED"));

                        // Other codes show a retry toast and a null body a network error toast;
                        // neither reaches the callback.
                        resultCallback.onSuccess(followBean);
                    } else {
                        ToastUtils.showFailToast(context, "请稍后再试");
                    }
                } else {
                    ToastUtils.showFailToast(context, "网络错误");
                }
            }
        });
    }

    /**
     * Status values sent to the praise request and compared with == in the callbacks.
     */
    public static class PraiseAction {
        public static int praise = 1;
        public static int cancel = 0;
    }

    /**
     * Values sent as the "type" parameter of the follow request.
     */
    public static class FollowAction {
        public static int follow = 1;
        public static int unfollow = 2;
    }

    /**
     * Uses commentId 0, so share types 2 and 4 log no event from here.
     */
    public static void share(Context context, TimelineDataBean.ShareInfoBean shareInfo) {
        handleShareClick(0, context, shareInfo);
    }

    /**
     * 点赞列表项, 成功后更新数据并发送 TimelineUpdateItemEvent
     */
    public static void praiseListItem(Context context, boolean userHome, int status, TimeLineNewDataBean.DataBean.ListBean item) {
        // Same as the five-argument form with no outer callback.
        praiseListItem(context, userHome, status, item, null);
    }

    /**
     * 点赞列表项, 成功后更新数据并发送 TimelineUpdateItemEvent
     */
    public static void praiseListItem(Context context, final boolean userHome, final int status, final TimeLineNewDataBean.DataBean.ListBean item, final ResultCallback<Base> resultCallback) {
        // A null item sends no request.
        if (item == null) {
            return;
        }

        // note_type is passed as fakeForumId, so any note_type other than -1 selects the note
        // endpoint; note_type 0 gives type 2.
        praiseDynamic(item.getDtype(), item.getNote_type(), context, item.getId(), status, new ResultCallback<Base>() {
            @Override
            public void onSuccess(Base base) {
                // The outer callback runs before the item is changed, so it still sees the old
                // count and status.
                if (resultCallback != null) {
                    resultCallback.onSuccess(base);                //回调给开发者
                }

                TimelineUpdateItemEvent timelineUpdateEvent = new TimelineUpdateItemEvent();
                timelineUpdateEvent.userHome = userHome;
                // With no current user, the request has succeeded and the callback has run, but
                // the item is left unchanged and no event is posted.
                if (BaseApplication.getInstance().getCurrentUser() == null) {
                    return;
                }

                // Any status other than praise is treated as a cancel. A count of 5 becomes 6 on
                // praise and 4 otherwise; there is no lower bound.
                if (status == PraiseAction.praise) {         //点赞
                    item.setPraiseCount(item.getPraiseCount() + 1);
                    item.setTop_status(1);
                } else {         //删除点赞
                    item.setTop_status(0);
                    item.setPraiseCount(item.getPraiseCount() - 1);
                }

                timelineUpdateEvent.timeNewLineBean = item;
                // Mapping runs after the change, so both event payloads carry the new count and
                // status.
                timelineUpdateEvent.timelineBean = TimelineDataMapper.toTimelineBean(item);

                EventBus.getDefault().post(timelineUpdateEvent);
            }
        });
    }

    /**
     * 关注列表项的用户, 成功后更新数据并发送 TimelineUpdateItemEvent
     */
    public static void followListItem(Context context, boolean userHome, int status, TimeLineNewDataBean.DataBean.ListBean item) {
        // Same as the five-argument form with no outer callback.
        followListItem(context, userHome, status, item, null);
    }

    /**
     * 关注列表项的用户, 成功后更新数据并发送 TimelineUpdateItemEvent
     */
    public static void followListItem(Context context, final boolean userHome, final int status, TimeLineNewDataBean.DataBean.ListBean item, final ResultCallback resultCallback) {
        if (item == null) {
            return;
        }

        // Final copy so the anonymous callback can capture and change the item.
        final TimeLineNewDataBean.DataBean.ListBean listItem = item;
        followUser(context, item.getUser_id(), status, new ResultCallback<FollowBean>() {
            @Override
            public void onSuccess(FollowBean followBean) {
                // The outer callback receives the FollowBean before any local flags change.
                if (resultCallback != null) {
                    resultCallback.onSuccess(followBean);
                }
                TimelineUpdateItemEvent timelineUpdate = new TimelineUpdateItemEvent();
                timelineUpdate.timeNewLineBean = listItem;
                // Mapping runs before listItem's flags change, so the follow flag is set on the
                // mapped bean explicitly.
                TimelineDataBean.TimelineBean timelineBean = TimelineDataMapper.toTimelineBean(listItem);
                if (timelineBean != null) {
                    if (status == TimelineActions.FollowAction.follow) {
                        timelineBean.setFollow(true);
                    } else if (status == TimelineActions.FollowAction.unfollow) {
                        timelineBean.setFollow(false);
                    }

                    timelineUpdate.timelineBean = timelineBean;
                }

                // The list item's server flag and local flag are set together. A status other than
                // follow or unfollow leaves every flag untouched.
                if (status == TimelineActions.FollowAction.follow) {
                    timelineBean.setFollow(true);
                    listItem.setIs_follow(1);
                    listItem.localIsFollow = true;
                } else if (status == TimelineActions.FollowAction.unfollow) {
                    timelineBean.setFollow(false);
                    listItem.setIs_follow(0);
                    listItem.localIsFollow = false;
                }
                timelineUpdate.userHome = userHome;

                // Posted on the default bus with both representations and the userHome flag so
                // subscribers can update matching rows.
                EventBus.getDefault().post(timelineUpdate);
            }
        });
    }
}
