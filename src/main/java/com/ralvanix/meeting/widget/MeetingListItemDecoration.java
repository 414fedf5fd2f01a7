/*
 * Reserves one pixel below every item and paints a one-pixel line there. The line spans the list's
 * width minus its horizontal padding.
 */
package com.ralvanix.meeting.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin divider under each row of the history lists.
 */
public class MeetingListItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public MeetingListItemDecoration() {
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom gets the extra pixel, so the line drawn in onDraw sits in space the item
        // itself does not cover.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Runs over attached children only, so each visible row gets its line at its current
        // bottom edge.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
        }
    }
}
