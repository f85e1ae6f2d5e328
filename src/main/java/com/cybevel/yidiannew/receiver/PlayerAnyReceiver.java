/*
 * Maps player broadcast actions to analytics event ids and sends each matched id through
 * PaySuccessEventReporter. An action ending in _ok is first folded onto its plain form. Empty
 * actions and unmatched actions report nothing.
 */
package com.cybevel.yidiannew.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.lzx.musiclibrary.manager.MusicManager;

/**
 * 播放器操作广播接收器
 */

public class PlayerAnyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;
        // replaceAll strips every "_ok" in the action, so "com.lzx.nicemusic.next_ok" falls into
        // the same case as "com.lzx.nicemusic.next".
        String second = action.replaceAll("_ok", "");
        String eventId = "";
        switch (second) {

            case "com.lzx.nicemusic.EXTRY_NOTIFICATION_TO_MAINACTIVITY": // 进入到播放页面
                eventId = "yidian_mobileplayer_playbutton_click";
                break;
            case "com.lzx.nicemusic.play_pause":  // 播放、暂停
                // The player's state at the moment the broadcast arrives decides the id: while
                // music is playing the tap is logged as a pause, otherwise it is logged as a play.
                if (MusicManager.isPlaying()) { // 播放中
                    eventId = "yidian_mobileplayer_pauseplaybutton_click";
                } else {
                    eventId = "yidian_mobileplayer_playbutton_click";
                }
                break;
            case "com.lzx.nicemusic.prev": // 上一首
                eventId = "yidian_mobileplayer_switchthepreviousbutton_click";
                break;
            case "com.lzx.nicemusic.next":// 下一首
                eventId = "yidian_mobileplayer_switchthenextonebutton_click";
                break;

            default:
                break;
        }

        if(!TextUtils.isEmpty(eventId)) {
            PaySuccessEventReporter.report(eventId);
        }

    }

}
