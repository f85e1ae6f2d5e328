/*
 * Single-method contract for objects that can be told to expand.
 */
package com.cybevel.cloudinstitute.callback;

public interface Expandable {
    void expand();
}
