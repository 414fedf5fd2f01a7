/*
 * Shows a centered confirmation dialog for leaving a meeting, laid out from dialog_meeting_exit.
 * Its Clickproxy methods forward the exit and restore choices to the listener given at
 * construction, and cancel closes the dialog.
 */
package com.ralvanix.meeting.dialog;

import android.app.Activity;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseDialog;
import com.ralvanix.meeting.databinding.DialogMeetingExitBinding;
import com.ralvanix.meeting.listener.OnMeetExitListener;

public class MeetExitDialog extends BaseDialog<DialogMeetingExitBinding> {

    Activity mContext;
    OnMeetExitListener onMeetExitListener;

    public MeetExitDialog(@NonNull Activity context, OnMeetExitListener onMeetExitListener) {
        super(context);
        mContext = context;
        this.onMeetExitListener = onMeetExitListener;
    }

    @Override
    public BaseDialog gravity(int gravity) {
        // Ignores the requested gravity, so the dialog is always centered.
        return super.gravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.dialog_meeting_exit;
    }

    public class Clickproxy {

        /**
         * Exit and restore only notify the listener and leave dismissing the dialog to it.
         */
        public void exit() {
            onMeetExitListener.exit();
        }

        public void restore() {
            onMeetExitListener.restore();
        }

        public void cancel() {
            dismiss();
        }
    }
}
