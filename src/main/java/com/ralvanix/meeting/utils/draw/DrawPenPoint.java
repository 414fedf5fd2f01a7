package com.ralvanix.meeting.utils.draw;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * A freehand pen stroke: its path and paint.
 */
public class DrawPenPoint {
    private Path path;
    private Paint paint;

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }
}
