/*
 * Final step of changing the password. The two typed passwords must match; then the view model
 * updates the password for the number in phonePassward. On success a toast appears, and the screen
 * closes if the user is logged in or opens the login screen if not. onDestroy blanks the phone and
 * password fields in the view model.
 */
package com.ralvanix.meeting.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentSetNewPasswordUsercenterBinding;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

/**
 * @description: 设置新密码
 */
public class SetNewPasswordFragment extends BaseFragment<FragmentSetNewPasswordUsercenterBinding, PhoneFactoryViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
        mViewModel.initUserInfo();
        mViewModel.getIsUpdatePassword().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result acts. The login-state check lets the same screen serve both
                // logged-in and logged-out users.
                if(aBoolean){
                    ToastUtils.showShort(R.string.successfully_modified);
                    if(mViewModel.getModel().getLoginState()){
                        mViewModel.finish();
                    }else {
                        startActivity(LoginAc.class);
                    }
                }
            }
        });
    }
    public class Clickproxy {
        public void enter(){

            String password = binding.newpassword.getText().toString();
            String confirmedPassword = binding.confirmPassword.getText().toString();
            // Only exact equality passes. Two empty fields are equal, so they also reach the
            // update call.
            if(password==null||!password.equals(confirmedPassword)){
                ToastUtils.showShort(R.string.inconsistent_passwords);
                return;
            }
            // The confirmed text is sent as the new password, together with the number held in
            // phonePassward.
            mViewModel.updatePasswordPhone(mViewModel.phonePassward.get(),confirmedPassword);

        }
        public void hide(){
            hideSoftInputMethod(binding.newpassword);
            hideSoftInputMethod(binding.confirmPassword);

    }
}
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the three view model fields so the phone number and passwords are not kept after
        // the fragment is destroyed.
        mViewModel.confirmPassword.set(null);
        mViewModel.newPassWord.set(null);
        mViewModel.phonePassward.set(null);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set_new_password_usercenter;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
