/*
 * Receives progress updates as a float; the scale is set by callers.
 */
package com.cybevel.cloudinstitute.callback;

/**
 * 获取进度的回调.
 */
public interface ProgressCallback {
    void onProgress(float progress);
}
