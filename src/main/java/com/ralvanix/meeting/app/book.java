/*
 * Empty public class with no fields or methods.
 */
package com.ralvanix.meeting.app;

public class book {
}
