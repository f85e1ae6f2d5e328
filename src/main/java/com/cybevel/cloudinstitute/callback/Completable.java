/*
 * Single no-argument callback signalling that some work has completed.
 */
package com.cybevel.cloudinstitute.callback;

public interface Completable {
    void onComplete();
}
