// Stand-in for the Tencent demo UI module's beauty panel (com.tencent.liteav.demo.beauty.view.BeautyPanel):
// a plain, empty view usable from XML (there is no video to filter).
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.beauty.TXBeautyManager;

public class BeautyPanel extends FrameLayout {

    private TXBeautyManager beautyManager;

    public BeautyPanel(Context context) {
        super(context);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
    }
}
