package com.ralvanix.meeting.constant;

/**
 * Keys of locally stored values.
 */
public class LocalDataConst {
    public static final class Key {
        /**
         * True while this user is in a meeting: an incoming call is then answered "busy".
         */
        public static final String SIGNALING_EXTRA_KEY_LINE_BUSY = "signaling_extra_key_line_busy";
    }
}
