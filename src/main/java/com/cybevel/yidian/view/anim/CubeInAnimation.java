/*
 * Moves the incoming view sideways while turning it about a vertical axis, as the entering face of
 * a cube turn. initialize must run first, to create the Camera and Matrix and record the view's
 * size; until then, applyTransformation only calls super. Each frame builds a camera matrix and
 * appends it to the frame's transformation.
 */
package com.cybevel.yidian.view.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.cybevel.cloudinstitute.base.BaseApplication;

/**
 * @description： 立方体旋转向内动画
 */
public class CubeInAnimation extends Animation {

    float startValue;
    private int width;
    private int height;
    private Camera camera;
    private Matrix matrix;
    float density = 1.0f;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(startValue, t);
        if (camera == null) {
            return;
        }
        camera.save();
        // With width 400 the camera shift is 400 at time 0, 200 at 0.5 and 0 at 1, while the turn
        // grows from 0 to -20 degrees.
        camera.translate(width - width * interpolatedTime, 0, 0);
        camera.rotateY(-20 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.postTranslate(0, height / 2);
        // Pre- and post-translation set where the turn is applied: x shifted by -width, with
        // mid-height at the origin.
        matrix.preTranslate(-width, -height / 2);
        t.getMatrix().postConcat(matrix);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        matrix = new Matrix();
        this.width = width;
        this.height = height;
        density = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
    }
}
