/*
 * Holds one whiteboard drawing item: an int kind, one slot for each shape kind (pen, pen string,
 * text, rectangle, circle, triangle, line, arrow line), a point list, begin and finish points and
 * a Paint. Nothing here ties the kind to the slot that is filled, so callers set whichever fields
 * they use. The point list is created lazily on first read, and copyDrawPoint builds a new item
 * from an existing one.
 */
package com.ralvanix.meeting.utils.draw;

import android.graphics.Paint;

import com.ralvanix.meeting.utils.BeanUtil;

import java.util.ArrayList;
import java.util.List;

public class DrawPoint {
    /**
     * Kind code read back by getType; it is stored as given, with no range check.
     */
    private int mType;
    private DrawPenPoint mDrawPen;
    private DrawTextPoint mDrawText;
    private DrawPenStr mDrawPenStr;
    private DrawRectPoint mDrawRect;
    private DrawCirclePoint mDrawCircle;
    private DrawTrianglePoint mDrawTriangle;
    private DrawLinePoint mDrawLine;
    private DrawArrowLinePoint mDrawArrowLine;
    /**
     * Stays null until getPoints is first called or setPoints supplies a list.
     */
    private List<Point> mPoints;
    private Point beginPoint;
    private Point finishPoint;
    private Paint paint;

    public DrawPenStr getDrawPenStr() {
        return mDrawPenStr;
    }

    public void setDrawPenStr(DrawPenStr DrawPenStr) {
        mDrawPenStr = DrawPenStr;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public DrawPenPoint getDrawPen() {
        return mDrawPen;
    }

    public void setDrawPen(DrawPenPoint drawPen) {
        mDrawPen = drawPen;
    }

    public DrawTextPoint getDrawText() {
        return mDrawText;
    }

    public void setDrawText(DrawTextPoint drawText) {
        mDrawText = drawText;
    }

    public DrawRectPoint getDrawRect() {
        return mDrawRect;
    }

    public void setDrawRect(DrawRectPoint mDrawRect) {
        this.mDrawRect = mDrawRect;
    }

    public DrawCirclePoint getDrawCircle() {
        return mDrawCircle;
    }

    public void setDrawCircle(DrawCirclePoint mDrawCircle) {
        this.mDrawCircle = mDrawCircle;
    }

    public DrawTrianglePoint getDrawTriangle() {
        return mDrawTriangle;
    }

    public void setDrawTriangle(DrawTrianglePoint mDrawTriangle) {
        this.mDrawTriangle = mDrawTriangle;
    }

    public DrawLinePoint getDrawLine() {
        return mDrawLine;
    }

    public void setDrawLine(DrawLinePoint mDrawLine) {
        this.mDrawLine = mDrawLine;
    }

    public DrawArrowLinePoint getDrawArrowLine() {
        return mDrawArrowLine;
    }

    public void setDrawArrowLine(DrawArrowLinePoint mDrawArrowLine) {
        this.mDrawArrowLine = mDrawArrowLine;
    }

    /**
     * Creates and keeps an empty ArrayList on first call, so items added to the returned list stay
     * in this object.
     */
    public List<Point> getPoints() {
        if (mPoints == null) {
            mPoints = new ArrayList<>();
        }
        return mPoints;
    }

    /**
     * Null is accepted here; the next getPoints call then replaces it with a fresh empty list.
     */
    public void setPoints(List<Point> mPoints) {
        this.mPoints = mPoints;
    }

    public Point getBeginPoint() {
        return beginPoint;
    }

    public void setBeginPoint(Point beginPoint) {
        this.beginPoint = beginPoint;
    }

    public Point getFinishPoint() {
        return finishPoint;
    }

    public void setFinishPoint(Point finishPoint) {
        this.finishPoint = finishPoint;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    @Override
    public String toString() {
        // Reads mPoints directly rather than through getPoints, so an item whose list was never
        // requested prints mPoints=null.
        return "DrawPoint{" +
                "mType=" + mType +
                ", mDrawPen=" + mDrawPen +
                ", mDrawText=" + mDrawText +
                ", mDrawPenStr=" + mDrawPenStr +
                ", mDrawRect=" + mDrawRect +
                ", mDrawCircle=" + mDrawCircle +
                ", mDrawTriangle=" + mDrawTriangle +
                ", mDrawLine=" + mDrawLine +
                ", mDrawArrowLine=" + mDrawArrowLine +
                ", mPoints=" + mPoints +
                ", beginPoint=" + beginPoint +
                ", finishPoint=" + finishPoint +
                ", paint=" + paint +
                '}';
    }

    /**
     * Returns a new item with the source's type and a DrawTextPoint filled from the source's text
     * part by BeanUtil.CopyBeanToBean; every other field of the result keeps its default null.
     */
    public static DrawPoint copyDrawPoint(DrawPoint drawPoint) {
        DrawPoint drawPoints = new DrawPoint();
        try {
            drawPoints.setType(drawPoint.getType());
            DrawTextPoint drawTextPoint = new DrawTextPoint();
            drawPoints.setDrawText((DrawTextPoint) BeanUtil.CopyBeanToBean(drawPoint.getDrawText(), drawTextPoint));
        } catch (Exception e) {
            // A failure while copying is only printed, and the partly filled item is still
            // returned.
            e.printStackTrace();
        }
        return drawPoints;
    }
}
