/*
 * Geometry helpers for two-finger gestures: the distance, midpoint and angle between two points or
 * between the first two pointers of a MotionEvent.
 */
package com.lorveno.loader;

import android.graphics.PointF;
import android.view.MotionEvent;

public class TouchPoints {

    /**
     * Reads pointers 0 and 1, so the event must carry at least two pointers; e.g. points (0,0) and
     * (3,4) give 5.
     */
    public static double spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    public static double distance(PointF a, PointF b) {
        float x = a.x - b.x;
        float y = a.y - b.y;
        return Math.sqrt(x * x + y * y);
    }

    public static void midPoint(MotionEvent event, PointF point) {
        midPoint(event.getX(0), event.getY(0), event.getX(1), event.getY(1), point);
    }

    /**
     * Writes the result into the given point instead of allocating one, so callers can reuse a
     * single PointF.
     */
    public static void midPoint(float x1, float y1, float x2, float y2, PointF point) {
        point.x = (x1 + x2) / 2;
        point.y = (y1 + y2) / 2;
    }

    public static float angle(PointF a, PointF b) {
        return angle(a.x, a.y, b.x, b.y);
    }

    public static float angle(float x1, float y1, float x2, float y2) {
        // Returns radians from atan2, in the range minus pi to pi, for the direction from the
        // first point to the second.
        return (float) Math.atan2(y2 - y1, x2 - x1);
    }
}
