/*
 * Keeps every stroke, local or remote, as a list of points in bitmap coordinates and renders them
 * into an offscreen bitmap, which onDraw stretches to the view's size. Anything that removes
 * strokes (undo, clear, a new canvas) wipes the bitmap and replays the whole list in order through
 * drawStroke, so later strokes and erasers land on top of earlier ones. A new stroke is simply
 * drawn on top. A local stroke grows in mCurrent across touch events, is drawn live in onDraw, and
 * is committed to the list and the bitmap only when the finger lifts.
 */
package com.ralvanix.meeting.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.github.guanpy.wblib.utils.OperationUtils;
import com.ralvanix.meeting.model.bean.meet.MarkStateModel;
import com.ralvanix.meeting.utils.draw.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Annotation layer over the shared screen (tile 0). Strokes live in a canvas of the sharer's
 * resolution (onCreateCanvas) and are scaled onto the view. Remote strokes, undo, eraser and
 * clear arrive from the room's custom commands; while OperationUtils.ENABLE is set the local
 * user draws with the chosen type (0 pen, 1 rect, 2 circle, 3 triangle, 4 line, 5 arrow), colour
 * and size, otherwise a tap is a click.
 */
public class DrawPenView extends View {
    private static final int TYPE_PEN = 0;
    private static final int TYPE_RECT = 1;
    private static final int TYPE_CIRCLE = 2;
    private static final int TYPE_TRIANGLE = 3;
    private static final int TYPE_LINE = 4;
    private static final int TYPE_ARROW = 5;

    /**
     * Null until onCreateCanvas gets a positive size; while it is null, touches fall through and
     * nothing is drawn.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private int mOrientation = 1;
    /**
     * Used only when both are positive; otherwise the parent's measurement is taken.
     */
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private int mDrawType = TYPE_PEN;
    private int mPenColor = Color.RED;
    private int mPenSize = 6;
    /**
     * The local and remote eraser states are kept apart, so one user's toggle never changes the
     * other's strokes.
     */
    private boolean mEraser = false;
    private boolean mRemoteEraser = false;
    /**
     * Strokes in drawing order; undo removes the newest stroke of the matching origin.
     */
    private final List<Stroke> mStrokes = new ArrayList<>();
    /**
     * The local stroke in progress. It is not in mStrokes yet, so undo and repaint leave it alone.
     */
    private Stroke mCurrent;
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * For shapes only the first and last points are used; freehand strokes use all of them.
     */
    private static class Stroke {
        int type;
        int color;
        int size;
        boolean eraser;
        boolean remote;
        final List<Point> points = new ArrayList<>();
    }

    public DrawPenView(Context context) {
        super(context);
    }

    /** Builds the drawing canvas at the given size (the sharer's resolution scaled to the screen). */
    public void onCreateCanvas(int width, int height) {
        // Bitmap.createBitmap throws on a zero or negative size, so such calls are ignored.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Same size: the bitmap is kept and no replay is needed.
        if (mBitmap != null && mBitmap.getWidth() == width && mBitmap.getHeight() == height) {
            return;
        }
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        // The new bitmap is blank, so the list is replayed to keep existing strokes.
        repaint();
    }

    public Canvas getCanvas() {
        return mCanvas;
    }

    /** Fixes the view's own size (0 = fill the tile). */
    public void setWidthorHeight(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        requestLayout();
    }

    /** Redraws every stroke after the canvas or the orientation (1 portrait, 2 landscape) changed. */
    public void redo(int orientation) {
        mOrientation = orientation;
        repaint();
    }

    public void setDrawType(int type) {
        mDrawType = type;
        // Choosing a shape or a colour turns the local eraser off; changing the size does not.
        mEraser = false;
        OperationUtils.getInstance().mCurrentDrawType = type;
    }

    public void setPenColor(int color) {
        mPenColor = color;
        mEraser = false;
    }

    public void setPenSize(int size) {
        mPenSize = size;
    }

    /** Switches the local pen between drawing and erasing. */
    public void changeEraser() {
        mEraser = !mEraser;
    }

    /** Removes the last local stroke. */
    public void undo() {
        removeLast(false);
    }

    /** Withdraws all of the local user's strokes. */
    public void clearRemoteImage() {
        // Walking backwards means a removal never shifts an index that is still to be visited.
        for (int i = mStrokes.size() - 1; i >= 0; i--) {
            if (!mStrokes.get(i).remote) {
                mStrokes.remove(i);
            }
        }
        repaint();
    }

    /** Removes every stroke. */
    public void clearImage() {
        mStrokes.clear();
        repaint();
    }

    public void remoteUndo(MarkStateModel model) {
        // Removes the newest remote stroke whatever the model holds.
        removeLast(true);
    }

    /** The remote user switched between drawing and erasing; their next strokes follow. */
    public void changeRemoteEraser(MarkStateModel model) {
        mRemoteEraser = !mRemoteEraser;
    }

    public void showPointsFromRemote(MarkStateModel model) {
        // Messages without points are dropped.
        if (model == null || model.getDrawPoint() == null || model.getDrawPoint().getPoints() == null) {
            return;
        }
        MarkStateModel.MarkPoints drawPoint = model.getDrawPoint();
        Stroke stroke = new Stroke();
        stroke.remote = true;
        // The eraser state comes from the remote toggle at arrival time, not from the message.
        stroke.eraser = mRemoteEraser;
        stroke.type = drawPoint.getDrawType();
        stroke.color = drawPoint.getColor();
        // A pen size of 0 or less falls back to the local size, which is 6 by default.
        stroke.size = drawPoint.getPenSize() > 0 ? drawPoint.getPenSize() : mPenSize;
        stroke.points.addAll(drawPoint.getPoints());
        mStrokes.add(stroke);
        // The stroke is drawn straight on top with no replay. With no canvas yet it stays in the
        // list and appears on the first repaint.
        if (mCanvas != null) {
            drawStroke(mCanvas, stroke);
        }
        invalidate();
    }

    /**
     * Removes the newest stroke whose origin matches. If none matches, nothing is removed, but the
     * view still repaints.
     */
    private void removeLast(boolean remote) {
        for (int i = mStrokes.size() - 1; i >= 0; i--) {
            if (mStrokes.get(i).remote == remote) {
                mStrokes.remove(i);
                break;
            }
        }
        repaint();
    }

    private void repaint() {
        if (mCanvas != null) {
            // Clears the bitmap to transparent so removed strokes vanish before the replay.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (Stroke stroke : mStrokes) {
                drawStroke(mCanvas, stroke);
            }
        }
        invalidate();
    }

    private void drawStroke(Canvas canvas, Stroke stroke) {
        if (stroke.points.isEmpty()) {
            return;
        }
        // A fresh Paint per stroke keeps the eraser's Xfermode from carrying over to other
        // strokes.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(stroke.size);
        paint.setColor(stroke.color);
        if (stroke.eraser) {
            // CLEAR turns the pixels under the path transparent, wiping earlier strokes there.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        Point first = stroke.points.get(0);
        Point last = stroke.points.get(stroke.points.size() - 1);
        // The box spans the first and last points, so drags work in any direction: (50,80) to
        // (10,20) gives left 10, top 20, right 50, bottom 80.
        RectF box = new RectF(Math.min(first.getX(), last.getX()), Math.min(first.getY(), last.getY()),
                Math.max(first.getX(), last.getX()), Math.max(first.getY(), last.getY()));
        // An eraser always follows the freehand path, whatever shape was chosen.
        int type = stroke.eraser ? TYPE_PEN : stroke.type;
        switch (type) {
            case TYPE_RECT:
                canvas.drawRect(box, paint);
                break;
            case TYPE_CIRCLE:
                canvas.drawOval(box, paint);
                break;
            case TYPE_TRIANGLE: {
                Path path = new Path();
                path.moveTo(box.centerX(), box.top);
                path.lineTo(box.right, box.bottom);
                path.lineTo(box.left, box.bottom);
                path.close();
                canvas.drawPath(path, paint);
                break;
            }
            case TYPE_LINE:
                canvas.drawLine(first.getX(), first.getY(), last.getX(), last.getY(), paint);
                break;
            case TYPE_ARROW: {
                canvas.drawLine(first.getX(), first.getY(), last.getX(), last.getY(), paint);
                // Each head line runs back from the tip at ±30° to the shaft. Its length is at
                // least 20: size 6 gives max(18,20)=20, and size 10 gives 30.
                double angle = Math.atan2(last.getY() - first.getY(), last.getX() - first.getX());
                float head = Math.max(stroke.size * 3f, 20f);
                for (double side : new double[]{Math.PI / 6, -Math.PI / 6}) {
                    canvas.drawLine(last.getX(), last.getY(),
                            (float) (last.getX() - head * Math.cos(angle + side)),
                            (float) (last.getY() - head * Math.sin(angle + side)), paint);
                }
                break;
            }
            default: {
                Path path = new Path();
                path.moveTo(first.getX(), first.getY());
                for (int i = 1; i < stroke.points.size(); i++) {
                    path.lineTo(stroke.points.get(i).getX(), stroke.points.get(i).getY());
                }
                // A tap has a single point. The 0.1 px segment makes the round cap draw a dot for
                // it.
                if (stroke.points.size() == 1) {
                    path.lineTo(first.getX() + 0.1f, first.getY());
                }
                canvas.drawPath(path, paint);
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mViewWidth > 0 && mViewHeight > 0) {
            // resolveSize lets the parent's constraint cap the fixed size.
            setMeasuredDimension(resolveSize(mViewWidth, widthMeasureSpec), resolveSize(mViewHeight, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            // A null source rect stretches the whole bitmap onto the view, mapping bitmap
            // coordinates to view pixels.
            canvas.drawBitmap(mBitmap, null, new Rect(0, 0, getWidth(), getHeight()), mBitmapPaint);
        }
        if (mCurrent != null) {
            canvas.save();
            if (mBitmap != null) {
                // Scales by view/bitmap so the stroke in progress lines up with committed ones: a
                // 1920-wide bitmap in a 960-wide view gives 0.5.
                canvas.scale(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            }
            drawStroke(canvas, mCurrent);
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Also guards the division below against a zero view size.
        if (!OperationUtils.getInstance().ENABLE || mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        // View to bitmap coordinates: x 100 in a 960-wide view over a 1920-wide bitmap becomes
        // 200.
        Point point = new Point(event.getX() * mBitmap.getWidth() / getWidth(), event.getY() * mBitmap.getHeight() / getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Type, colour, size and eraser are captured now, so changing them mid-stroke has
                // no effect. Any unfinished stroke is discarded.
                mCurrent = new Stroke();
                mCurrent.type = mDrawType;
                mCurrent.color = mPenColor;
                mCurrent.size = mPenSize;
                mCurrent.eraser = mEraser;
                mCurrent.points.add(point);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.points.add(point);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrent != null) {
                    mCurrent.points.add(point);
                    mStrokes.add(mCurrent);
                    drawStroke(mCanvas, mCurrent);
                    mCurrent = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped without being committed.
                mCurrent = null;
                break;
            default:
                break;
        }
        invalidate();
        // Consuming every event keeps MOVE and UP coming to this view.
        return true;
    }
}
