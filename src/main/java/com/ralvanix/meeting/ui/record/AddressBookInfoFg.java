/*
 * Shows one contact's details and lets the user save, delete, change the remark of, or call that
 * contact. The entry comes from the view model's addressBookInfoUnPeekLiveData, and
 * initViewObservable matches it by sysId against the view model's addressBookInfos. That match
 * decides whether the contact is already saved (addbool) and whether it is the user's own record.
 * Saving and deleting write through the DAO first, then publish the change on addInfo or delInfo.
 * A call asks for microphone and camera permission and asks the view model to invite; once
 * isCallJion turns true, it sends an IM invite and launches the meeting screen.
 */
package com.ralvanix.meeting.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.databinding.FragmentAddressBookInfoBinding;
import com.ralvanix.meeting.im.ImMeesageImpl;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.ui.meet.MeetingMainActivity;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmgNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 通信录详细信息
 */
public class AddressBookInfoFg extends BaseFragment<FragmentAddressBookInfoBinding, AddressBookViewModel> {
    DaoUtilsStore daoUtilsStore;
    /**
     * Set in initData and again in initViewObservable; after a sysId match it points at the object
     * held in addressBookInfos rather than the one that was passed in.
     */
    AddressBookInfo info = new AddressBookInfo();
    /**
     * Filled from the view model only when the entry has a sysId; otherwise it stays this empty
     * list, which delete still removes from.
     */
    List<AddressBookInfo> addressBookInfos = new ArrayList<>();

    /**
     * Kept in a field so the confirm item's listener can dismiss the dialog it belongs to.
     */
    private DialogBottomZmgNew dialogBottom;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        mViewModel.initUserInfo();
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });

        daoUtilsStore = DaoUtilsStore.getInstance();
        info = mViewModel.addressBookInfoUnPeekLiveData.getValue();
        if (info != null && info.getSysId() != null) {
            addressBookInfos = mViewModel.addressBookInfos.getValue();
            LogUtils.i("addressBookInfoUnPeekLiveData----" + addressBookInfos.size() + "---" + info);
            boolean flag = false;
            // The loop does not stop at the first match, so with duplicate sysIds the last match
            // wins. Swapping in the stored object makes delete and the list removal act on the
            // same instance the list holds.
            for (AddressBookInfo x : addressBookInfos) {
                if (x.getSysId().equals(info.getSysId())) {
                    flag = true;
                    info = x;
                }
            }
            // addbool tells the layout whether the contact is already saved, and being found in
            // the list counts as saved.
            if (!flag) {
                binding.setAddbool(false);
            } else {
                binding.setAddbool(true);
            }
            // True only when the contact's sysId equals the user's own sysId, that is, when the
            // user opened their own entry.
            binding.setIsMeselft(info != null && info.getSysId().equals(mViewModel.sysId.get()) ? true : false);
            binding.setEntity(info);
        }

        mViewModel.getIsCallJion().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs once the view model reports that the call can proceed. The caller's own
                // ids, name, avatar and room come from the view model, and meetingId is turned
                // into a string.
                if (aBoolean) {
                    Intent intent = new Intent(getContext(), MeetingMainActivity.class);
                    intent.putExtra("sysId", mViewModel.sysId.get());
                    intent.putExtra("hostId", mViewModel.hostId.get());
                    intent.putExtra("userName", mViewModel.userName.get());
                    intent.putExtra("roomId", mViewModel.roomId.get());
                    intent.putExtra("userAvatar", mViewModel.avatarImg.get());
                    intent.putExtra("meetingId", "" + mViewModel.meetingId.get());
                    AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
                    // Stores the current meeting model on the meeting view model obtained from the
                    // application factory.
                    factory.getMeetingFgViewModel().jionMeeting.set(mViewModel.meetingModel.get());
                    List<MemberEntity> memberEntities = new ArrayList<>();
                    // The callee is the only member passed along. It is flagged as a call, is not
                    // the host, and starts with video and audio marked as not available.
                    MemberEntity meetingMemberInfo = new MemberEntity();
                    meetingMemberInfo.setUserAvatar(info.getHead());
                    meetingMemberInfo.setUserName(info.getUserName());
                    meetingMemberInfo.setUserId("" + info.getSysId());
                    meetingMemberInfo.setShowUserArea(true);
                    meetingMemberInfo.setHost(false);
                    meetingMemberInfo.setMuteVideo(false);
                    meetingMemberInfo.setVideoAvailable(false);

                    meetingMemberInfo.setAudioAvailable(false);
                    meetingMemberInfo.setShowAudioEvaluation(true);
                    meetingMemberInfo.setCall(true);
                    memberEntities.add(meetingMemberInfo);
                    // The cast holds because memberEntities was created as an ArrayList.
                    intent.putParcelableArrayListExtra("memberEntities", (ArrayList<? extends Parcelable>) memberEntities);

                    ImUserModel imUserModel = new ImUserModel();
                    imUserModel.userId = mViewModel.sysId.get();
                    imUserModel.roomid = mViewModel.roomId.get();
                    imUserModel.userAvatar = mViewModel.avatarImg.get();
                    imUserModel.userName = mViewModel.userName.get();
                    // The invite goes over IM to the callee's sysId, carrying the caller's room,
                    // name and avatar, before the meeting screen opens.
                    imUserModel.msgType = "1002";
                    imUserModel.action = "invite";
                    imMeesageMg.call(imUserModel, info.getSysId());

                    startActivity(intent);
                    mViewModel.finish();
                }
            }
        });

        mViewModel.getAddressBookInfoUnPeekLiveData().observe(getViewLifecycleOwner(), new Observer<AddressBookInfo>() {
            @Override
            public void onChanged(AddressBookInfo addressBookInfo) {
                // Null values are ignored; a non-null value rebinds the page with that entry.
                if (addressBookInfo != null) {
                    binding.setEntity(addressBookInfo);
                }
            }
        });

    }


    @Override
    public AddressBookViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddressBookViewModel.class);
    }


    /**
     * Click handler bound into the layout for the detail page's buttons.
     */
    public class Clickproxy {
        public void remark() {
            startContainerActivity(UpdateRemarkFragment.class.getCanonicalName());
        }

        public void call() {
            // Nothing happens until the view model has the user's name.
            if (mViewModel.userName.get() != null) {
                // Requests the microphone and camera permission groups. A denial does nothing; a
                // grant passes the user's sysId, the value 2 and the contact's sysId to
                // callInviteUser.
                PermissionUtils.permission("MICROPHONE", "CAMERA") /* 传入权限组然后通过链式编程来完善逻辑 */
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                mViewModel.callInviteUser(mViewModel.sysId.get(), 2, info.getSysId());
                            }

                            @Override
                            public void onDenied() {

                            }
                        }).request();
            }

        }

        public void add() {
            // Links the record to the current account before inserting it; the insert result
            // decides between the success path and a failure toast.
            info.setSysIdSelf(mViewModel.getModel().getSysId());
            if (daoUtilsStore.getUserDaoUtils().insert(info)) {
                ToastUtils.showShort(R.string.added_successfully);
                binding.setAddbool(true);
                // setValue notifies addInfo observers right away on the main thread.
                mViewModel.addInfo.setValue(info);
            } else {
                ToastUtils.showShort(R.string.add_failed);
            }
        }

        /**
         * Only opens a confirmation dialog; the record is removed by delete, and only if the user
         * confirms.
         */
        public void del() {
            showDelDialog();
        }

    }

    /**
     * Obtained in initData and used to send the call invite.
     */
    public ImMeesageMg imMeesageMg;

    @Override
    public void initData() {
        super.initData();
        imMeesageMg = ImMeesageImpl.sharedInstance(getContext());
        // initData runs before initViewObservable, which picks the same entry; read it here first.
        info = mViewModel.addressBookInfoUnPeekLiveData.getValue();

        // With no head image, the avatar text shows the first character of the name, for example
        // "Alice" shows "A", and it shows nothing when the name is empty.
        if (info != null && (info.getHead() == null || info.getHead().equals(""))) {
            binding.avatarTv.setVisibility(View.VISIBLE);
            binding.avatarTv.setText(TextUtils.isEmpty(info.getUserName()) ? "" : info.getUserName().substring(0, 1));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Deletes from the database first. Only on success is the local list updated and republished,
     * delInfo posted for the list screen's observer, and the screen closed.
     */
    public void delete() {
        if (daoUtilsStore.getUserDaoUtils().delete(info)) {
            addressBookInfos.remove(info);
            mViewModel.addressBookInfos.setValue(addressBookInfos);
            mViewModel.delInfo.postValue(info);
            binding.setAddbool(false);
            mViewModel.finish();
        } else {
            ToastUtils.showShort(R.string.del_fail);
        }
    }

    private void showDelDialog() {
        // Clicking the title does nothing. The confirm item deletes and then dismisses, while
        // cancel or a tap outside closes the sheet without deleting.
        dialogBottom = new DialogBottomZmgNew(requireContext())
                .setTitle(getString(R.string.deletitle_address_book), (v) -> {
                }, new DialogTextStyle.Builder(requireContext())
                        .color(R.color.tab_text_color_nor)
                        .textSize(16f)
                        .build())
                .addBottomItem(getString(R.string.confirm_delete), (v) -> {
                    delete();
                    dialogBottom.dismiss();
                }, new DialogTextStyle.Builder(requireContext())
                        .color(R.color.dialog_cancel_text_color)
                        .build())
                .setCancel(getString(R.string.cancel))
                .setCancelStyle(new DialogTextStyle.Builder(requireContext())
                        .color(R.color.tab_text_color_pre)
                        .build())
                .setCanceledOnTouchOutside(true);
        dialogBottom.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        daoUtilsStore.onCloseDb();
        // Clears the selected entry so it is not left in the view model for later observers.
        mViewModel.addressBookInfoUnPeekLiveData.clear();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book_info;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


}
