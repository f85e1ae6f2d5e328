/*
 * Reply to an upload, holding one string beside the inherited code and message.
 */
package com.cybevel.yidiannew.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

/**
 * Upload answer: data is the URL of the stored video.
 */
public class UploadVideo extends BaseCodeMsg {
    private String data;

    public String getData() {
        return data;
    }
}
