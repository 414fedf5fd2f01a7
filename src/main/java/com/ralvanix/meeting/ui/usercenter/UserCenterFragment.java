/*
 * Shows the signed-in user's avatar, or the first character of their name when no avatar URL has
 * arrived, and restores the camera and microphone switches from saved booleans. Clicks from the
 * layout reach the inner click proxy, which opens other screens, saves switch states or runs
 * logout. Logout clears the saved login state and instant messaging, closes every activity and
 * opens the login screen.
 */
package com.ralvanix.meeting.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentUsercenterBinding;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmgNew;

public class UserCenterFragment extends BaseFragment<FragmentUsercenterBinding, UserCenterViewModel> {
    /**
     * Logout dialog, kept in a field so onDestroy can close it if it is still showing.
     */
    private DialogBottomZmgNew mDialogBottom;

    /**
     * Last non-empty avatar URL received; while it stays empty, the name observer shows an initial
     * instead of an image.
     */
    private String userHead = "";

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The layout calls the proxy's methods for its clicks, so it is set before any observer
        // can update the views.
        binding.setClickproxy(new UserCenterFragment.Clickproxy());

        mViewModel.getAvatarImg().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.dTag("头像排查", "getAvatarImg-onChanged 头像变化 =" + s);
                // Null and empty values are skipped, so the last image stays and the initial stays
                // hidden; the empty value set during logout is one such case.
                if (s != null && !s.equals("")) {
                    userHead = s;
                    UserCenterViewModel.setImageUrl(binding.avatar, s);
                    binding.avatarTv.setVisibility(View.GONE);
                }
            }
        });

        // 监听人名变化，显示首字符
        mViewModel.getUserName().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.dTag("头像排查", "getUserName-onChanged 人名变化 =" + s);
                // Uses the avatar URL cached above, so once any image has arrived, later name
                // changes leave the initial hidden.
                if (TextUtils.isEmpty(userHead)) {
                    binding.avatarTv.setVisibility(View.VISIBLE);
                    if (mViewModel.userName.getValue() != null && mViewModel.userName.getValue().length() > 0) {
                        // Takes one UTF-16 char, so for a name "Alice" this shows "A"; an empty
                        // name leaves the previous text unchanged.
                        binding.avatarTv.setText("" + mViewModel.userName.getValue().substring(0,1)); // 显示首字符
                    }
                }
            }
        });
        // Loaded once both observers are registered: UnPeekLiveData replays no value set earlier.
        mViewModel.initUserInfo();
    }


    @Override
    public UserCenterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the model lives as long as this fragment and
        // is not the one another fragment gets for itself.
        return new ViewModelProvider(this, factory).get(UserCenterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        //恢复开关设置
        binding.cameraCloseSwitch.setChecked(mViewModel.getModel().getBool("cameraCloseSwitch"));
        binding.micCloseSwitch.setChecked(mViewModel.getModel().getBool("micCloseSwitch"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until logout has been tapped once, because the dialog is only built there.
        if (mDialogBottom != null) {
            mDialogBottom.dismiss();
        }
    }


    public class Clickproxy {
        public void modify() {
            startContainerActivity(ModifyPasswordFragment.class.getCanonicalName());
        }

        public void logout() {
            // Cancel only closes the dialog; the confirm item runs the exit steps, and tapping
            // outside also closes it.
            mDialogBottom = new DialogBottomZmgNew(requireContext()).setTitle(getString(R.string.un_log_out))
                    .setCancel(getString(R.string.cancel), view1 -> {
                //取消
            }, true).addBottomItem(getString(R.string.confirm_exit), view12 -> {
                // Saved first, so the stored login state is already false before any activity is
                // closed.
                mViewModel.getModel().saveLoginState(false);

                // An empty value, which this fragment's own avatar observer ignores.
                mViewModel.getAvatarImg().setValue("");

                //清空即时通讯数据
                IMManager.sharedInstance().out();
                // Closes this fragment's activity and then all the others before opening login, so
                // back cannot return to a signed-in screen.
                getActivity().finish();
                ActivityUtils.finishAllActivities();
                startActivity(LoginAc.class);
            }, new DialogTextStyle.Builder(requireContext()).color(R.color.dialog_cancel_text_color).build()).setCancelStyle(
                    new DialogTextStyle.Builder(requireContext())
                            .color(R.color.tab_text_color_pre)
                            .build()
            ).setCanceledOnTouchOutside(true);
            mDialogBottom.show();
        }

        public void feedback() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }

        public void about() {
            startContainerActivity(AboutFragment.class.getCanonicalName());
        }

        public void person()//资料修改
        {
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        }

        public void camera() {
            // Stores the switch's current checked state, which initData reads back on the next
            // visit.
            mViewModel.getModel().savaBool("cameraCloseSwitch",binding.cameraCloseSwitch.isChecked());
        }

        public void mic() {
            // Same as camera(), under the microphone key.
            mViewModel.getModel().savaBool("micCloseSwitch",binding.micCloseSwitch.isChecked());
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_usercenter;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

}
