package com.ralvanix.meeting.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps the meeting grid to whole pages of a MeetingPageLayoutManager (or one of its variants):
 * a fling moves one page in its direction, a slow release settles on the nearest page.
 */
public class PagerSnapHelper extends SnapHelper {
    /** Fling speed (px/s) below which the nearest page is taken. */
    private static final int MIN_FLING_VELOCITY = 1000;

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof MeetingPageLayoutManager) {
            int distance = ((MeetingPageLayoutManager) layoutManager).getDistanceToPosition(layoutManager.getPosition(targetView));
            if (layoutManager.canScrollHorizontally()) {
                out[0] = distance;
            } else {
                out[1] = distance;
            }
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof MeetingPageLayoutManager)) {
            return null;
        }
        MeetingPageLayoutManager manager = (MeetingPageLayoutManager) layoutManager;
        int page = manager.getCurrentPage();
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (child != null && manager.getPageForPosition(manager.getPosition(child)) == page) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof MeetingPageLayoutManager) || layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        MeetingPageLayoutManager manager = (MeetingPageLayoutManager) layoutManager;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int page = manager.getCurrentPage();
        int length = manager.getPageLength();
        if (Math.abs(velocity) >= MIN_FLING_VELOCITY && length > 0) {
            // The page next to the current position in the fling's direction.
            float position = manager.getScrollOffset() / (float) length;
            page = velocity > 0 ? (int) Math.floor(position) + 1 : (int) Math.ceil(position) - 1;
        }
        page = Math.max(0, Math.min(page, manager.getPageCount() - 1));
        return manager.getFirstPositionOfPage(page);
    }
}
