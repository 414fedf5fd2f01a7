/*
 * Collects a meeting number, starts from the saved microphone and camera choices, and asks the
 * view model to join once both permissions are granted. Join outcomes come back through LiveData.
 * Success opens the meeting screen and closes this one, and a password requirement calls
 * showPasswordDialog. A value arriving on getMeetPassword triggers a second join with that
 * password. A waiting-room answer opens the waiting room. The last number entered is stored under
 * "last_name" and prefilled on the next visit.
 */
package com.ralvanix.meeting.ui.meet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintsChangedListener;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.JoinMeetingFragmentBinding;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.utils.edit.EditTextUtils;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

public class JoinMeetingFragment extends BaseFragment<JoinMeetingFragmentBinding, MeetingFgViewModel> {

    /**
     * The value is mirrored into both the button's selected state and the view model's isMicClose;
     * cameraB does the same with isCameraClose.
     */
    boolean micB;
    boolean cameraB;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> mViewModel.finish());
        mViewModel.initUserInfo();
        // Initial values come from the stored micCloseSwitch and cameraCloseSwitch settings, and
        // the buttons and view model fields are set to match so all three start in sync.
        micB = (mViewModel.getModel().getBool("micCloseSwitch"));
        cameraB = (mViewModel.getModel().getBool("cameraCloseSwitch"));
        binding.mic.setSelected(micB);
        binding.camera.setSelected(cameraB);
        mViewModel.isMicClose.set(micB);
        mViewModel.isCameraClose.set(cameraB);
        binding.setClickproxy(new Clickproxy());
        // Prefills the number that was saved the last time a join was attempted after permissions
        // were granted.
        binding.meetingId.setText("" + SPUtils.getInstance().getString("last_name", ""));
        mViewModel.username.set(mViewModel.getModel().getUser().getUserName());

        mViewModel.getIsJoinSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // 这里跳转会议主界面
                    startActivity(MeetingMainActivity.class);
                    mViewModel.finish();
                }
            }
        });
        mViewModel.getMeetPassword().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The second attempt uses the roomId held by the view model rather than the text
                // field, together with the password just received.
                mViewModel.joinMeeting(mViewModel.roomId.get(), s, mViewModel.sysId.get(), mViewModel.username.get());
            }
        });
        mViewModel.getIsPassWord().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //需要密码
                    showPasswordDialog();
                }
            }
        });

        mViewModel.getIsJionWaitingRoom().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only the waiting room is opened; unlike the success branch, this screen is
                    // not finished.
                    startContainerActivity(WaitingRoomFg.class.getCanonicalName());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both callbacks only log and keep the superclass call.
        binding.cons.setOnConstraintsChanged(new ConstraintsChangedListener() {
            @Override
            public void preLayoutChange(int stateId, int constraintId) {
                super.preLayoutChange(stateId, constraintId);
                LogUtils.i("isShouldHideInput---");
            }

            @Override
            public void postLayoutChange(int stateId, int constraintId) {
                super.postLayoutChange(stateId, constraintId);
                LogUtils.i("isShouldHideInput---");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //checkPermission
    private void initPermission() {
        // onGranted runs only when both permissions are granted, and if either is refused the
        // empty onDenied runs and no join happens.
        PermissionUtils.permission("MICROPHONE", "CAMERA")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        String meetingIdStr = EditTextUtils.getTextTrim(binding.meetingId);
                        // An empty number after getTextTrim shows a hint and skips both saving and
                        // joining.
                        if (TextUtils.isEmpty(meetingIdStr)) {
                            ToastUtils.showShort(getResources().getString(R.string.meetingnumber_hit));
                            return;
                        }
                        // The number is saved before the join result is known, so a number that
                        // fails to join is still prefilled next time.
                        SPUtils.getInstance().put("last_name", "" + meetingIdStr);
                        // The password is null on the first attempt, and if one is needed the view
                        // model reports it through getIsPassWord.
                        mViewModel.joinMeeting(meetingIdStr,
                                null,
                                mViewModel.sysId.get(),
                                mViewModel.username.get());
                    }

                    @Override
                    public void onDenied() {
                    }
                }).request();
    }


    public class Clickproxy {
        //加入会议
        public void enterMeeting() {
            initPermission();

        }

        //开启或者关闭麦克风
        public void mic() {
            // Each tap flips the flag and pushes it to the button and the view model; for example,
            // false becomes true, the button shows as selected, and isMicClose is set to true.
            micB = !micB;
            binding.mic.setSelected(micB);
            mViewModel.isMicClose.set(micB);
        }

        //开启或者关闭摄像头
        public void camera() {
            cameraB = !cameraB;
            binding.camera.setSelected(cameraB);
            mViewModel.isCameraClose.set(cameraB);

        }

    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.join_meeting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

}
