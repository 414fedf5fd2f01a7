/*
 * Dialog fragment offering an app update, centered over a transparent background and closable by
 * tapping outside. The Clickproxy bound in initView has two choices. cancel only dismisses. update
 * sets updateBoolean to true on the UserCenterViewModel before dismissing, which signals the
 * choice through the view model.
 */
package com.ralvanix.meeting.dialog;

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
import com.ralvanix.meeting.databinding.DialogUpdateBinding;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

public class UpdateDialog extends BaseDialogFragment<DialogUpdateBinding, UserCenterViewModel> {


    @Override
    public UserCenterViewModel initViewModel() {
        //使用Application的ViewModelProvider
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The ViewModel is stored per this fragment, so updateBoolean is set on this fragment's
        // own instance.
        return new ViewModelProvider(this, factory).get(UserCenterViewModel.class);
    }

    @Override
    protected void initView() {
        Dialog dialog = getDialog();
        // An outside tap dismisses without touching updateBoolean, the same result as cancel.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        binding.setClickproxy(new Clickproxy());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_update;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id
        return BR.vm;
    }

    public class Clickproxy {
        public void cancel() {
            dismiss();
        }

        public void update() {
            // Setting the flag is the only difference from cancel; both close the dialog.
            mViewModel.updateBoolean.setValue(true);
            dismiss();
        }


    }
}
