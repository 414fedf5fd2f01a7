/*
 * Holds one record bound from JSON by Jackson and shares most wire keys with AddressBookWinInfo.
 * It types contractNumber, meetingName, roomPassword and facilityMessage as String where that
 * class uses Object. terminalDevice, meetingList, companyList and trNumber stay untyped. It adds
 * trNumber and userName and has no companyId or companyName. Under Jackson's default handling of
 * unknown properties, a payload carrying those two keys makes binding fail. Accessors sit apart
 * from their fields, and Jackson pairs them by name.
 */
package com.ralvanix.meeting.model.bean.user;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WinUser {

    /**
     * Integer, so an absent contractId reads back as null and must be checked before unboxing.
     */
    @JsonProperty("contractId")
    private Integer contractId;

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }


    public String getWinName() {
        return winName;
    }

    public void setWinName(String winName) {
        this.winName = winName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }



    /**
     * A String here, so a JSON object or array under this key makes binding fail, while the same
     * key binds to any shape in AddressBookWinInfo.
     */
    @JsonProperty("contractNumber")
    private String contractNumber;

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    @JsonProperty("startTime")
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Like the other annotations, this string is the payload key Jackson matches, so it must stay
     * exactly as the server sends it even if the Java name changes.
     */
    @JsonProperty("expiryTiem")
    private String expiryTiem;

    /**
     * This field and winName and head below are declared after their accessors; Java field order
     * has no effect on binding or access.
     */
    @JsonProperty("meetingName")
    private String meetingName;

    @JsonProperty("winName")
    private String winName;

    @JsonProperty("head")
    private String head;

    public String getExpiryTiem() {
        return expiryTiem;
    }

    public void setExpiryTiem(String expiryTiem) {
        this.expiryTiem = expiryTiem;
    }

    @JsonProperty("linkman")
    private String linkman;

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    @JsonProperty("contactWay")
    private String contactWay;

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    /**
     * Untyped: an integer arrives as an Integer or Long and a string as a String, so callers must
     * check with instanceof before casting.
     */
    @JsonProperty("terminalDevice")
    private Object terminalDevice;

    @JsonProperty("snId")
    private String snId;

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    @JsonProperty("sysId")
    private String sysId;

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public Object getTerminalDevice() {
        return terminalDevice;
    }

    public void setTerminalDevice(Object terminalDevice) {
        this.terminalDevice = terminalDevice;
    }

    @JsonProperty("sdkAppid")
    private String sdkAppid;

    public String getSdkAppid() {
        return sdkAppid;
    }

    public void setSdkAppid(String sdkAppid) {
        this.sdkAppid = sdkAppid;
    }

    @JsonProperty("userSig")
    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    @JsonProperty("roomId")
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Typed String here but Object in AddressBookWinInfo, so the same payload can bind in one
     * class and fail in the other when the value is an object or array.
     */
    @JsonProperty("roomPassword")
    private String roomPassword;

    public String getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    /**
     * Nullable Integer, unlike the int userState in UserBody; check for null before comparing it
     * with ==, or unboxing throws.
     */
    @JsonProperty("userState")
    private Integer userState;

    public Integer getUserState() {
        return userState;
    }

    public void setUserState(Integer userState) {
        this.userState = userState;
    }

    @JsonProperty("facilityMessage")
    private String facilityMessage;

    public String getFacilityMessage() {
        return facilityMessage;
    }

    public void setFacilityMessage(String facilityMessage) {
        this.facilityMessage = facilityMessage;
    }

    @JsonProperty("createTime")
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Nullable Integer, so an absent contract state reads back as null rather than 0 and needs a
     * null check before any numeric comparison.
     */
    @JsonProperty("contractState")
    private Integer contractState;

    public Integer getContractState() {
        return contractState;
    }

    public void setContractState(Integer contractState) {
        this.contractState = contractState;
    }

    /**
     * Like companyList below, untyped, so a JSON array arrives as a List whose elements are Maps,
     * not model objects.
     */
    @JsonProperty("meetingList")
    private Object meetingList;

    public Object getMeetingList() {
        return meetingList;
    }

    public void setMeetingList(Object meetingList) {
        this.meetingList = meetingList;
    }

    @JsonProperty("companyList")
    private Object companyList;

    public Object getCompanyList() {
        return companyList;
    }

    public void setCompanyList(Object companyList) {
        this.companyList = companyList;
    }

	/**
	 * Untyped like terminalDevice, so the value may be a String or a boxed number and must be
	 * type-checked before use.
	 */
	@JsonProperty("trNumber")
	private Object trNumber;

	public Object getTrNumber() {
		return trNumber;
	}

	public void setTrNumber(Object trNumber) {
		this.trNumber = trNumber;
	}

	/**
	 * The only name field in this class; winName and linkman hold separate values that Jackson
	 * binds from their own keys.
	 */
	@JsonProperty("userName")
	private String userName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
