/*
 * Handles the code step of password reset. It locks the resend button behind a countdown and
 * submits the entered code for checking. The countdown starts as soon as the observers are
 * registered; each tick lowers mCurrentSecond and rewrites the button label, and onFinish
 * re-enables the button. A true verification result opens SetNewPasswordFragment and closes this
 * screen, while false re-enables resend. onDestroy clears the entered code and cancels the timer.
 */
package com.ralvanix.meeting.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentCodeSentBinding;
import com.ralvanix.meeting.ui.usercenter.SetNewPasswordFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

/**
 * 忘记密码验证码
 */
public class CodeSentFragment extends BaseFragment<FragmentCodeSentBinding, PhoneFactoryViewModel> {

    /**
     * Running timer; stratCode creates it, and onDestroy cancels and clears it so no tick writes
     * to the button afterwards.
     */
    TimeCount timeCount;
    /**
     * Seconds shown on the button; it sets the timer length when stratCode runs and drops by one
     * on each tick.
     */
    public int mCurrentSecond = 60;

    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and built through the app-wide factory.
        return new ViewModelProvider(this, factory).get(PhoneFactoryViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    public static CodeSentFragment newInstance() {
        return new CodeSentFragment();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.setClickproxy(new Clickproxy());
        //验证验证码数据改变监听
        mViewModel.getIsVerification().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVerification) {
                if (isVerification) {
                    //调到修改密码的页面
                    startContainerActivity(SetNewPasswordFragment.class.getCanonicalName());
                    mViewModel.finish();
                } else
                    binding.resend.setEnabled(true);
            }
        });
        // The countdown begins right after the observers are set, with the button disabled.
        stratCode();


    }

    /**
     * 倒计时
     */
    public void stratCode() {
        binding.resend.setEnabled(false);
        // 60 seconds in total with one tick per second; the first tick drops the count from 60 to
        // 59, so the label starts at 59s.
        timeCount = new TimeCount(mCurrentSecond * 1000, 1000);
        timeCount.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the entered code so a later screen using this view model does not reuse it.
        mViewModel.forgetcode.set(null);
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    public class Clickproxy {
        //重新获取验证码
        public void sendCode() {
            // The button stays disabled until a false verification result or, if still running,
            // the countdown's finish re-enables it.
            binding.resend.setEnabled(false);
            mViewModel.getCode(mViewModel.tele.get());

        }

        //返回上一页
        public void onBack() {
            mViewModel.finish();
        }

        //下一步  提交忘记密码验证码
        public void next() {
            // The phone number is copied into phonePassward before the code is checked against
            // that same number.
            mViewModel.phonePassward.set(mViewModel.phone.get());
            mViewModel.VerificationCode(mViewModel.phone.get(), mViewModel.forgetcode.get());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_code_sent;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            binding.resend.setText(getString(R.string.resend_code));
            binding.resend.setEnabled(true);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onTick(long millisUntilFinished) {
            mCurrentSecond--;
            // Fills the countdown text resource with the remaining seconds plus an "s" suffix.
            binding.resend.setText(String.format(getResources().getString(R.string.countdown_text), mCurrentSecond + "s"));
        }
    }

}
