/*
 * Callback reporting whether the soft keyboard is shown or hidden.
 */
package com.ralvanix.meeting.listener;

public interface AcOnTouchListener {
    public void onSoftInputState(boolean isShow);
}
