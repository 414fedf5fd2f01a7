/*
 * Single-method callback reporting an operation's result as a code and message.
 */
package com.ralvanix.meeting.model.trtc.base;

/**
 * <p>
 * 回调函数原型定义
 *
 */
public interface TXCallback {
    void onCallback(int code, String msg);
}
