/*
 * Plain mutable holder pairing an int position with a string payload.
 */
package com.ralvanix.meeting.adapter.bean;

public class MeetPayloads {
    public int position;
    public String payloads;
}
