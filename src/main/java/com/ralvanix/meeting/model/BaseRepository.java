package com.ralvanix.meeting.model;

import com.ralvanix.meeting.base.BaseModel;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.live.LiveFinishInfoModel;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;
import com.ralvanix.meeting.model.bean.live.LiveModel;
import com.ralvanix.meeting.model.bean.meet.CallInfoModel;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.model.bean.meet.MeetingMissEdCallModel;
import com.ralvanix.meeting.model.bean.meet.WaitingRoomModel;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.model.bean.record.AddressBookWinInfo;
import com.ralvanix.meeting.model.bean.user.MeetingUserBody;
import com.ralvanix.meeting.model.bean.user.SysIdBean;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.bean.user.VersionInfo;
import com.ralvanix.meeting.model.bean.user.VersionInfoNew;
import com.ralvanix.meeting.model.bean.user.WinUser;
import com.ralvanix.meeting.model.source.HttpDataSource;
import com.ralvanix.meeting.model.source.LocalDataSource;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * The one model of the view models: every call goes on to the HTTP or the local source. The
 * arguments are passed on by position, as the callers give them (some parameter names of
 * HttpDataSource do not say what the callers pass).
 */
public class BaseRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    private static volatile BaseRepository INSTANCE = null;
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    private BaseRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    public static BaseRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (BaseRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BaseRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance builds a new repository (a test that changes the base URL needs one).
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> login(String a0, String a1) {
        return mHttpDataSource.login(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> autoLogin(String a0, String a1) {
        return mHttpDataSource.autoLogin(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> getCode(String a0, String a1) {
        return mHttpDataSource.getCode(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String a0, String a1) {
        return mHttpDataSource.sendCodeBeforeLogin(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> VerificationCode(String a0, String a1) {
        return mHttpDataSource.VerificationCode(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> updatePasswordPhone(String a0, String a1) {
        return mHttpDataSource.updatePasswordPhone(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUser(String a0, String a1, String a2) {
        return mHttpDataSource.updateUser(a0, a1, a2);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> loginByCode(String a0, String a1) {
        return mHttpDataSource.loginByCode(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> register(String a0, String a1) {
        return mHttpDataSource.register(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUserNamePhone(String a0, String a1) {
        return mHttpDataSource.updateUserNamePhone(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> deleteUserPhone(String a0) {
        return mHttpDataSource.deleteUserPhone(a0);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String a0) {
        return mHttpDataSource.queryPhoneBySysId(a0);
    }

    @Override
    public Observable<BaseResponseBody<VersionInfo>> queryVersionPhone() {
        return mHttpDataSource.queryVersionPhone();
    }

    @Override
    public Observable<BaseResponseBody<VersionInfoNew>> queryAppVersion(int a0, int a1) {
        return mHttpDataSource.queryAppVersion(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> queryUserByPhone(String a0) {
        return mHttpDataSource.queryUserByPhone(a0);
    }

    @Override
    public Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoList() {
        return mHttpDataSource.queryAppLiveInfoList();
    }

    @Override
    public Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoListV1() {
        return mHttpDataSource.queryAppLiveInfoListV1();
    }

    @Override
    public Observable<BaseResponseBody<LiveModel>> userJoinAppLive(String a0, String a1, String a2) {
        return mHttpDataSource.userJoinAppLive(a0, a1, a2);
    }

    @Override
    public Observable<BaseResponseBody<String>> userExitAppLive(String a0, String a1) {
        return mHttpDataSource.userExitAppLive(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeetingQuick(String a0, String a1, int a2) {
        return mHttpDataSource.createMeetingQuick(a0, a1, a2);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(int a0, String a1, String a2, String a3, String a4, int a5, String a6, String a7, String a8) {
        return mHttpDataSource.createMeeting(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeetingTimer(String a0, String a1, int a2, String a3, String a4, String a5, String a6, String a7) {
        return mHttpDataSource.createMeetingTimer(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String a0, String a1, String a2, String a3) {
        return mHttpDataSource.joinMeeting(a0, a1, a2, a3);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeetingV1(String a0, String a1, String a2) {
        return mHttpDataSource.joinMeetingV1(a0, a1, a2);
    }

    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoom(String a0, String a1, String a2) {
        return mHttpDataSource.joinWaitingRoom(a0, a1, a2);
    }

    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoomV1(String a0, String a1, String a2) {
        return mHttpDataSource.joinWaitingRoomV1(a0, a1, a2);
    }

    @Override
    public Observable<BaseResponseBody<String>> delWaitingRoomUser(String a0, String a1) {
        return mHttpDataSource.delWaitingRoomUser(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitMeting(String a0, String a1) {
        return mHttpDataSource.exitMeting(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitMeetingV1(String a0, String a1) {
        return mHttpDataSource.exitMeetingV1(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitWaitingRoomUser(String a0, String a1) {
        return mHttpDataSource.exitWaitingRoomUser(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String a0) {
        return mHttpDataSource.openOrCloseWaitingRoom(a0);
    }

    @Override
    public Observable<BaseResponseBody<List<MeetingUserBody>>> getMeetingUserList(String a0) {
        return mHttpDataSource.getMeetingUserList(a0);
    }

    @Override
    public Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(String a0) {
        return mHttpDataSource.queryWaitingRoomUserList(a0);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String a0, String a1, String a2, String a3) {
        return mHttpDataSource.setHostNameAndSysId(a0, a1, a2, a3);
    }

    @Override
    public Observable<BaseResponseBody<String>> addFeedback(String a0, int a1, String a2, String a3) {
        return mHttpDataSource.addFeedback(a0, a1, a2, a3);
    }

    @Override
    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String a0) {
        return mHttpDataSource.queryWinBySysId(a0);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<CallInfoModel>>> queryCallLog(String a0) {
        return mHttpDataSource.queryCallLog(a0);
    }

    @Override
    public Observable<BaseResponseBody<String>> callHangup(String a0, String a1) {
        return mHttpDataSource.callHangup(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> requestSpeak(String a0, String a1) {
        return mHttpDataSource.requestSpeak(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> consentSpeak(String a0, String a1) {
        return mHttpDataSource.consentSpeak(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> cancelSpeak(String a0, String a1) {
        return mHttpDataSource.cancelSpeak(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateMeeting(String a0, int a1, String a2, String a3) {
        return mHttpDataSource.updateMeeting(a0, a1, a2, a3);
    }

    @Override
    public Observable<BaseResponseBody<String>> removeUser(String a0, String a1) {
        return mHttpDataSource.removeUser(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<MeetingMissEdCallModel>> queryUserMgsState(String a0) {
        return mHttpDataSource.queryUserMgsState(a0);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String a0) {
        return mHttpDataSource.queryMeetingReserve(a0);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String a0) {
        return mHttpDataSource.queryMeetingByCreateTimePhone(a0);
    }

    @Override
    public Observable<BaseResponseBody<String>> callTimeOut(String a0, String a1) {
        return mHttpDataSource.callTimeOut(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<String>> deleteMeeting(String a0, String a1) {
        return mHttpDataSource.deleteMeeting(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String a0) {
        return mHttpDataSource.queryBySysIdUser(a0);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String a0) {
        return mHttpDataSource.queryBySysIdWin(a0);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String a0, int a1, String a2) {
        return mHttpDataSource.callInviteUser(a0, a1, a2);
    }

    @Override
    public Observable<BaseResponseBody<String>> uploadResult(MultipartBody a0) {
        return mHttpDataSource.uploadResult(a0);
    }

    @Override
    public Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody a0) {
        return mHttpDataSource.modifyAvatar(a0);
    }

    @Override
    public Observable<ResponseBody> download(String a0) {
        return mHttpDataSource.download(a0);
    }

    @Override
    public Observable<BaseResponseBody<LiveFinishInfoModel>> queryLiveFinishInfo(String a0, String a1) {
        return mHttpDataSource.queryLiveFinishInfo(a0, a1);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String a0) {
        return mHttpDataSource.queryHostName(a0);
    }

    @Override
    public boolean getLoginState() {
        return mLocalDataSource.getLoginState();
    }

    @Override
    public void saveLoginState(boolean a0) {
        mLocalDataSource.saveLoginState(a0);
    }

    @Override
    public String getPhone() {
        return mLocalDataSource.getPhone();
    }

    @Override
    public void savePhone(String a0) {
        mLocalDataSource.savePhone(a0);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public void saveUserName(String a0) {
        mLocalDataSource.saveUserName(a0);
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public void savePassword(String a0) {
        mLocalDataSource.savePassword(a0);
    }

    @Override
    public String getSysId() {
        return mLocalDataSource.getSysId();
    }

    @Override
    public void saveSysId(String a0) {
        mLocalDataSource.saveSysId(a0);
    }

    @Override
    public UserBody getUser() {
        return mLocalDataSource.getUser();
    }

    @Override
    public void AddUser(UserBody a0) {
        mLocalDataSource.AddUser(a0);
    }

    @Override
    public void updateDataAsync(String a0, String a1) {
        mLocalDataSource.updateDataAsync(a0, a1);
    }

    @Override
    public void savaBool(String a0, boolean a1) {
        mLocalDataSource.savaBool(a0, a1);
    }

    @Override
    public String getStringData(String a0) {
        return mLocalDataSource.getStringData(a0);
    }

    @Override
    public boolean getBool(String a0) {
        return mLocalDataSource.getBool(a0);
    }
}
