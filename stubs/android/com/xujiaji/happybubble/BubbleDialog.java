// Stand-in for the bubble dialog library (com.xujiaji.happybubble): a dialog shown next to a view.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows the bubble in a transparent, undimmed dialog window whose top-left corner place() sets in
 * screen pixels from the clicked view's location, the bubble's measured size, the chosen side and
 * the dp offset; show() and setClickedView() run place(), so moving the anchor while showing
 * repositions the window.
 */
public class BubbleDialog extends Dialog {
    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private View contentView;
    private BubbleLayout bubbleLayout;
    private Position position = Position.BOTTOM;
    private int offsetY;
    private View clickedView;

    public BubbleDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T setBubbleContentView(View view) {
        contentView = view;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T setPosition(Position position) {
        this.position = position;
        return (T) this;
    }

    /**
     * In dp.
     */
    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T setOffsetY(int dp) {
        offsetY = (int) (dp * getContext().getResources().getDisplayMetrics().density);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T setClickedView(View view) {
        clickedView = view;
        if (isShowing()) {
            place();
        }
        return (T) this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        if (contentView != null && contentView.getParent() != bubbleLayout) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            bubbleLayout.addView(contentView);
        }
        if (bubbleLayout.getParent() == null) {
            setContentView(bubbleLayout);
        }
        place();
        super.show();
    }

    /**
     * Puts the window above, below or beside the clicked view.
     */
    private void place() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.dimAmount = 0f;
        if (clickedView != null) {
            int[] loc = new int[2];
            clickedView.getLocationOnScreen(loc);
            bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = bubbleLayout.getMeasuredWidth();
            int h = bubbleLayout.getMeasuredHeight();
            switch (position) {
                case TOP:
                    lp.x = loc[0] + clickedView.getWidth() / 2 - w / 2;
                    lp.y = loc[1] - h + offsetY;
                    break;
                case LEFT:
                    lp.x = loc[0] - w;
                    lp.y = loc[1] + offsetY;
                    break;
                case RIGHT:
                    lp.x = loc[0] + clickedView.getWidth();
                    lp.y = loc[1] + offsetY;
                    break;
                default:
                    lp.x = loc[0] + clickedView.getWidth() / 2 - w / 2;
                    lp.y = loc[1] + clickedView.getHeight() + offsetY;
                    break;
            }
        }
        window.setAttributes(lp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
