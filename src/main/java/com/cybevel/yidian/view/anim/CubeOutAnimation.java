/*
 * Moves the outgoing view sideways while turning it from 20 degrees back to 0, as the leaving face
 * of a cube turn. initialize creates the Camera and Matrix and records the size, and each frame
 * appends a camera matrix to the transformation.
 */
package com.cybevel.yidian.view.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * @description： 立方体旋转向外动画
 */
public class CubeOutAnimation extends Animation {

    private int width;
    private int height;
    private View view;
    private Camera camera;
    private Matrix matrix;

    public CubeOutAnimation(View view) {
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // At the final value 1 no camera matrix is added.
        if (interpolatedTime == 1F) {
            return;
        }
        camera.save();
        // With width 400 at time 0.5, the camera shifts -200 and turns 10 degrees.
        camera.translate(-width * interpolatedTime, 0, 0);
        camera.rotateY(20 - 20 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.postTranslate(width, height / 2);
        // The turn is applied with the left edge and mid-height at the origin; the result is then
        // shifted right by width and down by half the height.
        matrix.preTranslate(0, -height / 2);
        t.getMatrix().postConcat(matrix);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        matrix = new Matrix();
        this.width = width;
        this.height = height;
    }
}
