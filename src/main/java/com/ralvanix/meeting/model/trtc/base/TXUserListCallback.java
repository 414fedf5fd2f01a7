/*
 * Callback reporting a result code, a message and a list of users.
 */
package com.ralvanix.meeting.model.trtc.base;

import java.util.List;

/**
 * <p>
 * 回调函数原型定义
 *
 */
public interface TXUserListCallback {
    void onCallback(int code, String msg, List<TXUserInfo> userList);
}
