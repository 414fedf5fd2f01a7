/*
 * Wraps the shared TRTCCloud and the IM SDK in one singleton for the audience of a live room.
 * Calls go in this order: login keeps the credentials, createRoom records the anchor, and
 * enterRoom registers the IM and TRTC listeners and enters as audience. exitRoom removes those
 * listeners and quits the IM group. mRoomInfo is the shared state: its roomId filters every
 * incoming group event and C2C message, and its ownerId is where link requests go. A link request
 * is settled once, by the anchor's answer, a send error or the timeout, whichever comes first.
 */
package com.ralvanix.meeting.model.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The audience side of a live room: a TRTC room in the live scene on the shared TRTCCloud (so a
 * live room and a meeting never run at once) plus the room's IM group, which the caller joins
 * itself. Link requests to the anchor and the anchor's answers travel as C2C custom messages
 * {"liveRoom": "requestJoinAnchor" | "responseJoinAnchor" | "kickoutJoinAnchor", "roomId", ...};
 * room text as group custom messages {"liveRoom": "roomText" | "roomCustom", ...}, which the app's
 * own IM readers skip (they need "msgType"). Every delegate method and callback runs on the main thread.
 */
public class TRTCLiveRoom {

    /**
     * Marks a JSON payload as belonging to this class; parse drops any payload without it.
     */
    private static final String KEY = "liveRoom";
    /**
     * Created lazily under the class lock and then reused by every caller.
     */
    private static TRTCLiveRoom sInstance;

    private final TRTCCloud mTRTCCloud;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the screen. Every event handler checks it for null, so events that arrive without a
     * delegate are dropped.
     */
    private TRTCLiveRoomDelegate mDelegate;
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;
    private TRTCLiveRoomDef.TRTCLiveRoomConfig mConfig;
    /**
     * Final and shared by all calls. createRoom and enterRoom overwrite its fields in place
     * instead of replacing the object.
     */
    private final TRTCLiveRoomDef.TRTCLiveRoomInfo mRoomInfo = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
    /**
     * Held from enterRoom until onEnterRoom, which clears it before calling it.
     */
    private TRTCLiveRoomCallback.ActionCallback mEnterRoomCallback;
    /**
     * Non-null only while a link request waits for its outcome. finishJoinAnchor and
     * cancelJoinAnchor clear it together with the timeout task.
     */
    private TRTCLiveRoomCallback.ActionCallback mJoinAnchorCallback;
    private Runnable mJoinAnchorTimeout;

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            // Uses the application context, so the singleton does not keep an Activity alive.
            sInstance = new TRTCLiveRoom(context.getApplicationContext());
        }
        return sInstance;
    }

    private TRTCLiveRoom(Context context) {
        // TRTCCloud.sharedInstance returns the same object every time, so the setListener call in
        // enterRoom replaces whatever listener another user of it had set.
        mTRTCCloud = TRTCCloud.sharedInstance(context);
    }

    /** Keeps the TRTC credentials; IM is logged in by IMManager. */
    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        mConfig = config;
        // No network work is done, so success is reported at once, though still posted to the main
        // thread.
        callback(callback, 0, "login success");
    }

    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        mDelegate = delegate;
    }

    /** Records the room to watch and its (external) anchor; nothing is created remotely. */
    public void createRoom(String roomId, String anchorUserId, TRTCLiveRoomDef.TRTCCreateRoomParam param) {
        // ownerId is where requestJoinAnchor sends its message. A null param leaves the name and
        // the cover null.
        mRoomInfo.roomId = roomId;
        mRoomInfo.ownerId = anchorUserId;
        mRoomInfo.roomName = param == null ? null : param.roomName;
        mRoomInfo.coverUrl = param == null ? null : param.coverUrl;
    }

    /** Enters the TRTC room as audience; code 0 once entered. */
    public void enterRoom(int roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        // The same string also filters IM group events, so the group id must equal the room number
        // in decimal: room 1234 matches group "1234".
        mRoomInfo.roomId = String.valueOf(roomId);
        mEnterRoomCallback = callback;
        // The listeners are added before the enter call, and exitRoom removes them again.
        V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
        V2TIMManager.getInstance().addGroupListener(mGroupListener);
        mTRTCCloud.setListener(mTRTCCloudListener);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = mSdkAppId;
        params.userId = mUserId;
        params.userSig = mUserSig;
        params.roomId = roomId;
        params.role = TRTCCloudDef.TRTCRoleAudience;
        // Asynchronous: the result arrives in onEnterRoom, which passes it to the stored callback.
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    /** Leaves the TRTC room; the callback runs before the room's group is quit. */
    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        // Captured first because the posted task runs later and must quit this room's group.
        final String groupId = mRoomInfo.roomId;
        // Drops a pending link request without calling its callback, so its timeout cannot fire
        // after leaving.
        cancelJoinAnchor();
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        V2TIMManager.getInstance().removeGroupListener(mGroupListener);
        // Posted instead of run directly, so the caller's callback runs on the main thread after
        // the TRTC exit has been requested.
        mMainHandler.post(() -> {
            if (callback != null) callback.onCallback(0, "exit room success");
            // A null room id, as before any enter, skips the quit; the result of the quit is
            // ignored.
            if (groupId != null) V2TIMManager.getInstance().quitGroup(groupId, null);
        });
    }

    public void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        // Plays the user's main stream. Success is reported without waiting for video to arrive.
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
        callback(callback, 0, "start play success");
    }

    public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        callback(callback, 0, "stop play success");
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        mTRTCCloud.startLocalPreview(isFront, view);
        callback(callback, 0, "start camera preview success");
    }

    public void stopCameraPreview() {
        mTRTCCloud.stopLocalPreview();
    }

    /** Becomes an anchor and publishes the microphone (and the camera if previewing). */
    public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
        // Switching to anchor first lets the local audio, and any running camera preview, be sent
        // to the room.
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        callback(callback, 0, "start publish success");
    }

    public void stopPublish(TRTCLiveRoomCallback.ActionCallback callback) {
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        callback(callback, 0, "stop publish success");
    }

    public void switchRole(int role) {
        mTRTCCloud.switchRole(role);
    }

    public void switchCamera() {
        mTRTCCloud.switchCamera();
    }

    public void muteLocalAudio(boolean mute) {
        mTRTCCloud.muteLocalAudio(mute);
    }

    public TXBeautyManager getBeautyManager() {
        return mTRTCCloud.getBeautyManager();
    }

    /**
     * Asks the anchor to link. code 0: accepted, -1: rejected, -2: no answer within timeout seconds,
     * other: sending failed.
     */
    public void requestJoinAnchor(String reason, int timeout, TRTCLiveRoomCallback.ActionCallback callback) {
        // An earlier request is dropped silently, so only the newest callback can fire.
        cancelJoinAnchor();
        mJoinAnchorCallback = callback;
        mJoinAnchorTimeout = () -> finishJoinAnchor(-2, "request join anchor timeout");
        // Converts seconds to milliseconds in long arithmetic: a timeout of 30 posts the task
        // 30000 ms later.
        mMainHandler.postDelayed(mJoinAnchorTimeout, timeout * 1000L);
        JSONObject json = new JSONObject();
        try {
            json.put(KEY, "requestJoinAnchor");
            json.put("roomId", mRoomInfo.roomId);
            json.put("reason", reason);
            json.put("timeout", timeout);
        } catch (Exception ignored) {
        }
        // Sent to the anchor as a one-to-one custom message. Successful delivery is not the
        // answer; the answer arrives later through mMsgListener.
        V2TIMManager.getInstance().sendC2CCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8), mRoomInfo.ownerId,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A send error ends the request at once with the SDK's own code and
                        // description.
                        finishJoinAnchor(code, desc);
                    }
                });
    }

    private void finishJoinAnchor(int code, String msg) {
        // The callback is read before clearing, so it runs exactly once. A later answer, error or
        // timeout then finds nothing to call.
        TRTCLiveRoomCallback.ActionCallback callback = mJoinAnchorCallback;
        cancelJoinAnchor();
        if (callback != null) callback.onCallback(code, msg);
    }

    private void cancelJoinAnchor() {
        // Removing the posted task keeps the timeout from firing after the request was answered or
        // dropped.
        if (mJoinAnchorTimeout != null) mMainHandler.removeCallbacks(mJoinAnchorTimeout);
        mJoinAnchorTimeout = null;
        mJoinAnchorCallback = null;
    }

    public void sendRoomTextMsg(String message, TRTCLiveRoomCallback.ActionCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY, "roomText");
            json.put("message", message);
        } catch (Exception ignored) {
        }
        // Posted to the IM group named by the room id, so it reaches the members of that group.
        // The caller hears about both outcomes.
        V2TIMManager.getInstance().sendGroupCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8), mRoomInfo.roomId, 0,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (callback != null) callback.onCallback(0, "send success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onCallback(code, desc);
                    }
                });
    }

    private void callback(TRTCLiveRoomCallback.ActionCallback callback, int code, String msg) {
        // Posts instead of calling directly, so results of synchronous steps reach the caller on
        // the main thread after the current method returns.
        if (callback != null) mMainHandler.post(() -> callback.onCallback(code, msg));
    }

    private static TRTCLiveRoomDef.TRTCLiveUserInfo userInfo(String userId) {
        TRTCLiveRoomDef.TRTCLiveUserInfo info = new TRTCLiveRoomDef.TRTCLiveUserInfo();
        info.userId = userId;
        return info;
    }

    private static JSONObject parse(byte[] data) {
        try {
            // Decodes the bytes as UTF-8 JSON. Bytes that are not JSON, or JSON without the
            // liveRoom key, give null, so payloads meant for other readers are skipped.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            return json.has(KEY) ? json : null;
        } catch (Exception e) {
            return null;
        }
    }

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            JSONObject json = parse(customData);
            // Only messages whose roomId matches the current room are handled, so an answer left
            // over from an earlier room cannot settle the current request.
            if (json == null || !json.optString("roomId").equals(mRoomInfo.roomId)) return;
            switch (json.optString(KEY)) {
                case "responseJoinAnchor":
                    if (mJoinAnchorCallback != null) {
                        // An answer that arrives with no request pending is ignored. An agree
                        // value of true maps to 0 and anything else to -1, with the anchor's
                        // reason as the message.
                        finishJoinAnchor(json.optBoolean("agree") ? 0 : -1, json.optString("reason"));
                    }
                    break;
                case "kickoutJoinAnchor":
                    if (mDelegate != null) mDelegate.onKickoutJoinAnchor();
                    break;
                case "requestJoinAnchor": {
                    TRTCLiveRoomDef.TRTCLiveUserInfo info = userInfo(sender.getUserID());
                    try {
                        // The reason text may itself be JSON carrying userName and userAvatar. If
                        // it is not, the user info keeps only the sender id, and the raw reason
                        // still reaches the delegate.
                        JSONObject link = new JSONObject(json.optString("reason"));
                        info.userName = link.optString("userName");
                        info.userAvatar = link.optString("userAvatar");
                    } catch (Exception ignored) {
                    }
                    if (mDelegate != null) mDelegate.onRequestJoinAnchor(info, json.optString("reason"), json.optInt("timeout"));
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            JSONObject json = parse(customData);
            // Filters by IM group id against the room id; parse has already dropped payloads
            // without the liveRoom key.
            if (json == null || !groupID.equals(mRoomInfo.roomId) || mDelegate == null) return;
            if ("roomText".equals(json.optString(KEY))) {
                mDelegate.onRecvRoomTextMsg(json.optString("message"), userInfo(sender.getUserID()));
            } else if ("roomCustom".equals(json.optString(KEY))) {
                // roomCustom passes its cmd and message fields on; any other value of the key is
                // ignored.
                mDelegate.onRecvRoomCustomMsg(json.optString("cmd"), json.optString("message"), userInfo(sender.getUserID()));
            }
        }
    };

    private final V2TIMGroupListener mGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            if (!groupID.equals(mRoomInfo.roomId) || mDelegate == null) return;
            // Calls the delegate once for each entering member.
            for (V2TIMGroupMemberInfo member : memberList) mDelegate.onAudienceEnter(userInfo(member.getUserID()));
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            if (groupID.equals(mRoomInfo.roomId) && mDelegate != null) mDelegate.onAudienceExit(userInfo(member.getUserID()));
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            // A dismissed IM group is reported the same way as a dissolved TRTC room, so the
            // delegate may be told about the end of one room twice.
            if (groupID.equals(mRoomInfo.roomId) && mDelegate != null) mDelegate.onRoomDestroy(groupID);
        }
    };

    private final TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            if (mDelegate != null) mDelegate.onError(errCode, errMsg);
        }

        @Override
        public void onEnterRoom(long result) {
            // Cleared before the call, so only the first enter result reaches the callback.
            TRTCLiveRoomCallback.ActionCallback callback = mEnterRoomCallback;
            mEnterRoomCallback = null;
            LogUtils.i("live enterRoom " + result);
            // TRTC reports a positive elapsed time on success and a negative error code on
            // failure. Success maps to 0, and a failure such as -100 is passed on unchanged.
            if (callback != null) callback.onCallback(result > 0 ? 0 : (int) result, result > 0 ? "enter room success" : "enter room fail");
        }

        @Override
        public void onExitRoom(int reason) {
            // 2: the room was dissolved.
            if (reason == 2 && mDelegate != null) mDelegate.onRoomDestroy(mRoomInfo.roomId);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Every remote user that TRTC reports is passed on as an anchor without any check.
            if (mDelegate != null) mDelegate.onAnchorEnter(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // The leave reason is dropped, so the delegate learns only who left.
            if (mDelegate != null) mDelegate.onAnchorExit(userId);
        }
    };
}
