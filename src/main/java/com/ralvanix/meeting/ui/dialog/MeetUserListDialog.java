/*
 * Shows the meeting's participant list in a dialog with a ViewPager and a tab strip. In landscape
 * the dialog fills the right half of the screen at full height; in portrait it spans the full
 * width at the bottom. initData builds two page sets: participants only, and participants plus the
 * waiting room. The adapter starts with the single participant page. Observers on the shared
 * MeetingFgViewModel swap the page set when the waiting-room flag changes and keep the page titles
 * showing current counts. Host status shows or hides the host controls, whose click handlers send
 * encoded mute commands through TRTCMeeting.
 */
package com.ralvanix.meeting.ui.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.BaseFragmentPagerAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseDialogFragment;
import com.ralvanix.meeting.databinding.DialogUserTabBinding;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.model.bean.meet.MuteStateModel;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.ui.meet.MeetUserCountFg;
import com.ralvanix.meeting.ui.meet.MeetWaitingRoomFg;
import com.ralvanix.meeting.utils.MarkProtocolUtil;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeetUserListDialog extends BaseDialogFragment<DialogUserTabBinding, MeetingFgViewModel> {


    /**
     * Two pages, participants at index 0 and the waiting room at index 1, shown only while the
     * waiting-room flag is true.
     */
    private List<Fragment> AllFragments;
    /**
     * The single participant page, shown whenever the waiting room is off.
     */
    private List<Fragment> onlyUserFragments;
    private List<String> titlePager;
    private List<String> UpdatetitlePager;
    /**
     * Latest waiting-room count text from the view model, kept so that rebuilt title lists reuse
     * it instead of losing the value.
     */
    String waitingRoomNumber = "";
    /**
     * True in landscape; initDialog reads it to pick the side-panel or bottom-sheet geometry.
     */
    boolean isScreen = false;
    boolean isWait = false;
    boolean isAllmute = false;
    /**
     * Result of the last isHost call; the page scroll listener reads it to decide which buttons to
     * show.
     */
    private boolean isHostNow = false;
    BaseFragmentPagerAdapter pagerAdapter;

    @Override
    public MeetingFgViewModel initViewModel() {
        // The factory comes from the application, so it needs an attached activity when this runs.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    protected void initView() {
        // Orientation is sampled before initDialog so the first sizing matches the current screen.
        isScreen = isScreenOrientationLandscape();
        initDialog();
    }

    /**
     * Sizes and positions the dialog window from isScreen. It is called on creation and again
     * after every configuration change.
     */
    public void initDialog() {
        Dialog dialog = getDialog();
        //设置点击外部给关掉
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //动画
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        if (isScreen) {
            // Half the app screen width, e.g. 2400 px wide gives a 1200 px panel.
            params.width = ScreenUtils.getAppScreenWidth() / 2;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            //布局位于右侧
            params.gravity = Gravity.RIGHT;
        } else {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Screen height minus a 140dp gap, e.g. 2000 px at density 3 gives 2000 - 420 = 1580
            // px.
            params.height = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(140);
            params.gravity = Gravity.BOTTOM;
        }
        // The edited attributes only take effect once written back to the window.
        window.setAttributes(params);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads the orientation from the new configuration and re-applies the geometry, so the
        // dialog does not keep the old panel size after rotation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //变成横屏了
            isScreen = true;
        } else {
            isScreen = false;
        }
        initDialog();
    }

    @Override
    public void initData() {
        super.initData();
        // Creates pagerAdapter; every observer below dereferences it, so this must have run before
        // any of them fires.
        openWringtRoom();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new ClickProXy());
        // True shows the tab strip and both pages. False hides the tabs, shows only the
        // participant page and moves to item 0, because index 1 no longer exists in that set.
        mViewModel.getIsWaitingRoom().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LogUtils.dTag("主持人排查", "getIsWaitingRoom onChanged aBoolean=" + aBoolean);
                if (aBoolean) {
                    binding.tabs.setVisibility(View.VISIBLE);
                    // Titles are rebuilt fresh from the current member count and the cached
                    // waitingRoomNumber.
                    pagerAdapter.setPageTitle(AllFragments, UpdatepagerTitleString());
                } else {
                    binding.tabs.setVisibility(View.GONE);
                    pagerAdapter.setPageTitle(onlyUserFragments, titlePager);
                    binding.viewpager.setCurrentItem(0);
                }
                binding.waitingRoom.setText(aBoolean ? getString(R.string.off_waiting_room) : getString(R.string.open_waiting_room));
            }
        });
        // Keeps the participant tab title at index 0 in step with the member map, e.g. a map of 5
        // entries formats R.string.people with "5".
        mViewModel.getManagerMemberEntitiesByMap().observe(getViewLifecycleOwner(), new Observer<Map<String, MemberEntity>>() {
            @Override
            public void onChanged(Map<String, MemberEntity> list) {
                if (list != null) {
                    pagerAdapter.setTitle(0, String.format(getString(R.string.people), "" + list.size()));
                }
            }
        });
        mViewModel.getWaitingRoomNumber().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                waitingRoomNumber = integer;
                pagerAdapter.setTitle(1, String.format(getString(R.string.waiting_people), waitingRoomNumber));
            }
        });
        // The user is host when sysId equals the emitted host id string; sysId must be non-null
        // here because equals is called on it.
        mViewModel.getHostIdData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.dTag("主持人排查", "getHostIdData onChanged s=" + s);
                isHost(mViewModel.sysId.get().equals(s));
            }
        });
        // Same host check, taken from the host id carried in the meeting info model.
        mViewModel.getHostMeetingModel().observe(this, new Observer<MeetingInfoModel>() {
            @Override
            public void onChanged(MeetingInfoModel meetingInfoModel) {
                isHost(mViewModel.sysId.get().equals(meetingInfoModel.getHostSysId()));
            }
        });
        // Fires repeatedly while paging. For a host, the mute buttons appear only over the
        // participant page at position 0; for anyone else, all three host buttons stay hidden.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isHostNow) {
                    if (position == 0) {
                        binding.muteAll.setVisibility(View.VISIBLE);
                        binding.unmuteAll.setVisibility(View.VISIBLE);
                    } else {
                        binding.muteAll.setVisibility(View.GONE);
                        binding.unmuteAll.setVisibility(View.GONE);
                    }
                } else {
                    binding.waitingRoom.setVisibility(View.GONE);
                    binding.muteAll.setVisibility(View.GONE);
                    binding.unmuteAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Click handlers bound into the layout through the data-binding clickproxy variable.
     */
    public class ClickProXy {
        public void cancel() {
            dismiss();
        }

        /**
         * Sends a type-4 MuteStateModel with the room id and the local sysId as both user and
         * host. It is encoded by MarkProtocolUtil and sent as custom command 7. roomId and sysId
         * must be numeric strings or parsing throws.
         */
        public void allMute() {
            MuteStateModel muteState = new MuteStateModel();
            muteState.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
            muteState.setType(4);
            muteState.setUserId(Integer.valueOf(mViewModel.sysId.get()));
            muteState.setHostId(Integer.valueOf(mViewModel.sysId.get()));
            byte[] data = MarkProtocolUtil.getInstance().encode(muteState, true);
            com.ralvanix.meeting.utils.LogUtils.i(" allMute  data:" + data);
            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, data, true, true);
        }

        /**
         * Identical to allMute except the state type is 6.
         */
        public void unAllMute() {
            MuteStateModel muteState = new MuteStateModel();
            muteState.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
            muteState.setType(6);
            muteState.setUserId(Integer.valueOf(mViewModel.sysId.get()));
            muteState.setHostId(Integer.valueOf(mViewModel.sysId.get()));
            byte[] data = MarkProtocolUtil.getInstance().encode(muteState, true);
            com.ralvanix.meeting.utils.LogUtils.i(" allMute  data:" + data);
            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, data, true, true);
        }

        public void writing() {
            // Only asks the view model to toggle; this dialog updates from the isWaitingRoom
            // observer, not from this call.
            mViewModel.openOrCloseWaitingRoom(mViewModel.roomId.get());
        }
    }

    /**
     * Builds both page sets and their titles and installs an adapter that starts with the
     * participant-only set. It then links the tabs to the pager and applies the initial host
     * state.
     */
    public void openWringtRoom() {
        onlyUserFragments = initUserFrag();
        titlePager = pagerTitleString();
        AllFragments = initUserAndWaitFrag();
        UpdatetitlePager = UpdatepagerTitleString();
        // 构造适配器
        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), onlyUserFragments, titlePager);
        // 设置适配器
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        // Null-checks sysId before comparing it with the current host id, so a missing sysId
        // counts as not host.
        isHost(mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
    }

    /**
     * Stores the host flag and toggles the three host buttons. It also rewrites isWaitingRoom so
     * that its observer runs again and rebuilds the pages.
     */
    public void isHost(boolean isHost) {
        LogUtils.dTag("主持人排查", "isHost isHost=" + isHost);
        isHostNow = isHost;
        if (isHost) {
            binding.waitingRoom.setVisibility(View.VISIBLE);
            binding.muteAll.setVisibility(View.VISIBLE);
            binding.unmuteAll.setVisibility(View.VISIBLE);
            // Writing back the same value still makes LiveData notify active observers, so the
            // host sees pages and titles refreshed; isWaitingRoom must already hold a value here
            // because it is unboxed.
            if (mViewModel.isWaitingRoom.getValue()) {
                mViewModel.isWaitingRoom.setValue(true);
            } else {
                mViewModel.isWaitingRoom.setValue(false);
            }
        } else {
            binding.waitingRoom.setVisibility(View.GONE);
            binding.muteAll.setVisibility(View.GONE);
            binding.unmuteAll.setVisibility(View.GONE);
            if (mViewModel.isWaitingRoom != null) {
                // Non-hosts are forced to false, which makes the observer drop the waiting-room
                // page.
                mViewModel.isWaitingRoom.setValue(false);
            }
        }
    }

    protected List<Fragment> initUserFrag() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MeetUserCountFg());
        return fragmentList;
    }

    /**
     * Title for the single-page set; managerMemberEntities must hold a list, otherwise size()
     * fails.
     */
    protected List<String> pagerTitleString() {
        List<String> strings = new ArrayList<>();
        strings.add(String.format(getString(R.string.people), "" + mViewModel.managerMemberEntities.getValue().size()));
        return strings;
    }

    /**
     * The order here fixes the indexes that setTitle(0) and setTitle(1) update.
     */
    protected List<Fragment> initUserAndWaitFrag() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MeetUserCountFg());
        fragmentList.add(new MeetWaitingRoomFg());
        return fragmentList;
    }

    /**
     * Titles for the two-page set, using the member count and the last waiting-room count
     * received.
     */
    protected List<String> UpdatepagerTitleString() {
        List<String> strings = new ArrayList<>();
        strings.add(String.format(getString(R.string.people), "" + mViewModel.managerMemberEntities.getValue().size()));
        strings.add(String.format(getString(R.string.waiting_people), waitingRoomNumber));
        return strings;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_user_tab;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.vm;
    }
}
