package com.ralvanix.meeting.ui.meet;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import com.blankj.utilcode.util.LogUtils;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.im.model.MeetingModel;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingCallback;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DrawMenuDialog;
import com.ralvanix.meeting.widget.DrawPenView;
import com.ralvanix.meeting.widget.MeetingPageLayoutManager;
import com.ralvanix.meeting.widget.MeetingPageLayoutScreenManager;
import com.ralvanix.meeting.widget.MeetingVideoView;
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
import java.util.concurrent.TimeUnit;

public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel>
        implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {

    /**
     * Page 0 is the first page. The lock and the mini self view only appear there.
     */
    public int mPageIndex; //当前页数
    private List<MemberEntity> mMemberInMeetingEntityList;

    private List<MemberEntity> memberNoFloatAndSubEntities;

    private TRTCMeeting mTRTCMeeting;



    private Map<String, MemberEntity> allInMeetingMemberDataMap;
    private Map<String, MemberEntity> allManagerMemberDataMap;
    private HashMap<String, CustomFrameRender> mCustomOtherMemberRemoteRenderMap;

    private boolean isSub = false;

    public boolean isVideoFloat = false;

    private boolean mOpenCamera; // 是否开启摄像头 ；


    private MemberListAdapter mMemberListAdapter;
    private MeetingPageLayoutManager pageLayoutManager;
    private MeetingPageLayoutScreenManager pageLayoutScreenManager;
    public String floatUserId; // 悬浮哪个用户的时候  记住他的id 当他掉线时 判断是不是自己
    TextureView mTextureView;


    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;

    private boolean canSpeak = false;


    private DrawPenView drawPenView;

    private boolean openLocalAudio; // 是否开启麦克风

    List<MemberEntity> CallerMemberList = new ArrayList<>();
    MeetingVideoView mFloatMiniSelfVideoView;

    private boolean isInitCall = false;
    private DrawMenuDialog drawMenuDialog;

    private void handSelfAudioAndVideoAvailable(MemberEntity memberEntity) {
        // Without speak permission, audio and video are both forced off whatever the local mic and
        // camera are set to.
        if (!canSpeak) {
            memberEntity.setAudioAvailable(false);
            memberEntity.setVideoAvailable(false);
        } else {
            memberEntity.setAudioAvailable(openLocalAudio);
            memberEntity.setVideoAvailable(mOpenCamera);
        }
    }

    /**
     * 初始化自己的悬浮
     */
    public void initEnterFloatSelf() {
        isVideoFloat = true;
        isSub = true;
        // The list entry gets the id sysId + "_float", while floatUserId holds the plain sysId.
        // Leave handling compares against the plain id.
        String botId = ((MeetingFgViewModel) mViewModel).sysId.get() + "_float";
        floatUserId = ((MeetingFgViewModel) mViewModel).sysId.get();
        MemberEntity newMemberEntity = new MemberEntity();
        MeetingVideoView floatMeetingVideoView = new MeetingVideoView(this);
        floatMeetingVideoView.setMeetingUserId(botId);
        floatMeetingVideoView.setNeedAttach(true);
        newMemberEntity.setPhoneId(((MeetingFgViewModel) mViewModel).phoneId.get());
        newMemberEntity.setUserAvatar(((MeetingFgViewModel) mViewModel).userAvatar.get());
        newMemberEntity.setUserName(((MeetingFgViewModel) mViewModel).username.get());
        newMemberEntity.setHost(((MeetingFgViewModel) mViewModel).sysId.get() != null && ((MeetingFgViewModel) mViewModel).sysId.get().equals(((MeetingFgViewModel) mViewModel).hostId.getValue()));
        newMemberEntity.setMuteVideo(false);
        // 设置悬浮是否有音频和视频
        handSelfAudioAndVideoAvailable(newMemberEntity);
        newMemberEntity.setShowAudioEvaluation(false);
        newMemberEntity.setNeedFresh(true);
        newMemberEntity.setShowUserArea(true);

        newMemberEntity.setUserId(botId);
        setAdapterAndPageManagerSubState(isSub);

        TextureView textureView = new TextureView(this);
        floatMeetingVideoView.addVideoView(textureView);
        newMemberEntity.setMeetingVideoView(floatMeetingVideoView);
        // Position 0 is notified, so the float entry is expected at the head of the list. Code
        // elsewhere reads get(0) as the big float view.
        addMemberEntity(newMemberEntity);
        mMemberListAdapter.notifyItemInserted(0);

        // The adapter's item count is set by hand and must match the list size after every insert
        // or remove.
        mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
        onFloatMinUpdate();
    }

    public void initFloat(MemberEntity memberEntity) {
        addFuYiBigAndFloatView(memberEntity);
        // The floated member's audio is always unmuted. Video is only pulled when it is available.
        mTRTCMeeting.muteRemoteAudio(memberEntity.getUserId(), false);
        // 视频可用时开启远端画面
        if (isVideoFloat && memberEntity.isVideoAvailable()) {
            mTRTCMeeting.startRemoteView(memberEntity.getUserId(), memberEntity.getMeetingVideoView().getPlayVideoView(),
                    new TRTCMeetingCallback.ActionCallback() {
                        // The start result is not checked.
                        @Override
                        public void onCallback(int code, String msg) {

                        }
                    });
        }
    }


    /**
     * 处理用户离开
     *
     * @param userId
     */
    @Override
    public void onUserLeaveRoom(String userId) {
        LogUtils.i("事件分析消息---onUserLeaveRoom--用户离开房间-userId="+userId);

        allManagerMemberDataMap.remove(userId);
        ((MeetingFgViewModel) mViewModel).managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);

        // The 100 ms delay moves all view and adapter changes below onto the Android main thread.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (isVideoFloat) {
                            // The leaving id is compared with the raw member id kept in
                            // floatUserId, not with the "_float" id of the head entry, so this
                            // branch fires when the floated person leaves.
                            if (userId.equals(floatUserId)) {
                                initLockRes(false);
                                // Four or more entries means a float is kept after the leave.
                                // Fewer than four entries cancels the float and drops the head
                                // entry.
                                if (mMemberInMeetingEntityList.size() >= 4) {
                                    if (canSpeak) {
                                        // The head entry is reused rather than replaced. Renaming
                                        // its id to the own "_float" id turns it into the self
                                        // float without an adapter insert or remove.
                                        mMemberInMeetingEntityList.get(0).setUserId(((MeetingFgViewModel) mViewModel).sysId.get() + "_float");
                                        // 大框改为显示自己
                                        onFloatSelfBigView();
                                        mMemberListAdapter.notifyItemChanged(0, "float_value");
                                        if (isVideoFloat && mPageIndex == 0) {
                                            binding.txcloudView.setVisibility(View.VISIBLE);
                                            // 替换播放
                                            binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                                            showLockLock(true);
                                        }
                                    } else {
                                        initFloat(allInMeetingMemberDataMap.get(((MeetingFgViewModel) mViewModel).hostId.getValue()));// 将主持人悬浮
                                        startPullOtherRemoteUpdate(allInMeetingMemberDataMap.get(((MeetingFgViewModel) mViewModel).hostId.getValue())); // 将主持人画面渲染到大框
                                    }
                                } else { // 剩余人数不足时取消悬浮
                                    isVideoFloat = false;
                                    floatUserId = "";
                                    isSub = false;
                                    setAdapterAndPageManagerSubState(isSub);
                                    binding.txcloudView.setVisibility(View.GONE); // 隐藏自己的悬浮
                                    mMemberInMeetingEntityList.remove(0);
                                    mMemberListAdapter.notifyItemRemoved(0);
                                    showLockLock(false);
                                }
                            } else if (floatUserId.equals(((MeetingFgViewModel) mViewModel).sysId.get())) { // 悬浮的是自己
                                // When the own picture is floated, the float is dropped only when
                                // exactly three entries remain.
                                if (mMemberInMeetingEntityList.size() == 3) { // 大窗口剩下三人才生效
                                    isVideoFloat = false;
                                    floatUserId = "";
                                    isSub = false;
                                    setAdapterAndPageManagerSubState(isSub);
                                    binding.txcloudView.setVisibility(View.GONE); // 隐藏自己的悬浮
                                    mMemberInMeetingEntityList.remove(0);
                                    mMemberListAdapter.notifyItemRemoved(0);
                                    initLockRes(false);
                                    showLockLock(false);
                                }
                            }
                        }
                        // Removal happens after any head-entry removal above, so the returned
                        // position refers to the list as it is now. A negative position means the
                        // id was not in the list.
                        int position = removeMemberEntity(userId);
                        changeResolution();
                        // Ids ending in "_sub" belong to the sub stream that carries the drawing
                        // board.
                        if (userId.endsWith("_sub")) {
                            if (drawPenView != null) {
                                drawPenView.clearImage();
                                if (drawMenuDialog != null) {
                                    drawMenuDialog.cancel();
                                    drawMenuDialog = null;
                                }
                            }
                            // This assumes the list still has a head entry after the removal
                            // above.
                            mMemberInMeetingEntityList.get(0).setDrawPenView(null);
                            mMemberListAdapter.notifyItemChanged(0, "MARK");

                            // 订制拥有画板的用户掉线时  隐藏画板
                            pageLayoutManager.setHasSub(false);
                            pageLayoutScreenManager.setHasSub(false);
                            mMemberListAdapter.setSub(false);
                            isSub = false;
                            binding.acbTag.setEnabled(false);
                        }
                        // 从列表中移除离开的成员
                        if (position >= 0) {
                            mMemberListAdapter.notifyItemRemoved(position);
                        }
                        mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
                        // 刷新全部子布局
                        mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount(), "isScreen");
                        // 管理员管理成员数据
                        ((MeetingFgViewModel) mViewModel).managerMemberEntities.setValue(memberNoFloatAndSubEntities);
                        // A new float on the second entry is only set up when no sub stream and no
                        // float are active, more than one entry remains, and no caller is pending.
                        // In every other case the member list is fetched again from the server.
                        if (!isSub && mMemberInMeetingEntityList.size() > 1 && !isVideoFloat
                                && (CallerMemberList == null || CallerMemberList.size() <= 0)) {
                            initFloat(mMemberInMeetingEntityList.get(1));
                            // These timers are chained, so each step runs after the previous one.
                            // initFloat adds the head entry first, then after 200 ms the own
                            // picture moves into that head entry, and about 400 ms after initFloat
                            // every item is refreshed.
                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Throwable {
                                            onFloatSelfBigView();
                                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Consumer<Long>() {
                                                        @Override
                                                        public void accept(Long aLong) throws Throwable {
                                                            mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount(), "isScreen");
                                                            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                                                        }
                                                    });
                                        }
                                    });
                            // The lock shows only on the first page, and only when the head entry
                            // is not a "_sub" stream.
                            if (!mMemberInMeetingEntityList.get(0).getUserId().endsWith("_sub") && mPageIndex == 0) {
                                // 没有子窗口 显示锁
                                showLockLock(true);
                            } else {
                                showLockLock(false);
                            }
                        } else {
                            getAllMeetingUserListFromService();
                        }
                        initOval();
                    }
                });
    }



    @Override
    public void onSetHost(MeetingModel mode) {
        LogUtils.i("事件分析消息---onSetHost-更换主持人回调-userId="+mode.sysId);
        // 更新主持人
        ((MeetingFgViewModel) mViewModel).hostId.setValue(mode.sysId);
        // 是否开启等候室
        ((MeetingFgViewModel) mViewModel).isWaitingRoom.setValue((mode.waitingRoomType != 0));
        setHost(mode.sysId);
        // 更新所有用户信息状态
        getAllMeetingUserListFromService();
    }


    public void addFuYiBigAndFloatView(MemberEntity memberEntity) {
        LogUtils.i("事件分析---addSubBigAndFloatView-111111111-");
        isVideoFloat = true;
        isSub = true;
        String botId = memberEntity.getUserId() + "_float";
        floatUserId = memberEntity.getUserId();
        MemberEntity newMemberEntity = new MemberEntity();
        MeetingVideoView floatMeetingVideoView = new MeetingVideoView(this);
        floatMeetingVideoView.setMeetingUserId(botId);
        floatMeetingVideoView.setNeedAttach(true);
        ((MeetingFgViewModel) mViewModel).queryPhoneBySysId(memberEntity.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<UserBody>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<UserBody> userBaseResponseBody) {
                        // Only code "200" with non-null data updates the entry. Errors and other
                        // codes are ignored, so the float keeps an empty name and avatar.
                        if ("200".equals(userBaseResponseBody.getCode()) && userBaseResponseBody.getData() != null) {
                            // Appending "" turns a null user name into the text "null" instead of
                            // passing null on.
                            newMemberEntity.setUserName(userBaseResponseBody.getData().getUserName() + "");
                            newMemberEntity.setUserAvatar(userBaseResponseBody.getData().getHead());
                            newMemberEntity.setPhoneId(userBaseResponseBody.getData().getPhoneId());
                            // The entry is looked up by indexOf on every reply, because its
                            // position can change after insertion. Only the "user_info" part of
                            // the item is refreshed.
                            mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(newMemberEntity), "user_info");
                            // 管理员管理成员数据
                            ((MeetingFgViewModel) mViewModel).managerMemberEntities.setValue(memberNoFloatAndSubEntities);
                        }

                    }
                });
        newMemberEntity.setHost(memberEntity.isHost());
        newMemberEntity.setMuteVideo(memberEntity.isMuteVideo());
        newMemberEntity.setVideoAvailable(memberEntity.isVideoAvailable());
        newMemberEntity.setAudioAvailable(memberEntity.isAudioAvailable());
        newMemberEntity.setShowAudioEvaluation(memberEntity.isShowAudioEvaluation());
        newMemberEntity.setNeedFresh(true);
        // The user name area is hidden when a "_sub" stream is floated.
        newMemberEntity.setShowUserArea(!memberEntity.getUserId().endsWith("_sub"));

        newMemberEntity.setUserId(botId);
        setAdapterAndPageManagerSubState(isSub);

        TextureView textureView = new TextureView(this);
        floatMeetingVideoView.addVideoView(textureView);
        newMemberEntity.setMeetingVideoView(floatMeetingVideoView);
        addMemberEntity(newMemberEntity);
        mMemberListAdapter.notifyItemInserted(0);

        mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
        onFloatMinUpdate();
    }


    /**
     * 设置下是否需要订制
     *
     * @param sub
     */
    public void setAdapterAndPageManagerSubState(boolean sub) {
        mMemberListAdapter.setSub(sub);
        // One flag drives both the sub and the float state of the adapter and of both layout
        // managers.
        mMemberListAdapter.setFloat(sub);
        pageLayoutManager.setHasSub(sub);
        pageLayoutScreenManager.setHasSub(sub);
    }

    public void onFloatMinUpdate() {
        LogUtils.dTag("小框排查", "onFloatMinUpdate mPageIndex=" + mPageIndex + " isVideoFloat=" + isVideoFloat);
        mTextureView = new TextureView(getBaseContext());
        // The mini self view shows only on page 0, with no call starting, and only when the user
        // may speak.
        if (mPageIndex == 0 && !isInitCall && canSpeak) { // 在第一页且可以发言时显示自己的小窗
            binding.txcloudView.setVisibility(View.VISIBLE);
        }

        // The mini self view is built only once. Later calls only change the visibility of
        // txcloudView.
        if (mFloatMiniSelfVideoView == null) {
            mFloatMiniSelfVideoView = new MeetingVideoView(this);
            mFloatMiniSelfVideoView.setNeedAttach(true);
            mFloatMiniSelfVideoView.setPlaying(true);
            mFloatMiniSelfVideoView.addVideoView(mTextureView);
            mFloatMiniSelfVideoView.refreshParent();
            binding.txcloudView.addPlayView(mFloatMiniSelfVideoView);
            // The same self renderer draws here under one tag and, in onFloatSelfBigView, into the
            // big view under another.
            mCustomSelfFrameRenderFloat.start(mTextureView, "surface_one");
            binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
        }
    }


    public void onFloatSelfBigView() {
        MemberEntity memberEntity = mMemberInMeetingEntityList.get(0);
        MeetingVideoView meetingVideoView = memberEntity.getMeetingVideoView();
        meetingVideoView.setNeedAttach(true);
        floatUserId = ((MeetingFgViewModel) mViewModel).sysId.get();
        TextureView textureView = new TextureView(this);
        meetingVideoView.addVideoView(textureView);
        meetingVideoView.refreshParent();
        meetingVideoView.setPlaying(true);
        memberEntity.setMeetingVideoView(meetingVideoView);

        // When the user name is empty, the meeting name is used. Appending "" gives "null" if that
        // is also null.
        if (!TextUtils.isEmpty(((MeetingFgViewModel) mViewModel).username.get())) {
            memberEntity.setUserName(((MeetingFgViewModel) mViewModel).username.get());
        } else {
            memberEntity.setUserName(((MeetingFgViewModel) mViewModel).meetingName.get() + "");
        }

        // A null sysId counts as not host, so equals is never called on null.
        mMemberInMeetingEntityList.get(0).setHost(((MeetingFgViewModel) mViewModel).sysId.get() != null && ((MeetingFgViewModel) mViewModel).sysId.get().equals(((MeetingFgViewModel) mViewModel).hostId.getValue()));
        mMemberInMeetingEntityList.get(0).setUserAvatar(((MeetingFgViewModel) mViewModel).userAvatar.get());

        // Same rule as handSelfAudioAndVideoAvailable: without speak permission, both are shown
        // off.
        if (!canSpeak) { // 无权限
            mMemberInMeetingEntityList.get(0).setAudioAvailable(false);
            mMemberInMeetingEntityList.get(0).setVideoAvailable(false);
        } else {
            mMemberInMeetingEntityList.get(0).setAudioAvailable(openLocalAudio);
            mMemberInMeetingEntityList.get(0).setVideoAvailable(mOpenCamera);
        }
        mCustomSelfFrameRenderFloat.start(meetingVideoView.getVideoView(), "surface_twe");
    }

    public void startPullOtherRemoteUpdate(MemberEntity memberEntity) {
        // Nothing changes unless a remote renderer is registered for this member. The head entry
        // then keeps its previous content.
        CustomFrameRender customFrameRender = mCustomOtherMemberRemoteRenderMap.get(memberEntity.getUserId());
        if (customFrameRender != null) {
            // The head entry's view and flags are overwritten with the given member's state. The
            // entry's own id is left as it is.
            MemberEntity memberEntity1 = mMemberInMeetingEntityList.get(0);
            MeetingVideoView meetingVideoView = memberEntity1.getMeetingVideoView();
            meetingVideoView.refreshParent();
            meetingVideoView.setPlaying(true);

            TextureView textureView = new TextureView(this);
            meetingVideoView.addVideoView(textureView);

            memberEntity1.setVideoAvailable(memberEntity.isVideoAvailable());
            memberEntity1.setAudioAvailable(memberEntity.isAudioAvailable());
            memberEntity1.setUserName(memberEntity.getUserName());
            memberEntity1.setUserAvatar(memberEntity.getUserAvatar());
            memberEntity1.setHost(memberEntity.isHost());
            customFrameRender.start(meetingVideoView.getVideoView());
        }
    }

}
