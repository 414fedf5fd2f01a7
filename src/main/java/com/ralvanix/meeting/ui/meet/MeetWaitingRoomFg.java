/*
 * Lists users waiting to enter a meeting and lets each one be admitted or rejected. The list is
 * queried by meeting id at start and again when the message manager reports a waiting-room update
 * or a user quitting; the view model's LiveData then feeds the adapter. Allow and reject act on
 * the tapped row, remove it locally and publish the new count through waitingRoomNumber. The
 * fragment registers as the manager's waiting listener in initData and clears that registration in
 * onDestroy.
 */
package com.ralvanix.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.WaitingRoomAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.DialogWaitingRoomBinding;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.model.WaitingModel;
import com.ralvanix.meeting.listener.onWaitingRoomListener;
import com.ralvanix.meeting.model.bean.meet.WaitingRoomModel;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.ArrayList;
import java.util.List;

public class MeetWaitingRoomFg extends BaseFragment<DialogWaitingRoomBinding, MeetingFgViewModel> implements onWaitingRoomListener {

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    WaitingRoomAdapter roomAdapter;
    /**
     * This is the backing list handed to the adapter at construction, and the item handlers remove
     * rows from it by position.
     */
    List<WaitingRoomModel> modelList = new ArrayList<>();
    ImMeesageMg imMeesageMg;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getWaitingRoomModels().observe(getViewLifecycleOwner(), new Observer<List<WaitingRoomModel>>() {
            @Override
            public void onChanged(List<WaitingRoomModel> waitingRoomModels) {
                // A null list is ignored, which leaves the current rows on screen.
                if (waitingRoomModels != null) {
                    roomAdapter.setList(waitingRoomModels);
                }
            }
        });
        mViewModel.getIsWaitRoomDelete().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The deletion result is observed, but neither value triggers any action.
                if (aBoolean) {
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        imMeesageMg = ImMeesageMg.sharedInstance(getContext());
        // From here on, waiting-room events arrive through the onWaiting callbacks below until
        // onDestroy clears the listener.
        imMeesageMg.setWaitingListener(this);
        // Results arrive through getWaitingRoomModels, which is observed in initViewObservable,
        // rather than as a return value.
        mViewModel.queryWaitingRoomUserList(mViewModel.meetingId.get());
        roomAdapter = new WaitingRoomAdapter(modelList);
        roomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by the adapter position the click came from, and a null
                // entry stops handling.
                WaitingRoomModel roomModel = (WaitingRoomModel) adapter.getData().get(position);
                if (roomModel == null) {
                    return;
                }

                int viewId = view.getId();
                switch (viewId) {
                    case R.id.action_allow:
                        mViewModel.joinWaitingRoom(mViewModel.meetingId.get(), roomModel.userSysId, mViewModel.roomId.get());
                        // The row is removed right after the request is sent, without waiting for
                        // its result, and the count becomes the remaining size; for example, with
                        // 3 rows, allowing one shows "2".
                        modelList.remove(position);
                        mViewModel.waitingRoomNumber.setValue("" + modelList.size());
                        roomAdapter.notifyDataSetChanged();
                        break;
                    case R.id.action_reject:
                        // Reject passes the row's waitingRoomId and user id, whereas allow passes
                        // the meeting id, user id and room id.
                        mViewModel.delWaitingRoomUser(roomModel.waitingRoomId,roomModel.userSysId);
                        modelList.remove(position);
                        mViewModel.waitingRoomNumber.setValue("" + modelList.size());
                        roomAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }

        });
        binding.setAdapter(roomAdapter);

    }

    //数据回显
    @Override
    public void onWaitingUpdate(WaitingModel waitingModel) {
        // The waitingModel argument is not used; the whole list is queried again instead.
        mViewModel.queryWaitingRoomUserList(mViewModel.meetingId.get());
    }

    @Override
    public void onWaitingOut(WaitingModel waitingModel) {
        // Only the displayed count changes here, not the list, and only when at least one entry
        // is shown. For example, 4 entries shows "3", and 1 entry shows "0".
        if (roomAdapter.getData() != null && roomAdapter.getData().size() > 0) {
            mViewModel.waitingRoomNumber.setValue("" + (roomAdapter.getData().size() - 1));
        }
    }

    @Override
    public void onWaitingAgren(WaitingModel waitingModel) {

    }

    @Override
    public void onWaitingQuit(WaitingModel waitingModel) {
        // 退出了一个，更新等待室列表
        mViewModel.queryWaitingRoomUserList(mViewModel.meetingId.get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the manager from calling into this fragment after it is
        // destroyed.
        imMeesageMg.setWaitingListener(null);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_waiting_room;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
