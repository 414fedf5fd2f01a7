/*
 * Login by phone number and one-time code, backed by a fragment-scoped PhoneFactoryViewModel.
 * obtainCode asks the view model to send a code, and a true isSend starts the countdown view and
 * shows a toast. login sends phone and code only when the agreement box is ticked. A true login
 * result hides the loading view, re-enables the button, opens MainActivity and finishes this
 * screen. initData presets region to "86" before any input.
 */
package com.ralvanix.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.MainActivity;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentPhoneCodeLoginBinding;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

public class PhoneLoginFragment extends BaseFragment<FragmentPhoneCodeLoginBinding, PhoneFactoryViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_phone_code_login;
    }

    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the state is not shared with the other login
        // screens, unlike ProtocolFragment's activity-scoped model.
        return new ViewModelProvider(this, factory).get(PhoneFactoryViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.setClickproxy(new Clickproxy());
        //监听登录
        mViewModel.getIsLoginSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Clears the busy state by hiding the loading view and enabling the login
                    // button before MainActivity is started.
                    binding.loading.setVisibility(View.GONE);
                    binding.login.setEnabled(true);
                    startActivity(MainActivity.class);
                    //关闭页面
                    mViewModel.finish();
                }
            }
        });

        // This observer is tied to the view lifecycle, so it stops when this fragment's view is
        // destroyed.
        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true send result starts the resend countdown; a false one does nothing
                // here.
                if (aBoolean) {
                    binding.cvRegisterCountdown.start();
                    ToastUtils.showShort(R.string.send_successfully);
                }
            }
        });
    }

    public class Clickproxy {

        public void login() {
            if (binding.checkbox.isChecked()) {
                mViewModel.loginByCode(mViewModel.phone.get(), mViewModel.code.get());
            } else {
                ToastUtils.showShort(getString(R.string.please_read_agreement));
            }
        }

        public void register() {
            // Finish is requested on this screen before the registration container is started.
            mViewModel.finish();
            startContainerActivity(RegisterFragment.class.getCanonicalName());
        }

        public void back() {
            mViewModel.finish();
        }

        public void obtainCode() {
            mViewModel.sendCodeBeforeLogin(mViewModel.phone.get());
        }

        public void UserProtocol() {
            Bundle args = new Bundle();
            // This title contains "用户", which ProtocolFragment treats as the user agreement; the
            // privacy title below contains neither marker, so it gets the privacy page.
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

    public void onObservable() {
    }

    @Override
    public void initData() {
        super.initData();
        // Default region value; selectRegion opens FgRegion so another one can be picked.
        mViewModel.region.set("86");
    }
}
