/*
 * Single-method callback; the implementer decides what the answer button does.
 */
package com.cybevel.cloudinstitute.callback;

/**
 * Click on the answer button of the empty layout.
 */
public interface OnAnswerClickListener {
    void onAnswerClick();
}
