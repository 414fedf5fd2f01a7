/*
 * Draws a row of equal circles, one for each of count pages, centred in the view. The dot at
 * current is opaque white and the others are translucent. setIndicatorCount and moveTo keep
 * current within 0..count-1, or at 0 when count is 0, and then redraw. onMeasure sizes the view to
 * fit the whole row.
 */
package com.ralvanix.meeting.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots: one a page, the current one filled white.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Radius and gap are given in dp and turned into pixels with the screen density.
        radius = 3.5f * density;
        spacing = 10 * density;
    }

    public void setIndicatorCount(int count) {
        this.count = Math.max(0, count);
        if (current >= this.count) {
            current = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void moveTo(int index) {
        // Clamps to the last page. With count 0 the inner min yields -1 and the outer max lifts it
        // to 0.
        current = Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public int getIndicatorCount() {
        return count;
    }

    public int getCurrent() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is count diameters plus count-1 gaps. For example, 3 dots at density 2 give 3*14 +
        // 2*20 = 82 px before padding.
        int w = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single page shows no dots, though onMeasure still reserves room for one.
        if (count <= 1) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * spacing;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
