package com.ralvanix.meeting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One member's video surface in the meeting grid. The adapter hands it the tile container it
 * belongs in (setWaitBindGroup); refreshParent moves it there. A view that needs no attaching
 * (a remote member) is moved only while its stream plays. The TextureView child is where the
 * custom frame renderers draw.
 */
public class MeetingVideoView extends TXCloudVideoView {
    private String mMeetingUserId;
    private boolean mSelfView;
    private boolean mNeedAttach;
    private boolean mPlaying;
    private ViewGroup mWaitBindGroup;
    private TextureView mVideoView;

    public MeetingVideoView(Context context) {
        super(context);
    }

    public MeetingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeetingUserId(String userId) {
        mMeetingUserId = userId;
    }

    public String getMeetingUserId() {
        return mMeetingUserId;
    }

    public void setSelfView(boolean selfView) {
        mSelfView = selfView;
    }

    public boolean isSelfView() {
        return mSelfView;
    }

    public void setNeedAttach(boolean needAttach) {
        mNeedAttach = needAttach;
    }

    /**
     * Only remembers the tile container; the move happens in refreshParent.
     */
    public void setWaitBindGroup(ViewGroup group) {
        mWaitBindGroup = group;
    }

    /**
     * Moves this view into the tile container it waits for, when it has one, is not there yet,
     * and either needs attaching or is playing.
     */
    public void refreshParent() {
        if (mWaitBindGroup == null || (!mNeedAttach && !mPlaying)) {
            return;
        }
        ViewParent parent = getParent();
        if (parent == mWaitBindGroup) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        mWaitBindGroup.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Starting shows the view and moves it into its tile; stopping hides it.
     */
    public void setPlaying(boolean playing) {
        mPlaying = playing;
        setVisibility(playing ? View.VISIBLE : View.GONE);
        if (playing) {
            refreshParent();
        }
    }

    /**
     * Records the state without touching visibility (used when a page is scrolled away).
     */
    public void setPlayingWithoutSetVisible(boolean playing) {
        mPlaying = playing;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * Replaces the rendering surface; a surface still held by another view is taken from it.
     */
    public void addVideoView(TextureView textureView) {
        if (mVideoView != null && mVideoView != textureView) {
            removeView(mVideoView);
        }
        mVideoView = textureView;
        if (textureView == null) {
            return;
        }
        ViewParent parent = textureView.getParent();
        if (parent == this) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(textureView);
        }
        addView(textureView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public TextureView getVideoView() {
        return mVideoView;
    }

    /**
     * The view remote streams are played into.
     */
    public TXCloudVideoView getPlayVideoView() {
        return this;
    }

    /**
     * The view the local camera preview is shown in.
     */
    public TXCloudVideoView getLocalPreviewView() {
        return this;
    }
}
