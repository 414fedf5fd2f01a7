/*
 * Last registration step: it takes a nickname and password and sends them, with the registration
 * phone, through updateUser. On success it draws a round avatar from the nickname's first
 * character and saves it as a bitmap file. It then passes the file path to the model under
 * "avatar" and opens LoginAc. On failure it shows the register_fail toast.
 */
package com.ralvanix.meeting.ui.login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.SetNameAndPasswordFragmentBinding;
import com.ralvanix.meeting.utils.FileUtil;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.TextDrawable;

import java.io.File;
import java.util.Objects;

public class SetNameAndPasswordFragment extends BaseFragment<SetNameAndPasswordFragmentBinding, PhoneFactoryViewModel> {

    @Override
    public PhoneFactoryViewModel initViewModel() {//返回自己获取ViewModel的对象
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PhoneFactoryViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.set_name_and_password_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());

        // This observer is tied to the view lifecycle, so it reacts only while this fragment's
        // view exists.
        mViewModel.getIsUpdateNameSuccess().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
            {
                // On the success path the toast comes first, then the avatar: with nickname "Ann"
                // the avatar text is "A", a null nickname makes requireNonNull throw, and an empty
                // one fails at charAt(0).
                ToastUtils.showLong(R.string.register_success);
                // Round avatar built from the first character of the nickname
                Drawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .width(56)
                        .withBorder(1)
                        .height(56)
                        .endConfig()
                        .buildRound(String.valueOf(Objects.requireNonNull(mViewModel.nickname.get()).charAt(0)), ColorUtils.getColor(R.color.default_icon));
                // The drawable is turned into a bitmap and written to a file; if the file is null,
                // the avatar update is skipped but the flow still goes on to LoginAc.
                File file = FileUtil.saveBitmapFile(ConvertUtils.drawable2Bitmap(drawable));
                if (file != null)
                    mViewModel.getModel().updateDataAsync("avatar",file.getAbsolutePath());

                // The flow ends at the login screen, not at MainActivity.
                startActivity(LoginAc.class);
            }else
            {
                ToastUtils.showLong(R.string.register_fail);
            }
        });
    }


    public class Clickproxy {
        public void enter() {
            // Checks run in order and stop at the first failure: first the nickname text from the
            // view, then a null or empty regpassword from the view model. updateUser is called
            // only after both pass.
            if (binding.nickname.getText().toString() == null  || binding.nickname.getText().toString().length() < 1)
            {
                ToastUtils.showShort(R.string.enter_name);
            }else if (mViewModel.regpassword.get() == null || mViewModel.regpassword.get().length() < 1)
            {
                ToastUtils.showShort(R.string.enter_the_password);
            }else if (binding.nickname.getText().toString() != null && binding.password.getText().toString() != null ) {

                // Sends the nickname and password from the view model's fields, not the view text
                // checked above, together with regphone.
                mViewModel.updateUser(mViewModel.nickname.get(),mViewModel.regpassword.get(),mViewModel.regphone.get());

            }
        }

        public void back() {
            // Leaves without updating the user.
            mViewModel.finish();
        }
    }

}
