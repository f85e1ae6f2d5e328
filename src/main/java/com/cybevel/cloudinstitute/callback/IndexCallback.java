/*
 * Receives the new index as an int when an index changes.
 */
package com.cybevel.cloudinstitute.callback;

public interface IndexCallback {
    void onIndexChanged(int index);
}
