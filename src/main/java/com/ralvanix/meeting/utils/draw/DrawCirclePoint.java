package com.ralvanix.meeting.utils.draw;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A circle (oval): its bounds and paint.
 */
public class DrawCirclePoint {
    private RectF rect;
    private Paint paint;

    public RectF getRect() {
        return rect;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }
}
