/*
 * Shows the About screen. On start it asks the view model for the latest app version, passing the
 * installed version code and the SDK value from UpdateManager. The observer stores each non-null
 * reply and turns the version label into either an enabled update prompt or a disabled no-update
 * label. initPermission, reached through the bound click proxy, reuses that stored reply to open
 * the update page, and does nothing before a reply has arrived. The proxy also opens the user
 * agreement and privacy policy in ProtocolFragment.
 */
package com.ralvanix.meeting.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppPl;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentAboutBinding;
import com.ralvanix.meeting.manager.UpdateManager;
import com.ralvanix.meeting.model.bean.user.VersionInfoNew;
import com.ralvanix.meeting.ui.login.ProtocolFragment;
import com.ralvanix.meeting.utils.ToolUtil;
import com.ralvanix.meeting.utils.VersionUtil;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * @description: 关于us
 */
public class AboutFragment extends BaseFragment<FragmentAboutBinding, UserCenterViewModel> {
    /**
     * Holds the last non-null version reply from the observer and stays null until the first one
     * arrives. initPermission checks it before offering an update.
     */
    private VersionInfoNew versionInfoNew;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
        mViewModel.getVersionInfoNNNewUnPeekLiveDataCenter().observe(getViewLifecycleOwner(), new Observer<VersionInfoNew>() {
            @Override
            public void onChanged(VersionInfoNew versionInfo) {
                // A null reply is ignored, so the label and the stored reply keep their earlier
                // values.
                if (versionInfo == null) {
                    return;
                }
                versionInfoNew=versionInfo;
                // Compares the server version with the installed version read from the activity.
                // When an update is needed the label is enabled and coloured as an action;
                // otherwise it is disabled and greyed.
                if (VersionUtil.needUp(versionInfo.getVersion(), ToolUtil.getVersionInfo(getActivity()))) {
                    binding.versionTxt.setText(getString(R.string.hava_version_update));
                    binding.versionTxt.setEnabled(true);
                    binding.versionTxt.setTextColor(getActivity().getColor(R.color.meeting_btn_bg_color));
                } else {
                    binding.versionTxt.setText(getString(R.string.no_version_update));
                    binding.versionTxt.setEnabled(false);
                    binding.versionTxt.setTextColor(getActivity().getColor(R.color.gray_tx_5D6064));
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.setClickproxy(new Clickproxy());
        // The result of this request reaches the screen only through the observer registered in
        // initViewObservable.
        mViewModel.queryAppVersionByCenter(AppUtils.getAppVersionCode(), UpdateManager.getInstance().getSDK());
    }
    public void initPermission() {

        // Stops if the fragment is detached. Otherwise it repeats the version comparison using the
        // application context, so the update page opens only when a reply is stored, its version
        // is non-empty, and that version is newer.
        if (!this.isAdded()) {
            return;
        }
        if(versionInfoNew!=null) {
            if (!TextUtils.isEmpty(versionInfoNew.getVersion())) {
                if (VersionUtil.needUp(versionInfoNew.getVersion(), ToolUtil.getVersionInfo(AppPl.getInstance()))) {
                    UpdateManager.getInstance().openUpdatePage(versionInfoNew);


                }


            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class Clickproxy {


        public void update() {
            initPermission();


        }

        public void UserProtocol() {
            // The agreement and privacy entries open the same ProtocolFragment. The only
            // difference is the string stored under the key title in the bundle.
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.user_agreement));
            startContainerActivity(ProtocolFragment.class.getCanonicalName(),bundle);
        }
        public void Privacy() {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.rivacy_policy));
            startContainerActivity(ProtocolFragment.class.getCanonicalName(),bundle);
        }
    }
}
