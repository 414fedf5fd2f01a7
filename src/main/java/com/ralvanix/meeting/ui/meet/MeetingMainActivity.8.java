package com.ralvanix.meeting.ui.meet;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.constant.LocalDataConst;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.bean.meet.MeetChatModel;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.ui.dialog.MeetChatDialog;
import com.ralvanix.meeting.ui.dialog.MeetDetailsDialog;
import com.ralvanix.meeting.ui.dialog.MeetUserListDialog;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DrawMenuDialog;
import com.ralvanix.meeting.widget.DrawPenView;
import com.ralvanix.meeting.widget.FloatWindow;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;
import com.tencent.trtc.customcamera.helper.CustomFrameRender;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {
    private Map<String, MemberEntity> allManagerMemberDataMap;
    private CopyOnWriteArrayList<String> enterUserIds;
    public String floatUserId;
    private HashMap<String, CustomFrameRender> mCustomOtherMemberRemoteRenderMap;
    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;
    private List<MemberEntity> mMemberInMeetingEntityList;
    private MemberListAdapter mMemberListAdapter;
    private FloatWindow mFloatWindow = null;
    private boolean isCreating = false;
    private boolean isHosId = false;
    private boolean isLock = false;
    public ImMeesageMg imMeesageMg;
    private boolean canSpeak = false;
    CountDownTimer mCountDownTimerUtils;
    private TRTCMeeting mTRTCMeeting;
    List<MemberEntity> CallerMemberList = new ArrayList<>();

    /**
     * Takes this user's speaking rights away: camera and mic off, own entry removed from the list,
     * float and lock state rebuilt. isSelfCancleSelf only picks which toast is shown.
     */
    private void cancelSelf(boolean isSelfCancleSelf) {
        if (!TextUtils.isEmpty(floatUserId) && floatUserId.equals(mViewModel.sysId.get())) {
            floatUserId = "";
            initLockRes(false);
        }
        mViewModel.getUserRole().setValue(3);
        canSpeak = false;
        showHandStatus(false);
        changeHandStatus(false);
        mTRTCMeeting.stopCameraPreview();
        MemberEntity memberEntity;
        // Own entry is at index 1 while isSub is true, otherwise at index 0. The same rule is used
        // in setMic.
        if (isSub) {
            memberEntity = mMemberInMeetingEntityList.get(1);
        } else {
            memberEntity = mMemberInMeetingEntityList.get(0);
        }
        binding.txcloudView.showOrHideSelfMiniFloatVideoView(false, binding.txcloudView.getMemberEntity());
        if (!TextUtils.isEmpty(floatUserId) && floatUserId.equals(mViewModel.sysId.get()))
            this.mMemberInMeetingEntityList.get(0).setVideoAvailable(false);
        memberEntity.setVideoAvailable(false);
        mTRTCMeeting.muteLocalAudio(true);
        memberEntity.setAudioAvailable(false);
        if (isVideoFloat && floatUserId.equals(mViewModel.sysId.get())) {
            this.mMemberInMeetingEntityList.get(0).setAudioAvailable(false);
            this.mMemberInMeetingEntityList.get(0).setVideoAvailable(false);
        }
        binding.txcloudView.getMemberEntity().setAudioAvailable(false);
        binding.txcloudView.showOrHideSelfMiniFloatVideoView(false, binding.txcloudView.getMemberEntity());
        if (mPageIndex == 0 && isVideoFloat) binding.txcloudView.setVisibility(View.GONE);
        if (isSelfCancleSelf) {
            ToastUtils.showShort(getResources().getString(R.string.user_cancel_user));
        } else {
            ToastUtils.showShort(getResources().getString(R.string.host_cancel_user));
        }
        mOpenCamera = false;
        openLocalAudio = false;
        // The cached manager map is pushed back through LiveData so observers of the member panel
        // see the mic change.
        if (allManagerMemberDataMap.get(mViewModel.sysId.get()) != null) {
            allManagerMemberDataMap.get(mViewModel.sysId.get()).setAudioAvailable(openLocalAudio);
            mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
        }
        //会议成员列表移除自己
        removeMemberEntity(mViewModel.sysId.get());
        mMemberListAdapter.setCanSpeak(canSpeak);
        mMemberListAdapter.notifyItemRemoved(1);
        mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
        mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount(), "isScreen");
        // When floating and only two entries remain, entry 0 is the floating copy. Removing self
        // leaves nothing to float, so that copy is dropped too and the pager leaves sub state.
        if (isVideoFloat && mMemberInMeetingEntityList.size() == 2) {
            isVideoFloat = false;
            floatUserId = "";
            removeMemberEntity(mMemberInMeetingEntityList.get(0).getUserId());
            setAdapterAndPageManagerSubState(false);
            mMemberListAdapter.notifyItemRemoved(0);
            mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
            mMemberListAdapter.notifyItemChanged(0);
        } else if (!mMemberInMeetingEntityList.get(0).getUserId().contains("sub") && isVideoFloat) {
//既不是分享
            if (mMemberInMeetingEntityList != null && mMemberInMeetingEntityList.size() > 0 && mViewModel.hostId.getValue() != null) {
                // 恢复成主持者设置的弹窗画面
                if (!floatUserId.equals(mViewModel.hostId.getValue()) && !isLock) {
                    switchFloatOtherBigView(mViewModel.hostId.getValue());
                }
            }
        }

        floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
        // With only this user left, or a share at entry 0, there is nothing to lock, so the lock
        // state and icon are reset.
        if (mMemberInMeetingEntityList.size() == 1 || mMemberInMeetingEntityList.get(0).getUserId().contains("sub")) {
            initLockRes(false);
            showLockLock(false);
        }
        initOval();
        getAllMeetingUserListFromService();
    }

    /**
     * Waits 80 ms on a timer, then posts a "float_value" partial refresh on the main thread. The
     * second argument of notifyItemRangeChanged is an item count, so callers pass getItemCount() -
     * 1 as that count.
     */
    private void floatValueChange(int min, int max) {
        Observable.timer(80, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        mMemberListAdapter.notifyItemRangeChanged(min, max, "float_value");
                    }
                });
    }

    /**
     * 切换主持者
     */
    public void setHost(String hostId) {
        //更新缓存的数据源
        for (MemberEntity member : allManagerMemberDataMap.values()) {
            // Every cached member's flag is recomputed, so only entries whose id equals hostId end
            // up as host.
            member.setHost(member.getUserId().equals(hostId));
        }
        //将这个以前hosted的人物状态改变
        MemberEntity host = new MemberEntity();
        for (MemberEntity member : mMemberInMeetingEntityList) {
            if (member.isHost()) {
                member.setHost(false);
                //通知更新失去权限的人
                mMemberListAdapter.notifyItemRangeChanged(mMemberInMeetingEntityList.indexOf(member), mMemberListAdapter.getItemCount(), "HOST");
            }
            if (member != null && member.getUserId().equals(hostId)) {
                host = member;
            }
        }
        //同时设置新的hosted
        host.setHost(true);
        isHosId = mViewModel.sysId.get().equals(hostId);
        mViewModel.hostIdData.setValue(hostId);
        if (mViewModel.sysId.get().equals(hostId)) {
            ToastUtils.showShort(R.string.member_ownerhoster);
        } else {
            ToastUtils.showShort(String.format(getString(R.string._member_ownerhoster), host.getUserName()));
        }

        mViewModel.hostId.setValue(hostId);

//        通知权限交接

        mMemberListAdapter.notifyItemRangeChanged(mMemberInMeetingEntityList.indexOf(host), mMemberListAdapter.getItemCount(), "HOST");
        if (isVideoFloat && !TextUtils.isEmpty(floatUserId)) {
            // The floating copy at entry 0 keeps its own host flag. It is recomputed from
            // floatUserId instead of relying on the list loop.
            this.mMemberInMeetingEntityList.get(0).setHost(floatUserId.equals(mViewModel.hostId.getValue()));
            mMemberListAdapter.notifyItemChanged(0, "HOST");
        }
        binding.txcloudView.getMemberEntity().setHost(mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
        binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
        getAllMeetingUserListFromService();
    }

    /**
     * 屏幕分享开始
     */
    @Override
    public void onScreenCaptureStarted() {
        LogUtils.i("事件分析消息---onScreenCaptureStarted-- ");
    }

    /**
     * 屏幕分享暂停
     */
    @Override
    public void onScreenCapturePaused() {
        LogUtils.i("事件分析消息---onScreenCapturePaused-- ");
    }

    /**
     * 屏幕分享继续
     */
    @Override
    public void onScreenCaptureResumed() {
        LogUtils.i("事件分析消息---onScreenCaptureResumed-- ");
    }

    /**
     * 屏幕分享停止
     */
    @Override
    public void onScreenCaptureStopped(int reason) {
        LogUtils.i("事件分析消息---onScreenCaptureStopped-- ");
    }

    @Override
    public void onTimeOut() {
        LogUtils.i("事件分析消息---onTimeOut-- ");
    }

    /**
     * Runs when the call countdown ends. Every callee still pending is treated as unanswered,
     * reported to the server as a comma list, and a "timeout" IM is sent to each member in the
     * room.
     */
    public void outCall() {
        if (CallerMemberList != null && CallerMemberList.size() > 0) {
            ToastUtils.showShort(getString(R.string.call_timeout));
            List<String> removeMember = new ArrayList<>();
            //发送无人接听挂断消息
            for (Iterator<MemberEntity> iterator = CallerMemberList.iterator(); iterator.hasNext(); ) {
                MemberEntity member = iterator.next();
                iterator.remove(); // 安全删除元素
                removeMember.add(member.getUserId());
                onUserLeaveRoom(member.getUserId());
            }
            StringBuilder userids = new StringBuilder();
            for (String userId : removeMember) {
                userids.append(userId + ",");
            }
            String usersStr = userids.toString();
            if (!TextUtils.isEmpty(usersStr)) {
                // Drops the trailing comma, e.g. "u1,u2," becomes "u1,u2". The server call is
                // skipped when no ids were collected.
                usersStr = usersStr.substring(0, usersStr.length() - 1);
                mViewModel.callTimeOut(mViewModel.roomId.get(), usersStr);
            }
            //给已经在线的成员发送信息
            for (int i = 0; i < mMemberInMeetingEntityList.size(); i++) {
                MemberEntity member = mMemberInMeetingEntityList.get(i);
                String userId = member.getUserId();
                ImUserModel model = new ImUserModel();
                model.userId = mViewModel.sysId.get();
                model.roomid = mViewModel.roomId.get();
                model.userAvatar = member.getUserAvatar();
                model.userName = member.getUserName();
                model.msgType = "1002";
                model.action = "timeout";
                imMeesageMg.call(model, userId);
            }
            for (int i = 0; i < CallerMemberList.size(); i++) {
                MemberEntity member = CallerMemberList.get(i);
                String userId = member.getUserId();
                ImUserModel model = new ImUserModel();
                model.userId = mViewModel.sysId.get();
                model.roomid = mViewModel.roomId.get();
                model.userAvatar = member.getUserAvatar();
                model.userName = member.getUserName();
                model.msgType = "1002";
                model.action = "timeout";
                imMeesageMg.call(model, userId);
            }
            CallerMemberList.clear();
        }
        // Expects the call countdown to still be set. It is cancelled and nulled so onDestroy does
        // not cancel it again.
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils = null;
    }

    MeetDetailsDialog meetDetailsDialog;
    MeetChatDialog meetChatDialog;
    MeetUserListDialog meetUserListDialog;
    public int mPageIndex;

    /**
     * 显示批注菜单
     *
     * @param anchorView
     */
    public void showDrawMenuDialog(View anchorView, boolean showGraph) {
        // The dialog is built once and reused. The listener is reattached on every show, and pen
        // calls do nothing while drawPenView is null.
        if (drawMenuDialog == null) {
            drawMenuDialog = new DrawMenuDialog(this);
            drawMenuDialog.setPosition(BubbleDialog.Position.TOP).setOffsetY(-10);
        }
        drawMenuDialog.showGraph(showGraph);
        drawMenuDialog.setClickedView(anchorView);
        drawMenuDialog.setOnMenuChooseListener(new DrawMenuDialog.onMenuChooseListener() {
            @Override
            public void setColor(int color) {
                if (drawPenView != null) {
                    drawPenView.setPenColor(color);
                }
            }

            @Override
            public void setSize(int size) {
                LogUtils.i("setOnMenuChooseListener---:" + size);
                if (drawPenView != null) {
                    drawPenView.setPenSize(size);
                }
            }

            @Override
            public void setType(int type) {
                if (drawPenView != null) {
                    drawPenView.setDrawType(type);
                }
            }
        });
        drawMenuDialog.show();
    }

    private DrawMenuDialog drawMenuDialog;
    private DrawPenView drawPenView;

    private void exitMeetingConfirm() {
        // Custom renders are stopped before leaving the room, and the map is cleared so no stopped
        // render is reused.
        if (mCustomOtherMemberRemoteRenderMap != null) {
            for (CustomFrameRender customFrameRender : mCustomOtherMemberRemoteRenderMap.values()) {
                if (customFrameRender != null)
                    customFrameRender.stop();
            }
            mCustomOtherMemberRemoteRenderMap.clear();
        }
        if (mCustomSelfFrameRenderFloat != null)
            mCustomSelfFrameRenderFloat.stop();
        // Only the creator destroys the room, and roomId must parse as an int. requireNonNull
        // throws if roomId is null. Everyone else just leaves.
        if (isCreating)
            mTRTCMeeting.destroyMeeting(Integer.parseInt(Objects.requireNonNull(mViewModel.roomId.get())), null);
        else mTRTCMeeting.leaveMeeting(null);

        finish();

    }

    private boolean isShowMenu = true;

    /**
     * Toggles the head bar, float menu and float window together. isShowMenu tracks which state is
     * current.
     */
    public void onIsMenuShow() {
        if (isShowMenu) {
            binding.headBar.setVisibility(View.GONE);
            binding.floatMenu.setVisibility(View.GONE);
            isShowMenu = false;
            if (mFloatWindow != null) {
                mFloatWindow.setHideView();
            }
            // Removes any pending auto-hide so a hidden menu is not toggled again later.
            ThreadUtils.getMainHandler().removeCallbacks(runnable);
        } else {
            binding.headBar.setVisibility(View.VISIBLE);
            binding.floatMenu.setVisibility(View.VISIBLE);
            if (mFloatWindow != null) {
                mFloatWindow.setShowView();
            }
            isShowMenu = true;
            // Only one auto-hide is kept pending. The menu hides again 3000 ms after it is shown.
            ThreadUtils.getMainHandler().removeCallbacks(runnable);
            ThreadUtils.runOnUiThreadDelayed(runnable, 3000);
        }

    }

    public boolean isVideoFloat = false;
    private boolean isSub = false;
    private boolean mOpenCamera;
    private boolean openLocalAudio;


    public void setMic() {
        LogUtils.i("setMic  available--" + openLocalAudio);
        // Toggling is ignored unless this user has speaking rights.
        if (!canSpeak) return;
        MemberEntity memberEntity;
        // When isSub is true, this user's own entry sits at index 1, otherwise at index 0.
        if (isSub) {
            memberEntity = mMemberInMeetingEntityList.get(1);
        } else {
            memberEntity = mMemberInMeetingEntityList.get(0);
        }
        if (openLocalAudio) {
            binding.imgMic.setImageResource(R.mipmap.meeting_icon_micphone_off);
        } else {
            binding.imgMic.setImageResource(R.mipmap.meeting_icon_micphone);
        }
        // openLocalAudio still holds the old state here, so an open mic gets muted and a closed
        // one unmuted. The flag is then flipped to the new state before the entity and views copy
        // it.
        mTRTCMeeting.muteLocalAudio(openLocalAudio);
        openLocalAudio = !openLocalAudio;
        memberEntity.setAudioAvailable(openLocalAudio);
        mMemberListAdapter.notifyItemRangeChanged(mMemberInMeetingEntityList.indexOf(memberEntity), mMemberListAdapter.getItemCount(), "isMuteAudio");
        // Entry 0 is a separate floating copy of the floated user, so it is updated by hand when
        // that user is this user.
        if (isVideoFloat && floatUserId.equals(mViewModel.sysId.get())) {
            mMemberInMeetingEntityList.get(0).setAudioAvailable(openLocalAudio);
            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
        }
        binding.txcloudView.getMemberEntity().setAudioAvailable(openLocalAudio);
        binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
        if (allManagerMemberDataMap.get(mViewModel.sysId.get()) != null) {
            allManagerMemberDataMap.get(mViewModel.sysId.get()).setAudioAvailable(openLocalAudio);
            mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
        }
    }


    public void showDetailsDialog() {
        if (meetDetailsDialog == null) {
            meetDetailsDialog = new MeetDetailsDialog();
        }
        showDialog(meetDetailsDialog);
    }

    List<MeetChatModel> mMeetChatModels = new ArrayList<>();

    /**
     * mMeetChatModels collects messages not yet handed to the dialog and is emptied after every
     * show.
     */
    public void showMeetChatDialog() {
        if (meetChatDialog == null) {
            meetChatDialog = new MeetChatDialog(mMeetChatModels);
        } else {
            meetChatDialog.notifyData(mMeetChatModels);
        }
        showDialog(meetChatDialog);
        mMeetChatModels.clear();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        binding.headBar.setRoomRightImg();
    }

    @Override
    public void onDestroy() {
        // The delegate is detached before stopping capture and preview, so no further meeting
        // callbacks reach this finishing activity.
        super.onDestroy();
        unRegisterEventBus();
        imMeesageMg.setMeetingRoomListener(null);
        if (CallerMemberList != null && CallerMemberList.size() > 0) {
            CallerMemberList.clear();
        }
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        // Clears the line-busy flag when the meeting screen goes away.
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, false);
        mTRTCMeeting.setDelegate(null);
        mTRTCMeeting.stopScreenCapture();
        mTRTCMeeting.stopCameraPreview();
        isLock = false;
        stopRecording();
        if (meetUserListDialog != null) {
            meetUserListDialog = null;
        }
        if (enterUserIds != null) {
            enterUserIds.clear();
            enterUserIds = null;
        }

    }
}
