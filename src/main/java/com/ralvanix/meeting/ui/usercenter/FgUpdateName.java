/*
 * Edits the user's nickname. The field is prefilled from the view model's userName, complete sends
 * a non-empty name to the view model, and cancel closes without sending. The screen closes
 * whenever getIsSend emits, whatever the value, so a false result closes it too.
 */
package com.ralvanix.meeting.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentUpdateNameBinding;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * @description: 修改昵称
 */
public class FgUpdateName extends BaseFragment<FragmentUpdateNameBinding, UserCenterViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());

        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                mViewModel.finish();

            }
        });

    }
    @Override
    public void initData() {
        super.initData();
        // The prefill happens in initData, after the binding exists. An unset userName leaves the
        // field empty.
        binding.nickname.setText(mViewModel.userName.getValue());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_update_name;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class Clickproxy {



        public void complete() {
           // Only an empty field is rejected with a toast. Spaces count as a name and are sent as
           // typed.
           if(!TextUtils.isEmpty(binding.nickname.getText().toString())){
               mViewModel.updateUserNamePhone(binding.nickname.getText().toString());

           }else {
               ToastUtils.showShort(getString(R.string.user_name_not_null));
           }
        }

        public void cancel() {
            mViewModel.finish();
        }
    }
}
