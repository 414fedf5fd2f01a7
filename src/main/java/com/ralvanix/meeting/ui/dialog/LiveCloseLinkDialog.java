/*
 * Bottom sheet that asks whether to end the current link. Its close action raises the CloseLink
 * flag on the live view model and dismisses, leaving the teardown itself to whoever observes that
 * flag; cancel only dismisses.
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

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseDialogFragment;
import com.ralvanix.meeting.databinding.DialogLiveLinkBinding;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

public class LiveCloseLinkDialog extends BaseDialogFragment<DialogLiveLinkBinding, LiveViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();


    }

    @Override
    protected void initView() {
        // Pins the dialog to the bottom edge at full width and content height, with an animated
        // entry and a cleared background; touching outside cancels it.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        binding.setClickproxy(new Clickproxy());

    }

    public class Clickproxy {
        public void cancel() {
            dismiss();
        }

        /**
         * Sets true on every tap, and LiveData dispatches each setValue, so observers are notified
         * each time even if the value was already true.
         */
        public void close() {
            mViewModel.CloseLink.setValue(true);
            dismiss();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_live_link;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
