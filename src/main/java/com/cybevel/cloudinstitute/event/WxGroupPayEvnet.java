package com.cybevel.cloudinstitute.event;

/**
 * 微信拼单支付成功
 */
public class WxGroupPayEvnet {
}
