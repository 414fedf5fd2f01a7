/*
 * Shows meeting details: room id, password and a title built from the meeting's user name. It
 * reads jionMeeting and roomId from a view model scoped to this dialog, spaces the room id into
 * groups for display, and offers copy actions for id and password that close the dialog
 * afterwards. Geometry follows orientation, a half-width right panel in landscape or a bottom
 * sheet in portrait, redone on each configuration change. On dismissal the event is also passed to
 * the hosting activity when it listens for dismissals.
 */
package com.ralvanix.meeting.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseDialogFragment;
import com.ralvanix.meeting.databinding.DialogMeetingDetailsBinding;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.utils.ToolUtil;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

public class MeetDetailsDialog extends BaseDialogFragment<DialogMeetingDetailsBinding, MeetingFgViewModel> {
    /**
     * True in landscape; set in initView and onConfigurationChanged, read by initDialog.
     */
    boolean isScreen = false;

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    protected void initView() {
        isScreen = isScreenOrientationLandscape();
        initDialog();
    }


    public void initDialog() {
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        if (isScreen) {
            // Landscape size is taken from the app screen as measured now, so initDialog must run
            // again whenever that size changes.
            lp.width = ScreenUtils.getAppScreenWidth() / 2;
            lp.height = ScreenUtils.getAppScreenHeight();
            lp.gravity = Gravity.RIGHT;
        } else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(lp);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isScreen = true;
        } else {
            isScreen = false;
        }
        initDialog();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        // jionMeeting must be set before this dialog is shown; its model object is modified in
        // place below.
        MeetingInfoModel info = mViewModel.jionMeeting.get();
        StringBuilder sb = new StringBuilder();
        String roomId = mViewModel.roomId.get();
        // The first nine characters are grouped in threes with a trailing space, so "123456789"
        // displays as "123 456 789 ". A null or empty id leaves the displayed id empty.
        if (roomId != null && roomId.length() > 0) {
            sb.append(roomId.substring(0, 3));
            sb.append(" ");
            sb.append(roomId.substring(3, 6));
            sb.append(" ");
            sb.append(roomId.substring(6, 9));
            sb.append(" ");
        }
        info.setRoomId(sb.toString());
        binding.setModel(info);
        String meetingTitle = String.format(getString(R.string.meeting_consultation), info.getUserName());
        binding.setMeetingName(meetingTitle);
    }

    public class Clickproxy {

        public void copyId() {
            // Copies the unspaced id from roomId, not the grouped text written into the model
            // above.
            ToolUtil.copyStr(getActivity(), mViewModel.roomId.get());
            dismiss();
        }

        public void copyPassword() {
            ToolUtil.copyStr(getActivity(), mViewModel.jionMeeting.get().getRoomPassword());
            dismiss();
        }
    }


    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();
        // Forwards the dismissal so an activity implementing DialogInterface.OnDismissListener can
        // react; other activities are not told.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_meeting_details;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
