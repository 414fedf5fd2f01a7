package com.ralvanix.meeting.ui.meet;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.guanpy.wblib.utils.OperationUtils;
import com.google.gson.Gson;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.MeetingUserBody;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.bean.user.WinUser;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.MeetingPageLayoutManager;
import com.ralvanix.meeting.widget.MeetingPageLayoutScreenManager;
import com.ralvanix.meeting.widget.MeetingVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;
import com.tencent.trtc.customcamera.helper.CustomFrameRender;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * Describe:会议主界面
 * </p>
 */
public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener,
        onIMTimeOutListener
{
    /**
     * In-meeting members keyed by userId; removeMemberEntity depends on it holding the same
     * objects as mMemberInMeetingEntityList.
     */
    private Map<String, MemberEntity> allInMeetingMemberDataMap;
    private MemberListAdapter mMemberListAdapter;//所有成员列表
    // 存放所有成员数据：key为用户ID, value为成员数据
    private Map<String, MemberEntity> allManagerMemberDataMap;
    /**
     * One remote renderer per entered userId, registered with TRTCCloud on entry.
     */
    private HashMap<String, CustomFrameRender> mCustomOtherMemberRemoteRenderMap;
    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;
    private MeetingPageLayoutManager pageLayoutManager;
    private MeetingPageLayoutScreenManager pageLayoutScreenManager;
    /**
     * Tile order for the adapter. Item 0 is either the float/self tile or the screen share.
     */
    private List<MemberEntity> mMemberInMeetingEntityList;
    private List<MemberEntity> memberNoFloatAndSubEntities;
    private List<MeetingUserBody> allMeetingUserBodyS = new CopyOnWriteArrayList<>();
    /**
     * Ids waiting for actionEnter, oldest first. Each is removed once handled.
     */
    private CopyOnWriteArrayList<String> enterUserIds;
    private boolean isSub = false;
    private boolean isHosId = false;
    public boolean isVideoFloat = false;
    private boolean canSpeak = false;
    /**
     * Members called but not yet entered. Their entry is removed when they join.
     */
    List<MemberEntity> CallerMemberList = new ArrayList<>();
    private boolean isInitCall = false;
    /**
     * True while a drain of enterUserIds is running.
     */
    private boolean isActionEnter = false;
    /**
     * Empty string while no user is floated.
     */
    public String floatUserId;

    /**
     * Returns the entity's list position from before removal, so callers can notify the adapter.
     * Returns -1 when userId is not in the meeting map, and then nothing is removed.
     */
    private int removeMemberEntity(String userId)
    {
        MemberEntity mMemberEntity = allInMeetingMemberDataMap.remove(userId);
        if (mMemberEntity != null) {
            // The index is taken before removal; afterwards indexOf would return -1.
            int index = mMemberInMeetingEntityList.indexOf(mMemberEntity);
            mMemberInMeetingEntityList.remove(mMemberEntity);
            memberNoFloatAndSubEntities.remove(mMemberEntity);
            if (CallerMemberList != null && CallerMemberList.size() > 0) {
                CallerMemberList.remove(mMemberEntity);
            }
            return index;
        } else {
            return -1;
        }

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LogUtils.i("事件分析消息---onError-----" + errorMsg);
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        LogUtils.i("事件分析消息---onRoomDestroy--解散房间--roomId=" + roomId);
        // Exit handling runs before finish so the room is left while the activity still exists.
        exitMeetingConfirm();
        finish();
    }

    @Override
    public void RemotelyExitRoom(int i) {
        //1移除了会议  2会议解散
        LogUtils.i("事件分析消息---RemotelyExitRoom--被移出--i=" + i);
        // Code 1 (removed) is ignored for the host; code 2 (disbanded) always exits. Other codes
        // do nothing.
        if (i == 1 && !isHosId) {
            ToastUtils.showShort(getString(R.string.remove_room));
            exitMeetingConfirm();
            finish();
        } else if (i == 2) {
            ToastUtils.showShort(getString(R.string.room_disbanded));
            exitMeetingConfirm();
            finish();
        }
    }

    @Override
    public void onUserEnterRoom(String userId) {
        LogUtils.i("事件分析消息---onUserEnterRoom--用户进入房间-userId=" + userId);
        // Entries queue up here. isActionEnter lets only one drain run at a time, and ids added
        // during a drain are picked up by its recursive calls.
        enterUserIds.add(userId);
        if (!isActionEnter) {
            isActionEnter = true;
            actionEnter();
        }
    }

    // 依次处理进入房间的用户，处理完一个后递归处理下一个
    private void actionEnter() {
        // Stops without clearing isActionEnter, so no further drain starts once the activity is
        // finishing.
        if (isFinishing()) { return; }
        isActionEnter = true;
        if (enterUserIds == null || enterUserIds.size() == 0) {
            isActionEnter = false;
            return;
        }
        String userId = enterUserIds.get(0);
        LogUtils.i("事件分析---onUserEnterRoom-actionEnter-处理-userId=" + userId, "isVideoFloat=" + isVideoFloat);
        boolean isSpeaker = true;
        // Share streams always count as speakers; other ids are checked against the meeting user
        // list.
        if (!userId.endsWith("_sub")) {
            isSpeaker = isSpeakEnterUserById(userId);
        }
        LogUtils.i("事件分析---onUserEnterRoom-actionEnter-处理-isSpeaker=" + isSpeaker);
        LogUtils.i("事件分析---onUserEnterRoom-actionEnter-处理-isSpeaker=" + new Gson().toJson(allMeetingUserBodyS));
        if (isSpeaker) {
            boolean hasEnter = false;
            if (CallerMemberList != null && CallerMemberList.size() > 0) {
                for (MemberEntity entity : CallerMemberList) {
                    if (entity.getUserId().equals(userId)) {
                        hasEnter = true;
                        // A called member who arrives is floated only if there is no share, no
                        // float yet and at least two tiles. isInitCall is true only for the
                        // duration of these two calls.
                        if (!isSub && mMemberInMeetingEntityList.size() > 1 && !isVideoFloat) {
                            isInitCall = true;
                            initFloat(entity);
                            scrollToPageDelay(1);
                            isInitCall = false;
                        }
                        entity.setCall(false);
                        entity.setNeedFresh(true);
                        mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(entity));
                        // Removing from CallerMemberList inside its for-each loop works only
                        // because the loop breaks right after. Without the break, the next
                        // iteration would fail.
                        CallerMemberList.remove(CallerMemberList.indexOf(entity));
                        enterUserIds.remove(userId);
                        if (allManagerMemberDataMap.get(entity.getUserId()) != null) {
                            allManagerMemberDataMap.get(entity.getUserId()).setCall(false);
                            mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
                        }
                        break;
                    }
                }
            }
            if (!hasEnter) {
                // Position reported to the adapter for the new tile. A plain user goes to index 0
                // unless index 0 already holds a screen share (any id containing "sub") or the
                // float is active; then they are appended. A "_sub" user always reports 0.
                int insertIndex = 0;
                if (!userId.endsWith("_sub")) {
                    if (mMemberInMeetingEntityList.size() > 0 && !TextUtils.isEmpty(mMemberInMeetingEntityList.get(0).getUserId()) && mMemberInMeetingEntityList.get(0).getUserId().contains("sub")) {
                        insertIndex = mMemberInMeetingEntityList.size();
                    } else if (isVideoFloat) {
                        insertIndex = mMemberInMeetingEntityList.size();
                    }
                }
                MemberEntity entity = new MemberEntity();
                entity.setCall(false);
                MeetingVideoView mMeetingVideoView = new MeetingVideoView(this);
                mMeetingVideoView.setMeetingUserId(userId);
                mMeetingVideoView.setNeedAttach(false);
                String sysId = userId;
                if (userId.endsWith("_sub")) {
                    isSub = true;
                    boolean hasRemove = false;
                    // A screen share replaces the float. Item 0, the float entry, is dropped, the
                    // float view is hidden, and floatUserId is cleared before the share is added.
                    if (isVideoFloat) {
                        isVideoFloat = false;
                        binding.txcloudView.setVisibility(View.GONE);
                        mMemberInMeetingEntityList.remove(0);
                        hasRemove = true;
                    }
                    floatUserId = "";
                    initLockRes(false);
                    // Window lookups use the owner's id. For example, "1234567_sub" becomes
                    // "1234567". replaceAll removes every "_sub", not only the suffix.
                    sysId = userId.replaceAll("_sub", "");
                    mMemberListAdapter.setSub(true);
                    pageLayoutManager.setHasSub(isSub);
                    pageLayoutScreenManager.setHasSub(isSub);
                    OperationUtils.getInstance().init();
                    // Always true inside this branch.
                    binding.acbTag.setEnabled(userId.endsWith("_sub"));
                    // Sent only after the share state is set, so rebinding sees isSub already
                    // true.
                    if (hasRemove) { mMemberListAdapter.notifyItemRemoved(0); }
                }
                entity.setUserId(userId);
                entity.setUserName("");
                entity.setMuteVideo(false);
                entity.setVideoAvailable(false);
                entity.setAudioAvailable(false);
                entity.setShowAudioEvaluation(true);
                entity.setShowUserArea(!userId.endsWith("_sub"));
                entity.setHost(userId.equals(mViewModel.hostId.getValue()));
                // Only real users go into the manager map; their name and avatar are filled in by
                // the async lookup below.
                if (!userId.endsWith("_sub")) {
                    allManagerMemberDataMap.put(userId, entity);//用户信息在后面异步更新
                }
                MemberEntity finalEntity = entity;
                // Non-share ids of 7 or more characters are looked up as phone users. Shares and
                // shorter ids go to the window lookup with the stripped sysId. Errors are ignored,
                // which leaves the name empty.
                if (!userId.endsWith("_sub") && userId.length() >= 7) {
                    mViewModel.queryPhoneBySysId(userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .unsubscribeOn(Schedulers.io())
                            .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<UserBody>>()
                            {
                                @Override
                                public void onSubscribe(Disposable d) {}

                                @Override
                                public void onNext(BaseResponseBody<UserBody> userEntityBaseResponseBody) {
                                    if ("200".equals(userEntityBaseResponseBody.getCode()) && userEntityBaseResponseBody.getData() != null) {
                                        finalEntity.setUserName("" + userEntityBaseResponseBody.getData().getUserName());
                                        finalEntity.setUserAvatar(userEntityBaseResponseBody.getData().getHead());
                                        finalEntity.setPhoneId(userEntityBaseResponseBody.getData().getPhoneId());
                                        // The position is looked up when the response arrives,
                                        // because the list may have shifted since the request.
                                        mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(finalEntity), "user_info");
                                        mViewModel.managerMemberEntities.setValue(memberNoFloatAndSubEntities);

                                        if (!userId.endsWith("_sub")) {
                                            allManagerMemberDataMap.put(finalEntity.getUserId(), finalEntity);
                                            mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {}

                                @Override
                                public void onComplete() {}
                            });
                } else {
                    mViewModel.queryWinBySysId(sysId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .unsubscribeOn(Schedulers.io())
                            .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<WinUser>>()
                            {
                                @Override
                                public void onSubscribe(Disposable d) {}

                                @Override
                                public void onNext(BaseResponseBody<WinUser> winUserBaseResponseBody) {
                                    if ("200".equals(winUserBaseResponseBody.getCode()) && winUserBaseResponseBody.getData() != null) {
                                        // Name fallback order: window name, then user name, then
                                        // meeting name.
                                        if (!TextUtils.isEmpty(winUserBaseResponseBody.getData().getWinName())) {
                                            finalEntity.setUserName(winUserBaseResponseBody.getData().getWinName());
                                        } else if (!TextUtils.isEmpty(winUserBaseResponseBody.getData().getUserName())) {
                                            finalEntity.setUserName("" + winUserBaseResponseBody.getData().getUserName());
                                        } else {
                                            finalEntity.setUserName("" + winUserBaseResponseBody.getData().getMeetingName());
                                        }
                                        finalEntity.setUserAvatar(winUserBaseResponseBody.getData().getHead());
                                        finalEntity.setPhoneId(winUserBaseResponseBody.getData().getContractId());
                                        mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(finalEntity), "user_info");
                                        mViewModel.managerMemberEntities.setValue(memberNoFloatAndSubEntities);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {}

                                @Override
                                public void onComplete() {}
                            });
                }

                CustomFrameRender customFrameRender = new CustomFrameRender(userId, 0);
                entity.setMeetingVideoView(mMeetingVideoView);
                // The renderer is also stored per userId, so the entry can be found later. A
                // repeat id replaces the earlier renderer.
                TRTCCloud.sharedInstance(this).setRemoteVideoRenderListener(userId, 1, 2, customFrameRender);
                mCustomOtherMemberRemoteRenderMap.put(userId, customFrameRender);
                addMemberEntity(entity);

                LogUtils.dTag("进入逻辑", "insertIndex---" + insertIndex, "mMemberInMeetingEntityList.size()=" + mMemberInMeetingEntityList.size());

                changeResolution();
                mMemberListAdapter.notifyItemInserted(insertIndex);
                mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
                if (!userId.endsWith("_sub")) {
                    // When a share holds item 0, the refresh starts at 1 and skips it. For
                    // example, with 4 items and a share, items 1 to 3 get "isScreen"; without a
                    // share, items 0 to 2 do.
                    if (isSub) {
                        mMemberListAdapter.notifyItemRangeChanged(1, mMemberInMeetingEntityList.size() - 1, "isScreen");
                    } else {
                        mMemberListAdapter.notifyItemRangeChanged(0, mMemberInMeetingEntityList.size() - 1, "isScreen");
                    }
                }

                // A float is set up only with no share, a non-empty list and no existing float.
                boolean isVideo = false;
                if (!isSub && mMemberInMeetingEntityList.size() >= 1 && !isVideoFloat) {
                    isVideo = true;
                }

                LogUtils.i("事件分析---onUserEnterRoom-actionEnter-isSub=" + isSub, "isVideoFloat=" + isVideoFloat);

                LogUtils.dTag("进入逻辑", "needDelay---" + isVideo);
                if (isVideo) {
                    if (canSpeak) {
                        if (CallerMemberList != null && CallerMemberList.size() > 0) {
                            isInitCall = true;
                            initEnterFloatSelf();
                            scrollToPageDelay(1);
                            isInitCall = false;
                        } else {
                            initEnterFloatSelf();
                            scrollToPageDelay(1);
                        }
                        // Runs 40 ms later on the main thread, after initEnterFloatSelf and the
                        // page scroll were issued. It treats item 0 as this user's own tile.
                        Observable.timer(40, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>()
                                {
                                    @Override
                                    public void accept(Long aLong) throws Throwable {
                                        MemberEntity selfEntity = mMemberInMeetingEntityList.get(0);
                                        MeetingVideoView mSelfVideoView = selfEntity.getMeetingVideoView();
                                        mSelfVideoView.setNeedAttach(true);
                                        floatUserId = mViewModel.sysId.get();
                                        TextureView textureView = new TextureView(MeetingMainActivity.this);
                                        mSelfVideoView.addVideoView(textureView);
                                        mSelfVideoView.refreshParent();

                                        mSelfVideoView.setPlaying(true);
                                        selfEntity.setMeetingVideoView(mSelfVideoView);
                                        if (!TextUtils.isEmpty(mViewModel.username.get())) {
                                            selfEntity.setUserName(mViewModel.username.get());
                                        } else {
                                            selfEntity.setUserName("" + mViewModel.meetingName.get());
                                        }
                                        mMemberInMeetingEntityList.get(0).setHost(mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
                                        mMemberInMeetingEntityList.get(0).setUserAvatar(mViewModel.userAvatar.get());
                                        handSelfAudioAndVideoAvailable(mMemberInMeetingEntityList.get(0));

                                        mCustomSelfFrameRenderFloat.start(mSelfVideoView.getVideoView(), "surface_twe");
                                        mMemberListAdapter.notifyItemChanged(0, "float_value");
                                        mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount(), "isScreen");
                                    }
                                });
                    } else {
                        // Without speaking rights, only the host's arrival is moved into the
                        // float.
                        if (!TextUtils.isEmpty(mViewModel.hostId.getValue()) && mViewModel.hostId.getValue().equals(userId)) {
                            initFloat(allInMeetingMemberDataMap.get(userId));
                            scrollToPageDelay(1);
                        }
                    }
                }

                // The lock control shows only when item 0 is not a screen share.
                if (!mMemberInMeetingEntityList.get(0).getUserId().endsWith("_sub")) {
                    showLockLock(true);
                } else {
                    showLockLock(false);
                }
                initOval();
                enterUserIds.remove(userId);
            }
        } else {
            // A non-speaking user never enters mMemberInMeetingEntityList or the adapter. They are
            // tracked only in the manager map and the render map.
            MemberEntity entity = new MemberEntity();
            entity.setCall(false);
            MeetingVideoView mMeetingVideoView = new MeetingVideoView(this);
            mMeetingVideoView.setMeetingUserId(userId);
            mMeetingVideoView.setNeedAttach(false);
            entity.setUserId(userId);
            entity.setUserName("");
            entity.setMuteVideo(false);
            entity.setVideoAvailable(false);
            entity.setAudioAvailable(false);
            entity.setShowAudioEvaluation(true);
            entity.setShowUserArea(true);
            entity.setHost(userId.equals(mViewModel.hostId.getValue()));
            mViewModel.queryPhoneBySysId(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<UserBody>>()
                    {
                        @Override
                        public void onSubscribe(Disposable d) {}

                        @Override
                        public void onNext(BaseResponseBody<UserBody> userEntityBaseResponseBody) {
                            if ("200".equals(userEntityBaseResponseBody.getCode()) && userEntityBaseResponseBody.getData() != null) {
                                // get(userId) finds the entry put at the end of this branch. The
                                // response is observed on the main thread, so it arrives after
                                // this synchronous call has finished.
                                allManagerMemberDataMap.get(userId).setUserName("" + userEntityBaseResponseBody.getData().getUserName());
                                allManagerMemberDataMap.get(userId).setUserAvatar(userEntityBaseResponseBody.getData().getHead());
                                allManagerMemberDataMap.get(userId).setPhoneId(userEntityBaseResponseBody.getData().getPhoneId());

                                mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onComplete() {}
                    });

            CustomFrameRender customFrameRender = new CustomFrameRender(userId, 0);
            entity.setMeetingVideoView(mMeetingVideoView);
            TRTCCloud.sharedInstance(this).setRemoteVideoRenderListener(userId, 1, 2, customFrameRender);
            mCustomOtherMemberRemoteRenderMap.put(userId, customFrameRender);

            allManagerMemberDataMap.put(userId, entity);
            enterUserIds.remove(userId);
        }
        // The server list is refreshed after every user so the speaker check for the next id sees
        // current data.
        getAllMeetingUserListFromService();
        // Recursion drains the queue one user per call. Every branch above removes its own head
        // entry, so the call depth equals the number of queued ids, and it ends when the empty
        // check clears isActionEnter.
        actionEnter();
    }

}
