/*
 * Reply envelope holding a list of VideoBean entries, read through getData; null unless filled.
 */
package com.cybevel.yidiannew.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class VideoResponseBean extends BaseCodeMsg {
    private List<VideoBean> data;

    public List<VideoBean> getData() {
        return data;
    }
}
