/*
 * Carries one public integer id, which the sender assigns directly before posting.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 真正执行分享的事件通知
 **/
public class ShareClickEvent {
    public int id;
}
