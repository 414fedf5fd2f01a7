/*
 * Shows the meeting's member list and handles taps on each member's microphone, camera and "more"
 * buttons. Members come from a map held by MeetingFgViewModel; they are copied into a list, sorted
 * by role and shown through UserListAdapter, both at start-up and whenever the map's LiveData
 * changes. Whether the current user is host is always worked out by comparing sysId with the
 * hostId LiveData. Tapping "more" stores the chosen member in the shared entity field, and the
 * bottom dialogs, addBook, cancelSpeak and okSpeak all act on that field afterwards. State changes
 * reach other participants as TRTC custom command messages: command 7 carries an encoded
 * MuteStateModel and command 9 carries JSON speak messages.
 */
package com.ralvanix.meeting.ui.meet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.google.gson.Gson;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.UserListAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.databinding.MeetingUserListBinding;
import com.ralvanix.meeting.event.CancelSpeakEvent;
import com.ralvanix.meeting.event.OklSpeakEvent;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.meet.MuteStateModel;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.model.bean.user.SysIdBean;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.utils.CommonUtils;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.utils.MarkProtocolUtil;
import com.ralvanix.meeting.utils.SpeakMsgUti;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmgNew;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The binding layout is meeting_user_list and its variable slot is BR.vm. The view model comes
 * from the shared AppViewModelFactory and is scoped to this fragment.
 */
public class MeetUserCountFg extends BaseFragment<MeetingUserListBinding, MeetingFgViewModel> {

    /**
     * 会议成员列表
     */
    UserListAdapter userListAdapter = null;
    /**
     * 操作 成员
     */
    public MemberEntity entity = new MemberEntity();
    /**
     * Each dialog field is rebuilt every time its show method runs. The lambdas refer to the field
     * so that a button can dismiss its own dialog once it has acted.
     */
    DialogBottomZmgNew mDialogBottom;
    DialogBottomZmgNew mDialogBottomNotHost;
    DialogBottomZmgNew dlgShowHostOtherSpeaker;
    DialogBottomZmgNew dlgShowHostOtherWaitingSpeaker;
    DialogBottomZmgNew dlgShowHostOtherUnSpeaker;

    DialogBottomZmgNew dlgShowUnHostIsSpeaker;
    DialogBottomZmgNew dlgShowUnHostOther;
    /**
     * This is assigned in initData, and addBook depends on it. addBook can only be reached from
     * dialogs opened after initData has run.
     */
    DaoUtilsStore daoUtilsStore;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.meeting_user_list;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class ClickProXy {

    }


    /**
     * getActivity() must not be null here, so this may only be called while the fragment is
     * attached.
     */
    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(
                getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When the host meeting info arrives, the host id is recorded and a type 1 mute-state
        // message is broadcast. It carries the room, the current user and the host. roomId, sysId
        // and the host's sysId must all be numeric strings, or parseInt throws
        // NumberFormatException.
        mViewModel.getHostMeetingModel().observe(getViewLifecycleOwner(), meetingInfoModel -> {
            MuteStateModel muteStateModel = new MuteStateModel();
            muteStateModel.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
            muteStateModel.setType(1);
            muteStateModel.setUserId(Integer.parseInt(mViewModel.sysId.get()));
            muteStateModel.setHostId(Integer.parseInt(meetingInfoModel.getHostSysId()));
            // The host id is stored before the message is sent, so every later host check in this
            // fragment sees the new host.
            mViewModel.hostId.setValue(meetingInfoModel.getHostSysId());
            byte[] info = MarkProtocolUtil.getInstance().encode(muteStateModel, false);
            // Command 7 is the channel used for every MuteStateModel message in this fragment. The
            // two true flags are passed the same way in every send here.
            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, info, true, true);
        });

        //注意：需要加载成员信息
        mViewModel.getManagerMemberEntitiesByMap().observe(getViewLifecycleOwner(), map -> {
            // A null map is ignored and the list keeps its current contents. An empty map clears
            // the list.
            if (map != null) {
                List<MemberEntity> memberEntitiesByMap = new ArrayList<>();
                for (MemberEntity info : map.values()) {
                    memberEntitiesByMap.add(info);
                }
                // Sorts by ascending userRole, so speakers (1) come first, then members waiting to
                // speak (2), then everyone else. For example, roles [3, 1, 2] become [1, 2, 3].
                // Subtraction is safe here because role values are small.
                Collections.sort(memberEntitiesByMap, new Comparator<MemberEntity>() {
                    @Override
                    public int compare(MemberEntity o1, MemberEntity o2) {
                        return o1.getUserRole() - o2.getUserRole();
                    }
                });
                // The sorted list replaces the adapter's whole data set, so any row positions
                // remembered from before no longer apply.
                binding.getAdapter().setList(memberEntitiesByMap);
            }
        });


    }

    /**
     * This builds the adapter and its click handling once. It uses the same copy and sort by role
     * as the observer in initViewObservable.
     */
    @Override
    public void initData() {
        super.initData();
        List<MemberEntity> memberEntitiesByMap = new ArrayList<>();
        // getValue() must not be null at this point. The map LiveData has to be filled before
        // initData runs, or iterating over it throws a NullPointerException.
        for (MemberEntity info : mViewModel.managerMemberEntitiesByMap.getValue().values()) {
            memberEntitiesByMap.add(info);
        }
        Collections.sort(memberEntitiesByMap, new Comparator<MemberEntity>() {
            @Override
            public int compare(MemberEntity o1, MemberEntity o2) {
                return o1.getUserRole() - o2.getUserRole();
            }
        });
        userListAdapter = new UserListAdapter(memberEntitiesByMap);
        // The adapter receives the host flag, the host id and the user's own id once, at creation.
        // It uses them to decide how each row is drawn for this viewer.
        userListAdapter.setHost(mViewModel.sysId.get().equals(mViewModel.hostId.getValue()), mViewModel.hostId.getValue(), mViewModel.sysId.get());
        binding.setAdapter(userListAdapter);
        daoUtilsStore = DaoUtilsStore.getInstance();
        // 成员的摄像头、麦克风、更多按钮点击
        binding.getAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The member is looked up by adapter position in the adapter's current list. That
                // list may be a newer list set by the map observer.
                MemberEntity data = (MemberEntity) adapter.getData().get(position);
                MuteStateModel muteStateModel = new MuteStateModel();
                switch (view.getId()) {
                    case R.id.aciv_more:
                        // The member is stored in the shared field before any dialog opens. The
                        // dialog actions and the speak requests all read entity later, not this
                        // local value.
                        entity = data;
                        // A null sysId counts as "not host". This check avoids calling equals on
                        // null.
                        boolean isHost = mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue());
                        LogUtils.i("onSetHost---" + isHost + "---" + mViewModel.hostId.getValue() + "---" + mViewModel.sysId.get());
                        if (isHost) {
                            // A host gets no menu for their own row. For other members the dialog
                            // depends on role: 1 (speaking) gives cancel-speak, make-host, address
                            // book and remove; 2 (waiting) gives allow-speak, address book and
                            // remove; any other role gives address book and remove.
                            if (entity.getUserId().equals(mViewModel.sysId.get())) {
                                return;
                            } else if (entity.getUserRole() == 1) {
                                showHostOtherSpeaker();
                            } else if (entity.getUserRole() == 2) {
                                showHostOtherWaitingSpeaker();
                            } else {
                                showHostOtherUnSpeaker();
                            }
                        } else {//当前用户不是主持人
                            // A non-host only gets a menu for their own row while speaking or
                            // waiting (role 1 or 2), and that menu only offers to cancel. A
                            // non-host tapping another member only gets "add to address book".
                            if (entity.getUserId().equals(mViewModel.sysId.get())) {
                                if (entity.getUserRole() == 1 || entity.getUserRole() == 2) {
                                    showUnHostIsSpeaker();
                                } else {
                                    return;
                                }
                            } else {
                                showUnHostOther();
                            }
                        }
                        break;
                    case R.id.aciv_mic:
                        // Tapping your own microphone only flips the local flag and passes the
                        // member to micEntity for the view model to act on. No command message is
                        // sent in this case.
                        if (data.getUserId().equals(mViewModel.sysId.get())) {
                            data.setAudioAvailable((!data.isAudioAvailable()));
                            mViewModel.micEntity.setValue(data);
                            // The rows are refreshed with the "mic" payload starting at this
                            // member's index, so the adapter can do a partial rebind instead of a
                            // full one.
                            binding.getAdapter().notifyItemRangeChanged(binding.getAdapter().getData().indexOf(data), binding.getAdapter().getItemCount(), "mic");
                            return;
                        } else if (mViewModel.sysId.get() != null && !mViewModel.sysId.get().equals(mViewModel.hostId.getValue())) {
                            ToastUtils.showShort(R.string.not_the_host);
                            return;
                        }
                        // The local flag is flipped right away, and the type tells the target what
                        // happened: 2 when the mic is being muted, 5 when it is being turned back
                        // on.
                        if (data.isAudioAvailable()) {
                            data.setAudioAvailable(false);
                            muteStateModel.setType(2);
                        } else {
                            data.setAudioAvailable(true);
                            muteStateModel.setType(5);
                        }
                        muteStateModel.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
                        // For this message the target member's id goes into the hostId field and
                        // the sender's own id goes into userId. Both must be numeric.
                        muteStateModel.setHostId(Integer.parseInt(data.getUserId()));
                        muteStateModel.setUserId(Integer.parseInt(mViewModel.sysId.get()));
                        byte[] stateInfo = MarkProtocolUtil.getInstance().encode(muteStateModel, false);
                        LogUtils.i("muteStateModel:" + muteStateModel.toString());
                        TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, stateInfo, true, true);
                        break;
                    case R.id.aciv_camera:
                        // Your own camera is toggled locally and passed to videoEntity, the same
                        // way as the microphone above.
                        if (data.getUserId().equals(mViewModel.sysId.get())) {
                            data.setVideoAvailable((!data.isVideoAvailable()));
                            mViewModel.videoEntity.setValue(data);
                            binding.getAdapter().notifyItemRangeChanged(binding.getAdapter().getData().indexOf(data), binding.getAdapter().getItemCount(), "mic");
                            return;
                        } else if (mViewModel.sysId.get() != null && !mViewModel.sysId.get().equals(mViewModel.hostId.getValue())) {
                            ToastUtils.showShort(R.string.not_the_host);
                            return;
                        }
                        // For another member's camera, a message is sent only when their video is
                        // currently on. It turns the video off with type 3. If their video is
                        // already off, tapping does nothing.
                        if (data.isVideoAvailable()) {
                            data.setVideoAvailable(false);
                            muteStateModel.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
                            muteStateModel.setType(3);
                            muteStateModel.setHostId(Integer.parseInt(data.getUserId()));
                            muteStateModel.setUserId(Integer.parseInt(mViewModel.sysId.get()));
                            byte[] info = MarkProtocolUtil.getInstance().encode(muteStateModel, false);
                            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, info, true, true);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 主持人
     * 操作 非主持人发言人
     */
    private void showHostOtherSpeaker() {
        // The title action is cancel-speak; its false flag marks that the host is acting on
        // someone else. The other items are make-host, add to address book and remove from room,
        // with remove shown in the cancel colour.
        dlgShowHostOtherSpeaker = new DialogBottomZmgNew(getContext())
                .setTitle(getString(R.string.cancel_speak), v -> {
                    cancelSpeak(entity.getUserId(), false);
                    dlgShowHostOtherSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .addBottomItem(getString(R.string.member_hoster), v -> {
                    // Passes the room, the current host id and the selected member's name and id
                    // to the view model, which performs the host hand-over.
                    mViewModel.setHostNameAndSysId(mViewModel.roomId.get(), mViewModel.hostId.getValue(),
                            entity.getUserName(), entity.getUserId());
                    dlgShowHostOtherSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .addBottomItem(getString(R.string.add_address_book), v -> {
                    addBook();
                    dlgShowHostOtherSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .addBottomItem(getString(R.string.exit_room), v -> {
                    // Asks the view model to remove the member from the room. The row is then
                    // notified as removed at the entity's index in the adapter data.
                    mViewModel.removeUser(entity.getUserId(), mViewModel.roomId.get());
                    binding.getAdapter().notifyItemRemoved(binding.getAdapter().getData().indexOf(entity));
                    dlgShowHostOtherSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.dialog_cancel_text_color).build())
                .setCancelStyle(new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancel(getString(R.string.cancel), true);
        dlgShowHostOtherSpeaker.show();
    }

    /**
     * 主持人
     * 操作 非主持人待申请发言
     */
    private void showHostOtherWaitingSpeaker() {
        // This dialog is for a member waiting to speak (role 2). Its title action grants
        // permission to speak, and it also offers address book and removal.
        dlgShowHostOtherWaitingSpeaker = new DialogBottomZmgNew(getContext())
                .setTitle(getString(R.string.can_speak), v -> {
                    // okSpeak changes entity's role to 1 only after the server confirms the
                    // request.
                    okSpeak(entity.getUserId());
                    dlgShowHostOtherWaitingSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .addBottomItem(getString(R.string.add_address_book), v -> {
                    addBook();
                    dlgShowHostOtherWaitingSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .addBottomItem(getString(R.string.exit_room), v -> {
                    mViewModel.removeUser(entity.getUserId(), mViewModel.roomId.get());
                    binding.getAdapter().notifyItemRemoved(binding.getAdapter().getData().indexOf(entity));
                    dlgShowHostOtherWaitingSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.dialog_cancel_text_color).build())
                .setCancelStyle(new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancel(getString(R.string.cancel), true);
        dlgShowHostOtherWaitingSpeaker.show();
    }

    /**
     * 主持人
     * 操作 非主持人未申请发言
     */
    private void showHostOtherUnSpeaker() {
        // This dialog is for a member who has not asked to speak. It offers only adding to the
        // address book and removing from the room.
        dlgShowHostOtherUnSpeaker = new DialogBottomZmgNew(getContext())
                .setTitle(getString(R.string.add_address_book), v -> {
                    addBook();
                    dlgShowHostOtherUnSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .addBottomItem(getString(R.string.exit_room), v -> {
                    mViewModel.removeUser(entity.getUserId(), mViewModel.roomId.get());
                    binding.getAdapter().notifyItemRemoved(binding.getAdapter().getData().indexOf(entity));
                    dlgShowHostOtherUnSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.dialog_cancel_text_color).build())
                .setCancelStyle(new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancel(getString(R.string.cancel), true);
        dlgShowHostOtherUnSpeaker.show();
    }

    /**
     * 非主持人
     * 操作自身，当前自身处于发言或者申请发言状态
     */
    public void showUnHostIsSpeaker() {
        // This dialog is for a non-host acting on themselves while speaking or waiting. The single
        // action cancels their own speaking.
        dlgShowUnHostIsSpeaker = new DialogBottomZmgNew(getContext())
                .setTitle(getString(R.string.cancel_speak), v -> {
                    // The true flag is carried into CancelSpeakEvent, so listeners can tell a
                    // self-cancel apart from one the host did.
                    cancelSpeak(entity.getUserId(), true);
                    dlgShowUnHostIsSpeaker.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancelStyle(new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancel(getString(R.string.cancel), true);
        dlgShowUnHostIsSpeaker.show();
    }

    /**
     * 非主持人，操作 非自身用户
     */
    public void showUnHostOther() {
        // Lets a non-host save another member to the address book.
        dlgShowUnHostOther = new DialogBottomZmgNew(getContext())
                .setTitle(getString(R.string.add_address_book), v -> {
                    addBook();
                    dlgShowUnHostOther.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancelStyle(new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancel(getString(R.string.cancel), true);
        dlgShowUnHostOther.show();
    }

    /**
     * Builds a dialog with only the address book action, aimed at entity.
     */
    public void showGestDlg() {
        mDialogBottomNotHost = new DialogBottomZmgNew(getContext()).setTitle(getString(R.string.add_address_book), v -> {
            addBook();
            mDialogBottomNotHost.dismiss();
        }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancelStyle(new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancel(getString(R.string.cancel), true);
        mDialogBottomNotHost.show();
    }

    /**
     * Builds a three-item dialog for entity: make host, add to address book and remove from room.
     * These are the same actions as in showHostOtherSpeaker, without cancel-speak.
     */
    public void showHostDlg() {
        mDialogBottom = new DialogBottomZmgNew(getContext()).setTitle(getString(R.string.member_hoster), v -> {
            mViewModel.setHostNameAndSysId(mViewModel.roomId.get(), mViewModel.hostId.getValue(), entity.getUserName(), entity.getUserId());
            mDialogBottom.dismiss();
        }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .addBottomItem(getString(R.string.add_address_book), v -> {
                    addBook();
                    mDialogBottom.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .addBottomItem(getString(R.string.exit_room), v -> {
                    mViewModel.removeUser(entity.getUserId(), mViewModel.roomId.get());
                    binding.getAdapter().notifyItemRemoved(binding.getAdapter().getData().indexOf(entity));
                    mDialogBottom.dismiss();
                }, new DialogTextStyle.Builder(getContext()).color(R.color.dialog_cancel_text_color).build())
                .setCancelStyle(new DialogTextStyle.Builder(getContext()).color(R.color.tab_text_color_pre).build())
                .setCancel(getString(R.string.cancel), true);
        mDialogBottom.show();
    }

    /**
     * Saves the selected member as an address book entry owned by the logged-in user. It skips the
     * save if the member is already in that user's address book.
     */
    public void addBook() {
        AddressBookInfo addressBookInfo = new AddressBookInfo();
        addressBookInfo.setSysId(entity.getUserId());
        addressBookInfo.setUserName(entity.getUserName());
        addressBookInfo.setHead(entity.getUserAvatar());
        addressBookInfo.setPhoneId(entity.getPhoneId());
        // This looks up any stored entry whose id matches the member's. The member counts as
        // already saved only if that entry's sysId also appears among the entries owned by the
        // current user's sysId.
        AddressBookInfo queryInfo = daoUtilsStore.getUserDaoUtils().queryWhere(entity.getUserId());
        boolean isContain = false;
        addressBookInfo.setPhone(mViewModel.getModel().getPhone());
        addressBookInfo.setSysIdSelf(mViewModel.getModel().getSysId());
        List<AddressBookInfo> addressBookInfos = new ArrayList<>();
        addressBookInfos = daoUtilsStore.getUserDaoUtils().queryChildrenDataAccordField(mViewModel.getModel().getSysId());
        // The loop keeps going after a match, but isContain can only change from false to true. If
        // queryInfo is null, the member is never treated as already saved.
        for (AddressBookInfo info : addressBookInfos) {
            if (queryInfo != null && queryInfo.getSysId().equals(info.getSysId())) {
                isContain = true;
            }
        }
        // Each of the three outcomes gets its own toast: inserted, insert failed, or already
        // saved.
        if (!isContain) {
            boolean isOk = daoUtilsStore.getUserDaoUtils().insert(addressBookInfo);
            if (isOk) {
                ToastUtils.showShort(R.string.added_successfully);
                // After a successful insert, the new entry is pushed to the shared
                // AddressBookViewModel, if one exists, so the address book screen can show it
                // without reloading.
                AddressBookViewModel viewModel = AppViewModelFactory.getInstance(
                        MeetUserCountFg.this.getActivity().getApplication()).getAddressBookViewModel();
                if (viewModel != null) {
                    viewModel.addInfo.setValue(addressBookInfo);
                }
            } else {
                ToastUtils.showShort(R.string.add_failed);
            }
        } else {
            ToastUtils.showShort(R.string.added);
        }
    }

    /**
     * 取消发言
     *
     * @param userId
     */
    private void cancelSpeak(String userId, boolean isMe) {


        // A loading dialog covers the request. It is dismissed in both onNext and onError, so it
        // closes whatever the outcome.
        ProgressDialog progressDialog = CommonUtils.showLoadingDialog(MeetUserCountFg.this.getActivity());
        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // the views and adapter can be touched in onNext.
        mViewModel.cancelSpeak("" + mViewModel.roomId.get(), "" + userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<SysIdBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<SysIdBean> stringBaseResponseBody) {
                        // The dialog is dismissed before the isAdded check, so it also closes if
                        // the fragment has already been detached.
                        progressDialog.dismiss();
                        if (!isAdded()) {//Fragment 已断开了
                            return;
                        }
                        // The response code is a string that must parse as an integer. "200" means
                        // success; any other code shows the server's message.
                        if (Integer.parseInt(stringBaseResponseBody.getCode()) == 200) {
                            EventBus.getDefault().post(new CancelSpeakEvent(isMe, userId));
                            // Success changes the role of entity, not of userId. This works
                            // because entity still holds the member picked through "more". Role 3
                            // moves the member into the non-speaker group.
                            entity.setUserRole(3);
                            binding.getAdapter().notifyItemRangeChanged(binding.getAdapter().getData().indexOf(entity), binding.getAdapter().getItemCount(), "role");
                            // After the server confirms, a command 9 message is sent to the room
                            // carrying the JSON cancel message for the room and user, encoded with
                            // the platform default charset.
                            TRTCMeeting.sharedInstance(MeetUserCountFg.this.getActivity()).sendCustomCmdMsg(9, new Gson().toJson(SpeakMsgUti.cancel(mViewModel.roomId.get(), userId)).getBytes(), true, true);
                        } else {
                            ToastUtils.showShort("" + stringBaseResponseBody.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 同意发言
     *
     * @param userId
     */
    private void okSpeak(String userId) {


        // Works like cancelSpeak but grants speaking rights. On success it posts OklSpeakEvent and
        // changes the entity's role to 1.
        ProgressDialog progressDialog = CommonUtils.showLoadingDialog(MeetUserCountFg.this.getActivity());
        mViewModel.consentSpeak("" + mViewModel.roomId.get(), "" + userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<SysIdBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<SysIdBean> stringBaseResponseBody) {
                        progressDialog.dismiss();
                        if (!isAdded()) {//Fragment 已断开了
                            return;
                        }
                        // The code is parsed once and used for all three outcomes: 200 success,
                        // 211 speaker limit reached, and anything else shows the server message.
                        int code = Integer.parseInt(stringBaseResponseBody.getCode());
                        if (code == 200) {
                            EventBus.getDefault().post(new OklSpeakEvent(userId));
                            entity.setUserRole(1);
                            binding.getAdapter().notifyItemRangeChanged(binding.getAdapter().getData().indexOf(entity), binding.getAdapter().getItemCount(), "role");
                            // Other participants learn that speaking was granted through a command
                            // 9 message carrying the JSON agree message.
                            TRTCMeeting.sharedInstance(MeetUserCountFg.this.getActivity()).sendCustomCmdMsg(9, new Gson().toJson(SpeakMsgUti.agree(mViewModel.roomId.get(), userId)).getBytes(), true, true);
                        } else if (code == 211) {
                            ToastUtils.showShort("" + getResources().getString(R.string.has_over_max_speaker));
                        } else {
                            ToastUtils.showShort("" + stringBaseResponseBody.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // This check returns in either case, so completing the request has no
                        // effect whether or not the fragment is still attached.
                        if (!isAdded()) {//Fragment 已断开了
                            return;
                        }
                    }
                });

    }

}
