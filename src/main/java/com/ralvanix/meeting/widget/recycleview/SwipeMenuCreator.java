package com.ralvanix.meeting.widget.recycleview;

public interface SwipeMenuCreator {

    /**
     * Create menu by view type.
     *
     * @param leftMenu  leftMenu menus.
     * @param rightMenu rightMenu menus.
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
