/*
 * Reply envelope holding a single VideoBean rather than a list.
 */
package com.cybevel.yidiannew.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class VideoSingleReponse extends BaseCodeMsg {
    private VideoBean data;

    public VideoBean getData() {
        return data;
    }
}
