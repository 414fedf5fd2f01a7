/*
 * Converts meeting times between strings and calendars. Most methods parse a "yyyy-MM-dd HH:mm"
 * string with TimeUtils and reformat it, sometimes into another zone or pattern; setNowDate
 * derives a default time from the clock, and getWeekTime names a weekday from app strings. Each
 * method builds its own Calendar and formatter, so calls need no order.
 */
package com.ralvanix.meeting.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.TimeUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppPl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {


    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; at most one branch matches, and the
     * result stays empty only if none does.
     */
    public static String getWeekTime(Calendar calendar) {
        String week = "";
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week += (AppPl.getInstance().getString(R.string.sunday));
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week += (AppPl.getInstance().getString(R.string.monday));
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week += (AppPl.getInstance().getString(R.string.tuesday));
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week += (AppPl.getInstance().getString(R.string.wednesday));
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week += (AppPl.getInstance().getString(R.string.thursday));
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week += (AppPl.getInstance().getString(R.string.friday));
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week += (AppPl.getInstance().getString(R.string.saturday));
        }
        return week;
    }


    /**
     * android.icu.util.Calendar exists only from API 24, hence the annotation on each method that
     * uses it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String formDateString(String timeString) {
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        Date date_1 = TimeUtils.string2Date(timeString, "yyyy-MM-dd HH:mm");
        calendar.setTime(date_1);

        calendar.get(android.icu.util.Calendar.MINUTE);

        calendar.add(android.icu.util.Calendar.MINUTE, 0);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time = df.format(calendar.getTime());
        return time;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String formDateHourString(String timeString) {
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        Date date_1 = TimeUtils.string2Date(timeString, "yyyy-MM-dd HH:mm");
        calendar.setTime(date_1);

        // Only hour and minute survive, so "yyyy-MM-dd 09:30" becomes "09:30".
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String time = df.format(calendar.getTime());
        return time;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String formDateString(String timeString, String zone) {
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();

        // TimeZone.getTimeZone returns GMT for an unrecognized id, so a bad zone yields GMT
        // output.
        TimeZone auTimeZone = TimeZone.getTimeZone(zone);

        // The text is read in the device's default zone and only the formatter gets the target
        // zone, so the clock time shifts: with the device at UTC+8, "10:00" formatted for "UTC"
        // becomes "02:00".
        Date date_1 = TimeUtils.string2Date(timeString, "yyyy-MM-dd HH:mm");
        calendar.setTime(date_1);

        calendar.get(android.icu.util.Calendar.MINUTE);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        df.setTimeZone(auTimeZone);
        String time = df.format(calendar.getTime());
        return time;
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String formDateZome(String timeString, String zone) {
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        TimeZone auTimeZone = TimeZone.getTimeZone(zone);
        // The current year is read before setTime replaces it, because "MM-dd HH:mm" carries no
        // year and parsing leaves 1970.
        int year = calendar.get(android.icu.util.Calendar.YEAR);
        Date date_1 = TimeUtils.string2Date(timeString, "MM-dd HH:mm");
        calendar.setTime(date_1);
        calendar.set(android.icu.util.Calendar.YEAR, year);

        calendar.get(android.icu.util.Calendar.MINUTE);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        df.setTimeZone(auTimeZone);
        String time = df.format(calendar.getTime());
        return time;
    }


    public static String setNowDate(int s) {
        Calendar calendar = Calendar.getInstance();

        int minute = calendar.get((Calendar.MINUTE));
        // round up to the next half hour
        int ms = 0;
        // At :10 ms is 20, giving :30; at :45 ms is 15, giving the next hour; at :00 ms stays 0;
        // at exactly :30 the else branch adds 30, moving to the next hour.
        if (minute < 30) {
            if (minute != 0) {
                ms = 30 - minute;
            }
        } else {
            ms = 60 - minute;
        }

        // Seconds are not reset, only dropped by the pattern; Calendar carries minutes into hour
        // and day, so 23:50 with s = 0 gives 00:00 next day.
        calendar.add(Calendar.MINUTE, s + ms);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time = df.format(calendar.getTime());


        return time;
    }


    public static String formatParamString(String dateString) {
        String s = "";
        Date date = TimeUtils.string2Date(dateString, "yyyy-MM-dd HH:mm");
        // Re-emitting with seconds gives "HH:mm" input a ":00" suffix.
        s = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
        return s;
    }


}
