/*
 * Wraps a Umeng PushAgent to add and remove push aliases and tags. Every SDK callback here has an
 * empty body, so callers get no result and no failure signal from any of these calls.
 */
package com.cybevel.cloudinstitute.model;

import android.app.Application;
import android.os.Handler;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

public class UMAliasAndTagModel {
    private PushAgent mPushAgent;
    private Handler mHandler;

    public UMAliasAndTagModel(PushAgent pushAgent){
        Application app = BaseApplication.getInstance();
        mPushAgent=pushAgent;
        mHandler = new Handler(app.getMainLooper());
    }

    /**
     * 推送別名管理
     */
    public void addAlias(String userIdStr,String userPlatform){
        // The alias and its type are passed on exactly as the caller gives them.
        mPushAgent.addAlias(userIdStr, userPlatform, new UTrack.ICallBack() {
            @Override
            public void onMessage(final boolean success, final String message) {
            }
        });
    }

    /**
     * 推送标签管理
     * @param tag 标签
     */
    public void addTag(String tag){
        // Each call adds or deletes only the single tag passed in by the caller.
        mPushAgent.getTagManager().add(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
            }
        }, tag);
    }


    /**
     * 推送别名删除
     */
    public void deleteAlias(){
        // Removal always uses the current user id as text with the type "ALL", so it targets an
        // alias added with those same two values.
        String userIdStr= String.valueOf(BaseApplication.getInstance().getUserId());
        String userPlatform="ALL";
        mPushAgent.removeAlias(userIdStr,userPlatform, new UTrack.ICallBack() {
            @Override
            public void onMessage(final boolean success, final String message) {
            }
        });
    }

    /**
     * 推送标签删除
     */
    public void deleteTag(String tag){
        mPushAgent.getTagManager().delete(new TagManager.TCallBack() {

            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
            }
        },tag);
    }
}
