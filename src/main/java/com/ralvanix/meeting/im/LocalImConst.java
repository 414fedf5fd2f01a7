/*
 * Holds signalling keys and builds the two hangup replies that ImMeesageImpl sends for reject and
 * onLineBusy.
 */
package com.ralvanix.meeting.im;

import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.im.model.ImUserModel;

public class LocalImConst {
    public static final class Key {
        public static final int STATE_NOT_JOIN = 0;
        public static final int STATE_JOINED = 1;
        /**
         * Shares the value 1 with STATE_JOINED, so the two cannot be told apart by value.
         */
        public static final int STATE_BEING = 1;

        public static final String MSG_TYPE = "msgType";

        public static final String ACTION_INVITE = "invite";
        public static final String ACTION_ACCEPT = "accept";
        public static final String ACTION_HANGUP = "hangup";
        public static final String ACTION_TIMEOUT = "timeout";

    }


    /**
     * Builds a type 1002 hangup with state "0", which the receiving side's onImHandleManage treats
     * as a rejection; userId is the local user's sys ID.
     */
    public static ImUserModel callReject() {
        ImUserModel imUserModel = new ImUserModel();
        imUserModel.state = "0";
        imUserModel.msgType = "1002";
        imUserModel.action = LocalImConst.Key.ACTION_HANGUP;
        imUserModel.userId = LocalDataSourceImpl.getInstance().getUser().getSysId();
        return imUserModel;
    }

    /**
     * Same as callReject except that state is "2"; any state other than "0" is handled as busy by
     * the receiver.
     */
    public static ImUserModel callLineBusy() {
        ImUserModel imUserModel = new ImUserModel();
        imUserModel.state = "2";
        imUserModel.msgType = "1002";
        imUserModel.action = LocalImConst.Key.ACTION_HANGUP;
        imUserModel.userId = LocalDataSourceImpl.getInstance().getUser().getSysId();
        return imUserModel;
    }

}
