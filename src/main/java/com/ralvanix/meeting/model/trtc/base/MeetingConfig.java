package com.ralvanix.meeting.model.trtc.base;

/**
 * <p>
 * 腾讯会议 的配置类
 *
 */
public class MeetingConfig {
    /**
     * Each instance starts from these defaults; callers overwrite the public fields directly.
     */
    public int resolution = 110;    // 分辨率
    public int fps        = 15;     // 视频的帧率
    public int bitrate    = 1000;   // 视频的码率
    public int mode       = 1;      // 视频通话的模式
}
