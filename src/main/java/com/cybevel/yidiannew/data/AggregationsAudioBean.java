/*
 * Holds a response's integer code together with an AggregationsBean payload; plain fields with
 * getters and setters, defaulting to 0 and null until set.
 */
package com.cybevel.yidiannew.data;

import com.cybevel.yidian.data.AggregationsBean;

/**
 * Description: 聚合列表原型服务端返回 音频
 */

public class AggregationsAudioBean {

    private int code;
    private AggregationsBean data;

    public int getCode() {
        return code;
    }

    public AggregationsBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AggregationsBean data) {
        this.data = data;
    }

}
