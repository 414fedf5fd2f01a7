package com.ralvanix.meeting.im.model;

/**
 * @description : 会议室管理
 */
public class WaitingModel {
    public String code;//错误码
    public String sysId;//平台标识
    public String roomId;//房间号
    public int userRole;//用户角色信息
}
