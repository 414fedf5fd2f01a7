package com.ralvanix.meeting.utils.draw;

import android.graphics.Paint;

/**
 * An arrow: its ends and paint.
 */
public class DrawArrowLinePoint {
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
