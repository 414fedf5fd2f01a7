/*
 * Runs the chat overlay and control bar of a live room screen. It seeds the chat list with one
 * placeholder entry, appends incoming messages from the view model's accept stream, and appends
 * the user's own messages right after publishing them through sentModel. Button taps arrive
 * through ClickProxy, which flips local booleans for camera, microphone and camera direction and
 * copies each new value into the matching LiveViewModel field. The keyboard listener and
 * hideSoft/showSoft swap the input bar with the bottom bar. The Linked LiveData both shows or
 * hides the extra controls and decides which dialog the talk button opens once permissions are
 * granted.
 */
package com.ralvanix.meeting.ui.live;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.live.LiveChatAdapter;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FgLivechatBinding;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.model.bean.live.ChatModel;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;
import com.ralvanix.meeting.model.bean.live.SendChatModel;
import com.ralvanix.meeting.model.live.TRTCLiveRoom;
import com.ralvanix.meeting.ui.dialog.LiveCloseLinkDialog;
import com.ralvanix.meeting.ui.dialog.LiveJionLinkDialog;
import com.ralvanix.meeting.utils.SoftKeyBoardListener;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;

import java.util.ArrayList;
import java.util.List;

public class LiveChatFg extends BaseFragment<FgLivechatBinding, LiveViewModel> {


    /**
     * Panel taken from the layout in initview and wired to the live room's beauty manager;
     * ClickProxy.beauty only makes it visible.
     */
    public BeautyPanel mPanelBeautyControl;
    LiveChatAdapter chatAdapter;
    /**
     * Read once in initData; initview and sendMsg take the room id and sys id from it, so initData
     * must run before either.
     */
    LiveListInfoModel liveInfoModel = null;
    /**
     * Backing list given to the adapter; it starts with the single placeholder entry that initview
     * adds.
     */
    List<ChatModel> chatModelList = new ArrayList<>();


    /**
     * These three flags start false; each click flips one and pushes the new value into the view
     * model field of the same name.
     */
    boolean isFrontCamera;
    boolean isCamera;
    boolean isMic;
    /**
     * Tracks whether moreCons is showing; only more() flips it.
     */
    public boolean isMore;

    public ImMeesageMg imMeesageMg;
    TRTCLiveRoom mLiveRoom;

    LiveJionLinkDialog liveJionLinkDialog;//申请交谈弹窗

    LiveCloseLinkDialog liveCloseLinkDialog;//结束交谈弹窗

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop delivering once the fragment's
     * view is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initData();
        binding.setClickProxy(new ClickProxy());
        //接收消息
        mViewModel.getAcceptModel().observe(getViewLifecycleOwner(), new Observer<SendChatModel>() {
            @Override
            public void onChanged(SendChatModel sendChatModel) {
                // Drops a message with no body or null content; empty content still passes,
                // because only null is checked.
                if (sendChatModel == null || sendChatModel.getMsg() == null || sendChatModel.getMsg().getMsgContent() == null)
                    return;
                binding.getAdapter().addData(sendChatModel.getMsg());
                //防止被顶上去
                if (binding.chatList.canScrollVertically(-1)){
                    binding.chatList.scrollToPosition(binding.getAdapter().getData().size() - 1);
                }

            }
        });

        //交谈是否成功
        mViewModel.getLinked().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the camera switch and more buttons; false hides both.
                if (aBoolean) {
                    LinkSuccessUpdata();
                } else {
                    LinkCancelUpdata();
                }
            }
        });
    }

    /**
     * Handlers bound to the layout's clickProxy variable; toggles change the fragment field first
     * and then publish it, so both always hold the same value.
     */
    public class ClickProxy {
        public void quit() {//退出
            mViewModel.isClose.setValue(true);
        }

        public void hide() {
            // Taps while the input bar is not visible do nothing.
            if (binding.inputCons.getVisibility() == View.VISIBLE) {
                hideSoft();
            }
        }

        public void send() {//发送
            sendMsg();
        }

        public void sendChat() {//发送弹窗打开
            showSoft();
        }

        public void switchCamera() {//切换方向
            isFrontCamera = !isFrontCamera;
            mViewModel.isFrontCamera.setValue(isFrontCamera);
        }

        public void isCamera() {//视频
            isCamera = !isCamera;
            mViewModel.isCamera.setValue(isCamera);
            // The selected state mirrors the flag, so the button's look follows the current
            // toggle.
            binding.camera.setSelected(isCamera);

        }

        public void isMic() {//麦克风
            isMic = !isMic;
            mViewModel.isMic.setValue(isMic);
            binding.micphone.setSelected(isMic);

        }

        /**
         * This only shows the panel; nothing in this fragment hides it again.
         */
        public void beauty() {//美颜设置
            mPanelBeautyControl.setVisibility(View.VISIBLE);
        }

        public void more() {//更多
            isMore = !isMore;
            if (isMore) {
                binding.moreCons.setVisibility(View.VISIBLE);
            } else {
                binding.moreCons.setVisibility(View.GONE);
            }
        }

        public void ligature() {//交谈
            // Talking goes through the permission request first; the dialog choice happens in its
            // granted callback.
            initPermission();
        }
    }

    @Override
    public void initData() {
        // Room info and the two shared singletons are fetched before initview, which needs
        // mLiveRoom for the beauty manager and liveInfoModel for the sys id.
        super.initData();
        liveInfoModel = mViewModel.LiveInfModel.getValue();
        imMeesageMg = ImMeesageMg.sharedInstance(getContext());
        mLiveRoom = TRTCLiveRoom.sharedInstance(getContext());

        initview();
    }

    public void initview() {

        mPanelBeautyControl = binding.beautyPanel;
        mPanelBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());
        // Placeholder entry of type 1 with empty content, stamped with the current user and the
        // current time in milliseconds as a string.
        ChatModel chatModel = new ChatModel();
        chatModel.setType(1);
        chatModel.setMsgContent("");
        chatModel.setUserName(mViewModel.userName.get());
        chatModel.setUserAvatar(mViewModel.avatarImg.get());
        chatModel.setSendTime(System.currentTimeMillis() + "");
        chatModel.setSysId(liveInfoModel.getLiveSysId());
        chatModelList.add(chatModel);
        binding.setAdapter(new LiveChatAdapter(chatModelList));
        // Both keyboard callbacks set the chat list to the same 150 height; they differ only in
        // which bars they show.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.lineChat.setVisibility(View.GONE);
                dynamicChangeListviewH(150);

            }

            @Override
            public void keyBoardHide(int height) {
                binding.inputCons.setVisibility(View.INVISIBLE);
                binding.lineChat.setVisibility(View.VISIBLE);
                binding.bottomCons.setVisibility(View.VISIBLE);
                dynamicChangeListviewH(150);

            }
        });


    }

    public void hideSoft() {
        // Restores the default layout: the input bar goes INVISIBLE and so keeps its space, while
        // the chat line and bottom bar return.
        hideSoftInputMethod(binding.messageEt);
        binding.lineChat.setVisibility(View.VISIBLE);
        binding.inputCons.setVisibility(View.INVISIBLE);
        binding.bottomCons.setVisibility(View.VISIBLE);
    }

    public void showSoft() {
        // Inverse of hideSoft: the input bar appears and takes focus while the chat line and
        // bottom bar are removed from layout.
        binding.inputCons.setVisibility(View.VISIBLE);
        binding.inputCons.requestFocus();
        binding.lineChat.setVisibility(View.GONE);
        binding.bottomCons.setVisibility(View.GONE);
        showSoftInputMethod(binding.messageEt);
    }

    //申请
    private void showLiveJionLinkDialog() {
        // Each dialog is built on first use and reused on later taps.
        if (liveJionLinkDialog == null) {
            liveJionLinkDialog = new LiveJionLinkDialog();
        }
        showDialog(liveJionLinkDialog);
    }

    //结束
    private void showLiveCloseLinkDialog() {
        if (liveCloseLinkDialog == null) {
            liveCloseLinkDialog = new LiveCloseLinkDialog();
        }
        showDialog(liveCloseLinkDialog);
    }

    /**
     * 发送聊天
     */
    public void sendMsg() {
        String content = binding.messageEt.getText().toString();
        // Empty input shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.content_no_null);
            return;
        }
        SendChatModel sendChatModel = new SendChatModel();
        // Every chat message carries these same fixed code and message type strings.
        sendChatModel.setCode("303");
        sendChatModel.setMsgType("1006");
        sendChatModel.setRoomId(liveInfoModel.getRoomId());

        ChatModel chatModel = new ChatModel();
        // Content is non-empty at this point, so the input box is always cleared here.
        if (!TextUtils.isEmpty(content)) {
            binding.messageEt.setText("");
        }
        chatModel.setMsgContent(content);
        chatModel.setUserName(mViewModel.userName.get());
        chatModel.setUserAvatar(mViewModel.avatarImg.get());
        chatModel.setSendTime(System.currentTimeMillis() + "");
        chatModel.setSysId(liveInfoModel.getLiveSysId());
        sendChatModel.setMsg(chatModel);
        // The message is published to the view model and then echoed into the local list directly;
        // the list always scrolls to the newest item, unlike the incoming path.
        mViewModel.sentModel.setValue(sendChatModel);
        binding.getAdapter().addData(chatModel);
        binding.chatList.scrollToPosition(binding.getAdapter().getData().size()-1);



    }

    /**
     * The argument is scaled by screen density and rounded: 150 at density 2.0 gives 300.5, cast
     * to 300 px; at 2.75 it gives 413 px.
     */
    private void dynamicChangeListviewH(int heightPX) {
        ViewGroup.LayoutParams layoutParams = binding.chatList.getLayoutParams();
        float scale = getContext().getResources().getDisplayMetrics().density;
        int dpValue = (int) (heightPX * scale + 0.5f);  //按像素密度换算
        layoutParams.height = dpValue;
        binding.chatList.setLayoutParams(layoutParams);
    }


    //同意连接更新界面
    public void LinkSuccessUpdata() {
        binding.frontCamera.setVisibility(View.VISIBLE);
        binding.more.setVisibility(View.VISIBLE);
    }

    //断开连接更新界面
    public void LinkCancelUpdata() {
        binding.frontCamera.setVisibility(View.GONE);
        binding.more.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation also closes the keyboard and input bar; landscape hides the status bar and
        // every other orientation shows it.
        hideSoft();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BarUtils.setStatusBarVisibility(getActivity(), false);
        } else {
            BarUtils.setStatusBarVisibility(getActivity(), true);
        }


    }

    /**
     * 权限
     */
    private void initPermission() {
        // onGranted runs only once both permission groups are granted; onDenied is empty, so a
        // refusal leaves the tap with no effect.
        PermissionUtils.permission("MICROPHONE", "CAMERA").callback(new PermissionUtils.SimpleCallback() {

            @Override
            public void onGranted() {
                // Not yet talking opens the join dialog; already talking opens the end dialog.
                if (!mViewModel.Linked.getValue()) {
                    //申请交谈弹窗
                    showLiveJionLinkDialog();
                } else {
                    //取消交谈弹窗
                    showLiveCloseLinkDialog();
                }
            }

            @Override
            public void onDenied() {

            }
        }).request();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the keyboard and resets the bars as the fragment goes away.
        hideSoft();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fg_livechat;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable vm.
        return BR.vm;
    }


}
