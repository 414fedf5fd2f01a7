/*
 * Returns DeviceUtils' unique device ID, or an empty string when that call throws a runtime
 * exception.
 */
package com.ralvanix.meeting.utils;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * The device's identifier sent with logins.
 */
public class FacilityUtil {

    public static String getInfo() {
        try {
            return DeviceUtils.getUniqueDeviceId();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
