package com.ralvanix.meeting.model.bean.meet;

import com.ralvanix.meeting.utils.draw.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * A whiteboard message decoded by MarkProtocolUtil. For a state message (command 5) type is 0
 * close, 2 clear, 3 undo, 4 eraser; for a stroke (commands 1 and 3) it is the draw type and
 * drawPoint holds the stroke; width and height are the sender's resolution (command 2).
 */
public class MarkStateModel {
    private int type;
    private float width;
    private float height;
    private int userId;
    private int roomId;
    private MarkPoints drawPoint;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public MarkPoints getDrawPoint() {
        return drawPoint;
    }

    public void setDrawPoint(MarkPoints drawPoint) {
        this.drawPoint = drawPoint;
    }

    @Override
    public String toString() {
        return "MarkStateModel{type=" + type + ", width=" + width + ", height=" + height + ", userId=" + userId
                + ", roomId=" + roomId + ", points=" + (drawPoint == null || drawPoint.points == null ? 0 : drawPoint.points.size()) + "}";
    }

    /**
     * One stroke: draw type (0 pen, 1 rect, 2 circle, 3 triangle, 4 line, 5 arrow), colour, pen size
     * and its points in canvas pixels; screen is true when the receiver is in landscape.
     */
    public static class MarkPoints {
        private int drawType;
        private int color;
        private int penSize;
        private boolean screen;
        private List<Point> points = new ArrayList<>();

        public int getDrawType() {
            return drawType;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getPenSize() {
            return penSize;
        }

        public void setPenSize(int penSize) {
            this.penSize = penSize;
        }

        public boolean isScreen() {
            return screen;
        }

        public void setScreen(boolean screen) {
            this.screen = screen;
        }

        public List<Point> getPoints() {
            return points;
        }

        public void setPoints(List<Point> points) {
            this.points = points;
        }
    }
}
