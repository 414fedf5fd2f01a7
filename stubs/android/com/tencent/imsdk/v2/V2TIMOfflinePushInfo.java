// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): offline push text (kept, never pushed).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;
    private String iosSound;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIOSSound(String sound) {
        this.iosSound = sound;
    }
}
