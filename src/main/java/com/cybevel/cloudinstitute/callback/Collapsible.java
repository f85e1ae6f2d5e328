/*
 * Single-method contract for objects that can be told to collapse.
 */
package com.cybevel.cloudinstitute.callback;

public interface Collapsible {
    void collapse();
}
