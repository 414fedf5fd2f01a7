package com.ralvanix.meeting.ui.meet;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.constant.LocalDataConst;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmg;
import com.ralvanix.meeting.widget.DrawPenView;
import com.ralvanix.meeting.widget.MeetingPageLayoutManager;
import com.ralvanix.meeting.widget.MeetingPageLayoutScreenManager;
import com.ralvanix.meeting.widget.MeetingVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;
import com.tencent.trtc.customcamera.helper.CustomFrameRender;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Meeting screen. It keeps one ordered member list for the video grid plus id-keyed maps, and
 * drives remote and self rendering through TRTCMeeting and custom frame renderers.
 */
public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {


    private MemberListAdapter mMemberListAdapter;
    private List<MemberEntity> mVisibleVideoStreams;
    private List<MemberEntity> memberNoFloatAndSubEntities;

    private boolean isHosId = false;

    private Map<String, MemberEntity> allInMeetingMemberDataMap;
    private Map<String, MemberEntity> allManagerMemberDataMap;
    private List<MemberEntity> mMemberInMeetingEntityList;

    DialogBottomZmg mDialogBottom;
    DialogBottomZmg unHostDlg;

    // 是否是悬浮窗
    public boolean isVideoFloat = false;

    public String floatUserId;
    private MeetingPageLayoutManager pageLayoutManager;
    private MeetingPageLayoutScreenManager pageLayoutScreenManager;
    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;
    private HashMap<String, CustomFrameRender> mCustomOtherMemberRemoteRenderMap;

    private TRTCMeeting mTRTCMeeting;
    private boolean canSpeak = false;

    private boolean mOpenCamera;
    private boolean openLocalAudio;
    List<MemberEntity> CallerMemberList = new ArrayList<>();

    int mWidth = 0;
    public boolean isScreen = false;

    public int statusBarHeight = 0;
    private DrawPenView drawPenView = null;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation rebuilds grid sizing, the layout manager and the encoder resolution mode. This
        // assumes initDataEnter has already filled the adapter, list and managers.
        super.onConfigurationChanged(newConfig);
        LogUtils.i("事件分析消息---onConfigurationChanged--翻转屏幕了---");
        LogUtils.i("onConfigurationChanged---进来了");
        com.ralvanix.meeting.utils.LogUtils.d("画布分析 onConfigurationChanged = " + newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BarUtils.setStatusBarVisibility(this, false);
            isScreen = true;
            mMemberListAdapter.setIsscreen(true);
            // The item count is reset before the layout manager is swapped, so the new manager
            // lays out the current member count.
            mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
            binding.videoViewList.setLayoutManager(pageLayoutScreenManager);
            mTRTCMeeting.setVideoResolutionMode(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE);
        } else {
            BarUtils.setStatusBarVisibility(this, true);
            isScreen = false;
            mMemberListAdapter.setIsscreen(false);
            mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
            binding.videoViewList.setLayoutManager(pageLayoutManager);
            mTRTCMeeting.setVideoResolutionMode(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT);
        }
        WindowManager windowManager = getWindowManager();
        statusBarHeight = BarUtils.getStatusBarHeight();
        com.ralvanix.meeting.utils.LogUtils.d("画布分析 onConfigurationChanged statusBarHeight= " + statusBarHeight);
        com.ralvanix.meeting.utils.LogUtils.d("画布分析 onConfigurationChanged isScreen= " + isScreen);
        if (isScreen) {
            mWidth = windowManager.getDefaultDisplay().getHeight();
            com.ralvanix.meeting.utils.LogUtils.d("画布分析 onConfigurationChanged mWidth= " + mWidth);
            // In landscape the adapter width is the display height plus half the status bar, and
            // the height is the display width minus the status bar. Example: a height of 1080 and
            // a bar of 80 gives a width of 1120.
            mMemberListAdapter.setmWidth(windowManager.getDefaultDisplay().getHeight() + statusBarHeight / 2);
            mMemberListAdapter.setmHeight(windowManager.getDefaultDisplay().getWidth() - BarUtils.getStatusBarHeight(), statusBarHeight);
        } else {
            mWidth = windowManager.getDefaultDisplay().getWidth();
            com.ralvanix.meeting.utils.LogUtils.d("画布分析 onConfigurationChanged mWidth= " + mWidth);
            mMemberListAdapter.setmWidth(windowManager.getDefaultDisplay().getWidth());
            mMemberListAdapter.setmHeight(windowManager.getDefaultDisplay().getHeight(), statusBarHeight);
        }
        // Any open bottom dialog is closed on every rotation.
        if (mDialogBottom != null && mDialogBottom.isShowIng()) {
            mDialogBottom.dismiss();
        }
        if (unHostDlg != null && unHostDlg.isShowIng()) {
            unHostDlg.dismiss();
        }
        // The float window keeps the same two sides and swaps them with orientation: 188x108 in
        // landscape, 108x188 in portrait.
        if (isScreen) {
            setFloatWH(188, 108);
        } else {
            setFloatWH(108, 188);
        }

        // This work is delayed 600 ms and runs on the main thread, after the rotation has been
        // applied.
        Observable.timer(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                binding.txcloudView.locationToCenter(isScreen);
                // When isVideoFloat is true, floatUserId must be set. For a remote float user, a
                // renderer must also be registered in mCustomOtherMemberRemoteRenderMap, or this
                // throws.
                if (isVideoFloat){
                    if (floatUserId.equals(mViewModel.sysId.get())){
                        onFloatSelfBigView();
                        // The floated stream occupies index 0 of the member list, so its video
                        // view is the render target.
                        mCustomSelfFrameRenderFloat.start(mMemberInMeetingEntityList.get(0).getMeetingVideoView().getVideoView(), "surface_twe");
                        floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                    }else {
                        startPullOtherRemoteUpdate(allInMeetingMemberDataMap.get(floatUserId));
                        mCustomOtherMemberRemoteRenderMap.get(floatUserId).start(mMemberInMeetingEntityList.get(0).getMeetingVideoView().getVideoView());
                    }
                }
                // drawPenView is null whenever no drawing overlay exists, and there is nothing to
                // redraw.
                if (drawPenView ==null) return;
                drawPenView.redo(newConfig.orientation);
            }
        });
    }

    /**
     * Diffs the requested visible range against the range from the previous call. Newly visible
     * members are started, members still visible are only stopped if their video went away, and
     * members that left the range are stopped. toItem is inclusive and must be below the list
     * size.
     */
    private void processVideoPlay(int fromItem, int toItem) {

        LogUtils.i("事件分析---processVideoPlay-- fromItem=" + fromItem + "  toItem=" + toItem);
        List<String> visibleVideoIds = new ArrayList<>();
        List<String> needPlayIds = new ArrayList<>();
        List<String> needStopIds = new ArrayList<>();
        List<MemberEntity> needPlayEntitys = new ArrayList<>();
        if (mVisibleVideoStreams == null) {
            mVisibleVideoStreams = new ArrayList<>();
        }
        // Both ends are included: fromItem 0 and toItem 3 select four members.
        for (int i = fromItem; i <= toItem; i++) {
            needPlayIds.add(mMemberInMeetingEntityList.get(i).getUserId());
            needPlayEntitys.add(mMemberInMeetingEntityList.get(i));
        }
        // mVisibleVideoStreams holds the range from the previous call. On the first call it is
        // empty, so everything in range counts as newly visible.
        for (MemberEntity entity : mVisibleVideoStreams) {
            visibleVideoIds.add(entity.getUserId());
            if (!needPlayIds.contains(entity.getUserId())) {
                needStopIds.add(entity.getUserId());
            }
        }

        for (MemberEntity entity : needPlayEntitys) {
            // Members displayed outside the grid are left untouched here, but they are still
            // recorded as visible at the end.
            if (entity.isShowOutSide()) {
                continue;
            }
            MeetingVideoView videoView = entity.getMeetingVideoView();
            // 有父类，看是否需要刷新，
            videoView.refreshParent();
            // A pending refresh forces a start or stop whatever the previous visibility was, and
            // the flag is cleared first so it fires once.
            if (entity.isNeedFresh()) {
                LogUtils.i("事件分析---processVideoPlay-需要刷新用户- entity=" + entity.toString());
                entity.setNeedFresh(false);
                if (!entity.isMuteVideo() && entity.isVideoAvailable()) {
                    videoView.setPlaying(true);
                    LogUtils.i("事件分析---processVideoPlay-需要刷新用户- startRemoteView ");
                    mTRTCMeeting.startRemoteView(entity.getUserId(), entity.getMeetingVideoView().getPlayVideoView(), null);
                } else {
                    if (videoView.isPlaying()) {
                        videoView.setPlaying(false);
                        mTRTCMeeting.stopRemoteView(entity.getUserId(), null);
                        LogUtils.i("事件分析---processVideoPlay-需要刷新用户- stopRemoteView ");
                    }
                }
            } else {
                if (!visibleVideoIds.contains(entity.getUserId())) {
                    if (!entity.isMuteVideo() && entity.isVideoAvailable()) {
                        // The isPlaying check avoids a second startRemoteView for a stream that is
                        // already running.
                        if (!videoView.isPlaying()) {
                            videoView.setPlaying(true);
                            mTRTCMeeting.startRemoteView(entity.getUserId(), entity.getMeetingVideoView().getPlayVideoView(), null);
                            videoView.refreshParent();
                        }
                    } else {
                        if (videoView.isPlaying()) {
                            videoView.setPlaying(false);
                            mTRTCMeeting.stopRemoteView(entity.getUserId(), null);
                        }
                    }
                } else {
                    // 如果不要显示视频了，要关闭
                    if (entity.isMuteVideo() || !entity.isVideoAvailable()) {
                        if (videoView.isPlaying()) {
                            videoView.setPlaying(false);
                            mTRTCMeeting.stopRemoteView(entity.getUserId(), null);
                        }
                    }

                }
            }
        }

        for (String id : needStopIds) {
            LogUtils.i("翻页分析---processVideoPlay-- needStopIds id=" + id);
            // With no float active, every member that left the range is stopped. During a float,
            // the floated user keeps streaming because the float window still shows it.
            if (TextUtils.isEmpty(floatUserId)) {
                MemberEntity val = allInMeetingMemberDataMap.get(id);
                // 因为此处的stop是来自于翻页停止，所以采用setPlayingWithoutSetVisible
                if (val != null) {
                    val.getMeetingVideoView().setPlayingWithoutSetVisible(false);
                }
                // needStopIds中如果存在用户 这个用户正处于视频播放过程则我们需要停止这个用户
                mTRTCMeeting.stopRemoteView(id, null);
            } else {
                // 如果不是悬浮中的这个人，我们停止
                if (!id.equals(floatUserId)) {
                    MemberEntity val = allInMeetingMemberDataMap.get(id);
                    // 因为此处的stop是来自于翻页停止，所以采用setPlayingWithoutSetVisible
                    if (val != null) {
                        val.getMeetingVideoView().setPlayingWithoutSetVisible(false);
                    }
                    // needStopIds中如果存在用户 这个用户正处于视频播放过程则我们需要停止这个用户
                    mTRTCMeeting.stopRemoteView(id, null);
                }
            }
        }
        // The next call diffs against this range.
        mVisibleVideoStreams = needPlayEntitys;
    }

    /**
     * Only refreshes the parent of the self view and never starts or stops a stream. It requires a
     * non-empty list, and returns early when the entry is shown outside the grid.
     */
    private void processSelfVideoPlay() {
        LogUtils.i("翻页分析---processSelfVideoPlay-- isVideoFloat=" + isVideoFloat);
        if (mMemberInMeetingEntityList.get(0).getUserId().endsWith("_sub") && mMemberInMeetingEntityList.get(0).getUserId().endsWith("_float")) {
            if (mMemberInMeetingEntityList.get(1).isShowOutSide()) {
                return;
            }
            // 有父类，看是否需要刷新，
            mMemberInMeetingEntityList.get(1).getMeetingVideoView().refreshParent();
        } else {
            if (mMemberInMeetingEntityList.get(0).isShowOutSide()) {
                return;
            }
            // 有父类，看是否需要刷新，
            mMemberInMeetingEntityList.get(0).getMeetingVideoView().refreshParent();
        }
    }

    /**
     * Index 0 is the sub or float stream, because addMemberEntity always puts those ids at the
     * front.
     */
    private void processSubVideoPlay() {
        LogUtils.i("事件分析---processSubVideoPlay-- isVideoFloat=" + isVideoFloat);
        if (mMemberInMeetingEntityList.get(0).isShowOutSide()) {
            return;
        }
        MeetingVideoView videoView = mMemberInMeetingEntityList.get(0).getMeetingVideoView();
        // 有父类，看是否需要刷新，
        videoView.refreshParent();
        if (mMemberInMeetingEntityList.get(0).isNeedFresh()) {
            mMemberInMeetingEntityList.get(0).setNeedFresh(false);
            if (!mMemberInMeetingEntityList.get(0).isMuteVideo() && mMemberInMeetingEntityList.get(0).isVideoAvailable()) {
                videoView.setPlaying(true);
                // 悬浮时取用户id的前8位
                String id = isVideoFloat ? mMemberInMeetingEntityList.get(0).getUserId().substring(0, 8) : mMemberInMeetingEntityList.get(0).getUserId();
                mTRTCMeeting.startRemoteView(id, mMemberInMeetingEntityList.get(0).getMeetingVideoView().getPlayVideoView(), null);
            } else {
                if (videoView.isPlaying()) {
                    videoView.setPlaying(false);
                    mTRTCMeeting.stopRemoteView(mMemberInMeetingEntityList.get(0).getUserId(), null);
                }
            }
        }
    }

    /**
     * Intent extras override view-model values only when present, so absent extras keep the
     * earlier values.
     */
    private void initDataEnter() {
        Intent intent = getIntent();
        String sysId = intent.getStringExtra("sysId");
        String hostId = intent.getStringExtra("hostId");
        String userName = intent.getStringExtra("userName");
        String roomId = intent.getStringExtra("roomId");
        String userAvatar = intent.getStringExtra("userAvatar");
        // 被叫用户
        CallerMemberList = getIntent().getParcelableArrayListExtra("memberEntities");
        if (CallerMemberList != null) {
            LogUtils.dTag("被呼叫用户","CallMemberList 个数 = "+ CallerMemberList.size());
            for (int i = 0; i < CallerMemberList.size(); i++) {
                LogUtils.dTag("被呼叫用户","第几个 = "+ (i + 1),"名字是 = "+CallerMemberList.get(i).getUserName());
            }
        }else {
            LogUtils.dTag("被呼叫用户","CallMemberList 为空 ");
        }

        //关闭 房间被打断机制
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, true);

        if (sysId != null) {
            mViewModel.sysId.set(sysId);
        }
        if (hostId != null) {
            mViewModel.hostId.setValue(hostId);
        }
        if (userName != null) {
            mViewModel.username.set(userName);
        }
        if (roomId != null) {
            mViewModel.roomId.set(roomId);
        }

        if (userAvatar != null) {
            mViewModel.userAvatar.set(userAvatar);
        }

        // sysId must be set by now, from the intent or earlier, or this throws.
        isHosId = mViewModel.sysId.get().equals(mViewModel.hostId.getValue());
        // When canSpeak is false, the saved mic and camera switches are ignored and both start
        // off.
        if (canSpeak) {
            if (sysId != null) {
                mViewModel.isMicClose.set(mViewModel.getModel().getBool("micCloseSwitch"));
                mViewModel.isCameraClose.set(mViewModel.getModel().getBool("cameraCloseSwitch"));
            }
            mOpenCamera = !mViewModel.isCameraClose.get();
            openLocalAudio = !mViewModel.isMicClose.get();
        } else {
            mOpenCamera = false;
            openLocalAudio = false;
        }
        binding.imgMic.setImageResource(!openLocalAudio ? R.mipmap.meeting_icon_micphone_off : R.mipmap.meeting_icon_micphone);
        binding.imgCamera.setImageResource(!mOpenCamera ? R.mipmap.meeting_btn_camera_disabled : R.mipmap.meeting_icon_camera);
        MemberEntity selfMemberEntity = new MemberEntity();
        MeetingVideoView myRemoteView = new MeetingVideoView(this);
        myRemoteView.setSelfView(true);
        myRemoteView.setMeetingUserId(mViewModel.sysId.get());
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myRemoteView.setLayoutParams(layoutParams);
        myRemoteView.setNeedAttach(true);
        //设置为TextureView
        myRemoteView.addVideoView(new TextureView(this));
        selfMemberEntity.setMeetingVideoView(myRemoteView);
        selfMemberEntity.setShowAudioEvaluation(false);
        handSelfAudioAndVideoAvailable(selfMemberEntity);
        selfMemberEntity.setMuteVideo(false);
        selfMemberEntity.setUserId(mViewModel.sysId.get());
        selfMemberEntity.setUserName(mViewModel.username.get());
        selfMemberEntity.setPhoneId(mViewModel.phoneId.get());
        selfMemberEntity.setShowUserArea(true);
        selfMemberEntity.setUserAvatar(mViewModel.userAvatar.get());
        selfMemberEntity.setHost(mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
        // The self stream is rendered from 2D textures, while remote callees below use I420 byte
        // arrays.
        mCustomSelfFrameRenderFloat = new CustomFrameRenderFloat(mViewModel.sysId.get(), 0);
        TRTCCloud.sharedInstance(this).setLocalVideoRenderListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, mCustomSelfFrameRenderFloat);
        selfMemberEntity.setMeetingVideoView(myRemoteView);
        // When not allowed to speak, self is kept in allManagerMemberDataMap but stays out of the
        // grid list.
        if (canSpeak) {
            addMemberEntity(selfMemberEntity);
        }
        allManagerMemberDataMap.put(mViewModel.sysId.get(), selfMemberEntity);

        binding.txcloudView.initData(selfMemberEntity);
        showHandStatus(canSpeak);

        if (isScreen) {
            setFloatWH(188, 108);
        } else {
            setFloatWH(108, 188);
        }

        mViewModel.isWaitingRoom.setValue(false);

        // Each callee gets its own view and renderer and is marked as a call. The countdown starts
        // only when at least one callee exists.
        if (CallerMemberList != null && CallerMemberList.size() > 0) {
            for (MemberEntity item : CallerMemberList) {
                MeetingVideoView view = new MeetingVideoView(this);
                view.setSelfView(false);
                view.setMeetingUserId(mViewModel.sysId.get());
                item.setCall(true);
                item.setMeetingVideoView(view);
                CustomFrameRender remoteViewInstance = new CustomFrameRender(item.getUserId(), 0);
                TRTCCloud.sharedInstance(this).setRemoteVideoRenderListener(item.getUserId(), TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_I420, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY, remoteViewInstance);
                mCustomOtherMemberRemoteRenderMap.put(item.getUserId(), remoteViewInstance);
                allManagerMemberDataMap.put(item.getUserId(), item);
                addMemberEntity(item);
            }
            initTime(60);
        }

    }

    /**
     * Requires a non-empty list. Unlike addMemberEntity, this uses contains, notifies the adapter
     * itself, and does not add to memberNoFloatAndSubEntities.
     */
    private void addSelf(MemberEntity entity) {
        // 列表首位还不是辅流或悬浮时，插入在0的位置，
        // 否则插入在1的位置
        if (mMemberInMeetingEntityList.get(0).getUserId().contains("sub") || mMemberInMeetingEntityList.get(0).getUserId().contains("float")) {
            mMemberInMeetingEntityList.add(1, entity);
            mMemberListAdapter.notifyItemInserted(1);
        } else {
            mMemberInMeetingEntityList.add(0, entity);
            mMemberListAdapter.notifyItemInserted(0);
        }
        allInMeetingMemberDataMap.put(entity.getUserId(), entity);
    }

    /**
     * 将成员添加到本地会议成员列表，辅流和悬浮成员插入在首位
     *
     * @param memberEntity 要添加的成员
     */
    private void addMemberEntity(MemberEntity memberEntity) {
        // A null member is ignored.
        if (memberEntity == null) {
            return;
        }
        // Only ids ending in _sub or _float go to the front. All others are appended and also
        // tracked in memberNoFloatAndSubEntities. Adding an id twice duplicates the list entry,
        // while the map keeps the last one.
        if (memberEntity.getUserId().endsWith("_sub") || memberEntity.getUserId().endsWith("_float")) {
            mMemberInMeetingEntityList.add(0, memberEntity);
        } else {
            mMemberInMeetingEntityList.add(memberEntity);
            memberNoFloatAndSubEntities.add(memberEntity);
        }
        allInMeetingMemberDataMap.put(memberEntity.getUserId(), memberEntity);
        // Every added member triggers a fresh member-list fetch.
        getAllMeetingUserListFromService();
    }




}
