/*
 * Lets the user schedule a meeting: pick a start and end time, a time zone, waiting-room and
 * password options, and calendar sync. startTime and endTime are held as "yyyy-MM-dd HH:mm"
 * strings, defaulting to now and now plus 30 minutes. The date dialogs validate each pick against
 * the current time and the other endpoint. A time-zone result arriving through the shared
 * ViewModel converts both strings and refreshes the labels. submit sends the form to
 * createMeetingNew; when getIsSchedulCreateSuccess reports true, the fragment optionally writes a
 * calendar event and then finishes.
 */
package com.ralvanix.meeting.ui.meet;

import android.net.ParseException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.ScheduleMeetingFragmentBinding;
import com.ralvanix.meeting.dialog.DatePickDialog;
import com.ralvanix.meeting.model.bean.meet.TimeZoneModel;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.utils.CalendarUtil;
import com.ralvanix.meeting.utils.TimeUtil;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.Calendar;
import java.util.Date;

/**
 * 预订会议
 */
public class ScheduleMeetingFragment extends BaseFragment<ScheduleMeetingFragmentBinding, MeetingFgViewModel> {
    /**
     * Scoped to the activity under the key "meet", so fragments of the same activity asking for
     * that key get this same instance and its LiveData.
     */
    @Override
    public MeetingFgViewModel initViewModel() {
        //需要使用共享ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        //使用ViewModelProviders工具和ViewModelFactory获取ViewModel
        return new ViewModelProvider(requireActivity(), factory).get("meet", MeetingFgViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        binding.setIsWaitRoom(false);
        binding.setIspassword(false);

        // isCalendar is still false here; getPermisson below flips it to true if the permission is
        // granted.
        binding.setIsCalendar(isCalendar);

        // 设置开始时间默认是当前时间
        startTime =  TimeUtil.setNowDate(0);
        //设置结束时间默认是半小时之后的
        endTime = TimeUtil.setNowDate(30);

        getPermisson();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> mViewModel.finish());

        binding.setClickproxy(new Clickproxy());
        // 创建会议
        mViewModel.getIsSchedulCreateSuccess().observe(getViewLifecycleOwner(),new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean aBoolean) {
                // The calendar event uses both time strings converted to epoch milliseconds. The
                // toast appears only when the insert returns true, and finish runs whether or not
                // it succeeded.
                if (aBoolean) {

                    //根据是否同步日历判断
                    if(binding.getIsCalendar() && CalendarUtil.insertCalendarEvent(getActivity(),getString(R.string.consultation_reminder),getString(R.string.have_scheduled_meeting),
                            TimeUtils.string2Date(startTime,"yyyy-MM-dd HH:mm").getTime(),TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm").getTime())){
                        //提示已同步日历
                        ToastUtils.showShort(R.string.book_meeting_book_calendar);
                    }

                    mViewModel.finish();
                }
            }
        });
        mViewModel.getUserMutableLiveData().observe(getViewLifecycleOwner(),new Observer<UserBody>() {
            @Override
            public void onChanged(UserBody userBody) {
                String msgHint =   StringUtils.getString(R.string.meeting_title, mViewModel.username.get());
                binding.meetingTitle.setText(msgHint);
            }
        });
        // Loaded once the observer is registered: UnPeekLiveData replays no value set earlier.
        mViewModel.initUserInfo();
        mViewModel.getTimeZoneId().observe(getViewLifecycleOwner(), new Observer<TimeZoneModel>() {
            @Override
            public void onChanged(TimeZoneModel timeZoneModel) {
                //先更新时间区域
                if(timeZoneModel!=null){
                    startTime = TimeUtil.formDateString(startTime,timeZoneModel.getId());
                    endTime =  TimeUtil.formDateString(endTime,timeZoneModel.getId());
                    binding.meetingTimeZone.setText(timeZoneModel.getTimeStr());
                    setStartTime();
                    setEndTime();
                }
            }
        });
    }

    /**
     * These mirror the binding flags; each toggle below flips the field and passes the new value
     * to the binding in one expression.
     */
    boolean isPassword =  false;
    boolean isWaitroom =  false;
    boolean isCalendar =   false;

    public  class  Clickproxy{
        /**
         * 检查权限 日历权限
         */
        public  void checkCalendar(){

            getPermisson();


        }
        /**
         * 切换 等候室
         */
        public  void checkWaitRoom(){

            binding.setIsWaitRoom(isWaitroom =  !(isWaitroom));
        }
        /**
         * 切换 密码
         */
        public  void checkPassword(){

            binding.setIspassword(isPassword =  !(isPassword));
        }


        /*
         * 选择 时间区域
         * */
        public  void  selectTime(){
            startContainerActivity(TimeZoneFg.class.getCanonicalName());
        }

        public void submit() {
            // An empty title stops submission with a hint, so createMeetingNew is never called
            // without a name.
            if(TextUtils.isEmpty(binding.meetingTitle.getText().toString())){
                ToastUtils.showShort(getString(R.string.text_name_null_hint));
                return;
            }

            // Times are reformatted with formatParamString, the time zone is taken from the label
            // text, the waiting room is sent as "1" or "0", and the password is sent only when
            // that switch is on, otherwise as "".
            mViewModel.createMeetingNew (mViewModel.sysId.get(), "",
                    binding.meetingTimeZone.getText().toString(),TimeUtil.formatParamString(startTime),TimeUtil.formatParamString(endTime),0,binding.meetingTitle.getText().toString()
            ,binding.getIsWaitRoom() ? "1" :"0",binding.getIspassword() ? binding.acetPassword.getText().toString() : "");

        }

        /**
         * Opens the picker at the current end time. The pick is rejected if it is in the past or
         * not strictly after startTime: Date.compareTo gives -1, 0 or 1, so bol is 1 only for a
         * later time, e.g. a start of 10:00 and a pick of 10:00 gives 0 and a toast.
         */
        public  void  setFinishTime(){
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm"));
            DatePickDialog dialog = new DatePickDialog(requireContext() ,startDate);
            dialog.setOnTimeSelectListener(time -> {
                Date sDate = TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm");
                boolean before = sDate.before(TimeUtils.getNowDate());
                int bol = (TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm").
                        compareTo(TimeUtils.string2Date(startTime, "yyyy-MM-dd HH:mm"))) != 1 ? 0 : 1;
                if(before || bol == 0 || startTime.equals(sDate.getTime())){
                    ToastUtils.showLong(R.string.Cannot_less_tart_time);
                }else {
                    endTime = TimeUtil.formDateString(time) ;
                    setEndTime();
                }
                dialog.dismiss();
            });
            dialog.show();

        }

        /**
         * Mirror of setFinishTime. The pick must not be in the past and endTime must be strictly
         * later, e.g. an end of 10:30 and a pick of 10:45 gives compareTo -1, bol 0 and a
         * rejection toast.
         */
        public  void  setBeginTime(){

            Calendar startDate = Calendar.getInstance();
            startDate.setTime(TimeUtils.string2Date(startTime,"yyyy-MM-dd HH:mm"));

            DatePickDialog dialog = new DatePickDialog(requireContext() ,startDate);
            dialog.setOnTimeSelectListener(time -> {
                Date sDate = TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm");
                boolean before = sDate.before(TimeUtils.getNowDate());
                int bol = (TimeUtils.string2Date(endTime, "yyyy-MM-dd HH:mm").
                        compareTo(TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm"))) != 1 ? 0 : 1;
                if(before || bol == 0 || endTime.equals(sDate.getTime())){
                    ToastUtils.showShort(R.string.cannot_exceed_the_end_time);
                }else {
                    startTime = TimeUtil.formDateString(time) ;
                    setStartTime();
                }
                dialog.dismiss();
            });
            dialog.show();

        }

    }
    //获取日历权限
    public void getPermisson(){
        // Requests the calendar permission group. A grant toggles isCalendar rather than setting
        // it, so each grant from checkCalendar flips sync on or off. A denial only clears the
        // binding and leaves the field unchanged.
        PermissionUtils.permission("CALENDAR").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                binding.setIsCalendar( isCalendar = !(isCalendar));
            }
            @Override
            public void onDenied() {
                binding.setIsCalendar(false);
            }
        }).request();
    }
    //设置開始時間
    public void  setStartTime(){
        // Builds the date label as "MM-dd " plus the weekday from TimeUtil.getWeekTime, and the
        // hour label from the same startTime string.
        Date currentDate = TimeUtils.string2Date(startTime,"yyyy-MM-dd HH:mm");
        String dateOfStart = TimeUtils.date2String(currentDate,"MM-dd ");
        Calendar startCal =  Calendar.getInstance();

        try {
            startCal.setTime(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.startWeekTime.setText(dateOfStart + TimeUtil.getWeekTime(startCal));

        binding.startTimeHour.setText(TimeUtil.formDateHourString(startTime));
    }
    //设置结束时间
    public void  setEndTime(){
        Date currentDate = TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm");
        String dateOfStart = TimeUtils.date2String(currentDate,"MM-dd ");
        Calendar startCal =  Calendar.getInstance();

        try {
            startCal.setTime(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.endWeekTime.setText(dateOfStart + TimeUtil.getWeekTime(startCal));

        binding.endTimeHour.setText(TimeUtil.formDateHourString(endTime));

    }

    /**
     * 开始时间
     */
    String  startTime =  null;
    /**
     * 结束时间
     */
    String endTime =  null;

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.schedule_meeting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


}
