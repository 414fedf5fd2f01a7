package com.ralvanix.meeting.widget.tab.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip of the history pages (a Material TabLayout; XTabLayout.Tab and
 * XTabLayout.OnTabSelectedListener are TabLayout's). setUpdateIndicator(false) holds the selected
 * tab and its indicator where they are until it is set true again.
 */
public class XTabLayout extends TabLayout {
    private boolean updateIndicator = true;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpdateIndicator(boolean updateIndicator) {
        this.updateIndicator = updateIndicator;
    }

    public boolean isUpdateIndicator() {
        return updateIndicator;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !updateIndicator || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !updateIndicator || super.onTouchEvent(ev);
    }
}
