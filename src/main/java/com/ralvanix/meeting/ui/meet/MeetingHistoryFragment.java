/*
 * A list of the user's meeting records, with ways to rejoin a meeting and to delete finished ones.
 * initData builds the adapter and swipe menu, loads user info and queries the records. The
 * ViewModel returns results through LiveData, and the observers in initViewObservable refresh the
 * list, open the password dialog, join once a password arrives, start the meeting or waiting room,
 * or re-query after a delete. The enclosing tab fragment drives multi-select mode through
 * selectClick and deleteHistory. The deleteB flag shared by those calls also controls whether the
 * swipe delete item is built.
 */
package com.ralvanix.meeting.ui.meet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MeetingHistoryAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentMeetingHistoryListBinding;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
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

/**
 * 会议记录页面
 */
public class MeetingHistoryFragment extends BaseFragment<FragmentMeetingHistoryListBinding, MeetingFgViewModel> {

    private boolean allselect = false;
    /**
     * True while the list is in multi-select mode, that is after selectClick with any type other
     * than 0. While it is true, swipeMenuCreator adds no delete item.
     */
    private boolean deleteB = false;
    /**
     * This starting list is handed to the adapter in initData. Later history results replace the
     * adapter's data through setNewInstance, so this field stops being what the list shows.
     */
    List<MeetingInfoModel> meetingInfoModels = new ArrayList<>();
    /**
     * Cached in initView from the binding's adapter. Clickproxy.clear, selectClick and
     * deleteHistory dereference it, so they must not run before initData.
     */
    MeetingHistoryAdapter meetingHistoryAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_meeting_history_list;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The key "meet" is resolved against this fragment as owner, so the ViewModel lives as
        // long as this fragment and is not taken from the activity.
        return new ViewModelProvider(this, factory).get("meet", MeetingFgViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The layout's bound click handlers call into this proxy.
        binding.setClickproxy(new Clickproxy());
        mViewModel.getMeetingsHistory().observe(getViewLifecycleOwner(), new Observer<ArrayList<MeetingInfoModel>>() {
            @Override
            public void onChanged(ArrayList<MeetingInfoModel> meetingInfoModels) {
                // setNewInstance swaps the adapter's whole data list for the new result instead of
                // appending to it.
                binding.getAdapter().setNewInstance(meetingInfoModels);
            }
        });

        //加入会议成功
        mViewModel.getIsJoinSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //成功后同步麦克风、摄像头设置并进入会议
                if (aBoolean) {
                    // Copies the saved mic and camera switch values into the ViewModel before
                    // launch, so the meeting opens with the user's chosen device state.
                    mViewModel.isMicClose.set(mViewModel.getModel().getBool("micCloseSwitch"));
                    mViewModel.isCameraClose.set(mViewModel.getModel().getBool("cameraCloseSwitch"));
                    startActivity(MeetingMainActivity.class);
                    // Runs after startActivity so the meeting screen is already requested when the
                    // ViewModel's finish is called.
                    mViewModel.finish();
                } else {
                    // A false join result is always reported as a meeting that does not exist.
                    ToastUtils.showShort(R.string.meeting_does_not_exist);
                }

            }
        });
        //删除会议成功
        mViewModel.getIsDeleteSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A successful delete, whether from a swipe or a batch, triggers the same
                    // query as initData, so the list reloads from the server result.
                    mViewModel.queryMeetingByCreateTimePhone();
                }
            }
        });

        //获取到会议密码后加入会议
        mViewModel.getMeetPassword().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String password) {
                // A null password is ignored. Otherwise the join uses the room id, sys id and
                // meeting name already held in the ViewModel's fields, plus the password that was
                // received.
                if (password != null) {
                    mViewModel.joinMeeting(mViewModel.roomId.get(), password, mViewModel.sysId.get(), mViewModel.meetingName.get());
                }
            }
        });

        //判断会议是否需要密码
        mViewModel.getIsPassWord().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only a true value opens the dialog; false leaves the screen unchanged.
                    showPasswordDialog();
                }
            }
        });
        //是否加入等待室
        mViewModel.getIsJionWaitingRoom().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The waiting room is opened as a fragment inside a container activity, named
                    // by its canonical class name.
                    startContainerActivity(WaitingRoomFg.class.getCanonicalName());
                }

            }
        });
    }

    public class Clickproxy {
        public void delete() {

        }

        public void clear() {
            // Clears the adapter's multi-selection state.
            meetingHistoryAdapter.clearSelected();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter must be set on the binding before initView, which reads it back from there.
        binding.setAdapter(new MeetingHistoryAdapter(meetingInfoModels));
        initView();
        binding.recyclerView.addItemDecoration(new MeetingListItemDecoration());
        // 设置菜单创建器。
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        binding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        // User info is initialised before the first history query is sent.
        mViewModel.initUserInfo();
        mViewModel.queryMeetingByCreateTimePhone();
        // Each change in the adapter's multi-selection reports the selected count. postValue
        // delivers it to observers of selectNumber on the main thread.
        binding.getAdapter().setOnItemMultiSelectListener(integer -> {
            mViewModel.selectNumber.postValue(integer);
        });
    }

    public void initView() {
        meetingHistoryAdapter = binding.getAdapter();
        meetingHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it reflects the latest
                // setNewInstance list.
                MeetingInfoModel model = (MeetingInfoModel) adapter.getData().get(position);
                LogUtils.i("onItemChildClick---:" + model.toString());
                // Only the rejoin button in a row is handled; clicks on other child views only
                // log.
                if (view.getId() == R.id.re_jion) {
                    // Uses the permission group names understood by PermissionUtils. Joining
                    // happens only when both are granted; a denial does nothing.
                    PermissionUtils.permission(
                            "MICROPHONE",
                            "CAMERA"
                    ).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The first attempt sends an empty password. If the meeting needs one,
                            // the ViewModel signals isPassWord and the password path in
                            // initViewObservable takes over.
                            mViewModel.joinMeeting(model.getRoomId(), "", mViewModel.sysId.get(), model.getMeetingName());
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
                }
            }
        });
    }

    /**
     * 创建菜单：删除。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            LogUtils.i("onCreateMenu---" + position + "allselect:" + allselect);
            // Fixed button width from a dimension resource, converted to pixels.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen108_0);

            // Reads the row's model from the adapter data at the same position the menu is being
            // built for.
            MeetingInfoModel model = (MeetingInfoModel) binding.getAdapter().getData().get(position);
            if (model != null) {
                // The state check is combined with !deleteB, so rows get no swipe menu while
                // multi-select mode is on. Rows that fail the check get an empty right menu.
                if (model.getMeetingState() == 2 && !deleteB) {
                    //只能删除已结束会议
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                            .setBackground(R.color.record_text_color)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    swipeRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                }

            }

        }
    };

    /**
     * 菜单点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first, so it shuts even though the delete request runs
            // asynchronously.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在Item中的Position。
            MeetingInfoModel model = (MeetingInfoModel) binding.getAdapter().getData().get(position);
            // 右侧菜单（-1）。
            if (direction == -1) {
                // Deletes one meeting by its id as a string, the same format that deleteHistory
                // passes as a comma-joined list.
                mViewModel.deleteMeetings(model.getMeetingId().toString());
            }

        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The tab fragment passes 1 on entering select mode, 2 for select all, 3 for deselect all and
     * 0 on leaving. The adapter receives the raw type, and any non-zero value sets deleteB.
     */
    public void selectClick(int type) {
        meetingHistoryAdapter.setOperation(type);
        if (type == 0) {
            deleteB = false;
        } else {
            deleteB = true;
        }
    }

    public void deleteHistory() {

        // With nothing selected, no request is sent and the selection is left as it is.
        if (meetingHistoryAdapter.getMultiSelected().isEmpty()) return;
        List<String> idsList = new ArrayList<>();
        // Copies the selection because it is cleared further down. Rows whose meetingId is null
        // are skipped, so they produce no id.
        List<Integer> intSelector = new ArrayList<>(meetingHistoryAdapter.getMultiSelected());
        for (int i = intSelector.size() - 1; i >= 0; i--) {
            //倒序
            if (meetingHistoryAdapter.getData().get(intSelector.get(i)).getMeetingId() != null) {
                idsList.add(meetingHistoryAdapter.getData().get(intSelector.get(i)).getMeetingId().toString());
            }
        }
        // The selection is cleared and the list redrawn before the request, so checkmarks
        // disappear even if the delete fails.
        meetingHistoryAdapter.getMultiSelected().clear();
        meetingHistoryAdapter.notifyDataSetChanged();
        // Joins the ids with commas, then strips the last one. For example, ids 12 and 7 become
        // "12,7," and then "12,7".
        StringBuilder builder = new StringBuilder();
        for (String id : idsList) {
            builder.append(id + ",");
        }
        String result = builder.toString();
        // If every selected row had a null id, result is empty and no delete request is sent.
        if (!TextUtils.isEmpty(result)) {
            String delMeetingIds = result.substring(0, result.length() - 1);
            mViewModel.deleteMeetings(delMeetingIds);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
