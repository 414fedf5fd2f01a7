// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a message sender.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    String userID;

    public String getUserID() {
        return userID;
    }
}
