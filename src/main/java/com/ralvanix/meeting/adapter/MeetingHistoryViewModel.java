/*
 * Holds one observable multi-mode flag for views to watch; it reads null until something sets it.
 */
package com.ralvanix.meeting.adapter;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class MeetingHistoryViewModel extends ViewModel {
    public final ObservableField<Boolean> isMultiMode = new ObservableField<>();
}
