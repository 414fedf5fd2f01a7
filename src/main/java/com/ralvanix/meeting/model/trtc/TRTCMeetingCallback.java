/*
 * Groups two callback interfaces that report an int code and a message; UserListCallback also
 * delivers a list of TRTCMeetingDef.UserInfo.
 */
package com.ralvanix.meeting.model.trtc;

import java.util.List;

public class TRTCMeetingCallback {
    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCMeetingDef.UserInfo> list);
    }

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
