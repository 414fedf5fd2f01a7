package com.ralvanix.meeting.model.live;

/**
 * Result callbacks of TRTCLiveRoom; always called on the main thread.
 */
public class TRTCLiveRoomCallback {
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
