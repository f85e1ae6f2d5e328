/*
 * Receives Umeng custom push messages, announces a message refresh, and can show a system
 * notification whose tap opens a screen chosen from the message's type code. init must run first:
 * it sets mContext and mHandler, registers the device, and installs mMessageHandler. Each message
 * is posted to that Handler, recorded as clicked, and its extra map is turned into a PushBean
 * through Gson. A broadcast and an EventBus event then announce the refresh. When the bean's
 * isMessage is "0", a notification is built whose content intent comes from getClickIntent.
 */
package com.cybevel.cloudinstitute.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.channel.ChannelManager;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.PushBean;
import com.cybevel.cloudinstitute.event.MessageRefreshEvent;
import com.cybevel.cloudinstitute.ui.activity.CommentListActivity;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.ui.activity.TimelineDetailActivity;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.SystemMessageActivity;
import com.cybevel.yidian.ui.activity.YidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidian.ui.activity.YidianMatchActivity;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerDetailsActivity;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 友盟消息推送
 */

public class UMMessageModel {

    /**
     * Values of PushBean.getIsDynamic that pick the screen for type "2": "0" opens the comment
     * list and "1" opens the timeline detail.
     */
    private static final String IS_DYNAMIC_FALSE = "0";

    private static final String IS_DYNAMIC_TRUE = "1";  //动态消息

    /**
     * Type codes compared with PushBean.getType in getClickIntent; only codes used there as switch
     * cases produce an intent.
     */
    private static final String FLAG_MAIN_ACTIVITY = "0";   //系统消息主页面

    private static final String FLAG_COMMENT_TIMELINE_ACTIVITY = "2";   //评论动态列表

    private static final String FLAG_GOODS_ORDER_DETAIL_ACTIVITY = "5";

    private static final String FLAG_GOODS_DETAIL_ACTIVITY = "6";   //商品详情

    private static final String FLAG_GOODS_LIST_ACTIVITY = "7";   //商品列表

    private static final String FLAG_ARTICLE_ACTIVITY = "10";   //一点新闻详情

    private static final String FLAG_ASKANSWER_ACTIVITY = "9";   //一点提问回答详情

    private static final String FLAG_CASH_ACTIVITY = "13";   //现金

    private static final String FLAG_INFORMATION_ACTIVITY = "11";   //系统消息列表

    private static final String FLAG_NEW_ARTICLE_DETAIL_ACTIVITY = "14";   //新闻详情

    private static final String FLAG_CHIEF_CRITIC = "12";   //首席之声

    private static final String FLAG_QUESTION_FIRST_ACTIVITY = "1";

    private static final String FLAG_QUESTION_SECOND_ACTIVITY = "3";

    private static final String FLAG_QUESTION_VIP_ACTIVITY = "4";


    /**
     * A PushBean.isMessage value of exactly this string makes a system notification appear.
     */
    private static final String IS_SHOW_NOTIFICATION = "0";

    /**
     * Both fields stay null until init runs, and a message handled before then would hit a null
     * mHandler.
     */
    private Context mContext;
    private Handler mHandler;
    /**
     * Only custom messages are overridden, and each is forwarded to dealCustomMessage.
     */
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler() {
        @Override
        public void dealWithCustomMessage(Context context, UMessage uMessage) {
            dealCustomMessage(uMessage);
        }
    };

    /**
     * 处理友盟消息
     */
    private void dealCustomMessage(UMessage msg) {
        // The work runs on the thread whose Looper backed mHandler when init created it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Every custom message is recorded as clicked here, before any notification is
                // decided on.
                UTrack.getInstance(BaseApplication.getContext()).trackMsgClick(msg);
                if (msg != null) {
                    Gson gson = new Gson();
                    HashMap<String, String> extra = (HashMap<String, String>) msg.extra;
                    if (extra != null) {
                        // The extra map goes through JSON so Gson can bind its string keys onto
                        // PushBean fields.
                        String extraJson = gson.toJson(extra);
                        LogUtil.logInfo("UMMessageModel:" + extraJson);
                        if (!StringUtil.isEmpty(extraJson)) {
                            PushBean pushBean = gson.fromJson(extraJson, PushBean.class);
                            if (pushBean != null) {
                                // The refresh is sent for every parsed bean, whether or not a
                                // notification follows.
                                reFreshMessages(mContext, pushBean);
                                String showNotification = pushBean.isMessage();
                                // Null, empty or any value other than "0" skips the notification.
                                if (!StringUtil.isEmpty(showNotification) && showNotification.equals(IS_SHOW_NOTIFICATION)) {
                                    dealMessageWithNotification(pushBean, msg);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 通过Notification显示消息通知栏
     */
    private void dealMessageWithNotification(PushBean bean, UMessage msg) {
        Context context = BaseApplication.getContext();
        Intent intent = getClickIntent(bean);
        PendingIntent contentIntent = null;
        if (intent != null) {
            // The long time is cut to its low 32 bits as a request code, so separate messages get
            // separate PendingIntents and an earlier notification keeps its own extras.
            contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent
                    .FLAG_UPDATE_CURRENT);
        }
        String title = bean.getTitle();
        // The title comes from the bean, while the body and ticker come from the raw message;
        // empty values are left unset.
        String text = msg.custom;
        String ticker = msg.ticker;
        // The launcher icon is loaded at 64 by 64 as the large icon and is skipped if loading
        // returns null.
        Bitmap image = ImageUtils.getBitmap(R.drawable.ic_launcher, 64, 64);
        // The channel id is the package name, the same id the channel is created with below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName());
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setShowWhen(true);
        }
        if (image != null) {
            builder.setLargeIcon(image);
        }
        if (!StringUtil.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        if (!StringUtil.isEmpty(text)) {
            builder.setContentText(text);
        }
        if (!StringUtil.isEmpty(ticker)) {
            builder.setTicker(ticker);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        builder.setChannelId(context.getPackageName());
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        // A time-based id means each message adds a new notification rather than replacing the
        // previous one.
        int notificationId = (int) System.currentTimeMillis();
        // On Android 8 and later the channel must exist before notify, and creating one again with
        // an existing id is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(), "tag", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(notificationChannel);
        }
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }

    /**
     * 根据消息不同跳转不同界面
     */
    private Intent getClickIntent(PushBean bean) {
        // Returns null for a null bean, an empty or unknown type, or a sub-case that lacks its
        // data; the notification then has no tap action.
        if (bean == null) {
            return null;
        }
        Intent intent = null;
        String intentType = bean.getType();
        if (!StringUtil.isEmpty(intentType)) {
            switch (intentType) {
                // Type "0" opens the main screen when there is no URL, otherwise a web view with
                // sharing shown and a fixed title.
                case FLAG_MAIN_ACTIVITY: {
                    String url = bean.getUrl();
                    if (StringUtil.isEmpty(url)) {
                        intent = new Intent(mContext, YidianMainActivity.class);
                    } else {
                        intent = new Intent(mContext, CommonWebViewActivity.class);
                        Bundle bundle = new Bundle();
                        // A URL that passes StringUtil.isRelativeApiPath is prefixed with ApiEndpoints.baseUrl; otherwise it is used as
                        // given.
                        bundle.putString("url", StringUtil.isRelativeApiPath(url) ? (ApiEndpoints.baseUrl + url) : url);
                        bundle.putBoolean("right_share_visible", true);
                        bundle.putString("titleName", "系统通知");
                        intent.putExtras(bundle);
                    }
                }
                break;
                case FLAG_COMMENT_TIMELINE_ACTIVITY: {
                    // An empty or unrecognised isDynamic leaves the intent null.
                    String isDynamic = bean.getIsDynamic();
                    if (!StringUtil.isEmpty(isDynamic)) {
                        switch (isDynamic) {
                            case IS_DYNAMIC_FALSE: {
                                intent = new Intent(mContext, CommentListActivity.class);
                                // The comment list gets the whole bean as one extra.
                                intent.putExtra("PushBean", bean);
                            }
                            break;
                            case IS_DYNAMIC_TRUE: {
                                intent = new Intent(mContext, TimelineDetailActivity.class);
                                // key_id is read as a number, so "42" gives an int askId of 42; an
                                // empty key_id leaves askId unset.
                                String questionsYidianClass = bean.getKey_id();
                                if (!StringUtil.isEmpty(questionsYidianClass)) {
                                    intent.putExtra("askId", Integer.valueOf(questionsYidianClass));
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }
                break;
                case FLAG_ASKANSWER_ACTIVITY: {
                    // Unlike the timeline case, askId is passed here as a string and is put in
                    // even when it is null.
                    String questionsYidianClass = bean.getKey_id();
                    intent = new Intent(mContext, YidianQuesAnswerDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("askId", questionsYidianClass);
                    intent.putExtras(bundle);
                }
                break;
                case FLAG_ARTICLE_ACTIVITY: {
                    intent = new Intent(mContext, YidianArticleDetailActivity.class);
                    // A null or non-numeric key_id leaves no intent, so the notification opens nothing.
                    int articleId;
                    try {
                        articleId = Integer.parseInt(bean.getKey_id());
                    } catch (NumberFormatException e) {
                        intent = null;
                        break;
                    }
                    // For example, key_id "42" gives subDetailUrl followed by "?id=42", plus an
                    // int articleId of 42.
                    String webUrl = ApiEndpoints.subDetailUrl + "?id=" + articleId;
                    intent.putExtra("articleId", articleId);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", webUrl);
                    intent.putExtras(bundle);
                }
                break;
                case FLAG_INFORMATION_ACTIVITY:
                    // Type "11" opens the system message list with no extras.
                    intent = new Intent(mContext, SystemMessageActivity.class);
                    break;
                case FLAG_CHIEF_CRITIC: {
                    // Type "12" opens the match screen with empty title and name extras and a URL
                    // built from baseUrl.
                    intent = new Intent(mContext, YidianMatchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("titleName", "");
                    // With a null URL the string becomes ApiEndpoints.baseUrl followed by "null".
                    bundle.putString("url", ApiEndpoints.baseUrl + bean.getUrl());
                    bundle.putString("mobpathagent_name", "");
                    intent.putExtras(bundle);
                }
                break;
                case FLAG_NEW_ARTICLE_DETAIL_ACTIVITY: {
                    // An empty key_id leaves no intent; otherwise, for example, "7" gives
                    // contentDetailUrl followed by "?id=7".
                    String articleId = bean.getKey_id();
                    if (!StringUtil.isEmpty(articleId)) {
                        intent = new Intent(mContext, NewYidianArticleDetailActivity.class);
                        // Passed as an int, as the article screen reads it.
                        intent.putExtra("articleId", Integer.parseInt(articleId));
                        Bundle bundle1 = new Bundle();
                        String webUrl = ApiEndpoints.contentDetailUrl + "?id=" + articleId;
                        bundle1.putString("url", webUrl);
                        intent.putExtras(bundle1);
                    }
                }
                break;
                // Any other type, including codes declared above such as "5", "6", "7" and "13",
                // yields no intent.
                default:
                    break;
            }
        }
        if (intent != null) {
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
            // finishes any activities above an existing instance of the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    /**
     * 发送广播
     */
    private void reFreshMessages(Context context, PushBean bean) {
        if (bean != null) {
            Intent intent = new Intent();
            intent.setAction("MESSAGE_COUNT");
            intent.putExtra("PushBean", bean);
            // With a null permission, any receiver registered for "MESSAGE_COUNT" can get this
            // broadcast.
            context.sendOrderedBroadcast(intent, null);
            // Subscribers receive MessageRefreshEvent with the value 1 on the same thread that
            // handled the message.
            EventBus.getDefault().post(new MessageRefreshEvent(1));
        }
    }

    /**
     * 初始化
     */
    public void init() {
        // Must be called before any message arrives, and on a thread with a Looper, because new
        // Handler() binds to the calling thread's Looper.
        mContext = BaseApplication.getContext();
        mHandler = new Handler();
        PushAgent pushAgent = PushAgent.getInstance(mContext);
        pushAgent.setResourcePackageName("com.cybevel.yidian");
        pushAgent.setDebugMode(true);
        pushAgent.setNotificationPlaySound(1);
        // Registration reports back asynchronously; a failure is only logged, so nothing is
        // retried here.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onFailure(final String code, final String reason) {
                LogUtil.logWarn("------s-------->" + code + "------s1------>" + reason);
            }

            @Override
            public void onSuccess(String deviceToken) {
                // A non-empty token is saved under the key "deviceToken", overwriting any earlier
                // one.
                if (!StringUtil.isEmpty(deviceToken)) {
                    SharedPrefsHelper.putString2(mContext, "deviceToken", deviceToken);
                    LogUtil.logWarn("------deviceToken-------->" + deviceToken);
                }
            }
        });
        // setMessageChannel takes the value that ChannelManager.getChannel gives for this context.
        pushAgent.setMessageChannel(ChannelManager.getInstance().getChannel(mContext));
        // The handler is set after registration begins, so custom messages are routed to
        // dealCustomMessage from then on.
        pushAgent.setMessageHandler(mMessageHandler);
    }

}
