/*
 * Implements the HttpDataSource contract by forwarding each call to one shared
 * RemoteMeetingService and returning the Observable that the service gives back. It adds no
 * subscription, threading, result mapping or error handling of its own. A single process-wide
 * instance is created lazily by getInstance and dropped by destroyInstance, and the service passed
 * on the first call stays in use until then. Most methods pass their arguments straight through in
 * the same order. The password login, code login and registration calls also attach device
 * information from FacilityUtil, and registration adds a fixed integer argument.
 */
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

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Volatile is what makes the double-checked locking in getInstance sound: a thread that reads
     * a non-null value also sees the fully constructed object and its apiService field.
     */
    private static volatile HttpDataSourceImpl INSTANCE;
    /**
     * Set once by the constructor and never reassigned here, so every request from this instance
     * goes through the same service object.
     */
    private RemoteMeetingService apiService;

    /**
     * After the first call, the argument is ignored. For example, getInstance(a) followed by
     * getInstance(b) returns the instance wrapping a. The outer null check skips locking once the
     * instance exists. The inner check stops two threads that both saw null from each creating an
     * instance.
     */
    public static HttpDataSourceImpl getInstance(RemoteMeetingService apiService) {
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
     * The next getInstance call then builds a fresh instance around whatever service it is given.
     * Callers that already hold the old instance keep using it and its service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances can only come from getInstance.
     */
    private HttpDataSourceImpl(RemoteMeetingService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> login(String phone, String password) {
        // Device information is read from FacilityUtil at call time and sent as a third argument,
        // even though callers supply only phone and password.
        return apiService.loginByPassword(phone,password, FacilityUtil.getInfo());
    }

    /**
     * Unlike login, the device message comes from the caller rather than from FacilityUtil.
     */
    @Override
    public Observable<BaseResponseBody<UserBody>> autoLogin(String phone, String facilityMessage) {
        return apiService.autoLogin(phone,facilityMessage);
    }


    @Override
    public Observable<BaseResponseBody<UserBody>> register(String phone, String code) {
        // Besides the device information, a constant 2 is sent as the last argument, and callers
        // have no way to change it.
        return apiService.register(phone, code,FacilityUtil.getInfo(),2);
    }

    @Override
    public Observable<BaseResponseBody<String>> getCode(String phone,String region) {
        return apiService.getCode(phone,region);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUser(String userName, String password, String phone) {
        return apiService.updateUser(userName,password,phone);
    }

    @Override
    public Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody multipartBody) {
        return apiService.modifyAvatar(multipartBody);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> loginByCode(String phone, String code) {
        // Attaches the same FacilityUtil device information as login.
        return apiService.loginByCode(phone, code,FacilityUtil.getInfo());
    }

    @Override
    public Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String phone,String region) {
        return apiService.sendCodeBeforeLogin(phone,region);
    }

    @Override
    public Observable<BaseResponseBody<String>> updatePasswordPhone(String phone, String password) {
        return apiService.updatePasswordPhone(phone,password);
    }

    @Override
    public Observable<BaseResponseBody<String>> VerificationCode(String phone, String code) {
        return apiService.VerificationCode(phone,code);
    }

    @Override
    public Observable<BaseResponseBody<String>> addFeedback(String userName, int userTerrace,String phone, String content) {
        return apiService.addFeedback(userName,userTerrace,phone,content);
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
    public Observable<BaseResponseBody<String>> updateUserNamePhone(String phone, String userName) {
        return apiService.updateUserNamePhone(phone,userName);
    }

    /**
     * Forwards nine positional parameters in declared order. Several adjacent ones are Strings, so
     * a swap in either this signature or the service's would still compile and send values to the
     * wrong fields.
     */
    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(int phoneId,String userName,String timeZone,String startTime,String exitTime,int meetingState,String meetingName,String waitingRoomType,String roomPassword) {
        return apiService.createMeeting(phoneId,userName,timeZone,startTime,exitTime,meetingState,meetingName,waitingRoomType,roomPassword);
    }

    /**
     * The invited ids travel as one String rather than a collection, so the caller is responsible
     * for building its format.
     */
    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String hostSysId, int meetingType,String inviteSysIdList) {
        return apiService.callInviteUser(hostSysId,meetingType,inviteSysIdList);
    }

    @Override
    public Observable<BaseResponseBody<String>> callHangup(String roomId, String sysId) {
        return apiService.callHangup(roomId,sysId);
    }

    /**
     * As with callInviteUser, the timed-out ids are a single String formatted by the caller.
     */
    @Override
    public Observable<BaseResponseBody<String>> callTimeOut(String roomId, String timeOutSysIdList) {
        return apiService.callTimeOut(roomId,timeOutSysIdList);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String phone) {
        return apiService.queryMeetingReserve(phone);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String phone) {
        return apiService.queryMeetingByCreateTimePhone(phone);
    }

    @Override
    public Observable<BaseResponseBody<MeetingMissEdCallModel>> queryUserMgsState(String sysId) {
        return apiService.queryUserMgsState(sysId);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<CallInfoModel>>> queryCallLog(String sysId) {
        return apiService.queryCallLog(sysId);
    }

    /**
     * Several meeting ids are passed as one String, in the form the caller prepares.
     */
    @Override
    public Observable<BaseResponseBody<String>> deleteMeeting(String meetingIds, String sysId) {
        return apiService.deleteMeeting(meetingIds,sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> uploadResult(MultipartBody multipartBody) {
        return apiService.modifyAvatar(multipartBody);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String roomId, String password,String sysId,String meetingName) {
        return apiService.joinMeeting(roomId, password, sysId, meetingName);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateMeeting(String roomId, int meetingState, String exitTime, String sysId) {
        return apiService.updateMeeting(roomId,meetingState,exitTime,sysId);
    }

    /**
     * Takes sysId before roomId, the reverse of callHangup, so callers must follow each method's
     * own order.
     */
    @Override
    public Observable<BaseResponseBody<String>> removeUser(String sysId, String roomId) {
        return apiService.removeUser(sysId,roomId );
    }

    @Override
    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId) {
        return apiService.queryWinBySysId(sysId);
    }

    /**
     * Parameter order is sysId then roomId here, whereas exitMeetingV1 takes roomId first.
     */
    @Override
    public Observable<BaseResponseBody<String>> exitMeting(String sysId,  String roomId) {
        return apiService.exitMeting(sysId,roomId);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String sysId) {
        return apiService.queryBySysIdUser(sysId);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String sysId) {
        return apiService.queryBySysIdWin(sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String roomId) {
        return apiService.openOrCloseWaitingRoom(roomId);
    }

    @Override
    public Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(String meetingId) {
        return apiService.queryWaitingRoomUserList(meetingId);
    }

    @Override
    public Observable<BaseResponseBody<String>> delWaitingRoomUser(String waitingRoomId, String sysId) {
        return apiService.delWaitingRoomUser(waitingRoomId, sysId);
    }

    /**
     * The order is meetingId, sysId, roomId, which differs from joinWaitingRoomV1 even though both
     * take the same three values.
     */
    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoom(String meetingId, String sysId,String roomId) {
        return apiService.joinWaitingRoom(meetingId, sysId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitWaitingRoomUser(String sysId, String roomId) {
        return apiService.exitWaitingRoomUser( sysId,  roomId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String roomId, String hostSysId, String hostName, String sysId) {
        return apiService.setHostNameAndSysId(roomId, hostSysId, hostName, sysId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String roomId) {
        return apiService.queryHostName(roomId);
    }

    @Override
    public Observable<ResponseBody> download(String url) {
        // Returns the raw ResponseBody instead of a BaseResponseBody, so there is no wrapper to
        // unpack and the caller reads the body directly.
        return apiService.download(url);
    }

    @Override
    public Observable<BaseResponseBody<String>> deleteUserPhone(String phoneId) {
        return apiService.deleteUserPhone(phoneId);
    }

    @Override
    public Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoList() {
        return apiService.queryAppLiveInfoList();
    }

    @Override
    public Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoListV1() {
        // Has the same return type as queryAppLiveInfoList but calls a separate service method.
        // Switching between the two changes which request is sent.
        return apiService.queryAppLiveInfoListV1();
    }

    @Override
    public Observable<BaseResponseBody<LiveModel>> userJoinAppLive(String sysId, String roomId, String passWord) {
        return apiService.userJoinAppLive(sysId, roomId, passWord);
    }

    @Override
    public Observable<BaseResponseBody<String>> userExitAppLive(String sysId, String roomId) {
        return apiService.userExitAppLive(sysId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<LiveFinishInfoModel>> queryLiveFinishInfo(String roomId, String liveState) {
        // The service method has a different name from this one, queryFinishLiveInfo, but the
        // arguments keep the same order.
        return apiService.queryFinishLiveInfo(roomId, liveState);
    }

    @Override
    public Observable<BaseResponseBody<VersionInfoNew>> queryAppVersion(int versionCode, int apiLevel) {
        // Both values are passed as ints exactly as the caller supplies them. Nothing in this
        // class reads the running app's version.
        return apiService.queryAppVersion(versionCode, apiLevel);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeetingQuick(String sysId,String timeZone,int meetingType) {
        return apiService.createMeetingQuick(sysId,timeZone,meetingType);
    }

    /**
     * The parameter order differs from createMeeting: meetingName comes last here, and there is no
     * phoneId or userName. The arguments are forwarded in the order declared.
     */
    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeetingTimer(String sysId,
            String timeZone, int meetingType,
            String startTime, String exitTime,
            String waitingRoomType, String roomPassword,
            String meetingName) {
        return apiService.createMeetingTimer(sysId,timeZone,meetingType,startTime,exitTime,waitingRoomType,roomPassword,meetingName);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeetingV1(String roomId, String passWord, String sysId) {
        // Unlike joinMeeting, this call has no meetingName parameter.
        return apiService.joinMeetingV1(roomId, passWord, sysId);
    }

    @Override
    public Observable<BaseResponseBody<List<MeetingUserBody>>> getMeetingUserList(String meetingId) {
        return apiService.getMeetingUserList(meetingId);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> requestSpeak(String roomId, String sysId) {
        // The speak requests, like cancelSpeak and consentSpeak, return a SysIdBean rather than a
        // plain String, so callers unpack a typed result.
        return apiService.requestSpeak(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> cancelSpeak(String roomId, String sysId) {
        return apiService.cancelSpeak(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<SysIdBean>> consentSpeak(String roomId, String sysId) {
        return apiService.consentSpeak(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitMeetingV1(String roomId, String sysId) {
        // Takes roomId first, the reverse of exitMeting. Passing arguments in the older order
        // compiles but swaps the values.
        return apiService.exitMeetingV1(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoomV1(String roomId, String meetingId, String sysId) {
        // Expects roomId, meetingId, sysId, and forwards them unchanged in that order to the
        // service.
        return apiService.joinWaitingRoomV1(roomId, meetingId, sysId);
    }


}
