/*
 * Describes one meeting as Jackson reads it from the server, and lets one screen hand it to the
 * next by writing it into a Parcel and rebuilding it through CREATOR. writeToParcel and the Parcel
 * constructor must visit the fields in the same order and with the same null markers, because a
 * Parcel carries no field names. type also serves as the row type of a multi-item list, so one
 * list can mix meetings with date headers.
 */
package com.ralvanix.meeting.model.bean.meet;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralvanix.meeting.model.bean.user.MeetingUserBody;

import java.util.List;

/**
 * A meeting as the server lists it, passed between screens as a Parcelable. type is the row
 * type: 1 for a meeting (the default), 0 for a date header the app inserts itself.
 */
public class MeetingInfoModel implements MultiItemEntity, Parcelable {
    /**
     * Row types returned by getItemType. Every new instance starts as MEETING, so a header row
     * needs setType(DATE).
     */
    public static final int DATE = 0;
    public static final int MEETING = 1;

    @JsonProperty("meetingId")
    private Integer meetingId;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("hostSysId")
    private String hostSysId;
    @JsonProperty("meetingName")
    private String meetingName;
    @JsonProperty("meetingState")
    private Integer meetingState;
    @JsonProperty("startTime")
    private String startTime;
    @JsonProperty("exitTime")
    private String exitTime;
    @JsonProperty("timeZone")
    private String timeZone;
    @JsonProperty("roomPassword")
    private String roomPassword;
    @JsonProperty("userName")
    private String userName;
    @JsonProperty("waitingRoomType")
    private Integer waitingRoomType;
    @JsonProperty("userRole")
    private Integer userRole;
    @JsonProperty("joinMeetingTime")
    private String joinMeetingTime;
    @JsonProperty("meetingUserList")
    private List<MeetingUserBody> meetingUserList;
    /**
     * Also a JSON key: an answer without it keeps the MEETING default, and an answer with it
     * overrides the row type.
     */
    @JsonProperty("type")
    private int type = MEETING;

    public MeetingInfoModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field means adding it to both
     * methods at the same position; otherwise every later value is read from the wrong bytes.
     */
    protected MeetingInfoModel(Parcel in) {
        // Each boxed Integer is preceded by a flag byte. A 0 means null and no int follows, so
        // null survives the trip instead of turning into 0.
        meetingId = in.readByte() == 0 ? null : in.readInt();
        roomId = in.readString();
        hostSysId = in.readString();
        meetingName = in.readString();
        meetingState = in.readByte() == 0 ? null : in.readInt();
        startTime = in.readString();
        exitTime = in.readString();
        timeZone = in.readString();
        roomPassword = in.readString();
        userName = in.readString();
        waitingRoomType = in.readByte() == 0 ? null : in.readInt();
        userRole = in.readByte() == 0 ? null : in.readInt();
        joinMeetingTime = in.readString();
        // Rebuilds the user list with the creator of MeetingUserBody; a list written as null comes
        // back as null.
        meetingUserList = in.createTypedArrayList(MeetingUserBody.CREATOR);
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes flag 1 and then the value, or flag 0 alone. For example, meetingId 42 writes 1
        // followed by the int 42, while null writes only 0.
        if (meetingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(meetingId);
        }
        dest.writeString(roomId);
        dest.writeString(hostSysId);
        dest.writeString(meetingName);
        if (meetingState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(meetingState);
        }
        dest.writeString(startTime);
        dest.writeString(exitTime);
        dest.writeString(timeZone);
        dest.writeString(roomPassword);
        dest.writeString(userName);
        if (waitingRoomType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(waitingRoomType);
        }
        if (userRole == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userRole);
        }
        dest.writeString(joinMeetingTime);
        // Each user is flattened by its own writeToParcel, and the list is read back with the
        // matching MeetingUserBody.CREATOR.
        dest.writeTypedList(meetingUserList);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // Nothing such as a file descriptor is written, so no special contents are reported.
        return 0;
    }

    /**
     * Factory that Android requires for a Parcelable. createFromParcel delegates to the Parcel
     * constructor, and newArray sizes typed arrays.
     */
    public static final Creator<MeetingInfoModel> CREATOR = new Creator<MeetingInfoModel>() {
        @Override
        public MeetingInfoModel createFromParcel(Parcel in) {
            return new MeetingInfoModel(in);
        }

        @Override
        public MeetingInfoModel[] newArray(int size) {
            return new MeetingInfoModel[size];
        }
    };

    public Integer getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(Integer meetingId) {
        this.meetingId = meetingId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getHostSysId() {
        return hostSysId;
    }

    public void setHostSysId(String hostSysId) {
        this.hostSysId = hostSysId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public Integer getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(Integer meetingState) {
        this.meetingState = meetingState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getWaitingRoomType() {
        return waitingRoomType;
    }

    public void setWaitingRoomType(Integer waitingRoomType) {
        this.waitingRoomType = waitingRoomType;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    public String getJoinMeetingTime() {
        return joinMeetingTime;
    }

    public void setJoinMeetingTime(String joinMeetingTime) {
        this.joinMeetingTime = joinMeetingTime;
    }

    public List<MeetingUserBody> getMeetingUserList() {
        return meetingUserList;
    }

    public void setMeetingUserList(List<MeetingUserBody> meetingUserList) {
        this.meetingUserList = meetingUserList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Returns type unchanged, so a value other than DATE or MEETING reaches the adapter as it
        // is.
        return type;
    }
}
