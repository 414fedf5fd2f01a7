/*
 * Dialog that overlays the live room with the room info and a two-page pager. Page 0 is blank and
 * page 1 holds the chat, and the dialog opens on the chat page, so swiping back shows only the
 * blank page. It reads the room from the view model's LiveInfModel, which must be set before it is
 * shown. Close requests from the quit button and from back go out through isClose; the dialog does
 * not dismiss itself.
 */
package com.ralvanix.meeting.ui.live;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseDialogFragment;
import com.ralvanix.meeting.databinding.FragInteractiveBinding;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

public class InteractiveFrag extends BaseDialogFragment<FragInteractiveBinding, LiveViewModel> {

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return R.layout.frag_interactive;
  }

  @Override
  public int initVariableId() {
    return BR.vm;
  }

  @Override
  public void initData() {
    super.initData();
    binding.setClickProxy(new ClickProxy());
    liveInfoModel = mViewModel.LiveInfModel.getValue();
    binding.setModel(liveInfoModel);
    // The shown count is liveSum plus one, e.g. "12" becomes "13"; liveSum must be a decimal
    // integer string.
    mViewModel.audienceCount.set(
        "" + (Integer.parseInt(liveInfoModel.getLiveSum()) + 1));
    // Without a head image, the first character of the live name serves as a text avatar; a null
    // or empty name leaves the text unset.
    if (TextUtils.isEmpty(liveInfoModel.getLiveHead())) {
      binding.avatarTv.setVisibility(View.VISIBLE);
      if(liveInfoModel.getLiveName()!=null&&liveInfoModel.getLiveName().length()>0){
        binding
                .avatarTv.setText("" + liveInfoModel.getLiveName().substring(0, 1));
      }

    }
  }


  public class ClickProxy {

    public void quit() {
      // Nothing is closed here; whoever observes isClose decides how to leave.
      mViewModel.isClose.setValue(true);
    }
  }

  private LiveChatFg liveChatFg;

  @Override
  protected void initView() {
    liveChatFg = new LiveChatFg();
    // The chat fragment is created once and kept, so page 1 always returns the same instance while
    // page 0 gets a new EmptyFrag.
    binding.vpInteractive.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        if (position == 0) {
          return new EmptyFrag();
        } else if (position == 1) {
          return liveChatFg;
        } else {
          return new EmptyFrag();
        }
      }

      @Override
      public int getCount() {
        return 2;
      }
    });
    binding.vpInteractive.setCurrentItem(1);
    // Resize mode lets the dialog window shrink when the keyboard opens, so the chat input stays
    // visible.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

  }
  LiveListInfoModel liveInfoModel = null;
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Back is routed through isClose like the quit button, in place of the default dismiss.
    return new Dialog(getActivity(), R.style.MainDialog) {

      @Override
      public void onBackPressed() {
        mViewModel.isClose.setValue(true);
      }
    };
  }
}
