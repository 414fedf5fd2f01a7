// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group management.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    /** Creates info's group (memberList is ignored: members join themselves). */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        V2TIMManager.getInstance().createGroup(info.getGroupType(), info.getGroupID(), info.getGroupName(), callback);
    }
}
