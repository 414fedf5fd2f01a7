/*
 * Plain holder for a user's id, display name and avatar URL.
 */
package com.ralvanix.meeting.model.trtc.base;

public class TXUserInfo {
    public String userId;
    public String userName;
    public String avatarURL;

    @Override
    public String toString() {
        // Debug string that quotes each field; a null field prints as null.
        return "TXUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", avatarURL='" + avatarURL + '\'' +
                '}';
    }
}
