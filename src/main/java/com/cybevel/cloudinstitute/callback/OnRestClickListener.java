/*
 * Single-method callback; the implementer decides what a reload does.
 */
package com.cybevel.cloudinstitute.callback;

/**
 * Click on the reload button of the empty layout.
 */
public interface OnRestClickListener {
    void onRestClick();
}
