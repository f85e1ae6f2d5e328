/*
 * The event's single public field holds the chosen domain string, which the sender assigns
 * directly.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 选择好配置好domain好之后,调用事件的,执行相应的跳转
 */

public class ChangeDomainEvent {
    public String domain;
}
