package com.ralvanix.meeting.model.api;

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
import com.ralvanix.meeting.utils.FacilityUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Thin adapter over RemoteMeetingService: every method forwards its arguments and returns the
 * service's Observable unchanged. No threading, retry or error mapping is added here, so callers
 * handle all of that themselves.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * volatile makes a fully constructed instance visible to other threads once it is assigned.
     * Without it, the unlocked read in getInstance could see a half-built object.
     */
    private static volatile HttpDataSourceImpl INSTANCE;
    private RemoteMeetingService apiService;

    /**
     * The apiService argument is used only when the instance is first created. Later calls return
     * the existing instance and ignore the service they pass, even if it is a different one.
     */
    public static HttpDataSourceImpl getInstance(RemoteMeetingService apiService) {
        // The outer check skips the lock once an instance exists. The inner check stops two
        // threads that both passed the outer check from each building their own instance.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance call builds a new instance around the service it is given.
     * References already handed out keep pointing at the old instance and its old service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpDataSourceImpl(RemoteMeetingService apiService) {
        this.apiService = apiService;
    }

    /**
     * The password login also sends the device info from FacilityUtil.getInfo(), read fresh on
     * every call.
     */
    @Override
    public Observable<BaseResponseBody<UserBody>> login(String phone, String password) {
        return apiService.loginByPassword(phone,password, FacilityUtil.getInfo());
    }

    /**
     * Unlike login, register and loginByCode, this method does not add device info itself. The
     * caller must supply it in facilityMessage.
     */
    @Override
    public Observable<BaseResponseBody<UserBody>> autoLogin(String sysId, String facilityMessage) {
        return apiService.autoLogin(sysId,facilityMessage);
    }


    /**
     * Sends FacilityUtil.getInfo() like the other logins, plus a fixed trailing 2 that callers
     * cannot change.
     */
    @Override
    public Observable<BaseResponseBody<UserBody>> register(String phone, String code) {
        return apiService.register(phone, code,FacilityUtil.getInfo(),2);
    }

    @Override
    public Observable<BaseResponseBody<String>> getCode(String phone,String sysId) {
        return apiService.getCode(phone,sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUser(String id, String iconUrl, String userName) {
        return apiService.updateUser(id,iconUrl,userName);
    }

    @Override
    public Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody multipartBody) {
        return apiService.modifyAvatar(multipartBody);
    }

    /**
     * Same device info as the password login, so both login paths report the device the same way.
     */
    @Override
    public Observable<BaseResponseBody<UserBody>> loginByCode(String phone, String code) {
        return apiService.loginByCode(phone, code,FacilityUtil.getInfo());
    }

    @Override
    public Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String phone,String sysId) {
        return apiService.sendCodeBeforeLogin(phone,sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> updatePasswordPhone(String phone, String code) {
        return apiService.updatePasswordPhone(phone,code);
    }

    @Override
    public Observable<BaseResponseBody<String>> VerificationCode(String phone, String code) {
        return apiService.VerificationCode(phone,code);
    }

    @Override
    public Observable<BaseResponseBody<String>> addFeedback(String sysId, int userTerrace,String title, String message) {
        return apiService.addFeedback(sysId,userTerrace,title,message);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId) {
        return apiService.queryPhoneBySysId(sysId);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> queryUserByPhone(String phone) {
        return apiService.queryUserByPhone(phone);
    }

    @Override
    public Observable<BaseResponseBody<VersionInfo>> queryVersionPhone() {
        return apiService.queryVersionPhone();
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUserNamePhone(String userSysId, String userSysName) {
        return apiService.updateUserNamePhone(userSysId,userSysName);
    }

    /**
     * Arguments are passed to the service in exactly this order. Keep the two parameter lists
     * aligned when adding or reordering fields.
     */
    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(int phoneId,String loginSysId,String timeZone,String startTime,String exitTime,int meetingType,String meetingName,String waitingRoomType,String roomPassword) {
        return apiService.createMeeting(phoneId,loginSysId,timeZone,startTime,exitTime,meetingType,meetingName,waitingRoomType,roomPassword);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String meetingId, int meetingType,String conferenceNumbers) {
        return apiService.callInviteUser(meetingId,meetingType,conferenceNumbers);
    }

    @Override
    public Observable<BaseResponseBody<String>> callHangup(String meetingId, String loginSysId) {
        return apiService.callHangup(meetingId,loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> callTimeOut(String meetingId, String refuseInput) {
        return apiService.callTimeOut(meetingId,refuseInput);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String loginSysId) {
        return apiService.queryMeetingReserve(loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String loginSysId) {
        return apiService.queryMeetingByCreateTimePhone(loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingMissEdCallModel>> queryUserMgsState(String loginSysId) {
        return apiService.queryUserMgsState(loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<CallInfoModel>>> queryCallLog(String loginSysId) {
        return apiService.queryCallLog(loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> deleteMeeting(String meetingId, String loginSysId) {
        return apiService.deleteMeeting(meetingId,loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> uploadResult(MultipartBody multipartBody) {
        return apiService.modifyAvatar(multipartBody);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String meetingId, String loginSysId,String loginSysName,String microphone) {
        return apiService.joinMeeting(meetingId, loginSysId, loginSysName, microphone);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateMeeting(String meetingId, int meetingType, String exitTime, String loginSysId) {
        return apiService.updateMeeting(meetingId,meetingType,exitTime,loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> removeUser(String usreSysId, String loginSysId) {
        return apiService.removeUser(usreSysId,loginSysId );
    }

    @Override
    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String loginSysId) {
        return apiService.queryWinBySysId(loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitMeting(String hostSysId,  String loginSysId) {
        return apiService.exitMeting(hostSysId,loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String phoneName) {
        return apiService.queryBySysIdUser(phoneName);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String sysId) {
        return apiService.queryBySysIdWin(sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String meetingId) {
        return apiService.openOrCloseWaitingRoom(meetingId);
    }

    @Override
    public Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(String loginSysId) {
        return apiService.queryWaitingRoomUserList(loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> delWaitingRoomUser(String waitingRoomId, String loginSysId) {
        return apiService.delWaitingRoomUser(waitingRoomId, loginSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoom(String loginSysId, String loginSysName,String meetingId) {
        return apiService.joinWaitingRoom(loginSysId, loginSysName, meetingId);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitWaitingRoomUser(String loginSysId, String waitingRoomId) {
        return apiService.exitWaitingRoomUser( loginSysId,  waitingRoomId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String meetingId, String password, String hostSysId, String hostName) {
        return apiService.setHostNameAndSysId(meetingId, password, hostSysId, hostName);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String meetingId) {
        return apiService.queryHostName(meetingId);
    }

    /**
     * This is the only method that returns a bare ResponseBody instead of a BaseResponseBody
     * envelope. Callers must read the bytes themselves and close the body.
     */
    @Override
    public Observable<ResponseBody> download(String url) {
        return apiService.download(url);
    }

    @Override
    public Observable<BaseResponseBody<String>> deleteUserPhone(String sysId) {
        return apiService.deleteUserPhone(sysId);
    }

    @Override
    public Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoList() {
        return apiService.queryAppLiveInfoList();
    }

    @Override
    public Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoListV1() {
        return apiService.queryAppLiveInfoListV1();
    }

    @Override
    public Observable<BaseResponseBody<LiveModel>> userJoinAppLive(String loginSysId, String loginSysName, String liveSysId) {
        return apiService.userJoinAppLive(loginSysId, loginSysName, liveSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> userExitAppLive(String loginSysId, String liveSysId) {
        return apiService.userExitAppLive(loginSysId, liveSysId);
    }

    /**
     * The service-side method is named queryFinishLiveInfo; the word order differs from this
     * interface method.
     */
    @Override
    public Observable<BaseResponseBody<LiveFinishInfoModel>> queryLiveFinishInfo(String loginSysId, String liveSysId) {
        return apiService.queryFinishLiveInfo(loginSysId, liveSysId);
    }

    @Override
    public Observable<BaseResponseBody<VersionInfoNew>> queryAppVersion(int currentVersionCode, int phoneId) {
        return apiService.queryAppVersion(currentVersionCode, phoneId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeetingQuick(String loginSysId,String timeZone,int meetingType) {
        return apiService.createMeetingQuick(loginSysId,timeZone,meetingType);
    }

    /**
     * The parameter order differs from createMeeting: here meetingName comes last and there is no
     * phoneId. Check positions when switching between the two calls.
     */
    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeetingTimer(String loginSysId,
            String timeZone, int meetingCreateType,
            String startTime, String exitTime,
            String waitingRoomType, String waitingRoomPassword,
            String meetingName) {
        return apiService.createMeetingTimer(loginSysId,timeZone,meetingCreateType,startTime,exitTime,waitingRoomType,waitingRoomPassword,meetingName);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeetingV1(String loginSysId, String loginSysName, String meetingId) {
        return apiService.joinMeetingV1(loginSysId, loginSysName, meetingId);
    }

    @Override
    public Observable<BaseResponseBody<List<MeetingUserBody>>> getMeetingUserList(String meetingId) {
        return apiService.getMeetingUserList(meetingId);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> requestSpeak(String meetingSysId, String userSysid) {
        return apiService.requestSpeak(meetingSysId, userSysid);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> cancelSpeak(String meetingSysId, String userSysid) {
        return apiService.cancelSpeak(meetingSysId, userSysid);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> consentSpeak(String meetingSysId, String userSysid) {
        return apiService.consentSpeak(meetingSysId, userSysid);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitMeetingV1(String meetingSysId, String userSysid) {
        return apiService.exitMeetingV1(meetingSysId, userSysid);
    }

    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoomV1(String waitSysId, String loginSysName, String meetingId) {
        return apiService.joinWaitingRoomV1(waitSysId, loginSysName, meetingId);
    }


}
