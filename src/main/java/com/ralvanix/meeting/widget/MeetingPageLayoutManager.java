/*
 * Keeps one scroll offset along the paging axis and lays out children from it. fill maps the
 * offset to the one or two pages crossing the viewport and places every item of those pages at
 * that page's position. Scrolling only moves the offset within limits and refills. scrollToPage
 * and scrollToPosition jump straight to a page start, deferring through mPendingPage until the
 * view has a size. After each completed layout and each return to idle, postPageState posts one
 * report. That report gives the listener the selected page and, when the page's range or the data
 * changed, its item range.
 */
package com.ralvanix.meeting.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paged layout for the meeting video grid: rows x columns items make one page and the pages
 * follow each other horizontally (orientation HORIZONTAL) or vertically. Every item is laid out
 * over its whole page; the adapter places the video tile inside it (a corner, a half or the
 * whole page). With hasSub, item 0 (the shared screen or the floated user) has page 0 to
 * itself. The listener hears the page count, the selected page and the items of that page
 * (toItem inclusive).
 */
public class MeetingPageLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    /**
     * Items per page when hasSub is off. When it is on, this is the size of every page except page
     * 0.
     */
    private final int mOnePageSize;
    /**
     * When false, a finger drag is limited to one page either side of the page it began on; see
     * scrollBy.
     */
    private boolean mAllowContinuousScroll = true;
    private boolean mHasSub = false;
    private PageListener mPageListener;
    private RecyclerView mRecyclerView;
    /** Scroll offset along the paging axis, in px. */
    private int mOffset = 0;
    /**
     * Page asked for before the view had a size or was attached. The next real layout applies it
     * and resets it to -1.
     */
    private int mPendingPage = -1;
    /**
     * Last count sent to onPageSizeChanged. It starts at -1, so the first layout always reports.
     */
    private int mPageCount = -1;
    /**
     * Last page sent to onPageSelect. It is reset to -1 on an adapter change, so the next report
     * repeats it.
     */
    private int mPageIndex = -1;
    /**
     * Page under the offset when a drag began; it is the centre of the range a non-continuous drag
     * may reach.
     */
    private int mScrollStartPage = 0;
    private boolean mDragScroll = false;
    /**
     * With mLastTo, the last range sent to onItemVisible. A new range is sent only when it differs
     * or mDataChanged is set.
     */
    private int mLastFrom = -1;
    private int mLastTo = -1;
    /**
     * True while a report is posted and not yet run, so several layouts before it runs still post
     * only one report.
     */
    private boolean mVisiblePosted = false;
    /** Set by adapter changes; the next report repeats onItemVisible even for the same range. */
    private boolean mDataChanged = true;

    public MeetingPageLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOrientation = orientation;
        mOnePageSize = rows * columns;
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onCompletedSize(int pageSize);

        void onPageSelect(int pageIndex);

        void onItemVisible(int fromItem, int toItem);
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    public void setAllowContinuousScroll(boolean allow) {
        mAllowContinuousScroll = allow;
    }

    public boolean isAllowContinuousScroll() {
        return mAllowContinuousScroll;
    }

    public void setHasSub(boolean hasSub) {
        // Switching hasSub changes how positions map to pages, so the item range must be reported
        // again and the children laid out anew.
        if (mHasSub != hasSub) {
            mHasSub = hasSub;
            mDataChanged = true;
            requestLayout();
        }
    }

    public boolean isHasSub() {
        return mHasSub;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Needed to post page reports. While it is null, postPageState does nothing and
        // scrollToPage defers to mPendingPage.
        mRecyclerView = view;
        mDataChanged = true;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView = null;
    }

    public int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getScrollOffset() {
        return mOffset;
    }

    public int getPageLength() {
        return mOrientation == HORIZONTAL ? getPageWidth() : getPageHeight();
    }

    public int getPageCount() {
        int count = getItemCount();
        if (count <= 0) {
            return 0;
        }
        if (mHasSub) {
            // Page 0 holds only item 0 and the rest fill full pages. With 2x2 pages and 6 items
            // this gives 1 + ceil(5/4) = 3 pages.
            return 1 + (int) Math.ceil((count - 1) / (double) mOnePageSize);
        }
        return (int) Math.ceil(count / (double) mOnePageSize);
    }

    public int getPageForPosition(int position) {
        if (mHasSub) {
            // With hasSub and 4 items a page, position 5 maps to 1 + (5-1)/4 = 2 and position 4
            // maps to 1 + 3/4 = 1.
            return position == 0 ? 0 : 1 + (position - 1) / mOnePageSize;
        }
        return position / mOnePageSize;
    }

    public int getFirstPositionOfPage(int page) {
        if (mHasSub) {
            return page == 0 ? 0 : 1 + (page - 1) * mOnePageSize;
        }
        return page * mOnePageSize;
    }

    private int getLastPositionOfPage(int page) {
        // The last page may be partly full, so its end is capped at the last item. Under hasSub,
        // page 0 ends at item 0.
        int last = mHasSub && page == 0 ? 0 : getFirstPositionOfPage(page) + mOnePageSize - 1;
        return Math.min(last, getItemCount() - 1);
    }

    private int getMaxOffset() {
        // Start of the last page, or 0 when there are no pages or only one.
        return Math.max(0, (getPageCount() - 1) * getPageLength());
    }

    /** Page nearest to the current offset. */
    public int getCurrentPage() {
        int length = getPageLength();
        if (length <= 0) {
            // Before the view is measured, the pending page counts as current, or 0 if none is
            // pending.
            return Math.max(0, mPendingPage);
        }
        // Rounds to the nearest page: with 1000 px pages, an offset of 1499 gives page 1 and 1500
        // gives page 2.
        return Math.round(mOffset / (float) length);
    }

    /** Distance from the current offset to the start of the page of this position. */
    public int getDistanceToPosition(int position) {
        // Positive when the target page lies ahead of the offset. computeScrollVectorForPosition
        // uses its sign as the scroll direction.
        return getPageForPosition(position) * getPageLength() - mOffset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all views are recycled and the offset resets, so new data starts at page
        // 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        // Only the real layout pass places children and moves the offset.
        if (state.isPreLayout()) {
            return;
        }
        if (mPendingPage >= 0) {
            // A pending page is turned into an offset only here, once the page length is known.
            mOffset = mPendingPage * getPageLength();
            mPendingPage = -1;
        }
        // Clamping keeps the offset valid after items are removed. For example, dropping from 4
        // pages to 2 while on page 3 moves the offset to the last page's start.
        mOffset = Math.max(0, Math.min(mOffset, getMaxOffset()));
        fill(recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (state.isPreLayout()) {
            return;
        }
        // onPageSizeChanged hears only a changed count, while onCompletedSize hears the count
        // after every real layout.
        int pageCount = getPageCount();
        if (pageCount != mPageCount) {
            mPageCount = pageCount;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
        if (mPageListener != null) {
            mPageListener.onCompletedSize(pageCount);
        }
        postPageState();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // Any adapter change forces the next report to resend the item range, since the same
        // positions may now hold other items.
        mDataChanged = true;
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        mDataChanged = true;
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        mDataChanged = true;
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        mDataChanged = true;
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        mDataChanged = true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        mDataChanged = true;
        // A new adapter also clears the selected page, so onPageSelect fires again even for the
        // same page.
        mPageIndex = -1;
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view goes to scrap first. The views requested again below come back from
        // scrap, and the ones left over are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int length = getPageLength();
        int count = getItemCount();
        if (length <= 0 || count == 0) {
            return;
        }
        // First and last pages touching the viewport. At offset 0 both are 0; with 1000 px pages,
        // offset 1500 gives pages 1 and 2.
        int firstPage = mOffset / length;
        int lastPage = (mOffset + length - 1) / length;
        for (int page = firstPage; page <= lastPage && page < getPageCount(); page++) {
            int from = getFirstPositionOfPage(page);
            int to = getLastPositionOfPage(page);
            for (int position = from; position <= to; position++) {
                View child = recycler.getViewForPosition(position);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int left = getPaddingLeft();
                int top = getPaddingTop();
                if (mOrientation == HORIZONTAL) {
                    // Every item on a page gets the same box, shifted along the axis by that
                    // page's distance from the offset.
                    left += page * length - mOffset;
                } else {
                    top += page * length - mOffset;
                }
                // Layout ignores the measured size and always uses the full page width and height.
                layoutDecoratedWithMargins(child, left, top, left + getPageWidth(), top + getPageHeight());
            }
        }
        // Views left in the scrap list are off screen now.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int min = 0;
        int max = getMaxOffset();
        if (!mAllowContinuousScroll && mDragScroll) {
            // One page at a time: a drag can reach only the neighbours of the page it began on.
            int length = getPageLength();
            // For example, a drag that began on page 2 with 1000 px pages can move the offset only
            // between 1000 and 3000.
            min = Math.max(min, (mScrollStartPage - 1) * length);
            max = Math.min(max, (mScrollStartPage + 1) * length);
        }
        // Returns the part of delta actually used, so a smaller value tells RecyclerView the
        // scroll reached a limit.
        int target = Math.max(min, Math.min(mOffset + delta, max));
        int consumed = target - mOffset;
        // Nothing is refilled when the offset is already at a limit.
        if (consumed != 0) {
            mOffset = target;
            fill(recycler);
        }
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // The start page is recorded as the drag begins, so scrollBy can bound the drag around
            // it.
            mScrollStartPage = getCurrentPage();
            mDragScroll = true;
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            mDragScroll = false;
            // Reports go out when scrolling settles, not at each scrolled pixel.
            postPageState();
        }
    }

    public void scrollToPage(int page) {
        int pageCount = getPageCount();
        if (pageCount == 0) {
            return;
        }
        page = Math.max(0, Math.min(page, pageCount - 1));
        // Without a size or a RecyclerView, the page is stored and applied in the next
        // onLayoutChildren.
        if (getPageLength() <= 0 || mRecyclerView == null) {
            mPendingPage = page;
            return;
        }
        // Jumps without animation. onLayoutChildren clamps the offset again.
        mOffset = page * getPageLength();
        requestLayout();
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPage(getPageForPosition(position));
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Scrolls started from code are not drags, so the one-page limit in scrollBy does not
        // apply to them.
        mDragScroll = false;
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int distance = getDistanceToPosition(targetPosition);
        // Only the direction is returned, as a unit vector along the paging axis, or zero when
        // already on that page.
        float direction = distance == 0 ? 0 : Math.signum(distance);
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? mOffset : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // The range is the total length of all pages, never less than one page, so it stays
        // non-zero with no items.
        return mOrientation == HORIZONTAL ? Math.max(1, getPageCount()) * getPageWidth() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? getPageWidth() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mOrientation == VERTICAL ? mOffset : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mOrientation == VERTICAL ? Math.max(1, getPageCount()) * getPageHeight() : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return mOrientation == VERTICAL ? getPageHeight() : 0;
    }

    /**
     * Reports the selected page and its items once the current layout pass is over (the
     * listener moves video views between tiles, which must not happen inside layout).
     */
    private void postPageState() {
        // A report already queued covers this request, because it reads the state only when it
        // runs.
        if (mRecyclerView == null || mVisiblePosted) {
            return;
        }
        mVisiblePosted = true;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Cleared before dispatching, so a report requested during the listener's
                // callbacks is posted again.
                mVisiblePosted = false;
                dispatchPageState();
            }
        });
    }

    private void dispatchPageState() {
        if (getItemCount() == 0 || mPageListener == null) {
            return;
        }
        // Clamped into 0..pageCount-1, so the listener is never told of a page that does not
        // exist.
        int page = Math.max(0, Math.min(getCurrentPage(), getPageCount() - 1));
        if (page != mPageIndex) {
            mPageIndex = page;
            mPageListener.onPageSelect(page);
        }
        int from = getFirstPositionOfPage(page);
        int to = getLastPositionOfPage(page);
        // Example: on page 1 of a 2x2 grid with hasSub and 6 items, the range is 1..4. It is
        // resent only if that range moves or the data changed.
        if (mDataChanged || from != mLastFrom || to != mLastTo) {
            mDataChanged = false;
            mLastFrom = from;
            mLastTo = to;
            mPageListener.onItemVisible(from, to);
        }
    }
}
