/*
 * Shows either the user agreement or the privacy policy from bundled assets in a WebView, under a
 * toolbar whose back icon finishes the screen. The page is chosen from the "title" argument. The
 * view model comes from the host activity's scope, so it is shared with the other fragments of
 * that activity.
 */
package com.ralvanix.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentProtocolBinding;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;

public class ProtocolFragment extends BaseFragment<FragmentProtocolBinding, LoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_protocol;
    }

    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing requireActivity() as the owner returns the activity-scoped instance instead of
        // creating a new one for each fragment.
        return new ViewModelProvider(requireActivity(), factory).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.vms;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            // Handle navigation icon press
            mViewModel.finish();
        });
    }


    public class Clickproxy {
        public void submit() {

        }
    }

    @Override
    public void initData() {
        super.initData();

        String title = getArguments().getString("title");
        binding.titleTv.setText(title);
        // Example: "用户服务协议" contains "用户" and loads useragreement.html; "隐私政策" matches neither
        // test and falls through to privacypolicy.html.
        if (title.contains("用户") || title.contains("User")) {
            binding.webView.loadUrl("file:///android_asset/www/useragreement.html");
        } else {
            binding.webView.loadUrl("file:///android_asset/www/privacypolicy.html");
        }
    }
}
