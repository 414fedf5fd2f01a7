/*
 * Receives the raw JSON of group join (1005) and group text (1006, 1007) payloads.
 */
package com.ralvanix.meeting.im;

public interface ImRecyGroupListener {
    void onCall();

    void onRecvGroupTextMsg(String json);

    void onRecvJion(String json);

}
