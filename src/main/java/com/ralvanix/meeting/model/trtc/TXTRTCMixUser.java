/*
 * Mutable holder pairing a userId with a roomId; both fields start null.
 */
package com.ralvanix.meeting.model.trtc;

public class TXTRTCMixUser {
    public String userId;
    public String roomId;
}
