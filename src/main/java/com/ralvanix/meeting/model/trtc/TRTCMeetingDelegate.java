package com.ralvanix.meeting.model.trtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * Meeting events from TRTCMeeting, always delivered on the main thread.
 */
public interface TRTCMeetingDelegate {

    void onError(int errorCode, String errorMsg);

    /** The meeting's IM group was dismissed by its creator. */
    void onRoomDestroy(String roomId);

    /** This user was taken out of the room by the server: 1 removed by the host, 2 the room was dissolved. */
    void RemotelyExitRoom(int reason);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onUserEnterRoom(String userId);

    void onUserLeaveRoom(String userId);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserSubStreamAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    /** One call per user; the local user is reported under its own userId. */
    void onUserVolumeUpdate(String userId, int volume);

    void onRecvRoomTextMsg(String message, TRTCMeetingDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCMeetingDef.UserInfo userInfo);

    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);

    void onScreenCaptureStarted();

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStopped(int reason);
}
