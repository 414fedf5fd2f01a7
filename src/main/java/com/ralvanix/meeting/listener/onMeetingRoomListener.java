/*
 * Callback delivering a MeetingModel when the host is set.
 */
package com.ralvanix.meeting.listener;

import com.ralvanix.meeting.im.model.MeetingModel;

public interface onMeetingRoomListener {
    void onSetHost(MeetingModel bean);
}
