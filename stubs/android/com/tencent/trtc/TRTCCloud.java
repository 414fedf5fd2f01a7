// Stand-in for the Tencent TRTC SDK (com.tencent.trtc.TRTCCloud): no audio or video. Room presence,
// audio/video availability and custom commands go through the stub server's relay
// (com.tencent.relay.RelayClient; the relay knows the user from the IM login); every listener call
// runs on the main thread.
package com.tencent.trtc;

import android.content.Context;
import android.util.Base64;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.relay.RelayClient;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {

    private static TRTCCloud sInstance;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    /** A remote user as the relay reports them. */
    private static class Remote {
        boolean announced;
        boolean audio;
        boolean video;
        int seq;
    }

    private TRTCCloudListener listener;
    private String room;
    private int scene;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private boolean audioStarted;
    private boolean audioMuted;
    private boolean videoStarted;
    private boolean sentAudio;
    private boolean sentVideo;
    private final Map<String, Remote> remotes = new HashMap<>();
    private final TXBeautyManager beautyManager = new TXBeautyManager() {
    };

    private TRTCCloud() {
        RelayClient.get().addListener(this::onRelayEvent);
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final String target = params.strRoomId != null && !params.strRoomId.isEmpty() ? params.strRoomId : String.valueOf(params.roomId);
        this.scene = scene;
        this.role = scene == TRTCCloudDef.TRTC_APP_SCENE_LIVE ? params.role : TRTCCloudDef.TRTCRoleAnchor;
        room = target;
        remotes.clear();
        sentAudio = audioAvailable();
        sentVideo = videoAvailable();
        final long start = System.currentTimeMillis();
        RelayClient.get().call("roomEnter", RelayClient.json("room", target, "audio", sentAudio, "video", sentVideo), answer -> {
            if (!target.equals(room)) return;
            int code = answer.optInt("code", -1);
            if (code != 0) {
                room = null;
                if (listener != null) {
                    listener.onError(code, answer.optString("desc"), null);
                    listener.onEnterRoom(-Math.abs(code));
                }
                return;
            }
            if (listener != null) listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start));
            JSONArray members = answer.optJSONArray("members");
            for (int i = 0; members != null && i < members.length(); i++) {
                JSONObject m = members.optJSONObject(i);
                if (m == null) continue;
                remoteEnter(m.optString("user"));
                remoteAv(m.optString("user"), m.optBoolean("audio"), m.optBoolean("video"));
            }
        });
    }

    public void exitRoom() {
        if (room == null) return;
        String left = room;
        room = null;
        remotes.clear();
        RelayClient.get().call("roomExit", RelayClient.json("room", left), answer -> {
            if (listener != null) listener.onExitRoom(0);
        });
    }

    public void switchRole(int role) {
        this.role = role;
        sendAv();
        RelayClient.runOnMain(() -> {
            if (listener != null) listener.onSwitchRole(0, "");
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        videoStarted = true;
        sendAv();
        RelayClient.runOnMain(() -> {
            if (listener != null) listener.onCameraDidReady();
        });
    }

    public void stopLocalPreview() {
        videoStarted = false;
        sendAv();
    }

    public void startLocalAudio(int quality) {
        audioStarted = true;
        sendAv();
    }

    public void stopLocalAudio() {
        audioStarted = false;
        sendAv();
    }

    public void muteLocalAudio(boolean mute) {
        audioMuted = mute;
        sendAv();
    }

    public void switchCamera() {
    }

    public void setAudioRoute(int route) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    /** No audio here, so no volume is ever reported. */
    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void stopScreenCapture() {
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public int setLocalVideoRenderListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        return 0;
    }

    public int setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        return 0;
    }

    /** To every other user in the room (never to the sender); false when not in a room. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        if (room == null) return false;
        RelayClient.get().call("roomCmd", RelayClient.json("room", room, "cmdId", cmdID,
                "data", Base64.encodeToString(data, Base64.NO_WRAP)), null);
        return true;
    }

    private boolean audioAvailable() {
        return audioStarted && !audioMuted && role == TRTCCloudDef.TRTCRoleAnchor;
    }

    private boolean videoAvailable() {
        return videoStarted && role == TRTCCloudDef.TRTCRoleAnchor;
    }

    private void sendAv() {
        boolean audio = audioAvailable();
        boolean video = videoAvailable();
        if (room == null || (audio == sentAudio && video == sentVideo)) return;
        sentAudio = audio;
        sentVideo = video;
        RelayClient.get().call("roomAv", RelayClient.json("room", room, "audio", audio, "video", video), null);
    }

    private void remoteEnter(String user) {
        Remote r = new Remote();
        remotes.put(user, r);
        // In the live scene only publishing users (anchors) are seen, as in TRTC.
        if (scene != TRTCCloudDef.TRTC_APP_SCENE_LIVE) {
            r.announced = true;
            if (listener != null) listener.onRemoteUserEnterRoom(user);
        }
    }

    private void remoteAv(String user, boolean audio, boolean video) {
        Remote r = remotes.get(user);
        if (r == null) return;
        if (!r.announced && (audio || video)) {
            r.announced = true;
            if (listener != null) listener.onRemoteUserEnterRoom(user);
        } else if (r.announced && scene == TRTCCloudDef.TRTC_APP_SCENE_LIVE && !audio && !video) {
            r.announced = false;
            r.audio = false;
            r.video = false;
            if (listener != null) listener.onRemoteUserLeaveRoom(user, 0);
            return;
        }
        if (!r.announced) return;
        if (r.audio != audio) {
            r.audio = audio;
            if (listener != null) listener.onUserAudioAvailable(user, audio);
        }
        if (r.video != video) {
            r.video = video;
            if (listener != null) listener.onUserVideoAvailable(user, video);
        }
    }

    private void onRelayEvent(JSONObject e) {
        String kind = e.optString("kind");
        if (!kind.startsWith("room") || room == null || !room.equals(e.optString("room"))) return;
        String user = e.optString("user");
        switch (kind) {
            case "roomEnter":
                remoteEnter(user);
                break;
            case "roomAv":
                remoteAv(user, e.optBoolean("audio"), e.optBoolean("video"));
                break;
            case "roomExit": {
                Remote r = remotes.remove(user);
                if (r != null && r.announced && listener != null) listener.onRemoteUserLeaveRoom(user, e.optInt("reason"));
                break;
            }
            case "roomCmd": {
                Remote r = remotes.get(user);
                int seq = r == null ? 0 : ++r.seq;
                byte[] data = Base64.decode(e.optString("data"), Base64.DEFAULT);
                if (listener != null) listener.onRecvCustomCmdMsg(user, e.optInt("cmdId"), seq, data);
                break;
            }
            case "roomKicked":
                room = null;
                remotes.clear();
                if (listener != null) listener.onExitRoom(e.optInt("reason"));
                break;
            default:
                break;
        }
    }
}
