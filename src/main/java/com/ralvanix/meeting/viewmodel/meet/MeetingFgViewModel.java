/*
 * Holds the state behind the meeting screens: the signed-in user's identity, the current room and
 * host, waiting-room, member and chat observables, and the results of server calls made through
 * BaseRepository. Each request method subscribes to a repository Observable, and its
 * CommonSubscriber callback writes the outcome into LiveData or ObservableField members that the
 * screens observe. Several methods share roomId, sysId, hostId and meetingId, so a create or join
 * has to fill them before calls such as exitMeting or getUserRole read them. The static
 * BindingAdapter methods format meeting times in layouts and fall back to the next half-hour slot
 * when no time is bound. Some methods return the repository Observable unsubscribed, leaving
 * threading and result handling to the caller.
 */
package com.ralvanix.meeting.viewmodel.meet;

import android.app.Application;
import android.net.ParseException;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseViewModel;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.meet.CallInfoModel;
import com.ralvanix.meeting.model.bean.meet.MeetChatModel;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.model.bean.meet.MeetingMissEdCallModel;
import com.ralvanix.meeting.model.bean.meet.TimeZoneModel;
import com.ralvanix.meeting.model.bean.meet.WaitingRoomModel;
import com.ralvanix.meeting.model.bean.user.MeetingUserBody;
import com.ralvanix.meeting.model.bean.user.SysIdBean;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.bean.user.WinUser;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.utils.CommonSubscriber;
import com.ralvanix.meeting.utils.RxUtils;
import com.ralvanix.meeting.utils.TimeUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * @category: 会议室VM
 */
public class MeetingFgViewModel extends BaseViewModel<BaseRepository> {

    /**
     * Step in minutes used by the time adapters: they round the current clock up to the next
     * multiple of it, and setNowEndDateHour adds it once more as the default meeting length.
     */
    public static final int MIDDLE_TIME = 30;
    /**
     * Receives the stored user from initUserInfo and the server copy from queryUserByPhone;
     * observers get it through getUserMutableLiveData, whose return type is the read-only
     * protected form.
     */
    public UnPeekLiveData<UserBody> userMutableLiveData = new UnPeekLiveData<>();
    public ObservableInt phoneId = new ObservableInt();
    /**
     * The local user's id; getUserRole compares it with hostId, and queryCallLog,
     * queryUserMgsState, deleteMeetings and exitMeting send it to the server.
     */
    public ObservableField<String> sysId = new ObservableField<>();
    public ObservableField<String> userId = new ObservableField<>();
    /**
     * Filled from the stored user or by getPhone, and sent as the key for the user lookup,
     * reservation and history queries.
     */
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> username = new ObservableField<>();// 用户名称
    public ObservableField<String> userAvatar = new ObservableField<>();// 用户头像

    public ObservableField<Boolean> isCameraClose = new ObservableField<>(false);// 摄像头关闭状态
    public ObservableField<Boolean> isMicClose = new ObservableField<>(false);// 麦克风状态
    public ObservableField<UserBody> user = new ObservableField<>();
    /**
     * Host of the current meeting, written by the create and join callbacks; getUserRole reads it
     * on every call to decide the host role.
     */
    public MutableLiveData<String> hostId = new MutableLiveData<>();
    public ObservableField<String> meetingId = new ObservableField<>();
    /**
     * Room of the meeting created or joined; exitMeting sends this field, so it has to be set
     * first.
     */
    public ObservableField<String> roomId = new ObservableField<>();

    /**
     * These result flags are private and reach the screens only through their getters; onDestroy
     * clears isJoinSuccess and isPassWord.
     */
    private final UnPeekLiveData<Boolean> isJoinSuccess = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> isPassWord = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> isCreateSuccess = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> isSchedulCreateSuccess = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> isDeleteSuccess = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> meetPassword = new UnPeekLiveData<>();// 密码
    public ObservableField<String> meetingName = new ObservableField<>();
    public UnPeekLiveData<Boolean> isAllmute = new UnPeekLiveData<>();// 全员禁言 true  : 点击禁言状态
    /**
     * Reservation list mixing date header rows (type 0) with meetings, built by
     * queryMeetingReserve.
     */
    private final UnPeekLiveData<ArrayList<MeetingInfoModel>> meetings = new UnPeekLiveData<>();
    /**
     * Flat history list, newest day first, built by queryMeetingByCreateTimePhone.
     */
    private final UnPeekLiveData<ArrayList<MeetingInfoModel>> meetingsHistory = new UnPeekLiveData<>();
    private final UnPeekLiveData<ArrayList<CallInfoModel>> callInfoModel = new UnPeekLiveData<>();
    private final UnPeekLiveData<MeetingInfoModel> meetingCreate = new UnPeekLiveData<>();
    public UnPeekLiveData<List<MemberEntity>> managerMemberEntities = new UnPeekLiveData<>();
    public UnPeekLiveData<Map<String, MemberEntity>> managerMemberEntitiesByMap = new UnPeekLiveData<>();
    /**
     * Full model of the meeting just created or joined, set alongside roomId and meetingId.
     */
    public final ObservableField<MeetingInfoModel> jionMeeting = new ObservableField();
    private final UnPeekLiveData<List<WaitingRoomModel>> waitingRoomModels = new UnPeekLiveData<>();
    /**
     * Waiting-room head count kept as text, "0" when the server returns no list.
     */
    public UnPeekLiveData<String> waitingRoomNumber = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> isWaitingRoom = new UnPeekLiveData<>();// 是否开启会议等候
    public UnPeekLiveData<Boolean> isJionWaitingRoom = new UnPeekLiveData<>();//是否进入等候室
    public UnPeekLiveData<Boolean> isCloseMeeting = new UnPeekLiveData<>();//是否结束了会议
    public UnPeekLiveData<Boolean> isWaitRoomDelete = new UnPeekLiveData<>();//是否删除等候通话
    public UnPeekLiveData<MemberEntity> micOrVideoEntity = new UnPeekLiveData<>();
    public UnPeekLiveData<MemberEntity> micEntity = new UnPeekLiveData<>();
    public UnPeekLiveData<MemberEntity> videoEntity = new UnPeekLiveData<>();
    public UnPeekLiveData<MemberEntity> AddEntity = new UnPeekLiveData<>();
    public UnPeekLiveData<MeetingInfoModel> hostMeetingModel = new UnPeekLiveData<>();
    /**
     * Set by setHostNameAndSysId to the sysId argument it was given.
     */
    public UnPeekLiveData<String> hostIdData = new UnPeekLiveData<>();
    public UnPeekLiveData<TimeZoneModel> TimeZoneId = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> selectNumber = new UnPeekLiveData<>();
    public static MeetingFgViewModel mInstance = null;
    /**
     * Private so reads go through getUserRole, which fills in the default and the host override
     * first.
     */
    private UnPeekLiveData<Integer> userRole = new UnPeekLiveData<>();
    public ObservableField<String> chatContent = new ObservableField<>();
    public UnPeekLiveData<Boolean> isCleanMeetChatModel = new UnPeekLiveData<>();// 是否清空当前聊天信息
    public UnPeekLiveData<List<MeetChatModel>> mMeetChatModels = new UnPeekLiveData<>();// 当前会议聊天数据
    public UnPeekLiveData<MeetChatModel> MeetChatModel = new UnPeekLiveData<>();// 当前会议最后一条聊天信息
    /**
     * True when queryUserMgsState last saw facilityMsgState 1; stays null until the first answer
     * arrives.
     */
    public final ObservableField<Boolean> MissedCall = new ObservableField<>();// 是否有未处理信息

    public UnPeekLiveData<List<MeetChatModel>> getmMeetChatModels() {
        return mMeetChatModels;
    }

    public UnPeekLiveData<MeetChatModel> getMeetChatModel() {
        return MeetChatModel;
    }

    public UnPeekLiveData<Boolean> getIsCleanMeetChatModel() {
        return isCleanMeetChatModel;
    }

    public UnPeekLiveData<Integer> getSelectNumber() {
        return selectNumber;
    }

    public MeetingFgViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    /**
     * Computes the role lazily: an unset value becomes 1, and it becomes 0 whenever sysId equals
     * hostId. Because it writes into the LiveData on each call, calling it can change what
     * observers see; it never turns a 0 back into 1, which only the server role written by
     * joinMeeting can do.
     */
    public UnPeekLiveData<Integer> getUserRole() {
        if (userRole.getValue() == null) {
            userRole.setValue(1);
        }
        // Both fields may still be unset before a create or join callback has run, hence the null
        // checks before comparing.
        if (sysId.get() != null && hostId.getValue() != null && sysId.get().equals(hostId.getValue())) {
            userRole.setValue(0);
        }
        return userRole;
    }

    public UnPeekLiveData<Boolean> getIsCloseMeeting() {
        return isCloseMeeting;
    }

    public UnPeekLiveData<Boolean> getIsWaitRoomDelete() {
        return isWaitRoomDelete;
    }

    public UnPeekLiveData<String> getHostIdData() {
        return hostIdData;
    }


    /**
     * 设置会议开始时间+ 多日
     */
    @BindingAdapter({"app:setMeetingTime", "app:setMeetingEndTime"})
    public static void setMeetingTime(TextView textView, String startTime, String endTime) {
        // Both calendars start at the current time and only take a parsed date when its string is
        // non-null.
        Calendar currentDateMeetingStart = Calendar.getInstance();
        Calendar currentDateMeetingEnd = Calendar.getInstance();
        Date startDate;
        Date endDate;
        if (startTime != null) {
            // The bound strings are expected in the full "yyyy-MM-dd HH:mm:ss" form.
            startDate = TimeUtils.string2Date(startTime, "yyyy-MM-dd HH:mm:ss");
            try {
                currentDateMeetingStart.setTime(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (endTime != null) {
            endDate = TimeUtils.string2Date(endTime, "yyyy-MM-dd HH:mm:ss");
            try {
                currentDateMeetingEnd.setTime(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // This is the number of calendar days between start and end. A start on day 100 and an end
        // on day 101 show "+1". A null start or end leaves that calendar at the current time, so
        // two null values give 0.
        int addDao = currentDateMeetingEnd.get(Calendar.DAY_OF_YEAR) -
                currentDateMeetingStart.get(Calendar.DAY_OF_YEAR);
        // Day-of-year alone restarts at each new year, so this adds the length of every year
        // crossed. Example: a start on day 365 of a 365-day year and an end on day 1 of the next
        // give 1 - 365 = -364, plus 365 from one pass of the loop, so "+1"; a leap year adds 366
        // because getActualMaximum is used. Working on a clone keeps the start calendar intact for
        // the log below.
        Calendar yearCursor = (Calendar) currentDateMeetingStart.clone();
        while (yearCursor.get(Calendar.YEAR) < currentDateMeetingEnd.get(Calendar.YEAR)) {
            addDao += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR);
            yearCursor.add(Calendar.YEAR, 1);
        }
        LogUtils.i("setMeetingTime" + currentDateMeetingStart.get(Calendar.DAY_OF_YEAR)
                + "--" + currentDateMeetingEnd.get(Calendar.DAY_OF_YEAR));

        // A same-day meeting hides the badge rather than showing "+0".
        if (addDao == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText("+" + addDao);
        }
    }

    /**
     * 设置日期与星期，未传入时取下一个半点
     */
    @BindingAdapter({"app:nowDate"})
    public static void setNowDate(TextView textView, String dateS) {
        // Shows date and weekday: with no bound string it uses the next half-hour slot, matching
        // the default start time; otherwise it shows the bound time with its hour and minute.
        String day;
        String week;
        Calendar oldTime = Calendar.getInstance();
        if (dateS == null) {
            oldTime = Calendar.getInstance();
            int minute = oldTime.get(Calendar.MINUTE);
            int currentMinute;
            // Rounds up to the next half hour: minute 17 adds 13 to reach :30, minute 45 adds 15
            // to reach the next hour (rolling the day when needed), and minutes 0 and 30 add
            // nothing. Seconds are left as they are since the formats only show minutes.
            if (minute < MIDDLE_TIME) {
                if (minute != 0) {
                    currentMinute = MIDDLE_TIME - minute;
                } else {
                    currentMinute = 0;
                }
                oldTime.add(Calendar.MINUTE, currentMinute);
            } else {
                if (minute != MIDDLE_TIME) {
                    currentMinute = 60 - minute;
                } else {
                    currentMinute = 0;
                }
                oldTime.add(Calendar.MINUTE, currentMinute);
            }
            // The pattern ends with a space so the weekday text appended below stays apart from
            // the date; this branch shows month and day only.
            SimpleDateFormat dfs = new SimpleDateFormat("MM-dd ", Locale.CHINA);
            day = dfs.format(oldTime.getTime());
            week = TimeUtil.getWeekTime(oldTime);
        } else {
            Date date = TimeUtils.string2Date(dateS, "yyyy-MM-dd HH:mm:ss");
            // Here day carries HH:mm and no trailing space, so the weekday follows the time
            // directly.
            day = TimeUtils.date2String(date, "MM-dd HH:mm");
            try {
                oldTime.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            week = TimeUtil.getWeekTime(oldTime);
        }

        textView.setText(day + week);
    }

    /**
     * 设置当前会议 时间
     */
    @BindingAdapter({"app:nowDateHour"})
    public static void setNowDateHour(TextView textView, String dateS) {
        // Same half-hour rounding as setNowDate, shown as HH:mm only; a bound string shows its own
        // hour and minute.
        String day;
        if (dateS == null) {
            Calendar oldTime = Calendar.getInstance();
            int minute = oldTime.get(Calendar.MINUTE);
            int currentMinute;
            if (minute < MIDDLE_TIME) {
                if (minute != 0) {
                    currentMinute = MIDDLE_TIME - minute;
                } else {
                    currentMinute = 0;
                }
                oldTime.add(Calendar.MINUTE, currentMinute);
            } else {
                if (minute != MIDDLE_TIME) {
                    currentMinute = 60 - minute;
                } else {
                    currentMinute = 0;
                }
                oldTime.add(Calendar.MINUTE, currentMinute);
            }
            SimpleDateFormat dfs = new SimpleDateFormat("HH:mm", Locale.CHINA);
            day = dfs.format(oldTime.getTime());
        } else {
            Date date = TimeUtils.string2Date(dateS, "yyyy-MM-dd HH:mm:ss");
            day = TimeUtils.date2String(date, "HH:mm");
        }
        textView.setText(day);
    }


    /**
     * 设置当前会议结束 时间
     */
    @BindingAdapter({"app:nowEndDateHour"})
    public static void setNowEndDateHour(TextView textView, String dateS) {
        // Default end time is the next half-hour slot plus MIDDLE_TIME. Example: at 10:17 the slot
        // is 10:30, so 11:00 is shown; at 10:45 the slot is 11:00, so 11:30; at exactly 10:30
        // nothing is rounded, so 11:00.
        String day;
        if (dateS == null) {
            Calendar oldTime = Calendar.getInstance();
            int minute = oldTime.get(Calendar.MINUTE);
            int currentMinute;
            if (minute < MIDDLE_TIME) {
                if (minute != 0) {
                    currentMinute = MIDDLE_TIME - minute;
                } else {
                    currentMinute = 0;
                }
                // Rounding and the default length are added in one call, so an hour or day
                // rollover is handled by Calendar.
                oldTime.add(Calendar.MINUTE, currentMinute + MIDDLE_TIME);
            } else {
                if (minute != MIDDLE_TIME) {
                    currentMinute = 60 - minute;
                } else {
                    currentMinute = 0;
                }
                oldTime.add(Calendar.MINUTE, currentMinute + MIDDLE_TIME);
            }
            SimpleDateFormat dfs = new SimpleDateFormat("HH:mm", Locale.CHINA);
            day = dfs.format(oldTime.getTime());
        } else {
            Date date = TimeUtils.string2Date(dateS, "yyyy-MM-dd HH:mm:ss");
            day = TimeUtils.date2String(date, "HH:mm");
        }
        textView.setText(day);
    }

    /**
     * 初始化用户信息
     */
    public void initUserInfo() {
        // Without a stored user nothing is set, and every user field keeps its previous value.
        UserBody user = model.getUser();
        if (user == null) return;

        // The LiveData and each binding field are filled from the same stored user, so they start
        // out consistent.
        userMutableLiveData.setValue(user);

        phone.set(user.getPhone());
        sysId.set(user.getSysId());
        phoneId.set(user.getPhoneId());
        username.set(user.getUserName());
        userAvatar.set(user.getHead());
    }

    /**
     * 读取本地保存的手机号
     */
    public void getPhone() {
        // Reads only the locally stored number; no server request is made.
        phone.set(model.getPhone());
    }

    public void queryUserByPhone() {
        // Sends the current phone field, so initUserInfo or getPhone must have filled it first.
        model.queryUserByPhone(phone.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<UserBody>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<UserBody> data) {
                        if (data.getData() != null) {
                            // Stores the fetched user through the repository before publishing it,
                            // so a later initUserInfo can read it back.
                            model.AddUser(data.getData());
                            phone.set(data.getData().getPhone());
                            userMutableLiveData.setValue(data.getData());
                        }
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }

    /**
     * 查询预约会议，按日期分组
     */
    public void queryMeetingReserve() {
        // Turns the server's reservations into a list for a sectioned view: each day gets a header
        // model of type 0 whose startTime holds the day, followed by that day's meetings.
        model.queryMeetingReserve(phone.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<ArrayList<MeetingInfoModel>>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<ArrayList<MeetingInfoModel>> data) {
                        if (data.getData() == null) return;

                        // 按日期分类
                        Map<String, List<MeetingInfoModel>> map = data.getData().stream()
                                .collect(Collectors.groupingBy(meetingInfoModel ->
                                        TimeUtils.date2String(
                                                TimeUtils.string2Date(meetingInfoModel.getStartTime(), "yyyy-MM-dd"),
                                                "yyyy-MM-dd")));

                        //对分好的日期进行排序
                        Set<String> set = map.keySet();
                        List<String> list = new ArrayList<>(set);  //直接使用Arraylist的Collection参数
                        //进行倒叙排列
                        Collections.sort(list, Collections.reverseOrder());

                        //临时存储数据
                        ArrayList<MeetingInfoModel> meetingTriStateModelArrayList = new ArrayList<>();

                        // 遍历日期
                        for (String key : list) {
                            MeetingInfoModel tmpModel = new MeetingInfoModel();
                            tmpModel.setType(0);
                            tmpModel.setStartTime(key);
                            meetingTriStateModelArrayList.add(tmpModel);
                            // Every key came from the map's own key set, so the lookup has a list
                            // to add.
                            meetingTriStateModelArrayList.addAll(Objects.requireNonNull(map.get(key)));
                        }
                        // The built list replaces the previous value as a whole; nothing is
                        // merged.
                        meetings.setValue(meetingTriStateModelArrayList);
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }


    /**
     * @category: 创建会议
     */
    public void createMeetingNew(String sysId, String name, String timeZone, String startTime, String exitTime,
                                 int meetingState, String meetingName, String waitingRoomType, String roomPassword) {

        // The dialog opened here is closed in onComplete of whichever request runs.
        showDialog();

        // 是否是立即会议
        if (TextUtils.isEmpty(meetingName)) {
            model.createMeetingQuick(sysId, timeZone, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new CommonSubscriber<BaseResponseBody<MeetingInfoModel>>() {
                        @Override
                        protected void onSuccess(BaseResponseBody<MeetingInfoModel> data) {
                            MeetingInfoModel bean = data.getData();
                            // Room, host and meeting id are stored before the success flags fire;
                            // meetingId is kept as text, so an id of 42 becomes "42", and hostId
                            // is posted rather than set.
                            roomId.set(bean.getRoomId());
                            hostId.postValue(bean.getHostSysId());
                            meetingId.set(bean.getMeetingId() + "");
                            jionMeeting.set(bean);
                            // 是否是立即会议
                            if (meetingState == 1) {
                                isCreateSuccess.postValue(true);
                                isWaitingRoom.setValue(bean.getWaitingRoomType() == 0 ? false : true);
                            } else {
                                isSchedulCreateSuccess.postValue(true);
                            }
                        }

                        @Override
                        protected void onFail() {
                            // A failed request reports false on isCreateSuccess, whichever
                            // meetingState was asked for.
                            isCreateSuccess.postValue(false);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissDialog();
                        }
                    });
        } else {
            // The timed request passes a fixed 1 where the instant request passes 0.
            model.createMeetingTimer(sysId, timeZone, 1,
                            startTime, exitTime, waitingRoomType,
                            roomPassword, meetingName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new CommonSubscriber<BaseResponseBody<MeetingInfoModel>>() {
                        @Override
                        protected void onSuccess(BaseResponseBody<MeetingInfoModel> data) {
                            // Handled exactly as the instant path: same fields stored and the same
                            // meetingState choice of signal.
                            MeetingInfoModel bean = data.getData();
                            roomId.set(bean.getRoomId());
                            hostId.postValue(bean.getHostSysId());
                            meetingId.set(bean.getMeetingId() + "");
                            jionMeeting.set(bean);
                            // 是否是立即会议
                            if (meetingState == 1) {
                                isCreateSuccess.postValue(true);
                                isWaitingRoom.setValue(bean.getWaitingRoomType() == 0 ? false : true);
                            } else {
                                isSchedulCreateSuccess.postValue(true);
                            }
                        }

                        @Override
                        protected void onFail() {
                            isCreateSuccess.postValue(false);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissDialog();
                        }
                    });
        }

    }

    /**
     * @category: 创建会议
     */
    public void createMeeting(int phoneId, String name, String timeZone, String startTime, String exitTime,
                              int meetingState, String meetingName, String waitingRoomType, String roomPassword) {

        // Single-request variant that forwards every argument to the repository and treats the
        // result the way createMeetingNew does, including false on isCreateSuccess for any
        // failure.
        showDialog();
        model.createMeeting(phoneId, name, timeZone, startTime, exitTime,
                        meetingState, meetingName, waitingRoomType, roomPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<MeetingInfoModel> data) {
                        MeetingInfoModel bean = data.getData();
                        roomId.set(bean.getRoomId());
                        hostId.postValue(bean.getHostSysId());
                        meetingId.set(bean.getMeetingId() + "");
                        jionMeeting.set(bean);
                        // 是否是立即会议
                        if (meetingState == 1) {
                            isCreateSuccess.postValue(true);
                            isWaitingRoom.setValue(bean.getWaitingRoomType() == 0 ? false : true);
                        } else {
                            isSchedulCreateSuccess.postValue(true);
                        }
                    }

                    @Override
                    protected void onFail() {
                        isCreateSuccess.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }

    /**
     * 查询会议通话记录
     */
    public void queryCallLog() {
        // Loads the user's call records for sysId and publishes them grouped by the day of their
        // createTime.
        model.queryCallLog(sysId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<ArrayList<CallInfoModel>>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<ArrayList<CallInfoModel>> data) {
                        if (data.getData() == null) return;
                        if (data.getData() == null) return;
                        // 按日期分类
                        Map<String, List<CallInfoModel>> map = data.getData().stream()
                                .collect(Collectors.groupingBy(callInfoModel ->
                                        callInfoModel == null || callInfoModel.getCreateTime() == null ? "" :
                                                TimeUtils.date2String(
                                                        TimeUtils.string2Date(callInfoModel.getCreateTime(), "yyyy-MM-dd"),
                                                        "yyyy-MM-dd")));

                        //对分好的日期进行排序
                        Set<String> set = map.keySet();
                        List<String> list = new ArrayList<>(set);  //直接使用Arraylist的Collection参数
                        //进行倒叙排列
                        Collections.sort(list, Collections.reverseOrder());
                        ArrayList<CallInfoModel> meetingTriStateModelArrayList = new ArrayList<>();
                        // The result is flat: each day's calls in server order, newest day first,
                        // with no header rows between days.
                        for (String key : list) {
                            if (key == null || key.equals("")) {
                                continue;
                            }
                            MeetingInfoModel tmpModel = new MeetingInfoModel();
                            tmpModel.setType(0);
                            tmpModel.setJoinMeetingTime(key);
                            meetingTriStateModelArrayList.addAll(Objects.requireNonNull(map.get(key)));
                        }
                        // An empty server list publishes an empty list rather than leaving the old
                        // value.
                        callInfoModel.setValue(meetingTriStateModelArrayList);
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }

    /**
     * 查询会议历史
     */
    public void queryMeetingByCreateTimePhone() {

        // Same day grouping and newest-first order as queryCallLog, but keyed on startTime and
        // queried by the phone field.
        model.queryMeetingByCreateTimePhone(phone.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<ArrayList<MeetingInfoModel>>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<ArrayList<MeetingInfoModel>> data) {
                        if (data.getData() == null) return;
                        if (data.getData() == null) return;

                        // 按日期分类
                        Map<String, List<MeetingInfoModel>> map = data.getData().stream()
                                .collect(Collectors.groupingBy(meetingInfoModel ->
                                        meetingInfoModel == null || meetingInfoModel.getStartTime() == null ? "" :
                                                TimeUtils.date2String(
                                                        TimeUtils.string2Date(meetingInfoModel.getStartTime(), "yyyy-MM-dd"),
                                                        "yyyy-MM-dd")));

                        //对分好的日期进行排序
                        Set<String> set = map.keySet();
                        List<String> list = new ArrayList<>(set);  //直接使用Arraylist的Collection参数
                        //进行倒叙排列
                        Collections.sort(list, Collections.reverseOrder());
                        ArrayList<MeetingInfoModel> meetingTriStateModelArrayList = new ArrayList<>();
                        for (String key : list) {
                            // Meetings without a start time land under "" and are dropped here.
                            if (key == null || key.equals("")) {
                                continue;
                            }
                            meetingTriStateModelArrayList.addAll(Objects.requireNonNull(map.get(key)));
                        }
                        meetingsHistory.setValue(meetingTriStateModelArrayList);
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }

    /**
     * 查询用户未处理消息
     */
    public void queryUserMgsState() {
        // Only sets MissedCall when data is present; a response without data or a failed call
        // leaves the previous value in place.
        model.queryUserMgsState(sysId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribeWith(new CommonSubscriber<BaseResponseBody<MeetingMissEdCallModel>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<MeetingMissEdCallModel> data) {
                        if (data.getData() != null) {
                            //  facilityMsgState 为 1 表示有未处理消息
                            MissedCall.set(data.getData().getFacilityMsgState() == 1);
                        }
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }

    /**
     * 删除会议记录通过会议号
     */
    public void deleteMeetings(String meetingIds) {
        // Sends the ids string together with the current sysId; only success is signalled, so a
        // failure leaves isDeleteSuccess untouched and the screen learns nothing.
        model.deleteMeeting(meetingIds, sysId.get())
                .compose(RxUtils.rxSchedulerHelper()).safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isDeleteSuccess.postValue(true);
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }


    /**
     * 用来记录通话记录的接口
     */
    public void callHangup(String roomId, String sysId) {
        // Reports a hang-up for the given room and user; both callbacks are empty, so the caller
        // gets no result either way.
        model.callHangup(roomId, sysId)
                .compose(RxUtils.rxSchedulerHelper()).safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onFail() {

                    }

                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {

                    }
                });
    }

    /**
     * 当超时时进行记录接口
     */
    public void callTimeOut(String roomId, String timeOutSysIdList) {
        // Reports the users who timed out in the room, in the single string the caller built; like
        // callHangup, the outcome is not observed.
        model.callTimeOut(roomId, timeOutSysIdList)
                .compose(RxUtils.rxSchedulerHelper()).safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onFail() {

                    }

                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {

                    }
                });
    }

    /**
     * 加入会议
     */
    public void joinMeeting(String roomNumber, String passWord, String sysId, String joinMeetingName) {
        // Asks the server to admit sysId to roomNumber with the given password and turns the
        // response code into one of several screen events.
        showDialog();
        model.joinMeetingV1(roomNumber, passWord, sysId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<MeetingInfoModel> data) {
                        // These two are set for every successful response whatever its code,
                        // including the password prompt and wrong-password cases.
                        roomId.set(roomNumber);
                        meetingName.set(joinMeetingName);
                        MeetingInfoModel bean = data.getData();
                        // 成功加入
                        if ("200".equals(data.getCode())) {
                            hostId.setValue(bean.getHostSysId());
                            jionMeeting.set(bean);
                            // The server's role replaces whatever getUserRole defaulted to.
                            userRole.setValue(bean.getUserRole());
                            isWaitingRoom.setValue(bean.getWaitingRoomType() == 1);
                            meetingId.set(bean.getMeetingId() + "");
                            isJoinSuccess.postValue(true);
                        }
                        // 可进入等候室
                        if ("201".equals(data.getCode())) {
                            hostId.setValue(bean.getHostSysId());
                            isWaitingRoom.setValue(bean.getWaitingRoomType() == 1 ? true : false);
                            meetingId.set(bean.getMeetingId() + "");
                            userRole.setValue(bean.getUserRole());
                            jionMeeting.set(bean);
                            isJionWaitingRoom.setValue(true);// 可进入等候室
                        } else if ("206".equals(data.getCode())) {// 加入要求输入密码
                            isPassWord.setValue(true);
                        } else if ("209".equals(data.getCode())) {// 密码错误
                            ToastUtils.showShort(R.string.room_password_error);
                        }
                    }

                    @Override
                    protected void onFail() {
                        // Only a failed request sets false; a 206 or 209 code arrives through
                        // onSuccess.
                        isJoinSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }


    /**
     * 结束会议
     */
    public void updateMeeting(String roomId, int meetingState, String exitTime, String sysId) {
        // Marks the meeting closed locally only after the server accepts; isCloseMeeting is shared
        // with exitMeting, so one observer handles both ending and leaving.
        model.updateMeeting(roomId, meetingState, exitTime, sysId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isCloseMeeting.setValue(true);
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }

    /**
     * 退出会议
     */
    public void exitMeting() {
        // Uses the stored roomId and sysId fields rather than arguments, so it depends on a prior
        // create or join.
        model.exitMeetingV1(roomId.get(), sysId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isCloseMeeting.setValue(true);
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }


    /**
     * 移除会议用户
     */
    public void removeUser(String sysId, String roomId) {
        // Only a failure is reported, as a toast; success changes no state here.
        model.removeUser(sysId, roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.quit_fail);
                    }
                });
    }


    /**
     * 开启或关闭等候室
     */
    public void openOrCloseWaitingRoom(String roomId) {
        // The server toggles the room's setting and the local flag is flipped on success, so
        // isWaitingRoom must already hold a value from create or join, since unboxing a null
        // Boolean throws.
        model.openOrCloseWaitingRoom(roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isWaitingRoom.setValue(!isWaitingRoom.getValue());
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }


    /**
     * 查询等候室用户
     */
    public void queryWaitingRoomUserList(String meetingId) {
        // Publishes the waiting users and their count; a failed call changes neither.
        model.queryWaitingRoomUserList(meetingId).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<List<WaitingRoomModel>>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<List<WaitingRoomModel>> data) {
                        waitingRoomModels.setValue((ArrayList<WaitingRoomModel>) data.getData());
                        if (data.getData() != null) {
                            // The count is kept as text, so three waiting users give "3".
                            waitingRoomNumber.setValue(data.getData().size() + "");
                        } else {
                            waitingRoomNumber.setValue("0");
                        }
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }

    /**
     * 退出等候室用户
     */
    public void exitWaitingRoomUser(String sysId, String roomId) {
        // Removes the user from the room's waiting room; no result is observed.
        model.exitWaitingRoomUser(sysId, roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                    }

                    @Override
                    protected void onFail() {
                    }
                });
    }


    /**
     * 从等候室删除用户通话
     */
    public void delWaitingRoomUser(String waitingRoomId, String sysId) {
        // isWaitRoomDelete is set only on success; a failure gives the screen no event.
        model.delWaitingRoomUser(waitingRoomId, sysId).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isWaitRoomDelete.setValue(true);
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    /**
     * 加入等候室
     */
    public void joinWaitingRoom(String waitingMeetingId, String sysId, String roomId) {
        // The repository takes roomId first, ahead of the waiting meeting id and sysId, unlike
        // this method's parameter order.
        model.joinWaitingRoomV1(roomId, waitingMeetingId, sysId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    /**
     * 设置加入的会议发起方
     */
    public void setHostNameAndSysId(String roomId, String hostSysId, String hostName, String sysId) {
        // Records the host of the joined room on the server, then publishes the returned meeting
        // and the caller's id.
        model.setHostNameAndSysId(roomId, hostSysId, hostName, sysId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<MeetingInfoModel> data) {
                        hostMeetingModel.setValue(data.getData());
                        // The sysId argument is published here, not hostSysId.
                        hostIdData.setValue(sysId);
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }


    public UnPeekLiveData<MemberEntity> getMicOrVideoEntity() {
        return micOrVideoEntity;
    }

    /**
     * Returns the request unsubscribed, as do queryWinBySysId and the member and speak methods
     * below; the caller chooses threads and handles the result.
     */
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId) {
        return model.queryPhoneBySysId(sysId);
    }

    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId) {
        return model.queryWinBySysId(sysId);
    }


    public UnPeekLiveData<Boolean> getIsPassWord() {
        return isPassWord;
    }

    public UnPeekLiveData<List<WaitingRoomModel>> getWaitingRoomModels() {
        return waitingRoomModels;
    }

    public UnPeekLiveData<MeetingInfoModel> getHostMeetingModel() {
        return hostMeetingModel;
    }

    public UnPeekLiveData<String> getWaitingRoomNumber() {
        return waitingRoomNumber;
    }

    public UnPeekLiveData<Boolean> getIsJionWaitingRoom() {
        return isJionWaitingRoom;
    }

    public UnPeekLiveData<Boolean> getIsWaitingRoom() {
        return isWaitingRoom;
    }


    public UnPeekLiveData<Boolean> getIsAllmute() {
        return isAllmute;
    }

    public UnPeekLiveData<List<MemberEntity>> getManagerMemberEntities() {
        return managerMemberEntities;
    }

    public UnPeekLiveData<Map<String, MemberEntity>> getManagerMemberEntitiesByMap() {
        return managerMemberEntitiesByMap;
    }

    public UnPeekLiveData<MemberEntity> getMicEntity() {
        return micEntity;
    }

    public UnPeekLiveData<MemberEntity> getVideoEntity() {
        return videoEntity;
    }

    public UnPeekLiveData<MeetingInfoModel> getMeetingCreate() {
        return meetingCreate;
    }

    public UnPeekLiveData<Boolean> getIsJoinSuccess() {
        return isJoinSuccess;
    }

    public UnPeekLiveData<ArrayList<MeetingInfoModel>> getMeetings() {
        return meetings;
    }

    public UnPeekLiveData<ArrayList<MeetingInfoModel>> getMeetingsHistory() {
        return meetingsHistory;
    }

    public UnPeekLiveData<ArrayList<CallInfoModel>> getCallInfoModel() {
        return callInfoModel;
    }

    public UnPeekLiveData<Boolean> getIsDeleteSuccess() {
        return isDeleteSuccess;
    }

    /**
     * The protected return type lets observers read the user but not post to it through this
     * getter.
     */
    public ProtectedUnPeekLiveData<UserBody> getUserMutableLiveData() {
        return userMutableLiveData;
    }

    public UnPeekLiveData<TimeZoneModel> getTimeZoneId() {
        return TimeZoneId;
    }

    /**
     * Same read-only exposure as getUserMutableLiveData.
     */
    public ProtectedUnPeekLiveData<Boolean> getIsCreateSuccess() {
        return isCreateSuccess;
    }

    public UnPeekLiveData<Boolean> getIsSchedulCreateSuccess() {
        return isSchedulCreateSuccess;
    }

    public UnPeekLiveData<String> getMeetPassword() {
        return meetPassword;
    }

    /**
     * Returns the static field as it stands; this method creates no instance.
     */
    public static MeetingFgViewModel getmInstance() {
        if (mInstance == null) {
            synchronized (MeetingFgViewModel.class) {
            }
        }
        return mInstance;
    }

    public Observable<BaseResponseBody<List<MeetingUserBody>>> getAllMeetingUserList(String meetingId) {
        return model.getMeetingUserList(meetingId);
    }

    public Observable<BaseResponseBody<SysIdBean>> requestSpeak(String roomId, String sysId) {
        return model.requestSpeak(roomId, sysId);
    }

    public Observable<BaseResponseBody<SysIdBean>> cancelSpeak(String roomId, String sysId) {
        return model.cancelSpeak(roomId, sysId);
    }

    public Observable<BaseResponseBody<SysIdBean>> consentSpeak(String roomId, String sysId) {
        return model.consentSpeak(roomId, sysId);
    }

    /**
     * Counts members whose role is 0 or 1 in the current member list; a null or empty list gives
     * 0. Example: roles 0, 1, 2, 1 give 3.
     */
    public int getSpeakUserCount() {
        int speakUserCount = 0;
        if (managerMemberEntities.getValue() != null) {
            if (managerMemberEntities.getValue().size() > 0) {
                for (MemberEntity entity : managerMemberEntities.getValue()) {
                    if (entity.getUserRole() == 0 || entity.getUserRole() == 1) {
                        speakUserCount++;
                    }
                }
                return speakUserCount;
            }
        }
        return speakUserCount;
    }

    /**
     * Clears the join, password-prompt and password events when the view model is destroyed,
     * dropping their stored values so nothing from this meeting is left in them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.dTag("观察问题", "onDestroy");
        isJoinSuccess.clear();
        isPassWord.clear();
        meetPassword.clear();
    }
}
