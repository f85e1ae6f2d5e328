package com.cybevel.cloudinstitute.model.umengpush;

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
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.PushBean;
import com.cybevel.cloudinstitute.ui.activity.CommentListActivity;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.ui.activity.TimelineDetailActivity;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.SystemMessageActivity;
import com.cybevel.yidian.ui.activity.YidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidian.ui.activity.YidianMatchActivity;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerDetailsActivity;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PushManager implements Handler.Callback {
    public static final String TAG = PushManager.class.getSimpleName();

    private static final int MSG_RESET_COUNT = 1;

    private static final int API_RECONNECT_MAX_COUNT = 5;
    private static final int MAX_SOUND_COUNT = 3;
    private static final int ID_IMPORTANT_NEWS_START = 10000;
    private static final int MAX_IMPORTANT_NEWS = 3;
    private static int mNotificationId;
    private static final int ID_ANNOUNCEMENT_START = 20000;
    private static final int MAX_ANNOUNCEMENT = 3;
    private static final int ID_RESEARCH_START = 30000;
    private static final int MAX_RESEARCH = 3;

    private static final String IS_DYNAMIC_FALSE = "0";
    private static final String IS_DYNAMIC_TRUE = "1";
    private static final String FLAG_MAIN_ACTIVITY = "0";
    private static final String FLAG_QUESTION_FIRST_ACTIVITY = "1";
    private static final String FLAG_COMMENT_TIMELINE_ACTIVITY = "2";
    private static final String FLAG_QUESTION_SECOND_ACTIVITY = "3";
    private static final String FLAG_GOODS_ORDER_DETAIL_ACTIVITY = "5";
    private static final String FLAG_GOODS_DETAIL_ACTIVITY = "6";
    private static final String FLAG_GOODS_LIST_ACTIVITY = "7";
    private static final String FLAG_ASKANSWER_ACTIVITY = "9";
    private static final String FLAG_ARTICLE_ACTIVITY = "10";
    private static final String FLAG_INFORMATION_ACTIVITY = "11";
    private static final String FLAG_COMPILATIONSACTIVITY_ACTIVITY = "18";
    private static final String IS_SHOW_NOTIFICATION = "0";
    private static final String FLAG_QUESTION_VIP_ACTIVITY = "4";
    private static final String FLAG_CHIEF_CRITIC = "12";
    private static final String FLAG_CASH_ACTIVITY = "13";
    private static final String FLAG_NEW_ARTICLE_DETAIL_ACTIVITY = "14";

    //视频评论
    private static final String FLAG_VIDEO_COMMENT_ACTIVITY = "15";
    //视频回复
    private static final String FLAG_VIDEO_REPLY_ACTIVITY = "16";
    //视频赞
    private static final String FLAG_VIDEO_THUMBUP_ACTIVITY = "17";

    private int mSoundCount = 0;

    public final Executor mExecutor =
            new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(100));
    private int mImportantNewsId = 0;
    private int mAnnouncementId = 0;
    private int mResearchId = 0;

    private Context mContext;
    private final Handler mHandler;
    private HashMap<String, Long> mMsgIds;
    private File mPushSwitchFile;
    private boolean mInited;

    public PushManager(Context context) {
        LogUtil.logWarnWithTag(TAG, "PushManager constructor");
        mContext = context;
        mMsgIds = new HashMap<>();
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    private void dealMessageWithNotification(PushBean pushBean, UMessage msg) {
        //1.获取要跳转的意图
        Context context = BaseApplication.getInstance();
        Intent intent = getClickIntent(pushBean);
        PendingIntent pendingIntent = null;
        if (intent != null) {
            pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        //获取推送内容
        String title = pushBean.getTitle();
        String tickerText = msg.custom;
        String ticker = msg.ticker;
        String content = pushBean.getContent();
        //2.创建通知
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.ic_launcher, 64, 64);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName());
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= 17) {
            builder.setShowWhen(true);
        }
        if (bitmap != null) builder.setLargeIcon(bitmap);
        if (!StringUtil.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        if (!StringUtil.isEmpty(content)) {
            builder.setContentText(content);
        }
        if (!StringUtil.isEmpty(ticker)) {
            builder.setTicker(ticker);
        }
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        builder.setChannelId(context.getPackageName());
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int notificationId = (int) System.currentTimeMillis();
        //3.Android8加上通知渠道，然后发送通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(context.getPackageName(), "tag",
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        if (manager != null) {
            try {
                manager.notify(notificationId, notification);
                LogUtil.logWarnWithTag(TAG, "showNotificationCustom notify success");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //获取要跳转到的意图
    private Intent getClickIntent(PushBean pushBean) {
        if (pushBean == null)
            return null;

        Intent intent = null;
        String type = pushBean.getType();
        if (StringUtil.isEmpty(type))
            return null;

        switch (type) {
            case FLAG_ASKANSWER_ACTIVITY:
                String askId = pushBean.getKey_id();
                intent = new Intent(mContext, YidianQuesAnswerDetailsActivity.class);
                Bundle questionBundle = new Bundle();
                questionBundle.putString("askId", askId);
                intent.putExtras(questionBundle);
                break;
            case FLAG_QUESTION_FIRST_ACTIVITY:
            case FLAG_QUESTION_VIP_ACTIVITY:
            case FLAG_QUESTION_SECOND_ACTIVITY:
                break;
            case FLAG_ARTICLE_ACTIVITY:
                intent = new Intent(mContext, YidianArticleDetailActivity.class);
                int articleId = Integer.parseInt(pushBean.getKey_id());
                String detailUrl = ApiEndpoints.subDetailUrl + "?id=" + articleId;
                intent.putExtra("articleId", articleId);
                Bundle bundle = new Bundle();
                bundle.putString("url", detailUrl);
                intent.putExtras(bundle);
                break;
            case FLAG_INFORMATION_ACTIVITY:
                intent = new Intent(mContext, SystemMessageActivity.class);
                break;
            case FLAG_CHIEF_CRITIC:
                intent = new Intent(mContext, YidianMatchActivity.class);
                Bundle matchBundle = new Bundle();
                matchBundle.putString("titleName", "");
                matchBundle.putString("url", ApiEndpoints.baseUrl + pushBean.getUrl());
                matchBundle.putString("mobpathagent_name", "");
                intent.putExtras(matchBundle);
                break;
            case FLAG_MAIN_ACTIVITY:
                intent = new Intent(mContext, YidianMainActivity.class);
                final String JUMP_URL = pushBean.getUrl();
                if (!StringUtil.isEmpty(JUMP_URL)) {
                    final String url = StringUtil.isRelativeApiPath(JUMP_URL) ? ApiEndpoints.baseUrl + JUMP_URL : JUMP_URL;
                    intent = new Intent(mContext, CommonWebViewActivity.class);
                    Bundle mainbundle = new Bundle();
                    mainbundle.putString("url", url);
                    mainbundle.putBoolean("right_share_visible", true);
                    mainbundle.putString("titleName", "\u7cfb\u7edf\u901a\u77e5");
                    intent.putExtras(mainbundle);
                }
                break;
            case FLAG_NEW_ARTICLE_DETAIL_ACTIVITY:
                String newsId = pushBean.getKey_id();
                if (!StringUtil.isEmpty(newsId)) {
                    intent = new Intent(mContext, NewYidianArticleDetailActivity.class);
                    intent.putExtra("articleId", newsId);
                    Bundle bundlenew = new Bundle();
                    bundlenew.putString("url", ApiEndpoints.contentDetailUrl + "?id=" + newsId);
                    intent.putExtras(bundlenew);
                }
                break;

            case FLAG_COMMENT_TIMELINE_ACTIVITY:
                String dynamic = pushBean.getIsDynamic();
                if (StringUtil.isEmpty(dynamic))
                    return null;
                if (dynamic.equals(IS_DYNAMIC_FALSE)) {
                    intent = new Intent(mContext, CommentListActivity.class);
                    intent.putExtra("PushBean", pushBean);
                } else if (dynamic.equals(IS_DYNAMIC_TRUE)) {
                    intent = new Intent(mContext, TimelineDetailActivity.class);
                    String timelineId = pushBean.getKey_id();
                    if (!StringUtil.isEmpty(timelineId)) {
                        intent.putExtra("askId", Integer.valueOf(timelineId));
                    }
                }
                break;
            case FLAG_GOODS_DETAIL_ACTIVITY:
                break;
            case FLAG_GOODS_LIST_ACTIVITY:
                break;
            case FLAG_GOODS_ORDER_DETAIL_ACTIVITY:
                break;
            case FLAG_COMPILATIONSACTIVITY_ACTIVITY:
                String compilationsId = pushBean.getKey_id();
                if (!StringUtil.isEmpty(compilationsId)) {
                    intent = new Intent(mContext, CompilationsActivity.class);
                    intent.putExtra("compilationsId", Integer.valueOf(compilationsId));
                }
                break;
            default:
                break;
        }
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void dealWithCustomMessage(final PushBean pushBean, final UMessage msg) {
        LogUtil.logWarnWithTag(TAG, "dealWithCustomMessage: " + "msg = " + msg);
        mExecutor.execute(() -> dealMessageWithNotification(pushBean, msg));
    }

}
