/*
 * Holds UserInfo, a mutable per-user record of id, name, avatar, and video and audio availability
 * and mute flags.
 */
package com.ralvanix.meeting.model.trtc;

public class TRTCMeetingDef {
    public static class UserInfo {
        /**
         * userId defaults to an empty string, but userName and userAvatar stay null until set.
         */
        public String userId = "";
        public String userName;
        public String userAvatar;
        public boolean isVideoAvailable = false;
        public boolean isAudioAvailable = false;
        public boolean isMuteVideo = false;
        public boolean isMuteAudio = false;
    }
}
