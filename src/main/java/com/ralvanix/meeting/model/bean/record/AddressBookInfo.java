/*
 * A plain mutable record for one address-book contact. It holds identity ids, phone and login
 * data, room credentials and state flags. Values arrive either all at once through the long
 * constructor or one by one through setters, with no checks or conversions. Implementing
 * MultiItemEntity lets a multi-type list adapter place it, and every instance reports the same
 * item type. The no-arg constructor leaves every reference field null and every int field 0.
 */
package com.ralvanix.meeting.model.bean.record;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The two Long ids can be null, while the int fields can only fall back to 0, so callers must
 * null-check getId and getPhoneId before unboxing.
 */
public class AddressBookInfo implements MultiItemEntity {
  
  /**
   * sysIdSelf is a separate value from sysId; both are filled by the long constructor and neither
   * is derived from the other.
   */
  public String getSysIdSelf() {
    return sysIdSelf;
  }
  
  public void setSysIdSelf(String sysIdSelf) {
    this.sysIdSelf = sysIdSelf;
  }
  
  private Long phoneId;
  private String sysId;
  private String sysIdSelf;
  private String userName;
  private String phone;
  private String password;
  private int terminalDevice;
  private String roomId;
  private String roomPassword;
  private String sdkAppid;
  private String userSig;
  private int userState;
  private String facilityMessage;
  private String createTime;
  private String head;
  private String loginTime;
  private String code;
  private int loginState;
  private Long id;
  /**
   * The capitalised field name is why setRemark can assign it without a this. prefix: the
   * lowercase parameter does not shadow it.
   */
  private String Remark;
  
  /**
   * The parameter order is id, phoneId, sysId, userName, Remark, sysIdSelf, phone and so on, which
   * differs from the field declaration order. Many neighbouring parameters are String, so swapping
   * two of them still compiles and silently stores values in the wrong fields.
   */
  public AddressBookInfo(Long id,  Long phoneId, String sysId, String userName, String Remark,String sysIdSelf, String phone,
      String password, int terminalDevice, String roomId,
      String roomPassword, String sdkAppid, String userSig, int userState,
      String facilityMessage, String createTime, String head, String loginTime,
      String code, int loginState) {
    this.id = id;
    this.phoneId = phoneId;
    this.sysId = sysId;
    this.userName = userName;
    this.Remark = Remark;
    this.sysIdSelf = sysIdSelf;
    this.phone = phone;
    this.password = password;
    this.terminalDevice = terminalDevice;
    this.roomId = roomId;
    this.roomPassword = roomPassword;
    this.sdkAppid = sdkAppid;
    this.userSig = userSig;
    this.userState = userState;
    this.facilityMessage = facilityMessage;
    this.createTime = createTime;
    this.head = head;
    this.loginTime = loginTime;
    this.code = code;
    this.loginState = loginState;
  }
  
  /**
   * Leaves every field unset, so an object built this way must be filled through setters before
   * any getter result is meaningful.
   */
  public AddressBookInfo() {
  }
  
  public String getRemark() {
    return Remark;
  }
  
  public void setRemark(String remark) {
    Remark = remark;
  }
  
  public Long getPhoneId() {
    return this.phoneId;
  }
  
  public String getSysId() {
    return this.sysId;
  }
  
  public String getUserName() {
    return this.userName;
  }
  
  
  public String getPhone() {
    return this.phone;
  }
  
  public String getPassword() {
    return this.password;
  }
  
  public int getTerminalDevice() {
    return this.terminalDevice;
  }
  
  public String getRoomId() {
    return this.roomId;
  }
  
  public String getRoomPassword() {
    return this.roomPassword;
  }
  
  public String getSdkAppid() {
    return this.sdkAppid;
  }
  
  public String getUserSig() {
    return this.userSig;
  }
  
  public int getUserState() {
    return this.userState;
  }
  
  public String getFacilityMessage() {
    return this.facilityMessage;
  }
  
  public String getCreateTime() {
    return this.createTime;
  }
  
  public String getHead() {
    return this.head;
  }
  
  public String getLoginTime() {
    return this.loginTime;
  }
  
  public String getCode() {
    return this.code;
  }
  
  public int getLoginState() {
    return this.loginState;
  }
  
  public void setPhoneId(Long phoneId) {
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
  
  public Long getId() {
    return this.id;
  }
  
  public void setId(Long id) {
    this.id = id;
  }
  
  /**
   * Covers id and every field from phoneId to loginState, but not Remark or sysIdSelf; null values
   * print as the text null.
   */
  @Override
  public String toString() {
    return "AddressBookInfo{" +
        "id=" + id +
        ", phoneId=" + phoneId +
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
        ", loginState=" + loginState +
        '}';
  }
  
  /**
   * Returns the constant 0 for every instance, so the adapter must register its layout under type
   * 0 for these rows to render.
   */
  @Override
  public int getItemType() {
    return 0;
  }
}
