package com.ralvanix.meeting.widget;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/**
 * The bottom action sheet of the portrait screens, as wide as the screen width MainActivity
 * stores under "zmg_dlg_w" (the whole window width until it is stored).
 */
public class DialogBottomZmgNew extends ZmgBottomSheet<DialogBottomZmgNew> {

    public DialogBottomZmgNew(Context context) {
        super(context);
    }

    @Override
    protected int windowWidth() {
        int width = SPUtils.getInstance().getInt("zmg_dlg_w", -1);
        return width > 0 ? width : super.windowWidth();
    }
}
