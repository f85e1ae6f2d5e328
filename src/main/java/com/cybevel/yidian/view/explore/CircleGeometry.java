/*
 * Static helpers that turn a touch point into its angle and quadrant around the centre of a square
 * menu of the given side length.
 */
package com.cybevel.yidian.view.explore;

/**
 * Angles and quadrants of touch points around the middle of the square circle menu.
 */
public class CircleGeometry {

    /**
     * Angle in degrees (-90 to 90) of the point seen from the middle of a menu of the given size,
     * measured from the horizontal; negative above the middle.
     */
    public static float computeAngle(float x, float y, int menuSize) {
        // Example with menuSize 200: (200,100) gives dx 100, dy 0 and 0 degrees; (100,0) gives dy
        // -100 over a distance of 100, so -90.
        double dx = x - menuSize / 2d;
        double dy = y - menuSize / 2d;
        double distance = Math.hypot(dx, dy);
        // The exact centre has no direction and returns 0 rather than dividing by zero.
        if (distance == 0) {
            return 0;
        }
        return (float) Math.toDegrees(Math.asin(dy / distance));
    }

    /**
     * Quadrant of the point around the middle: 1 upper right, 2 upper left, 3 lower left,
     * 4 lower right.
     */
    public static int computeQuadrant(float x, float y, int menuSize) {
        float dx = x - menuSize / 2f;
        float dy = y - menuSize / 2f;
        // Points on an axis count as right (dx 0) and lower (dy 0), e.g. the centre itself is
        // quadrant 4.
        if (dx >= 0) {
            return dy >= 0 ? 4 : 1;
        }
        return dy >= 0 ? 3 : 2;
    }
}
