/*
 * Runs account deletion. The cancel button asks the view model to delete the account, and the
 * observer either shows a failure toast or swaps the risk notice for a cancelled view and starts a
 * five-second countdown back to login. After success, logOut is reached in three ways: when the
 * countdown ends, from the back button, or when the view is destroyed while isCancel is set.
 * logOut clears the login state, leaves IM, closes the activities and opens the login screen.
 */
package com.ralvanix.meeting.ui.usercenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentCancelAccountBinding;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * @description: 风险提示
 */
public class FgCancelAccount extends BaseFragment<FragmentCancelAccountBinding, UserCenterViewModel> {
    /**
     * The countdown started after a successful deletion. It is null until then, so each cancel
     * call checks it for null.
     */
    CountDownTimer mCountDownTimerUtils;
    /**
     * The seconds shown in the countdown text. It is decremented before each display and never
     * reset, so starting from 5, the first tick shows 4.
     */
    int finalTime = 5;
    /**
     * Set once deletion succeeds. From then on, until logout runs, leaving this view also logs out.
     */
    boolean isCancel;
    @Override
    public UserCenterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());

        return new ViewModelProvider(this,factory ).get(UserCenterViewModel.class);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
        mViewModel.getCancelAccountBoolean().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // isCancel is set before the countdown starts, so leaving the view early still
                // logs out.
                if (aBoolean) {
                    isCancel = true;
                    binding.riskCons.setVisibility(View.GONE);
                    binding.cancelledCons.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(R.string.cancelled_success);
                    initTime(5);
                } else {
                    ToastUtils.showShort(R.string.cancelled);
                }

            }
        });
    }
    @Override
    public void initData() {
        super.initData();
     binding.setClickproxy(new Clickproxy());

    }

    public class Clickproxy{


        public void back() {
            logOut();
        }

        public void cancelAccount() {
            mViewModel.deleteUserPhone();


        }
    }



    public void initTime(int time) {
        // The total length is time seconds in milliseconds, ticking once per second; initTime(5)
        // gives 5000 ms.
        mCountDownTimerUtils = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                finalTime--;
                binding.countdown.setText(String.format(getContext().getString(R.string.auto_back_login), finalTime + ""));
            }
            @Override
            public void onFinish() {
                logOut();
            }
        }.start();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If deletion succeeded and logout has not run yet, the timer is stopped and logout runs
        // now. This way, leaving the screen still clears the saved login state.
        if (isCancel) {
            if (mCountDownTimerUtils != null) {
                mCountDownTimerUtils.cancel();
            }
            logOut();
        }
    }
    public void logOut(){
        // The flag is cleared first, so a later onDestroyView does not call logOut again.
        isCancel = false;
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        // The saved login state is cleared and IM is left before the activities close. The login
        // activity is started last, after all activities have been finished.
        mViewModel.getModel().saveLoginState(false);
        IMManager.sharedInstance().out();
        getActivity().finish();
        ActivityUtils.finishAllActivities();
        startActivity(LoginAc.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cancel_account;
    }
    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
