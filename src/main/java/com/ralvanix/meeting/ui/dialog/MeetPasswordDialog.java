/*
 * Centered prompt for a meeting password. Confirming copies the field's text into the meeting view
 * model's meetPassword value and clears the field, keeping the dialog open; cancel, an outside tap
 * or code reacting to meetPassword must close it. initViewObservable wires the click proxy and
 * asks the view model to load user info before any input arrives.
 */
package com.ralvanix.meeting.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseDialogFragment;
import com.ralvanix.meeting.databinding.DialogMeetPasswordBinding;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

public class MeetPasswordDialog extends BaseDialogFragment<DialogMeetPasswordBinding, MeetingFgViewModel> {

    @Override
    public MeetingFgViewModel initViewModel() {
        // The view model is created through the app-wide factory with this dialog as its store
        // owner, so it is cleared together with this dialog.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    protected void initView() {
        // Centered at full width and content height, animated and with a cleared background;
        // touching outside cancels.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new ClickProXy());
        mViewModel.initUserInfo();

    }


    public class ClickProXy {
        //点击确定输入的密码
        public void determine() {
            // Sent exactly as typed, without trimming; an empty field posts an empty string.
            mViewModel.meetPassword.setValue(binding.editPassword.getText().toString());
            binding.editPassword.setText("");

        }

        //取消dialog
        public void cancel() {
            dismiss();
        }


    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_meet_password;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


}
