/*
 * Mutable event whose public position field carries an index that the sender sets directly.
 */
package com.cybevel.yidian.event;

public class PositionEvent {
    /**
     * 索引位置
     */
    public int position;
}
