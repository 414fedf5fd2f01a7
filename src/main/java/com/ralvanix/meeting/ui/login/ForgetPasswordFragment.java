/*
 * Collects the phone number for password reset. The region defaults to 86, and the region picker
 * opens in a container activity. Next checks the tele field and asks the view model to send a
 * code. When isSend turns true, CodeSentFragment opens and this screen closes.
 */
package com.ralvanix.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentForgetPasswordBinding;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

/**
 * 忘记密码  输入手机号页面
 */

public class ForgetPasswordFragment extends BaseFragment<FragmentForgetPasswordBinding, PhoneFactoryViewModel> {

    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PhoneFactoryViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The default region is written on every initData, so any earlier value in this view model
        // is overwritten.
        mViewModel.region.set("86");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.setClickproxy(new Clickproxy());
        // The keyboard opens straight away on the phone field.
        showSoftInputMethod(binding.phone);
        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False results are ignored, so the user stays on this screen.
                if (aBoolean) {
                    //开启验证码验证页面
                    startContainerActivity(CodeSentFragment.class.getCanonicalName());
                    mViewModel.finish();
                }
            }
        });

    }

    public class Clickproxy {
        //返回上一页面
        public void back() {
            mViewModel.finish();
        }

        //选择区域
        public void selectRegion() {
            startContainerActivity(FgRegion.class.getCanonicalName());
        }

        //下一步
        public void next() {

            //发送验证码
            if (mViewModel.tele.get() != null && mViewModel.tele.get().length() > 6) {
                 mViewModel.phone.set(binding.phone.getText().toString());
                mViewModel.sendCodeBeforeLogin(mViewModel.tele.get());
            } else
                ToastUtils.showShort(getString(R.string.enter_phone_number));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


}
