/*
 * Application subclass that holds process-wide state: a static self-reference, a lazily built
 * Volley request queue, a main-thread Handler, a shared thread pool, and the current user with its
 * login flags. onCreate restores the saved server domains and the stored user before it starts the
 * audio player, toasts, UMMessageModel and analytics. getInstance, getContext and getRequestQueue
 * all depend on instance, so they work only once onCreate has run. User changes go through
 * updateUser, saveUser and logout, which write to UserSession first and then replace the in-memory
 * copy.
 */
package com.cybevel.cloudinstitute.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;
import com.cybevel.analytics.AnalyticsInitializer;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.event.LogoutSuccessEvent;
import com.cybevel.cloudinstitute.model.UMMessageModel;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.api.AiDomain;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.tencent.tauth.Tencent;
import com.yhao.floatwindow.FloatWindow;

import de.greenrobot.event.EventBus;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 应用入口：保存全局实例、登录用户、请求队列，并在启动时初始化各模块
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    /**
     * Null until the first getRequestQueue call, then kept for the life of the process.
     */
    private static RequestQueue requestQueue;

    /**
     * Bound to the main Looper, so any thread can post UI work through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool: threads are created as needed and reused, with no upper limit on their number.
     */
    public final Executor executor = Executors.newCachedThreadPool();

    private User user;
    private boolean loggedIn;
    private boolean vip;
    private Tencent tencent;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so every call that follows in onCreate can use getInstance and getContext.
        instance = this;
        // utilcode's own start-up (its provider in a merged manifest): it must run on the main thread
        Utils.init(this);
        // 恢复 ChangeDomainActivity 保存的服务器域名
        ApiUrls.setDomain(SharedPrefsHelper.getString2(this, "domain"));
        ApiEndpoints.setApiDomain(SharedPrefsHelper.getString2(this, "domainYidian"));
        AiDomain.setAiDomain(SharedPrefsHelper.getString2(this, "domainAiA"));
        // 读取本地保存的登录用户
        user = UserSession.getInstance().loadUser();
        // An id above 0 marks a stored login; a user with id 0 counts as logged out.
        loggedIn = user.getId() > 0;
        AudioPlayerManager.getInstance().init(this);
        ToastUtils.initToastLibrary(this);
        new UMMessageModel().init();
        AnalyticsInitializer.startAnalyticsService(this);
    }

    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built on the application context, so the queue is not tied to any one activity.
            requestQueue = Volley.newRequestQueue(instance);
        }
        return requestQueue;
    }

    public void addRequest(Request<?> request) {
        getRequestQueue().add(request);
    }

    public void cancelRequests(String tag) {
        getRequestQueue().cancelAll(tag);
    }

    /**
     * 当前登录用户；不叫 getUser()，该名称已被平台 Context.getUser() 占用
     */
    public User getCurrentUser() {
        return user;
    }

    public int getUserId() {
        // Returns 0 when no user is held, which onCreate's id > 0 check would also treat as logged
        // out.
        return user != null ? user.getId() : 0;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * 登录或刷新资料后保存完整的用户信息（含 uid）
     */
    public void updateUser(User user) {
        // A null user is ignored, and both the stored and the in-memory user stay as they were.
        if (user == null) {
            return;
        }
        // Written to storage before the field is replaced, so a later loadUser returns the same
        // user.
        UserSession.getInstance().saveUserDetail(user);
        this.user = user;
    }

    /**
     * 保存用户基础资料
     */
    public void saveUser(User user) {
        if (user == null) {
            return;
        }
        UserSession.getInstance().saveUser(user);
        this.user = user;
    }

    /**
     * 清除本地登录信息
     */
    public void logout() {
        UserSession.getInstance().clearUser();
        loggedIn = false;
        vip = false;
        // Reloaded from UserSession after clearing, so the held user matches what is now stored.
        user = UserSession.getInstance().loadUser();
        // Posted last, so subscribers already see loggedIn and vip as false.
        EventBus.getDefault().post(new LogoutSuccessEvent());
    }

    public Tencent getTencent() {
        // Created on first request and reused afterwards.
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        return tencent;
    }

    /**
     * 显示已创建的悬浮窗
     */
    public void showFloatWindow() {
        // Does nothing when FloatWindow.get() returns null.
        if (FloatWindow.get() != null) {
            FloatWindow.get().show();
        }
    }
}
