/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralvanix.meeting.model.source;

public class MeetingDataSource {
}
