package com.cybevel.yidian.event;

/**
 * Description: 退出
 */

public class ExitEvent {
}
