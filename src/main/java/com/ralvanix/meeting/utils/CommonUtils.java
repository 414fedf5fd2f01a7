package com.ralvanix.meeting.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shared UI helpers.
 */
public class CommonUtils {

    /**
     * Shows and returns a loading dialog; the caller dismisses it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
