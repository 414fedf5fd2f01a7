/*
 * Registration by phone number and code. getCode asks the fragment-scoped PhoneFactoryViewModel to
 * send a code for regphone, and a true isSend starts the countdown with a long toast. register
 * runs only when the agreement box is ticked: it saves regphone through the model, then calls
 * register with the code. A true result opens SetNameAndPasswordFragment and finishes this screen;
 * a false one shows the failure toast.
 */
package com.ralvanix.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentRegisterBinding;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

public class RegisterFragment extends BaseFragment<FragmentRegisterBinding, PhoneFactoryViewModel> {

    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PhoneFactoryViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Presets region before the user can pick another one through selectRegion.
        mViewModel.region.set("86");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new ClickProxy());
        mViewModel.getIsRegisterSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unlike the send observer, this one also reacts to false, by showing
                // register_fail.
                if (aBoolean)
                {
                    // The next step starts before this one finishes, and that screen creates its
                    // own PhoneFactoryViewModel because its provider is scoped to that fragment.
                    startContainerActivity(SetNameAndPasswordFragment.class.getCanonicalName());
                    mViewModel.finish();
                }else
                {
                    ToastUtils.showShort(R.string.register_fail);
                }
            }
        });

        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                {
                    binding.cvRegisterCountdown.start();
                    ToastUtils.showLong(R.string.send_successfully);
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_register;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class ClickProxy {
        public void register() {
            if (binding.checkbox.isChecked()) {
                // The phone is stored through the model before the register request is made, even
                // if that request later fails.
                mViewModel.getModel().savePhone(mViewModel.regphone.get());
                mViewModel.register(mViewModel.regphone.get(), mViewModel.code.get());
            } else {
                ToastUtils.showShort(getString(R.string.please_read_agreement));
            }
        }

        public void back() {
            mViewModel.finish();
        }

        public void getCode() {
            // Uses regphone, the registration field, not the phone field that the code-login
            // screen sends.
            mViewModel.getCode(mViewModel.regphone.get());
        }

        public void backToLogin() {
            // back and backToLogin both only finish this screen.
            mViewModel.finish();
        }

        public void UserProtocol() {
            Bundle args = new Bundle();
            args.putString("title", "用户服务协议");
            startContainerActivity(ProtocolFragment.class.getCanonicalName(), args);
        }

        public void Privacy() {
            Bundle args = new Bundle();
            args.putString("title", "隐私政策");
            startContainerActivity(ProtocolFragment.class.getCanonicalName(), args);
        }

        public void selectRegion() {
            startContainerActivity(FgRegion.class.getCanonicalName());
        }
    }
}
