/*
 * Reply envelope whose single HotArticleData payload is read through getData.
 */
package com.cybevel.yidiannew.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class HotArticle extends BaseCodeMsg {
    private HotArticleData data;

    public HotArticleData getData() {
        return data;
    }
}
