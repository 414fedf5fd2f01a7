/*
 * A multi-select call screen built on the contacts the view model already holds; the adapter
 * reports how many are picked, and that count replaces the title. Pressing call collects the
 * picked contacts' sysIds into a comma list and, after microphone and camera are granted, asks the
 * server through callInviteUser. When the view model's IsCallJion turns true, the observer builds
 * the meeting intent with the caller's details and one ringing tile per callee, and passes the
 * meeting model to the shared MeetingFgViewModel. It then sends each callee an IM invite and
 * starts the meeting screen. getSelected is read at both points, so the selection in force when
 * the server answers decides who is called.
 */
package com.ralvanix.meeting.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.AddressBookCallAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentAddressBookCallMoreBinding;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.ui.meet.MeetingMainActivity;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录多选呼叫: up to 8 contacts are picked from the address book and called together. The
 * server opens the call meeting (callInviteUser), each callee gets an IM invite, and the caller
 * enters the meeting with the callees shown as ringing tiles.
 */
public class AddressBookCallFragment extends BaseFragment<FragmentAddressBookCallMoreBinding, AddressBookViewModel> {
    /**
     * Starts empty so the adapter and getSelected still work when the view model has no contacts.
     */
    private List<AddressBookInfo> addressBookInfos = new ArrayList<>();
    private ImMeesageMg imMeesageMg;
    /**
     * The title the layout shows at first, restored when the selection count drops to zero.
     */
    private CharSequence selectTitle;

    @Override
    public AddressBookViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddressBookViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        imMeesageMg = ImMeesageMg.sharedInstance(getContext());
        mViewModel.initUserInfo();
        // The address book screen has already loaded the signed-in user's contacts.
        if (mViewModel.addressBookInfos.getValue() != null) {
            // A shallow copy: the adapter and getSelected index this list, so later replacement of
            // the LiveData's list cannot shift their positions.
            addressBookInfos = new ArrayList<>(mViewModel.addressBookInfos.getValue());
        }
        binding.setClickproxy(new Clickproxy());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(new AddressBookCallAdapter(addressBookInfos));
        selectTitle = binding.selectTv.getText();
        // With 3 picked the title becomes the "selected" string formatted with 3; at 0 the
        // original title returns.
        binding.getAdapter().setonSelectNumberListener(number -> {
            if (number > 0) {
                binding.selectTv.setText(String.format(getString(R.string.selected), number));
            } else {
                binding.selectTv.setText(selectTitle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tied to the view's lifecycle, so the observer goes away with the view and does not fire
        // on a destroyed binding.
        mViewModel.getIsCallJion().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Read again when the server answers, so the tiles and invites match the
                    // adapter's selection at that moment.
                    List<AddressBookInfo> callees = getSelected();
                    Intent intent = new Intent(getContext(), MeetingMainActivity.class);
                    intent.putExtra("sysId", mViewModel.sysId.get());
                    intent.putExtra("hostId", mViewModel.hostId.get());
                    intent.putExtra("userName", mViewModel.userName.get());
                    intent.putExtra("roomId", mViewModel.roomId.get());
                    intent.putExtra("userAvatar", mViewModel.avatarImg.get());
                    // Concatenation makes the extra a String whatever type meetingId holds.
                    intent.putExtra("meetingId", "" + mViewModel.meetingId.get());
                    AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
                    // The meeting screen's view model gets the meeting model from the server
                    // answer through the shared factory, not through the intent.
                    factory.getMeetingFgViewModel().jionMeeting.set(mViewModel.meetingModel.get());
                    // Every callee starts as a ringing tile with audio and video off.
                    List<MemberEntity> memberEntities = new ArrayList<>();
                    for (AddressBookInfo info : callees) {
                        MemberEntity memberEntity = new MemberEntity();
                        memberEntity.setUserAvatar(info.getHead());
                        memberEntity.setUserName(info.getUserName());
                        // The tile's user ID is the same sysId the IM invite is sent to below, so
                        // a callee's later events can match their tile.
                        memberEntity.setUserId("" + info.getSysId());
                        memberEntity.setShowUserArea(true);
                        memberEntity.setHost(false);
                        memberEntity.setMuteVideo(false);
                        memberEntity.setVideoAvailable(false);
                        memberEntity.setAudioAvailable(false);
                        memberEntity.setShowAudioEvaluation(true);
                        memberEntity.setCall(true);
                        memberEntities.add(memberEntity);
                    }
                    // Written as a Parcelable list; the cast holds because memberEntities is
                    // created as an ArrayList above.
                    intent.putParcelableArrayListExtra("memberEntities", (ArrayList<? extends Parcelable>) memberEntities);

                    // One invite is built from the caller's own ID, room, avatar and name, and the
                    // same object is sent to every callee.
                    ImUserModel imUserModel = new ImUserModel();
                    imUserModel.userId = mViewModel.sysId.get();
                    imUserModel.roomid = mViewModel.roomId.get();
                    imUserModel.userAvatar = mViewModel.avatarImg.get();
                    imUserModel.userName = mViewModel.userName.get();
                    imUserModel.msgType = "1002";
                    imUserModel.action = "invite";
                    for (AddressBookInfo info : callees) {
                        imMeesageMg.call(imUserModel, info.getSysId());
                    }

                    // Invites are sent before the meeting screen starts, so callees are already
                    // ringing when the caller's tiles appear.
                    startActivity(intent);
                    mViewModel.finish();
                }
            }
        });
    }

    /** The picked contacts, in list order. */
    private List<AddressBookInfo> getSelected() {
        List<AddressBookInfo> selected = new ArrayList<>();
        // Walks positions in list order, so selections {4, 1} return contact 1 then contact 4,
        // whatever order they were tapped in.
        for (int position = 0; position < addressBookInfos.size(); position++) {
            if (binding.getAdapter().getMultiSelected().contains(position)) {
                selected.add(addressBookInfos.get(position));
            }
        }
        return selected;
    }

    public class Clickproxy {
        public void call() {
            List<AddressBookInfo> callees = getSelected();
            // Does nothing with no selection, or while the user name loaded by initUserInfo is
            // still null.
            if (callees.isEmpty() || mViewModel.userName.get() == null) {
                return;
            }
            // The IDs are joined with commas and no trailing comma, e.g. sysIds 11 and 27 become
            // "11,27".
            StringBuilder sysIds = new StringBuilder();
            for (AddressBookInfo info : callees) {
                if (sysIds.length() > 0) {
                    sysIds.append(",");
                }
                sysIds.append(info.getSysId());
            }
            PermissionUtils.permission("MICROPHONE", "CAMERA")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Success arrives through the IsCallJion observer, which opens the
                            // meeting.
                            mViewModel.callInviteUser(mViewModel.sysId.get(), 2, sysIds.toString());
                        }

                        // With permissions denied nothing is sent and the screen stays open.
                        @Override
                        public void onDenied() {
                        }
                    }).request();
        }

        public void cancel() {
            mViewModel.finish();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_address_book_call_more;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
