/*
 * Shows a centered pop-up describing a link request, bound to the link model in the live view
 * model. initView sets up the window and wires the click proxy, then initData binds the model and,
 * when no avatar is given, falls back to a text avatar made from the name's first character.
 */
package com.ralvanix.meeting.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseDialogFragment;
import com.ralvanix.meeting.databinding.DialogLinkApplyBinding;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

public class LinkApplyingDialog extends BaseDialogFragment<DialogLinkApplyBinding, LiveViewModel> {
    @Override
    protected void initView() {
        // Tapping outside closes the dialog, the window background is cleared so only the layout
        // draws, and the window spans the full width at content height.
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
        binding.setClickproxy(new Clickproxy());

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // linkModel must already hold a value here; each line below reads it again through
        // getValue().
        binding.setModel(mViewModel.linkModel.getValue());
        // With no avatar, the text avatar is shown instead; a user name "Lee" displays "L". If the
        // name is empty too, the view is shown with whatever text it already had.
        if (TextUtils.isEmpty(mViewModel.linkModel.getValue().userAvatar)) {
            binding.avatarTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mViewModel.linkModel.getValue().userName)) {
                binding.avatarTv.setText("" + mViewModel.linkModel.getValue().userName.substring(0, 1));
            }
        }
    }

    @Override
    public boolean isBackPressed() {
        return super.isBackPressed();
    }

    /**
     * Bound to the layout through setClickproxy; its only action closes the dialog.
     */
    public class Clickproxy {
        public void cancel() {
            dismiss();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_link_apply;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
