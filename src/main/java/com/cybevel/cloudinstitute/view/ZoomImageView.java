/*
 * Shows one drawable through a matrix built in two layers: baseMatrix fits and centres the picture
 * in the view, and zoomMatrix holds the user's zoom and pan on top of that. Touch events go to a
 * ScaleGestureDetector for pinches and to a GestureDetector for drags, double taps and confirmed
 * single taps. Each change goes through zoomTo or a translate and then applyMatrix. applyMatrix
 * combines both layers into drawMatrix, pulls the picture back against the view edges and installs
 * the result. A new drawable or a new view size rebuilds the fit and drops any zoom.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Image view for a full-screen preview: the picture is fitted to the view, can be pinched (up to
 * the max scale) or double-tapped to zoom, dragged while zoomed, and a single tap is reported.
 */
public class ZoomImageView extends AppCompatImageView {

    private final Matrix baseMatrix = new Matrix();
    /**
     * The X scale of this matrix is the zoom level, so 1 means the picture is fitted with no zoom.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * This is the upper zoom limit relative to the fitted size. zoomTo never goes below 1, so a
     * value under 1 keeps the picture fitted.
     */
    private float maxScale = 3f;
    private OnPhotoTapListener onPhotoTapListener;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current zoom by the pinch step, so zoom 2 with a step of 1.1 asks
                // for 2.2, centred on the fingers' midpoint.
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    // The distances are the old position minus the new one, so they are negated to
                    // make the picture follow the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom returns to the fitted size; otherwise the picture zooms to 2, or to
                // maxScale if that is lower, centred on the tap.
                zoomTo(getScale() > 1f ? 1f : Math.min(2f, maxScale), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPhotoTapListener != null && getDrawable() != null) {
                    // Reported relative to the shown picture: 0..1 inside it.
                    displayRect();
                    // A tap outside the picture, such as on the bars beside a fitted portrait
                    // image, gives values below 0 or above 1.
                    onPhotoTapListener.onPhotoTap(ZoomImageView.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }
        });
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed the drag moves the picture, not the pager around it.
        if (getParent() != null) {
            // Two fingers also block the parent, so a pinch that starts at the fitted size is not
            // taken over as a swipe.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    private void resetMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // The smaller ratio keeps the whole picture visible. A 540x540 picture in a 1080x1920 view
        // gives min(2, 3.56) = 2, then a vertical offset of (1920 - 1080) / 2 = 420 centres it.
        float scale = Math.min(getWidth() / (float) dw, getHeight() / (float) dh);
        baseMatrix.setScale(scale, scale);
        baseMatrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
        zoomMatrix.reset();
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // Clamps the request to 1..maxScale and turns it into a step from the current zoom. Going
        // from 2 towards 4 with maxScale 3 gives a target of 3 and a factor of 1.5.
        float target = Math.max(1f, Math.min(maxScale, scale));
        float factor = target / getScale();
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void displayRect() {
        Drawable drawable = getDrawable();
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
    }

    private void applyMatrix() {
        if (getDrawable() == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        // Keeps the picture on screen: centred where it is smaller than the view, else no gaps.
        displayRect();
        float dx = 0;
        float dy = 0;
        // A picture 800 px wide in a 1000 px view, with its left edge at 50, gets dx = 100 - 50 =
        // 50 and ends up centred. A picture wider than the view is only pushed far enough that no
        // edge leaves a gap.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // The same correction goes into zoomMatrix, so the next gesture starts from the clamped
        // position instead of snapping back.
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    public interface OnPhotoTapListener {

        void onPhotoTap(View view, float x, float y);
    }
}
