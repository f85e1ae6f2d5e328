/*
 * Event carrying the share channel name as a string and converting it to a numeric code.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 分享成功后发送事件
 */

public class ShareSuccessEvent {

    public String shareType;

    /**
     * Maps the channel name to a code: wechat 1, wcircle 2, qq 3, qzone 4, blog 5, anything else
     * 0; "qq", for example, returns 3. A null shareType throws NullPointerException because equals
     * is called on it.
     */
    public int getType(){
        if (shareType.equals("wechat")){
            return 1;
        }
        else if (shareType.equals("wcircle")){
            return 2;
        }
        else if (shareType.equals("qq")){
            return 3;
        }
        else if (shareType.equals("qzone")){
            return 4;
        }
        else if (shareType.equals("blog")){
            return 5;
        }
        return 0;
    }
}
