package com.cybevel.cloudinstitute.event;

/**
 * 主页中保存草稿之后的事件
 */

public class HomeFragmentRefreshEvent {

}
