package com.ralvanix.meeting.ui.meet;
import android.content.DialogInterface;
import android.text.TextUtils;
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
import com.ralvanix.meeting.model.bean.meet.MarkStateModel;
import com.ralvanix.meeting.model.bean.meet.MeetChatModel;
import com.ralvanix.meeting.model.bean.meet.MuteStateModel;
import com.ralvanix.meeting.model.bean.meet.SpeakModel;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.ui.dialog.MeetChatDialog;
import com.ralvanix.meeting.utils.MarkProtocolUtil;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DrawPenView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate, onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {
    private DrawPenView drawPenView;
    private List<MemberEntity> mMemberInMeetingEntityList;
    private MemberListAdapter mMemberListAdapter;
    private TRTCMeeting mTRTCMeeting;
    MeetChatDialog meetChatDialog;
    //是否双流
    private boolean isSub = false;
    //是否视频悬浮
    public boolean isVideoFloat = false;
    private boolean   openLocalAudio;
    private boolean mOpenCamera;



    //    视频悬浮的视频userId
    public String floatUserId;
    //是否锁定
    private boolean isLock = false;
    //是否可发言 true
    private boolean canSpeak = false;
    int mWidth = 0;
    public boolean isScreen = false;
    List<MeetChatModel> mMeetChatModels = new ArrayList<>();
    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        LogUtils.i("事件分析消息---onRecvCustomCmdMsg--" + " userId=" + userId + "  cmdID=" + cmdID);
        if (cmdID == 7) { // 收到禁麦消息
//            接收到的麦权限消息
            MuteStateModel muteStateModel = MarkProtocolUtil.getInstance().Decode(message);
            try{
                LogUtils.dTag("进制排查","model ="+muteStateModel.toString(),"sysId="+(String) ((MeetingFgViewModel) mViewModel).sysId.get(),"hostId="+ (String) ((MeetingFgViewModel) mViewModel).hostId.getValue());
            }catch (Exception e){

            }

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

                if (((MeetingFgViewModel) mViewModel).sysId.get()!=null) {
                    if (((MeetingFgViewModel) mViewModel).sysId.get().equals("" + muteStateModel.getHostId())) {
                        //个体禁麦
                        //            你已被主持人设置为静音状态
                        ToastUtils.showShort(R.string.The_moderator_has_set_you_to_mute);
                        openLocalAudio = true;
                        setMic();
                    }
                }

            } else if (muteStateModel.type == 3) {//个体禁摄像头
                if (((MeetingFgViewModel) mViewModel).sysId.get()!=null) {
                    if (((MeetingFgViewModel) mViewModel).sysId.get().equals("" + muteStateModel.getHostId())) {
                        ToastUtils.showShort(R.string.meet_user_camera_closed);
                        for (MemberEntity mMemberInMeetingEntity : mMemberInMeetingEntityList) {
                            if (mMemberInMeetingEntity == null) {
                                continue;
                            }
                            if (mMemberInMeetingEntity.getUserId().equals("" + muteStateModel.getHostId())) {
                                ((MeetingMainFragmentBinding) binding).imgCamera.setImageResource(R.mipmap.meeting_btn_camera_disabled);
                                mTRTCMeeting.stopCameraPreview();
                                mOpenCamera = false;
                                mMemberInMeetingEntity.setVideoAvailable(false);
                                mMemberListAdapter.notifyItemChanged(mMemberInMeetingEntityList.indexOf(mMemberInMeetingEntity));
                            }
                        }
                        //判断视频悬浮扽窗口有没有可能被关闭
                        if (isVideoFloat && ((MeetingFgViewModel) mViewModel).sysId.get()!=null) {
                            if (floatUserId.equals(((MeetingFgViewModel) mViewModel).sysId.get())) {
                                ((MeetingMainFragmentBinding) binding).txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, ((MeetingMainFragmentBinding) binding).txcloudView.getMemberEntity());
                                mMemberInMeetingEntityList.get(0).setVideoAvailable(false);
                                floatValueChange(0, mMemberListAdapter.getItemCount() - 1);

                            }


                        }

                    }
                }
                //个体禁摄像头

            } else if (muteStateModel.type == 5) {//个体解麦
                if (((MeetingFgViewModel) mViewModel).sysId.get()!=null) {
                    if (((MeetingFgViewModel) mViewModel).sysId.get().equals("" + muteStateModel.getHostId())) {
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
            switch (markStateModel.getType()) {
                case 0:
                    // 关闭签批菜单并恢复列表滚动
                    ((MeetingMainFragmentBinding) binding).floatLabelMenu.setVisibility(View.GONE);
                    onIsMenuShow();
                    ((MeetingMainFragmentBinding) binding).videoViewList.setNestedScrollingEnabled(true);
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
                    multiple = (float) ((mHeight / mWidth));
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
            mMemberInMeetingEntityList.get(0).setDrawPenView(drawPenView);

            mMemberListAdapter.notifyItemChanged(0, "MARK");
        }


//        接收到分辨率消息
        if (cmdID == 2) {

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

            if(markStateModel!=null){
                try{
                    LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 收到不同分辨率消息 markStateModel  =" + (new Gson().toJson(markStateModel)));
                }catch(Exception ex){

                }

            }
            if (drawPenView != null&&OperationUtils.getInstance().mResolutionHeight>0) {
                return;
            }

            OperationUtils.getInstance().mResolutionHeight=markStateModel.getHeight();
            OperationUtils.getInstance().mResolutionWidth=markStateModel.getWidth();
            if (drawPenView == null) {
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 drawPenView == null");
                drawPenView = new DrawPenView(getBaseContext());
                float multiple = 9f / 16f;
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 mResolutionHeight=" + OperationUtils.getInstance().mResolutionHeight);
                LogUtils.dTag("画布分析", "onRecvCustomCmdMsg cmdID == 2 mResolutionWidth=" + OperationUtils.getInstance().mResolutionWidth);
                if (OperationUtils.getInstance().mResolutionHeight > 0 && OperationUtils.getInstance().mResolutionWidth > 0) {
                    float mHeight = OperationUtils.getInstance().mResolutionHeight;
                    float mWidth = OperationUtils.getInstance().mResolutionWidth;
                    multiple = (float) ((mHeight / mWidth));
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
            ((MeetingMainFragmentBinding) binding).videoViewList.setNestedScrollingEnabled(false);
            mMemberInMeetingEntityList.get(0).setDrawPenView(drawPenView);

            mMemberListAdapter.notifyItemChanged(0, "MARK");

        }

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
                if (meetChatDialog != null && meetChatDialog.isVisible()) {
                    ((MeetingFgViewModel) mViewModel).MeetChatModel.setValue(model);
                } else {
                    mMeetChatModels.add(model);
                }

            }
        }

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
                                isSelf = model.getRequestData().getRequestUserId().equals(((MeetingFgViewModel) mViewModel).sysId.get());
                            }
                            LogUtils.i("isSelf=" + isSelf, "事件分析消息---onRecvCustomCmdMsg--" + "model =" + new Gson().toJson(model));
                            getAllMeetingUserListFromService();
                            if (code == 0) {
//                                取消
                                if (!isSelf) {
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
                if (mMemberInMeetingEntityList != null && mMemberInMeetingEntityList.size() > 0 && ((MeetingFgViewModel) mViewModel).hostId.getValue() != null) {
                    if (!floatUserId.equals(((MeetingFgViewModel) mViewModel).hostId.getValue())) {
                        if (!isLock) {
                            switchFloatOtherBigView(((MeetingFgViewModel) mViewModel).hostId.getValue());
                        }
                    }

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



}
