/*
 * Runs a video meeting screen. It fetches the server's participant list, builds the local member
 * tiles, then creates or joins the room through TRTCMeeting and keeps a paged grid in step with
 * room callbacks. mMemberInMeetingEntityList backs the adapter. Its head may be a screen-share
 * entry ending in "_sub" or a big-view entry ending in "_float", so many methods check the head
 * before choosing index 0 or 1 as the own tile. Separate maps hold shown members, all known
 * members and server roles, and roles 0 and 1 may speak. Custom room commands carry mute orders,
 * whiteboard marks, chat and speak requests, and joining users are queued and handled one at a
 * time.
 */
package com.ralvanix.meeting.ui.meet;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.civitasv.ioslike.util.DisplayUtil;
import com.github.guanpy.wblib.utils.OperationUtils;
import com.google.gson.Gson;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.constant.LocalDataConst;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.event.CancelSpeakEvent;
import com.ralvanix.meeting.event.OklSpeakEvent;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.im.model.MeetingModel;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.meet.MarkStateModel;
import com.ralvanix.meeting.model.bean.meet.MeetChatModel;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.model.bean.meet.MuteStateModel;
import com.ralvanix.meeting.model.bean.meet.SpeakModel;
import com.ralvanix.meeting.model.bean.user.MeetingUserBody;
import com.ralvanix.meeting.model.bean.user.SysIdBean;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.bean.user.WinUser;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingCallback;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDef;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.model.trtc.base.TXCallback;
import com.ralvanix.meeting.service.RecordService;
import com.ralvanix.meeting.ui.dialog.MeetChatDialog;
import com.ralvanix.meeting.ui.dialog.MeetDetailsDialog;
import com.ralvanix.meeting.ui.dialog.MeetUserListDialog;
import com.ralvanix.meeting.utils.CommonUtils;
import com.ralvanix.meeting.utils.MarkProtocolUtil;
import com.ralvanix.meeting.utils.OnMultiClickListener;
import com.ralvanix.meeting.utils.SpeakMsgUti;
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
import com.ralvanix.meeting.widget.PagerSnapHelper;
import com.ralvanix.meeting.widget.UniversalAlertDialog;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;
import com.tencent.trtc.customcamera.helper.CustomFrameRender;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the TRTCMeeting delegate in initCreateOrEninitterMeeting and as the IM
 * meeting-room and call-timeout listener in initParam; onDestroy sets all three back to null.
 */
public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel>
        implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {
    private String TAG_LOGIC = "逻辑分析日志";
    private TRTCMeeting mTRTCMeeting;
    /**
     * Keyed by user id and filled by addMemberEntity and addSelf, so it holds every entry placed
     * in the grid, including the own tile while speaking and any "_sub" or "_float" entry;
     * removeMemberEntity looks entities up here before dropping them from the lists.
     */
    private Map<String, MemberEntity> allInMeetingMemberDataMap;//所有在线成员不包含自己 - 所有数据
    /**
     * Created in initViewAdapter and rebuilt by DoubleClickLogic; every notify call reads this
     * field, so it follows the replacement.
     */
    private MemberListAdapter mMemberListAdapter;//所有成员列表
    //当前在会议中成员(启用) 除去了自己和小窗 - 忙音-当前会诊播放数据
    private List<MemberEntity> mMemberInMeetingEntityList;

    /**
     * Same members as the grid list minus "_sub" and "_float" entries;
     * getAllMeetingUserListFromService sorts it by role and it is published as
     * managerMemberEntities for the member dialogs.
     */
    private List<MemberEntity> memberNoFloatAndSubEntities;
    /**
     * Whiteboard canvas, created lazily by the first whiteboard points, a resolution command or
     * the tag button, then attached to the head entry and shown through the "MARK" payload.
     */
    private DrawPenView drawPenView = null;
    private DrawMenuDialog drawMenuDialog;

    /**
     * One frame renderer per remote user id, registered with TRTCCloud when a joiner or an invitee
     * is added; startPullOtherRemoteUpdate reuses it to send that user's frames to the big head
     * tile, and exitMeetingConfirm stops and clears all of them.
     */
    private HashMap<String, CustomFrameRender> mCustomOtherMemberRemoteRenderMap;
    /**
     * Local camera renderer installed as the local video render listener; start(view, tag) moves
     * its output between the mini self view ("surface_one") and the big head tile ("surface_twe").
     */
    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;

    /**
     * Entries that were in the visible range at the last processVideoPlay call; the next call
     * compares against it to know which remote views to stop.
     */
    private List<MemberEntity> mVisibleVideoStreams;
    /**
     * Every known member keyed by id, including self, pending invitees and joiners without speak
     * rights who never get a tile; the member dialog reads it through managerMemberEntitiesByMap.
     */
    private Map<String, MemberEntity> allManagerMemberDataMap;//所有在线成员不包含自己 - 主持人数据+辅助主持人数据
    /**
     * Queue of joining user ids; onUserEnterRoom appends, and each actionEnter pass takes the head
     * and removes it before recursing.
     */
    private CopyOnWriteArrayList<String> enterUserIds;
    private static final int REQUEST_SYSTEM_RECORD_SCREEN = 1;
    /**
     * Own camera switch; forced false for users who may not speak and toggled by Clickproxy.video.
     */
    private boolean mOpenCamera; // 是否开启摄像头 ；
    /**
     * Set around the big-view switch in onUserVolumeUpdate so that method does not start a second
     * switch while one is in progress.
     */
    public boolean isVolume;//麦克风开启状态
    /**
     * Own microphone switch as shown in the UI. setMic mutes when it is true and then flips it, so
     * code that wants to force a mute sets it true before calling setMic.
     */
    private boolean openLocalAudio;//麦克风开启状态
    /**
     * Latest server participant list, replaced on each successful fetch; speak rights and speaker
     * counts are read from the roles in it.
     */
    private List<MeetingUserBody> allMeetingUserBodyS = new CopyOnWriteArrayList<>();
    //此处为去重逻辑,用于判断是否有人入会
    private List<MeetingUserBody> allMeetingUserBodySTemp = new CopyOnWriteArrayList<>();
    //去重-- 防止重复请求次数
    private Map<String, MeetingUserBody> allMeetingUserBodyMap = new HashMap<>();
    /**
     * Recording overlay; stopRecording and the menu toggles act on it only when it is non-null.
     */
    private FloatWindow mFloatWindow = null;//小窗
    public ImMeesageMg imMeesageMg;

    /**
     * Id of the member whose video fills the big head tile while float mode is on; it holds the
     * plain id without the "_float" suffix and is set to an empty string when float mode ends.
     */
    public String floatUserId;
    /**
     * Launcher for the screen-capture consent screen; registered in registerForActivity during
     * initViewObservable and launched by start().
     */
    private ActivityResultLauncher<Integer> mActivityResultLauncher;
    /**
     * Invite timer created by initTime; on finish outCall treats pending invitees as not
     * answering.
     */
    CountDownTimer mCountDownTimerUtils;
    DialogBottomZmg mDialogBottom;
    /**
     * Mini self view added to txcloudView the first time onFloatMinUpdate runs; later camera
     * restarts attach a fresh TextureView to it.
     */
    MeetingVideoView mFloatMiniSelfVideoView;
    /**
     * Page chosen in the pager, updated by onPageSelect; several paths show the mini self view
     * only while it is 0.
     */
    public int mPageIndex; //当前页数
    /**
     * Number of indicator dots, recomputed in initOval.
     */
    public int mPageSize;
    TextureView mTextureView;
    MeetChatDialog meetChatDialog;
    MeetDetailsDialog meetDetailsDialog;
    MeetUserListDialog meetUserListDialog;
    /**
     * 麦位管理
     */
    private MeetingPageLayoutManager pageLayoutManager;
    /**
     * Landscape counterpart of pageLayoutManager; both share one ListLayoutListener and receive
     * the same sub state, and the one matching the orientation is attached to the list.
     */
    private MeetingPageLayoutScreenManager pageLayoutScreenManager;
    /**
     * Leave dialog for non-hosts; it is dismissed on rotation because it was sized for the old
     * orientation.
     */
    DialogBottomZmg unHostDlg;

    //是否摄像头默认前置
    private boolean isFrontCamera = true;
    private boolean isUseSpeaker = true;
    /**
     * True only after createMeeting succeeded; exitMeetingConfirm then destroys the room instead
     * of just leaving it.
     */
    private boolean isCreating = false;
    /**
     * True while the head entry is a "_sub" share or a "_float" big view; the own tile then sits
     * at index 1, and initOval counts the head as a page of its own.
     */
    private boolean isSub = false;//是否包含小窗子元素
    //记录录屏是否开启
    private boolean recording = false;

    /**
     * Whether the head bar and float menu are shown; onIsMenuShow toggles it and runnable clears
     * it.
     */
    private boolean isShowMenu = true;
    /**
     * True when own id equals the host id; it picks the host exit dialog with dissolve over the
     * plain leave dialog and decides whether a removal notice is obeyed.
     */
    private boolean isHosId = false;//是否是自己是生主持人

    /**
     * Float mode: the head entry is a "_float" copy showing floatUserId's video while the other
     * tiles stay in the grid.
     */
    public boolean isVideoFloat = false;//是否为视频小窗
    // 是否锁定局部屏幕
    private boolean isLock = false;
    //是否可发言 true
    private boolean canSpeak = false;
    /**
     * Auto-hide task posted three seconds after entering the room or reshowing the menus; it also
     * tells the float window to hide its view.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isShowMenu) {
                binding.headBar.setVisibility(View.GONE);
                binding.floatMenu.setVisibility(View.GONE);
                isShowMenu = false;
            }

            if (mFloatWindow != null) {
                mFloatWindow.setHideView();
            }
        }
    };


    /**
     * Counts speakers in the server list and reports true once they reach MAX_PLAYER; with 9
     * speakers listed it returns true, with 8 it returns false.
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
        // A user found in the server list is a speaker only with role 0 or 1. A user not yet
        // listed is admitted as a speaker while fewer than MAX_PLAYER speakers are listed, e.g. 5
        // listed speakers let an unknown joiner speak.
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
     * Speaker cap read by hasOverMaxSpeaker.
     */
    private int MAX_PLAYER = 9;

    /**
     * Invited members still ringing, read from the intent; each gets a tile in the call state
     * until they join, and outCall drops the rest when the timer ends.
     */
    List<MemberEntity> CallerMemberList = new ArrayList<>();

    /**
     * Width base in pixels for whiteboard canvases; in landscape it is taken from the display
     * height instead of the width.
     */
    int mWidth = 0;


    /**
     * 获取自原角色
     */
    private int getSelfRolfFromService() {
        // Returns the role of the entry whose id equals own id, or -1 when the list is empty or
        // lacks it; the caller then keeps the role already in the view model.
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
        // Roles 0 and 1 count as speakers; for roles 0, 1, 3, 1 the result is 3.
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


    /**
     * EventBus handler run on the main thread; registered in initParam and unregistered in
     * onDestroy. The event decides whether own speaking ends or another member's tile is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainCancelSpeakEvent(CancelSpeakEvent event) {
        if (event.isSelf()) {//取消自己的发言
            cancelSelf(true);
        } else {//取消别人
            cancelOtherSpeaker(event.getOthUserId());
        }
    }


    /**
     * Grants speaking to the member named in the event through okUserSpeak, the same path a cmd 9
     * grant takes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainOklSpeakEvent(OklSpeakEvent event) {
        okUserSpeak(event.getOthUserId());
    }

    /**
     * Size handed to the bottom exit dialogs; it starts at 1080 by 1920 and is updated only by
     * DoubleClickLogic.
     */
    private int dlgW = 1080;
    private int dlgH = 1920;
    //当前屏幕
    public boolean isScreen = false;
    /**
     * Status bar height in pixels, refreshed wherever the adapter sizes are recomputed.
     */
    public int statusBarHeight = 0;//状态栏
    /**
     * While true, onFloatMinUpdate keeps the mini self view hidden; it is raised only around the
     * float setup for answered invites and pending calls.
     */
    private boolean isInitCall = false;
    /**
     * First visible adapter position from onItemVisible; volume-driven big-view switching only
     * happens while it is 0.
     */
    private int currentFromItem = -1;
    /**
     * Guards the actionEnter queue so a second join callback does not start a parallel drain.
     */
    private boolean isActionEnter = false;
    /**
     * Chat messages received while the chat dialog is not visible; they are handed to the dialog
     * and cleared in showMeetChatDialog.
     */
    List<MeetChatModel> mMeetChatModels = new ArrayList<>();
    UniversalAlertDialog recordAlertDialog = null;
    /**
     * Set when the server answered a speak request with 211; the hand button then cancels instead
     * of requesting.
     */
    private boolean hasRequest = false;

    /**
     * 双击逻辑
     * 需要全屏/还原
     *
     * @param userID
     */
    private void DoubleClickLogic(String userID) {
        // Does nothing when the grid has one entry or for share and float entries, and otherwise
        // only acts when isSub is set and the pager is off page 0. It then rebuilds adapter and
        // page managers, returns to page 0 and, in float mode, puts the tapped user into the big
        // view and locks it.
        if (mMemberListAdapter.getItemCount() == 1) {
            return;
        }
        if (TextUtils.isEmpty(userID) || userID.endsWith("_sub") || userID.endsWith("_float")) {
            return;//小窗不降双击逻辑
        }
        LogUtils.dTag("双击逻辑--", "DoubleClickLogic  userID=" + userID);

        if (isSub && mPageIndex != 0) {
            // A fresh adapter is built over the same list with the same click callbacks as
            // initViewAdapter, and the current sizes are set on it below.
            mMemberListAdapter = new MemberListAdapter(this, mTRTCMeeting, mMemberInMeetingEntityList, new MemberListAdapter.ListCallback() {
                @Override
                public void onItemClick(int position) {
                    onIsMenuShow();
                }

                @Override
                public void onItemDoubleClick(int position) {

                    DoubleClickLogic(mMemberInMeetingEntityList.get(position).getUserId());
                }
            });

            WindowManager windowManager = this.getWindowManager();
            statusBarHeight = BarUtils.getStatusBarHeight();//状态栏
            // Landscape swaps the display axes: width comes from the display height plus half the
            // status bar, and height from the display width minus the status bar, as in
            // initViewAdapter.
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
            ListLayoutListener listLayoutListener = new ListLayoutListener();

            // The new managers carry no old scroll state; both get the listener so page and
            // visibility callbacks keep arriving after a rotation.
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

            // Sub state is set before the adapter is attached so the first layout already gives
            // the head its own page; mPageIndex is reset because the list jumps to position 0.
            isSub = true;
            setAdapterAndPageManagerSubState(true);
            binding.videoViewList.setAdapter(mMemberListAdapter);
            binding.videoViewList.scrollToPosition(0);
            mPageIndex = 0;
            initOval();
            //延时避免影响动画视频操作
            Observable.timer(380, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Throwable {
                    if (isVideoFloat) {
                        if (canSpeak) {
                            binding.txcloudView.setVisibility(View.VISIBLE);
                        }
                        binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                        //可重入
                        MemberEntity otherItem = allInMeetingMemberDataMap.get(userID);
                        if (otherItem != null) {
                            // With only the head entry left there is no other tile to mirror, so
                            // the big view keeps its source, but the lock is still applied.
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

    /**
     * With the camera on, the mini view takes the given dp size, e.g. 108 by 188 dp in portrait;
     * with it off, a padded 109 by 109 dp square is used whatever is passed.
     */
    private void setFloatWH(int w, int h) {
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
        binding.txcloudView.setLayoutParams(layoutParams);


    }


    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        MeetingFgViewModel model = new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
        return model;
    }


    @Override
    public void initParam() {
        // Runs before initViewObservable and creates the collections and the TRTCMeeting handle
        // that the enter flow started there relies on.
        super.initParam();
        registerEventBus();
        BarUtils.setStatusBarColor(MeetingMainActivity.this, getColor(R.color.meeting_main_menu_color), true);

        // Initial orientation; onConfigurationChanged keeps it current afterwards.
        isScreen = isScreenOrientationLandscape();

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

        if (isHosId) {
            closeDialog();
        } else {
            closeByUnHost();
        }
        // Drops the whiteboard canvas reference; a later whiteboard command creates a new one.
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
        binding.setClickproxy(new Clickproxy());
        registerForActivity();
        binding.headBar.setHeadBarCallback(new MeetingHeadBarView.HeadBarCallback() {
            @Override
            public void onHeadSetClick() {
                // Flips between speaker output and the other audio route on each tap.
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

        // Host info from the server: the observer stores the host id, retags host flags on the
        // tiles through setHost and recomputes whether this user hosts.
        mViewModel.getHostMeetingModel().observe(this, new Observer<MeetingInfoModel>() {
            @Override
            public void onChanged(MeetingInfoModel meetingInfoModel) {
                // hostId is set before setHost runs. isHosId then tells whether this user is the
                // host.
                mViewModel.hostId.setValue(meetingInfoModel.getHostSysId());
                setHost(meetingInfoModel.getHostSysId());
                isHosId = mViewModel.sysId.get().equals(meetingInfoModel.getHostSysId());
            }
        });


        // Any non-null value toggles the microphone through the same path as the mic button.
        mViewModel.getMicEntity().observe(this, new Observer<MemberEntity>() {
            @Override
            public void onChanged(MemberEntity memberEntity) {
                if (memberEntity != null) {
                    binding.getClickproxy().mic();
                }
            }
        });

        // Any non-null value toggles the camera through the same path as the camera button.
        mViewModel.getVideoEntity().observe(this, new Observer<MemberEntity>() {
            @Override
            public void onChanged(MemberEntity memberEntity) {
                if (memberEntity != null) {
                    binding.getClickproxy().video();
                }
            }
        });

        // A true value means the meeting ended; the room is torn down and the screen finishes.
        mViewModel.getIsCloseMeeting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnd) {
                if (isEnd) {
                    exitMeetingConfirm();
                }
            }
        });

        // Discards buffered chat messages.
        mViewModel.getIsCleanMeetChatModel().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mMeetChatModels.clear();
            }
        });

        // Logging only; the join payload is not used further here.
        MeetingInfoModel body = mViewModel.jionMeeting.get();
        if (body != null) {
            LogUtils.dTag(TAG_LOGIC, "--MeetingInfoModel-初始化-");
            LogUtils.dTag(TAG_LOGIC, "--MeetingInfoModel-  sysId=" + mViewModel.sysId.get());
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
        // Provisional speak right from the stored role; the server response in initEnterLogic
        // recomputes it. The role LiveData must hold a value here because getValue() is unboxed
        // for the comparison.
        canSpeak = mViewModel.getUserRole().getValue() == 0||mViewModel.getUserRole().getValue() == 1;

        // A meetingId extra overrides the stored one; without either, initEnterLogic closes the
        // screen.
        String meetingId = getIntent().getStringExtra("meetingId");
        if (!TextUtils.isEmpty(meetingId)) {
            mViewModel.meetingId.set(meetingId);
        }

        initEnterLogic();
    }

    // 初始化进入 房间逻辑
    private void initEnterLogic() {
        // The whole enter sequence waits for the participant list, because speak rights and the
        // tile set depend on the server roles.
        if (mViewModel.meetingId == null || TextUtils.isEmpty(mViewModel.meetingId.get())) {
            ToastUtils.showShort("会议室为空");
            finish();
            return;
        }

        mViewModel.getAllMeetingUserList("" + mViewModel.meetingId.get()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<List<MeetingUserBody>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResponseBody<List<MeetingUserBody>> listBaseResponseBody) {
                // The reply can arrive after the user has left, so it is ignored once the activity
                // is finishing.
                if (isFinishing()) return;
                if (Integer.parseInt(listBaseResponseBody.getCode()) == 200) {
                    // The list is also indexed by id into allMeetingUserBodyMap, which is filled
                    // only here.
                    allMeetingUserBodyS = listBaseResponseBody.getData();
                    if (allMeetingUserBodyS != null && allMeetingUserBodyS.size() > 0) {
                        for (MeetingUserBody user : allMeetingUserBodyS) {
                            allMeetingUserBodyMap.put(user.getSysId(), user);
                        }
                    }
                    // Own role from the server wins over the stored one when present.
                    int temroleSelf = getSelfRolfFromService();
                    if (temroleSelf != -1)
                        mViewModel.getUserRole().setValue(temroleSelf);

                    // The order below matters: initDataEnter builds the own tile and invitee
                    // tiles, initViewAdapter wraps that list, and initCreateOrEninitterMeeting may
                    // start the camera preview on the first tile.
                    canSpeak = mViewModel.getUserRole().getValue() == 0 || mViewModel.getUserRole().getValue() == 1;
                    //更新头像列表
                    initDataEnter();

                    // UI初始化
                    initViewAdapter();

                    //创建或者进入会议逻辑
                    initCreateOrEninitterMeeting();

                } else {
                    // On a failed fetch the screen stays open without a room or adapter.
                    ToastUtils.showShort("获取会议人员列表异常，退出重试");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (isFinishing()) return;
                ToastUtils.showShort("获取会议人员列表异常，退出重试");
            }

            @Override
            public void onComplete() {
            }
        });


    }

    /**
     * Counts down time seconds, e.g. 60 gives 60000 ms, ticking once a second with no work per
     * tick; only onFinish matters, and it calls outCall.
     */
    public void initTime(int time) {
        mCountDownTimerUtils = new CountDownTimer(time * 1000, 1000) {
            //millisUntilFinished 还剩下的毫秒数
            @Override
            public void onTick(long millisUntilFinished) {
            }

            //结束的时候执行
            @Override
            public void onFinish() {
                outCall();
            }
        }.start();
    }

    public void registerForActivity() {
        // The contract turns any input into the system screen-capture intent and returns the
        // result intent whatever the result code; a null result skips the service start.
        mActivityResultLauncher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {

            @Override
            public Intent createIntent(Context context, Integer input) {
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                return mediaProjectionManager.createScreenCaptureIntent();
            }

            @Override
            public Intent parseResult(int resultCode, @Nullable Intent intent) {
                return intent;
            }
        }, result -> {   //主线程的回调

            if (result != null) {
                Intent intent = new Intent(this, RecordService.class);
                // -1 is the value of Activity.RESULT_OK.
                intent.putExtra("code", -1);//一定是-1
                intent.putExtra("data", result);
                // The file name is the current epoch milliseconds with ".mp4" appended; bitrate is
                // 5 * 1024 * 1024 = 5242880 at 36 frames per second.
                intent.putExtra("path", System.currentTimeMillis() + ".mp4");
                intent.putExtra("width", ScreenUtils.getAppScreenWidth());
                intent.putExtra("height", ScreenUtils.getAppScreenHeight());
                // 画质
                intent.putExtra("bit", 5 * 1024 * 1024);
                // 帧率
                intent.putExtra("fps", 36);
                // From Android 8.0 the service is started as a foreground service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        });
        //软键盘可见时将其隐藏
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    private void initCreateOrEninitterMeeting() {
        // The delegate is set before createMeeting so room callbacks during entry reach this
        // activity.
        mTRTCMeeting.setDelegate(this);
        mTRTCMeeting.setSelfProfile(mViewModel.username.get(), "", null);
        binding.headBar.setTitle("会议进入中...");
        createMeeting();
        mTRTCMeeting.setAudioQuality(2);
        // Users without speak rights join muted; speakers start the mic and keep it muted when
        // their saved switch is off.
        if (!canSpeak) {
            mTRTCMeeting.muteLocalAudio(true);
        } else {
            mTRTCMeeting.startMicrophone();
            mTRTCMeeting.muteLocalAudio(!openLocalAudio);

            //摄像头是打开状态时开启本地预览
            if (mOpenCamera) {
                // The own tile was added first by initDataEnter, so it is entry 0 here;
                // mOpenCamera is only true for speakers, who have that tile.
                mTRTCMeeting.startCameraPreview(isFrontCamera, mMemberInMeetingEntityList.get(0).getMeetingVideoView().getLocalPreviewView(), null);
            }
        }
        //默认扬声器
        mTRTCMeeting.setSpeaker(isUseSpeaker);

        //音量评估
        mTRTCMeeting.enableAudioEvaluation(true);
    }

    private void createMeeting() {
        LogUtils.dTag(TAG_LOGIC, "--initViewObservable-" + "开始进入逻辑-进入会议" + "---createMeeting-1--");
        // Tries to create the room first; a non-zero result is treated as the room already
        // existing and falls back to entering it.
        mTRTCMeeting.createMeeting(Integer.parseInt(mViewModel.roomId.get()), new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtils.dTag(TAG_LOGIC, "--initViewObservable-" + "开始进入逻辑-进入会议" + "---createMeeting-" + "onCallback: code is " + code
                        + "message is " + msg);
                StringBuilder builder = new StringBuilder();
                String roomId = mViewModel.roomId.get();
                // Formats a room id in groups of three, e.g. 123456789 becomes "123 456 789 "; a
                // non-empty id must have at least nine characters or substring throws.
                if (roomId != null && roomId.length() > 0) {
                    builder.append(roomId.substring(0, 3)).append(" ").append(roomId.substring(3, 6)).append(" ").append(roomId.substring(6, 9)).append(" ");
                }
                if (code == 0) {
                    // Only the create path sets isCreating, which later makes exit destroy the
                    // room.
                    isCreating = true;
                    changeResolution();
                    binding.headBar.setTitle(builder.toString());
                    if (mFloatWindow != null)
                        mFloatWindow.setShowView();
                    // Menus auto-hide three seconds after entering.
                    ThreadUtils.runOnUiThreadDelayed(runnable, 3000);
                } else {
                    isCreating = false;
                    mTRTCMeeting.enterMeeting(Integer.parseInt(mViewModel.roomId.get()), new TRTCMeetingCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            if (code != 0) {
                                ToastUtils.showShort(msg);

                            }
                            // Resolution is set even when entering failed, and the title then
                            // shows the raw id.
                            changeResolution();
                            binding.headBar.setTitle(roomId);
                        }
                    });
                }
            }
        });
        LogUtils.dTag(TAG_LOGIC, "--initViewObservable-" + "开始进入逻辑-进入会议" + "---createMeeting-" + "2--");
    }

    /**
     * Chooses video quality by tile count: fewer than five entries, e.g. own tile plus three
     * others, send 640x360 at 15 fps and 700 kbps; five or more use resolution 106 at 350 kbps.
     * Orientation mode follows isScreen. It runs after each tile add or remove.
     */
    private void changeResolution() {
        TRTCCloudDef.TRTCNetworkQosParam params = new TRTCCloudDef.TRTCNetworkQosParam();
        params.preference = 1;
        mTRTCMeeting.setNetworkQosParam(params);
        if (mMemberInMeetingEntityList.size() < 5) {
            mTRTCMeeting.setVideoResolution(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_360);
            mTRTCMeeting.setVideoFps(15);
            mTRTCMeeting.setVideoBitrate(700);
            mTRTCMeeting.setVideoResolutionMode(isScreen ? TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE : TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT);
        } else {
            mTRTCMeeting.setVideoResolution(106);
            mTRTCMeeting.setVideoFps(15);
            mTRTCMeeting.setVideoBitrate(350);
            mTRTCMeeting.setVideoResolutionMode(isScreen ? TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE : TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT);
        }

    }

    /**
     * Builds the adapter over mMemberInMeetingEntityList; item taps toggle the menus and double
     * taps go to DoubleClickLogic.
     */
    private void initViewAdapter() {
        mMemberListAdapter = new MemberListAdapter(this, mTRTCMeeting, mMemberInMeetingEntityList, new MemberListAdapter.ListCallback() {
            @Override
            public void onItemClick(int position) {
                onIsMenuShow();
            }

            @Override
            public void onItemDoubleClick(int position) {
                DoubleClickLogic(mMemberInMeetingEntityList.get(position).getUserId());
            }
        });
        //横竖屏切换的逻辑
        WindowManager wm = getWindowManager();
        statusBarHeight = BarUtils.getStatusBarHeight();
        if (isScreen) {
            mWidth = wm.getDefaultDisplay().getHeight();
            mMemberListAdapter.setmWidth(wm.getDefaultDisplay().getHeight() + (statusBarHeight / 2));
            mMemberListAdapter.setmHeight(wm.getDefaultDisplay().getWidth() - BarUtils.getStatusBarHeight(), statusBarHeight);
        } else {
            mWidth = wm.getDefaultDisplay().getWidth();
            mMemberListAdapter.setmWidth(wm.getDefaultDisplay().getWidth());
            mMemberListAdapter.setmHeight(wm.getDefaultDisplay().getHeight(), statusBarHeight);
        }

        // Mini view bounds use the full screen size from DisplayUtil.
        binding.txcloudView.initWH(DisplayUtil.getInstance(this).getScreenWidth(), DisplayUtil.getInstance(this).getScreenHeight());
        mMemberListAdapter.setIsscreen(isScreen);
        mMemberListAdapter.setCanSpeak(canSpeak);
        mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
        // 指定4个视频位置的布局方向
        pageLayoutManager = new MeetingPageLayoutManager(2, 2, 1);
        //设置是否允许继续滑动
        pageLayoutManager.setAllowContinuousScroll(true);

        // 指定4个视频位置的布局方向
        pageLayoutScreenManager = new MeetingPageLayoutScreenManager(2, 2, 1);
        //设置是否允许继续滑动
        pageLayoutScreenManager.setAllowContinuousScroll(true);
        ListLayoutListener listener = new ListLayoutListener();
        //设置滑动列表的监听
        pageLayoutManager.setPageListener(listener);
        pageLayoutScreenManager.setPageListener(listener);
        if (isScreen) {
            binding.videoViewList.setLayoutManager(pageLayoutScreenManager);
        } else {
            binding.videoViewList.setLayoutManager(pageLayoutManager);
        }
        // The snap helper makes swipes stop on page boundaries.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.videoViewList);
        binding.videoViewList.setAdapter(mMemberListAdapter);
    }

    /**
     * Page count for the indicator. In sub state the formula gives the head a page of its own and
     * packs the rest four per page, e.g. 6 entries give ceil(5/4)+1 = 3; without it, 6 entries
     * give ceil(6/4) = 2.
     */
    public void initOval() {
        if (isSub) {
            mPageSize = (int) Math.ceil((binding.videoViewList.getAdapter().getItemCount() - 1) / 4.0) + 1;
        } else {
            mPageSize = (int) Math.ceil((binding.videoViewList.getAdapter().getItemCount()) / 4.0);
        }
        binding.indicator.setIndicatorCount(mPageSize);
        binding.indicator.moveTo(mPageIndex);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.i("事件分析消息---onConfigurationChanged--翻转屏幕了---");
        LogUtils.i("onConfigurationChanged---进来了");
        com.ralvanix.meeting.utils.LogUtils.d("画布分析 onConfigurationChanged = " + newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BarUtils.setStatusBarVisibility(this, false);
            isScreen = true;
            mMemberListAdapter.setIsscreen(true);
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
            mMemberListAdapter.setmWidth(windowManager.getDefaultDisplay().getHeight() + statusBarHeight / 2);
            mMemberListAdapter.setmHeight(windowManager.getDefaultDisplay().getWidth() - BarUtils.getStatusBarHeight(), statusBarHeight);
        } else {
            mWidth = windowManager.getDefaultDisplay().getWidth();
            com.ralvanix.meeting.utils.LogUtils.d("画布分析 onConfigurationChanged mWidth= " + mWidth);
            mMemberListAdapter.setmWidth(windowManager.getDefaultDisplay().getWidth());
            mMemberListAdapter.setmHeight(windowManager.getDefaultDisplay().getHeight(), statusBarHeight);
        }
        // The bottom dialogs carry the old orientation's size, so they are closed instead of
        // rotated.
        if (mDialogBottom != null && mDialogBottom.isShowIng()) {
            mDialogBottom.dismiss();
        }
        if (unHostDlg != null && unHostDlg.isShowIng()) {
            unHostDlg.dismiss();
        }
        if (isScreen) {
            setFloatWH(188, 108);
        } else {
            setFloatWH(108, 188);
        }

        // The delay lets the new layout finish before views are retargeted.
        Observable.timer(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                binding.txcloudView.locationToCenter(isScreen);
                // A head tile in float mode needs its renderer restarted on the new view: own
                // video uses the "surface_twe" target, another member's video uses their stored
                // renderer.
                if (isVideoFloat){
                    if (floatUserId.equals(mViewModel.sysId.get())){
                        onFloatSelfBigView();
                        mCustomSelfFrameRenderFloat.start(mMemberInMeetingEntityList.get(0).getMeetingVideoView().getVideoView(), "surface_twe");
                        floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                    }else {
                        startPullOtherRemoteUpdate(allInMeetingMemberDataMap.get(floatUserId));
                        mCustomOtherMemberRemoteRenderMap.get(floatUserId).start(mMemberInMeetingEntityList.get(0).getMeetingVideoView().getVideoView());
                    }
                }
                if (drawPenView ==null) return;
                // The whiteboard is redrawn for the new orientation value.
                drawPenView.redo(newConfig.orientation);
            }
        });
    }

    /**
     * Starts or stops remote views so only entries from fromItem to toItem inclusive play.
     * Example: with A, B, C, D visible before and C, D, E, F now, A and B stop, E and F start if
     * their video is available, and C and D keep playing unless muted or flagged. Entries shown
     * outside the grid are skipped.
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
        for (int i = fromItem; i <= toItem; i++) {
            needPlayIds.add(mMemberInMeetingEntityList.get(i).getUserId());
            needPlayEntitys.add(mMemberInMeetingEntityList.get(i));
        }
        for (MemberEntity entity : mVisibleVideoStreams) {
            visibleVideoIds.add(entity.getUserId());
            if (!needPlayIds.contains(entity.getUserId())) {
                needStopIds.add(entity.getUserId());
            }
        }

        for (MemberEntity entity : needPlayEntitys) {
            if (entity.isShowOutSide()) {
                continue;
            }
            MeetingVideoView videoView = entity.getMeetingVideoView();
            // 有父类，看是否需要刷新，
            videoView.refreshParent();
            // needFresh forces a start or stop from the current video state even for a view
            // already playing, e.g. after a video-available change; the flag is cleared first.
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
                // Newly visible entries start only if they are not already playing.
                if (!visibleVideoIds.contains(entity.getUserId())) {
                    if (!entity.isMuteVideo() && entity.isVideoAvailable()) {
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
                        // Entries that stay visible are stopped once their video goes away.
                        if (videoView.isPlaying()) {
                            videoView.setPlaying(false);
                            mTRTCMeeting.stopRemoteView(entity.getUserId(), null);
                        }
                    }

                }
            }
        }

        // Views that left the range stop without changing visibility; the big-view user is kept
        // playing so the head tile keeps receiving frames.
        for (String id : needStopIds) {
            LogUtils.i("翻页分析---processVideoPlay-- needStopIds id=" + id);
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
        mVisibleVideoStreams = needPlayEntitys;
    }

    /**
     * Own video comes from the local renderer, so only the parent view is refreshed; the own tile
     * is index 1 behind a share or float head, else index 0.
     */
    private void processSelfVideoPlay() {
        LogUtils.i("翻页分析---processSelfVideoPlay-- isVideoFloat=" + isVideoFloat);
        if (mMemberInMeetingEntityList.get(0).getUserId().endsWith("_sub") || mMemberInMeetingEntityList.get(0).getUserId().endsWith("_float")) {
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
     * Refreshes the head entry and, when flagged, starts or stops its stream. In float mode the
     * first eight characters of the head id are used, e.g. an eight-character id followed by a
     * suffix yields the bare id.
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

    private void initDataEnter() {
        // Intent extras override view-model fields when present, then the own tile, the invitee
        // tiles and the mic and camera icons are built from them.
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

        // sysId must be set by now; hostId may still be null, which makes this false.
        isHosId = mViewModel.sysId.get().equals(mViewModel.hostId.getValue());
        // Saved mic and camera switches apply only to speakers and only when the intent carried a
        // sysId; listeners start with both off.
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
        // The own tile renders into a TextureView fed by the local renderer rather than a preview
        // view.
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
        // Local frames go to this renderer as 2D textures; it is later pointed at the mini view or
        // the big view.
        mCustomSelfFrameRenderFloat = new CustomFrameRenderFloat(mViewModel.sysId.get(), 0);
        TRTCCloud.sharedInstance(this).setLocalVideoRenderListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, mCustomSelfFrameRenderFloat);
        selfMemberEntity.setMeetingVideoView(myRemoteView);
        // Listeners get no own tile but are still added to the manager map.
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

        // Each invitee gets a renderer registered for I420 byte frames, a manager entry and a
        // ringing tile; a 60 second timer then ends unanswered calls.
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
     * Inserts the own tile behind a share or float head and notifies the adapter itself; the list
     * must not be empty, because the head is read first.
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
        // Share and float entries go to the head, others to the end and to the manager-view list.
        // The adapter is not notified here, so callers do it, and each add triggers a server list
        // refresh.
        if (memberEntity == null) {
            return;
        }
        if (memberEntity.getUserId().endsWith("_sub") || memberEntity.getUserId().endsWith("_float")) {
            mMemberInMeetingEntityList.add(0, memberEntity);
        } else {
            mMemberInMeetingEntityList.add(memberEntity);
            memberNoFloatAndSubEntities.add(memberEntity);
        }
        allInMeetingMemberDataMap.put(memberEntity.getUserId(), memberEntity);
        getAllMeetingUserListFromService();
    }

    /**
     * Returns the index the entity had before removal, or -1 when the id is not shown, so callers
     * can pass it to notifyItemRemoved. The ringing list loses it too, but the manager map is left
     * as it is.
     */
    private int removeMemberEntity(String userId)
    {
        MemberEntity mMemberEntity = allInMeetingMemberDataMap.remove(userId);
        if (mMemberEntity != null) {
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

    /**
     * The room is gone: renderers stop, the room is left or destroyed, and the screen closes.
     */
    @Override
    public void onRoomDestroy(String roomId) {
        LogUtils.i("事件分析消息---onRoomDestroy--解散房间--roomId=" + roomId);
        exitMeetingConfirm();
        finish();
    }

    @Override
    public void RemotelyExitRoom(int i) {
        //1移除了会议  2会议解散
        LogUtils.i("事件分析消息---RemotelyExitRoom--被移出--i=" + i);
        // Reason 1 is a removal and is ignored for the host; reason 2 is a dissolve and closes the
        // screen for everyone.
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
        // Ids queue up so tiles are added one at a time in arrival order.
        enterUserIds.add(userId);
        if (!isActionEnter) {
            isActionEnter = true;
            actionEnter();
        }
    }

    // 依次处理进入房间的用户，处理完一个后递归处理下一个
    private void actionEnter() {
        // Handles the head of the join queue, then calls itself until the queue is empty, which
        // clears isActionEnter. Speakers become tiles, and invitees reuse their ringing tile.
        // Share streams take the head. Non-speakers are only added to the manager map with a
        // renderer and a profile.
        if (isFinishing()) { return; }
        isActionEnter = true;
        if (enterUserIds == null || enterUserIds.size() == 0) {
            isActionEnter = false;
            return;
        }
        String userId = enterUserIds.get(0);
        LogUtils.i("事件分析---onUserEnterRoom-actionEnter-处理-userId=" + userId, "isVideoFloat=" + isVideoFloat);
        boolean isSpeaker = true;
        // Share streams always get a tile, whatever the speaker count.
        if (!userId.endsWith("_sub")) {
            isSpeaker = isSpeakEnterUserById(userId);
        }
        LogUtils.i("事件分析---onUserEnterRoom-actionEnter-处理-isSpeaker=" + isSpeaker);
        LogUtils.i("事件分析---onUserEnterRoom-actionEnter-处理-isSpeaker=" + new Gson().toJson(allMeetingUserBodyS));
        if (isSpeaker) {
            boolean hasEnter = false;
            // An invitee who answers already has a tile. It stops ringing and is refreshed, and
            // while sub state and float mode are off with other tiles present, it becomes the big
            // view while isInitCall keeps the mini self view hidden.
            if (CallerMemberList != null && CallerMemberList.size() > 0) {
                for (MemberEntity entity : CallerMemberList) {
                    if (entity.getUserId().equals(userId)) {
                        hasEnter = true;
                        if (!isSub && mMemberInMeetingEntityList.size() > 1 && !isVideoFloat) {
                            isInitCall = true;
                            initFloat(entity);
                            scrollToPageDelay(1);
                            isInitCall = false;
                        }
                        entity.setCall(false);
                        entity.setNeedFresh(true);
                        mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(entity));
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
                // Position reported to the adapter: 0 for a share, which addMemberEntity puts at
                // the head; the list size before the append when the head is a share or float mode
                // is on; otherwise 0.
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
                // A share replaces float mode: the float head is dropped, the big-view user and
                // lock are cleared, sub state is set and OperationUtils is re-initialised before
                // the share entry is added at the head.
                if (userId.endsWith("_sub")) {
                    isSub = true;
                    boolean hasRemove = false;
                    if (isVideoFloat) {
                        isVideoFloat = false;
                        binding.txcloudView.setVisibility(View.GONE);
                        mMemberInMeetingEntityList.remove(0);
                        hasRemove = true;
                    }
                    floatUserId = "";
                    initLockRes(false);
                    // Profile lookups for a share use the sharer's id without the suffix.
                    sysId = userId.replaceAll("_sub", "");
                    mMemberListAdapter.setSub(true);
                    pageLayoutManager.setHasSub(isSub);
                    pageLayoutScreenManager.setHasSub(isSub);
                    OperationUtils.getInstance().init();
                    binding.acbTag.setEnabled(userId.endsWith("_sub"));
                    if (hasRemove) { mMemberListAdapter.notifyItemRemoved(0); }
                }
                entity.setUserId(userId);
                entity.setUserName("");
                entity.setMuteVideo(false);
                entity.setVideoAvailable(false);
                entity.setAudioAvailable(false);
                entity.setShowAudioEvaluation(true);
                // Share tiles hide the name area.
                entity.setShowUserArea(!userId.endsWith("_sub"));
                entity.setHost(userId.equals(mViewModel.hostId.getValue()));
                if (!userId.endsWith("_sub")) {
                    // Added now with an empty name; the profile callback fills it in later.
                    allManagerMemberDataMap.put(userId, entity);//用户信息在后面异步更新
                }
                MemberEntity finalEntity = entity;
                // Regular ids of at least seven characters use the phone-user lookup; shares and
                // shorter ids use the window-user lookup with the stripped id.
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
                                        // The index is looked up when the reply arrives, because
                                        // the list may have shifted since; the tile is refreshed
                                        // with the "user_info" payload.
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
                                        // The name falls back from window name to user name to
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
                // Remote frames for this id go to its own renderer, which
                // startPullOtherRemoteUpdate can later point at the big view.
                TRTCCloud.sharedInstance(this).setRemoteVideoRenderListener(userId, 1, 2, customFrameRender);
                mCustomOtherMemberRemoteRenderMap.put(userId, customFrameRender);
                addMemberEntity(entity);

                LogUtils.dTag("进入逻辑", "insertIndex---" + insertIndex, "mMemberInMeetingEntityList.size()=" + mMemberInMeetingEntityList.size());

                // Resolution follows the new count, and for non-share joins every tile except a
                // share head is re-bound with the "isScreen" payload.
                changeResolution();
                mMemberListAdapter.notifyItemInserted(insertIndex);
                mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
                if (!userId.endsWith("_sub")) {
                    if (isSub) {
                        mMemberListAdapter.notifyItemRangeChanged(1, mMemberInMeetingEntityList.size() - 1, "isScreen");
                    } else {
                        mMemberListAdapter.notifyItemRangeChanged(0, mMemberInMeetingEntityList.size() - 1, "isScreen");
                    }
                }

                boolean isVideo = false;
                // The first regular joiner while neither sub state nor float mode is on switches
                // the screen into float mode; the size test always holds after the add.
                if (!isSub && mMemberInMeetingEntityList.size() >= 1 && !isVideoFloat) {
                    isVideo = true;
                }

                LogUtils.i("事件分析---onUserEnterRoom-actionEnter-isSub=" + isSub, "isVideoFloat=" + isVideoFloat);

                LogUtils.dTag("进入逻辑", "needDelay---" + isVideo);
                if (isVideo) {
                    // A speaker puts their own video in the big view and moves to page 1; after 40
                    // ms the head tile gets a fresh TextureView and the local renderer is pointed
                    // at it. A listener only enters float mode when the joiner is the host.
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
                        Observable.timer(40, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>()
                                {
                                    @Override
                                    public void accept(Long aLong) throws Throwable {
                                        // The head is the "_float" entry added by
                                        // initEnterFloatSelf, so its view is rebuilt here for own
                                        // video.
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
                        if (!TextUtils.isEmpty(mViewModel.hostId.getValue()) && mViewModel.hostId.getValue().equals(userId)) {
                            initFloat(allInMeetingMemberDataMap.get(userId));
                            scrollToPageDelay(1);
                        }
                    }
                }

                // The lock button is offered only when the head is not a share.
                if (!mMemberInMeetingEntityList.get(0).getUserId().endsWith("_sub")) {
                    showLockLock(true);
                } else {
                    showLockLock(false);
                }
                initOval();
                enterUserIds.remove(userId);
            }
        } else {
            // Joiners without speak rights get no tile; they are kept only for the member list,
            // with a renderer ready in case they are granted speaking.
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
                                // Fills the manager entry in place and republishes the map.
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
        // Refreshes server roles, then handles the next queued id.
        getAllMeetingUserListFromService();
        actionEnter();
    }

    /**
     * Own availability mirrors the local switches for speakers and is off for listeners.
     */
    private void handSelfAudioAndVideoAvailable(MemberEntity memberEntity) {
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
        // Enters float mode showing own video: adds an entry with own id plus "_float" at the
        // head, sets sub state on the adapter and both managers, and prepares the mini self view.
        // The big tile's video is attached later by the caller or by onFloatSelfBigView.
        isVideoFloat = true;
        isSub = true;
        String botId = mViewModel.sysId.get() + "_float";
        floatUserId = mViewModel.sysId.get();
        MemberEntity newMemberEntity = new MemberEntity();
        MeetingVideoView floatMeetingVideoView = new MeetingVideoView(this);
        floatMeetingVideoView.setMeetingUserId(botId);
        floatMeetingVideoView.setNeedAttach(true);
        newMemberEntity.setPhoneId(mViewModel.phoneId.get());
        newMemberEntity.setUserAvatar(mViewModel.userAvatar.get());
        newMemberEntity.setUserName(mViewModel.username.get());
        newMemberEntity.setHost(mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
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
        addMemberEntity(newMemberEntity);
        mMemberListAdapter.notifyItemInserted(0);

        mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
        onFloatMinUpdate();
    }

    /**
     * Enters float mode for another member through addFuYiBigAndFloatView, unmutes their audio
     * and, if their video is available, starts their stream on their own tile view. The member
     * must not be null.
     */
    public void initFloat(MemberEntity memberEntity) {
        addFuYiBigAndFloatView(memberEntity);
        mTRTCMeeting.muteRemoteAudio(memberEntity.getUserId(), false);
        // 视频可用时开启远端画面
        if (isVideoFloat && memberEntity.isVideoAvailable()) {
            mTRTCMeeting.startRemoteView(memberEntity.getUserId(), memberEntity.getMeetingVideoView().getPlayVideoView(),
                    new TRTCMeetingCallback.ActionCallback() {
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
        // Drops the member from the manager map at once and does the grid work 100 ms later on the
        // main thread.
        LogUtils.i("事件分析消息---onUserLeaveRoom--用户离开房间-userId="+userId);

        allManagerMemberDataMap.remove(userId);
        mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);

        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // When the big-view user leaves, sizes are counted before the removal:
                        // four or more entries keep float mode, showing own video for speakers or
                        // the host for listeners; fewer end float mode and drop the head.
                        if (isVideoFloat) {
                            if (userId.equals(floatUserId)) {
                                initLockRes(false);
                                if (mMemberInMeetingEntityList.size() >= 4) {
                                    if (canSpeak) {
                                        mMemberInMeetingEntityList.get(0).setUserId(mViewModel.sysId.get() + "_float");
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
                                        initFloat(allInMeetingMemberDataMap.get(mViewModel.hostId.getValue()));// 将主持人悬浮
                                        startPullOtherRemoteUpdate(allInMeetingMemberDataMap.get(mViewModel.hostId.getValue())); // 将主持人画面渲染到大框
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
                            } else if (floatUserId.equals(mViewModel.sysId.get())) { // 悬浮的是自己
                                // With own video in the big view, three entries means float head,
                                // own tile and the leaver, so after removal only the own tile
                                // remains and float mode ends.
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
                        // Removal runs after the head changes above, so the returned index fits
                        // the list as it is now.
                        int position = removeMemberEntity(userId);
                        changeResolution();
                        // A share ending clears the whiteboard, closes the draw menu and resets
                        // sub state on adapter and managers.
                        if (userId.endsWith("_sub")) {
                            if (drawPenView != null) {
                                drawPenView.clearImage();
                                if (drawMenuDialog != null) {
                                    drawMenuDialog.cancel();
                                    drawMenuDialog = null;
                                }
                            }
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
                        mViewModel.managerMemberEntities.setValue(memberNoFloatAndSubEntities);
                        // With more than one tile, no sub state, no float mode and no pending
                        // invitees, float mode is set up again: a float copy of the second entry
                        // takes the head, after 200 ms own video fills it, and 200 ms later every
                        // tile is repainted.
                        if (!isSub && mMemberInMeetingEntityList.size() > 1 && !isVideoFloat
                                && (CallerMemberList == null || CallerMemberList.size() <= 0)) {
                            initFloat(mMemberInMeetingEntityList.get(1));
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



    /**
     * Host change from IM: the host id and waiting-room flag update before setHost retags the
     * tiles; a non-zero waitingRoomType turns the waiting room on.
     */
    @Override
    public void onSetHost(MeetingModel mode) {
        LogUtils.i("事件分析消息---onSetHost-更换主持人回调-userId="+mode.sysId);
        // 更新主持人
        mViewModel.hostId.setValue(mode.sysId);
        // 是否开启等候室
        mViewModel.isWaitingRoom.setValue((mode.waitingRoomType != 0));
        setHost(mode.sysId);
        // 更新所有用户信息状态
        getAllMeetingUserListFromService();
    }


    /**
     * Adds a copy of the member with "_float" appended to its id at the head, copying media and
     * host flags, sets float and sub state, and fills name and avatar when the profile reply
     * arrives. floatUserId becomes the member's plain id.
     */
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
        mViewModel.queryPhoneBySysId(memberEntity.getUserId())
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
                        if ("200".equals(userBaseResponseBody.getCode()) && userBaseResponseBody.getData() != null) {
                            newMemberEntity.setUserName(userBaseResponseBody.getData().getUserName() + "");
                            newMemberEntity.setUserAvatar(userBaseResponseBody.getData().getHead());
                            newMemberEntity.setPhoneId(userBaseResponseBody.getData().getPhoneId());
                            mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(newMemberEntity), "user_info");
                            // 管理员管理成员数据
                            mViewModel.managerMemberEntities.setValue(memberNoFloatAndSubEntities);
                        }

                    }
                });
        newMemberEntity.setHost(memberEntity.isHost());
        newMemberEntity.setMuteVideo(memberEntity.isMuteVideo());
        newMemberEntity.setVideoAvailable(memberEntity.isVideoAvailable());
        newMemberEntity.setAudioAvailable(memberEntity.isAudioAvailable());
        newMemberEntity.setShowAudioEvaluation(memberEntity.isShowAudioEvaluation());
        newMemberEntity.setNeedFresh(true);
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
        // The adapter and both page managers must agree on sub state, so it is set on all of them
        // together, including the manager not attached now.
        mMemberListAdapter.setSub(sub);
        mMemberListAdapter.setFloat(sub);
        pageLayoutManager.setHasSub(sub);
        pageLayoutScreenManager.setHasSub(sub);
    }

    /**
     * Shows the mini self view on page 0 for speakers unless isInitCall is set. The view is
     * created and bound to the local renderer only on the first call; later calls only change
     * visibility.
     */
    public void onFloatMinUpdate() {
        LogUtils.dTag("小框排查", "onFloatMinUpdate mPageIndex=" + mPageIndex + " isVideoFloat=" + isVideoFloat);
        mTextureView = new TextureView(getBaseContext());
        if (mPageIndex == 0 && !isInitCall && canSpeak) { // 在第一页且可以发言时显示自己的小窗
            binding.txcloudView.setVisibility(View.VISIBLE);
        }

        if (mFloatMiniSelfVideoView == null) {
            mFloatMiniSelfVideoView = new MeetingVideoView(this);
            mFloatMiniSelfVideoView.setNeedAttach(true);
            mFloatMiniSelfVideoView.setPlaying(true);
            mFloatMiniSelfVideoView.addVideoView(mTextureView);
            mFloatMiniSelfVideoView.refreshParent();
            binding.txcloudView.addPlayView(mFloatMiniSelfVideoView);
            mCustomSelfFrameRenderFloat.start(mTextureView, "surface_one");
            binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
        }
    }


    /**
     * Makes the head tile show own video: attaches a fresh TextureView, points the local renderer
     * at it and copies own name, avatar, host flag and media state onto the head entry. The name
     * falls back to the meeting name.
     */
    public void onFloatSelfBigView() {
        MemberEntity memberEntity = mMemberInMeetingEntityList.get(0);
        MeetingVideoView meetingVideoView = memberEntity.getMeetingVideoView();
        meetingVideoView.setNeedAttach(true);
        floatUserId = mViewModel.sysId.get();
        TextureView textureView = new TextureView(this);
        meetingVideoView.addVideoView(textureView);
        meetingVideoView.refreshParent();
        meetingVideoView.setPlaying(true);
        memberEntity.setMeetingVideoView(meetingVideoView);

        if (!TextUtils.isEmpty(mViewModel.username.get())) {
            memberEntity.setUserName(mViewModel.username.get());
        } else {
            memberEntity.setUserName(mViewModel.meetingName.get() + "");
        }

        mMemberInMeetingEntityList.get(0).setHost(mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
        mMemberInMeetingEntityList.get(0).setUserAvatar(mViewModel.userAvatar.get());

        if (!canSpeak) { // 无权限
            mMemberInMeetingEntityList.get(0).setAudioAvailable(false);
            mMemberInMeetingEntityList.get(0).setVideoAvailable(false);
        } else {
            mMemberInMeetingEntityList.get(0).setAudioAvailable(openLocalAudio);
            mMemberInMeetingEntityList.get(0).setVideoAvailable(mOpenCamera);
        }
        mCustomSelfFrameRenderFloat.start(meetingVideoView.getVideoView(), "surface_twe");
    }

    /**
     * Points a member's renderer at a fresh TextureView in the head tile and copies their name,
     * avatar, host flag and media state there. The head keeps its own id, and nothing happens if
     * the member has no registered renderer. Callers pass a non-null member.
     */
    public void startPullOtherRemoteUpdate(MemberEntity memberEntity) {
        CustomFrameRender customFrameRender = mCustomOtherMemberRemoteRenderMap.get(memberEntity.getUserId());
        if (customFrameRender != null) {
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


    /**
     * Volume is scaled to a level: above 10 it becomes volume / 20, otherwise 0, e.g. 75 gives 3
     * and 100 gives 5.
     */
    @Override
    public void onUserVolumeUpdate(String userId, int volume) {
        MemberEntity remoteEntity = allInMeetingMemberDataMap.get(userId);
        if (remoteEntity == null) return;
        /**矫正音量值*/
        int tempVolume = 0;
        if (volume > 10) {
            tempVolume = volume / 20;
        }
        remoteEntity.setAudioVolume(tempVolume);

        /**判断是否存在悬浮视频等*/
        if (isVolume == false && isVideoFloat && mMemberInMeetingEntityList.size() > 1) {
            //悬浮的视频大屏view
            MemberEntity bigMember = mMemberInMeetingEntityList.get(0);
            if (floatUserId != null) {

                // In float mode a different member louder than 30 takes the big view, but only
                // while the first visible position is 0 and the lock is off.
                if (!floatUserId.equals(userId) && currentFromItem == 0 && volume > 30 && !isLock) {
                    floatUserId = userId;
                    isVolume = true;
                    if (userId.equals(mViewModel.sysId.get())) {
                        onFloatSelfBigView();
                    } else {
                        startPullOtherRemoteUpdate(remoteEntity);
                        floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                        boolean isVideoHasFall = false;
                        // If the new big-view user's tile is off screen, their stream is started
                        // so frames keep arriving.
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
                            if (!remoteEntity.isMuteVideo() && remoteEntity.isVideoAvailable() && !videoView.isPlaying()) {
                                videoView.setPlaying(true);
                                mTRTCMeeting.startRemoteView(userId, videoView.getPlayVideoView(), null);
                                videoView.refreshParent();
                            }
                        }
                    }
                    isVolume = false;
                }
                // The big tile shows the level of whoever it mirrors.
                if (floatUserId.equals(userId)) {
                    int temp = 0;
                    if (volume > 10) {
                        temp = volume / 20;
                    }
                    bigMember.setAudioVolume(temp);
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
        // Own level drives the mini self view's indicator.
        if (mViewModel.sysId.get() != null && userId.equals(mViewModel.sysId.get())) {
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
        if (allManagerMemberDataMap.get(userId) != null) {
            allManagerMemberDataMap.get(userId).setVideoAvailable(available);
            mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
        }

        /**视频更新数据*/
        if (remoteUser != null) {
            // needFresh makes the next processVideoPlay start or stop this stream even if the tile
            // stays visible.
            remoteUser.setNeedFresh(true);
            remoteUser.setVideoAvailable(available);
            remoteUser.getMeetingVideoView().setNeedAttach(available);
            mMemberInMeetingEntityList.set(mMemberInMeetingEntityList.indexOf(remoteUser), remoteUser);
            mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(remoteUser));
        }

        // 悬浮大屏正显示该用户时，重新挂载其视频
        if (isVideoFloat && floatUserId.equals(userId)) {
            // If this member is in the big view, their video is reattached so the head follows the
            // change.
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
            // A share stream ending closes whiteboard mode like the close button; a new share
            // turns drawing off until tag is pressed.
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
        // After 280 ms, if no one but oneself has audio and the lock is off, the big view falls
        // back to own video for speakers or to the host for listeners.
        Observable.timer(280, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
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
     * Moves a shown member's video into the big view; returns false and changes nothing when the
     * id is not in the grid.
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
     * Dispatches room commands by id: 7 carries mic and camera orders, 5 draw-state changes, 1 and
     * 3 whiteboard points, 2 the sharer's resolution, 8 chat and 9 speak control.
     */
    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        LogUtils.i("事件分析消息---onRecvCustomCmdMsg--" + " userId=" + userId + "  cmdID=" + cmdID);
        if (cmdID == 7) { // 收到禁麦消息
//            接收到的麦权限消息
            MuteStateModel muteStateModel = MarkProtocolUtil.getInstance().Decode(message);
            try{
                LogUtils.dTag("进制排查","model ="+muteStateModel.toString(),"sysId="+mViewModel.sysId.get(),"hostId="+ mViewModel.hostId.getValue());
            }catch (Exception e){

            }

            // setMic mutes when openLocalAudio is true and then flips it, so setting it true
            // before the call forces a mute; types 5 and 6 set it false to force an unmute.
            if (muteStateModel.type == 4) {//全体禁麦

                openLocalAudio = true;
                //                全体禁麦
                setMic();
                //  全体禁麦
                ToastUtils.showShort(R.string.meet_user_mic_accept_all_closed);
            } else if (muteStateModel.type == 1) {//解禁

            } else if (muteStateModel.type == 2) {//个体禁麦

                LogUtils.i("muteStateModel:" + muteStateModel.getHostId());
                //个体禁麦

                if (mViewModel.sysId.get()!=null) {
                    // Individual orders apply only when the model's getHostId value equals own id.
                    if (mViewModel.sysId.get().equals("" + muteStateModel.getHostId())) {
                        //个体禁麦
                        //            你已被主持人设置为静音状态
                        ToastUtils.showShort(R.string.The_moderator_has_set_you_to_mute);
                        openLocalAudio = true;
                        setMic();
                    }
                }

            } else if (muteStateModel.type == 3) {//个体禁摄像头
                if (mViewModel.sysId.get()!=null) {
                    if (mViewModel.sysId.get().equals("" + muteStateModel.getHostId())) {
                        ToastUtils.showShort(R.string.meet_user_camera_closed);
                        // Stops the own camera and blanks the own tile; if own video is in the big
                        // view, that tile is blanked too.
                        for (MemberEntity mMemberInMeetingEntity : mMemberInMeetingEntityList) {
                            if (mMemberInMeetingEntity == null) {
                                continue;
                            }
                            if (mMemberInMeetingEntity.getUserId().equals("" + muteStateModel.getHostId())) {
                                binding.imgCamera.setImageResource(R.mipmap.meeting_btn_camera_disabled);
                                mTRTCMeeting.stopCameraPreview();
                                mOpenCamera = false;
                                mMemberInMeetingEntity.setVideoAvailable(false);
                                mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(mMemberInMeetingEntity));
                            }
                        }
                        //判断视频悬浮扽窗口有没有可能被关闭
                        if (isVideoFloat && mViewModel.sysId.get()!=null) {
                            if (floatUserId.equals(mViewModel.sysId.get())) {
                                binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                                mMemberInMeetingEntityList.get(0).setVideoAvailable(false);
                                floatValueChange(0, mMemberListAdapter.getItemCount() - 1);

                            }


                        }

                    }
                }
                //个体禁摄像头

            } else if (muteStateModel.type == 5) {//个体解麦
                if (mViewModel.sysId.get()!=null) {
                    if (mViewModel.sysId.get().equals("" + muteStateModel.getHostId())) {
//                        你已被开启麦克风
                        ToastUtils.showShort(R.string.turned_on_your_microphone);
                        openLocalAudio = false;
                        setMic();
                    }
                }

            } else if (muteStateModel.type == 6) {//全体解麦
                //主持人全体解麦
                ToastUtils.showShort(R.string.host_unmute_all);
                openLocalAudio = false;
                setMic();
            }
        }
//        接收到的签批消息
        if (cmdID == 5) {
            // Draw-state changes need an existing canvas; without one the message is ignored.
            MarkProtocolUtil markProtocolUtil = MarkProtocolUtil.getInstance();
            MarkStateModel markStateModel = null;
            if (drawPenView != null) {
                if (drawPenView.getCanvas() != null) {
                    markStateModel = markProtocolUtil.MarkStateProtocolDecode(message, drawPenView.getCanvas());
                }
            } else {
                return;
            }

            if (markStateModel == null) return;
            // Type 0 leaves annotation mode, 2 clears, 3 undoes a remote stroke and 4 switches the
            // remote eraser.
            switch (markStateModel.getType()) {
                case 0:
                    // 关闭签批菜单并恢复列表滚动
                    binding.floatLabelMenu.setVisibility(View.GONE);
                    onIsMenuShow();
                    binding.videoViewList.setNestedScrollingEnabled(true);
                    OperationUtils.getInstance().ENABLE = false;
                    break;

                case 2:
                    //清除图片
                    drawPenView.clearImage();
                    break;

                case 3://后退

                    drawPenView.remoteUndo(markStateModel);
                    break;

                case 4: //橡皮擦

                    drawPenView.changeRemoteEraser(markStateModel);
                    break;
                default:

                    break;
            }
        }


        if (cmdID == 3 || cmdID == 1) {

            // Points need a head entry to attach the canvas to.
            if(mMemberInMeetingEntityList==null||mMemberInMeetingEntityList.size()==0||TextUtils.isEmpty(mMemberInMeetingEntityList.get(0).getUserId())){
                return;
            }

            LogUtils.dTag("画布分析", "onRecvCustomCmdMsg userId=" + userId + "  cmdID=" + cmdID + " ----" + " 3是Windows 1是ios");
            //接收到白板协议，
            MarkStateModel markStateModel = MarkProtocolUtil.getInstance().decode(message);
            if (markStateModel == null) {
                return;
            }
            LogUtils.dTag("画布分析", "onRecvCustomCmdMsg markStateModel=" + markStateModel.toString());


            LogUtils.i("cmdID ---" + cmdID + "--" + markStateModel.getHeight() + "--" + markStateModel.getWidth());
            // The first points create the canvas. Its ratio is the sharer's height over width when
            // known, else a fixed default; e.g. 1080 by 1920 gives 0.5625, so a portrait mWidth of
            // 1080 yields a 1080 by 607 canvas. Landscape swaps the two sizes.
            if (drawPenView == null) {
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg 画布 drawPenView=null");
                drawPenView = new DrawPenView(getBaseContext());
                float multiple;
                //获取实际的比例

                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg mResolutionHeight=" + OperationUtils.getInstance().mResolutionHeight);
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg mResolutionWidth=" + OperationUtils.getInstance().mResolutionWidth);
                if (OperationUtils.getInstance().mResolutionHeight > 0 && OperationUtils.getInstance().mResolutionWidth > 0) {
                    float mHeight = OperationUtils.getInstance().mResolutionHeight;
                    float mWidth = OperationUtils.getInstance().mResolutionWidth;
                    multiple = mHeight / mWidth;
                }else{
                    multiple=0.5732484f;
                }
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg isScreen=" + isScreen);
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg mWidth=" + mWidth);
                if (isScreen) {
                    drawPenView.onCreateCanvas((int) (mWidth * multiple), mWidth);
                    drawPenView.redo(2);
                } else {

                    drawPenView.onCreateCanvas(mWidth, (int) (mWidth * multiple));
                    drawPenView.redo(1);
                }

            }

            // Points are decoded against the canvas and drawn with the current orientation.
            if (drawPenView.getCanvas() != null) {
                markStateModel = MarkProtocolUtil.getInstance().PointsDecode(message, markStateModel, drawPenView.getCanvas());

                if (markStateModel.getDrawPoint() != null) {
                    markStateModel.getDrawPoint().setScreen(isScreen);
                    drawPenView.showPointsFromRemote(markStateModel);
                }

            }
            drawPenView.setOnClickListener(v -> {
                onIsMenuShow();
            });
            // Attaching to the head entry and notifying "MARK" lets the adapter show the canvas.
            mMemberInMeetingEntityList.get(0).setDrawPenView(drawPenView);

            mMemberListAdapter.notifyItemChanged(0, "MARK");
        }


//        接收到分辨率消息
        if (cmdID == 2) {

            // Resolution messages are ignored while the grid has a head entry and sub state is
            // off.
            LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 收到不同分辨率消息 cmdID=" + cmdID);

            LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 收到不同分辨率消息 mMemberInMeetingEntityList == null  =" + (mMemberInMeetingEntityList==null));
            if(mMemberInMeetingEntityList!=null&&mMemberInMeetingEntityList.size()>0){
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 收到不同分辨率消息 mMemberInMeetingEntityList.size()  =" + (mMemberInMeetingEntityList.size()));
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg 收到不同分辨率消息 mMemberInMeetingEntityList.get(0).getUserId()  =" + (mMemberInMeetingEntityList.get(0).getUserId()));

            }
            if(mMemberInMeetingEntityList!=null&&mMemberInMeetingEntityList.size()>0&&mMemberInMeetingEntityList.get(0).getUserId()!=null&&!isSub){
                return;
            }

            MarkStateModel markStateModel = MarkProtocolUtil.getInstance().DecodeHeightOrWidth(message);
            if (markStateModel == null) {
                return;
            }

            if(markStateModel!=null){
                try{
                    LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 收到不同分辨率消息 markStateModel  =" + (new Gson().toJson(markStateModel)));
                }catch(Exception ex){

                }

            }
            // Once a canvas exists and a resolution is stored, later resolution messages are
            // ignored.
            if (drawPenView != null&&OperationUtils.getInstance().mResolutionHeight>0) {
                return;
            }

            // Stored in the shared OperationUtils so later canvases and the tag button use the
            // same ratio.
            OperationUtils.getInstance().mResolutionHeight=markStateModel.getHeight();
            OperationUtils.getInstance().mResolutionWidth=markStateModel.getWidth();
            if (drawPenView == null) {
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 drawPenView == null");
                drawPenView = new DrawPenView(getBaseContext());
                // A new canvas defaults to 9/16 = 0.5625 until a resolution is known, and both
                // orientations size it as mWidth by mWidth times the ratio.
                float multiple = 9f / 16f;
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 mResolutionHeight=" + OperationUtils.getInstance().mResolutionHeight);
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 mResolutionWidth=" + OperationUtils.getInstance().mResolutionWidth);
                if (OperationUtils.getInstance().mResolutionHeight > 0 && OperationUtils.getInstance().mResolutionWidth > 0) {
                    float mHeight = OperationUtils.getInstance().mResolutionHeight;
                    float mWidth = OperationUtils.getInstance().mResolutionWidth;
                    multiple = mHeight / mWidth;
                }
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 isScreen=" + isScreen);
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 mWidth=" + mWidth);
                if (isScreen) {
                    drawPenView.onCreateCanvas(mWidth, (int) (mWidth * multiple));
                    drawPenView.redo(2);

                } else {
                    drawPenView.onCreateCanvas(mWidth, (int) (mWidth * multiple));
                    drawPenView.redo(1);
                }
                drawPenView.setOnClickListener(v -> {
                    onIsMenuShow();
                });

            } else {
                if (drawPenView != null) {
                    LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 mResolutionHeight=" + OperationUtils.getInstance().mResolutionHeight);
                    LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 mResolutionWidth=" + OperationUtils.getInstance().mResolutionWidth);
                    // A canvas made before any resolution was stored is resized to the new ratio.
                    float multiple = OperationUtils.getInstance().mResolutionHeight / OperationUtils.getInstance().mResolutionWidth;
                    drawPenView.setWidthorHeight(mWidth, (int) (mWidth * multiple));

                    LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 isScreen=" + isScreen);
                    LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 mWidth=" + mWidth);
                    if (isScreen) {
                        drawPenView.onCreateCanvas((int) (mWidth * multiple), mWidth);

                        drawPenView.redo(2);

                    } else {
                        drawPenView.onCreateCanvas(mWidth, (int) (mWidth * multiple));

                        drawPenView.redo(1);

                    }

                }
            }
            mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount(), "isScreen");
            // Nested scrolling is off while annotating so drawing gestures do not flip pages.
            binding.videoViewList.setNestedScrollingEnabled(false);
            mMemberInMeetingEntityList.get(0).setDrawPenView(drawPenView);

            mMemberListAdapter.notifyItemChanged(0, "MARK");

        }

        // Chat arrives as UTF-8 JSON.
        if (cmdID == 8) {
            String info = null;
            try {
                info = new String(message, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (info != null) {
                Gson gson = new Gson();
                MeetChatModel model = gson.fromJson(info, MeetChatModel.class);
                // A time stamp is shown on the first message or after a gap of more than 300000
                // ms, e.g. a six-minute gap marks the message and resets lastTime.
                long now = System.currentTimeMillis();
                long gap = now - MeetChatDialog.lastTime;
                LogUtils.i("MeetChatModel--" + gap);
                // 距上条消息超过5分钟时显示时间
                if (MeetChatDialog.lastTime == 0 || gap > 300000L) {
                    MeetChatDialog.lastTime = now;
                    model.getMsgData().setIsVisTime(true);
                }

                // 1是别人的 0是自己的
                model.setEntityType(1);
                // A visible dialog gets the message through LiveData; otherwise it waits in
                // mMeetChatModels.
                if (meetChatDialog != null && meetChatDialog.isVisible()) {
                    mViewModel.MeetChatModel.setValue(model);
                } else {
                    mMeetChatModels.add(model);
                }

            }
        }

        // Speak control: only code "306" with message type "1009" is handled; request type 0
        // cancels speaking and 2 or 3 grant it. Any exception in handling is swallowed.
        if (cmdID == 9) {
            String info = null;
            try {
                info = new String(message, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(info)) {
                try {
                    Gson gson = new Gson();
                    SpeakModel model = gson.fromJson(info, SpeakModel.class);
                    if (model != null) {
                        if (model.getCode().equals("306") && model.getMsgType().equals("1009")) {
                            long code = model.getRequestData().getRequestType();
                            boolean isSelf = false;
                            if (!TextUtils.isEmpty(model.getRequestData().getRequestUserId())) {
                                isSelf = model.getRequestData().getRequestUserId().equals(mViewModel.sysId.get());
                            }
                            LogUtils.i("isSelf=" + isSelf, "事件分析消息---onRecvCustomCmdMsg--" + "model =" + new Gson().toJson(model));
                            getAllMeetingUserListFromService();
                            if (code == 0) {
//                                取消
                                if (!isSelf) {
                                    // Another member is removed only if they have a tile.
                                    boolean has = false;
                                    for (MemberEntity mMemberInMeetingEntity : mMemberInMeetingEntityList) {

                                        if (mMemberInMeetingEntity.getUserId().equals(model.getRequestData().getRequestUserId())) {
                                            has = true;
                                            break;
                                        }

                                    }
                                    if (has) {
                                        cancelOtherSpeaker(model.getRequestData().getRequestUserId());
                                    }

                                } else {


                                    // An own cancel applies only while speaking.
                                    if (canSpeak) {//说明该自己在发言
                                        cancelSelf(false);
                                    }


                                }


                            } else if (code == 2 || code == 3) {
                                okUserSpeak(model.getRequestData().getRequestUserId());

                            }
                        }
                    }
                } catch (Exception e) {
                }
            }


        }
    }
    private void cancelOtherSpeaker(String userId) {
        // Releases the lock if the member was in the big view, removes their tile and repaints. In
        // float mode with two entries left the float head goes too; otherwise, without a share
        // head or float mode, the host's stream is pulled into the head unless locked.
        if(!TextUtils.isEmpty(floatUserId)&&floatUserId.equals(userId)){

          initLockRes(false);

        }
        mMemberListAdapter.notifyItemRemoved(removeMemberEntity(userId));
        mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
        mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount(), "isScreen");
        if (isVideoFloat &&mMemberInMeetingEntityList.size()==2) {
            isSub = false;
            isVideoFloat = false;
            floatUserId = "";

            removeMemberEntity(mMemberInMeetingEntityList.get(0).getUserId());
            setAdapterAndPageManagerSubState(false);
            mMemberListAdapter.notifyItemRemoved(0);
            mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
            mMemberListAdapter.notifyItemChanged(0);

        } else {

            if (mMemberInMeetingEntityList.get(0).getUserId().contains("sub") || isVideoFloat) {
            } else {
                if (mMemberInMeetingEntityList != null && mMemberInMeetingEntityList.size() > 0 && mViewModel.hostId.getValue() != null) {
                    if (!mViewModel.hostId.getValue().equals(floatUserId)) {
                        if (!isLock) {
                            switchFloatOtherBigView(mViewModel.hostId.getValue());
                        }
                    }

                }
            }
        }


        floatValueChange(0, mMemberListAdapter.getItemCount() - 1);


        // The lock button goes away with one tile left or a share head.
        if (mMemberInMeetingEntityList.size() == 1 || mMemberInMeetingEntityList.get(0).getUserId().contains("sub")) {

            initLockRes(false);

            showLockLock(false);


        }



        initOval();




        getAllMeetingUserListFromService();



    }

    private void cancelSelf(boolean isSelfCancleSelf) {
        // Ends own speaking: role 3, hand button back, camera and mic off, own tile removed from
        // the grid, and a toast saying who cancelled. In float mode it ends float mode with two
        // entries left, else returns the big view to the host unless locked or a share is shown.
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
        // The own tile index is read before removal: 1 behind a head entry, else 0.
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
        if (allManagerMemberDataMap.get(mViewModel.sysId.get()) != null) {
            allManagerMemberDataMap.get(mViewModel.sysId.get()).setAudioAvailable(openLocalAudio);
            mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
        }
        //会议成员列表移除自己
        int selfIndex = removeMemberEntity(mViewModel.sysId.get());
        mMemberListAdapter.setCanSpeak(canSpeak);
        if (selfIndex >= 0) {
            mMemberListAdapter.notifyItemRemoved(selfIndex);
        }
        mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
        mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount(), "isScreen");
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
        if (mMemberInMeetingEntityList.size() == 1 || mMemberInMeetingEntityList.get(0).getUserId().contains("sub")) {
            initLockRes(false);
            showLockLock(false);
        }
        initOval();
        getAllMeetingUserListFromService();
    }

    /**
     * Repaints with the "float_value" payload after 80 ms on the main thread, giving pending list
     * changes time to apply first.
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
            // Updates host flags in the manager map and the grid, remembers whether this user now
            // hosts, shows a toast with the new host's name, and syncs the big tile and the mini
            // view. A host id not in the grid leaves host as a blank entity.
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
        // In float mode the head's host flag follows whoever it mirrors.
        if (isVideoFloat && !TextUtils.isEmpty(floatUserId)) {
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
     * Runs when the invite timer ends: each pending invitee is removed through onUserLeaveRoom,
     * the server gets their ids comma-joined, e.g. "11,22", and every tile member is sent a "1002"
     * timeout message over IM. The timer is then cancelled and dropped.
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
            // The trailing comma is cut before sending.
            if (!TextUtils.isEmpty(usersStr)) {
                usersStr = usersStr.substring(0, usersStr.length() - 1);
                mViewModel.callTimeOut(mViewModel.roomId.get(), usersStr);
            }
            //给已经在线的成员发送信息
            for (int i = 0; i < mMemberInMeetingEntityList.size(); i++) {
                // onUserLeaveRoom removes tiles 100 ms later, so this loop still includes the
                // invitees' tiles.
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
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils = null;
    }

    /**
     * 显示批注菜单
     *
     * @param anchorView
     */
    public void showDrawMenuDialog(View anchorView, boolean showGraph) {
        // The dialog is created once; its listener is set again on each show and acts only while a
        // canvas exists.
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

    private void exitMeetingConfirm() {
        // Renderers stop first, then the room is destroyed if this user created it or left
        // otherwise, and the screen finishes.
        if (mCustomOtherMemberRemoteRenderMap != null) {
            for (CustomFrameRender customFrameRender : mCustomOtherMemberRemoteRenderMap.values()) {
                if (customFrameRender != null)
                    customFrameRender.stop();
            }
            mCustomOtherMemberRemoteRenderMap.clear();
        }
        if (mCustomSelfFrameRenderFloat != null)
            mCustomSelfFrameRenderFloat.stop();
        if (isCreating)
            mTRTCMeeting.destroyMeeting(Integer.parseInt(Objects.requireNonNull(mViewModel.roomId.get())), null);
        else mTRTCMeeting.leaveMeeting(null);

        finish();

    }

    /**
     * Hides or shows the head bar and float menu together with the float window's view. Showing
     * reposts the three-second auto-hide after removing any earlier post, so the menu always gets
     * a full three seconds.
     */
    public void onIsMenuShow() {
        if (isShowMenu) {
            binding.headBar.setVisibility(View.GONE);
            binding.floatMenu.setVisibility(View.GONE);
            isShowMenu = false;
            if (mFloatWindow != null) {
                mFloatWindow.setHideView();
            }
            ThreadUtils.getMainHandler().removeCallbacks(runnable);
        } else {
            binding.headBar.setVisibility(View.VISIBLE);
            binding.floatMenu.setVisibility(View.VISIBLE);
            if (mFloatWindow != null) {
                mFloatWindow.setShowView();
            }
            isShowMenu = true;
            ThreadUtils.getMainHandler().removeCallbacks(runnable);
            ThreadUtils.runOnUiThreadDelayed(runnable, 3000);
        }

    }


    /**
     * Toggles own mic. Listeners return early. It mutes when openLocalAudio is true, flips the
     * flag, and mirrors it to the own tile, the big view when it shows self, the mini view and the
     * manager map. The own tile is index 1 behind a head entry, else 0.
     */
    public void setMic() {
        LogUtils.i("setMic  available--" + openLocalAudio);
        if (!canSpeak) return;
        MemberEntity memberEntity;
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
        mTRTCMeeting.muteLocalAudio(openLocalAudio);
        openLocalAudio = !openLocalAudio;
        memberEntity.setAudioAvailable(openLocalAudio);
        mMemberListAdapter.notifyItemRangeChanged(mMemberInMeetingEntityList.indexOf(memberEntity), mMemberListAdapter.getItemCount(), "isMuteAudio");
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

    /**
     * Buffered messages are passed to the dialog, then the buffer is cleared.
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


    /**
     * A closing dialog resets the head bar's room icon.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        binding.headBar.setRoomRightImg();
    }

    /**
     * Detaches listeners, cancels the invite timer, clears the line-busy flag set on entry, and
     * stops capture, preview and recording.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
        imMeesageMg.setMeetingRoomListener(null);
        imMeesageMg.setCallTimeOut(null);
        if (CallerMemberList != null && CallerMemberList.size() > 0) {
            CallerMemberList.clear();
        }
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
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

    /**
     * Asks for screen-capture consent; from Android 11 the recording overlay is shown right away.
     * The overlay must exist by then, and record creates it on Android 8 and later.
     */
    public void start() {
        mActivityResultLauncher.launch(1);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mFloatWindow.showFloatWindow();
        }
    }

    /**
     * The confirm dialog is created once; its button stops recording.
     */
    private void ShowAlertDialog() {
        if (recordAlertDialog == null) {
            recordAlertDialog = new UniversalAlertDialog(this);
            recordAlertDialog.setCanceledOnTouchOutside(false);
            recordAlertDialog.setOnCustomClickListener(this::stopRecording);
        }
        recordAlertDialog.show();
    }

    /**
     * Non-host exit: leave tells the server, then tears the room down locally.
     */
    public void closeByUnHost() {
        DialogTextStyle cancel = new DialogTextStyle.Builder(this).color(R.color.tab_text_color_pre).build();
        unHostDlg = new DialogBottomZmg(this, isScreen, dlgW, dlgH).setTitle(getString(R.string.leave), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.exitMeting();
                exitMeetingConfirm();
            }
        }, cancel).setCancelStyle(cancel).setCancel(getString(R.string.cancel), true);
        unHostDlg.show();
    }

    /**
     * Host exit: leave works as for others, while dissolve passes 2 and the current time to
     * updateMeeting for the room and only closes the dialog.
     */
    public void closeDialog() {
        DialogTextStyle cancel = new DialogTextStyle.Builder(this).color(R.color.tab_text_color_pre).build();
        DialogTextStyle end = new DialogTextStyle.Builder(this).color(R.color.dialog_cancel_text_color).build();
        mDialogBottom = new DialogBottomZmg(this, isScreen, dlgW, dlgH).setTitle(getString(R.string.leave), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.exitMeting();
                mDialogBottom.dismiss();
                exitMeetingConfirm();
            }
        }, cancel).addBottomItem(getString(R.string.dissolved), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.updateMeeting(mViewModel.roomId.get(), 2, TimeUtils.getNowString(), mViewModel.sysId.get());
                mDialogBottom.dismiss();
            }
        }, end).setCancelStyle(cancel).setCancel(getString(R.string.cancel), true);
        mDialogBottom.show();
    }

    /**
     * The UI is reset only when the overlay exists; the recording service is stopped in every
     * case.
     */
    public void stopRecording() {
        if (mFloatWindow != null) {
            ToastUtils.showShort(getString(R.string.stop_record));
            mFloatWindow.hideFloatWindow();
            mFloatWindow = null;
            recording = false;
            binding.imgRecord.setImageResource(recording ? R.mipmap.meeting_icon_sotprecoding : R.mipmap.meeting_icon_recoding);
        }
        stopService(new Intent(this, RecordService.class));
    }

    public boolean isScreenOrientationLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Sets the lock and its icon without changing button visibility.
     */
    private void initLockRes(boolean isLockKKK) {
        this.isLock = isLockKKK;
        binding.ivLockLock.setImageResource(isLock ? R.mipmap.icon_lock_off_new : R.mipmap.icon_lock_on_now);
    }

    private void showLockLock(boolean isShow) {
        if (isShow) {
            binding.flLockLock.setVisibility(View.VISIBLE);
            // The click listener is set again each time the button is shown; each click flips the
            // lock and toasts the new state.
            binding.flLockLock.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    isLock = !isLock;
                    binding.ivLockLock.setImageResource(isLock ? R.mipmap.icon_lock_off_new : R.mipmap.icon_lock_on_now);
                    ZMGToastUtil.showCenterToast(isLock ? getResources().getString(R.string.screen_locked) : getResources().getString(R.string.screen_unlocked));
                }
            });
        } else {
            binding.flLockLock.setVisibility(View.GONE);
        }
    }

    private void scrollToPageDelay(final int index) {
        // A short delay lets pending adapter inserts lay out; both managers scroll so either
        // orientation lands on the page.
        Observable.timer(20, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (pageLayoutManager != null) {
                            pageLayoutManager.scrollToPage(index);
                        }
                        if (pageLayoutScreenManager != null) {
                            pageLayoutScreenManager.scrollToPage(index);
                        }
                    }
                });
    }

    /**
     * Listeners see only the hand button and speakers only mic and camera; the hand click requests
     * or cancels depending on hasRequest.
     */
    private void showHandStatus(boolean isSpeaker) {
        if (!isSpeaker) {
            binding.llHandUpStatus.setVisibility(View.VISIBLE);
            binding.llMicStatus.setVisibility(View.GONE);
            binding.llCameraStatus.setVisibility(View.GONE);
            binding.imgHand.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (hasRequest) {
                        cancelRequestSpeak();
                    } else {
                        requestSpeak();
                    }
                }
            });
        } else {
            binding.llHandUpStatus.setVisibility(View.GONE);
            binding.llMicStatus.setVisibility(View.VISIBLE);
            binding.llCameraStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Code 200 grants speaking at once: a speaker message goes out on cmd 9 and okUserSpeak adds
     * the own tile. Code 211 puts the request in waiting and broadcasts a request message. The
     * loading dialog closes on completion or error.
     */
    private void requestSpeak() {
        ProgressDialog dialog = CommonUtils.showLoadingDialog(this);
        mViewModel.requestSpeak("" + mViewModel.roomId.get(), "" + mViewModel.sysId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<SysIdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponseBody<SysIdBean> sysIdBeanBaseResponseBody) {

                        int i = Integer.parseInt(sysIdBeanBaseResponseBody.getCode());
                        ToastUtils.showShort("" + getResources().getString(R.string.has_requst_speak));
                        if (i == 200) {
                            TRTCMeeting.sharedInstance(MeetingMainActivity.this).sendCustomCmdMsg(9, new Gson().toJson(SpeakMsgUti.speaker(mViewModel.roomId.get(), mViewModel.sysId.get())).getBytes(), true, true);

                            okUserSpeak(mViewModel.sysId.get());
                        } else if (i == 211) {
                            hasRequest = true;
                            changeHandStatus(true);
                            TRTCMeeting.sharedInstance(MeetingMainActivity.this).sendCustomCmdMsg(9, new Gson().toJson(SpeakMsgUti.request(mViewModel.roomId.get(), mViewModel.sysId.get())).getBytes(), true, true);
                        }
                        getAllMeetingUserListFromService();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        LogUtils.dTag("报错了吗", e.getMessage());
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    //获取当前发言权
    private void getLocalSpeakerPower() {
        // Turns on own speak rights: role 1, hand button hidden, camera preview started or stopped
        // by mOpenCamera, and audio opened or muted by openLocalAudio on the own tile, the big
        // view and the mini view. The own tile is index 1 in sub state.
        canSpeak = true;
        mMemberListAdapter.setCanSpeak(true);
        mViewModel.getUserRole().setValue(1);
        changeHandStatus(false);
        showHandStatus(true);
        MemberEntity entity = isSub ? mMemberInMeetingEntityList.get(1) : mMemberInMeetingEntityList.get(0);
        LogUtils.dTag("获取发言权", " mOpenCamera=" + mOpenCamera, "floatUserId=" + floatUserId, "entity=" + entity.toString());
        // A share head means own video is not in the big view, so floatUserId is cleared.
        if (isSub && mMemberInMeetingEntityList.get(0).getUserId().contains("sub")) {
            floatUserId = "";
        }
        //抢到发言权后将麦位开起来
        if (!mOpenCamera) {
            binding.imgCamera.setImageResource(R.mipmap.meeting_btn_camera_disabled);
            mTRTCMeeting.stopCameraPreview();
            binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
            //当前小窗也是我, 悬浮窗关闭
            if (!TextUtils.isEmpty(floatUserId) && floatUserId.equals(mViewModel.sysId.get())) {
                mMemberInMeetingEntityList.get(0).setVideoAvailable(false);
                floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
            }
        } else {
            binding.imgCamera.setImageResource(R.mipmap.meeting_icon_camera);
            MeetingVideoView meetingVideoView = entity.getMeetingVideoView();
            // Preview runs on the own tile; on success own video also fills the big view when it
            // mirrors self, and the mini view gets a fresh TextureView.
            mTRTCMeeting.startCameraPreview(isFrontCamera, meetingVideoView.getLocalPreviewView(), new TXCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    LogUtils.i("startCameraPreview---" + code + "msg:" + msg);
                    if (code == 0) {
                        entity.setVideoAvailable(true);
                        if (!TextUtils.isEmpty(floatUserId) && floatUserId.equals(mViewModel.sysId.get())) {
                            onFloatSelfBigView();
                        }
                        floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                        //自己的小窗口动起来
                        if (mFloatMiniSelfVideoView == null) {
                            return;
                        }
                        TextureView textureView = new TextureView(getBaseContext());
                        mFloatMiniSelfVideoView.addVideoView(textureView);
                        mCustomSelfFrameRenderFloat.start(textureView, "surface_one");
                        binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                        if (mPageIndex == 0 && isVideoFloat && canSpeak) {
                            binding.txcloudView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        entity.setVideoAvailable(mOpenCamera);
        mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(entity));

        if (openLocalAudio) {
            binding.imgMic.setImageResource(R.mipmap.meeting_icon_micphone);
        } else {
            binding.imgMic.setImageResource(R.mipmap.meeting_icon_micphone_off);
        }
        mTRTCMeeting.muteLocalAudio(!openLocalAudio);
        //取消静音后更新音频状态
        entity.setAudioAvailable(openLocalAudio);
        binding.txcloudView.getMemberEntity().setAudioAvailable(openLocalAudio);
        binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
        if (isScreen) {
            setFloatWH(188, 108);
        } else {
            setFloatWH(108, 188);
        }
    }

    //取消申请发言
    private void cancelRequestSpeak() {
        // On 200 the waiting request ends and a cancel message goes out on cmd 9; other codes show
        // the server message.
        ProgressDialog dialog = CommonUtils.showLoadingDialog(this);
        mViewModel.cancelSpeak("" + mViewModel.roomId.get(), "" + mViewModel.sysId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<SysIdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponseBody<SysIdBean> sysIdBeanBaseResponseBody) {
                        int i = Integer.parseInt(sysIdBeanBaseResponseBody.getCode());
                        if (i == 200) {
                            ToastUtils.showShort("" + getResources().getString(R.string.has_cancel_requst_speak));
                            hasRequest = false;
                            changeHandStatus(false);
                            TRTCMeeting.sharedInstance(MeetingMainActivity.this).sendCustomCmdMsg(9, new Gson().toJson(SpeakMsgUti.cancel(mViewModel.roomId.get(), mViewModel.sysId.get())).getBytes(), true, true);
                        } else {
                            ToastUtils.showShort("" + sysIdBeanBaseResponseBody.getMsg());
                        }
                        getAllMeetingUserListFromService();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }


    /**
     * @Description 获取所有会中人员列表
     *
     * @return void
     */
    private void getAllMeetingUserListFromService() {
        // Refreshes server roles for shown and managed members. Roles are copied only when both
        // the server list and the member list are non-empty. Members are then sorted by role
        // ascending, e.g. roles 3, 0, 1 become 0, 1, 3, and both collections are republished.
        mViewModel.getAllMeetingUserList(""+ mViewModel.meetingId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<List<MeetingUserBody>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<List<MeetingUserBody>> listBaseResponseBody) {
                        if (Integer.parseInt(listBaseResponseBody.getCode()) == 200) {
                            allMeetingUserBodyS = listBaseResponseBody.getData();
                            if (allMeetingUserBodyS!=null&&allMeetingUserBodyS.size()>0
                                    &&memberNoFloatAndSubEntities!=null&&memberNoFloatAndSubEntities.size()>0) {
                                String sysId;
                                //本地会中成员都有一个list列表，如果是会管，二次对该列表进行激活，赋值。根据二者id做对比。
                                for (MeetingUserBody allMeetingUserBody : allMeetingUserBodyS) {
                                    sysId = allMeetingUserBody.getSysId();

                                    if (allManagerMemberDataMap.get(allMeetingUserBody.getSysId()) != null) {
                                        allManagerMemberDataMap.get(allMeetingUserBody.getSysId()).setUserRole(allMeetingUserBody.getUserRole());
                                        allManagerMemberDataMap.get(allMeetingUserBody.getSysId()).setUserName("" + allMeetingUserBody.getUserName());
                                    }
                                    for (MemberEntity m : memberNoFloatAndSubEntities) {
                                        if (m.getUserId().equals(sysId)) {

                                            m.setUserRole(allMeetingUserBody.getUserRole());

                                            break;
                                        }
                                    }
                                }

                                //根据role排序
                                Collections.sort(memberNoFloatAndSubEntities, new Comparator<MemberEntity>() {
                                    @Override
                                    public int compare(MemberEntity s1, MemberEntity s2) {
                                        return s1.getUserRole() - s2.getUserRole();
                                    }
                                });

                                //数据传递
                                if (memberNoFloatAndSubEntities!= null && memberNoFloatAndSubEntities.size() > 0) {
                                    mViewModel.managerMemberEntities.setValue(memberNoFloatAndSubEntities);
                                }
                                if (allManagerMemberDataMap != null && allManagerMemberDataMap.size() > 0) {
                                    mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, List<TRTCCloudDef.TRTCQuality> list) {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.meeting_main_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    /**
     * A raised hand shows the cancel label in blue; a lowered hand shows the raise label in white.
     */
    private void changeHandStatus(boolean raise) {
        if (raise) {
            binding.imgHand.setImageResource(R.mipmap.meeting_icon_handup_on);
            binding.tvHand.setText(getResources().getString(R.string.hand_up_cancel));
            binding.tvHand.setTextColor(getResources().getColor(R.color.blue_327FFF));
        } else {
            binding.imgHand.setImageResource(R.mipmap.meeting_icon_handup_off);
            binding.tvHand.setText(getResources().getString(R.string.hand_up));
            binding.tvHand.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 发言权状态改变,
     */
    private void okUserSpeak(String userId) {

        // Grants speaking to a member. For self, the own tile comes back from the manager map, sub
        // state is set, and float mode is entered or own video shown in the float head, then local
        // media starts. For others, their tile is added muted, and without a share or float head
        // float mode starts with own video for a host or the host's video otherwise.
        LogUtils.dTag("获取发言权", " userId="+userId);

        boolean isSelf = userId.equals(mViewModel.sysId.get());

        LogUtils.dTag("获取发言权", " isSelf="+isSelf);

        // addSelf needs the own manager entry, which initDataEnter stored.
        if (isSelf) {

            //改变画质
            addSelf(allManagerMemberDataMap.get(mViewModel.sysId.get()));
            changeResolution();

            isSub =true;

            setAdapterAndPageManagerSubState(true);

            mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());

            if (!(mMemberInMeetingEntityList.get(0).getUserId().contains("sub"))) {
                if (mMemberInMeetingEntityList.get(0).getUserId().contains("float")) {
                    onFloatSelfBigView();
                } else {
                    initEnterFloatSelf();
                }
            }


            getLocalSpeakerPower();

            if (isSub) {
                mMemberListAdapter.notifyItemRangeChanged(1, mMemberInMeetingEntityList.size() - 1, "isScreen");
            } else {
                mMemberListAdapter.notifyItemRangeChanged(0, mMemberInMeetingEntityList.size() - 1, "isScreen");
            }

            // Moves to page 1 except when sub state holds without float mode.
            if (isSub&&(!isVideoFloat)) {
                //自己视频初次上屏时，需要滑动到第一个
            } else {
                scrollToPageDelay(1);
            }

            //订阅自己的视频画面
            if (isVideoFloat) {
                if (mPageIndex == 0) {
                    binding.txcloudView.setVisibility(View.VISIBLE);
                    binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                    showLockLock(true);
                }
            }

            //设置指示器
            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);

        } else {


            //非自己发言
            MemberEntity self = allManagerMemberDataMap.get(userId);

            // The member's entry from the manager map is reused as their tile, with media off
            // until their streams report in.
            if (self != null) {
                self.setVideoAvailable(false);
                self.setAudioAvailable(false);

                addMemberEntity(self);
            }

            // addMemberEntity appends regular members, so the new tile is at the last position.
            mMemberListAdapter.notifyItemInserted(mMemberInMeetingEntityList.size()-1);

            //画质改变
            changeResolution();
            mMemberListAdapter.setCanSpeak(canSpeak);

            //无子屏且无画中画
            if (!(mMemberInMeetingEntityList.get(0).getUserId().contains("sub"))
                    && !(mMemberInMeetingEntityList.get(0).getUserId().contains("float"))) {

                //是否为主持人
                if(mViewModel.hostId.getValue().equals(mViewModel.sysId.get())){


                    //初始画中画自身
                    initEnterFloatSelf();

                    //列表数据刷新
                    mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());

                    setAdapterAndPageManagerSubState(true);

                    // 延迟 40ms 后在主线程把首个画面切换为自己的视频
                    Observable.timer(40, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Throwable {
                                    // After 40 ms the float head gets a TextureView fed by the
                                    // local renderer, as in actionEnter.
                                    MemberEntity entity = mMemberInMeetingEntityList.get(0);
                                    MeetingVideoView meetingVideoView = entity.getMeetingVideoView();

                                    meetingVideoView.setNeedAttach(true);
                                    floatUserId = mViewModel.sysId.get();

                                    meetingVideoView.addVideoView(new TextureView(MeetingMainActivity.this));
                                    meetingVideoView.refreshParent();
                                    meetingVideoView.setPlaying(true);
                                    entity.setMeetingVideoView(meetingVideoView);
                                    if (!TextUtils.isEmpty(mViewModel.username.get())) {
                                        entity.setUserName(mViewModel.username.get());
                                    } else {
                                        entity.setUserName("" + mViewModel.meetingName.get());
                                    }
                                    mMemberInMeetingEntityList.get(0).setHost(mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
                                    mMemberInMeetingEntityList.get(0).setUserAvatar(mViewModel.userAvatar.get());

                                    handSelfAudioAndVideoAvailable(mMemberInMeetingEntityList.get(0));

                                    mCustomSelfFrameRenderFloat.start(meetingVideoView.getVideoView(), "surface_twe");

                                    mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount() - 1, "isScreen");
                                    floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                                }
                            });

                }else{

                    //非主持人
                    //初始化画中画为主持人
                    initFloat(allInMeetingMemberDataMap.get(mViewModel.hostId.getValue()));
                    // Non-host: the host's float copy takes the head and the host's frames are
                    // pulled into it.
                    mMemberListAdapter.notifyItemChanged(0);

                    //开始拉取主持人的流
                    startPullOtherRemoteUpdate(allInMeetingMemberDataMap.get(mViewModel.hostId.getValue()));

                    setAdapterAndPageManagerSubState(true);

                    mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
                    if (isSub) {
                        mMemberListAdapter.notifyItemRangeChanged(1, mMemberInMeetingEntityList.size() - 1, "isScreen");
                    } else {
                        mMemberListAdapter.notifyItemRangeChanged(0, mMemberInMeetingEntityList.size() - 1, "isScreen");
                    }

                    floatValueChange(0, mMemberListAdapter.getItemCount() - 1);

                }

            }

        }

        //当前状态更新
        initOval();
    }
    /**
     * Bound to the layout through data binding; its methods are the screen's button handlers.
     */
    public class Clickproxy {
        public void sendChat() {
            showMeetChatDialog();
        }

        public void mic() {
            setMic();
        }
        /**
         * 视频
         */
        public void video() {
            mOpenCamera = !mOpenCamera;
            // Toggles own camera. Off stops the preview and blanks the own tile and, if mirrored,
            // the big view. On starts the preview on the own tile and, after success, refreshes
            // the big view and the mini view. The own tile is index 1 in sub state.
            MemberEntity memberEntity;
            if (isSub) {
                memberEntity = mMemberInMeetingEntityList.get(1);
            } else {
                memberEntity = mMemberInMeetingEntityList.get(0);
            }
            LogUtils.i("Clickproxy---video", "isSub---" + isSub, "mOpenCamera---" + mOpenCamera, "floatUserId---" + floatUserId, "isSub---" + isSub);
            for (MemberEntity member : mMemberInMeetingEntityList){
                LogUtils.i("Clickproxy---memberEntity"+member.toString());
            }

            if (!mOpenCamera) {
                binding.imgCamera.setImageResource(R.mipmap.meeting_btn_camera_disabled);

                mTRTCMeeting.stopCameraPreview();
                binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());

                if (!TextUtils.isEmpty(floatUserId) && floatUserId.equals(mViewModel.sysId.get())) {

                    mMemberInMeetingEntityList.get(0).setVideoAvailable(false);
                    floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                }
            } else {
                binding.imgCamera.setImageResource(R.mipmap.meeting_icon_camera);
                MeetingVideoView meetingVideoView = memberEntity.getMeetingVideoView();
                MemberEntity callbackEntity = memberEntity;
                mTRTCMeeting.startCameraPreview(isFrontCamera, meetingVideoView.getLocalPreviewView(), new TXCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        LogUtils.i("startCameraPreview---" + code+"msg:"+msg);
                        if (code == 0) {
                            callbackEntity.setVideoAvailable(true);

                            if (!TextUtils.isEmpty(floatUserId) && floatUserId.equals(mViewModel.sysId.get())) {
                                onFloatSelfBigView();
                            }
                            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                            if (mFloatMiniSelfVideoView == null) return;
                            TextureView view = new TextureView(getBaseContext());
                            mFloatMiniSelfVideoView.addVideoView(view);
                            mCustomSelfFrameRenderFloat.start(view, "surface_one");
                            binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                            if (mPageIndex == 0 && isVideoFloat && canSpeak) {
                                binding.txcloudView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
            // The manager map and own tile take the new state at once; the preview callback sets
            // video available again on success.
            if (allManagerMemberDataMap.get(mViewModel.sysId.get()) != null) {
                allManagerMemberDataMap.get(mViewModel.sysId.get()).setVideoAvailable(mOpenCamera);
                mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
            }
            memberEntity.setVideoAvailable(mOpenCamera);
            mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(memberEntity));
            if (isScreen)
                setFloatWH(188, 108);
            else
                setFloatWH(108, 188);
        }



        /**
         * 成员管理
         */
        public void showUserManager() {
            // The member dialog is created once and reused.
            if (meetUserListDialog == null) {
                meetUserListDialog = new MeetUserListDialog();
            }
            showDialog(meetUserListDialog);

        }

        /**
         * 静音
         */
        public void micSuspension() {
            // 暂停/恢复推流
            if (openLocalAudio) {
                // Stops or restarts mic capture instead of muting, flipping openLocalAudio to
                // match.
                binding.imgMic.setImageResource(R.mipmap.icon_mic_disable);
                mTRTCMeeting.stopMicrophone();
            } else {
                binding.imgMic.setImageResource(R.mipmap.meeting_icon_mic_suspension);
                mTRTCMeeting.startMicrophone();
            }
            openLocalAudio = !openLocalAudio;
        }

        /**
         * 画笔
         */
        public void pen() {

            // Pen mode: draw type 0 is set before opening the menu without shape options.
            if (drawPenView != null)
                drawPenView.setDrawType(0);
            showDrawMenuDialog(binding.imgPen, false);
        }

        /**
         * 图形
         */
        public void graph() {
            // Shape mode: from type 0 it moves to type 1 and syncs the menu, then opens the menu
            // with shapes; a canvas must exist while the type is 0.
            if (OperationUtils.getInstance().mCurrentDrawType == 0) {
                drawPenView.setDrawType(1);
                if (drawMenuDialog != null) {
                    drawMenuDialog.setType(1);
                }
            }
            showDrawMenuDialog(binding.imgGraph, true);

        }

        /**
         * Leaves annotation mode: hides the label menu, toggles the menus, restores list scrolling
         * and turns drawing off.
         */
        public void close() {
            binding.floatLabelMenu.setVisibility(View.GONE);
            onIsMenuShow();
            binding.videoViewList.setNestedScrollingEnabled(true);
            OperationUtils.getInstance().ENABLE = false;
        }

        public void withdraw() {
            drawPenView.clearRemoteImage();
        }

        public void undo() {
            drawPenView.undo();
        }


        public void erase() {
            drawPenView.changeEraser();
        }

        /**
         * Enters annotation mode: turns drawing on, hides the menus and cancels auto-hide, creates
         * the canvas if needed and attaches it to the head entry. Own id and room id are stored as
         * integers, so both must be numeric.
         */
        public void tag() {
            OperationUtils.getInstance().ENABLE = true;
            binding.headBar.setVisibility(View.GONE);
            binding.floatLabelMenu.setVisibility(View.VISIBLE);
            binding.floatMenu.setVisibility(View.GONE);
            ThreadUtils.getMainHandler().removeCallbacks(runnable);
            if (mFloatWindow != null) {
                mFloatWindow.setHideView();

            }
            if (drawPenView == null) {
                drawPenView = new DrawPenView(getBaseContext());

                // Height-over-width ratio: the sharer's resolution when known, else a fixed
                // default. Portrait sizes the canvas from the head tile's width, landscape from
                // its height, e.g. 1080 and ratio 0.5625 give 1080 by 607.
                float mHeightScale = 1.7444444f;
                if (OperationUtils.getInstance().mResolutionHeight>0&&OperationUtils.getInstance().mResolutionWidth>0){
                    mHeightScale = OperationUtils.getInstance().mResolutionHeight / OperationUtils.getInstance().mResolutionWidth;
                }

                LogUtils.i("draw width---" + mMemberInMeetingEntityList.get(0).getMeetingVideoView().getWidth() + "---" + OperationUtils.getInstance().mResolutionHeight);
                if (isScreen) {
                    int height = mMemberInMeetingEntityList.get(0).getMeetingVideoView().getHeight();
                    drawPenView.onCreateCanvas(height, (int) (height * mHeightScale));
                    drawPenView.redo(2);
                } else {
                    int width = mMemberInMeetingEntityList.get(0).getMeetingVideoView().getWidth();
                    drawPenView.onCreateCanvas(width, (int) (width * mHeightScale));
                    drawPenView.redo(1);
                }
            }
            drawPenView.setOnClickListener(v -> {
                onIsMenuShow();
            });

            binding.videoViewList.setNestedScrollingEnabled(false);
            mMemberInMeetingEntityList.get(0).setDrawPenView(drawPenView);
            mMemberListAdapter.notifyItemChanged(0, "MARK");
            OperationUtils.getInstance().mCurrentUserId = Integer.parseInt(mViewModel.sysId.get());
            OperationUtils.getInstance().mCurrentRoomId = Integer.parseInt(mViewModel.roomId.get());
        }


        public void record() {

            // Requests storage and mic permissions, then requires the overlay permission; without
            // it, only the permission request is made.
            PermissionUtils.permission("STORAGE", "MICROPHONE").request();
            if (!PermissionUtils.isGrantedDrawOverlays()) {
                PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }


                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.camera_access_tip);

                    }
                });
            } else {
                // When not recording, the overlay is created on Android 8 and later and capture
                // consent is requested; while recording, a confirm dialog offers to stop.
                if (!recording) {
                    if (mFloatWindow == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mFloatWindow = new FloatWindow(getBaseContext());
                        recording = true;
                        binding.imgRecord.setImageResource(recording ? R.mipmap.meeting_icon_sotprecoding : R.mipmap.meeting_icon_recoding);
                    }
                    start();
                } else {
                    ShowAlertDialog();
                }
            }
        }


    }

     /**
      * Page callbacks shared by both page managers.
      */
     class ListLayoutListener implements MeetingPageLayoutManager.PageListener {

        @Override
        public void onPageSizeChanged(int pageSize) {
        }

        @Override
        public void onCompletedSize(int pageSize) {
        }

        /**
         * Page 0 shows the mini self view for speakers and the lock in float mode; other pages
         * hide both.
         */
        @Override
        public void onPageSelect(int pageIndex) {
            LogUtils.dTag("小框排查", "onPageSelect pageIndex=" + pageIndex + " isVideoFloat=" + isVideoFloat);
            mPageIndex = pageIndex;
            binding.indicator.moveTo(pageIndex);
            if (pageIndex == 0) {
                if (isVideoFloat) {
                    if (canSpeak) {
                        binding.txcloudView.setVisibility(View.VISIBLE);
                    }
                    binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                    showLockLock(true);
                }
            } else {
                showLockLock(false);
                binding.txcloudView.setVisibility(View.GONE);
            }
        }

        /**
         * Picks which visible positions get remote playback. With a share head, speakers skip the
         * share and own tile at 0 and 1, and listeners skip only the share. Without one, the own
         * tile at 0 is skipped. In float mode only the head's parent is refreshed for the first
         * page, and later pages play their whole range.
         */
        @Override
        public void onItemVisible(int fromItem, int toItem) {
            LogUtils.dTag("小框排查", "onItemVisible fromItem=" + fromItem + " toItem=" + toItem + "  isVideoFloat=" + isVideoFloat);
            currentFromItem = fromItem;
            if (fromItem == 0) {
                if (mMemberInMeetingEntityList.get(0).getUserId().endsWith("_sub")) {
                    if (canSpeak) {
                        processVideoPlay(2, toItem);
                        processSubVideoPlay();
                        processSelfVideoPlay();
                    } else {
                        processVideoPlay(1, toItem);
                        processSubVideoPlay();
                    }
                } else {
                    if (!isVideoFloat) {
                        if (!mMemberInMeetingEntityList.get(0).getUserId().equals(mViewModel.sysId.get())) {

                            processVideoPlay(0, toItem);
                        } else {
                            processSelfVideoPlay();
                            processVideoPlay(1, toItem);
                        }
                    } else {
                        mMemberInMeetingEntityList.get(0).getMeetingVideoView().refreshParent();
                    }
                }

            } else {
                processVideoPlay(fromItem, toItem);
            }


        }
    }

}
