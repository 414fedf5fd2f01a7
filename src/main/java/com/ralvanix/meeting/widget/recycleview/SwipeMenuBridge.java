package com.ralvanix.meeting.widget.recycleview;

/**
 * The menu button that was tapped: its side (-1 right, 1 left), its index in the menu, and a way
 * to close the menu.
 */
public class SwipeMenuBridge {
    private final int direction;
    private final int position;
    private final Runnable closer;

    SwipeMenuBridge(int direction, int position, Runnable closer) {
        this.direction = direction;
        this.position = position;
        this.closer = closer;
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        closer.run();
    }
}
