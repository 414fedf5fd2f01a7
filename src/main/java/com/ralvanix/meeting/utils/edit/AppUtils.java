/*
 * Reformats text by stripping spaces and regrouping its characters into space-separated blocks.
 */
package com.ralvanix.meeting.utils.edit;

import android.text.TextUtils;

public class AppUtils {
    //去掉空格后每 num 个字符插入一个空格
    public static String addSpaceByCredit(String inputText, int num) {
        if (TextUtils.isEmpty(inputText)) {
            return "";
        }
        String s = inputText.replaceAll(" ", "");
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        StringBuilder sbr = new StringBuilder();
        for (int i = 1; i <= s.length(); i++) {
            // Example: "12345678" with num 4 gives "1234 5678", with no trailing space because of
            // the length check; num 0 throws ArithmeticException.
            if (i % num == 0 && i != s.length()) {
                sbr.append(s.charAt(i - 1) + " ");
            } else {
                sbr.append(s.charAt(i - 1));
            }
        }
        return sbr.toString();
    }
}
