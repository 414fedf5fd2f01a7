/*
 * Carries one meeting participant's name, id, avatar and role, bound from JSON by Jackson and
 * passed between Android components as a Parcelable. Writing and reading the parcel follow the
 * same fixed sequence: three strings in field order, then the role int.
 */
package com.ralvanix.meeting.model.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MeetingUserBody implements Parcelable {

    @JsonProperty("userName")
    private String userName;

    @JsonProperty("sysId")
    private String sysId;

    @JsonProperty("head")
    private String head;

    @JsonProperty("userRole")
    private int userRole;

    public MeetingUserBody() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both places, or every later value is read into the wrong field.
     */
    protected MeetingUserBody(Parcel in) {
        userName = in.readString();
        sysId = in.readString();
        head = in.readString();
        userRole = in.readInt();

    }

    /**
     * The Android runtime looks up this static field to rebuild instances from a parcel, and
     * newArray sizes arrays for typed array unmarshalling.
     */
    public static final Creator<MeetingUserBody> CREATOR = new Creator<MeetingUserBody>() {
        @Override
        public MeetingUserBody createFromParcel(Parcel in) {
            return new MeetingUserBody(in);
        }

        @Override
        public MeetingUserBody[] newArray(int size) {
            return new MeetingUserBody[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userName);
        parcel.writeString(sysId);
        parcel.writeString(head);
        parcel.writeInt(userRole);
    }
}
