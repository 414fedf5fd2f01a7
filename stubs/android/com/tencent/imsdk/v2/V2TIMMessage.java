// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a text or custom message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    /** "text" or "custom", the relay's type. */
    final String type;
    /** Text, or the UTF-8 text of the custom bytes. */
    final String data;
    String msgID;

    V2TIMMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getMsgID() {
        return msgID;
    }
}
