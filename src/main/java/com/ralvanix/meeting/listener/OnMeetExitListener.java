/*
 * Callback pair for leaving a meeting: restore or exit.
 */
package com.ralvanix.meeting.listener;

/**
 * @description : 会议退出
 */

public interface OnMeetExitListener {

    public void restore();

    public void exit();

}
