/*
 * Shows the user's call log as a swipeable list whose rows can be deleted one at a time or in a
 * multi-select batch. The view model is scoped to this fragment under the key "meet", so it is a
 * separate instance from the one MeetingFragment shares through its activity. initData builds the
 * adapter, attaches the swipe menu creator and click listener, and loads the log. selectClick
 * switches between normal mode and delete mode, and deleteHistory sends the checked rows' meeting
 * ids to deleteMeetings. Each successful delete re-runs queryCallLog, whose result replaces the
 * adapter data.
 */
package com.ralvanix.meeting.ui.meet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MeetingHistoryCallAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentMeetingHistoryCallListBinding;
import com.ralvanix.meeting.model.bean.meet.CallInfoModel;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.MeetingListItemDecoration;
import com.ralvanix.meeting.widget.recycleview.OnItemMenuClickListener;
import com.ralvanix.meeting.widget.recycleview.SwipeMenu;
import com.ralvanix.meeting.widget.recycleview.SwipeMenuBridge;
import com.ralvanix.meeting.widget.recycleview.SwipeMenuCreator;
import com.ralvanix.meeting.widget.recycleview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

//通话记录页面
public class MeetingHistoryCallFragment extends BaseFragment<FragmentMeetingHistoryCallListBinding, MeetingFgViewModel> {
    MeetingHistoryCallAdapter meetingHistoryCallAdapter; //通话记录列表
    private boolean allselect = false;
    /**
     * Read by swipeMenuCreator: while true the right-side delete button is not added, so swiping
     * does not offer deletion in multi-select mode.
     */
    private boolean deleteB = false;
    /**
     * The adapter starts with this empty list, and each call-log result later replaces the
     * adapter's data.
     */
    List<CallInfoModel> callInfoModels = new ArrayList<>();

    @Override
    public MeetingFgViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get("meet", MeetingFgViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //通话记录刷新
        mViewModel.getCallInfoModel().observe(getViewLifecycleOwner(), new Observer<ArrayList<CallInfoModel>>() {
            @Override
            public void onChanged(ArrayList<CallInfoModel> callInfoModels) {
                // The whole list is replaced on every result instead of being merged, so any row
                // removed on the server disappears here too.
                binding.getAdapter().setNewInstance(callInfoModels);

            }
        });

        //删除成功
        mViewModel.getIsDeleteSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mViewModel.queryCallLog();   //设置刷新通话记录列表
                }

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        meetingHistoryCallAdapter = new MeetingHistoryCallAdapter(callInfoModels);
        binding.setAdapter(meetingHistoryCallAdapter);
        binding.recyclerView.addItemDecoration(new MeetingListItemDecoration());
        // 设置监听器。
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mViewModel.queryCallLog();   //加载通话记录列表

        //多选数量变化
        binding.getAdapter().setOnItemMultiSelectListener(number -> {
            // postValue lets the count be published from any thread; the view model's latest value
            // is the number of checked rows.
            mViewModel.selectNumber.postValue(number);
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override

    public void onResume() {
        super.onResume();
    }

    /**
     * 设置操作模式，非0时为删除模式
     */
    public void selectClick(int type) {
        // The adapter is given the raw type, while this fragment only records whether it is zero.
        meetingHistoryCallAdapter.setOperation(type);
        if (type == 0) {
            deleteB = false;
        } else {
            deleteB = true;
        }

    }


    /**
     * 删除列表
     */
    public void deleteHistory() {
        if (!meetingHistoryCallAdapter.getMultiSelected().isEmpty()) {
            ArrayList<String> ids = new ArrayList<>();
            // The selected positions are copied out so the selection set can be cleared below
            // without changing the list being read; each position indexes the adapter's current
            // data.
            ArrayList<Integer> integers = new ArrayList<>(meetingHistoryCallAdapter.getMultiSelected());
            for (int i = integers.size() - 1; i >= 0; i--) {
                // Rows without a meeting id are skipped, so they are never included in the delete
                // request.
                if (meetingHistoryCallAdapter.getData().get(integers.get(i)).getMeetingId() != null) {

                    ids.add(meetingHistoryCallAdapter.getData().get(integers.get(i)).getMeetingId().toString());
                }
            }
            // The checks are cleared right away, and the rows themselves disappear only when the
            // delete succeeds and the log is reloaded.
            meetingHistoryCallAdapter.getMultiSelected().clear();
            meetingHistoryCallAdapter.notifyDataSetChanged();

            StringBuilder stringBuilder = new StringBuilder();
            // The ids are joined with commas and the last comma is removed, so ids 7 and 9 become
            // "7,9," and then "7,9".
            for (String s : ids) {
                stringBuilder.append(s + ",");
            }
            String str = stringBuilder.toString();

            // The string is empty only when no checked row had a meeting id, and then no delete
            // request is sent.
            if (!TextUtils.isEmpty(str)) {
                String substring = str.substring(0, str.length() - 1);
                mViewModel.deleteMeetings(substring);   //删除会议

            }
        }


    }

    /**
     * 创建菜单
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            LogUtils.i("onCreateMenu---" + position + "allselect:" + allselect);
            // Each delete button uses the dimension resource's width in pixels and the full height
            // of its row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen108_0);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // A null row gets no menu, and the method returns before anything is added.
            if (meetingHistoryCallAdapter.getData().get(position) == null) {
                return;
            }
            if (!deleteB) {
                // 添加一个按钮到右侧菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setBackground(R.color.record_text_color).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。

            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before anything else, so it slides shut even when no delete is
            // sent.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            CallInfoModel item = meetingHistoryCallAdapter.getData().get(adapterPosition);
            // -1 为右侧菜单
            if (direction == -1 && item.getMeetingId() != null) {
                mViewModel.deleteMeetings(item.getMeetingId().toString());

            }

        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_meeting_history_call_list;
    }

    @Override
    public int initVariableId() {
        //ViewModel的id
        return BR.vm;
    }


}
