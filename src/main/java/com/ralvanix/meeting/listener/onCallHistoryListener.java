/*
 * Callback telling the in-call page to refresh its call state.
 */
package com.ralvanix.meeting.listener;

/**
 * @description : 通话中页面刷新
 */
public interface onCallHistoryListener {
    void onCallState();
}
