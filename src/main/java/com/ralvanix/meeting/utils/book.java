/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralvanix.meeting.utils;

public class book {}
