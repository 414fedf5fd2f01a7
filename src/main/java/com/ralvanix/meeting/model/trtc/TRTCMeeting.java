/*
 * Combines one TRTC room and one IM group that share the meeting id, behind a process-wide
 * singleton. createMeeting or enterMeeting first creates or joins the group, then enterTRTCRoom
 * registers the listeners and enters the room. The stored callback fires once from onEnterRoom,
 * which undoes the group step if entry fails. leaveMeeting and destroyMeeting quit or dismiss the
 * group and call exitTRTCRoom to clear room state and IM listeners. mRoomId is the shared state
 * that every send and incoming-message path checks first, while encoder settings persist in
 * mVideoEncParam across meetings.
 */
package com.ralvanix.meeting.model.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.ralvanix.meeting.model.trtc.base.MeetingConfig;
import com.ralvanix.meeting.model.trtc.base.TXCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The meeting room: one TRTC room (video-call scene, on the shared TRTCCloud, so the app's custom
 * renderers see the same cloud) plus an IM group of the same id for the room service (room
 * destroyed, room text and custom messages). IM must already be logged in (IMManager). Every
 * delegate method and callback runs on the main thread.
 */
public class TRTCMeeting {

    /**
     * Group type passed to createGroup; joinGroup takes no type.
     */
    private static final String GROUP_TYPE = "Meeting";
    /**
     * Created lazily under the class lock by sharedInstance and never reset.
     */
    private static TRTCMeeting sInstance;

    private final TRTCCloud mTRTCCloud;
    /**
     * Posts results and callbacks to the main thread whatever thread the request was made on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TRTCMeetingDelegate mTRTCMeetingDelegate;
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;
    private String mUserName;
    private String mUserAvatar;
    /** Group id and TRTC room id of the meeting this client is in, null when in none. */
    private String mRoomId;
    /**
     * Held only between enterTRTCRoom and onEnterRoom, which takes and nulls it so the result is
     * reported once; exitTRTCRoom also clears it.
     */
    private TRTCMeetingCallback.ActionCallback mEnterRoomCallback;
    /** Whether this client created the group of the room being entered. */
    private boolean mCreatedGroup;
    /**
     * Read on each startMicrophone call, so setAudioQuality affects only later starts.
     */
    private int mAudioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    /**
     * Lets switchCamera act only when the requested side differs from the current one.
     */
    private boolean mIsFrontCamera = true;
    /**
     * Filled from MeetingConfig at construction, pushed on each room entry and by every video
     * setter, so changes carry over to later meetings.
     */
    private final TRTCCloudDef.TRTCVideoEncParam mVideoEncParam = new TRTCCloudDef.TRTCVideoEncParam();
    /**
     * Remote users keyed by id: added on enter, removed on leave, and emptied on every room entry
     * and exit. Media flags update only entries already present.
     */
    private final Map<String, TRTCMeetingDef.UserInfo> mUserInfoMap = new HashMap<>();

    /**
     * Keeps the application context, so passing an Activity does not hold it; contexts passed on
     * later calls are ignored.
     */
    public static synchronized TRTCMeeting sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCMeeting(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Encoder values come from a fresh MeetingConfig and reach the SDK only when a room is entered
     * or a setter runs.
     */
    private TRTCMeeting(Context context) {
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        MeetingConfig config = new MeetingConfig();
        mVideoEncParam.videoResolution = config.resolution;
        mVideoEncParam.videoFps = config.fps;
        mVideoEncParam.videoBitrate = config.bitrate;
        mVideoEncParam.videoResolutionMode = config.mode;
    }

    public void setDelegate(TRTCMeetingDelegate delegate) {
        mTRTCMeetingDelegate = delegate;
    }

    public TRTCMeetingDelegate getmTRTCMeetingDelegate() {
        return mTRTCMeetingDelegate;
    }

    /** Keeps the TRTC credentials; the IM login itself is IMManager's. */
    public void login(int sdkAppId, String userId, String userSig, TRTCMeetingCallback.ActionCallback callback) {
        // Always reports success. These values are read only in enterTRTCRoom, so login must come
        // before createMeeting or enterMeeting.
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        callback(callback, 0, "login success");
    }

    public void setSelfProfile(String userName, String avatarUrl, TRTCMeetingCallback.ActionCallback callback) {
        // Name and avatar are copied into every room message sent by sendRoomMsg.
        mUserName = userName;
        mUserAvatar = avatarUrl;
        callback(callback, 0, "set profile success");
    }

    /**
     * Creates the meeting's group and enters the room. Code 0 only when this client created the
     * group; if it exists already the group's code (10021) is returned and nothing is entered.
     */
    public void createMeeting(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        // The room number is used as both group id and group name; roomId 1234 creates group
        // "1234" named "1234".
        final String groupId = String.valueOf(roomId);
        V2TIMManager.getInstance().createGroup(GROUP_TYPE, groupId, groupId, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Remembered so that a failed room entry dismisses the group instead of just
                // quitting it.
                mCreatedGroup = true;
                enterTRTCRoom(roomId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.i("createMeeting group " + code + " " + desc);
                callback(callback, code, desc);
            }
        });
    }

    /** Joins the meeting's group, then enters the room. */
    public void enterMeeting(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        final String groupId = String.valueOf(roomId);
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // A joined group is only quit, never dismissed, if room entry later fails.
                mCreatedGroup = false;
                enterTRTCRoom(roomId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.i("enterMeeting group " + code + " " + desc);
                callback(callback, code, desc);
            }
        });
    }

    private void enterTRTCRoom(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        // Set before entering so the IM listeners and onEnterRoom's cleanup know the group id.
        mRoomId = String.valueOf(roomId);
        mEnterRoomCallback = callback;
        // Drops users left over from any previous room.
        mUserInfoMap.clear();
        V2TIMManager.getInstance().addSimpleMsgListener(mRoomMsgListener);
        V2TIMManager.getInstance().addGroupListener(mGroupListener);
        // Sets this class's listener on the shared cloud; TRTC keeps a single listener, so it
        // replaces whatever was set before.
        mTRTCCloud.setListener(mTRTCCloudListener);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = mSdkAppId;
        params.userId = mUserId;
        params.userSig = mUserSig;
        params.roomId = roomId;
        // Every participant enters as anchor, so anyone may publish audio and video.
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        // Applied before enterRoom so publishing starts with the stored encoder settings.
        mTRTCCloud.setVideoEncoderParam(mVideoEncParam);
        // Completion arrives asynchronously in onEnterRoom, which then answers the stored
        // callback.
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /** Leaves the room and quits the group; others stay. */
    public void leaveMeeting(TRTCMeetingCallback.ActionCallback callback) {
        // Answers code 0 when no meeting is active, so calling it twice does not fail.
        if (mRoomId == null) {
            callback(callback, 0, "not in a meeting");
            return;
        }
        // The quit result is not awaited; success is reported once the local room state is
        // cleared.
        V2TIMManager.getInstance().quitGroup(mRoomId, null);
        exitTRTCRoom();
        callback(callback, 0, "leave meeting success");
    }

    /**
     * Dismisses roomId's group (everyone else gets onRoomDestroy) and leaves the room. When this
     * client is in another room (ImService passes 0) it only leaves; in none it does nothing.
     */
    public void destroyMeeting(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        if (mRoomId == null) {
            callback(callback, 0, "not in a meeting");
            return;
        }
        // Any other id, including 0, only leaves and dismisses nothing.
        if (!mRoomId.equals(String.valueOf(roomId))) {
            leaveMeeting(callback);
            return;
        }
        // Dismissal result is not awaited, as with the quit in leaveMeeting.
        V2TIMManager.getInstance().dismissGroup(mRoomId, null);
        exitTRTCRoom();
        callback(callback, 0, "destroy meeting success");
    }

    private void exitTRTCRoom() {
        // With mRoomId null, the message and group listeners ignore anything still arriving for
        // the old group.
        mRoomId = null;
        mEnterRoomCallback = null;
        mUserInfoMap.clear();
        V2TIMManager.getInstance().removeSimpleMsgListener(mRoomMsgListener);
        V2TIMManager.getInstance().removeGroupListener(mGroupListener);
        // Exit completes asynchronously and its reason arrives in onExitRoom; the TRTC listener
        // stays attached, unlike the IM ones removed above.
        mTRTCCloud.exitRoom();
    }

    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
    }

    public void startMicrophone() {
        mTRTCCloud.startLocalAudio(mAudioQuality);
    }

    public void stopMicrophone() {
        mTRTCCloud.stopLocalAudio();
    }

    public void muteLocalAudio(boolean mute) {
        mTRTCCloud.muteLocalAudio(mute);
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TXCallback callback) {
        mIsFrontCamera = isFront;
        mTRTCCloud.startLocalPreview(isFront, view);
        // Success is posted right after starting the preview, without waiting for the first frame.
        if (callback != null) mMainHandler.post(() -> callback.onCallback(0, "start camera preview success"));
    }

    public void stopCameraPreview() {
        mTRTCCloud.stopLocalPreview();
    }

    public void switchCamera(boolean isFront) {
        // TRTC's switchCamera only toggles, so it is called only on a real change; asking for the
        // current side does nothing.
        if (mIsFrontCamera != isFront) {
            mIsFrontCamera = isFront;
            mTRTCCloud.switchCamera();
        }
    }

    public void setSpeaker(boolean useSpeaker) {
        mTRTCCloud.setAudioRoute(useSpeaker ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    public void enableAudioEvaluation(boolean enable) {
        // The argument is the volume report interval in milliseconds: a report every 300 ms, or 0
        // to stop reports.
        mTRTCCloud.enableAudioVolumeEvaluation(enable ? 300 : 0);
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        mTRTCCloud.setNetworkQosParam(param);
    }

    public void setVideoResolution(int resolution) {
        // Each video setter changes one field and pushes the whole parameter set, so earlier
        // changes stay in effect.
        mVideoEncParam.videoResolution = resolution;
        mTRTCCloud.setVideoEncoderParam(mVideoEncParam);
    }

    public void setVideoFps(int fps) {
        mVideoEncParam.videoFps = fps;
        mTRTCCloud.setVideoEncoderParam(mVideoEncParam);
    }

    public void setVideoBitrate(int bitrate) {
        mVideoEncParam.videoBitrate = bitrate;
        mTRTCCloud.setVideoEncoderParam(mVideoEncParam);
    }

    public void setVideoResolutionMode(int mode) {
        mVideoEncParam.videoResolutionMode = mode;
        mTRTCCloud.setVideoEncoderParam(mVideoEncParam);
    }

    public void startRemoteView(String userId, TXCloudVideoView view, TRTCMeetingCallback.ActionCallback callback) {
        // Always uses the big (main) stream of that user.
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
        // Reported as success immediately, not when video first renders.
        callback(callback, 0, "start remote view success");
    }

    public void stopRemoteView(String userId, TRTCMeetingCallback.ActionCallback callback) {
        mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        callback(callback, 0, "stop remote view success");
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        mTRTCCloud.muteRemoteAudio(userId, mute);
    }

    public void setRemoteViewFillMode(String userId, int fillMode) {
        // A fresh render-params object, so settings other than fill mode are sent at their
        // defaults for this user.
        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
        params.fillMode = fillMode;
        mTRTCCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params);
    }

    public void stopScreenCapture() {
        mTRTCCloud.stopScreenCapture();
    }

    /** To everyone else in the room (never echoed to the sender). */
    public boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean ordered) {
        // Returns the SDK's immediate send result; receivers get it through onRecvCustomCmdMsg.
        return mTRTCCloud.sendCustomCmdMsg(cmdId, data, reliable, ordered);
    }

    /** Room text, through the group as a custom message so the app's own IM readers skip it. */
    public void sendRoomTextMsg(String message, TRTCMeetingCallback.ActionCallback callback) {
        sendRoomMsg("text", "", message, callback);
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCMeetingCallback.ActionCallback callback) {
        sendRoomMsg("custom", cmd, message, callback);
    }

    private void sendRoomMsg(String type, String cmd, String message, TRTCMeetingCallback.ActionCallback callback) {
        // Fails with -1 before any IM call when no room is active.
        if (mRoomId == null) {
            callback(callback, -1, "not in a meeting");
            return;
        }
        // The payload looks like
        // {"roomMsg":"text","cmd":"","message":"hi","userName":…,"userAvatar":…}; the roomMsg key
        // is what the receiver checks.
        JSONObject json = new JSONObject();
        try {
            json.put("roomMsg", type);
            json.put("cmd", cmd);
            json.put("message", message);
            json.put("userName", mUserName);
            json.put("userAvatar", mUserAvatar);
        } catch (Exception ignored) {
        }
        // Sent as UTF-8 bytes to the group whose id is the room id, with priority 0.
        V2TIMManager.getInstance().sendGroupCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8), mRoomId, 0,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        callback(callback, 0, "send success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback(callback, code, desc);
                    }
                });
    }

    /**
     * Null callbacks are allowed. Otherwise the result is always posted, even from the main
     * thread, so it runs after the current call returns.
     */
    private void callback(TRTCMeetingCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) mMainHandler.post(() -> callback.onCallback(code, msg));
    }

    private final V2TIMSimpleMsgListener mRoomMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Drops messages for other groups, any message while out of a room, and all messages
            // when no delegate is set.
            if (mRoomId == null || !mRoomId.equals(groupID) || mTRTCMeetingDelegate == null) return;
            try {
                JSONObject json = new JSONObject(new String(customData, StandardCharsets.UTF_8));
                // Group custom messages without roomMsg belong to other features and are ignored.
                if (!json.has("roomMsg")) return;
                TRTCMeetingDef.UserInfo userInfo = new TRTCMeetingDef.UserInfo();
                userInfo.userId = sender.getUserID();
                userInfo.userName = json.optString("userName");
                userInfo.userAvatar = json.optString("userAvatar");
                // Any roomMsg value other than "text", including "custom", goes to
                // onRecvRoomCustomMsg.
                if ("text".equals(json.optString("roomMsg"))) {
                    mTRTCMeetingDelegate.onRecvRoomTextMsg(json.optString("message"), userInfo);
                } else {
                    mTRTCMeetingDelegate.onRecvRoomCustomMsg(json.optString("cmd"), json.optString("message"), userInfo);
                }
            } catch (Exception e) {
                // Malformed JSON is logged and dropped without reaching the delegate.
                LogUtils.i("room message not parsed: " + e);
            }
        }
    };

    private final V2TIMGroupListener mGroupListener = new V2TIMGroupListener() {
        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            // Only the current room's dismissal is forwarded; this listener changes no local
            // state.
            if (mRoomId != null && mRoomId.equals(groupID) && mTRTCMeetingDelegate != null) {
                mTRTCMeetingDelegate.onRoomDestroy(groupID);
            }
        }
    };

    private final TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onError(errCode, errMsg);
        }

        @Override
        public void onEnterRoom(long result) {
            // Taken and cleared first, so a repeated onEnterRoom, or one after exitTRTCRoom,
            // reports nothing.
            TRTCMeetingCallback.ActionCallback callback = mEnterRoomCallback;
            mEnterRoomCallback = null;
            if (callback == null) return;
            // A positive result is the time entry took in milliseconds; zero or negative is an
            // error code.
            if (result > 0) {
                callback.onCallback(0, "enter room success");
            } else {
                // Undoes the group step that matches how entry began: dismiss what was created,
                // quit what was joined.
                if (mCreatedGroup) {
                    V2TIMManager.getInstance().dismissGroup(mRoomId, null);
                } else {
                    V2TIMManager.getInstance().quitGroup(mRoomId, null);
                }
                // Clears room state before reporting, so the caller sees no active meeting; the
                // int-cast result is the error code.
                exitTRTCRoom();
                callback.onCallback((int) result, "enter room fail");
            }
        }

        @Override
        public void onExitRoom(int reason) {
            // 0 is our own exit; 1 removed by the host, 2 the room was dissolved.
            if (reason != 0 && mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.RemotelyExitRoom(reason);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // New entries carry only the id; name, avatar and media flags are not filled in here.
            TRTCMeetingDef.UserInfo userInfo = new TRTCMeetingDef.UserInfo();
            userInfo.userId = userId;
            mUserInfoMap.put(userId, userInfo);
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onUserEnterRoom(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            mUserInfoMap.remove(userId);
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onUserLeaveRoom(userId);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // Flags are stored only for users already in the map, but the delegate hears every
            // event.
            TRTCMeetingDef.UserInfo userInfo = mUserInfoMap.get(userId);
            if (userInfo != null) userInfo.isVideoAvailable = available;
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onUserSubStreamAvailable(userId, available);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            TRTCMeetingDef.UserInfo userInfo = mUserInfoMap.get(userId);
            if (userInfo != null) userInfo.isAudioAvailable = available;
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            if (mTRTCMeetingDelegate == null) return;
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // TRTC reports the local user with an empty id.
                String userId = info.userId == null || info.userId.isEmpty() ? mUserId : info.userId;
                mTRTCMeetingDelegate.onUserVolumeUpdate(userId, info.volume);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onNetworkQuality(localQuality, remoteQuality);
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onRecvCustomCmdMsg(userId, cmdID, seq, message);
        }

        @Override
        public void onScreenCaptureStarted() {
            // Screen-capture states are forwarded unchanged; this class keeps no capture state of
            // its own.
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onScreenCaptureStarted();
        }

        @Override
        public void onScreenCapturePaused() {
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onScreenCapturePaused();
        }

        @Override
        public void onScreenCaptureResumed() {
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onScreenCaptureResumed();
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            if (mTRTCMeetingDelegate != null) mTRTCMeetingDelegate.onScreenCaptureStopped(reason);
        }
    };
}
