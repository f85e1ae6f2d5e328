/*
 * Carries two user home data objects and a current page number in public fields that the sender
 * sets directly.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.UserHomeData;
import com.cybevel.yidiannew.data.YDUserHomeBean;

/**
 * 用户主页发送事情,告诉我的页面进行更新
 */

public class UserHomeEvent {

    public YDUserHomeBean ydUserHomeBean;
    public UserHomeData homeData;
    public int currentPage;
}
