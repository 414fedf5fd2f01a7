// Stand-in for the bubble dialog library (com.xujiaji.happybubble): the rounded, coloured frame of a bubble.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws a plain rounded rectangle with 8 dp corners, white by default, with no arrow pointing at
 * the anchor, unlike the library's BubbleLayout.
 */
public class BubbleLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private int shadowRadius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        background.setColor(0xFFFFFFFF);
        setBackground(background);
    }

    public void setBubbleColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        setElevation(radius);
    }

    public int getShadowRadius() {
        return shadowRadius;
    }
}
