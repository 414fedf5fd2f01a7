/*
 * Shows the joinable live rooms as a two-column grid with pull-to-refresh, and drives joining one
 * of them. Tapping an item does one of two things. For a room whose state is 2, it opens the
 * finish page. For any other room, it stores the item in the view model's LiveInfModel and asks
 * the view model to join without a password. The view model answers through LiveData observers,
 * which open the password dialog, query the list again, or start LiveAnchorActivity. The
 * isJionEnable flag spans these steps so that only one join attempt runs at a time.
 */
package com.ralvanix.meeting.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.LiveHomeAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentAudienceBinding;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;
import com.ralvanix.meeting.ui.dialog.LivePasswordDialog;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;
import com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AudienceFg extends BaseFragment<FragmentAudienceBinding, LiveViewModel>
    implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

  /**
   * Built over liveModels in initData and handed to the binding; later list results replace its
   * data through setNewInstance.
   */
  LiveHomeAdapter liveHomeAdapter = null;

  /**
   * Empty starting list for the adapter; the observer parameter of the same name shadows this
   * field.
   */
  List<LiveListInfoModel> liveModels = new ArrayList<>();
  /**
   * Created on the first password prompt and reused after that; it is dismissed once a join
   * succeeds.
   */
  LivePasswordDialog livePasswordDialog;

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return R.layout.fragment_audience;
  }

  @Override
  public int initVariableId() {
    return BR.vm;
  }

  @Override
  public LiveViewModel initViewModel() {
    //使用自定义的ViewModelFactory来创建ViewModel
    AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
    return new ViewModelProvider(AudienceFg.this, factory).get(LiveViewModel.class);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    // Each list result stops the refresh spinner. A null result leaves the grid as it was, a null
    // or empty result shows the consNull placeholder, and any non-empty list hides it.
    mViewModel.getLives().observe(getViewLifecycleOwner(), new Observer<List<LiveListInfoModel>>() {
      @Override
      public void onChanged(List<LiveListInfoModel> liveModels) {
        binding.refreshLayout.setRefreshing(false);
        if(liveModels != null){
          binding.getAdapter().setNewInstance(liveModels);
        }
        if (liveModels != null && liveModels.size() > 0){
          binding.consNull.setVisibility(View.GONE);
        }else{
          binding.consNull.setVisibility(View.VISIBLE);
        }
      }
    });

    // Join outcome: false queries the list again, and true closes any password dialog and opens
    // the live activity. In both cases the busy flag is cleared so another item can be tapped.
    mViewModel.getJionRoom().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        if (!aBoolean){
          mViewModel.queryAppLiveInfoList();
        }else{
          if (livePasswordDialog != null){
            livePasswordDialog.dismiss();
          }
          //加入房间
          startActivity(LiveAnchorActivity.class);
        }
        isJionEnable = false;
      }
    });
    //输入密码的操作
    mViewModel.getIsPassWord().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // True means the room needs a password; the busy flag is cleared even when no dialog is
        // shown.
        if (aBoolean) {
          showPasswordDialog();
        }
        isJionEnable = false;
      }
    });
    // The entered password drives a second join attempt on the room saved in LiveInfModel at tap
    // time, so LiveInfModel must be set before any password arrives.
    mViewModel.getLivePassword().observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(String s) {
        //房间信息 点击进入房间
        mViewModel.userJoinAppLive(mViewModel.LiveInfModel.getValue().getRoomId(), s);
      }
    });
  }

  /**
   * 设置数据
   */
  @Override
  public void initData() {
    super.initData();
    mViewModel.initUserInfo();
    binding.setClickProxy(new ClickProxy());
    // The adapter must exist before initView, which attaches the item click listener to it; the
    // first list query runs last, once everything is wired.
    liveHomeAdapter = new LiveHomeAdapter(liveModels);
    binding.setAdapter(liveHomeAdapter);
    initView();
    mViewModel.queryAppLiveInfoList();
  }

  /**
   * Bound to the layout as clickProxy; swipeTop jumps the grid back to its first item.
   */
  public class ClickProxy {

    public void swipeTop() {
      binding.recyclerView.scrollToPosition(0);
    }
  }

  public void initView() {
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    binding.refreshLayout.setOnRefreshListener(this);
    binding.recyclerView.setLoadMoreListener(this);
    liveHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Busy guard: taps are ignored while a join request is pending. The join or password
        // observers reset the flag, as does this method when no request is sent.
        if(!isJionEnable) {
          isJionEnable = true;
          LiveListInfoModel liveListInfoModel = (LiveListInfoModel) adapter.getData().get(position);
          if (liveListInfoModel != null) {
            // State 2 opens FinishLiveFrag in a container activity with the roomId argument it
            // reads, and releases the guard at once because no request is pending. Any other state
            // starts a join without a password.
            if (liveListInfoModel.getLiveState().intValue() == 2) {
              Bundle bundle = new Bundle();
              bundle.putString("roomId", liveListInfoModel.getRoomId());
              startContainerActivity(FinishLiveFrag.class.getCanonicalName(), bundle);
              isJionEnable = false;
            } else {
              // Saved before the request because the password observer later reads the room id
              // from it.
              mViewModel.LiveInfModel.setValue(liveListInfoModel);
              //加入房间
              mViewModel.userJoinAppLive(liveListInfoModel.getRoomId(), null);
            }
          }else{
            isJionEnable = false;
          }
        }
      }
    });
  }

  @Override
  public void showPasswordDialog() {
    if (livePasswordDialog == null) {
      livePasswordDialog = new LivePasswordDialog();
    }
    showDialog(livePasswordDialog);
  }

  /**
   * False by default, so the first tap is accepted.
   */
  boolean isJionEnable;

  @Override
  public void onRefresh() {
    mViewModel.queryAppLiveInfoList();
  }

  @Override
  public void onLoadMore() {

  }


}
