/*
 * Contract for screens that show a WaitDialog with a default, resource or literal message and hide
 * it again.
 */
package com.cybevel.cloudinstitute.view.dialog.entiy;

import com.cybevel.cloudinstitute.view.dialog.WaitDialog;

/**
 * A screen that can show and hide its wait dialog.
 */
public interface DialogControl {
    WaitDialog showWaitDialog();

    WaitDialog showWaitDialog(int resid);

    WaitDialog showWaitDialog(String text);

    void hideWaitDialog();
}
