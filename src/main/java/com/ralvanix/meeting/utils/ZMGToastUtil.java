/*
 * Shows a short, centered toast with a custom layout, built from the application context so no
 * Activity is needed.
 */
package com.ralvanix.meeting.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppPl;

public class ZMGToastUtil {


    public static void showCenterToast(String msg) {
        Toast toast = new Toast(AppPl.getInstance());
        View view = LayoutInflater.from(AppPl.getInstance()).inflate(R.layout.toast_custom_zmg, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg_new);

        toast.setView(view);
        // Appending "" shows the text "null" for a null message.
        tvMsg.setText(msg + "");
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        toast.show();
    }


}
