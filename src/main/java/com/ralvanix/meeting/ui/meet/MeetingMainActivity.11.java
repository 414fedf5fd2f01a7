package com.ralvanix.meeting.ui.meet;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.guanpy.wblib.utils.OperationUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.model.trtc.base.TXCallback;
import com.ralvanix.meeting.ui.dialog.MeetUserListDialog;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DrawMenuDialog;
import com.ralvanix.meeting.widget.DrawPenView;
import com.ralvanix.meeting.widget.FloatWindow;
import com.ralvanix.meeting.widget.MeetingPageLayoutManager;
import com.ralvanix.meeting.widget.MeetingVideoView;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;
import java.util.List;
import java.util.Map;

/**
 * 会议主界面
 */
public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {
    public int mPageIndex;

    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;

    MeetingVideoView mFloatMiniSelfVideoView;
    public String floatUserId;
    //是否打开摄像头
    private boolean mOpenCamera;
    //是否打开本地音频
    private boolean openLocalAudio;
    private FloatWindow mFloatWindow = null;
    //记录当前video是否是前置摄像头
    private boolean isFrontCamera = true;
    //辅流标识
    private boolean isSub = false;
    //记录录屏是否开启
    private boolean recording = false;
    //是否展示小窗口
    public boolean isVideoFloat = false;
    //是否能发言 true 能 false 不能
    private boolean canSpeak = false;
    //是否开启屏幕共享（辅流）
    public boolean isScreen = false;
    /**
     * Stays -1 until the first onItemVisible call.
     */
    private int currentFromItem = -1;
    MeetUserListDialog meetUserListDialog;
    private TRTCMeeting mTRTCMeeting;
    private DrawPenView drawPenView;
    private List<MemberEntity> mMemberInMeetingEntityList;
    private MemberListAdapter mMemberListAdapter;
    private DrawMenuDialog drawMenuDialog;
    private Map<String, MemberEntity> allManagerMemberDataMap;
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
            MemberEntity memberEntity;
            // While a sub stream is shown, the local member sits at position 1, otherwise at
            // position 0. Either way the list must already hold that entry or get() throws.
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

                // The list entry is cleared only while the local user is the one shown in the
                // float.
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
                        // Only a code of 0 marks the entry available and refreshes the float. Any
                        // other code just logs.
                        if (code == 0) {
                            callbackEntity.setVideoAvailable(true);

                            if (!TextUtils.isEmpty(floatUserId) && floatUserId.equals(mViewModel.sysId.get())) {
                                onFloatSelfBigView();
                            }
                            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                            // Without a mini float view, the mini rendering and visibility steps
                            // below are skipped.
                            if (mFloatMiniSelfVideoView == null) return;
                            TextureView view = new TextureView(getBaseContext());
                            mFloatMiniSelfVideoView.addVideoView(view);
                            mCustomSelfFrameRenderFloat.start(view, "surface_one");
                            binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                            // Same visibility rule as onPageSelect: the mini view appears only on
                            // page 0, in float mode, with speaking allowed.
                            if (mPageIndex == 0 && isVideoFloat && canSpeak) {
                                binding.txcloudView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
            // Keeps the manager map in step with the member list, so both views show the same
            // camera state.
            if (allManagerMemberDataMap.get(mViewModel.sysId.get()) != null) {
                allManagerMemberDataMap.get(mViewModel.sysId.get()).setVideoAvailable(mOpenCamera);
                ((MeetingFgViewModel) mViewModel).managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
            }
            // The flag is set at once to the requested state. The preview callback sets it to true
            // again only after the camera actually starts.
            memberEntity.setVideoAvailable(mOpenCamera);
            mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(memberEntity));
            // Width and height swap. Screen share uses a landscape 188 by 108 float, camera a
            // portrait 108 by 188.
            if (isScreen)
                setFloatWH(188, 108);
            else
                setFloatWH(108, 188);
        }



        /**
         * 成员管理
         */
        public void showUserManager() {
            // Created once and reused for later openings.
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
                binding.imgMic.setImageResource(R.mipmap.icon_mic_disable);
                mTRTCMeeting.stopMicrophone();
            } else {
                binding.imgMic.setImageResource(R.mipmap.meeting_icon_mic_suspension);
                mTRTCMeeting.startMicrophone();
            }
            // Toggled after the branch, so openLocalAudio true means the microphone was on when
            // this was clicked.
            openLocalAudio = !openLocalAudio;
        }

        /**
         * 画笔
         */
        public void pen() {

            if (drawPenView != null)
                drawPenView.setDrawType(0);
            showDrawMenuDialog(binding.imgPen, false);
        }

        /**
         * 图形
         */
        public void graph() {
            // Switches to shape drawing only when the current type is 0. Otherwise the current
            // type is kept.
            if (OperationUtils.getInstance().mCurrentDrawType == 0) {
                drawPenView.setDrawType(1);
                if (drawMenuDialog != null) {
                    drawMenuDialog.setType(1);
                }
            }
            showDrawMenuDialog(binding.imgGraph, true);

        }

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

        public void tag() {
            OperationUtils.getInstance().ENABLE = true;
            binding.headBar.setVisibility(View.GONE);
            binding.floatLabelMenu.setVisibility(View.VISIBLE);
            binding.floatMenu.setVisibility(View.GONE);
            // Cancels the pending runnable on the main handler so it cannot change menu visibility
            // while marking.
            ThreadUtils.getMainHandler().removeCallbacks(runnable);
            if (mFloatWindow != null) {
                mFloatWindow.setHideView();

            }
            // The canvas is built only once. Later calls reuse its size even if isScreen has
            // changed since.
            if (drawPenView == null) {
                drawPenView = new DrawPenView(getBaseContext());

                // Fallback height-to-width ratio, used until both resolution values are positive.
                // For example, a width of 540 gives a canvas of 540 by 941, because the cast
                // truncates 941.99.
                float mHeightScale = 1.7444444f;
                if (OperationUtils.getInstance().mResolutionHeight>0&&OperationUtils.getInstance().mResolutionWidth>0){
                    mHeightScale = OperationUtils.getInstance().mResolutionHeight / OperationUtils.getInstance().mResolutionWidth;
                }

                LogUtils.i("draw width---" + mMemberInMeetingEntityList.get(0).getMeetingVideoView().getWidth() + "---" + OperationUtils.getInstance().mResolutionHeight);
                // Screen share sizes the canvas from the view height and uses redo(2). Camera
                // video sizes it from the width and uses redo(1).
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

            // Scrolling of the list is turned off while marking and turned back on in close().
            binding.videoViewList.setNestedScrollingEnabled(false);
            mMemberInMeetingEntityList.get(0).setDrawPenView(drawPenView);
            // The "MARK" payload lets the adapter rebind only the drawing layer of item 0.
            mMemberListAdapter.notifyItemChanged(0, "MARK");
            // Both ids must be numeric strings, or parseInt throws NumberFormatException.
            OperationUtils.getInstance().mCurrentUserId = Integer.parseInt(mViewModel.sysId.get());
            OperationUtils.getInstance().mCurrentRoomId = Integer.parseInt(mViewModel.roomId.get());
        }


        public void record() {

            PermissionUtils.permission("STORAGE", "MICROPHONE");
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
                if (!recording) {
                    // The float window is created only on API 26 and above. Only then does
                    // recording become true.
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

     class ListLayoutListener implements MeetingPageLayoutManager.PageListener {

        @Override
        public void onPageSizeChanged(int pageSize) {
        }

        @Override
        public void onCompletedSize(int pageSize) {
        }

        @Override
        public void onPageSelect(int pageIndex) {
            LogUtils.dTag("小框排查", "onPageSelect pageIndex=" + pageIndex + " isVideoFloat=" + isVideoFloat);
            // Read later by the camera preview callback to decide whether the mini view may be
            // shown.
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

        @Override
        public void onItemVisible(int fromItem, int toItem) {
            LogUtils.dTag("小框排查", "onItemVisible fromItem=" + fromItem + " toItem=" + toItem + "  isVideoFloat=" + isVideoFloat);
            currentFromItem = fromItem;
            if (fromItem == 0) {
                // A user id ending in "_sub" marks the first entry as a sub stream. The start
                // index skips the entries played separately: 2 when the sub stream and the local
                // view both take slots, 1 when only the sub stream does.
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
                        // When the local user is first, its preview is handled by
                        // processSelfVideoPlay, so remote playback starts at position 1. Otherwise
                        // it starts at 0.
                        if (!mMemberInMeetingEntityList.get(0).getUserId().equals(mViewModel.sysId.get())) {

                            processVideoPlay(0, toItem);
                        } else {
                            processSelfVideoPlay();
                            processVideoPlay(1, toItem);
                        }
                    } else {
                        // In float mode the first entry is not replayed; its view is only
                        // reattached to its parent.
                        mMemberInMeetingEntityList.get(0).getMeetingVideoView().refreshParent();
                    }
                }

            } else {
                processVideoPlay(fromItem, toItem);
            }


        }
    }

}
