/*
 * Screen for watching a live room and joining it as a co-host. initData takes the room from the
 * view model, logs into the live room with the stored user's credentials, and then creates and
 * enters the room. onCreateRoomSuccess then plays the host's stream into the main view and opens
 * InteractiveFrag on top. View-model LiveData drives the rest: chat sends, camera and mic
 * switches, leaving, and the co-host request. A successful request adds a second video view and
 * starts publishing. The inherited linked and otherlinked flags decide whether leaving or a new
 * request needs a dialog first.
 */
package com.ralvanix.meeting.ui.live;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.im.model.IMUserInfo;
import com.ralvanix.meeting.model.bean.live.LinkModel;
import com.ralvanix.meeting.model.bean.live.SendChatModel;
import com.ralvanix.meeting.model.live.TRTCLiveRoom;
import com.ralvanix.meeting.model.live.TRTCLiveRoomCallback;
import com.ralvanix.meeting.model.live.TRTCLiveRoomDef;
import com.ralvanix.meeting.widget.MeetingVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveAnchorActivity extends LiveBaseAnchorActivity {

    public boolean isScreen = false;

    @Override
    protected void onCreateRoomSuccess() {
        // The host's stream, keyed by the room's live sys id, plays into the main video view; the
        // SendMsg(1) text goes to the room's group only when the result code is 0.
        mLiveRoom.startPlay(liveInfoModel.getLiveSysId(), meetingMainVideoView, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtils.i("startPlay--" + code + "--" + msg);
                if (code == 0) {
                    imMeesageMg.sendGroupTxt(SendMsg(1), liveInfoModel.getRoomId());
                }
            }
        });
        // The overlay is shown at once, without waiting for playback to start.
        new InteractiveFrag().show(getSupportFragmentManager(), "InteractiveFrag");
    }


    @Override
    public void initData() {
        super.initData();
        // LiveInfModel must already hold the room chosen in the list, since initLiveRoom and
        // initView read liveInfoModel.
        liveInfoModel = mViewModel.LiveInfModel.getValue();
        LogUtils.i("liveInfoModel---" + liveInfoModel.toString());
        binding.setClickProxy(new ClickProxy());
        initLiveRoom();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Both the overlay's quit button and its back press land here. While co-hosting, the link
        // dialog is shown in place of leaving directly.
        mViewModel.getIsClose().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (linked) {
                    showLiveLinkDialog();
                } else {
                    exitRoom();
                }
            }
        });

        mViewModel.getSentModel().observe(this, new Observer<SendChatModel>() {
            @Override
            public void onChanged(SendChatModel sendChatModel) {
                // Chat messages go out as the JSON form of SendChatModel, sent to the group named
                // by its room id.
                String sendCont = new Gson().toJson(sendChatModel);
                imMeesageMg.sendGroupTxt(sendCont, sendChatModel.getRoomId());
            }
        });

        mViewModel.getIsFrontCamera().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value switches the camera, so the value itself is ignored.
                mLiveRoom.switchCamera();
            }
        });
        mViewModel.getIsMic().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True mutes local audio and false unmutes it.
                mLiveRoom.muteLocalAudio(aBoolean);
            }
        });
        mViewModel.getIsCamera().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Here true stops the camera preview and false restarts it through startPreview,
                // which renders into the co-host view.
                if (aBoolean) {
                    mLiveRoom.stopCameraPreview();
                } else {
                    startPreview();
                }

            }
        });
        mViewModel.getCloseLink().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only true ends co-hosting; the layout is updated after publishing stops,
                    // whatever code the stop returns.
                    mLiveRoom.stopPublish(new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            onLinkCloseUpdate();
                        }
                    });
                }
            }
        });

        mViewModel.getApplyLink().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A request is refused with a toast while another viewer is linked. If this user
                // is already linked, the link dialog is shown instead.
                if (otherlinked) {
                    ToastUtils.showShort(R.string.anchor_linking);
                    return;
                }
                if (linked) {
                    showLiveLinkDialog();
                    return;
                }


                IMUserInfo imUserInfo = new IMUserInfo();
                imUserInfo.userId = mViewModel.sysId.get();
                imUserInfo.userAvatar = mViewModel.avatarImg.get();
                imUserInfo.userName = mViewModel.userName.get();

                // The request payload is the JSON of this user's id, name and avatar; the same
                // model is stored in the view model's linkModel.
                LinkModel linkModel = new LinkModel();
                linkModel.userAvatar = mViewModel.avatarImg.get();
                linkModel.userName = mViewModel.userName.get();
                linkModel.userId = mViewModel.sysId.get();

                mViewModel.linkModel.setValue(linkModel);

                showLinkApplyingDialog();

                LogUtils.i("requestJoinAnchor--" + new Gson().toJson(linkModel));
                //申请连麦
                mLiveRoom.requestJoinAnchor(new Gson().toJson(linkModel), 15, new TRTCLiveRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        // The applying dialog closes for every outcome. Code 0 builds the co-host
                        // view and publishes, -1 shows the rejection toast, and any other code
                        // does nothing more.
                        LogUtils.i("requestJoinAnchor---" + code + "--" + msg);
                        linkApplyingDialog.dismiss();

                        if (code == 0) {
                            linked = true;
                            mViewModel.Linked.postValue(true);
                            binding.setLinkModel(linkModel);
                            //开始连麦
                            onLinkSUccessUpdate(mViewModel.sysId.get());
                            //连麦布局
                            txCloudVideoView = new TXCloudVideoView(getBaseContext());
                            //复制容器当前的布局参数
                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) binding.flContainer.getLayoutParams());
                            // The co-host view copies flContainer's layout params, then takes half
                            // the display width and a height 1.7444444 times that width. For
                            // example, a 1000 px wide display gives 500 by 872 after the int cast.
                            linearParams.width = getWindowManager().getDefaultDisplay().getWidth() / 2;

                            linearParams.height = (int) (linearParams.width * 1.7444444f);
                            txCloudVideoView.setLayoutParams(linearParams);
                            binding.flVideo.setVisibility(View.VISIBLE);
                            binding.flVideo.addView(txCloudVideoView);
                            // The preview starts only after txCloudVideoView is created and
                            // attached, because startPreview renders into that field.
                            startPreview();
                            // This user's stream is published under sysId followed by "_stream".
                            mLiveRoom.startPublish(mViewModel.sysId.get() + "_stream", new TRTCLiveRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {

                                }
                            });


                        } else if (code == -1) {
                            //拒绝
                            ToastUtils.showShort(R.string.reject_link);
                        }
                    }
                });

            }
        });


    }


    /**
     * 初始化直播间
     */
    private void initLiveRoom() {
        //获取参数
        mLiveRoom = TRTCLiveRoom.sharedInstance(this);
        String sysId = LocalDataSourceImpl.getInstance().getUser().getSysId();
        String userSign = LocalDataSourceImpl.getInstance().getUser().getUserSig();
        String sdkId = LocalDataSourceImpl.getInstance().getUser().getSdkAppid();
        // The stored sdkAppid is text and must be a decimal integer for this parse.
        int sdkAppID = Integer.parseInt(sdkId);

        String serviceServerDomain = "请替换成您的业务服务器地址";
        TRTCLiveRoomDef.TRTCLiveRoomConfig config = new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, serviceServerDomain);

        // The login result is only logged.
        mLiveRoom.login(sdkAppID, sysId, userSign, config, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtils.i("onCallback--" + code + "--:" + msg);
            }
        });

        TRTCLiveRoomDef.TRTCCreateRoomParam param = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        param.roomName = mViewModel.userName.get();
        param.coverUrl = mViewModel.avatarImg.get();
        // The delegate is registered before initView issues createRoom and enterRoom.
        mLiveRoom.setDelegate(this);

        initView();
    }

    public void initView() {
        // The main video view has to exist before the room is created, because onCreateRoomSuccess
        // plays the host's stream into it.
        meetingMainVideoView = new MeetingVideoView(this);
        binding.flContainer.addView(meetingMainVideoView);
        TRTCLiveRoomDef.TRTCCreateRoomParam param = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        param.roomName = liveInfoModel.getLiveName();
        param.coverUrl = liveInfoModel.getLiveHead();
        // The room id and host id come from the chosen list item; enterRoom follows right away.
        mLiveRoom.createRoom(liveInfoModel.getRoomId(), liveInfoModel.getLiveSysId(), param);
        enterRoom();
        //设置日志
        meetingMainVideoView.setLogMargin(10, 10, 45, 55);

    }

    protected void startPreview() {
        // Renders the camera preview into txCloudVideoView, the co-host view built when a link
        // request succeeds.
        mLiveRoom.startCameraPreview(true, txCloudVideoView, null);
    }


    public class ClickProxy {

        /**
         * Leaves directly, skipping the linked check that the isClose observer makes.
         */
        public void quit() {
            exitRoom();
        }

    }


    //接收 app 的横竖屏切换方法
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.i("onConfigurationChanged---进来了");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the main video view and clears the room delegate, so room callbacks no longer
        // reach this activity; the group message delegate is removed as well.
        meetingMainVideoView.onDestroy();
        if (mLiveRoom != null) {
            mLiveRoom.setDelegate(null);
        }
        imMeesageMg.removeGroupDelegate();
    }


}
