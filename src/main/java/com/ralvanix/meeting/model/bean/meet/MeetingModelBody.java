/*
 * A read-only view of a scheduled meeting message. No setters exist, so Jackson writes the private
 * fields directly through their @JsonProperty annotations, and callers only read through the
 * getters.
 */
package com.ralvanix.meeting.model.bean.meet;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 预约会议消息
 */

public class MeetingModelBody {
    /**
     * meetingId is kept as a String here. Jackson by default accepts a JSON number for it and
     * stores its text.
     */
    @JsonProperty("meetingId")
    private String meetingId;
    @JsonProperty("userName")
    private String userName;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomPassword")
    private String roomPassword;
    @JsonProperty("meetingName")
    private String meetingName;
    @JsonProperty("startTime")
    private String startTime;
    @JsonProperty("exitTime")
    private String exitTime;
    /**
     * waitingRoomType and meetingState are primitive int, so an absent key leaves 0. Their getters
     * never return null, unlike the boxed counterparts in CallInfoModel.
     */
    @JsonProperty("waitingRoomType")
    private int waitingRoomType;
    @JsonProperty("timeZone")
    private String timeZone;
    @JsonProperty("createTime")
    private String createTime;
    @JsonProperty("meetingState")
    private int meetingState;

    public String getMeetingId() {
        return meetingId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getUserName() {
        return userName;
    }

    public int getWaitingRoomType() {
        return waitingRoomType;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getMeetingState() {
        return meetingState;
    }
}
