/*
 * Declares the app's remote calls for login and accounts, app versions, live rooms, meetings,
 * waiting rooms, speaking requests, call logs, address books, feedback and file transfer as one
 * interface. Every method returns an RxJava Observable. All but download wrap the payload in
 * BaseResponseBody, while download yields the raw ResponseBody. Most identifiers, such as sysId,
 * roomId and meetingId, are plain Strings, and related methods often take them in different
 * orders, so only the caller keeps arguments in their right places.
 */
package com.ralvanix.meeting.model.source;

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

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface HttpDataSource {
    /**
     * login takes a password, while loginByCode and register take a verification code; all three
     * return a UserBody.
     */
    Observable<BaseResponseBody<UserBody>> login(String phone, String password);

    Observable<BaseResponseBody<UserBody>> autoLogin(String phone,String facilityMessage);

    /**
     * getCode and sendCodeBeforeLogin share the phone-then-region signature and both return only a
     * String payload.
     */
    Observable<BaseResponseBody<String>> getCode(String phone, String region);

    Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String phone,String region);

    /**
     * VerificationCode takes the same two arguments as loginByCode but returns a String, so no
     * UserBody comes back from it.
     */
    Observable<BaseResponseBody<String>> VerificationCode(String phone, String code);

    Observable<BaseResponseBody<String>> updatePasswordPhone(String phone, String password);

    /**
     * updateUser orders its arguments userName, password, phone, while updatePasswordPhone and
     * updateUserNamePhone put phone first.
     */
    Observable<BaseResponseBody<String>> updateUser(String userName,String password, String phone);

    Observable<BaseResponseBody<UserBody>> loginByCode(String phone, String code);

    Observable<BaseResponseBody<UserBody>> register(String phone, String code);

    Observable<BaseResponseBody<String>> updateUserNamePhone(String phone, String userName);

    /**
     * phoneId is a String here but an int in createMeeting, so callers convert between the two.
     */
    Observable<BaseResponseBody<String>> deleteUserPhone(String phoneId);

    Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId);

    Observable<BaseResponseBody<VersionInfo>> queryVersionPhone();

    /**
     * The version code and API level are passed as ints, while queryVersionPhone takes no
     * arguments at all.
     */
    Observable<BaseResponseBody<VersionInfoNew>> queryAppVersion(int versionCode, int apiLevel);

    Observable<BaseResponseBody<UserBody>> queryUserByPhone(String phone);

    /**
     * The V1 variant has the same empty signature and return type, so only the method name selects
     * between them.
     */
    Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoList();

    Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoListV1();

    /**
     * Joining a live room takes a password and returns a LiveModel, while userExitAppLive takes
     * only sysId and roomId and returns a String.
     */
    Observable<BaseResponseBody<LiveModel>> userJoinAppLive(String sysId, String roomId, String passWord);

    Observable<BaseResponseBody<String>> userExitAppLive(String sysId, String roomId);

    /**
     * meetingType is an int here and in createMeetingTimer and callInviteUser, while createMeeting
     * takes an int meetingState instead.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> createMeetingQuick(String sysId, String timeZone, int meetingType);

    /**
     * The argument order differs from createMeetingTimer: phoneId and userName come first, and
     * meetingName comes before the waiting-room type and password. Several neighbouring parameters
     * are Strings, so swapped arguments still compile.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(int phoneId, String userName, String timeZone,
                                                                 String startTime, String exitTime, int meetingState, String meetingName,
                                                                 String waitingRoomType, String roomPassword);

    /**
     * There is no phoneId parameter here, and meetingName comes last, unlike in createMeeting.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> createMeetingTimer(String sysId, String timeZone,
                                                                      int meetingType, String startTime, String exitTime, String waitingRoomType, String roomPassword, String meetingName);

    /**
     * joinMeetingV1 takes the same arguments without meetingName.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String roomId, String password, String sysId, String meetingName);

    Observable<BaseResponseBody<MeetingInfoModel>> joinMeetingV1(String roomId, String passWord, String sysId);

    /**
     * joinWaitingRoom orders its ids meetingId, sysId, roomId, but joinWaitingRoomV1 orders them
     * roomId, meetingId, sysId; all are Strings, so a mix-up still compiles.
     */
    Observable<BaseResponseBody<String>> joinWaitingRoom(String meetingId, String sysId, String roomId);

    Observable<BaseResponseBody<String>> joinWaitingRoomV1(String roomId, String meetingId, String sysId);

    Observable<BaseResponseBody<String>> delWaitingRoomUser(String waitingRoomId, String sysId);

    /**
     * exitMeting takes sysId then roomId, exitMeetingV1 takes roomId then sysId, and
     * exitWaitingRoomUser follows the first order.
     */
    Observable<BaseResponseBody<String>> exitMeting(String sysId, String roomId);

    Observable<BaseResponseBody<String>> exitMeetingV1(String roomId, String sysId);

    Observable<BaseResponseBody<String>> exitWaitingRoomUser(String sysId, String roomId);

    /**
     * Only roomId is passed, so the call itself carries no open or closed flag.
     */
    Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String roomId);

    Observable<BaseResponseBody<List<MeetingUserBody>>> getMeetingUserList(String meetingId);

    Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(String meetingId);

    /**
     * hostSysId and sysId are both Strings, so swapping the host's id and the other id compiles
     * without error.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String roomId, String hostSysId,
                                                                       String hostName, String sysId);

    Observable<BaseResponseBody<String>> addFeedback(String userName,int userTerrace,String phone,String content);

    Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId);

    /**
     * queryCallLog returns an ArrayList, as do queryMeetingReserve and
     * queryMeetingByCreateTimePhone, while the live and member lists are typed as List.
     */
    Observable<BaseResponseBody<ArrayList<CallInfoModel>>> queryCallLog(String sysId);

    /**
     * callHangup takes roomId then sysId, whereas removeUser takes sysId then roomId.
     */
    Observable<BaseResponseBody<String>> callHangup(String roomId, String sysId);

    /**
     * requestSpeak, consentSpeak and cancelSpeak share one signature, roomId then sysId, and
     * all return a SysIdBean.
     */
    Observable<BaseResponseBody<SysIdBean>> requestSpeak(String roomId, String sysId);

    Observable<BaseResponseBody<SysIdBean>> consentSpeak(String roomId, String sysId);

    Observable<BaseResponseBody<SysIdBean>> cancelSpeak(String roomId, String sysId);

    Observable<BaseResponseBody<String>> updateMeeting(String roomId, int meetingState, String exitTime, String sysId);

    Observable<BaseResponseBody<String>> removeUser(String sysId, String roomId);

    Observable<BaseResponseBody<MeetingMissEdCallModel>> queryUserMgsState(String sysId);

    Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String phone);

    Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String phone);

    /**
     * timeOutSysIdList is one String, not a collection, as are deleteMeeting's meetingIds and
     * callInviteUser's inviteSysIdList, so callers encode several ids themselves.
     */
    Observable<BaseResponseBody<String>> callTimeOut(String roomId, String timeOutSysIdList);

    Observable<BaseResponseBody<String>> deleteMeeting(String meetingIds, String sysId);

    Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String sysId);

    Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String sysId);

    Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String hostSysId, int meetingType, String inviteSysIdList);

    /**
     * uploadResult and modifyAvatar take a prebuilt MultipartBody, so the caller assembles the
     * parts and their names.
     */
    Observable<BaseResponseBody<String>> uploadResult(MultipartBody multipartBody);

    Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody multipartBody);

    /**
     * download is the only call without the BaseResponseBody envelope; the caller reads the raw
     * OkHttp ResponseBody and must close it.
     */
    Observable<ResponseBody> download(String url);

    /**
     * liveState is passed as a String here, unlike the int meetingState used by the meeting calls.
     */
    Observable<BaseResponseBody<LiveFinishInfoModel>> queryLiveFinishInfo(String roomId, String liveState);

    Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String roomId);
}
