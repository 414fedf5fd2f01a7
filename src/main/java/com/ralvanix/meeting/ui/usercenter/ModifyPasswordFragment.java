/*
 * First step of changing the password by phone. The user requests a code, then submits it; when
 * verification succeeds, SetNewPasswordFragment opens and this screen closes. Both getCode and
 * next require the number in phonePassward to equal the number held in phone, so a code can be
 * requested and checked only for that number. A true send result starts the countdown view.
 */
package com.ralvanix.meeting.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentModifyPasswordBinding;
import com.ralvanix.meeting.ui.login.FgRegion;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

/**
 * @description: 修改密码
 */
public class ModifyPasswordFragment extends BaseFragment<FragmentModifyPasswordBinding, PhoneFactoryViewModel> {


    @Override
    public void initData() {
        super.initData();
        // Each time initData runs, the region is reset to the string 86 before the user can choose
        // another through selectRegion.
        mViewModel.region.set("86");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
        binding.setClickproxy(new Clickproxy());
        // User info is loaded into the view model before the observers are attached. The click
        // handlers compare against the phone field of this same view model.
        mViewModel.initUserInfo();
        mViewModel.getIsVerification().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){

                    // The next screen is started before this one finishes, so the new-password
                    // step takes its place.
                    startContainerActivity(SetNewPasswordFragment.class.getCanonicalName());
                    mViewModel.finish();

                }
            }
        });
        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if(aBoolean){
                    binding.cvRegisterCountdown.start();
                }

            }
        });

    }

    public class Clickproxy {
        public void next() {
            // The two numbers are compared with equals, so the typed number must match exactly,
            // including any spacing. A mismatch shows a toast and sends no request.
            if (mViewModel.phone.get().equals(mViewModel.phonePassward.get()))
                mViewModel.VerificationCode(mViewModel.phonePassward.get(), mViewModel.code.get());
            else ToastUtils.showShort(R.string.enter_phone_number);
        }

        public void getCode() {
            LogUtils.i();
            if (mViewModel.phone.get().equals(mViewModel.phonePassward.get()))
                mViewModel.sendCodeBeforeLogin(mViewModel.phonePassward.get());

            else ToastUtils.showShort(R.string.enter_phone_number);
        }

        public void selectRegion() {
            startContainerActivity(FgRegion.class.getCanonicalName());
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_modify_password;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
