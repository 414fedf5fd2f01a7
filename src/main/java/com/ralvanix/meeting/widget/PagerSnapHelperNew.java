package com.ralvanix.meeting.widget;

/**
 * Page snapping of the demo room grid; the same as PagerSnapHelper.
 */
public class PagerSnapHelperNew extends PagerSnapHelper {
}
