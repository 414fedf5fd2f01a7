package com.ralvanix.meeting.ui.meet;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.event.CancelSpeakEvent;
import com.ralvanix.meeting.event.OklSpeakEvent;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.bean.meet.MeetChatModel;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.model.bean.user.MeetingUserBody;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.ui.dialog.MeetChatDialog;
import com.ralvanix.meeting.ui.dialog.MeetDetailsDialog;
import com.ralvanix.meeting.ui.dialog.MeetUserListDialog;
import com.ralvanix.meeting.utils.ZMGToastUtil;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmg;
import com.ralvanix.meeting.widget.DrawMenuDialog;
import com.ralvanix.meeting.widget.DrawPenView;
import com.ralvanix.meeting.widget.FloatWindow;
import com.ralvanix.meeting.widget.MeetingHeadBarView;
import com.ralvanix.meeting.widget.MeetingPageLayoutManager;
import com.ralvanix.meeting.widget.MeetingPageLayoutScreenManager;
import com.ralvanix.meeting.widget.MeetingVideoView;
import com.ralvanix.meeting.widget.UniversalAlertDialog;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;
import com.tencent.trtc.customcamera.helper.CustomFrameRender;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Meeting room screen. It receives TRTC room callbacks, IM room events and call timeouts, and
 * dialog dismissals through the interfaces it implements.
 */
public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel>
        implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {
    private String TAG_LOGIC = "逻辑分析日志";
    private TRTCMeeting mTRTCMeeting;
    private Map<String, MemberEntity> allInMeetingMemberDataMap;//所有在线成员不包含自己 - 所有数据
    private MemberListAdapter mMemberListAdapter;
    //当前在会议中成员(启用) 除去了自己和小窗 - 忙音-当前会诊播放数据
    private List<MemberEntity> mMemberInMeetingEntityList;

    private List<MemberEntity> memberNoFloatAndSubEntities;
    private DrawPenView drawPenView;
    private DrawMenuDialog drawMenuDialog;

    private HashMap<String, CustomFrameRender> mCustomOtherMemberRemoteRenderMap;
    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;

    private List<MemberEntity> mVisibleVideoStreams;
    private Map<String, MemberEntity> allManagerMemberDataMap;//所有在线成员不包含自己 - 主持人数据+辅助主持人数据
    private CopyOnWriteArrayList<String> enterUserIds;
    private static final int REQUEST_SYSTEM_RECORD_SCREEN = 1;
    private boolean mOpenCamera;
    public boolean isVolume;//麦克风开启状态
    private boolean openLocalAudio;//麦克风开启状态
    /**
     * Copy-on-write, so the loops over this list below walk a snapshot and do not throw if the
     * list is replaced or changed while they run.
     */
    private List<MeetingUserBody> allMeetingUserBodyS = new CopyOnWriteArrayList<>();
    //此处为去重逻辑,用于判断是否有人入会
    private List<MeetingUserBody> allMeetingUserBodySTemp = new CopyOnWriteArrayList<>();
    //去重-- 防止重复请求次数
    private Map<String, MeetingUserBody> allMeetingUserBodyMap = new HashMap<>();
    private FloatWindow mFloatWindow = null;//小窗
    public ImMeesageMg imMeesageMg;

    public String floatUserId;
    private ActivityResultLauncher<Integer> mActivityResultLauncher;
    CountDownTimer mCountDownTimerUtils;
    DialogBottomZmg mDialogBottom;
    MeetingVideoView mFloatMiniSelfVideoView;
    public int mPageIndex;
    public int mPageSize;
    TextureView mTextureView;
    MeetChatDialog meetChatDialog;
    MeetDetailsDialog meetDetailsDialog;
    MeetUserListDialog meetUserListDialog;
    private MeetingPageLayoutManager pageLayoutManager;
    private MeetingPageLayoutScreenManager pageLayoutScreenManager;
    DialogBottomZmg unHostDlg;

    private boolean isFrontCamera = true;
    private boolean isUseSpeaker = true;
    private boolean isCreating = false;
    private boolean isSub = false;//是否包含小窗子元素
    private boolean recording = false;

    private boolean isShowMenu = true;
    private boolean isHosId = false;//是否是自己是生主持人

    public boolean isVideoFloat = false;//是否为视频小窗
    private boolean isLock = false;
    private boolean canSpeak = false;
    /**
     * Hides the head bar and float menu only while they are shown, then records them as hidden.
     * The float window is hidden on every run.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isShowMenu) {
                ((MeetingMainFragmentBinding) binding).headBar.setVisibility(View.GONE);
                ((MeetingMainFragmentBinding) binding).floatMenu.setVisibility(View.GONE);
                isShowMenu = false;
            }

            if (mFloatWindow != null) {
                mFloatWindow.setHideView();
            }
        }
    };


    /**
     * Speakers are users with role 0 or 1. With MAX_PLAYER = 9, eight speakers leave room for one
     * more and nine mean the limit is reached.
     */
    private boolean hasOverMaxSpeaker() {
        boolean over = true;
        int count = getCurrentSpeakCount();
        over = count >= MAX_PLAYER;
        return over;
    }

    /**
     * 判断是否为发言对象
     *
     * @param userId
     * @return
     */
    private boolean isSpeakEnterUserById(String userId) {
        // A user found in the server list is judged by role alone, even when the speaker limit is
        // reached. An unlisted user may speak only while the limit is not reached.
        if (allMeetingUserBodyS != null && allMeetingUserBodyS.size() > 0) {
            for (MeetingUserBody meetingUserBody : allMeetingUserBodyS) {
                if (meetingUserBody.getSysId().equals(userId)) {
                    return meetingUserBody.getUserRole() == 0 || meetingUserBody.getUserRole() == 1;
                }
            }
        }
        return !hasOverMaxSpeaker();
    }

    /**
     * Speaker cap used by hasOverMaxSpeaker.
     */
    private int MAX_PLAYER = 9;

    List<MemberEntity> CallerMemberList = new ArrayList<>();

    int mWidth = 0;


    /**
     * 获取自原角色
     */
    private int getSelfRolfFromService() {
        // -1 means the list is empty or holds no entry for the own sysId. The first matching entry
        // wins.
        int userRole = -1;
        if (allMeetingUserBodyS != null && allMeetingUserBodyS.size() > 0) {
            for (MeetingUserBody meetingUserBody : allMeetingUserBodyS) {
                if (meetingUserBody.getSysId().equals(mViewModel.sysId.get())) {
                    userRole = meetingUserBody.getUserRole();
                    return userRole;
                }
            }
        }
        return userRole;
    }

    /**
     * 获取实时的发言人数--通过服务器判断有多少以发言的人
     *
     * @return
     */
    private int getCurrentSpeakCount() {
        // Counts from the server list, not from the local streams. An empty list gives 0.
        int currentSpeakCount = 0;
        if (allMeetingUserBodyS != null && allMeetingUserBodyS.size() > 0) {
            for (MeetingUserBody meetingUserBody : allMeetingUserBodyS) {
                if (meetingUserBody.getUserRole() == 0 || meetingUserBody.getUserRole() == 1) {
                    currentSpeakCount++;
                }
            }
        }
        return currentSpeakCount;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainCancelSpeakEvent(CancelSpeakEvent event) {
        // Runs on the main thread because both branches may change views.
        if (event.isSelf()) {//取消自己的发言
            cancelSelf(true);
        } else {//取消别人
            cancelOtherSpeaker(event.getOthUserId());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainOklSpeakEvent(OklSpeakEvent event) {
        okUserSpeak(event.getOthUserId());
    }

    private int dlgW = 1080;
    private int dlgH = 1920;
    public boolean isScreen = false;
    public int statusBarHeight = 0;//状态栏
    private boolean isInitCall = false;
    private int currentFromItem = -1;
    private boolean isActionEnter = false;
    List<MeetChatModel> mMeetChatModels = new ArrayList<>();
    UniversalAlertDialog recordAlertDialog = null;
    private boolean hasRequest = false;

    /**
     * 双击逻辑
     * 需要全屏/还原
     *
     * @param userID
     */
    private void DoubleClickLogic(String userID) {
        // With a single tile there is nothing to enlarge or restore.
        if (mMemberListAdapter.getItemCount() == 1) {
            return;
        }
        // Empty ids and the "_sub" and "_float" tiles are ignored so a small window never starts
        // this logic.
        if (TextUtils.isEmpty(userID) || userID.endsWith("_sub") || userID.endsWith("_float")) {
            return;//小窗不降双击逻辑
        }
        LogUtils.dTag("双击逻辑--", "DoubleClickLogic  userID=" + userID);

        // Rebuilds the list only when already in sub state and away from the first page. The list
        // then ends on page 0.
        if (isSub && mPageIndex != 0) {
            mMemberListAdapter = new MemberListAdapter(this, mTRTCMeeting, mMemberInMeetingEntityList, new MemberListAdapter.ListCallback() {
                @Override
                public void onItemClick(int position) {
                    onIsMenuShow();
                }

                @Override
                public void onItemDoubleClick(int position) {

                    // Positions index mMemberInMeetingEntityList, so the adapter must be built
                    // from that same list.
                    DoubleClickLogic(mMemberInMeetingEntityList.get(position).getUserId());
                }
            });

            WindowManager windowManager = this.getWindowManager();
            statusBarHeight = BarUtils.getStatusBarHeight();//状态栏
            // When isScreen, the width and height of the display are used the other way round. For
            // a 1080x2340 display with an 80 px status bar: mWidth = 2340, dlgH = 1080 - 80 =
            // 1000, and the adapter width is 2340 + 40 = 2380.
            if (isScreen) {
                mWidth = windowManager.getDefaultDisplay().getHeight();
                dlgW = windowManager.getDefaultDisplay().getHeight();
                dlgH = windowManager.getDefaultDisplay().getWidth() - BarUtils.getStatusBarHeight();

                mMemberListAdapter.setmWidth(windowManager.getDefaultDisplay().getHeight() + statusBarHeight / 2);
                mMemberListAdapter.setmHeight(windowManager.getDefaultDisplay().getWidth() - BarUtils.getStatusBarHeight(), statusBarHeight);

            } else {
                mWidth = windowManager.getDefaultDisplay().getWidth();
                dlgW = windowManager.getDefaultDisplay().getWidth();
                dlgH = windowManager.getDefaultDisplay().getHeight();

                mMemberListAdapter.setmWidth(windowManager.getDefaultDisplay().getWidth());
                mMemberListAdapter.setmHeight(windowManager.getDefaultDisplay().getHeight(), statusBarHeight);

            }
            mMemberListAdapter.setIsscreen(isScreen);
            mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
            // Both managers share one page listener. Only the one that matches isScreen is
            // attached.
            ListLayoutListener listLayoutListener = new ListLayoutListener();

            pageLayoutManager = new MeetingPageLayoutManager(2, 2, 1);
            pageLayoutManager.setAllowContinuousScroll(true);
            pageLayoutManager.setPageListener(listLayoutListener);
            pageLayoutScreenManager = new MeetingPageLayoutScreenManager(2, 2, 1);
            pageLayoutScreenManager.setAllowContinuousScroll(true);
            pageLayoutScreenManager.setPageListener(listLayoutListener);

            if (isScreen) {
                binding.videoViewList.setLayoutManager(pageLayoutScreenManager);
            } else {
                binding.videoViewList.setLayoutManager(pageLayoutManager);
            }

            // The sub state must be set before setAdapter so the new adapter lays out in that
            // state.
            isSub = true;
            setAdapterAndPageManagerSubState(true);
            binding.videoViewList.setAdapter(mMemberListAdapter);
            binding.videoViewList.scrollToPosition(0);
            // Kept in step with scrollToPosition(0) above.
            mPageIndex = 0;
            initOval();
            //延时避免影响动画视频操作
            Observable.timer(380, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Throwable {
                    // Nothing happens unless a video float is shown. The own float view becomes
                    // visible only for a speaker.
                    if (isVideoFloat) {
                        if (canSpeak) {
                            binding.txcloudView.setVisibility(View.VISIBLE);
                        }
                        binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                        //可重入
                        MemberEntity otherItem = allInMeetingMemberDataMap.get(userID);
                        // An unknown userID leaves the screen unlocked and scrollable.
                        if (otherItem != null) {
                            // floatUserId changes only when there is more than one member. The
                            // lock and scroll limit below apply either way.
                            if (mMemberInMeetingEntityList.size() > 1) {
                                floatUserId = userID;
                                //建立视频监听--远端
                                //建立视频流
                                if (floatUserId.equals(mViewModel.sysId.get())) {
                                    //自己大屏幕
                                    onFloatSelfBigView();
                                } else {
                                    startPullOtherRemoteUpdate(otherItem);
                                }
                            }
                            //禁声
                            initLockRes(true);
                            showLockLock(true);
                            ZMGToastUtil.showCenterToast(getResources().getString(R.string.screen_locked));
                            //禁滑
                            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                        }
                    }
                }
            });
        }
    }

    private void setFloatWH(int w, int h) {
        // w and h are in dp. With the camera off the float is a fixed 109x109 dp square with
        // padding.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txcloudView.getLayoutParams();
        if (mOpenCamera) {
            binding.txcloudView.showPadding(false);
            layoutParams.width = ConvertUtils.dp2px(w);
            layoutParams.height = ConvertUtils.dp2px(h);
        } else {
            binding.txcloudView.showPadding(true);
            layoutParams.width = ConvertUtils.dp2px(109);
            layoutParams.height = ConvertUtils.dp2px(109);
        }
        // The changed params take effect only once they are set back on the view.
        binding.txcloudView.setLayoutParams(layoutParams);


    }


    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the same model is returned after a configuration change.
        MeetingFgViewModel model = new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
        return model;
    }


    @Override
    public void initParam() {
        super.initParam();
        // Needed for the @Subscribe handlers above to receive events.
        registerEventBus();
        BarUtils.setStatusBarColor(MeetingMainActivity.this, getColor(R.color.meeting_main_menu_color), true);

        // Read before any view setup, which depends on it.
        isScreen = isScreenOriatationPortrait();

        imMeesageMg = ImMeesageMg.sharedInstance(this);
        imMeesageMg.setMeetingRoomListener(this);
        imMeesageMg.setCallTimeOut(this);
        mTRTCMeeting = TRTCMeeting.sharedInstance(this);

        enterUserIds = new CopyOnWriteArrayList<>();
        enterUserIds.clear();
        mMemberInMeetingEntityList = new ArrayList<>();
        memberNoFloatAndSubEntities = new ArrayList<>();

        allInMeetingMemberDataMap = new HashMap<>(16);
        allManagerMemberDataMap = new HashMap<>();
        mCustomOtherMemberRemoteRenderMap = new HashMap<>();
    }

    @Override
    public void onBackPressed() {

        // super is not called, so Back never finishes the activity directly. It always goes
        // through one of the close flows.
        if (isHosId) {
            closeDialog();
        } else {
            closeByUnHost();
        }
        if (drawPenView != null) {
            drawPenView = null;
        }
    }


    public boolean aBoolean = false;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        if (isScreen) {
            BarUtils.setStatusBarVisibility(this, false);
        } else {
            BarUtils.setStatusBarVisibility(this, true);
        }
        // Must be set before the mic and video observers below, which call getClickproxy().
        binding.setClickproxy(new Clickproxy());
        registerForActivity();
        binding.headBar.setHeadBarCallback(new MeetingHeadBarView.HeadBarCallback() {
            @Override
            public void onHeadSetClick() {
                isUseSpeaker = !isUseSpeaker;
                mTRTCMeeting.setSpeaker(isUseSpeaker);
            }

            @Override
            public void onSwitchCameraClick() {
                isFrontCamera = !isFrontCamera;
                mTRTCMeeting.switchCamera(isFrontCamera);
            }

            @Override
            public void onExitClick() {
                if (isHosId) {
                    closeDialog();
                } else {
                    closeByUnHost();
                }
            }

            @Override
            public void onRoomTv() {
                showDetailsDialog();
            }
        });

        mViewModel.getHostMeetingModel().observe(this, new Observer<MeetingInfoModel>() {
            @Override
            public void onChanged(MeetingInfoModel meetingInfoModel) {
                // hostId is set before setHost runs. isHosId is false after every update from this
                // source.
                mViewModel.hostId.setValue(meetingInfoModel.getHostSysId());
                setHost(meetingInfoModel.getHostSysId());
                isHosId = false;
            }
        });


        mViewModel.getMicEntity().observe(this, new Observer<MemberEntity>() {
            @Override
            public void onChanged(MemberEntity memberEntity) {
                if (memberEntity != null) {
                    binding.getClickproxy().mic();
                }
            }
        });

        mViewModel.getVideoEntity().observe(this, new Observer<MemberEntity>() {
            @Override
            public void onChanged(MemberEntity memberEntity) {
                if (memberEntity != null) {
                    binding.getClickproxy().video();
                }
            }
        });

        // Only a true value ends the meeting. false is ignored.
        mViewModel.getIsCloseMeeting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnd) {
                if (isEnd) {
                    exitMeetingConfirm();
                }
            }
        });

        mViewModel.getIsCleanMeetChatModel().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any value clears the cached chat messages.
                mMeetChatModels.clear();
            }
        });

        MeetingInfoModel body = mViewModel.jionMeeting.get();
        if (body != null) {
            LogUtils.dTag(TAG_LOGIC, "--MeetingInfoModel-初始化-");
            LogUtils.dTag(TAG_LOGIC, "--MeetingInfoModel-  sysId=" + mViewModel.sysId.get());
            // This local list shadows the field of the same name and is only logged. The field is
            // not filled here.
            List<MeetingUserBody> allMeetingUserBodyS = body.getMeetingUserList();
            if (allMeetingUserBodyS != null && allMeetingUserBodyS.size() > 0) {
                for (MeetingUserBody meetingUserBody : allMeetingUserBodyS) {
                    LogUtils.dTag(TAG_LOGIC, "--MeetingInfoModel--" + new Gson().toJson(meetingUserBody));
                }
            } else {
                LogUtils.dTag(TAG_LOGIC, "--MeetingInfoModel-2-为空");
            }

        } else {
            LogUtils.dTag(TAG_LOGIC, "--MeetingInfoModel-3-为空");

        }
        // Same speaker rule as elsewhere: role 0 or 1 may speak.
        canSpeak = mViewModel.getUserRole().getValue() == 0||mViewModel.getUserRole().getValue() == 1;

        // An empty or absent extra keeps the meetingId already held by the view model.
        String meetingId = getIntent().getStringExtra("meetingId");
        if (!TextUtils.isEmpty(meetingId)) {
            mViewModel.meetingId.set(meetingId);
        }

        // Runs last, after the observers, canSpeak and meetingId are in place.
        initEnterLogic();
    }

}
