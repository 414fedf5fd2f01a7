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

/**
 * Every remote call returns an RxJava Observable. All responses except download are wrapped in
 * BaseResponseBody, so callers unwrap the payload from it.
 */
public interface HttpDataSource {
    Observable<BaseResponseBody<UserBody>> login(String phone, String password);

    Observable<BaseResponseBody<UserBody>> autoLogin(String sysId,String deviceId);

    Observable<BaseResponseBody<String>> getCode(String phone, String type);

    Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String phone,String type);

    Observable<BaseResponseBody<String>> VerificationCode(String phone, String code);

    Observable<BaseResponseBody<String>> updatePasswordPhone(String phone, String password);

    Observable<BaseResponseBody<String>> updateUser(String sysId,String phone, String userName);

    Observable<BaseResponseBody<UserBody>> loginByCode(String phone, String code);

    Observable<BaseResponseBody<UserBody>> register(String phone, String code);

    Observable<BaseResponseBody<String>> updateUserNamePhone(String phone, String userName);

    Observable<BaseResponseBody<String>> deleteUserPhone(String phone);

    Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId);

    Observable<BaseResponseBody<VersionInfo>> queryVersionPhone();

    /**
     * Platform and version code are passed as ints, while queryVersionPhone takes no arguments at
     * all.
     */
    Observable<BaseResponseBody<VersionInfoNew>> queryAppVersion(int platforms, int versionCodes);

    Observable<BaseResponseBody<UserBody>> queryUserByPhone(String phone);

    Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoList();

    Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoListV1();

    Observable<BaseResponseBody<LiveModel>> userJoinAppLive(String uniqueLiveCode, String hostName, String hostSysId);

    Observable<BaseResponseBody<String>> userExitAppLive(String liveId, String exitSysId);

    Observable<BaseResponseBody<MeetingInfoModel>> createMeetingQuick(String hostSysId, String hostName, int canWaitingRoom);

    /**
     * The argument order differs from createMeetingTimer: canWaitingRoom comes first, and the
     * title and password come before the dates. Several neighbouring parameters are Strings, so
     * swapped arguments still compile.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(int canWaitingRoom, String hostSysId, String hostName,
                                                                 String meetingTitle, String waitingRoomPassword, int groupId, String timeStamp,
                                                                 String startDate, String endDate);

    /**
     * There is no canWaitingRoom parameter here, and meetingTitle and waitingRoomPassword follow
     * the dates, unlike in createMeeting.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> createMeetingTimer(String hostSysId, String hostName,
                                                                      int groupId, String timeStamp, String startDate, String endDate, String meetingTitle, String waitingRoomPassword);

    /**
     * joinMeetingV1 takes the same arguments without phone.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String id, String waitingRoomPassword, String mqttClientId, String phone);

    Observable<BaseResponseBody<MeetingInfoModel>> joinMeetingV1(String id, String waitingRoomPassword, String mqttClientId);

    Observable<BaseResponseBody<String>> joinWaitingRoom(String id, String waitingRoomPassword, String mqttClientId);

    Observable<BaseResponseBody<String>> joinWaitingRoomV1(String id, String waitingRoomPassword, String mqttClientId);

    Observable<BaseResponseBody<String>> delWaitingRoomUser(String id, String userId);

    /**
     * This has the same signature as exitMeetingV1, so the two can be told apart only by name.
     */
    Observable<BaseResponseBody<String>> exitMeting(String id, String leaverId);

    Observable<BaseResponseBody<String>> exitMeetingV1(String id, String leaverId);

    Observable<BaseResponseBody<String>> exitWaitingRoomUser(String id, String leaverId);

    Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String meetingId);

    Observable<BaseResponseBody<List<MeetingUserBody>>> getMeetingUserList(String id);

    Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(String id);

    /**
     * hostName comes before hostSysId, the reverse of createMeetingQuick and createMeetingTimer.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String hostName, String hostSysId,
                                                                       String sdkAppId, String meetingId);

    Observable<BaseResponseBody<String>> addFeedback(String sysId,int problemType,String problemDesc,String phone);

    Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId);

    /**
     * This returns ArrayList rather than List, as do queryMeetingReserve and
     * queryMeetingByCreateTimePhone.
     */
    Observable<BaseResponseBody<ArrayList<CallInfoModel>>> queryCallLog(String sysId);

    Observable<BaseResponseBody<String>> callHangup(String sysId, String meetingCode);

    /**
     * requestSpeak, consentSpeak and cancelSpeak share one signature, userId then meetingCode, and
     * all return a SysIdBean.
     */
    Observable<BaseResponseBody<SysIdBean>> requestSpeak(String userId, String meetingCode);

    Observable<BaseResponseBody<SysIdBean>> consentSpeak(String userId, String meetingCode);

    Observable<BaseResponseBody<SysIdBean>> cancelSpeak(String userId, String meetingCode);

    Observable<BaseResponseBody<String>> updateMeeting(String meetingCode, int groupId, String password, String topic);

    Observable<BaseResponseBody<String>> removeUser(String userId, String meetingCode);

    Observable<BaseResponseBody<MeetingMissEdCallModel>> queryUserMgsState(String sysId);

    Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String sysId);

    Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String sysId);

    Observable<BaseResponseBody<String>> callTimeOut(String sysId, String meetingCode);

    Observable<BaseResponseBody<String>> deleteMeeting(String sysId, String meetingCode);

    Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String sysId);

    Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String sysId);

    Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String sysId, int fdMobile, String phone);

    /**
     * The caller builds the whole multipart body, including every part and its content type.
     */
    Observable<BaseResponseBody<String>> uploadResult(MultipartBody body);

    Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody body);

    /**
     * This returns the raw OkHttp ResponseBody, not a BaseResponseBody, and whoever reads it must
     * close it to release the connection.
     */
    Observable<ResponseBody> download(String url);

    Observable<BaseResponseBody<LiveFinishInfoModel>> queryLiveFinishInfo(String liveRoom, String sysId);

    Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String meetingCode);
}
