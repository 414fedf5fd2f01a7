/*
 * Adds a meeting reminder in three provider steps: it looks up the first calendar ID, inserts an
 * event row into that calendar, then inserts a reminder row keyed by the new event's ID. Each step
 * that yields nothing makes the result false. Runtime exceptions, which include the
 * SecurityException thrown without calendar permission, are logged and also give false.
 */
package com.ralvanix.meeting.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writes a reminder for a scheduled meeting into the device calendar.
 */
public class CalendarUtil {

    /**
     * Adds an event with a reminder at its start to the first calendar of the device; false when
     * there is no calendar or the write fails.
     */
    public static boolean insertCalendarEvent(Context context, String title, String description, long beginTime, long endTime) {
        try {
            // -1 from firstCalendarId means the provider returned no calendar.
            long calendarId = firstCalendarId(context);
            if (calendarId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, beginTime);
            event.put(CalendarContract.Events.DTEND, endTime);
            // HAS_ALARM marks the event as having reminders, which the reminder row below
            // supplies.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The begin and end millis are stored with the device's default zone as the event
            // zone.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // parseId reads the numeric ID at the end of the new event's Uri.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri));
            // Zero minutes sets the alert at the event's start, not before it.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (RuntimeException e) {
            LogUtils.i("insertCalendarEvent " + e);
            return false;
        }
    }

    private static long firstCalendarId(Context context) {
        // Try-with-resources closes the cursor, and a null cursor is skipped.
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // The provider is queried with no sort order, so "first" is whichever calendar it
            // returns first.
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        return -1;
    }
}
