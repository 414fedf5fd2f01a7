/*
 * Callback for a swipe menu click, given its bridge and the row's adapter position.
 */
package com.ralvanix.meeting.widget.recycleview;

public interface OnItemMenuClickListener {

    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
