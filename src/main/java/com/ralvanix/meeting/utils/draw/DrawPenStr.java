package com.ralvanix.meeting.utils.draw;

/**
 * A pen stroke as text (its serialised points), colour and size.
 */
public class DrawPenStr {
    private String points;
    private int color;
    private float strokeWidth;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
