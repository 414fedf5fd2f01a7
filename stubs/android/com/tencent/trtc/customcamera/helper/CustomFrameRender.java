// Stand-in for the Tencent TRTC example helper com.tencent.trtc.customcamera.helper.CustomFrameRender
// (draws a remote user's frames onto a TextureView): no video here, so it only keeps its target view.
package com.tencent.trtc.customcamera.helper;

import android.view.TextureView;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

public class CustomFrameRender implements TRTCCloudListener.TRTCVideoRenderListener {

    private final String userId;
    private final int streamType;
    private TextureView target;

    public CustomFrameRender(String userId, int streamType) {
        this.userId = userId;
        this.streamType = streamType;
    }

    public void start(TextureView view) {
        target = view;
    }

    public void stop() {
        target = null;
    }

    @Override
    public void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame) {
    }
}
