/*
 * Decides where the app goes at launch. initData reads two stored flags from the LoginViewModel's
 * model. Before the first_activity flag is set it shows the ProtocolDialog. Afterwards, a saved
 * login state triggers autoLogin with the stored phone, and otherwise Login opens LoginAc after
 * two seconds. The observers registered in initViewObservable turn the results of the dialog and
 * of autoLogin into navigation, and each path that opens LoginAc first clears the saved login
 * state.
 */
package com.ralvanix.meeting.ui.splash;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralvanix.meeting.MainActivity;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.AcSplashBinding;
import com.ralvanix.meeting.dialog.ProtocolDialog;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;

public class SplashAc extends BaseActivity<AcSplashBinding, LoginViewModel > {

   ProtocolDialog mProtocolDialog;


    @Override
    public LoginViewModel initViewModel() {
        //使用工厂模式
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();



        // Any value posted here, true or false, clears the login state and moves to LoginAc.
        mViewModel.getIsProtocol().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.getModel().saveLoginState(false);
                startActivity(LoginAc.class);
                finish();
            }
        });
        mViewModel.getAoutLogin().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both outcomes wait 1000 ms before leaving the splash. True opens MainActivity
                // and keeps the login state; false clears it and falls back to LoginAc.
                if(aBoolean)
                {
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(MainActivity.class);
                            finish();
                        }
                    }, 1000);
                }else
                {
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewModel.getModel().saveLoginState(false);
                            startActivity(LoginAc.class);
                            finish();
                        }
                    }, 1000);
                }
            }
        });

    }

    @Override
    public void initData() {

        boolean isFriet=mViewModel.getModel().getLoginState();
        boolean isFa=mViewModel.getModel().getBool("first_activity");
        //是否已进入过app，第一次进入时显示协议弹窗
        if(isFa) {
            // For example, with first_activity true and the login state true, autoLogin runs and
            // its answer arrives through getAoutLogin. With the login state false, the user
            // reaches LoginAc after 2000 ms.
            if(isFriet){
                mViewModel.autoLogin(mViewModel.getModel().getPhone());
            }else
            {
                Login();
            }
        }
        else {
                showUpdataDialog();
        }
    }
    public  void Login(){
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared before leaving, so the next launch will not try autoLogin.
                mViewModel.getModel().saveLoginState(false);
                startActivity(LoginAc.class);
                finish();
            }
        }, 2000);
    }
    public void showUpdataDialog()
    {
        // The dialog is created once and reused if this is called again.
        if(mProtocolDialog==null)
            mProtocolDialog=new ProtocolDialog();
        showDialog(mProtocolDialog);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_splash;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
