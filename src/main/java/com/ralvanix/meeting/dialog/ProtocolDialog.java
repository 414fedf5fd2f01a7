/*
 * Dialog fragment that asks for consent to the user agreement and privacy policy. initView styles
 * the window and binds a Clickproxy, whose handlers decide the outcome. agree needs both
 * checkboxes ticked, then marks isProtocol true on the LoginViewModel, stores the "first_activity"
 * flag and dismisses. cancel clears app files and finishes every activity. The two link handlers
 * open ProtocolFragment with a title.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseDialogFragment;
import com.ralvanix.meeting.databinding.DialogProtocolBinding;
import com.ralvanix.meeting.ui.login.ProtocolFragment;
import com.ralvanix.meeting.utils.CacheDataUtils;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;

public class ProtocolDialog extends BaseDialogFragment<DialogProtocolBinding, LoginViewModel> {
    boolean isProtocol = false;

    @Override
    public LoginViewModel initViewModel() {
        //使用Application的ViewModelProvider
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing this stores the ViewModel per this fragment, not per its activity.
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public boolean isBackPressed() {
        // super.isBackPressed() is called twice, once for the log and once for the result.
        LogUtils.i("isBackPressed---" + super.isBackPressed());
        return super.isBackPressed();
    }

    @Override
    protected void initView() {
        Dialog dialog = getDialog();
        // Touches outside the window do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A fully transparent window background lets the layout's own shape show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        binding.setClickproxy(new Clickproxy());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_protocol;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id
        return BR.vm;
    }

    public class Clickproxy {
        public void cancel() {
            getActivity().finish();
            // finish() only schedules the activity's teardown, so the fragment is still attached
            // and requireContext() works here, before all activities are finished.
            CacheDataUtils.clearAppFiles(requireContext());
            ActivityUtils.finishAllActivities();

        }

        public void agree() {

            // Both checkboxes must be ticked. Otherwise a toast asks the user to read the
            // agreement and the dialog stays open.
            if (binding.checkbox.isChecked() && binding.checkboxTwe.isChecked()) {
                mViewModel.isProtocol.setValue(true);
                mViewModel.getModel().savaBool("first_activity", true);
                dismiss();
            } else {
                ToastUtils.showShort(getString(R.string.please_read_agreement));
            }
        }

        public void UserProtocol() {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.user_agreement));
            startContainerActivity(ProtocolFragment.class.getCanonicalName(), bundle);
        }

        /**
         * Differs from UserProtocol only in the title passed under "title" to the same
         * ProtocolFragment.
         */
        public void Privacy() {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.rivacy_policy));
            startContainerActivity(ProtocolFragment.class.getCanonicalName(), bundle);
        }

    }
}
