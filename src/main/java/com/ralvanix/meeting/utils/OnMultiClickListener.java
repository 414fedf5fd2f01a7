package com.ralvanix.meeting.utils;

/**
 * The double-tap guard of listener.OnMultiClickListener, under the name its users import.
 */
public abstract class OnMultiClickListener extends com.ralvanix.meeting.listener.OnMultiClickListener {
}
