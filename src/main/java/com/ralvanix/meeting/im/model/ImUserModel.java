package com.ralvanix.meeting.im.model;

import java.io.Serializable;

/**
 * The 1:1 call signal (msgType "1002"), sent as Gson JSON in a C2C custom message. The field names
 * are the wire keys; note "roomid" in lower case. Serializable so it can travel in an Intent.
 */
public class ImUserModel implements Serializable {
    public String userId;
    public String roomid;
    public String userAvatar;
    public String userName;
    public String msgType;
    public String action;
    public String state;
    private long serverTime;

    public ImUserModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getAction() {
        return action;
    }

    public String getState() {
        return state;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public String toString() {
        return "ImUserModel{" +
                "userId='" + userId + '\'' +
                ", roomid='" + roomid + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userName='" + userName + '\'' +
                ", msgType='" + msgType + '\'' +
                ", action='" + action + '\'' +
                ", state='" + state + '\'' +
                ", serverTime=" + serverTime +
                '}';
    }
}
