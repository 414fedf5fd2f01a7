/*
 * Meeting chat panel: it shows messages passed in at construction, appends messages arriving
 * through the view model's MeetChatModel live data, and sends new ones. Sending builds a
 * MeetChatModel, serializes it with Gson, broadcasts it as a custom command through TRTCMeeting,
 * then appends the same object locally. Layout follows orientation, a half-width right panel in
 * landscape or a bottom panel in portrait, recomputed on each configuration change. A static
 * timestamp shared by all instances decides when a message shows its time.
 */
package com.ralvanix.meeting.ui.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MeetChatAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseDialogFragment;
import com.ralvanix.meeting.databinding.DialogMeetChatBinding;
import com.ralvanix.meeting.model.bean.meet.MeetChatModel;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.ArrayList;
import java.util.List;

public class MeetChatDialog extends BaseDialogFragment<DialogMeetChatBinding, MeetingFgViewModel> {
    MeetChatAdapter meetChatAdapter;
    /**
     * Holds the history copied in by the constructor; initData hands this list to the adapter.
     */
    List<MeetChatModel> meetChatModels = new ArrayList<>();
    /**
     * True while in landscape; initDialog reads it to choose the panel geometry.
     */
    boolean isScreen = false;
    /**
     * Milliseconds of the last sent message that showed its time; static, so it carries over
     * across dialog instances for the life of the process.
     */
    public static long lastTime = 0L;

    public MeetChatDialog() {
        // Used when the framework recreates the dialog; the history list starts empty.
    }

    public MeetChatDialog(List<MeetChatModel> meetChatModels) {
        // Copies the entries, so later adds or removals on the caller's list do not reach this
        // dialog.
        this.meetChatModels.addAll(meetChatModels);
    }

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Runs before the dialog is created, giving it a full-screen, title-less theme; initDialog
        // then resizes the window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    protected void initView() {
        binding.setClickproxy(new ClickProXy());
        isScreen = isScreenOrientationLandscape();
        initDialog();
    }

    public void initDialog() {
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        if (isScreen) {
            lp.width = ScreenUtils.getAppScreenWidth() / 2;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.RIGHT;
        } else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Portrait height leaves 142 dp uncovered at the top; on a 2000 px tall screen at
            // density 3 that is 2000 - 426 = 1574 px.
            lp.height = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(142);
            lp.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(lp);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, is treated as portrait before
        // the window is resized.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isScreen = true;
        } else {
            isScreen = false;
        }
        initDialog();
    }

    @Override
    public void initData() {
        super.initData();
        meetChatAdapter = new MeetChatAdapter(meetChatModels);
        binding.setAdapterChat(meetChatAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.MeetChatModel.observe(getViewLifecycleOwner(), new Observer<MeetChatModel>() {
            @Override
            public void onChanged(MeetChatModel meetChatModel) {
                // Each incoming message is appended and the list jumps to the last row.
                binding.getAdapterChat().addData(meetChatModel);
                binding.chatList.scrollToPosition(binding.getAdapterChat().getData().size() - 1);
            }
        });
        binding.messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    int lenght = s.length();
                    // Every edit that leaves 60 or more characters shows the toast again; the text
                    // itself is not cut.
                    if (lenght == 60 || lenght > 60) {
                        String content = getContext().getString(R.string.edit_lenght_hint);
                        ToastUtils.showShort(String.format(content, 60 + ""));
                    }
                }
            }
        });
    }

    public class ClickProXy {
        public void send() {
            // This trimmed, newline-free copy only decides whether to send; snedMsg reads the
            // field again and sends its raw text.
            String content = binding.messageEt.getText().toString().trim().replaceAll("\n", "");
            if (!TextUtils.isEmpty(content)) {
                LogUtils.d("内容合格 = " + content);
                snedMsg();
            } else {
                LogUtils.d("内容不合格");
            }
        }


        //取消dialog
        public void cancel() {
            dismiss();
        }


    }

    //发送消息
    public void snedMsg() {
        MeetChatModel meetChatModel = new MeetChatModel();
        meetChatModel.code = "305";
        meetChatModel.roomId = mViewModel.roomId.get();
        meetChatModel.msgType = "1008";
        meetChatModel.EntityType = 0;
        MeetChatModel.ChatContent chatContent = new MeetChatModel.ChatContent();
        chatContent.setName(mViewModel.username.get());

        long currentTime = System.currentTimeMillis();
        // Message time is sent in whole seconds, e.g. 65,432 ms becomes "65".
        chatContent.setMsgTime(currentTime / 1000L + "");//秒
        chatContent.setMsg(binding.messageEt.getText().toString());
        LogUtils.i("currentTime---" + currentTime + "--" + lastTime + "==:" + (currentTime - lastTime));
        // A time is shown on the first message sent or when more than 300,000 ms (five minutes)
        // passed since the last shown one; lastTime moves only then, so messages 2 and 4 minutes
        // after a shown one get no time and one at 6 minutes does.
        if (lastTime == 0 || (currentTime - lastTime) > 5 * 60 * 1000) {//第一次或者超过5分钟就显示时间
            lastTime = System.currentTimeMillis();
            chatContent.setIsVisTime(true);
        }
        meetChatModel.setMsgData(chatContent);
        String meetinfo = new Gson().toJson(meetChatModel);
        //发送自定义文本消息
        TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(8, meetinfo.getBytes(), true, true);
        binding.getAdapterChat().addData(meetChatModel);
        binding.messageEt.setText("");
        binding.chatList.scrollToPosition(binding.getAdapterChat().getData().size() - 1);
    }

    public void notifyData(List<MeetChatModel> list) {
        // Appends a whole batch after the current rows and scrolls to the last one; binding must
        // already exist, so this is only usable once the view is created.
        binding.getAdapterChat().addData(list);
        binding.chatList.scrollToPosition(binding.getAdapterChat().getData().size() - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_meet_chat;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


}
