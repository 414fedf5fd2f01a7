/*
 * Shows the home meeting screen: the user's reserved meetings in a list, plus buttons to open
 * history, join by number, schedule, or start an instant meeting. The view model is scoped to the
 * host activity, so its state is shared with other fragments of that activity. initData builds the
 * adapter and starts the first queries, and initViewObservable subscribes to the view model's
 * results. A successful delete, schedule or close reloads the reserved list, a successful join or
 * create opens MeetingMainActivity, and a password request opens a dialog whose non-null result
 * retries the join. The IM manager's call-history callback sets a missed-call flag until the
 * fragment is destroyed.
 */
package com.ralvanix.meeting.ui.meet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentMeetingBinding;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.listener.onCallHistoryListener;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 默认页面
 */
public class MeetingFragment extends BaseFragment<FragmentMeetingBinding, MeetingFgViewModel> implements onCallHistoryListener {
    private static final String ARG_COLUMN_COUNT = "column-count";

    MeetingInfoQuickAdapter adapter;  //视频会议列表
    ImMeesageMg imMeesageMg;


    @Override
    public MeetingFgViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Keyed by the activity, so this fragment and any other fragment of the same activity that
        // asks for MeetingFgViewModel get one shared instance.
        return new ViewModelProvider(requireActivity(), factory).get(MeetingFgViewModel.class);
    }

    @SuppressWarnings("unused")
    public static MeetingFragment newInstance(int columnCount) {
        MeetingFragment fragment = new MeetingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //如果需要加点击事件，请给你的控件的xml中给Button控件添加Click绑定事件
        binding.setClickproxy(new Clickproxy());
        //关闭软键盘
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        //我预约的会议列表
        mViewModel.getMeetings().observe(getViewLifecycleOwner(), new Observer<ArrayList<MeetingInfoModel>>() {
            @Override
            public void onChanged(ArrayList<MeetingInfoModel> meetingInfoModels) {
                binding.getAdapter().setNewInstance(meetingInfoModels);
                // The empty-state view is shown for both null and zero-size results, and hidden as
                // soon as one meeting arrives.
                if (meetingInfoModels == null || meetingInfoModels.size() == 0) {
                    binding.consNull.setVisibility(View.VISIBLE);
                } else {
                    binding.consNull.setVisibility(View.GONE);
                }


            }
        });
        //加入会议成功回调
        mViewModel.getIsJoinSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The stored mic and camera switches are copied into the view model before the
                    // meeting screen opens, so it starts with the user's saved mute choices.
                    mViewModel.isMicClose.set(mViewModel.getModel().getBool("micCloseSwitch"));  //麦克风是否静音
                    mViewModel.isCameraClose.set(mViewModel.getModel().getBool("cameraCloseSwitch"));
                    startActivity(MeetingMainActivity.class);
                }
            }
        });

        //快速会议创建成功
        mViewModel.getMeetingCreate().observe(getViewLifecycleOwner(), new Observer<MeetingInfoModel>() {
            @Override
            public void onChanged(MeetingInfoModel meetingInfoModels) {
                // An instantly created meeting is appended to the end of the current list without
                // reloading it from the server.
                binding.getAdapter().addData(meetingInfoModels);  //添加数据

            }
        });
        //快速会议创建回调成功
        mViewModel.getIsCreateSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    startActivity(MeetingMainActivity.class);
                }
            }
        });

        //删除我预约的会议成功
        mViewModel.getIsDeleteSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A successful delete, schedule or close each re-run the same reserved-meeting
                    // query, so the list is rebuilt from the server rather than edited locally.
                    mViewModel.queryMeetingReserve();
                }
            }
        });

        //预约会议成功
        mViewModel.getIsSchedulCreateSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mViewModel.queryMeetingReserve();

                }
            }
        });

        //关闭会议成功
        mViewModel.getIsCloseMeeting().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mViewModel.queryMeetingReserve();
                }
            }
        });

        //会议密码
        mViewModel.getMeetPassword().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String password) {
                if (password != null) {
                    // The join reuses the room, user id and meeting name already held in the view
                    // model's fields, so those must be set before a password is published; a null
                    // password is ignored.
                    mViewModel.joinMeeting(mViewModel.roomId.get(), password, mViewModel.sysId.get(), mViewModel.meetingName.get());
                }
            }
        });

        //需要输入会议密码
        mViewModel.getIsPassWord().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showPasswordDialog();
                }
            }
        });


    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {
        super.initData();

        adapter = new MeetingInfoQuickAdapter(new ArrayList<MeetingInfoModel>());
        // The adapter is set on the binding first, and the listener below is attached through
        // binding.getAdapter(), which returns that same instance.
        binding.setAdapter(adapter);
        binding.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            // The listener hands back a generic list, so the row is cast to MeetingInfoModel
            // before its type or room id is read.
            MeetingInfoModel model = (MeetingInfoModel) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_cons:
                    // Only rows of item type 1 open the appointment manager, and the row itself is
                    // passed in the bundle; taps on rows of any other type do nothing.
                    if (model.getItemType() == 1) {   //预定
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("AppointentManage", model);
                        startContainerActivity(AppointmentManagementFragment.class.getCanonicalName(), bundle);
                    }
                    break;
                case R.id.re_jion:
                    // The microphone and camera permission groups must both be granted before
                    // joining; a refusal leaves the screen unchanged.
                    PermissionUtils.permission("MICROPHONE", "CAMERA").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The join starts with an empty password; if one is needed, the
                            // password observers in initViewObservable prompt the user and retry.
                            mViewModel.joinMeeting(model.getRoomId(), "", mViewModel.sysId.get(), null);
                        }

                        @Override
                        public void onDenied() { // 拒绝
                        }
                    }).request();
                    break;
            }
        });

        // The IM manager is a shared instance, so this fragment registers itself as its
        // call-history listener and unregisters in onDestroy.
        imMeesageMg = ImMeesageMg.sharedInstance(getContext());
        imMeesageMg.setOnCallHistoryListener(this);
        // User info and the avatar and name load before the reserved meetings and message state
        // are queried.
        mViewModel.initUserInfo();
        mViewModel.getPhone();  //获取头像和姓名
        mViewModel.queryMeetingReserve();   //查询我预约的会议
        mViewModel.queryUserMgsState(); //获取用户信息
    }


    @Override
    public void onCallState() {
        // Any call-state event only raises the missed-call flag; nothing here clears it.
        mViewModel.MissedCall.set(true);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (imMeesageMg != null) {
            imMeesageMg.setOnCallHistoryListener(null);
        }
        super.onDestroy();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Passing this fragment as the lifecycle owner removes the callback when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Back sends the user to the home screen instead of popping this screen,
                        // so the app stays in the background.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is reloaded every time the fragment comes back to the foreground, so changes
        // made on other screens show up.
        mViewModel.initUserInfo();
    }


    /**
     * Bound to the layout through binding.setClickproxy, so these methods are the click handlers
     * named in the XML.
     */
    public class Clickproxy {
        //打开会议记录
        public void record() {
            startContainerActivity(MeetingTabHistoryFragment.class.getCanonicalName());
        }

        public void join() {
            startContainerActivity(JoinMeetingFragment.class.getCanonicalName());
        }

        //跳转预定
        public void schedule() {
            startContainerActivity(ScheduleMeetingFragment.class.getCanonicalName());
        }

        public void enter() {
            initPermission();
        }
    }

    private void initPermission() {
        PermissionUtils.permission("MICROPHONE", "CAMERA").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mViewModel.isMicClose.set(mViewModel.getModel().getBool("micCloseSwitch"));  //麦克风是否静音
                mViewModel.isCameraClose.set(mViewModel.getModel().getBool("cameraCloseSwitch"));
                // With no user id, nothing is created even though the permissions were granted.
                if (!TextUtils.isEmpty(mViewModel.sysId.get())) {
                    // The meeting uses the device's zone short name without daylight time and the
                    // current time formatted as year-month-day hours:minutes:seconds.
                    mViewModel.createMeetingNew(mViewModel.sysId.get(), "", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT), TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)), null, 1, null, "0", null);

                }

            }

            @Override
            public void onDenied() { // 拒绝
            }
        }).request();
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_meeting;
    }

    @Override
    public int initVariableId() {
        //ViewModel的id
        return BR.vm;

    }
}
