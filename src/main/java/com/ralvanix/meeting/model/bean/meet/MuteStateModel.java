package com.ralvanix.meeting.model.bean.meet;

/**
 * A mute command (custom command 7), carried in binary through MarkProtocolUtil. type: 1 ask to
 * unmute, 2 mute one, 3 camera off one, 4 mute all, 5 unmute one, 6 unmute all.
 */
public class MuteStateModel {
    public int type;
    private int roomId;
    private int userId;
    private int hostId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    @Override
    public String toString() {
        return "MuteStateModel{type=" + type + ", roomId=" + roomId + ", userId=" + userId + ", hostId=" + hostId + "}";
    }
}
