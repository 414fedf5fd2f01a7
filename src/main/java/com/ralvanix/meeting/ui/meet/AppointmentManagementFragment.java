/*
 * Shows one booked meeting taken from the fragment arguments and lets the user open its details,
 * copy its room number or password, or delete it. The title bar's right button opens a bottom
 * sheet, its delete item opens a confirmation dialog, and confirming asks the view model to delete
 * the meeting by id. The view model's delete-result LiveData then closes the screen. The meeting
 * read in initData is shared by the click proxy, both dialogs and the details screen, so it has to
 * be set before any click arrives.
 */
package com.ralvanix.meeting.ui.meet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.civitasv.ioslike.model.DialogTextStyle;
import com.hjq.bar.OnTitleBarListener;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.AppointmentManagementFragmentBinding;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.utils.ToolUtil;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmgNew;
import com.ralvanix.meeting.widget.UniversalAlertDialog;

public class AppointmentManagementFragment extends BaseFragment<AppointmentManagementFragmentBinding, MeetingFgViewModel> {
    /**
     * Built on the first delete request and reused after that, so its click listener is attached
     * only once.
     */
    UniversalAlertDialog universalAlertDialog = null;
    /**
     * Read from the "AppointentManage" argument key, which has to match the key the caller used
     * when building the Bundle.
     */
    private MeetingInfoModel meetingInfoModel;
    /**
     * Kept in a field so the delete item's listener can dismiss it and onDestroy can close it if
     * it is still showing.
     */
    private DialogBottomZmgNew dialogBottom;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.titleBar.setLeftIcon(R.mipmap.app_btn_back);
        initView();
        mViewModel.initUserInfo();
        // Any posted value, true or false, closes the screen because the Boolean is never
        // inspected.
        mViewModel.getIsDeleteSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.finish();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        meetingInfoModel = new MeetingInfoModel();
        // The Parcelable read here replaces the instance created on the line above.
        meetingInfoModel = getArguments().getParcelable("AppointentManage");
        binding.setModels(meetingInfoModel);
        binding.setClickproxy(new Clickproxy());

    }

    /**
     * Its methods are called from the layout's data-binding expressions, and each one reads
     * meetingInfoModel.
     */
    public class Clickproxy {
        //详情
        public void details() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("detailsModel",meetingInfoModel);
            // The details screen reads the same model back under the "detailsModel" key, as
            // MeetTextFg does in its initData.
            startContainerActivity(MeetTextFg.class.getCanonicalName(),bundle);
        }

        //复制房间号
        public void copyMeeting() {
            ToolUtil.copyStr(getActivity(),meetingInfoModel.getRoomId());
        }

        //复制会议密码
        public void copyPassword() {
            // A meeting without a password copies nothing, so this code leaves the clipboard
            // untouched.
            if (!TextUtils.isEmpty(meetingInfoModel.getRoomPassword())) {
                ToolUtil.copyStr(getActivity(),meetingInfoModel.getRoomPassword());

            }
        }
    }

    public void initView() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                mViewModel.finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                showDelDialog();

            }
        });
    }


    /**
     * Every right-button tap builds a new sheet and stores it in dialogBottom, replacing the
     * previous reference.
     */
    private void showDelDialog() {
        dialogBottom=new DialogBottomZmgNew(requireContext())
                .setTitle(getString(R.string.book_meeting_delete_tip), new View.OnClickListener() {
                    // The title's click listener is empty, so tapping the title has no effect.
                    @Override
                    public void onClick(View v) {
                    }
                }, new DialogTextStyle.Builder(requireContext()).color(R.color.tab_text_color_nor).textSize(16).build())
                .addBottomItem(getString(R.string.book_meeting_delete_book), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmation dialog is opened before the sheet is dismissed.
                        ShowAlertDialog();
                        dialogBottom.dismiss();
                    }
                }, new DialogTextStyle.Builder(requireContext()).color(R.color.dialog_cancel_text_color).build())
                .setCancel(getString(R.string.cancel))
                .setCancelStyle(new DialogTextStyle.Builder(requireContext()).color(R.color.tab_text_color_pre).build())
                .setCanceledOnTouchOutside(true);
        dialogBottom.show();
    }

    private void ShowAlertDialog() {
        // The dialog is created once, and later calls only show the same instance again.
        if (universalAlertDialog == null) {
            universalAlertDialog = new UniversalAlertDialog(getActivity(), getString(R.string.delete), false, getString(R.string.delete_confirmTip));
            universalAlertDialog.setOnLeftOrRightClickListener(new UniversalAlertDialog.OnLeftOrRightClickListener() {
                @Override
                public void onClick(int state) {
                    switch (state) {
                        // 左侧按钮：取消
                        case 1:

                            universalAlertDialog.dismiss();
                            break;
                        // 右侧按钮：确认删除
                        case 2:
                            // The meeting id is turned into a String for the delete call, and the
                            // result comes back through getIsDeleteSuccess, which is observed in
                            // initViewObservable.
                            mViewModel.deleteMeetings(String.valueOf(meetingInfoModel.getMeetingId()));
                            universalAlertDialog.dismiss();
                            break;
                    }
                }
            });
        }
        universalAlertDialog.show();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when the right button was never tapped, because no sheet was built.
        if (dialogBottom!=null){
            dialogBottom.dismiss();
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.appointment_management_fragment;
    }

    @Override
    public int initVariableId() {
        // BR.vm is the generated data-binding id of the layout variable named vm.
        return BR.vm;
    }
}
