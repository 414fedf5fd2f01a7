/*
 * Collects free-text feedback and sends it through the view model. When the view model reports the
 * send as done, a thank-you toast appears and the screen closes. The click proxy is bound in
 * initViewObservable, so submit works only after that setup has run.
 */
package com.ralvanix.meeting.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentFeedbackBinding;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * @description: 意见反馈
 */
public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding, UserCenterViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result closes the screen. A false result leaves the typed text in
                // place so the user can try again.
                if(aBoolean){
                    ToastUtils.showShort(R.string.thank_comments);
                    mViewModel.finish();
                }
            }
        });

    }
    public class Clickproxy {
        public void submit() {
            String  content = binding.editTextTextMultiLine2.getText().toString();
            // An empty field shows a toast and sends nothing. Text made only of spaces has a
            // non-zero length, so it passes this check and is sent.
            if (content==null|| content.length()==0) {
                ToastUtils.showShort(R.string.content_no_null);
                return;
            }
            mViewModel.addFeedback(content);
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }
    @Override
    public int initVariableId() {
        return BR.vms;
    }
}
