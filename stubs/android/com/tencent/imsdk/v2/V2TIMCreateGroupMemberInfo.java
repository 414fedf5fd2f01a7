// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): initial member of a group to create (the relay adds none).
package com.tencent.imsdk.v2;

public class V2TIMCreateGroupMemberInfo {
}
