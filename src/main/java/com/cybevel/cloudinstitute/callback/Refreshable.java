/*
 * Single-method contract for objects that can reload on request.
 */
package com.cybevel.cloudinstitute.callback;

public interface Refreshable {
    void refresh();
}
