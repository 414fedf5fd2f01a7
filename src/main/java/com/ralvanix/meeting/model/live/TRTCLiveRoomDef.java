/*
 * Plain data holders exchanged with the live room. The config holds whether playback prefers the
 * CDN and from which domain. The other types carry the inputs for creating a room, a room's
 * descriptive fields, and one user's identity. Fields are public and mutable with no validation,
 * so callers fill them directly.
 */
package com.ralvanix.meeting.model.live;

/**
 * Parameter and value types of TRTCLiveRoom.
 */
public class TRTCLiveRoomDef {

    public static class TRTCLiveRoomConfig {
        public boolean useCDNFirst;
        public String cdnPlayDomain;

        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
        }
    }

    public static class TRTCCreateRoomParam {
        public String roomName;
        public String coverUrl;
    }

    public static class TRTCLiveRoomInfo {
        public String roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
    }

    public static class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String userAvatar;

        /**
         * Prints the id, name and avatar, quoting each even when null, for logging.
         */
        @Override
        public String toString() {
            return "TRTCLiveUserInfo{" +
                    "userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    '}';
        }
    }
}
