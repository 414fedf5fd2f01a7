package com.ralvanix.meeting.utils.edit;

import android.widget.EditText;

/**
 * EditText helpers.
 */
public class EditTextUtils {

    public static String getTextTrim(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
