/*
 * Holds a user profile bound from JSON by Jackson: login data, room credentials, state flags and a
 * meeting name. The four int fields, phoneId, terminalDevice, userState and loginState, cannot be
 * null, so a missing key reads back as 0. That 0 is indistinguishable from a real 0. The field set
 * overlaps AddressBookInfo, but phoneId is int here rather than Long. This class adds meetingName
 * and has no id, Remark or sysIdSelf, so copying between them needs per-field conversion. Getters
 * and setters carry no annotations; Jackson pairs them with the annotated fields by name.
 */
package com.ralvanix.meeting.model.bean.user;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserBody {

    /**
     * An int holds values only up to 2147483647, and Jackson rejects a JSON number beyond that
     * range rather than truncating it.
     */
    @JsonProperty("phoneId")
    private int phoneId;

    @JsonProperty("sysId")
    private String sysId;

    @JsonProperty("userName")
    private String userName;

    @JsonProperty("phone")
    private String phone;

    @JsonProperty("password")
    private String password;

    /**
     * An int here, while WinUser and AddressBookWinInfo map the same key to Object, so values read
     * there need converting before being set here.
     */
    @JsonProperty("terminalDevice")
    private int terminalDevice;

    @JsonProperty("roomId")
    private String roomId;

    @JsonProperty("roomPassword")
    private String roomPassword;

    @JsonProperty("sdkAppid")
    private String sdkAppid;

    @JsonProperty("userSig")
    private String userSig;

    /**
     * Like loginState below, a plain int, so an absent key and an explicit 0 both read back as 0.
     */
    @JsonProperty("userState")
    private int userState;

    @JsonProperty("facilityMessage")
    private String facilityMessage;

    @JsonProperty("createTime")
    private String createTime;

    @JsonProperty("head")
    private String head;

    @JsonProperty("loginTime")
    private String loginTime;

    @JsonProperty("code")
    private String code;

    /**
     * Typed String, so a JSON object or array under this key makes binding fail, whereas
     * AddressBookWinInfo accepts any shape under the same key.
     */
    @JsonProperty("meetingName")
    private String meetingName;

    @JsonProperty("loginState")
    private int loginState;


    /**
     * Returns a primitive, so copying it into AddressBookInfo's Long phoneId autoboxes and never
     * yields null.
     */
    public int getPhoneId() {
        return phoneId;
    }

    public String getSysId() {
        return sysId;
    }

    public String getUserName() {
        return userName;
    }


    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public int getTerminalDevice() {
        return terminalDevice;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getSdkAppid() {
        return sdkAppid;
    }

    public String getUserSig() {
        return userSig;
    }

    public int getUserState() {
        return userState;
    }

    public String getFacilityMessage() {
        return facilityMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHead() {
        return head;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getCode() {
        return code;
    }


    public int getLoginState() {
        return loginState;
    }


    public void setPhoneId(int phoneId) {
        this.phoneId = phoneId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTerminalDevice(int terminalDevice) {
        this.terminalDevice = terminalDevice;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public void setSdkAppid(String sdkAppid) {
        this.sdkAppid = sdkAppid;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public void setFacilityMessage(String facilityMessage) {
        this.facilityMessage = facilityMessage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    /**
     * Declared after the other accessors but set only by Jackson or this setter; nothing else in
     * the class derives it.
     */
    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    /**
     * Prints every field in declaration order except meetingName, which is placed before
     * loginState; null strings appear as the text null.
     */
    @Override
    public String toString() {
        return "UserBody{" +
                "phoneId=" + phoneId +
                ", sysId='" + sysId + '\'' +
                ", userName='" + userName + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", terminalDevice=" + terminalDevice +
                ", roomId='" + roomId + '\'' +
                ", roomPassword='" + roomPassword + '\'' +
                ", sdkAppid='" + sdkAppid + '\'' +
                ", userSig='" + userSig + '\'' +
                ", userState=" + userState +
                ", facilityMessage='" + facilityMessage + '\'' +
                ", createTime='" + createTime + '\'' +
                ", head='" + head + '\'' +
                ", loginTime='" + loginTime + '\'' +
                ", code='" + code + '\'' +
                ", meetingName='" + meetingName + '\'' +
                ", loginState=" + loginState +
                '}';
    }
}
