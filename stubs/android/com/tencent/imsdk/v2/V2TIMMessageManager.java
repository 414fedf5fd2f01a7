// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): message creation and sending.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage("text", text);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage("custom", new String(data, StandardCharsets.UTF_8));
    }

    /** To one user (receiver) or a group (groupID); priority, onlineUserOnly and push are ignored. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().send(message, receiver, groupID, callback);
    }
}
