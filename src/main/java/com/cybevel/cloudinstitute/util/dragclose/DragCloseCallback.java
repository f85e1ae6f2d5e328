/*
 * Callback handed to DragCloseHelper.setCloseCallback, which invokes onClose on it.
 */
package com.cybevel.cloudinstitute.util.dragclose;

/**
 * Called when a drag-to-close gesture has closed the page.
 */
public interface DragCloseCallback {
    void onClose();
}
