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

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 远程服务使用的Api.
 *
 */
public interface RemoteMeetingService {

    /**
     * 密码登录接口.
     *
     * @param phone           用户名
     * @param password        密码
     * @param facilityMessage 设备唯一标识码
     * @return Observable
     */
    @FormUrlEncoded
    @POST("loginUserPhone.html")
    Observable<BaseResponseBody<UserBody>> loginByPassword(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("facilityMessage") String facilityMessage);

    /**
     * 短信验证码登录接口.
     *
     * @param phone           用户名
     * @param code            短信验证码
     * @param facilityMessage 设备唯一标识码
     * @return Observable
     */
    @FormUrlEncoded
    @POST("loginUserPhoneSm.html")
    Observable<BaseResponseBody<UserBody>> loginByCode(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("facilityMessage") String facilityMessage);

    /**
     * 登录前获取短信验证码.
     *
     * @param phone  手机号
     * @param region 国家/地区
     * @return 返回
     */
    @FormUrlEncoded
    @POST("loginUserSM.html")
    Observable<BaseResponseBody<String>> sendCodeBeforeLogin(
            @Field("phone") String phone,
            @Field("region") String region);

    /**
     * 自动登录.
     *
     * @param phone           用户名
     * @param facilityMessage 设备唯一标识码
     * @return 返回
     */
    @FormUrlEncoded
    @POST("login.html")
    Observable<BaseResponseBody<UserBody>> autoLogin(
            @Field("phone") String phone,
            @Field("facilityMessage") String facilityMessage);

    /**
     * 注册API.
     * 注册需要两个步骤，一个获取验证码，一个注册
     *
     * @param phone           用户名
     * @param code            短信验证码
     * @param facilityMessage 设备唯一标识码
     * @param terminalDevice  设备类型
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("addUserPhone.html")
    Observable<BaseResponseBody<UserBody>> register(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("facilityMessage") String facilityMessage,
            @Field("terminalDevice") int terminalDevice);

    /**
     * 注册时获取短信验证码.
     *
     * @param phone  号码
     * @param region 国家/地区
     * @return 返回
     */
    @FormUrlEncoded
    @POST("addUserSM.html")
    Observable<BaseResponseBody<String>> getCode(
            @Field("phone") String phone,
            @Field("region") String region
    );

    /**
     * 验证短信验证码接口.
     *
     * @param phone 手机号
     * @param code  验证码
     * @return 返回
     */
    @FormUrlEncoded
    @POST("VerificationCode.html")
    Observable<BaseResponseBody<String>> VerificationCode(
            @Field("phone") String phone,
            @Field("Code") String code
    );

    /**
     * 忘记密码接口.
     *
     * @param phone    手机号
     * @param password 密码
     * @return 返回
     */
    @FormUrlEncoded
    @POST("updatePasswordPhone.html")
    Observable<BaseResponseBody<String>> updatePasswordPhone(
            @Field("phone") String phone,
            @Field("password") String password
    );

    /**
     * 会议记录接口.
     *
     * @return 返回
     */
    @POST("queryMeetingByCreateTime.html")
    Observable<BaseResponseBody<String>> queryMeetingByCreateTime();

    /**
     * queryMeetingReserve.
     * 会议预约列表查询
     *
     * @param phone 手机号
     * @return 返回
     */
    @FormUrlEncoded
    @POST("queryMeetingReserve.html")
    Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(
            @Field("phone") String phone
    );

    /**
     * 创建预约会议.
     * 预约创建会议时使用
     *
     * @param phoneId         音视频设备Id
     * @param userName        用户名称
     * @param timeZone        时区
     * @param startTime       预约开始时间
     * @param exitTime        预约结束时间
     * @param meetingState    会议状态
     * @param meetingName     会议名称
     * @param waitingRoomType 预约会议等候室状态
     * @param roomPassword    会议密码
     * @return 返回
     */
    @FormUrlEncoded
    @POST("addPhoneMeeting.html")
    Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(
            @Field("phoneId") int phoneId,
            @Field("userName") String userName,
            @Field("timeZone") String timeZone,
            @Field("startTime") String startTime,
            @Field("exitTime") String exitTime,
            @Field("meetingState") int meetingState,
            @Field("meetingName") String meetingName,
            @Field("waitingRoomType") String waitingRoomType,
            @Field("roomPassword") String roomPassword
    );

    /**
     * 会议收藏管理.
     *
     * @param phone 手机号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryMeetingByCreateTimePhone.html")
    Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(
            @Field("phone") String phone
    );

    /**
     * 发起呼叫.
     *
     * @param hostSysId       创建会议用户sysId
     * @param meetingType     会议设备类型
     * @param inviteSysIdList 受邀用户设备sysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("callInviteUser.html")
    Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(
            @Field("hostSysId") String hostSysId,
            @Field("meetingType") int meetingType,
            @Field("inviteSysIdList") String inviteSysIdList
    );

    /**
     * 添加反馈
     *
     * @param userName       用户名称
     * @param userTerrace    用户终端
     * @param phone          用户手机号
     * @param content        反馈描述
     * @return 返回
     */
    @FormUrlEncoded
    @POST("addFeedback.html")
    Observable<BaseResponseBody<String>> addFeedback(
            @Field("userName") String userName,
            @Field("userTerrace") int userTerrace,
            @Field("phone") String phone,
            @Field("content") String content
    );

    /**
     * 通话记录.
     *
     * @param sysId sysId
     * @return ArrayList
     */
    @FormUrlEncoded
    @POST("queryCallLog.html")
    Observable<BaseResponseBody<ArrayList<CallInfoModel>>> queryCallLog(
            @Field("sysId") String sysId
    );

    /**
     * 忙线操作.
     * 服务器会返回原因，并处理服务端相关信息
     *
     * @param roomId    房间Id
     * @param sysId     忙线用户或取消用户设备SysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("callHangup.html")
    Observable<BaseResponseBody<String>> callHangup(@Field("roomId") String roomId, @Field("sysId") String sysId);

    /**
     * 取消操作.
     *
     * @param roomId 房间Id
     * @param timeOutSysIdList 取消设备Id
     * @return Observable
     */
    @FormUrlEncoded
    @POST("callTimeOut.html")
    Observable<BaseResponseBody<String>> callTimeOut(@Field("roomId") String roomId, @Field("timeOutSysIdList") String timeOutSysIdList);
    /*--------------------------------------------------删除会议界面--------------------------------------------------*/

    /**
     * 删除会议.
     *
     * @param meetingIds 删除会议的Id集合
     * @param sysId      用户Id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("delMeetingList.html")
    Observable<BaseResponseBody<String>> deleteMeeting(@Field("meetingIds") String meetingIds, @Field("sysId") String sysId);

    /**
     * 查询会议参加成员
     *
     * @param meetingId 会议Id
     * @return Observable
     */
    @GET("getMeetingUserList")
    Observable<BaseResponseBody<List<MeetingUserBody>>> getMeetingUserList(
            @Query("meetingId") String meetingId
    );

    /**
     * 获取APP直播列表
     *
     * @return Observable
     */
    @POST("queryAppLiveInfoList.html")
    Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoList();

    @POST("queryAppLiveInfoListV1.html")
    Observable<BaseResponseBody<List<LiveListInfoModel>>> queryAppLiveInfoListV1();

    /**
     * 修改头像
     *
     * @param multipartBody 图片文件
     * @return Observable
     */
    @POST("uploadResult.html")
    Observable<BaseResponseBody<String>> modifyAvatar(
            @Body MultipartBody multipartBody
    );

    /**
     * 获取App最新版本
     *
     * @return Observable
     */
    @POST("queryVersionPhone.html")
    Observable<BaseResponseBody<VersionInfo>> queryVersionPhone();

    /**
     * 获取App最新版本
     *
     * @param versionCode 当前版本号
     * @param apiLevel    apiLevel=23是安卓6.0
     * @return Observable
     */
    @GET("queryAppVersion")
    Observable<BaseResponseBody<VersionInfoNew>> queryAppVersion(
            @Query("versionCode") int versionCode,
            @Query("apiLevel") int apiLevel
    );

    /**
     * 判断用户消息栏信息
     *
     * @param sysId 用户sysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryUserMgsState.html")
    Observable<BaseResponseBody<MeetingMissEdCallModel>>
    queryUserMgsState(@Field("sysId") String sysId);

    /**
     * 删除PhoneId
     *
     * @param phoneId phoneId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("deleteUserPhone.html")
    Observable<BaseResponseBody<String>>
    deleteUserPhone(@Field("phoneId") String phoneId);

    /**
     * 更改绑定手机号
     *
     * @param userName 用户名
     * @param password 密码
     * @param phone    手机号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("updateUserPhone.html")
    Observable<BaseResponseBody<String>>
    updateUser(@Field("userName") String userName,
               @Field("password") String password,
               @Field("phone") String phone);

    /**
     * 修改用户名
     *
     * @param phone    手机号
     * @param userName 用户名
     * @return Observable
     */
    @FormUrlEncoded
    @POST("updateUserNamePhone.html")
    Observable<BaseResponseBody<String>>
    updateUserNamePhone(@Field("phone") String phone,
                        @Field("userName") String userName);

    /**
     * 查询对讲机用户登录信息
     *
     * @param sysId 用户sysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryPhoneBySysId.html")
    Observable<BaseResponseBody<UserBody>>
    queryPhoneBySysId(@Field("sysId") String sysId);

    /**
     * 根据手机号查询用户
     *
     * @param phone 手机号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryUserByPhone.html")
    Observable<BaseResponseBody<UserBody>>
    queryUserByPhone(@Field("phone") String phone);


    /*==============================================会议中调用==============================================*/

    /**
     * 退出会议
     *
     * @param sysId  退出成员的系统表示符 不传值结束会议
     * @param roomId 会议编号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("exitMeting.html")
    Observable<BaseResponseBody<String>>
    exitMeting(@Field("sysId") String sysId,
               @Field("roomId") String roomId);

    /**
     * 更新会议
     *
     * @param roomId       会议编号
     * @param meetingState 会议状态
     * @param exitTime     结束时间
     * @param sysId        系统标识符
     * @return Observable
     */
    @FormUrlEncoded
    @POST("updateMeeting.html")
    Observable<BaseResponseBody<String>>
    updateMeeting(@Field("roomId") String roomId,
                  @Field("meetingState") int meetingState,
                  @Field("exitTime") String exitTime,
                  @Field("sysId") String sysId);

    /**
     * 加入直播
     *
     * @param sysId    系统标识符
     * @param roomId   会议编号
     * @param passWord 密码
     * @return Observable
     */
    @FormUrlEncoded
    @POST("userJoinAppLiveV1.html")
    Observable<BaseResponseBody<LiveModel>> userJoinAppLive(
            @Field("sysId") String sysId,
            @Field("roomId") String roomId,
            @Field("passWord") String passWord
    );

    /**
     * 退出直播
     *
     * @param sysId  系统标识符
     * @param roomId 会议编号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("userExitAppLive.html")
    Observable<BaseResponseBody<String>> userExitAppLive(
            @Field("sysId") String sysId,
            @Field("roomId") String roomId
    );

    /**
     * 设置主持人
     *
     * @param roomId    会议编号
     * @param hostSysId 主持人sysId
     * @param hostName  主持人名字
     * @param sysId     系统标识符
     * @return Observable
     */
    @FormUrlEncoded
    @POST("setHostNameAndSysId.html")
    Observable<BaseResponseBody<MeetingInfoModel>>
    setHostNameAndSysId(@Field("roomId") String roomId,
                        @Field("hostSysId") String hostSysId,
                        @Field("hostName") String hostName,
                        @Field("sysId") String sysId);

    /**
     * 统一退出会议
     *
     * @param sysId  系统标识符(用户名)
     * @param roomId 会议编号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("exitMeetingV1")
    Observable<BaseResponseBody<String>>
    exitMeetingV1(@Field("roomId") String roomId,
                  @Field("sysId") String sysId);

    /**
     * 加入会议
     *
     * @param sysId    系统标识符
     * @param roomId   会议编号
     * @param passWord 密码
     * @return Observable
     */
    @FormUrlEncoded
    @POST("joinMeetingV1")
    Observable<BaseResponseBody<MeetingInfoModel>>
    joinMeetingV1(@Field("roomId") String roomId,
                  @Field("passWord") String passWord,
                  @Field("sysId") String sysId);

    /**
     * 开启关闭会议等候室
     *
     * @param roomId 会议编号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("openOrCloseWaitingRoom.html")
    Observable<BaseResponseBody<String>>
    openOrCloseWaitingRoom(@Field("roomId") String roomId);

    /**
     * 加入等候室会议
     *
     * @param meetingId 会议Id
     * @param sysId     系统标识符
     * @param roomId    会议编号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("joinWaitingRoom.html")
    Observable<BaseResponseBody<String>>
    joinWaitingRoom(@Field("meetingId") String meetingId,
                    @Field("sysId") String sysId,
                    @Field("roomId") String roomId);

    /**
     * 加入等候室会议
     *
     * @param meetingId 会议编号
     * @param sysId     系统标识符
     * @param roomId    会议编号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("joinWaitingRoomV1")
    Observable<BaseResponseBody<String>>
    joinWaitingRoomV1(@Field("roomId") String roomId,
                      @Field("meetingId") String meetingId,
                      @Field("sysId") String sysId);

    /**
     * 等候室 根据等候室id取消会议成员进入
     *
     * @param waitingRoomId    等候室Id
     * @param sysId  会议成员sysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("delWaitingRoomUser.html")
    Observable<BaseResponseBody<String>>
    delWaitingRoomUser(@Field("waitingRoomId") String waitingRoomId,
                       @Field("sysId") String sysId);
    /*==============================================会议中调用 end==============================================*/

    /*==============================================一对一结束调用==============================================*/
    /**
     * 邀请人加入会议.
     *
     * @param roomId      原会议Id
     * @param password    会议密码
     * @param sysId       加入人sysId
     * @param meetingName 会议名称
     * @return Observable
     */
    @FormUrlEncoded
    @POST("joinMeeting.html")
    Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(
            @Field("roomId") String roomId,
            @Field("passWord") String password,
            @Field("sysId") String sysId,
            @Field("meetingName") String meetingName
    );

    /**
     * 调用此接口,退出等候室.
     *
     * @param sysId  用户sysId
     * @param roomId 会议Id
     * @return Observable
     */
    @FormUrlEncoded
    @POST("exitWaitingRoomUser.html")
    Observable<BaseResponseBody<String>> exitWaitingRoomUser(
            @Field("sysId") String sysId,
            @Field("roomId") String roomId
    );

    /**
     * 查询被邀请人是否在会议中.
     *
     * @param sysId 被邀请人sysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryBySysIdUser.html")
    Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(@Field("sysId") String sysId);

    /**
     * 查询被邀请人是否在会议中.
     *
     * @param sysId 被邀请人sysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryBySysIdUser.html")
    Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(@Field("sysId") String sysId);

    /**
     * 查询winSysId的具体信息.
     *
     * @param sysId winSysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryWinBySysId.html")
    Observable<BaseResponseBody<WinUser>> queryWinBySysId(@Field("sysId") String sysId);
    /*==============================================一对一结束调用 end==============================================*/

    /*==============================================等候室==============================================*/
    /**
     * 查询等候室成员.
     *
     * @param meetingId meetingId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryWaitingRoomUserList.html")
    Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(@Field("meetingId") String meetingId);
    /*==============================================等候室 end==============================================*/

    /**
     * 移除会议成员.
     *
     * @param sysId  被移除成员的系统标识符
     * @param roomId 会议编号
     * @return Observable
     */
    @FormUrlEncoded
    @POST("removeUser.html")
    Observable<BaseResponseBody<String>> removeUser(@Field("sysId") String sysId, @Field("roomId") String roomId);

    /**
     * 清除原来的RoomId.
     *
     * @param roomId RoomId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("removeRoomId.html")
    Observable<BaseResponseBody<String>> removeRoomId(@Field("roomId") String roomId);

    /**
     * 查询当前会议的主持人.
     *
     * @param roomId 会议Id
     * @return Observable
     */
    @FormUrlEncoded
    @POST("queryHostName.html")
    Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(@Field("roomId") String roomId);

    /**
     * 新建会议.
     * <p>
     * 其中sysId为标识用户的设备唯一编号
     *
     * @param sysId 用户sysId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("createMeetingV1")
    Observable<BaseResponseBody<MeetingInfoModel>> createMeetingQuick(
            @Field("sysId") String sysId,
            @Field("timeZone") String timeZone,
            @Field("meetingType") int meetingType
    );

    /**
     * 预约会议创建.
     * <p>
     * 预约会议不需要传roomId
     *
     * @param sysId           创建人SysId
     * @param timeZone        时区
     * @param meetingType     会议类型
     * @param startTime       会议开始时间
     * @param exitTime        会议结束时间
     * @param waitingRoomType 是否开启等候室
     * @param roomPassword    会议密码
     * @param meetingName     自定义会议名字
     * @return Observable
     */
    @FormUrlEncoded
    @POST("createMeetingV1")
    Observable<BaseResponseBody<MeetingInfoModel>> createMeetingTimer(
            @Field("sysId") String sysId,
            @Field("timeZone") String timeZone,
            @Field("meetingType") int meetingType,
            @Field("startTime") String startTime,
            @Field("exitTime") String exitTime,
            @Field("waitingRoomType") String waitingRoomType,
            @Field("roomPassword") String roomPassword,
            @Field("meetingName") String meetingName
    );

    /**
     * 申请发言.
     *
     * @param roomId 所在会议间Id
     * @return Observable
     */
    @FormUrlEncoded
    @POST("requestSpeak")
    Observable<BaseResponseBody<SysIdBean>> requestSpeak(
            @Field("roomId") String roomId,
            @Field("sysId") String sysId
    );

    /**
     * 取消申请发言.
     *
     * @param roomId 所在会议间Id
     * @return Observable
     */
    @FormUrlEncoded
    @POST("cancelSpeak")
    Observable<BaseResponseBody<SysIdBean>> cancelSpeak(
            @Field("roomId") String roomId,
            @Field("sysId") String sysId
    );

    /**
     * 主持人同意发言.
     *
     * @param roomId 所在会议间Id
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("consentSpeak")
    Observable<BaseResponseBody<SysIdBean>> consentSpeak(
            @Field("roomId") String roomId,
            @Field("sysId") String sysId
    );

    /**
     * APP下载.
     *
     * @param url 地址
     * @return 返回结果
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * 结束会议直播结束返回信息.
     *
     * @param roomId    会议Id
     * @param liveState 退出状态
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("exitLive.html")
    Observable<BaseResponseBody<LiveFinishInfoModel>> queryFinishLiveInfo(
            @Field("roomId") String roomId,
            @Field("liveState") String liveState
    );
}
