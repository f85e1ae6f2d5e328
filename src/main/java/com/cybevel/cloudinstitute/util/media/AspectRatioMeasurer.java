/*
 * Computes the size a video view should take inside its parent's measure specs from the video's
 * pixel size, sample aspect ratio, rotation and an integer scaling mode. Callers set those values
 * through the setters, call doMeasure with the specs, then read getMeasuredWidth and
 * getMeasuredHeight. Results stay in fields until the next doMeasure, so the getters return 0
 * before the first call. Only doMeasure reads the stored values, so the order of the setters does
 * not matter.
 */
package com.cybevel.cloudinstitute.util.media;

import android.view.View;

import java.lang.ref.WeakReference;

public final class AspectRatioMeasurer {
    private WeakReference<View> viewRef;
    private int videoRotation;
    private int videoWidth;
    private int videoHeight;
    /**
     * Sample aspect ratio parts; they are applied only when both are positive, so leaving them at
     * 0 means square pixels.
     */
    private int sarNum;
    private int sarDen;
    /**
     * Mode 3 passes the specs through. Modes 4 and 5 force 16:9 and 4:3. Modes 0, 4 and 5 fit
     * inside the bounds, 1 fills them, and 2 or any other value fits without growing past the
     * video size. Only the case where both specs are AT_MOST tells modes other than 3 apart.
     */
    private int aspectMode = 0;
    private int measuredWidth;
    private int measuredHeight;

    public AspectRatioMeasurer(View view) {
        viewRef = new WeakReference<View>(view);
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public void setVideoRotation(int rotation) {
        videoRotation = rotation;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void setAspectMode(int mode) {
        aspectMode = mode;
    }

    public void setVideoSampleAspectRatio(int num, int den) {
        sarNum = num;
        sarDen = den;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Swapping the specs for 90 or 270 degrees makes the fit run in the video's unrotated
        // orientation.
        if (videoRotation == 90 || videoRotation == 270) {
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }
        // Fallback when no branch below applies, for example a video size still at 0x0: AT_MOST
        // and EXACTLY give the spec size, UNSPECIFIED gives the video size.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);

        if (aspectMode == 3) {
            // use the measure specs as they are
            width = widthMeasureSpec;
            height = heightMeasureSpec;
        } else if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                float specAspectRatio;
                float displayAspectRatio;
                specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;

                switch (aspectMode) {
                    case 4: // 16:9
                        displayAspectRatio = 16.0f / 9.0f;
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 9.0f / 16.0f;
                        }
                        break;
                    case 5: // 4:3
                        displayAspectRatio = 4.0f / 3.0f;
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 3.0f / 4.0f;
                        }
                        break;
                    default:
                        // Pixel ratio scaled by the sample aspect ratio; for example, 720x576 with
                        // 16:15 gives 1.25 * 16 / 15 ≈ 1.333.
                        displayAspectRatio = (float) videoWidth / (float) videoHeight;
                        if (sarNum > 0 && sarDen > 0) {
                            displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                        }
                        break;
                }
                // True when the picture is relatively wider than the space, so width is the
                // limiting edge.
                boolean shouldBeWider = displayAspectRatio > specAspectRatio;

                switch (aspectMode) {
                    // Fit: AT_MOST 1080x720 with a 1920x1080 video gives 1.778 > 1.5, so width is
                    // 1080 and height is 1080 / 1.778 ≈ 607.
                    case 0:
                    case 4:
                    case 5:
                        if (shouldBeWider) {
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                    // Fill pins the other edge, so the same case gives height 720 and width ≈
                    // 1280, which is past the width spec.
                    case 1:
                        if (shouldBeWider) {
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        } else {
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        }
                        break;
                    // A 640x360 video in 1080x720 keeps width 640 and gets height 360, instead of
                    // scaling up.
                    case 2:
                    default:
                        if (shouldBeWider) {
                            width = Math.min(videoWidth, widthSpecSize);
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = Math.min(videoHeight, heightSpecSize);
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                // Integer cross-multiplication compares the two ratios without float rounding. For
                // example, a 1920x1080 video in an exact 1000x1000 spec gives 1920000 > 1080000,
                // so the result is 1000x562.
                boolean shouldBeWider =
                        videoWidth * heightSpecSize < widthSpecSize * videoHeight;
                boolean shouldBeTaller =
                        videoWidth * heightSpecSize > widthSpecSize * videoHeight;

                if (shouldBeWider) {
                    // too wide, fix width
                    width = heightSpecSize * videoWidth / videoHeight;
                    height = heightSpecSize;
                } else if (shouldBeTaller) {
                    // too high, fix height
                    width = widthSpecSize;
                    height = widthSpecSize * videoHeight / videoWidth;
                } else {
                    // same ratio, and use spec size
                    width = widthSpecSize;
                    height = heightSpecSize;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // only fix width
                width = widthSpecSize;
                // Clamping the height leaves the width alone, so the video ratio is not kept once
                // the clamp applies.
                height = widthSpecSize * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // but still too high, fix height
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                // only fix height
                height = heightSpecSize;

                width = heightSpecSize * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // but still too wide, fix width
                    width = widthSpecSize;
                }
            } else {
                // neither fix, just keep original size
                width = videoWidth;
                height = videoHeight;
                // Both checks run in order, so a video too large both ways is first scaled to the
                // height limit and then rescaled from the width if that result is still too wide.
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // but still too high, fix width
                    width = heightSpecSize * videoWidth / videoHeight;
                    height = heightSpecSize;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // but still too wide, fix height
                    width = widthSpecSize;
                    height = widthSpecSize * videoHeight / videoWidth;
                }
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }
}
