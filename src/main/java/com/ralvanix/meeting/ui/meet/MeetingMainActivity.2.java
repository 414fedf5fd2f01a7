package com.ralvanix.meeting.ui.meet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.civitasv.ioslike.util.DisplayUtil;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.MeetingUserBody;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingCallback;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.service.RecordService;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.FloatWindow;
import com.ralvanix.meeting.widget.MeetingPageLayoutManager;
import com.ralvanix.meeting.widget.MeetingPageLayoutScreenManager;
import com.ralvanix.meeting.widget.PagerSnapHelper;
import com.tencent.trtc.TRTCCloudDef;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {
    private String TAG_LOGIC = "逻辑分析日志";
    private boolean openLocalAudio;
    private MemberListAdapter mMemberListAdapter;
    private MeetingPageLayoutManager pageLayoutManager;
    private MeetingPageLayoutScreenManager pageLayoutScreenManager;
    private boolean isCreating = false;
    private boolean isSub = false;
    private List<MeetingUserBody> allMeetingUserBodyS = new CopyOnWriteArrayList<>();
    private Map<String, MeetingUserBody> allMeetingUserBodyMap = new HashMap<>();
    private TRTCMeeting mTRTCMeeting;
    int mWidth = 0;
    public boolean isScreen = false;
    public int statusBarHeight = 0;
    public int mPageIndex;
    public int mPageSize;
    private boolean mOpenCamera;
    private List<MemberEntity> mMemberInMeetingEntityList;
    private boolean canSpeak = false;
    private FloatWindow mFloatWindow = null;
    private boolean isFrontCamera = true;
    private boolean isUseSpeaker = true;

    // 初始化进入 房间逻辑
    private void initEnterLogic() {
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
                // Results that arrive after the activity started finishing are dropped, so no
                // views are touched.
                if (isFinishing()) return;
                // A non-numeric code makes parseInt throw. Any code other than 200 only shows a
                // toast and leaves the activity open.
                if (Integer.parseInt(listBaseResponseBody.getCode()) == 200) {
                    // This replaces the list field with the server list, which may be null. The
                    // map is not cleared, and for a duplicate sysId the later user wins.
                    allMeetingUserBodyS = listBaseResponseBody.getData();
                    if (allMeetingUserBodyS != null && allMeetingUserBodyS.size() > 0) {
                        for (MeetingUserBody user : allMeetingUserBodyS) {
                            allMeetingUserBodyMap.put(user.getSysId(), user);
                        }
                    }
                    // -1 means no role was found, so the role already held by the view model is
                    // kept.
                    int temroleSelf = getSelfRolfFromService();
                    if (temroleSelf != -1)
                        mViewModel.getUserRole().setValue(temroleSelf);

                    // Only roles 0 and 1 may speak. A null role value throws when unboxed for the
                    // comparison.
                    canSpeak = mViewModel.getUserRole().getValue() == 0 || mViewModel.getUserRole().getValue() == 1;
                    //更新头像列表
                    initDataEnter();

                    // UI初始化
                    initViewAdapter();

                    //创建或者进入会议逻辑
                    initCreateOrEninitterMeeting();

                } else {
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

    public void initTime(int time) {
        // time is in seconds and ticks every second, e.g. 60 gives 60000 ms. time * 1000 is int
        // arithmetic, so values above about 2.1 million seconds overflow. When the timer ends,
        // outCall runs.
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

    CountDownTimer mCountDownTimerUtils;

    public void registerForActivity() {
        // registerForActivityResult must run before the activity reaches STARTED, or AndroidX
        // throws IllegalStateException.
        mActivityResultLauncher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {

            @Override
            public Intent createIntent(Context context, Integer input) {
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                return mediaProjectionManager.createScreenCaptureIntent();
            }

            @Override
            public Intent parseResult(int resultCode, @Nullable Intent intent) {
                // The result code is discarded, so a non-null intent is taken as consent.
                return intent;
            }
        }, result -> {   //主线程的回调

            if (result != null) {
                Intent intent = new Intent(this, RecordService.class);
                // -1 equals Activity.RESULT_OK. It stands in for the result code that parseResult
                // drops.
                intent.putExtra("code", -1);//一定是-1
                intent.putExtra("data", result);
                // The file name is the current time in milliseconds plus ".mp4".
                intent.putExtra("path", System.currentTimeMillis() + ".mp4");
                intent.putExtra("width", ScreenUtils.getAppScreenWidth());
                intent.putExtra("height", ScreenUtils.getAppScreenHeight());
                // 画质
                intent.putExtra("bit", 5 * 1024 * 1024);
                // 帧率
                intent.putExtra("fps", 36);
                // From Android 8.0, a service started in the background must use
                // startForegroundService and then call startForeground shortly after.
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
        mTRTCMeeting.setDelegate(this);
        mTRTCMeeting.setSelfProfile(mViewModel.username.get(), "", null);
        binding.headBar.setTitle("会议进入中...");
        createMeeting();
        mTRTCMeeting.setAudioQuality(2);
        // Users who may not speak never start the microphone. Speakers start it but stay muted
        // unless openLocalAudio is set.
        if (!canSpeak) {
            mTRTCMeeting.muteLocalAudio(true);
        } else {
            mTRTCMeeting.startMicrophone();
            mTRTCMeeting.muteLocalAudio(!openLocalAudio);

            //摄像头是打开状态时开启本地预览
            if (mOpenCamera) {
                // The preview is bound to the view of the first list entry, so the list must hold
                // at least one entry here or get(0) throws.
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
        // The room id must be a numeric string. A null or non-numeric id makes parseInt throw
        // before any callback runs.
        mTRTCMeeting.createMeeting(Integer.parseInt(mViewModel.roomId.get()), new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtils.dTag(TAG_LOGIC, "--initViewObservable-" + "开始进入逻辑-进入会议" + "---createMeeting-" + "onCallback: code is " + code
                        + "message is " + msg);
                StringBuilder builder = new StringBuilder();
                String roomId = mViewModel.roomId.get();
                if (roomId != null && roomId.length() > 0) {
                    // Splits the room id into three groups of three with a trailing space, e.g.
                    // "123456789" becomes "123 456 789 ". A non-empty id shorter than 9 characters
                    // makes substring throw.
                    builder.append(roomId.substring(0, 3)).append(" ").append(roomId.substring(3, 6)).append(" ").append(roomId.substring(6, 9)).append(" ");
                }
                if (code == 0) {
                    isCreating = true;
                    changeResolution();
                    binding.headBar.setTitle(builder.toString());
                    if (mFloatWindow != null)
                        mFloatWindow.setShowView();
                    // The delayed runnable is only scheduled after a successful create, not after
                    // the enter fallback.
                    ThreadUtils.runOnUiThreadDelayed(runnable, 3000);
                } else {
                    isCreating = false;
                    // If creating the room fails, the code falls back to joining it. Resolution
                    // and the raw room id as title are applied even when joining also fails; only
                    // a toast reports the error.
                    mTRTCMeeting.enterMeeting(Integer.parseInt(mViewModel.roomId.get()), new TRTCMeetingCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            if (code != 0) {
                                ToastUtils.showShort(msg);

                            }
                            changeResolution();
                            binding.headBar.setTitle(roomId);
                        }
                    });
                }
            }
        });
        LogUtils.dTag(TAG_LOGIC, "--initViewObservable-" + "开始进入逻辑-进入会议" + "---createMeeting-" + "2--");
    }

    private void changeResolution() {
        TRTCCloudDef.TRTCNetworkQosParam params = new TRTCCloudDef.TRTCNetworkQosParam();
        params.preference = 1;
        mTRTCMeeting.setNetworkQosParam(params);
        // Fewer than 5 entries get 640x360 at 700 kbps. Five or more halve the bitrate to 350
        // kbps. Both use 15 fps, and the orientation follows isScreen.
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
            // In landscape, the display height is used as the width and half the status bar height
            // is added to it.
            mMemberListAdapter.setmWidth(wm.getDefaultDisplay().getHeight() + (statusBarHeight / 2));
            mMemberListAdapter.setmHeight(wm.getDefaultDisplay().getWidth() - BarUtils.getStatusBarHeight(), statusBarHeight);
        } else {
            mWidth = wm.getDefaultDisplay().getWidth();
            mMemberListAdapter.setmWidth(wm.getDefaultDisplay().getWidth());
            mMemberListAdapter.setmHeight(wm.getDefaultDisplay().getHeight(), statusBarHeight);
        }

        binding.txcloudView.initWH(DisplayUtil.getInstance(this).getScreenWidth(), DisplayUtil.getInstance(this).getScreenWidth());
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
        // One listener is shared by both layout managers, so page changes are reported whichever
        // one is active.
        ListLayoutListener listener = new ListLayoutListener();
        //设置滑动列表的监听
        pageLayoutManager.setPageListener(listener);
        pageLayoutScreenManager.setPageListener(listener);
        // The manager is chosen once here, so a later change of isScreen does not change the
        // layout.
        if (isScreen) {
            binding.videoViewList.setLayoutManager(pageLayoutScreenManager);
        } else {
            binding.videoViewList.setLayoutManager(pageLayoutManager);
        }
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snapping scrolls the grid one page at a time.
        pagerSnapHelper.attachToRecyclerView(binding.videoViewList);
        binding.videoViewList.setAdapter(mMemberListAdapter);
    }

    public void initOval() {
        if (isSub) {
            // Page count when isSub is set: the first item gets a page of its own and the rest
            // fill four per page. For example, 6 items give ceil(5/4)+1 = 3 pages with isSub and
            // ceil(6/4) = 2 without. With 0 items, isSub still yields 1 page.
            mPageSize = (int) Math.ceil((binding.videoViewList.getAdapter().getItemCount() - 1) / 4.0) + 1;
        } else {
            mPageSize = (int) Math.ceil((binding.videoViewList.getAdapter().getItemCount()) / 4.0);
        }
        binding.indicator.setIndicatorCount(mPageSize);
        binding.indicator.moveTo(mPageIndex);
    }

    private ActivityResultLauncher<Integer> mActivityResultLauncher;

}
