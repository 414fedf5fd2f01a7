/*
 * Callback receiving the clicked item view and its adapter position.
 */
package com.ralvanix.meeting.widget.recycleview;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int adapterPosition);
}
