/*
 * Immutable pair of ints; the constructor takes first, then second, and each value has its own
 * getter.
 */
package com.cybevel.yidian.event;

public class SizeEvent {
    private int second;
    private int first;

    public SizeEvent(int first, int second) {
        this.second = second;
        this.first = first;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
