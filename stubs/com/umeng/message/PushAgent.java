// Stand-in for com.umeng.message.PushAgent (Umeng push SDK), not the SDK: the vendor's push
// service can't be reached, so registration answers failure, alias calls fail, and no message is
// ever delivered to the handler it keeps (a test may hand one to getMessageHandler()).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;
    private final TagManager tagManager = new TagManager();
    private UmengMessageHandler messageHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    /**
     * These settings are dropped here; the SDK applies them to the notifications it shows.
     */
    public void setResourcePackageName(String packageName) {
    }

    public void setDebugMode(boolean debug) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setMessageChannel(String channel) {
    }

    /**
     * The failure is reported at once, on the calling thread and before register returns; the SDK
     * answers later, off the calling thread.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push not available");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "push not available");
    }

    public void removeAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "push not available");
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
