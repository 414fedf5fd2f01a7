/*
 * Defines the abstract contract for the IM messaging layer and holds a process-wide singleton.
 * sharedInstance lazily builds the single ImMeesageImpl and returns it typed as this base class,
 * so callers reach every method through the abstract API. Callers must call init before receiving
 * and destroy when done.
 */
package com.ralvanix.meeting.im;

import android.content.Context;

import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.listener.onCallHistoryListener;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.listener.onWaitingRoomListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public abstract class ImMeesageMg {

    /**
     * Set once by sharedInstance and never cleared here.
     */
    static ImMeesageImpl imMeesage;
    Context mContext;

    public ImMeesageMg(Context context) {
        mContext = context;
    }

    /**
     * Creation is locked on ImMeesageImpl.class, so concurrent first calls still build one
     * instance. Only the first call's context is kept; later contexts are ignored.
     */
    public static ImMeesageMg sharedInstance(Context context) {
        synchronized (ImMeesageImpl.class) {
            if (imMeesage == null) {
                imMeesage = new ImMeesageImpl(context);
            }
        }
        return imMeesage;
    }

    public abstract void init();

    public abstract void sendMessage(ImUserModel model);

    public abstract void call(ImUserModel imUserModel, String userId);

    public abstract void GroupCall(ImUserModel imUserModel, String groupId);

    public abstract void reject(String userID);

    public abstract void onLineBusy(String userID);

    public abstract void CreateGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> createGroupResult);


    public abstract void addDelegate(ImRecvListener imRecvListener);

    public abstract void removeDelegate(ImRecvListener imRecvListener);


    public abstract void sendGroupTxt(String msg, String gid);

    public abstract void jionGroup(String groupId, V2TIMCallback v2TIMCallback);


    public abstract void addGroupDelegate(ImRecyGroupListener callCommonListener);

    public abstract void removeGroupDelegate();

    public abstract ImRecyGroupListener GetImRecyGroupListener();

    public abstract void destroy();

    public abstract void setWaitingListener(onWaitingRoomListener onRoomListener);

    public abstract void setMeetingRoomListener(onMeetingRoomListener onMeetingRoomListener);

    public abstract onMeetingRoomListener getMeetingRoomListenerr();

    /**
     * Does nothing by default; ImMeesageImpl overrides it to store the listener.
     */
    public void setOnCallHistoryListener(onCallHistoryListener onCallHistoryListener) {

    }

    public abstract  void setCallTimeOut(onIMTimeOutListener onIMTimeOutListener);

    public abstract onIMTimeOutListener getTimeOutListener();

    public abstract onWaitingRoomListener getWaitingListener();

    public abstract onCallHistoryListener getOnCallHistoryListener();


}
