/*
 * Holds one waiting-room entry as public fields and reports view type 0 for every instance to a
 * multi-item adapter.
 */
package com.ralvanix.meeting.model.bean.meet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/*等待模型*/
public class WaitingRoomModel implements MultiItemEntity {
    public String waitingRoomId;
    public String userSysId;
    public String meetingId;
    public String userName;
    public String userHead;

    @Override
    public int getItemType() {
        return 0;
    }
}
