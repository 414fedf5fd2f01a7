// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the manager. Login, groups and messages go
// through the stub server's relay (com.tencent.relay.RelayClient); every callback runs on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;

import com.tencent.relay.RelayClient;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static V2TIMManager sInstance;
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private V2TIMSDKListener sdkListener;
    private final CopyOnWriteArrayList<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private final RelayClient.Listener relayListener = this::onRelayEvent;

    public static synchronized V2TIMManager getInstance() {
        if (sInstance == null) {
            sInstance = new V2TIMManager();
        }
        return sInstance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    /**
     * In this stub context, sdkAppID and config are ignored and true is always returned, while the
     * Tencent SDK sets itself up for the given app ID.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        RelayClient.get().addListener(relayListener);
        return true;
    }

    public void unInitSDK() {
        sdkListener = null;
        RelayClient.get().removeListener(relayListener);
    }

    /**
     * userSig is ignored here, unlike the Tencent SDK, which checks the signature before it logs
     * the user in.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGINING;
        if (sdkListener != null) sdkListener.onConnecting();
        RelayClient.get().call("login", RelayClient.json("user", userID), answer -> {
            int code = answer.optInt("code", -1);
            if (code == 0) {
                loginStatus = V2TIM_STATUS_LOGINED;
                loginUser = userID;
                RelayClient.get().startPolling();
                if (sdkListener != null) sdkListener.onConnectSuccess();
                if (callback != null) callback.onSuccess();
            } else {
                loginStatus = V2TIM_STATUS_LOGOUT;
                if (code == RelayClient.ERR_NETWORK && sdkListener != null) sdkListener.onConnectFailed(code, answer.optString("desc"));
                if (callback != null) callback.onError(code, answer.optString("desc"));
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = null;
        RelayClient.get().stopPolling();
        RelayClient.get().call("logout", null, answer -> result(answer, callback));
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (!groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createCustomMessage(customData), userID, null, callback);
    }

    /**
     * priority is ignored in this stub, while the Tencent SDK passes it on with the group message.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createTextMessage(text), null, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createCustomMessage(customData), null, groupID, callback);
    }

    /** The message id is known only when the relay answers, so "" is returned. */
    String send(V2TIMMessage message, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        JSONObject body = groupID != null
                ? RelayClient.json("group", groupID, "type", message.type, "data", message.data)
                : RelayClient.json("to", userID, "type", message.type, "data", message.data);
        RelayClient.get().call(groupID != null ? "groupSend" : "c2c", body, answer -> {
            int code = answer.optInt("code", -1);
            if (callback == null) return;
            if (code == 0) {
                message.msgID = answer.optString("msgId");
                callback.onSuccess(message);
            } else {
                callback.onError(code, answer.optString("desc"));
            }
        });
        return "";
    }

    /**
     * groupType is ignored here, while the Tencent SDK uses it to choose the kind of group to
     * create.
     */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        RelayClient.get().call("groupCreate", RelayClient.json("group", groupID, "name", groupName == null ? "" : groupName), answer -> {
            int code = answer.optInt("code", -1);
            if (callback == null) return;
            if (code == 0) callback.onSuccess(groupID);
            else callback.onError(code, answer.optString("desc"));
        });
    }

    /**
     * The message argument is ignored in this stub, while the Tencent SDK sends it along with the
     * join request.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        RelayClient.get().call("groupJoin", RelayClient.json("group", groupID), answer -> result(answer, callback));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        RelayClient.get().call("groupQuit", RelayClient.json("group", groupID), answer -> result(answer, callback));
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        RelayClient.get().call("groupDismiss", RelayClient.json("group", groupID), answer -> result(answer, callback));
    }

    private static void result(JSONObject answer, V2TIMCallback callback) {
        if (callback == null) return;
        int code = answer.optInt("code", -1);
        if (code == 0) callback.onSuccess();
        else callback.onError(code, answer.optString("desc"));
    }

    private void onRelayEvent(JSONObject e) {
        String kind = e.optString("kind");
        String from = e.optString("from");
        String msgId = e.optString("msgId");
        boolean text = "text".equals(e.optString("type"));
        // Custom data arrives as text and is turned back into bytes as UTF-8, so custom bytes that
        // are not valid UTF-8 come out changed, while the Tencent SDK hands them over as they were
        // sent.
        String data = e.optString("data");
        switch (kind) {
            case "kicked":
                loginStatus = V2TIM_STATUS_LOGOUT;
                loginUser = null;
                if (sdkListener != null) sdkListener.onKickedOffline();
                break;
            case "c2c": {
                V2TIMUserInfo sender = new V2TIMUserInfo();
                sender.userID = from;
                for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
                    if (text) l.onRecvC2CTextMessage(msgId, sender, data);
                    else l.onRecvC2CCustomMessage(msgId, sender, data.getBytes(StandardCharsets.UTF_8));
                }
                break;
            }
            case "group": {
                String group = e.optString("group");
                V2TIMGroupMemberInfo sender = member(from);
                for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
                    if (text) l.onRecvGroupTextMessage(msgId, group, sender, data);
                    else l.onRecvGroupCustomMessage(msgId, group, sender, data.getBytes(StandardCharsets.UTF_8));
                }
                break;
            }
            case "groupMemberEnter":
                for (V2TIMGroupListener l : groupListeners) {
                    l.onMemberEnter(e.optString("group"), Collections.singletonList(member(e.optString("user"))));
                }
                break;
            case "groupMemberLeave":
                for (V2TIMGroupListener l : groupListeners) l.onMemberLeave(e.optString("group"), member(e.optString("user")));
                break;
            case "groupDismissed":
                // The operator is always null here, while the Tencent SDK passes the member who
                // dismissed the group.
                for (V2TIMGroupListener l : groupListeners) l.onGroupDismissed(e.optString("group"), null);
                break;
            default:
                break;
        }
    }

    private static V2TIMGroupMemberInfo member(String userID) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.userID = userID;
        return info;
    }
}
