/*
 * Plain holder for a user's id, name and avatar; toString prints all three under the label
 * UserInfo.
 */
package com.ralvanix.meeting.im.model;

public class IMUserInfo {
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
