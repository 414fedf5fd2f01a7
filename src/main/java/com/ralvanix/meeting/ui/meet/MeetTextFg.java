/*
 * Shows the details of one meeting handed over under the "detailsModel" argument key, with a
 * single action that closes the screen. Its view model comes from the app's factory through a
 * ViewModelProvider scoped to this fragment, so it is a separate instance from the one held by the
 * screen that opened it.
 */
package com.ralvanix.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FgDetailsTextBinding;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

public class MeetTextFg extends BaseFragment<FgDetailsTextBinding, MeetingFgViewModel> {

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        binding.setClickproxy(new ClickProXy());

        // getParcelable returns null when the key is absent, and in that case null is bound to the
        // layout.
        binding.setMeeting((MeetingInfoModel) getArguments().getParcelable("detailsModel"));


    }


    public class ClickProXy {

        public void dissmiss() {
            mViewModel.finish();
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fg_details_text;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
