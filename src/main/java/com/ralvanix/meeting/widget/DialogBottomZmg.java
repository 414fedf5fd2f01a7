package com.ralvanix.meeting.widget;

import android.content.Context;
import android.view.WindowManager;

/**
 * The meeting room's bottom action sheet; in landscape (isScreen) it is w pixels wide.
 */
public class DialogBottomZmg extends ZmgBottomSheet<DialogBottomZmg> {
    private final boolean isScreen;
    private final int width;

    public DialogBottomZmg(Context context, boolean isScreen, int w, int h) {
        super(context);
        this.isScreen = isScreen;
        this.width = w;
    }

    @Override
    protected int windowWidth() {
        return isScreen && width > 0 ? width : WindowManager.LayoutParams.MATCH_PARENT;
    }
}
