package com.ralvanix.meeting.ui.meet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.WaitingRoomFgBinding;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.model.WaitingModel;
import com.ralvanix.meeting.listener.onWaitingRoomListener;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

/**
 * 等候室: the screen of a user waiting to be let into a meeting (join answered 201). When the host
 * admits them (IM 203) the join is sent again and this screen closes; the screen that opened it
 * observes the join and opens the meeting. Refused (204) or gone (205) closes it; leaving takes
 * the user off the server's waiting list.
 */
public class WaitingRoomFg extends BaseFragment<WaitingRoomFgBinding, MeetingFgViewModel> implements onWaitingRoomListener {
    private ImMeesageMg imMeesageMg;
    private boolean isLeft = false;

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setClickproxy(new Clickproxy());
        binding.setRoomId(mViewModel.roomId.get());
        imMeesageMg = ImMeesageMg.sharedInstance(getContext());
        imMeesageMg.setWaitingListener(this);
    }

    /** Messages about other users (or other rooms) are not for this screen. */
    private boolean isMine(WaitingModel waitingModel) {
        return waitingModel == null
                || (TextUtils.isEmpty(waitingModel.sysId) || waitingModel.sysId.equals(mViewModel.sysId.get()))
                && (TextUtils.isEmpty(waitingModel.roomId) || waitingModel.roomId.equals(mViewModel.roomId.get()));
    }

    @Override
    public void onWaitingAgren(WaitingModel waitingModel) {
        ThreadUtils.runOnUiThread(() -> {
            if (isLeft || !isMine(waitingModel)) return;
            isLeft = true;
            String password = mViewModel.meetPassword.getValue();
            mViewModel.joinMeeting(mViewModel.roomId.get(), password == null ? "" : password,
                    mViewModel.sysId.get(), mViewModel.meetingName.get());
            mViewModel.finish();
        });
    }

    @Override
    public void onWaitingOut(WaitingModel waitingModel) {
        ThreadUtils.runOnUiThread(() -> {
            if (isLeft || !isMine(waitingModel)) return;
            isLeft = true;
            ToastUtils.showShort(R.string.h6_waiting_refused);
            mViewModel.finish();
        });
    }

    @Override
    public void onWaitingQuit(WaitingModel waitingModel) {
        ThreadUtils.runOnUiThread(() -> {
            if (isLeft || !isMine(waitingModel)) return;
            isLeft = true;
            mViewModel.finish();
        });
    }

    @Override
    public void onWaitingUpdate(WaitingModel waitingModel) {
    }

    public class Clickproxy {
        public void leave() {
            mViewModel.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Leaving by the button or by Back: the server drops the user from the waiting list.
        if (!isLeft && mViewModel != null) {
            isLeft = true;
            mViewModel.exitWaitingRoomUser(mViewModel.sysId.get(), mViewModel.roomId.get());
        }
        if (imMeesageMg != null && imMeesageMg.getWaitingListener() == this) {
            imMeesageMg.setWaitingListener(null);
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.waiting_room_fg;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
