package com.ralvanix.meeting.utils.draw;

/**
 * A stored whiteboard item: an id and its draw point.
 */
public class WhiteBoardPoint {
    private String id;
    private DrawPoint drawPoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DrawPoint getDrawPoint() {
        return drawPoint;
    }

    public void setDrawPoint(DrawPoint drawPoint) {
        this.drawPoint = drawPoint;
    }
}
