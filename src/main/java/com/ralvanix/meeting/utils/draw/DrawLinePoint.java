package com.ralvanix.meeting.utils.draw;

import android.graphics.Paint;

/**
 * A straight line: its ends and paint.
 */
public class DrawLinePoint {
    private Point start;
    private Point end;
    private Paint paint;

    public Point getStart() {
        return start;
    }

    public void setStart(Point start) {
        this.start = start;
    }

    public Point getEnd() {
        return end;
    }

    public void setEnd(Point end) {
        this.end = end;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }
}
