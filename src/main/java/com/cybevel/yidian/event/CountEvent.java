/*
 * Mutable event whose public count field carries a total that the sender sets directly.
 */
package com.cybevel.yidian.event;

public class CountEvent {
    /**
     * 数据总数
     */
    public int count;
}
