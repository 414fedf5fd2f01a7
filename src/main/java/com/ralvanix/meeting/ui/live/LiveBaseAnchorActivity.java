/*
 * Runs the anchor side of a live room: it supplies the layout and view model, joins an IM group
 * and then the TRTC room, and reacts to room and group callbacks. When a third user joins as
 * co-anchor, onLinkSUccessUpdate plays that user in a half-width card and shrinks the main video
 * to the same size. onLinkCloseUpdate restores the full-screen layout. JSON group messages are
 * decoded by toMsgGson and routed into the view model's state. This class never assigns mLiveRoom,
 * meetingMainVideoView or liveInfoModel, so they must be set before enterRoom and the callbacks
 * run.
 */
package com.ralvanix.meeting.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.AcLiveanchorBinding;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.ImRecyGroupListener;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.live.ChatModel;
import com.ralvanix.meeting.model.bean.live.LinkModel;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;
import com.ralvanix.meeting.model.bean.live.SendChatModel;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.live.TRTCLiveRoom;
import com.ralvanix.meeting.model.live.TRTCLiveRoomCallback;
import com.ralvanix.meeting.model.live.TRTCLiveRoomDef;
import com.ralvanix.meeting.model.live.TRTCLiveRoomDelegate;
import com.ralvanix.meeting.ui.dialog.LinkApplyingDialog;
import com.ralvanix.meeting.ui.dialog.LiveCloseLinkDialog;
import com.ralvanix.meeting.utils.CommonSubscriber;
import com.ralvanix.meeting.utils.RxUtils;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class LiveBaseAnchorActivity extends BaseActivity<AcLiveanchorBinding,LiveViewModel> implements TRTCLiveRoomDelegate ,ImRecyGroupListener {

    protected TRTCLiveRoom mLiveRoom;
    /**
     * Set only when the TRTC enter callback reports code 0; exitRoom checks it so a room that was
     * never entered is not exited or announced.
     */
    private boolean isEnterRoom = false;
    public ImMeesageMg imMeesageMg;
    /**
     * Recreated on every onLinkSUccessUpdate to hold the co-anchor's remote stream.
     */
    TXCloudVideoView txCloudVideoView;
    /**
     * The one main video view, moved between full-screen and card sizes inside flContainer.
     */
    TXCloudVideoView meetingMainVideoView;
    boolean linked;
    /**
     * Set true when a third user enters as anchor, and cleared by onKickoutJoinAnchor and
     * onLinkCloseUpdate.
     */
    boolean otherlinked;
    /**
     * The user currently played in the card, so that user's stream is stopped before another
     * replaces it; it is not cleared when the link closes.
     */
    String linkUserId;

    LinkApplyingDialog linkApplyingDialog;
    LiveCloseLinkDialog liveLinkDialog;
    boolean isLink;
    LiveListInfoModel liveInfoModel;
    @Override
    public LiveViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LiveViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_liveanchor;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initParam() {
        super.initParam();
        BarUtils.setStatusBarColor(this, getColor(R.color.live_black_bg),true);
        // Registers this activity as a group listener on the shared IM manager, which is where the
        // group messages and onCall come from.
        imMeesageMg = ImMeesageMg.sharedInstance(this);
        imMeesageMg.addGroupDelegate(this);
    }

    protected void enterRoom(){
        // The IM group is joined first, and only a successful join leads on to entering the TRTC
        // room, which uses the same room id parsed as an int.
        imMeesageMg.jionGroup(mViewModel.LiveInfModel.getValue().getRoomId(),   new V2TIMCallback() {//加群聊
            @Override
            public void onSuccess() {
                LogUtils.i("jionGroup--成功");
            mLiveRoom.enterRoom(Integer.parseInt(mViewModel.LiveInfModel.getValue().getRoomId()), new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // Any non-zero code is ignored, which leaves isEnterRoom false and never calls
                    // onCreateRoomSuccess.
                    if (code == 0) {
                        isEnterRoom = true;
                        onCreateRoomSuccess();
                    }
                }
            });
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.i("jionGroup--onError"+ i + "--" +s );
                // Error 10010 shows the live-closed toast and any other error shows the
                // join-failed toast; in both cases the screen finishes and the live list query is
                // sent again.
                if (i==10010) {
                    ToastUtils.showShort(R.string.live_close);
                }else {
                    ToastUtils.showShort(R.string.jion_live_fail);
                }
                finish();
                mViewModel.queryAppLiveInfoList();
            }
        });

    }

    protected void exitRoom() {
        if (isEnterRoom && mLiveRoom != null) {
            // The leave notice (SendMsg(2)) and the server exit call run inside the asynchronous
            // callback, whatever code it returns.
            mLiveRoom.exitRoom(new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    //  退出直播间消息
                 imMeesageMg.sendGroupTxt(SendMsg(2),liveInfoModel.getRoomId());
                  LogUtils.i("exitRoom---"+ code+ "--"+msg);
                   mViewModel.userExitAppLive(liveInfoModel.getRoomId());
                }
            });
            // Cleared right away rather than in the callback, so a second exitRoom call does not
            // exit again.
            isEnterRoom = false;
        }
        // Runs even when the room was never entered.
        mViewModel.finish();
    }
    /**
     * Sends through the TRTC room text channel, not the IM group; only success gives user
     * feedback, while a failure is only logged.
     */
    public void sendMsg(String msg){
        LogUtils.i("sendRoomTextMsg:"+msg);
        mLiveRoom.sendRoomTextMsg(msg, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code==0){
                    ToastUtils.showShort(R.string.send_successfully);
                }else {
                    LogUtils.i("sendRoomTextMsg:"+code+"----"+msg+"==msg");
                }
            }
        });
    }

    /**
     * Called once, after both the group join and the room entry have succeeded.
     */
    abstract protected void onCreateRoomSuccess();
    @Override
    public void onError(int errorCode, String errorMsg) {

    }
    @Override
    public void onWarning(int i, String s) {

    }
    @Override
    public void onDebugLog(String s) {

    }

    //  房间信息修改
    @Override
    public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo trtcLiveRoomInfo) {

    }
//  房间被销毁
    @Override
    public void onRoomDestroy(String roomId) {

    }

    @Override
    public void onAnchorEnter(String userId) {
        LogUtils.i("onAnchorEnter--"+ userId);
        // Skips this user's own id and the live owner's id, so only a third user opens the link
        // card.
        if (userId.equals( mViewModel.sysId.get())||userId.equals(liveInfoModel.getLiveSysId())){
            return;
        }
        otherlinked = true;
        onLinkSUccessUpdate(userId);
        // Fetches that user's profile to fill the card; on error or failure the card keeps its
        // previous link model.
        mViewModel.queryPhoneBySysId(userId).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<UserBody>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<UserBody> data) {
                        UserBody userBody=data.getData();
                        LinkModel linkModel=new LinkModel();
                        linkModel.userAvatar=userBody.getHead();
                        linkModel.userName=userBody.getUserName();
                        linkModel.userId=userBody.getSysId();
                        binding.setLinkModel(linkModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    @Override
    public void onAnchorExit(String userId) {
        LogUtils.i("onAnchorExit-close-"+ userId);
        // The owner leaving ends the session for this user, while any other user leaving (except
        // this one) collapses the link card.
        if (userId.equals(liveInfoModel.getLiveSysId())) {
            ToastUtils.showShort(R.string.live_close);
            exitRoom();
        }else if (!userId.equals(mViewModel.sysId.get())) {
            onLinkCloseUpdate();
        }
    }
    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo trtcLiveUserInfo,
                                    String reason, int i1) {
        // Only fills the card with the requester's details; nothing here accepts or rejects the
        // request.
        LogUtils.i("onRequestJoinAnchor--"+ trtcLiveUserInfo.toString());//显示是否接收邀请
        LinkModel linkModel=new LinkModel();
        linkModel.userAvatar=trtcLiveUserInfo.userAvatar;
        linkModel.userName=trtcLiveUserInfo.userName;
        linkModel.userId=trtcLiveUserInfo.userId;
        binding.setLinkModel(linkModel);
    }
    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo TRTCLiveUserInfo) {

    }
    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo TRTCLiveUserInfo) {
        LogUtils.i("onAnchorExit-close-"+ TRTCLiveUserInfo.userId);
    }
    @Override
    public void onAudienceRequestJoinAnchorTimeout(String userId) {
    }
    @Override
    public void onKickoutJoinAnchor() {
          otherlinked = false;
          // 切回观众角色
          mLiveRoom.switchRole(21);
          onLinkCloseUpdate();

    }
    @Override
    public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo trtcLiveUserInfo, int i) {

    }
    @Override
    public void onAnchorRequestRoomPKTimeout(String s) {

    }
    @Override
    public void onQuitRoomPK() {

    }
    @Override
    public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo trtcLiveUserInfo) {
    }

    @Override
    public void onRecvRoomCustomMsg(String command, String message, TRTCLiveRoomDef.TRTCLiveUserInfo trtcLiveUserInfo) {

    }

    @Override
    public void onRecvGroupTextMsg(String message) {
        LogUtils.i("onRecvGroupTextMsg---" +message);
        SendChatModel msgModel = toMsgGson(message);
        if (msgModel!=null){
            // Type "1007" toggles the link-request state: OffLiveJoin "1" sets isLink true and
            // Linked false, and any other value sets isLink false. Type "1006" passes the whole
            // model to acceptModel, and other types are ignored.
            if (msgModel.getMsgType().equals("1007")){
                // 连麦申请
                if ( msgModel.getOffLiveJoin()!=null &&  msgModel.getOffLiveJoin().equals("1")){
                    mViewModel.Linked.setValue(false);
                    mViewModel.isLink.setValue(true);
                }else {
                    mViewModel.isLink.setValue(false);
                }
            }else if(msgModel.getMsgType().equals("1006")){
                mViewModel.acceptModel.setValue(msgModel);
            }
        }
    }

    @Override
    public void onRecvJion(String message) {
        LogUtils.i("onRecvGroupTextMsg---" +message);
        SendChatModel msgModel =toMsgGson(message);
        if (msgModel!=null){
            // Only the live sum from a join message is used, to update the audience count.
            mViewModel.audienceCount.set(msgModel.getLiveSum());
        }
    }

    @Override
    public void onCall() {
        exitRoom();
    }

    public void onLinkSUccessUpdate(String userId){
        // Stops the previous co-anchor's stream before a new one takes the card.
        if (linkUserId != null) {
            mLiveRoom.stopPlay(linkUserId, null);
        }
        linkUserId = userId;
        binding.flVideo.removeAllViews();
        // 添加视频到画面
        txCloudVideoView = new TXCloudVideoView(this);
        // The params are copied from flContainer so its other layout settings carry over, and only
        // the size is overridden.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( (LinearLayout.LayoutParams)binding.flContainer.getLayoutParams());
        // For example, a 1080 px screen gives a card 540 px wide and 941 px tall, since 540 ×
        // 1.7444444 is just under 942 and the int cast truncates.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.width = width/2;// 卡片视图宽度
        layoutParams.height = (int) (layoutParams.width*1.7444444f);//卡片视图高度

        txCloudVideoView.setLayoutParams(layoutParams);
        binding.flVideo.setVisibility(View.VISIBLE);
        binding.flVideo.addView(txCloudVideoView);
        binding.consUserinfo.setVisibility(View.VISIBLE);
        // 切换主播画面
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams( (LinearLayout.LayoutParams)binding.flVideo.getLayoutParams());
        layoutParams1.width = width/2;// 卡片视图宽度
        layoutParams1.height = (int) (layoutParams1.width*1.7444444f);//卡片视图高度
        meetingMainVideoView.setLayoutParams(layoutParams1);
        // A view that already has a parent cannot be added again, so flContainer is emptied first;
        // this assumes that parent is flContainer.
        if (meetingMainVideoView.getParent()!=null){
            binding.flContainer.removeAllViews();
        }
        binding.flContainer.addView(meetingMainVideoView);

        // The callback only logs the result, so a failed play leaves an empty card on screen.
        mLiveRoom.startPlay(userId, txCloudVideoView, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int i, String s) {

                LogUtils.i("onAnchorEnter--"+ i + "---:"+ s );
            }
        });
    }
    public void onLinkCloseUpdate(){
            // Resets both local flags and the view model's Linked state before the layout is
            // restored.
            linked = false;
            otherlinked = false;
            mViewModel.Linked.setValue(false);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams( (LinearLayout.LayoutParams)binding.flContainer.getLayoutParams());
        // Returns the main video to filling flContainer.
        layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
        meetingMainVideoView.setLayoutParams(layoutParams1);
        if (meetingMainVideoView.getParent()!=null){
            binding.flContainer.removeAllViews();
        }
        binding.flContainer.addView(meetingMainVideoView);

        binding.flVideo.setVisibility(View.GONE);
        binding.consUserinfo.setVisibility(View.GONE);

        // Also stops this device's own camera preview and publishing.
        stopLinkMic();
    }
    private void stopLinkMic() {
        mLiveRoom.stopCameraPreview();
        mLiveRoom.stopPublish(null);
    }

    public void showLiveLinkDialog(){
        // Created on first use and reused for later calls.
        if (liveLinkDialog == null) {
            liveLinkDialog = new LiveCloseLinkDialog();
        }
        showDialog(liveLinkDialog);
    }
    public void showLinkApplyingDialog(){
        if (linkApplyingDialog == null) {
            linkApplyingDialog = new LinkApplyingDialog();
        }
        showDialog(linkApplyingDialog);
    }
    /**
     * Returns null when parsing throws, and callers check for null before using the result.
     */
    public SendChatModel toMsgGson(String message) {
        SendChatModel msgModel =null;
        try {
            Gson gson = new Gson();
            msgModel = gson.fromJson(message, SendChatModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgModel;
    }
    /**
     * Builds a JSON envelope (code "303", msgType "1006", this room's id) holding a ChatModel with
     * the given type, empty content, this user's name and avatar, the current epoch milliseconds
     * as a string, and the live owner's sysId.
     */
    public String SendMsg(int type){
        SendChatModel model=new SendChatModel();
        model.setCode("303");
        model.setMsgType("1006");
        model.setRoomId(liveInfoModel.getRoomId());
        ChatModel chatModel=new ChatModel();
        chatModel.setType(type);
        chatModel.setMsgContent("");
        chatModel.setUserName(mViewModel.userName.get());
        chatModel.setUserAvatar(mViewModel.avatarImg.get());
        chatModel.setSendTime(System.currentTimeMillis()+"");
        chatModel.setSysId(liveInfoModel.getLiveSysId());
        model.setMsg(chatModel);
        return new Gson().toJson(model);
    }
}
