// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): SDK configuration (no settings are read).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
