/*
 * A single object joins the HTTP and local data sources. Each interface method forwards to the
 * matching field with its arguments unchanged. It returns the source's result as is, adding no
 * threading, mapping or error handling. getInstance builds the object once, with the first pair of
 * sources given, and returns that object from then on. destroyInstance drops it, so the next
 * getInstance builds a new one with the sources passed at that time.
 */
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
 * The one model of the view models: every call goes on to the HTTP or the local source.
 */
public class BaseRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * volatile makes the fully built repository visible to threads that read INSTANCE outside the
     * lock in getInstance.
     */
    private static volatile BaseRepository INSTANCE = null;
    /**
     * Both sources are fixed at construction; using a different pair needs destroyInstance first.
     */
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    private BaseRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    public static BaseRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        // The lock is taken only while no instance exists. The second check stops two threads that
        // both saw null from building two. Once INSTANCE is set, the arguments of later calls are
        // ignored.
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
        // Callers that already hold the old repository keep it; only later getInstance calls see
        // the reset.
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> login(String phone, String password) {
        // Nothing is saved here; storing the returned user or login state locally is left to the
        // caller.
        return mHttpDataSource.login(phone, password);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> autoLogin(String phone, String facilityMessage) {
        // Returns the same result type as login, so callers can handle both results alike.
        return mHttpDataSource.autoLogin(phone, facilityMessage);
    }

    @Override
    public Observable<BaseResponseBody<String>> getCode(String phone, String region) {
        // The phone and region go on as a pair; sendCodeBeforeLogin below takes the same pair.
        return mHttpDataSource.getCode(phone, region);
    }

    @Override
    public Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String phone, String region) {
        return mHttpDataSource.sendCodeBeforeLogin(phone, region);
    }

    @Override
    public Observable<BaseResponseBody<String>> VerificationCode(String phone, String code) {
        // The code is not checked here; the answer comes entirely from the HTTP source.
        return mHttpDataSource.VerificationCode(phone, code);
    }

    @Override
    public Observable<BaseResponseBody<String>> updatePasswordPhone(String phone, String password) {
        return mHttpDataSource.updatePasswordPhone(phone, password);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUser(String userName, String password, String phone) {
        return mHttpDataSource.updateUser(userName, password, phone);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> loginByCode(String phone, String code) {
        // Takes the same phone and code as register below, and both return a UserBody.
        return mHttpDataSource.loginByCode(phone, code);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> register(String phone, String code) {
        return mHttpDataSource.register(phone, code);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUserNamePhone(String phone, String userName) {
        return mHttpDataSource.updateUserNamePhone(phone, userName);
    }

    @Override
    public Observable<BaseResponseBody<String>> deleteUserPhone(String phoneId) {
        // Takes a phoneId, not the phone number that the neighbouring calls use.
        return mHttpDataSource.deleteUserPhone(phoneId);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId) {
        return mHttpDataSource.queryPhoneBySysId(sysId);
    }

    @Override
    public Observable<BaseResponseBody<VersionInfo>> queryVersionPhone() {
        return mHttpDataSource.queryVersionPhone();
    }

    @Override
    public Observable<BaseResponseBody<VersionInfoNew>> queryAppVersion(int versionCode, int apiLevel) {
        // versionCode and apiLevel go on as ints, unchanged.
        return mHttpDataSource.queryAppVersion(versionCode, apiLevel);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> queryUserByPhone(String phone) {
        return mHttpDataSource.queryUserByPhone(phone);
    }

    @Override
    public Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoList() {
        // Has the same signature as queryAppLiveInfoListV1 below; the caller chooses which one to
        // use.
        return mHttpDataSource.queryAppLiveInfoList();
    }

    @Override
    public Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoListV1() {
        return mHttpDataSource.queryAppLiveInfoListV1();
    }

    @Override
    public Observable<BaseResponseBody<LiveModel>> userJoinAppLive(String sysId, String roomId, String passWord) {
        // sysId comes first, then roomId, as in userExitAppLive.
        return mHttpDataSource.userJoinAppLive(sysId, roomId, passWord);
    }

    @Override
    public Observable<BaseResponseBody<String>> userExitAppLive(String sysId, String roomId) {
        return mHttpDataSource.userExitAppLive(sysId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeetingQuick(String sysId, String timeZone, int meetingType) {
        // meetingType is an int here and in createMeetingTimer and callInviteUser.
        return mHttpDataSource.createMeetingQuick(sysId, timeZone, meetingType);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(int phoneId, String userName, String timeZone, String startTime, String exitTime, int meetingState, String meetingName, String waitingRoomType, String roomPassword) {
        // Unlike the other create calls, this one takes an int phoneId and a userName instead of a
        // sysId. All nine arguments go on in order.
        return mHttpDataSource.createMeeting(phoneId, userName, timeZone, startTime, exitTime, meetingState, meetingName, waitingRoomType, roomPassword);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeetingTimer(String sysId, String timeZone, int meetingType, String startTime, String exitTime, String waitingRoomType, String roomPassword, String meetingName) {
        // meetingName comes last here but seventh in createMeeting. Every argument is passed in
        // the order given.
        return mHttpDataSource.createMeetingTimer(sysId, timeZone, meetingType, startTime, exitTime, waitingRoomType, roomPassword, meetingName);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String roomId, String password, String sysId, String meetingName) {
        // joinMeetingV1 takes the first three of these without meetingName, in the same order.
        return mHttpDataSource.joinMeeting(roomId, password, sysId, meetingName);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeetingV1(String roomId, String passWord, String sysId) {
        return mHttpDataSource.joinMeetingV1(roomId, passWord, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoom(String meetingId, String sysId, String roomId) {
        // The order here is meetingId, sysId, roomId, but joinWaitingRoomV1 uses roomId,
        // meetingId, sysId. All are Strings, so a swap still compiles.
        return mHttpDataSource.joinWaitingRoom(meetingId, sysId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoomV1(String roomId, String meetingId, String sysId) {
        return mHttpDataSource.joinWaitingRoomV1(roomId, meetingId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> delWaitingRoomUser(String waitingRoomId, String sysId) {
        // Identified by waitingRoomId rather than by roomId or meetingId.
        return mHttpDataSource.delWaitingRoomUser(waitingRoomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitMeting(String sysId, String roomId) {
        // The order is sysId then roomId here, but roomId then sysId in exitMeetingV1. A swapped
        // call still compiles.
        return mHttpDataSource.exitMeting(sysId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitMeetingV1(String roomId, String sysId) {
        return mHttpDataSource.exitMeetingV1(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitWaitingRoomUser(String sysId, String roomId) {
        // Takes sysId then roomId, like exitMeting.
        return mHttpDataSource.exitWaitingRoomUser(sysId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String roomId) {
        // Takes only the roomId.
        return mHttpDataSource.openOrCloseWaitingRoom(roomId);
    }

    @Override
    public Observable<BaseResponseBody<List<MeetingUserBody>>> getMeetingUserList(String meetingId) {
        // Looked up by meetingId, as in queryWaitingRoomUserList, not by roomId.
        return mHttpDataSource.getMeetingUserList(meetingId);
    }

    @Override
    public Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(String meetingId) {
        return mHttpDataSource.queryWaitingRoomUserList(meetingId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String roomId, String hostSysId, String hostName, String sysId) {
        // hostSysId and sysId are separate arguments and go on in the order given.
        return mHttpDataSource.setHostNameAndSysId(roomId, hostSysId, hostName, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> addFeedback(String userName, int userTerrace, String phone, String content) {
        return mHttpDataSource.addFeedback(userName, userTerrace, phone, content);
    }

    @Override
    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId) {
        return mHttpDataSource.queryWinBySysId(sysId);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<CallInfoModel>>> queryCallLog(String sysId) {
        // The list comes back as an ArrayList, as in the two queryMeeting calls below.
        return mHttpDataSource.queryCallLog(sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> callHangup(String roomId, String sysId) {
        return mHttpDataSource.callHangup(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> requestSpeak(String roomId, String sysId) {
        // requestSpeak, consentSpeak and cancelSpeak share the (roomId, sysId) arguments and the
        // SysIdBean result.
        return mHttpDataSource.requestSpeak(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> consentSpeak(String roomId, String sysId) {
        return mHttpDataSource.consentSpeak(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> cancelSpeak(String roomId, String sysId) {
        return mHttpDataSource.cancelSpeak(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateMeeting(String roomId, int meetingState, String exitTime, String sysId) {
        // meetingState is an int and exitTime a String; both go on unchanged.
        return mHttpDataSource.updateMeeting(roomId, meetingState, exitTime, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> removeUser(String sysId, String roomId) {
        return mHttpDataSource.removeUser(sysId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingMissEdCallModel>> queryUserMgsState(String sysId) {
        return mHttpDataSource.queryUserMgsState(sysId);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String phone) {
        return mHttpDataSource.queryMeetingReserve(phone);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String phone) {
        return mHttpDataSource.queryMeetingByCreateTimePhone(phone);
    }

    @Override
    public Observable<BaseResponseBody<String>> callTimeOut(String roomId, String timeOutSysIdList) {
        // timeOutSysIdList is a single String built by the caller; it is passed on without
        // splitting.
        return mHttpDataSource.callTimeOut(roomId, timeOutSysIdList);
    }

    @Override
    public Observable<BaseResponseBody<String>> deleteMeeting(String meetingIds, String sysId) {
        // meetingIds is likewise one String, passed on as the caller built it.
        return mHttpDataSource.deleteMeeting(meetingIds, sysId);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String sysId) {
        return mHttpDataSource.queryBySysIdUser(sysId);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String sysId) {
        return mHttpDataSource.queryBySysIdWin(sysId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String hostSysId, int meetingType, String inviteSysIdList) {
        // inviteSysIdList is one String, like the list arguments above.
        return mHttpDataSource.callInviteUser(hostSysId, meetingType, inviteSysIdList);
    }

    @Override
    public Observable<BaseResponseBody<String>> uploadResult(MultipartBody multipartBody) {
        // The multipart body is built by the caller and passed on untouched, as in modifyAvatar.
        return mHttpDataSource.uploadResult(multipartBody);
    }

    @Override
    public Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody multipartBody) {
        return mHttpDataSource.modifyAvatar(multipartBody);
    }

    @Override
    public Observable<ResponseBody> download(String url) {
        // Returns the raw ResponseBody, not a BaseResponseBody, so the caller reads the stream and
        // closes it itself.
        return mHttpDataSource.download(url);
    }

    @Override
    public Observable<BaseResponseBody<LiveFinishInfoModel>> queryLiveFinishInfo(String roomId, String liveState) {
        // liveState is passed as a String.
        return mHttpDataSource.queryLiveFinishInfo(roomId, liveState);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String roomId) {
        return mHttpDataSource.queryHostName(roomId);
    }

    @Override
    public boolean getLoginState() {
        // From here on, each call goes straight to the local source and returns its value
        // directly, without an Observable.
        return mLocalDataSource.getLoginState();
    }

    @Override
    public void saveLoginState(boolean loginState) {
        mLocalDataSource.saveLoginState(loginState);
    }

    @Override
    public String getPhone() {
        return mLocalDataSource.getPhone();
    }

    @Override
    public void savePhone(String phone) {
        mLocalDataSource.savePhone(phone);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getSysId() {
        return mLocalDataSource.getSysId();
    }

    @Override
    public void saveSysId(String sysId) {
        mLocalDataSource.saveSysId(sysId);
    }

    @Override
    public UserBody getUser() {
        return mLocalDataSource.getUser();
    }

    @Override
    public void AddUser(UserBody user) {
        // Hands the whole UserBody to the local source; getUser returns what that source holds.
        mLocalDataSource.AddUser(user);
    }

    @Override
    public void updateDataAsync(String key, String message) {
        // Key-value calls pass their key unchanged. String values use updateDataAsync and
        // getStringData; booleans use savaBool and getBool.
        mLocalDataSource.updateDataAsync(key, message);
    }

    @Override
    public void savaBool(String key, boolean message) {
        mLocalDataSource.savaBool(key, message);
    }

    @Override
    public String getStringData(String key) {
        return mLocalDataSource.getStringData(key);
    }

    @Override
    public boolean getBool(String key) {
        return mLocalDataSource.getBool(key);
    }
}
