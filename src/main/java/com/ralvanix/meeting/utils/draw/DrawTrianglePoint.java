package com.ralvanix.meeting.utils.draw;

import android.graphics.Paint;

/**
 * A triangle: its three corners and paint.
 */
public class DrawTrianglePoint {
    private Point pointA;
    private Point pointB;
    private Point pointC;
    private Paint paint;

    public Point getPointA() {
        return pointA;
    }

    public void setPointA(Point pointA) {
        this.pointA = pointA;
    }

    public Point getPointB() {
        return pointB;
    }

    public void setPointB(Point pointB) {
        this.pointB = pointB;
    }

    public Point getPointC() {
        return pointC;
    }

    public void setPointC(Point pointC) {
        this.pointC = pointC;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }
}
