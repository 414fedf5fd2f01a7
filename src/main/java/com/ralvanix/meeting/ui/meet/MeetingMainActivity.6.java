package com.ralvanix.meeting.ui.meet;

import android.content.DialogInterface;
import com.blankj.utilcode.util.LogUtils;
import com.github.guanpy.wblib.utils.OperationUtils;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDef;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.MeetingVideoView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate,
        onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {

    private boolean mOpenCamera;
    private MemberListAdapter mMemberListAdapter;
    private List<MemberEntity> mMemberInMeetingEntityList;
    private TRTCMeeting mTRTCMeeting;
    private List<MemberEntity> mVisibleVideoStreams;
    public boolean isVideoFloat = false;
    public boolean isVolume;
    private Map<String, MemberEntity> allInMeetingMemberDataMap;
    private Map<String, MemberEntity> allManagerMemberDataMap;

    public String floatUserId;
    // 是否锁定局部屏幕
    private boolean isLock = false;
    private boolean canSpeak = false;


    @Override
    public void onUserVolumeUpdate(String userId, int volume) {
        MemberEntity remoteEntity = allInMeetingMemberDataMap.get(userId);
        if (remoteEntity == null) return;
        /**矫正音量值*/
        int tempVolume = 0;
        if (volume > 10) {
            tempVolume = volume / 20;
        }
        // Maps the raw volume to a small level: 10 or below gives 0, otherwise volume / 20, so 55
        // gives 2 and 100 gives 5. The same mapping is repeated below for the float view and for
        // the own mini view.
        remoteEntity.setAudioVolume(tempVolume);

        /**判断是否存在悬浮视频等*/
        if (isVolume == false && isVideoFloat && mMemberInMeetingEntityList.size() > 1) {
            //悬浮的视频大屏view
            MemberEntity bigMember = mMemberInMeetingEntityList.get(0);
            if (floatUserId != null) {

                // The big view moves to a louder speaker only when it shows someone else,
                // currentFromItem is 0, the volume is above 30 and the view is not locked.
                if (!floatUserId.equals(userId) && currentFromItem == 0 && volume > 30 && !isLock) {
                    floatUserId = userId;
                    // Held true for the rest of the switch, so a volume callback arriving during
                    // the switch does not start a second one. It is cleared again before this
                    // method returns.
                    isVolume = true;
                    if (userId.equals(mViewModel.sysId.get())) {
                        onFloatSelfBigView();
                    } else {
                        startPullOtherRemoteUpdate(remoteEntity);
                        floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                        boolean isVideoHasFall = false;
                        // If the speaker's stream is already among the visible streams, its view
                        // is not started a second time.
                        if (mVisibleVideoStreams != null && mVisibleVideoStreams.size() > 0) {
                            for (MemberEntity user : mVisibleVideoStreams) {
                                if (user.getUserId().equals(userId)) {
                                    isVideoHasFall = true;
                                    break;
                                }
                            }
                        }
                        if (!isVideoHasFall) {
                            MeetingVideoView videoView = remoteEntity.getMeetingVideoView();
                            // Playback starts only once per view. The playing flag is set before
                            // startRemoteView, so a repeated event does not attach the same view
                            // again.
                            if (!remoteEntity.isMuteVideo() && remoteEntity.isVideoAvailable() && !videoView.isPlaying()) {
                                videoView.setPlaying(true);
                                mTRTCMeeting.startRemoteView(userId, videoView.getPlayVideoView(), null);
                                videoView.refreshParent();
                            }
                        }
                    }
                    isVolume = false;
                }
                if (floatUserId.equals(userId)) {
                    int temp = 0;
                    if (volume > 10) {
                        temp = volume / 20;
                    }
                    bigMember.setAudioVolume(temp);
                    // The "float_value" payload lets the adapter update only the float part of
                    // each item rather than fully rebinding it.
                    mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount(), "float_value");
                }
            }
        }
        /**更新音波*/
        mMemberListAdapter.notifyItemRangeChanged(mMemberInMeetingEntityList.indexOf(remoteEntity), mMemberListAdapter.getItemCount(), "volume");

        /**自己的音量*/
        int myTempVolume = 0;
        if (volume > 10) {
            myTempVolume = volume / 20;
        }
        if (mViewModel.sysId.get() != null && userId.equals(mViewModel.sysId.get())) {
            // The local user's level also goes to the own mini float view, which is redrawn with
            // the current camera state.
            binding.txcloudView.getMemberEntity().setAudioVolume(myTempVolume);
            binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
        }
    }


    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        LogUtils.i("事件分析消息---onUserVideoAvailable-用户视频流更新- userId=" + userId + " available=" + available + " isVideoFloat=" + isVideoFloat + " floatUserId=" + floatUserId);

        MemberEntity remoteUser = allInMeetingMemberDataMap.get(userId);
        if (remoteUser == null) return;
        mTRTCMeeting.setRemoteViewFillMode(userId, 1);
        // The manager map is updated in place. The same map is then set on the LiveData again so
        // that its observers are notified.
        if (allManagerMemberDataMap.get(userId) != null) {
            allManagerMemberDataMap.get(userId).setVideoAvailable(available);
            mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
        }

        /**视频更新数据*/
        if (remoteUser != null) {
            // Marks the entry for refresh. Whether the view must be attached follows the new
            // availability.
            remoteUser.setNeedFresh(true);
            remoteUser.setVideoAvailable(available);
            remoteUser.getMeetingVideoView().setNeedAttach(available);
            mMemberInMeetingEntityList.set(mMemberInMeetingEntityList.indexOf(remoteUser), remoteUser);
            mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(remoteUser));
        }

        // 悬浮大屏正显示该用户时，重新挂载其视频
        if (isVideoFloat && floatUserId.equals(userId)) {
            if (floatUserId.equals(mViewModel.sysId.get())) {
                onFloatSelfBigView();
            } else {
                startPullOtherRemoteUpdate(remoteUser);
                mTRTCMeeting.startRemoteView(remoteUser.getUserId(),
                        remoteUser.getMeetingVideoView().getPlayVideoView(), null);
            }
            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
        }

    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        LogUtils.i("事件分析消息---onUserSubStreamAvailable--辅流-- userId=" + userId + "  available=" + available);
        // 辅流关闭时同步关闭共享
        if (!available) {
            binding.getClickproxy().close();
        } else {
            // 辅流开启时关闭白板操作开关
            OperationUtils.getInstance().ENABLE = false;
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        LogUtils.i("事件分析消息---onUserAudioAvailable-用户麦克风变换- userId=" + userId + "  available=" + available);
        MemberEntity remoteUser = allInMeetingMemberDataMap.get(userId);
        if (remoteUser == null) return;
        if (allManagerMemberDataMap.get(userId) != null) {
            allManagerMemberDataMap.get(userId).setAudioAvailable(available);
            mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
        }

        /**音频更新数据*/
        if (remoteUser != null) {
            remoteUser.setAudioAvailable(available);
            mMemberInMeetingEntityList.set(mMemberInMeetingEntityList.indexOf(remoteUser), remoteUser);
            mMemberListAdapter.notifyItemRangeChanged(mMemberInMeetingEntityList.indexOf(remoteUser),
                    mMemberListAdapter.getItemCount(), "isMuteAudio");
        }

        if (isVideoFloat && userId.equals(floatUserId)) {
            MemberEntity memberEntity = mMemberInMeetingEntityList.get(0);
            memberEntity.setAudioAvailable(available);
            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
        }
        // The check below runs 280 ms later on the main thread. It reads the member list, float
        // and lock state as they are at that time, while userId and available stay those of this
        // event.
        Observable.timer(280, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // With canSpeak the big view falls back to the local user when no one else
                        // has the microphone open. Without it, it falls back to the host instead.
                        if (canSpeak) {
                            if (isVideoFloat && mMemberInMeetingEntityList != null
                                    && mMemberInMeetingEntityList.size() > 0 && mViewModel.sysId.get() != null) { // 悬浮模式下检查是否只有自己开麦
                                // 是否全是自己 是 true 否则false
                                boolean isAllAvailable = true;
                                for (MemberEntity member : mMemberInMeetingEntityList) {
                                    if (member.isAudioAvailable() && !member.getUserId().equals(mViewModel.sysId.get())) {
                                        isAllAvailable = false;
                                        break;
                                    }
                                }
                                if (isAllAvailable && !floatUserId.equals(mViewModel.sysId.get()) && !isLock) {
                                    floatUserId = mViewModel.sysId.get();
                                    onFloatSelfBigView();
                                    floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                                }
                            }
                            if (mViewModel.sysId.get() != null && userId.equals(mViewModel.sysId.get())) {
                                binding.txcloudView.getMemberEntity().setAudioAvailable(available);
                                binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                            }
                        } else {
                            // Without canSpeak this check needs a host id rather than a local id.
                            // The loop still ignores only the local user.
                            if (isVideoFloat && mMemberInMeetingEntityList != null && mMemberInMeetingEntityList.size() > 0 && mViewModel.hostId.getValue() != null) { // 悬浮模式下检查是否只有自己开麦
                                // 是否全是自己 是 true 否则false
                                boolean isAllAvailable = true;
                                for (MemberEntity member : mMemberInMeetingEntityList) {
                                    if (member.isAudioAvailable() && !member.getUserId().equals(mViewModel.sysId.get())) {
                                        isAllAvailable = false;
                                        break;
                                    }
                                }
                                if (isAllAvailable && !floatUserId.equals(mViewModel.hostId.getValue()) && !isLock) {
                                    switchFloatOtherBigView(mViewModel.hostId.getValue());
                                    floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                                }
                            }
                            if (mViewModel.sysId.get() != null && userId.equals(mViewModel.sysId.get())) {
                                binding.txcloudView.getMemberEntity().setAudioAvailable(available);
                                binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                            }
                        }

                    }
                });

    }


    /**
     * Shows the given member in the big view. If that member is not in the list it returns false
     * and leaves floatUserId unchanged. Callers refresh the float items themselves.
     */
    private boolean switchFloatOtherBigView(String userID) {
        MemberEntity otherItem = null;
        for (MemberEntity itemTemp : mMemberInMeetingEntityList) {
            if (itemTemp.getUserId().equals(userID)) {
                otherItem = itemTemp;
                break;
            }
        }
        if (otherItem != null) {
            floatUserId = userID;
            startPullOtherRemoteUpdate(otherItem);
            return true;
        }
        return false;

    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCMeetingDef.UserInfo userInfo) {
        LogUtils.i("事件分析消息---onRecvRoomTextMsg  message=" + message);
    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCMeetingDef.UserInfo userInfo) {
        LogUtils.i("事件分析消息---onRecvRoomCustomMsg  cmd=" + cmd);
        LogUtils.i("事件分析消息---onRecvRoomCustomMsg  message=" + message);
    }

    /**
     * Voice-driven switching of the big view happens only while this is 0.
     */
    private int currentFromItem = -1;

}
