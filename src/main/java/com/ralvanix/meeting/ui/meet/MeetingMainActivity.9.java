package com.ralvanix.meeting.ui.meet;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.google.gson.Gson;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.SysIdBean;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.model.trtc.base.TXCallback;
import com.ralvanix.meeting.service.RecordService;
import com.ralvanix.meeting.utils.CommonUtils;
import com.ralvanix.meeting.utils.OnMultiClickListener;
import com.ralvanix.meeting.utils.SpeakMsgUti;
import com.ralvanix.meeting.utils.ZMGToastUtil;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmg;
import com.ralvanix.meeting.widget.FloatWindow;
import com.ralvanix.meeting.widget.MeetingPageLayoutManager;
import com.ralvanix.meeting.widget.MeetingPageLayoutScreenManager;
import com.ralvanix.meeting.widget.MeetingVideoView;
import com.ralvanix.meeting.widget.UniversalAlertDialog;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 会议主页面
 */
public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate,
        onMeetingRoomListener,
        DialogInterface.OnDismissListener,
        onIMTimeOutListener {
    private TRTCMeeting mTRTCMeeting;
    private MemberListAdapter mMemberListAdapter;
    /**
     * 麦位管理
     */
    private MeetingPageLayoutManager pageLayoutManager;
    private MeetingPageLayoutScreenManager pageLayoutScreenManager;
    //参加会议的成员
    private List<MemberEntity> mMemberInMeetingEntityList;
    private boolean mOpenCamera;                      //开启本地摄像头
    private boolean openLocalAudio;                   //是否开启本地声音
    private ActivityResultLauncher<Integer> mActivityResultLauncher;
    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;
    //底部菜单
    DialogBottomZmg unHostDlg, mDialogBottom;
    MeetingVideoView mFloatMiniSelfVideoView;
    private FloatWindow mFloatWindow = null;
    //是否摄像头默认前置
    private boolean isFrontCamera = true;
    private boolean isSub = false;//是否是辅流
    private boolean recording = false;
    public boolean isVideoFloat = false;
    public String floatUserId;
    public int mPageIndex;
    private boolean isLock = false;
    //是否有发言权
    private boolean canSpeak = false;
    /**
     * Default size, 1080 by 1920, passed to every bottom dialog built here.
     */
    private int dlgW = 1080;
    private int dlgH = 1920;
    //当前屏幕
    public boolean isScreen = false;
    UniversalAlertDialog recordAlertDialog = null;

    private boolean hasRequest = false;

    /**
     * mFloatWindow must be set before this call, and stopRecording sets it to null. On Android 11
     * (R) and above the float window is shown right away.
     */
    public void start() {
        mActivityResultLauncher.launch(1);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mFloatWindow.showFloatWindow();
        }
    }

    /**
     * The dialog is built once and reused on later calls. Touches outside it do not close it, and
     * its custom click stops recording.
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
     * A new dialog is built on every call. Leave tells the view model to exit before the local
     * exit confirmation.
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
     * This adds a dissolve item to the leave and cancel items. Dissolve sends updateMeeting with
     * status 2 and the current time, then only dismisses the dialog and does not exit locally.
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
     * The toast and UI reset run only while a float window exists. The record service is stopped
     * in every case.
     */
    public void stopRecording() {
        if (mFloatWindow != null) {
            ToastUtils.showShort(getString(R.string.stop_record));
            mFloatWindow.hideFloatWindow();
            mFloatWindow = null;
            recording = false;
            // recording was just set to false, so this always shows the recoding icon.
            binding.imgRecord.setImageResource(recording ? R.mipmap.meeting_icon_sotprecoding : R.mipmap.meeting_icon_recoding);
        }
        stopService(new Intent(this, RecordService.class));
    }

    public boolean isScreenOriatationPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Sets the lock state and icon without the toast that the click handler shows.
     */
    private void initLockRes(boolean isLockKKK) {
        this.isLock = isLockKKK;
        binding.ivLockLock.setImageResource(isLock ? R.mipmap.icon_lock_off_new : R.mipmap.icon_lock_on_now);
    }

    private void showLockLock(boolean isShow) {
        if (isShow) {
            binding.flLockLock.setVisibility(View.VISIBLE);
            // Each call with isShow true attaches a new listener, which replaces the earlier one.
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
        // The scroll is delayed by 20 ms and delivered on the main thread. Each manager is
        // scrolled only if it is non-null.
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

    private void showHandStatus(boolean isSpeaker) {
        // Non-speakers see only the hand-up control, and mic and camera controls are hidden. The
        // hand toggles between request and cancel based on hasRequest.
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

    private void requestSpeak() {
        // The dialog is dismissed in onComplete or onError. A response with no error ends in
        // onComplete.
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

                        // A non-numeric code makes parseInt throw inside onNext. safeSubscribe
                        // then routes it to onError, which still dismisses the loading dialog.
                        int i = Integer.parseInt(sysIdBeanBaseResponseBody.getCode());
                        ToastUtils.showShort("" + getResources().getString(R.string.has_requst_speak));
                        // With 200 the speaker command is broadcast and speaking rights are
                        // granted locally. With 211 the request is marked pending and the hand is
                        // shown raised. Any other code only shows the toast and refreshes.
                        if (i == 200) {
                            TRTCMeeting.sharedInstance(MeetingMainActivity.this).sendCustomCmdMsg(9, new Gson().toJson(SpeakMsgUti.speaker(mViewModel.roomId.get(), mViewModel.sysId.get())).getBytes(), true, true);

                            okUserSpeak(mViewModel.sysId.get());
                        } else if (i == 211) {
                            hasRequest = true;
                            changeHandStatus(true);
                            TRTCMeeting.sharedInstance(MeetingMainActivity.this).sendCustomCmdMsg(9, new Gson().toJson(SpeakMsgUti.request(mViewModel.roomId.get(), mViewModel.sysId.get())).getBytes(), true, true);
                        }
                        // The member list is reloaded after every response, whatever the code.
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
        // Granting speaking rights sets role 1, lowers the hand and swaps the bar to mic and
        // camera controls before the camera and mic are opened.
        canSpeak = true;
        mMemberListAdapter.setCanSpeak(true);
        mViewModel.getUserRole().setValue(1);
        changeHandStatus(false);
        showHandStatus(true);
        // The list must hold at least one member, and at least two when isSub is set, because the
        // sub-stream entry is read from index 1.
        MemberEntity entity = isSub ? mMemberInMeetingEntityList.get(1) : mMemberInMeetingEntityList.get(0);
        LogUtils.dTag("获取发言权", " mOpenCamera=" + mOpenCamera, "floatUserId=" + floatUserId, "entity=" + entity.toString());
        // When this is a sub stream and the first entry is also a sub stream, floatUserId is
        // cleared so the self-float checks below cannot match.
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
            // This callback runs later, after the audio and float size steps below have already
            // run. Only code 0 switches the float view to live video.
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
                            // Without a mini self view the rest of the float setup is skipped,
                            // including the visibility change below.
                            return;
                        }
                        TextureView textureView = new TextureView(getBaseContext());
                        mFloatMiniSelfVideoView.addVideoView(textureView);
                        mCustomSelfFrameRenderFloat.start(textureView, "surface_one");
                        binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                        // The video container is shown only on page 0, with video float on and
                        // speaking rights held. All three must be true.
                        if (mPageIndex == 0 && isVideoFloat && canSpeak) {
                            binding.txcloudView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        // The video flag is set at once from the camera choice, so the list item updates before
        // the asynchronous preview callback runs. The callback sets it to true again only if the
        // preview starts.
        entity.setVideoAvailable(mOpenCamera);
        mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(entity));

        if (openLocalAudio) {
            binding.imgMic.setImageResource(R.mipmap.meeting_icon_micphone);
        } else {
            binding.imgMic.setImageResource(R.mipmap.meeting_icon_micphone_off);
        }
        // The mute flag is the inverse of openLocalAudio. The member entity and the float view
        // entity are updated to match.
        mTRTCMeeting.muteLocalAudio(!openLocalAudio);
        //取消静音后更新音频状态
        entity.setAudioAvailable(openLocalAudio);
        binding.txcloudView.getMemberEntity().setAudioAvailable(openLocalAudio);
        binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
        // Width and height swap with the screen mode: 188x108 in screen mode, 108x188 otherwise.
        if (isScreen) {
            setFloatWH(188, 108);
        } else {
            setFloatWH(108, 188);
        }
    }

    //取消申请发言
    private void cancelRequestSpeak() {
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
                        // A non-numeric code throws here and goes to onError through
                        // safeSubscribe, so the loading dialog is still dismissed.
                        int i = Integer.parseInt(sysIdBeanBaseResponseBody.getCode());
                        // Only 200 clears hasRequest. Any other code shows the server message and
                        // leaves the hand raised.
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

}
