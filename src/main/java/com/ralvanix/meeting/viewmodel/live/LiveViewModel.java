/*
 * Backs the live-streaming screens: user details go into ObservableFields, while room, chat,
 * mic-link and camera state are exposed as UnPeekLiveData streams for views to observe. Each
 * network call goes through the repository, is switched by RxUtils.rxSchedulerHelper, and its
 * CommonSubscriber callbacks post the outcome to one of the streams. initUserInfo fills sysId,
 * which the join and exit calls read, so it has to run before them. On destroy only the password
 * prompt stream is cleared.
 */
package com.ralvanix.meeting.viewmodel.live;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseViewModel;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.live.LinkModel;
import com.ralvanix.meeting.model.bean.live.LiveFinishInfoModel;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;
import com.ralvanix.meeting.model.bean.live.LiveModel;
import com.ralvanix.meeting.model.bean.live.SendChatModel;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.utils.CommonSubscriber;
import com.ralvanix.meeting.utils.RxUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class LiveViewModel extends BaseViewModel<BaseRepository> {

    public final ObservableField<String> avatarImg = new ObservableField<>();

    public final ObservableField<String> userName = new ObservableField<>();

    public final ObservableField<String> sysId = new ObservableField<>();

    public final ObservableField<String> audienceCount = new ObservableField<>();


    /**
     * Built to accept null, so a failed list request can post null and observers can tell a
     * failure apart from an empty list.
     */
    private final UnPeekLiveData<List<LiveListInfoModel>> lives =
            new UnPeekLiveData.Builder<List<LiveListInfoModel>>().setAllowNullValue(true).create();
    public final UnPeekLiveData<LiveListInfoModel> LiveInfModel = new UnPeekLiveData<>();

    /**
     * Also accepts null, which queryFinishLiveInfo posts when its request fails.
     */
    public final UnPeekLiveData<LiveFinishInfoModel> liveFinishInfoModel =
            new UnPeekLiveData.Builder<LiveFinishInfoModel>().setAllowNullValue(true).create();

    public final UnPeekLiveData<Boolean> isClose = new UnPeekLiveData<>();

    public final UnPeekLiveData<SendChatModel> sentModel = new UnPeekLiveData<>();

    public final UnPeekLiveData<SendChatModel> acceptModel = new UnPeekLiveData<>();

    /**
     * Set to true on a successful join and to false on code 5001.
     */
    public final UnPeekLiveData<Boolean> jionRoom = new UnPeekLiveData<>();

    /**
     * Set to true when joining returns code 5002; it stays private and is reached through
     * getIsPassWord.
     */
    private final UnPeekLiveData<Boolean> isPassWord = new UnPeekLiveData<>();

    public final UnPeekLiveData<String> livePassword = new UnPeekLiveData<>();

    //是否開啟連麥
    public final UnPeekLiveData<Boolean> isLink = new UnPeekLiveData<>();

    //申請連麥
    public final UnPeekLiveData<Boolean> applyLink = new UnPeekLiveData<>();

    //去連麥
    public final UnPeekLiveData<Boolean> Linked = new UnPeekLiveData<>();

    //關閉連麥
    public final UnPeekLiveData<Boolean> CloseLink = new UnPeekLiveData<>();

    //切換鏡頭
    public final UnPeekLiveData<Boolean> isFrontCamera = new UnPeekLiveData<>();

    //攝像頭
    public final UnPeekLiveData<Boolean> isCamera = new UnPeekLiveData<>();

    //麥克風
    public final UnPeekLiveData<Boolean> isMic = new UnPeekLiveData<>();

    //直播鏈接
    public final UnPeekLiveData<LinkModel> linkModel = new UnPeekLiveData<>();


    public UnPeekLiveData<List<LiveListInfoModel>> getLives() {
        return lives;
    }

    public UnPeekLiveData<LiveFinishInfoModel> getLiveFinishInfoModel() {
        return liveFinishInfoModel;
    }


    public UnPeekLiveData<Boolean> getCloseLink() {
        return CloseLink;
    }


    public UnPeekLiveData<Boolean> getIsFrontCamera() {
        return isFrontCamera;
    }

    public UnPeekLiveData<Boolean> getIsCamera() {
        return isCamera;
    }


    public UnPeekLiveData<Boolean> getIsMic() {
        return isMic;
    }

    public UnPeekLiveData<Boolean> getLinked() {
        return Linked;
    }

    public UnPeekLiveData<Boolean> getApplyLink() {
        return applyLink;
    }

    public UnPeekLiveData<String> getLivePassword() {
        return livePassword;
    }

    public UnPeekLiveData<Boolean> getIsPassWord() {
        return isPassWord;
    }

    public UnPeekLiveData<SendChatModel> getSentModel() {
        return sentModel;
    }

    public UnPeekLiveData<SendChatModel> getAcceptModel() {
        return acceptModel;
    }

    public UnPeekLiveData<Boolean> getIsClose() {
        return isClose;
    }

    public UnPeekLiveData<Boolean> getJionRoom() {
        return jionRoom;
    }

    public UnPeekLiveData<LiveListInfoModel> getLiveInfModel() {
        return LiveInfModel;
    }

    public LiveViewModel(Application application, BaseRepository model) {
        super(application, model);
    }

    /**
     * Copies name, avatar and system id from the repository's current user; a null user from
     * model.getUser() would throw here.
     */
    public void initUserInfo() {
        UserBody userInfo = model.getUser();
        userName.set(userInfo.getUserName());
        avatarImg.set(userInfo.getHead());
        sysId.set(userInfo.getSysId());
    }

    /**
     * Success posts the list carried in the body; failure posts null instead.
     */
    public void queryAppLiveInfoList() {
        model.queryAppLiveInfoListV1()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<List<LiveListInfoModel>>>() {

                    @Override
                    protected void onSuccess(BaseResponseBody<List<LiveListInfoModel>> responseBody) {
                        lives.setValue(responseBody.getData());
                    }

                    @Override
                    protected void onFail() {
                        lives.setValue(null);
                    }
                });
    }

    /**
     * 直播結束
     */
    public void queryFinishLiveInfo(String liveid, String liveState) {
        // Success posts the finish details; failure posts null, which the null-permitting builder
        // of the target stream allows.
        model.queryLiveFinishInfo(liveid, liveState)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<LiveFinishInfoModel>>() {

                    @Override
                    protected void onSuccess(BaseResponseBody<LiveFinishInfoModel> responseBody) {
                        liveFinishInfoModel.setValue(responseBody.getData());
                    }

                    @Override
                    protected void onFail() {
                        liveFinishInfoModel.setValue(null);
                    }
                });
    }


    public void userJoinAppLive(String liveId, String livePassWord) {
        // Reads sysId from the field, so it sends null if initUserInfo has not run.
        model.userJoinAppLive(sysId.get(), liveId, livePassWord)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<LiveModel>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<LiveModel> responseBody) {
                        // Room entry is signalled first, then Linked is reset to false before
                        // isLink reports whether linking is enabled for this room.
                        jionRoom.setValue(true);
                        // Only the exact string "1" enables linking; any other value gives false,
                        // and a null offLiveJoin throws before Linked and isLink are posted.
                        boolean isLiveLink = responseBody.getData().getOffLiveJoin().equals("1");
                        Linked.setValue(false);
                        isLink.setValue(isLiveLink);
                    }

                    @Override
                    public void onFail(BaseResponseBody<LiveModel> body) {
                        // The base handling runs first, then three server codes are mapped: 5001
                        // posts false to jionRoom, 5002 raises the password prompt through
                        // isPassWord, and 5003 shows a password-error toast; other codes post
                        // nothing.
                        super.onFail(body);
                        if (body.getCode().equals("5001")) {
                            jionRoom.setValue(false);
                        } else if (body.getCode().equals("5002")) {
                            isPassWord.setValue(true);
                        } else if ("5003".equals(body.getCode())) {
                            ToastUtils.showShort(R.string.live_password_error);
                        }
                    }

                    // Left empty, so this failure path posts no state.
                    @Override
                    protected void onFail() {

                    }
                });
    }


    /**
     * 退出用户主播间
     */
    public void userExitAppLive(String liveId) {
        // Fire-and-forget: neither success nor failure updates any stream, so callers get no
        // signal that the exit went through.
        model.userExitAppLive(sysId.get(), liveId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> responseBody) {

                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    /**
     * Returns the repository's Observable without the scheduler transform used elsewhere, so the
     * caller picks threads and subscribes.
     */
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId) {
        return model.queryPhoneBySysId(sysId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only isPassWord is cleared; every other stream keeps whatever value it last held.
        isPassWord.clear();
    }


}
