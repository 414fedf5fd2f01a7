/*
 * Summary page for a room that has ended, opened with a roomId argument. initData asks the view
 * model for the room's finish data, and the observer binds the result into the layout once it
 * arrives. The status bar turns dark while the page is resumed and back to light when its view is
 * destroyed.
 */
package com.ralvanix.meeting.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentAudienceFinishBinding;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

public class FinishLiveFrag extends BaseFragment<FragmentAudienceFinishBinding, LiveViewModel> {

  @Override
  public void onResume() {
    super.onResume();
    darkStatusBar();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    lightStatusBar();
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return R.layout.fragment_audience_finish;
  }

  @Override
  public int initVariableId() {
    return BR.vm;
  }

  @Override
  public LiveViewModel initViewModel() {
    //使用自定义的ViewModelFactory来创建ViewModel
    AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
    return new ViewModelProvider(this, factory).get(LiveViewModel.class);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    binding.setClickProxy(new ClickProxy());
    // Observed with the fragment itself as owner; results that arrive after the fragment is
    // detached are dropped.
    mViewModel.getLiveFinishInfoModel().observe(this, liveFinishInfoModel -> {
      if (!this.isAdded()) {
        return;
      }
      binding.setModel(liveFinishInfoModel);
    });
  }

  /**
   * 设置数据
   */
  @Override
  public void initData() {
    super.initData();
    Bundle arg = getArguments();
    // The caller must supply arguments that contain roomId, as AudienceFg does when a finished
    // room is tapped.
    String roomId = arg.getString("roomId");
    mViewModel.queryFinishLiveInfo(roomId, "2");
  }

  public class ClickProxy {

    public void back() {
      mViewModel.finish();
    }
  }

  /**
   * Data-binding handler for the src attribute: loads the URL with Glide, using the launcher icon
   * as placeholder. A null or empty URL leaves the image untouched.
   */
  @BindingAdapter({"src"})
  public static void setSrc(ImageView imageView, String url) {
    if (url != null && !url.equals("")) {
      Glide.with(imageView.getContext()).load(url)
          .placeholder(R.mipmap.ic_launcher).into(imageView);
    }
  }
}
