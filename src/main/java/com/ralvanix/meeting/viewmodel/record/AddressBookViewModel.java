/*
 * Backs an address-book screen. It copies the cached user's name, avatar, system id and phone id
 * into bindable fields, looks up one contact by keyword, and places a call that invites users into
 * a meeting. Results reach observers through UnPeekLiveData fields. A lookup ends in
 * addressBookInfoUnPeekLiveData. A successful call first stores the room, host and meeting ids and
 * the whole meeting model, then raises isCallJion. initUserInfo reads only the repository's cached
 * user and makes no request.
 */
package com.ralvanix.meeting.viewmodel.record;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseViewModel;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.model.bean.record.AddressBookWinInfo;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.utils.CommonSubscriber;
import com.ralvanix.meeting.utils.RxUtils;

import java.util.List;

public class AddressBookViewModel extends BaseViewModel<BaseRepository> {

    /**
     * These five fields are filled from the repository's user by initUserInfo, except meetingId,
     * which callInviteUser sets. They stay at their defaults until one of those calls succeeds.
     */
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> avatarImg = new ObservableField<>();
    public ObservableField<String> meetingId = new ObservableField<>();
    public ObservableInt phoneId = new ObservableInt();
    public ObservableField<String> sysId = new ObservableField<>();

    /**
     * Receives the single contact found by searchUser, whichever of its two lookups produced it.
     */
    public UnPeekLiveData<AddressBookInfo> addressBookInfoUnPeekLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<AddressBookInfo> addInfo = new UnPeekLiveData<>();
    public UnPeekLiveData<AddressBookInfo> delInfo = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<AddressBookInfo>> addressBookInfos = new UnPeekLiveData<>();
    /**
     * hostId and roomId are written by callInviteUser from the returned meeting model.
     */
    public ObservableField<String> hostId = new ObservableField<>();
    public ObservableField<String> roomId = new ObservableField<>();
    public ObservableField<String> meeId = new ObservableField<>();
    /**
     * Set to true only after callInviteUser has stored roomId, hostId, meetingId and meetingModel.
     * An observer reacting to it can read those fields and get the new values.
     */
    private final UnPeekLiveData<Boolean> isCallJion = new UnPeekLiveData<>();
    public final UnPeekLiveData<AddressBookInfo> UpdateRemark = new UnPeekLiveData<>();
    public final ObservableField<MeetingInfoModel> meetingModel = new ObservableField<>();


    public AddressBookViewModel(Application application, BaseRepository model) {
        super(application, model);
    }

    public UnPeekLiveData<AddressBookInfo> getAddressBookInfoUnPeekLiveData() {
        return addressBookInfoUnPeekLiveData;
    }


    public UnPeekLiveData<AddressBookInfo> getUpdateRemark() {
        return UpdateRemark;
    }

    public UnPeekLiveData<List<AddressBookInfo>> getAddressBookInfos() {
        return addressBookInfos;
    }

    public UnPeekLiveData<AddressBookInfo> getAddInfo() {
        return addInfo;
    }

    public UnPeekLiveData<AddressBookInfo> getDelInfo() {
        return delInfo;
    }

    public UnPeekLiveData<Boolean> getIsCallJion() {
        return isCallJion;
    }

    /**
     * Returns without touching any field when the repository has no cached user, so values from an
     * earlier call remain.
     */
    public void initUserInfo() {
        UserBody user = model.getUser();
        if (user == null) return;
        userName.set(user.getUserName());
        avatarImg.set(user.getHead());
        sysId.set(user.getSysId());
        phoneId.set(user.getPhoneId());
    }

    /**
     * 查询
     */
    public void searchUser(String kWord) {
        // The keyword's length picks the request. For example, "12345678" (eight characters) goes
        // to queryBySysIdUser, while "1234567" (seven) goes to queryBySysIdWin, whose reply has a
        // different shape and is converted below.
        if (kWord.length() > 7) {
            model.queryBySysIdUser(kWord).compose(RxUtils.rxSchedulerHelper())
                    .safeSubscribe(new CommonSubscriber<BaseResponseBody<AddressBookInfo>>() {
                        @Override
                        protected void onSuccess(BaseResponseBody<AddressBookInfo> data) {
                            // This reply's data is already an AddressBookInfo, so it is published
                            // unchanged.
                            addressBookInfoUnPeekLiveData.setValue(data.getData());
                        }

                        @Override
                        protected void onFail() {
                        }
                    });
        } else {
            model.queryBySysIdWin(kWord).compose(RxUtils.rxSchedulerHelper())
                    .safeSubscribe(new CommonSubscriber<BaseResponseBody<AddressBookWinInfo>>() {
                        @Override
                        protected void onSuccess(BaseResponseBody<AddressBookWinInfo> data) {
                            AddressBookWinInfo adInfo = data.getData();
                            // A reply with no data publishes nothing, so observers keep the
                            // previous result.
                            if(adInfo!=null) {
                                // Maps the other record shape onto AddressBookInfo. winName
                                // becomes the user name, and sysIdSelf comes from the repository's
                                // own sys id, not from the reply.
                                AddressBookInfo addressBookInfo = new AddressBookInfo();
                                addressBookInfo.setSysId(adInfo.getSysId());
                                addressBookInfo.setHead(adInfo.getHead());
                                addressBookInfo.setUserName(adInfo.getWinName());
                                addressBookInfo.setSysIdSelf(model.getSysId());
                                addressBookInfoUnPeekLiveData.setValue(addressBookInfo);
                            }
                        }

                        @Override
                        protected void onFail() {

                        }
                    });
        }
    }

    /**
     * 拨打电话
     */
    public void callInviteUser(String hostSysId, int meetingType, String inviteSysIdList) {
        // The dialog opened here is closed in onComplete below, after the request finishes.
        showDialog();
        model.callInviteUser(hostSysId, meetingType, inviteSysIdList).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<MeetingInfoModel> data) {
                        roomId.set(data.getData().getRoomId());
                        hostId.set(data.getData().getHostSysId());
                        // The meeting id is turned into text by concatenating it with an empty
                        // string.
                        meetingId.set(data.getData().getMeetingId() + "");
                        meetingModel.set(data.getData());
                        // Raised last, so the four fields above are already set when observers
                        // run.
                        isCallJion.setValue(true);
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.call_fail);
                    }

                    @Override
                    public void onComplete() {
                        // Runs the parent's completion handling before closing the dialog opened
                        // at the start of callInviteUser.
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
