/*
 * Single-method contract for anything that can be asked to dismiss.
 */
package com.cybevel.cloudinstitute.callback;

public interface Dismissable {
    void dismiss();
}
