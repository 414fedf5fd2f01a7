/*
 * A meeting-history screen with two pages shown in a ViewPager and switched by an XTabLayout:
 * meeting records (MeetingHistoryFragment) and missed calls (MeetingHistoryCallFragment). The
 * toolbar switches between normal mode and multi-select mode. The presence of its icons tells
 * which mode is active, and recover returns it to normal. Select, select-all and delete actions
 * are forwarded to whichever page currentPosition names, using selectClick and deleteHistory. An
 * observed selected count drives the title and the bottom delete bar.
 */
package com.ralvanix.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.hjq.bar.OnTitleBarListener;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.BaseFragmentPagerAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentMeetingTabHistoryListBinding;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmgNew;
import com.ralvanix.meeting.widget.tab.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议记录页面
 */
public class MeetingTabHistoryFragment extends BaseFragment<FragmentMeetingTabHistoryListBinding, MeetingFgViewModel> {

    /**
     * Whether the right toolbar button currently reads "deselect all". It flips on each right
     * click in select mode and is reset by recover.
     */
    private boolean allselect = false;
    private boolean deleteB = false;
    List<MeetingInfoModel> meetingInfoModels = new ArrayList<>();
    BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Kept as a field so that the delete item's click handler can dismiss the dialog it belongs
     * to.
     */
    private DialogBottomZmgNew dialogBottom;
    //更新页面
    public int currentPosition = 0; //当前页面
    /**
     * Page order fixes the tab positions: 0 is meeting records and 1 is missed calls, which the
     * tab listener and deleteHistory rely on.
     */
    private List<Fragment> UpdateFragments;//Fragments
    private List<String> UpdatetitlePager; //TITLE


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_meeting_tab_history_list;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get("meet", MeetingFgViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        // A count of 0 restores the plain title and hides the bottom bar. For 3, the title becomes
        // the selected format string filled with "3".
        mViewModel.getSelectNumber().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    binding.toolbar.setTitle(R.string.history);
                    binding.bottomCons.setVisibility(View.GONE);
                } else {
                    binding.bottomCons.setVisibility(View.VISIBLE);
                    binding.bottomCons.setVisibility(View.VISIBLE);
                    binding.toolbar.setTitle(String.format(getString(R.string.selected), integer.toString()));
                }
            }
        });
    }


    public class Clickproxy {
        public void delete() {
            // Deletion is confirmed through a bottom dialog rather than run directly.
            showDelDialog();
        }
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        // The tab fragment's own ViewModel is initialised after the pager and its pages are
        // created.
        mViewModel.initUserInfo();
    }

    public void initView() {

        binding.toolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // A left icon exists only in normal mode, where the button means back. In select
                // mode the icon is null, the left text reads cancel, and the button resets the
                // toolbar.
                if (binding.toolbar.getLeftIcon() != null) {
                    mViewModel.finish();
                } else {
                    recover();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                deleteB = true;
                // Indicator updates are turned off while selecting and turned back on in recover.
                binding.xTablayout.setUpdateIndicator(false);
                // A right icon means normal mode. Entering select mode removes both icons, so the
                // next right click takes the else branch.
                if (binding.toolbar.getRightIcon() != null) {
                    //未进入选择状态
                    binding.toolbar.setLeftIcon(null);
                    binding.toolbar.setRightIcon(null);
                    binding.toolbar.setLeftTitle(getString(R.string.cancel));
                    binding.toolbar.setLeftColor(ColorUtils.getColor(R.color.tab_text_color_pre));
                    binding.toolbar.setRightTitle(getString(R.string.check_all));
                    binding.toolbar.setRightColor(ColorUtils.getColor(R.color.meeting_btn_bg_color));
                    // Type 1 tells the current page to enter multi-select mode.
                    selectClick(1);

                } else {
                    //选择状态
                    if (!allselect) {
                        //非全选状态
                        allselect = true;
                        binding.toolbar.setRightTitle(getString(R.string.deselect_all));
                        // Type 2 asks the current page to select every row.
                        selectClick(2);
                    } else {
                        //全选状态
                        allselect = false;
                        binding.toolbar.setRightTitle(getString(R.string.check_all));
                        binding.toolbar.setRightColor(ColorUtils.getColor(R.color.meeting_btn_bg_color));
                        // Type 3 asks the current page to clear the selection.
                        selectClick(3);
                    }

                }
            }
        });
        UpdateFragments = updatepagerFragment();
        UpdatetitlePager = UpdatepagerTitleString();
        // The child fragment manager ties the pages to this fragment's lifecycle.
        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), UpdateFragments, UpdatetitlePager);
        binding.viewpager.setAdapter(pagerAdapter);
        // Links tabs to pages so that swiping and tab taps stay in step.
        binding.xTablayout.setupWithViewPager(binding.viewpager);
        xtablayoutInit();
    }

    public void xtablayoutInit() {
        // 0：可滚动模式
        binding. xTablayout.setTabMode(0);
        binding. xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Kept in step with the selected tab, so later toolbar actions reach the visible
                // page.
                currentPosition = tab.getPosition();
                LogUtils.i("currentPosition--" + currentPosition);
                binding.viewpager.setCurrentItem(currentPosition);
                if (currentPosition == 1) {
                    // Opening the missed-calls tab clears the ViewModel's missed-call flag.
                    mViewModel.MissedCall.set(false);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void showDelDialog() {

        dialogBottom = new DialogBottomZmgNew(requireContext())
                .setTitle(getString(R.string.delete_history_title), v -> {
                }, new DialogTextStyle.Builder(requireContext())
                        .color(R.color.tab_text_color_nor).textSize(16f).build()
                )
                .addBottomItem(getString(R.string.delete_history), v -> {
                    // Deletes the current page's selection, then closes the dialog.
                    deleteHistory();
                    dialogBottom.dismiss();
                }, new DialogTextStyle.Builder(requireContext())
                        .color(R.color.dialog_cancel_text_color).build()
                )
                .setCancel(getString(R.string.cancel))
                .setCancelStyle(new DialogTextStyle.Builder(requireContext())
                        .color(R.color.tab_text_color_pre).build())
                .setCanceledOnTouchOutside(true);
        dialogBottom.show();

    }

    public void deleteHistory() {

        // Only the two known page types are handled; any other fragment is skipped, but recover
        // still runs.
        Fragment item = pagerAdapter.getItem(currentPosition);
        if (item instanceof MeetingHistoryFragment) {
            ((MeetingHistoryFragment) item).deleteHistory();
        } else if (item instanceof MeetingHistoryCallFragment) {
            ((MeetingHistoryCallFragment) item).deleteHistory();
        }
        // Resets the toolbar after a delete, which also sends type 0 so the page leaves select
        // mode.
        recover();

    }

    public void recover() {
        // Restoring both icons puts the toolbar back in the state that onLeftClick and
        // onRightClick treat as normal mode.
        binding.toolbar.setLeftIcon(R.mipmap.app_btn_back);
        binding.toolbar.setRightIcon(R.mipmap.record_btn_multiple_choice);
        binding.toolbar.setTitle(R.string.history);
        // Removes the cancel and select-all texts set in select mode.
        binding.toolbar.getLeftView().setText("");
        binding.toolbar.getRightView().setText("");
        allselect = false;
        deleteB = false;
        // Type 0 makes the current page leave multi-select mode.
        selectClick(0);
        binding.bottomCons.setVisibility(View.GONE);
        binding.xTablayout.setUpdateIndicator(true);
    }

    public void selectClick(int type) {

        // Dispatches by runtime type to the page at currentPosition, so an action goes only to the
        // visible page.
        Fragment item = pagerAdapter.getItem(currentPosition);
        if (item instanceof MeetingHistoryFragment) {
            ((MeetingHistoryFragment) item).selectClick(type);
        } else if (item instanceof MeetingHistoryCallFragment) {
            ((MeetingHistoryCallFragment) item).selectClick(type);
        }
    }

    protected List<Fragment> updatepagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MeetingHistoryFragment());
        fragments.add(new MeetingHistoryCallFragment());
        return fragments;
    }

    protected List<String> UpdatepagerTitleString() {
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.meeting_record));
        titleList.add(getString(R.string.missed_record));
        return titleList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
