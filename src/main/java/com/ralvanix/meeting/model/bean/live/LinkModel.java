/*
 * Holds one user's id, display name and avatar as public mutable fields, with a toString that
 * prints all three for logging.
 */
package com.ralvanix.meeting.model.bean.live;

public class LinkModel {
    public String userId;
    public String userName;
    public String userAvatar;

    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }
}
