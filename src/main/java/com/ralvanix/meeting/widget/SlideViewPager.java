/*
 * ViewPager whose swiping can be switched off through setScrollEnable. mEnable starts false, so
 * paging by touch is disabled until it is enabled.
 */
package com.ralvanix.meeting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的ViewPager
 */
public class SlideViewPager extends ViewPager {

    // 开关，为true的时候，ViewPager可以左右滑动
    // 为false的时候，ViewPager禁止左右滑动
    private boolean mEnable;

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滑动
     *
     * @param enable true 可以滑动 false 禁止滑动
     */
    public void setScrollEnable(boolean enable) {
        this.mEnable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled it never intercepts, so child views still receive their touches.
        if (mEnable)
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, touches reaching the pager are consumed without paging.
        if (mEnable)
            return super.onTouchEvent(ev);
        else
            return true;
    }
}
