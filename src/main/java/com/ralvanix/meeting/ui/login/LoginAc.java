/*
 * Login screen that binds a ClickProxy to the layout and watches LoginViewModel's login result so
 * it can open MainActivity. Password login reaches the view model only when the agreement checkbox
 * is ticked. The other actions pass a fragment's canonical class name to startContainerActivity.
 * Both agreement pages use ProtocolFragment, and a "title" argument tells them apart.
 */
package com.ralvanix.meeting.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.MainActivity;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.AcLoginBinding;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;

public class LoginAc extends BaseActivity<AcLoginBinding, LoginViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The proxy has to be set on the binding before any click handler in the layout can reach
        // these methods.
        binding.setClickproxy(new ClickProxy());
        onObservable();
    }

    public void onObservable() {
        mViewModel.getIsLoginSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loginSuccess) {
                // Only a true result navigates; a false one leaves the user here with no message
                // from this observer.
                if (loginSuccess) {
                    startActivity(new Intent(LoginAc.this, MainActivity.class));
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_login;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class ClickProxy {
        public void login() {
            // The checkbox state is read directly from the view, while phone and password come
            // from the view model's observable fields.
            if (binding.checkbox.isChecked()) {
                mViewModel.login(mViewModel.phone.get(), mViewModel.password.get());
            } else {
                ToastUtils.showShort(getString(R.string.please_read_agreement));
            }
        }

        public void loginWithVerifyCode() {
            startContainerActivity(PhoneLoginFragment.class.getCanonicalName());
        }

        public void register() {
            startContainerActivity(RegisterFragment.class.getCanonicalName());
        }

        public void forget() {
            startContainerActivity(ForgetPasswordFragment.class.getCanonicalName());
        }

        public void UserProtocol() {
            Bundle args = new Bundle();
            // ProtocolFragment picks which page to load by testing this title, so the string has
            // to keep matching what that fragment looks for.
            args.putString("title", getString(R.string.user_agreement));
            startContainerActivity(ProtocolFragment.class.getCanonicalName(), args);
        }

        public void Privacy() {
            Bundle args = new Bundle();
            args.putString("title", getString(R.string.rivacy_policy));
            startContainerActivity(ProtocolFragment.class.getCanonicalName(), args);
        }
    }
}
