/*
 * Single-method callback; the implementer supplies the follow button's action.
 */
package com.cybevel.cloudinstitute.callback;

/**
 * Click on the follow button of the empty layout.
 */
public interface OnConcernClickListener {
    void onConcernClick();
}
