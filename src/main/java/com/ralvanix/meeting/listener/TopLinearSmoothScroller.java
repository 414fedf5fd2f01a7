/*
 * Smooth scroller that lines the target item's top up with the list's top instead of scrolling the
 * shortest distance.
 */
package com.ralvanix.meeting.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {
    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
