// Stand-in for the Tencent LiteAV SDK's video view (com.tencent.rtmp.ui.TXCloudVideoView): a plain
// FrameLayout that shows no video; it holds the TextureView the app adds for its own renderers.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private TextureView videoView;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addVideoView(TextureView view) {
        if (videoView != null) removeView(videoView);
        videoView = view;
        if (view.getParent() == null) addView(view);
    }

    public TextureView getVideoView() {
        return videoView;
    }

    /** The SDK's debug overlay margins; there is no overlay here. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    public void onDestroy() {
        removeAllViews();
        videoView = null;
    }
}
