package com.cybevel.cloudinstitute.event;

/**
 * 更新首页充值tab
 */
public class UpdateHomeTabEvent {

}
