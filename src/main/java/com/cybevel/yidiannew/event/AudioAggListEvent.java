/*
 * Bundles an aggregate id with its AudioBean list; the empty constructor leaves list null and
 * aggId zero.
 */
package com.cybevel.yidiannew.event;

import com.cybevel.yidiannew.data.AudioBean;

import java.util.List;

/**
 * 音频传递集合
 */
public class AudioAggListEvent {

    public List<AudioBean> list;
    public int aggId;

    public AudioAggListEvent() {
    }

    public AudioAggListEvent(int aggId, List<AudioBean> list) {
        this.list = list;
        this.aggId = aggId;
    }

}
