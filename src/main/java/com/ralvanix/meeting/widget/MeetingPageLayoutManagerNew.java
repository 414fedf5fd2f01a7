package com.ralvanix.meeting.widget;

/**
 * Paged grid of the demo room; it pages like MeetingPageLayoutManager and shares its
 * PageListener.
 */
public class MeetingPageLayoutManagerNew extends MeetingPageLayoutManager {

    public MeetingPageLayoutManagerNew(int rows, int columns, int orientation) {
        super(rows, columns, orientation);
    }
}
