/*
 * Single callback invoked once the IM timeout is reached.
 */
package com.ralvanix.meeting.listener;

/**
 * @description: IM进入后台，超过一段时间没有进入前台，注销IM
 */
public interface onIMTimeOutListener {
    void onTimeOut();
}
