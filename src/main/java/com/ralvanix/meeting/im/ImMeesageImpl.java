/*
 * Bridges the IM SDK's simple message listener to the app's call, waiting-room, meeting and group
 * callbacks, and sends call signalling as JSON built from ImUserModel with Gson. Incoming text
 * messages, one-to-one or group, go through ImMsgJson, which routes by the msgType and code
 * fields. Incoming one-to-one custom messages are checked for a msgType key, turned into an
 * ImUserModel stamped with the sender's ID, and routed by onImHandleManage. Outgoing calls,
 * rejections and busy replies use sendC2CMsg, and plain model messages use sendModel. init must
 * run before messages arrive, and destroy removes the same listener instance.
 */
package com.ralvanix.meeting.im;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvanix.meeting.constant.LocalDataConst;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.im.model.MeetingModel;
import com.ralvanix.meeting.im.model.WaitingModel;
import com.ralvanix.meeting.listener.onCallHistoryListener;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.listener.onWaitingRoomListener;
import com.ralvanix.meeting.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obtained through ImMeesageMg.sharedInstance; the constructor creates the listener manager that
 * receives invite, reject and busy events.
 */
public class ImMeesageImpl extends ImMeesageMg {
    List<String> imUserModels = new ArrayList<>();
    Context mContext;
    /**
     * Receives call signalling events from onImHandleManage and holds the delegates added through
     * addDelegate.
     */
    IMCInternalListenerManager imcInternalListenerManager;
    /**
     * Only one group listener is kept: addGroupDelegate replaces it and removeGroupDelegate clears
     * it. While it is null, types 1005 to 1007 are dropped.
     */
    ImRecyGroupListener imRecyGroupListener;
    onWaitingRoomListener waitingRoomListener;
    onMeetingRoomListener onMeetingRoomListener;
    onCallHistoryListener onCallHistoryListener;
    onIMTimeOutListener onIMTimeOutListener;

    public ImMeesageImpl(Context context) {
        super(context);
        mContext = context;
        imcInternalListenerManager = new IMCInternalListenerManager();
    }

    @Override
    public void setWaitingListener(onWaitingRoomListener onWaitingRoomListener) {
        this.waitingRoomListener = onWaitingRoomListener;
    }

    @Override
    public void setMeetingRoomListener(onMeetingRoomListener onMeetingRoomListener) {
        this.onMeetingRoomListener = onMeetingRoomListener;
    }

    @Override
    public onMeetingRoomListener getMeetingRoomListenerr() {
        return onMeetingRoomListener;
    }

    @Override
    public onCallHistoryListener getOnCallHistoryListener() {
        return onCallHistoryListener;
    }

    @Override
    public void setOnCallHistoryListener(onCallHistoryListener onCallHistoryListener) {
        this.onCallHistoryListener = onCallHistoryListener;
    }

    @Override
    public void setCallTimeOut(onIMTimeOutListener onIMTimeOutListener) {
        this.onIMTimeOutListener = onIMTimeOutListener;
    }

    @Override
    public onIMTimeOutListener getTimeOutListener() {
        return onIMTimeOutListener;
    }

    @Override
    public onWaitingRoomListener getWaitingListener() {
        return waitingRoomListener;
    }

    /**
     * Routes a JSON text payload by its msgType string, then, for 1001, 1003 and 1004, by the
     * numeric code field parsed from the Gson model. A missing msgType throws JSONException, which
     * is caught and only printed. Unlisted types and codes do nothing, and for 1001 and 1003 the
     * payload is dropped when the matching listener is null. For example, msgType "1003" with code
     * "301" reaches onSetHost, while code 302 is ignored.
     */
    public void ImMsgJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            LogUtils.i("ImMsgJson--:" + json);
            String type = jsonObject.getString(LocalImConst.Key.MSG_TYPE);
            if (type.equals("1001")) {
                WaitingModel waitingModel = new Gson().fromJson(json, WaitingModel.class);
                int code = Integer.parseInt(waitingModel.code);
                if (waitingRoomListener == null) return;
                switch (code) {
                    case 202:
                        //等候室有人加入
                        waitingRoomListener.onWaitingUpdate(waitingModel);
                        break;

                    case 205:
                        waitingRoomListener.onWaitingQuit(waitingModel);
                        break;
                    case 203:
                        waitingRoomListener.onWaitingAgren(waitingModel);
                        break;
                    case 204:
                        waitingRoomListener.onWaitingOut(waitingModel);
                        break;
                }


            } else if (type.equals("1003") ){
                MeetingModel meetingModel = new Gson().fromJson(json, MeetingModel.class);
                int code = Integer.parseInt(meetingModel.code);
                if (onMeetingRoomListener == null) return;
                switch (code) {
                    //主持人有变化
                    case 301:
                        onMeetingRoomListener.onSetHost(meetingModel);
                        break;

                }
            }else if (type.equals("1004") ){
                MeetingModel meetingModel = new Gson().fromJson(json, MeetingModel.class);
                int code = Integer.parseInt(meetingModel.code);
                switch (code) {
                    case 401:
                        if (onCallHistoryListener != null) onCallHistoryListener.onCallState();
                        break;
                }
            }else if (type.equals("1005") ){
                // Types 1005, 1006 and 1007 pass the raw JSON string on unparsed, so the group
                // listener must decode it itself.
                if (imRecyGroupListener != null) imRecyGroupListener.onRecvJion(json);
            }else if (type.equals("1006") || type.equals("1007")){
                if (imRecyGroupListener != null) imRecyGroupListener.onRecvGroupTextMsg(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when data parses as a JSON object holding a msgType key. Malformed text or
     * any other exception yields false, so non-signalling custom messages are skipped silently.
     */
    private boolean isCallingData(String data) {
        boolean flag = false;
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(LocalImConst.Key.MSG_TYPE)) flag = true;
        } catch (Exception e) {

        }

        return flag;
    }


    /**
     * Handles only msgType 1002 and switches on the action. An invite is answered with a busy
     * reply when the local busy flag is set, and is otherwise passed to the listener manager. A
     * hangup with state "0" is a rejection and any other state is treated as busy. "timeout"
     * notifies the timeout listener. Other msgType values and actions are ignored.
     */
    public void onImHandleManage(ImUserModel imUserModel) {
        int type = Integer.parseInt(imUserModel.msgType);
        switch (type) {
            case 1002:
                String action = imUserModel.getAction();
                if (action.equals(LocalImConst.Key.ACTION_INVITE)) {
                    //如果忙线 拒绝
                    LocalDataSourceImpl localDataSource = LocalDataSourceImpl.getInstance();
                    if (localDataSource.getBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY)) {
                        // Replies to the inviter with the state "2" hangup from
                        // LocalImConst.callLineBusy; the invite is not passed on to delegates.
                        onLineBusy(imUserModel.getUserId());
                    } else {
                        imcInternalListenerManager.onInvited(imUserModel);
                    }
                } else if (imUserModel.getAction().equals(LocalImConst.Key.ACTION_HANGUP)) {
                    // Matches the states built in LocalImConst: "0" from callReject and "2" from
                    // callLineBusy.
                    if (imUserModel.getState().equals("0")) {
                        imcInternalListenerManager.reject(imUserModel);
                    } else {
                        //忙线
                        imcInternalListenerManager.onLineBusy(imUserModel.getUserId());
                    }

                } else if (imUserModel.getAction().equals("timeout")) {
                    if (onIMTimeOutListener != null) onIMTimeOutListener.onTimeOut();
                }
                break;

        }
    }

    @Override
    public void init() {
        // Must run before messages can be delivered; destroy unregisters this same field instance.
        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    @Override
    public void sendMessage(ImUserModel model) {
        // Sends the model as a text message to its own userId with no group, so nothing is sent
        // when userId is null.
        sendModel(model, null);
    }

    @Override
    public void call(ImUserModel model, String userId) {
        // Stamps the send time in milliseconds on the caller's model before it is serialised, so
        // the caller's object is changed in place.
        model.setServerTime(System.currentTimeMillis());
        sendC2CMsg(userId, model, null);
    }

    @Override
    public void GroupCall(ImUserModel model, String groupId) {
        // Passes a null user ID so the group is the target. The model's msgType must be "1002" for
        // the group ID to be used, because the other branch of sendC2CMsg sends one-to-one only.
        sendC2CMsg(null, model, groupId);
    }


    @Override
    public void reject(String userID) {
        sendC2CMsg(userID, LocalImConst.callReject(), null);
    }

    @Override
    public void onLineBusy(String userID) {
        sendC2CMsg(userID, LocalImConst.callLineBusy(), null);
    }

    @Override
    public void CreateGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> createGroupResult) {
        V2TIMManager.getGroupManager().createGroup(info, memberList, createGroupResult);
    }

    @Override
    public void addDelegate(ImRecvListener imRecvListener) {
        this.imcInternalListenerManager.addDelegate(imRecvListener);
    }

    @Override
    public void removeDelegate(ImRecvListener imRecvListener) {
        this.imcInternalListenerManager.removeDelegate(imRecvListener);
    }

    @Override
    public void sendGroupTxt(String json, String gid) {
        // The result is only logged; callers get no success or failure signal.
        V2TIMManager.getInstance().sendGroupTextMessage(json, gid, 3, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                com.blankj.utilcode.util.LogUtils.i("sendGroupTxt 成功");
            }

            @Override
            public void onError(int code, String desc) {
                com.blankj.utilcode.util.LogUtils.i("sendGroupTxt" + code + "--" + desc);
            }
        });
    }

    @Override
    public void jionGroup(String groupId, V2TIMCallback v2TIMCallback) {
        V2TIMManager.getInstance().joinGroup(groupId, "", v2TIMCallback);
    }

    @Override
    public void addGroupDelegate(ImRecyGroupListener callCommonListener) {
        this.imRecyGroupListener = callCommonListener;
    }

    @Override
    public void removeGroupDelegate() {
        this.imRecyGroupListener = null;
    }

    @Override
    public ImRecyGroupListener GetImRecyGroupListener() {
        return imRecyGroupListener;
    }

    @Override
    public void destroy() {
        // Unregisters the listener added in init; after this no incoming message reaches the
        // routing methods.
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    /**
     * Kept in a field so init and destroy pass the same object, letting the SDK match it on
     * removal.
     */
    V2TIMSimpleMsgListener v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
            ImMsgJson(text);
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            // Decodes with the platform default charset, which pairs with getBytes in sendC2CMsg
            // on the sending side.
            String customString = new String(customData);
            if (isCallingData(customString)) {
                try {
                    LogUtils.i("onRecvC2CCustomMessage  2222:" + customString);
                    ImUserModel imUserModel = new Gson().fromJson(customString, ImUserModel.class);
                    // Overwrites any userId from the payload with the actual sender, so busy
                    // replies and manager callbacks address the real peer.
                    imUserModel.setUserId(sender.getUserID());
                    onImHandleManage(imUserModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            ImMsgJson(text);
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Group custom messages are received but not routed anywhere.
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);

        }
    };


    /**
     * Serialises the model to JSON bytes. msgType "1002" goes through the message manager as a
     * custom message with offline push text, to userId or GroupId with priority 0 and not
     * online-only. Any other msgType goes one-to-one to userId and ignores GroupId. Failures are
     * only logged.
     */
    public void sendC2CMsg(String userId, ImUserModel imUserModel, String GroupId) {
        Gson gson = new Gson();
        String userJson = gson.toJson(imUserModel);
        if (imUserModel.getMsgType().equals("1002")) {
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(userJson.getBytes());
            V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
            v2TIMOfflinePushInfo.setTitle("");
            v2TIMOfflinePushInfo.setDesc("您有一个新的视频通话");
            v2TIMOfflinePushInfo.setIOSSound("calling.mp3");

            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, GroupId, 0, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    LogUtils.i("imUserModel  sendC2CMsg:" + imUserModel.toString() + "---" + userId);
                }

                @Override
                public void onError(int code, String desc) {
                    LogUtils.i("imUserModel  sendC2CMsg onError:" + code + "--" + desc + "---" + userId + "---" + GroupId);
                }

                @Override
                public void onProgress(int progress) {

                }
            });
        } else {
            V2TIMManager.getInstance().sendC2CCustomMessage(userJson.getBytes(), userId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    LogUtils.i("imUserModel:" + imUserModel.toString() + "---" + userId);
                }

                @Override
                public void onError(int code, String desc) {
                    LogUtils.i("imUserModel sendC2CCustomMessage onError:" + code + "--" + desc + "---" + userId);
                }
            });
        }
    }


    /**
     * Sends the model as a text message. A non-null groupId wins: the receiver is then null and
     * the group gets it; otherwise the model's userId is the receiver. For example, groupId "g1"
     * with userId "u1" goes to g1 only, and both null sends nothing. The callbacks are empty, so
     * failures are silent.
     */
    public void sendModel(ImUserModel imUserModel, String groupId) {
        Gson gson = new Gson();
        String userJson = gson.toJson(imUserModel);
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(userJson);
        if (groupId != null || imUserModel.userId != null) {
            V2TIMManager.getMessageManager().sendMessage(message, groupId != null ? null : imUserModel.userId, groupId != null ? groupId : null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i) {

                }
            });
        }
    }

}
