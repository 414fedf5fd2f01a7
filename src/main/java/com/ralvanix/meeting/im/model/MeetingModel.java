/*
 * Data carrier passed to onMeetingRoomListener.onSetHost, holding an error code, platform id, room
 * number and waiting-room type; toString prints all four fields.
 */
package com.ralvanix.meeting.im.model;

/**
 * @description : 会议室成为房主
 */
public class MeetingModel {
    public String code;//错误码
    public String sysId;//平台标识
    public String roomId;//房间号
    public int waitingRoomType;

    @Override
    public String toString() {
        return "MeetingModel{" +
                "code='" + code + '\'' +
                ", roomId='" + roomId + '\'' +
                ", sysId='" + sysId + '\'' +
                ", waitingRoomType=" + waitingRoomType +
                '}';
    }
}
