package com.ralvanix.meeting.widget;

/**
 * Paged grid used in landscape; swapped with MeetingPageLayoutManager on rotation, so it takes
 * the same PageListener.
 */
public class MeetingPageLayoutScreenManager extends MeetingPageLayoutManager {

    public MeetingPageLayoutScreenManager(int rows, int columns, int orientation) {
        super(rows, columns, orientation);
    }
}
