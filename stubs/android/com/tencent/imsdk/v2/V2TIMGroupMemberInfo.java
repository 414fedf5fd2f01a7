// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group member (message sender in a group).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;

    public String getUserID() {
        return userID;
    }
}
