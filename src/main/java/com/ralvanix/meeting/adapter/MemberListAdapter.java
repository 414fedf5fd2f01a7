package com.ralvanix.meeting.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;

import java.util.List;

/**
 * The meeting room's video grid adapter: MemberListAdapterNew's tiles, payloads and ListCallback,
 * plus the room's TRTCMeeting and whether the own user may speak (a listener's own tile always
 * shows the microphone off).
 */
public class MemberListAdapter extends MemberListAdapterNew {
    private final TRTCMeeting mTRTCMeeting;
    private boolean canSpeak = false;

    public MemberListAdapter(Context context, TRTCMeeting trtcMeeting, List<MemberEntity> list, ListCallback listCallback) {
        super(context, list, listCallback);
        mTRTCMeeting = trtcMeeting;
    }

    public TRTCMeeting getTRTCMeeting() {
        return mTRTCMeeting;
    }

    public void setCanSpeak(boolean canSpeak) {
        this.canSpeak = canSpeak;
    }

    public boolean isCanSpeak() {
        return canSpeak;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (!canSpeak && holder instanceof SelfViewHolder) {
            ((SelfViewHolder) holder).setMic(false);
        }
    }
}
