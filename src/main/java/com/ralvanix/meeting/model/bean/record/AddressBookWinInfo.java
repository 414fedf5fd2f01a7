/*
 * Holds one record bound from JSON by Jackson. Each field carries a @JsonProperty naming its wire
 * key, with a public getter and setter of the same type. Many fields are typed Object, so Jackson
 * stores whatever JSON shape arrives under that key. A string stays a String, an integer becomes
 * an Integer or Long, an object becomes a Map and an array becomes a List. Callers must check the
 * runtime type before casting. Boxed Integer fields stay null when their key is absent.
 */
package com.ralvanix.meeting.model.bean.record;

import com.fasterxml.jackson.annotation.JsonProperty;

//包间实体类
public class AddressBookWinInfo {
	
	/**
	 * Integer rather than int, so a missing or null contractId reads back as null and needs a
	 * check before unboxing.
	 */
	@JsonProperty("contractId")
	private Integer contractId;
	
	
	
	public Integer getContractId() {
		return contractId;
	}
	
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	
	/**
	 * Returns Object because the field declared further down is untyped; callers casting it to
	 * String fail whenever the JSON carries a number, object or array here.
	 */
	public Object getMeetingName() {
		return meetingName;
	}
	
	public void setMeetingName(Object meetingName) {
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
	 * Untyped, so the contract number may come back as a String or a boxed number, depending on
	 * how the payload encodes it.
	 */
	@JsonProperty("contractNumber")
	private Object contractNumber;
	
	public Object getContractNumber() {
		return contractNumber;
	}
	
	public void setContractNumber(Object contractNumber) {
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
	 * The annotation string is the key Jackson reads, so the Java name can change freely, but the
	 * annotation must keep matching the payload key exactly.
	 */
	@JsonProperty("expiryTiem")
	private String expiryTiem;
	
	public String getExpiryTiem() {
		return expiryTiem;
	}
    //包间名称
	@JsonProperty("winName")
	private String winName;
    
    @JsonProperty("head")
    private String head;

    @JsonProperty("meetingName")
    private Object meetingName;
    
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
	 * Declared Object here, while UserBody maps the same key to int, so code copying between the
	 * two must convert explicitly.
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
	 * Untyped, so the room password may come back as a String or a boxed number; convert it with
	 * String.valueOf rather than a cast when a string is needed.
	 */
	@JsonProperty("roomPassword")
	private Object roomPassword;
	
	public Object getRoomPassword() {
		return roomPassword;
	}
	
	public void setRoomPassword(Object roomPassword) {
		this.roomPassword = roomPassword;
	}
	
	/**
	 * Nullable Integer, unlike the int userState in UserBody, so unboxing it without a null check
	 * throws when the key is missing.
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
	private Object facilityMessage;
	
	public Object getFacilityMessage() {
		return facilityMessage;
	}
	
	public void setFacilityMessage(Object facilityMessage) {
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
	
	
	@JsonProperty("contractState")
	private Integer contractState;
	
	public Integer getContractState() {
		return contractState;
	}
	
	public void setContractState(Integer contractState) {
		this.contractState = contractState;
	}
	
	/**
	 * Without a declared element type, a JSON array here comes back as a List of Maps rather than
	 * of model objects.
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
	 * Like companyName below, untyped, so an id may arrive as a number or a string, and equality
	 * checks must compare like types.
	 */
	@JsonProperty("companyId")
	private Object companyId;

	public Object getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Object companyId) {
		this.companyId = companyId;
	}

	@JsonProperty("companyName")
	private Object companyName;

	public Object getCompanyName() {
		return companyName;
	}

	public void setCompanyName(Object companyName) {
		this.companyName = companyName;
	}

}
