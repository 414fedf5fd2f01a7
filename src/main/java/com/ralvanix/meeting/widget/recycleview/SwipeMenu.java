package com.ralvanix.meeting.widget.recycleview;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu items of one side of a row.
 */
public class SwipeMenu {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;
    private final int direction;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public SwipeMenu(int direction) {
        this.direction = direction;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public boolean hasMenuItems() {
        return !items.isEmpty();
    }

    public int getDirection() {
        return direction;
    }

    /**
     * The sum of the items' widths.
     */
    public int getWidth() {
        int w = 0;
        for (SwipeMenuItem item : items) {
            w += item.getWidth();
        }
        return w;
    }
}
