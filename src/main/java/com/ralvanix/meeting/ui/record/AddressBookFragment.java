/*
 * Shows the current account's saved contacts in a swipeable list and sends taps to the detail,
 * search and call screens. initView loads the rows once from the local DAO for the view model's
 * own sysId and publishes them to the view model's addressBookInfos; initData then wraps that same
 * list in the adapter. A swipe delete removes the row from the database first, and the adapter
 * drops it only when the delInfo observer runs. The addInfo and updateRemark observers append or
 * redraw rows, and the consNull placeholder is hidden or shown as the list gains or loses rows.
 */
package com.ralvanix.meeting.ui.record;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.AddressBookAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.databinding.FragmentAddressBookBinding;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;
import com.ralvanix.meeting.widget.recycleview.OnItemMenuClickListener;
import com.ralvanix.meeting.widget.recycleview.SwipeMenu;
import com.ralvanix.meeting.widget.recycleview.SwipeMenuBridge;
import com.ralvanix.meeting.widget.recycleview.SwipeMenuCreator;
import com.ralvanix.meeting.widget.recycleview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 通信录
 */
public class AddressBookFragment extends BaseFragment<FragmentAddressBookBinding, AddressBookViewModel> {
    AddressBookAdapter bookAdapter;
    /**
     * Starts empty; initView replaces it with the list the DAO returns, and that list object is
     * what the adapter receives.
     */
    List<AddressBookInfo> addressBookInfos = new ArrayList<>();

    /**
     * Stays null until initView runs, and that null check limits the database load to once per
     * fragment instance.
     */
    DaoUtilsStore daoUtilsStore;

    @Override
    public void initData() {
        super.initData();
        // Must run before the adapter is built: initView reassigns addressBookInfos, so building
        // the adapter first would bind it to the initial empty list.
        initView();
        bookAdapter = new AddressBookAdapter(addressBookInfos);
        binding.setAdapter(bookAdapter);
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        // A tapped row is stored in the view model's addressBookInfoUnPeekLiveData, which the
        // detail screen reads when it starts, and that screen then opens in the container
        // activity.
        binding.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            mViewModel.addressBookInfoUnPeekLiveData.setValue((AddressBookInfo) adapter.getData().get(position));
            startContainerActivity(AddressBookInfoFg.class.getCanonicalName());
        });

    }


    public void initView() {
        if (daoUtilsStore == null) {
            daoUtilsStore = DaoUtilsStore.getInstance();
            // Rows are queried by the owner's sysId, so only contacts saved under the current
            // account appear.
            addressBookInfos = daoUtilsStore.getUserDaoUtils().queryChildrenDataAccordField(mViewModel.getModel().getSysId());
            mViewModel.addressBookInfos.setValue(addressBookInfos);
            // The placeholder stays visible when the query returns null or no rows.
            if (addressBookInfos != null && addressBookInfos.size() > 0) {
                binding.consNull.setVisibility(View.GONE);
            }
            LogUtils.i("addressBookInfos---:" + mViewModel.getModel().getSysId() + "---" + addressBookInfos.toString());
        }
    }


    /**
     * Click handler bound into the layout; each method opens another screen in the container
     * activity.
     */
    public class Clickproxy {
        public void onSearch() {
            startContainerActivity(AddressBookSearchFragment.class.getCanonicalName());
        }

        public void onCall() {
            startContainerActivity(AddressBookCallFragment.class.getCanonicalName());
        }
    }


    @Override
    public AddressBookViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and created through the application-wide
        // factory.
        return new ViewModelProvider(this, factory).get(AddressBookViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database through the store obtained in initView.
        daoUtilsStore.onCloseDb();
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Builds one delete button on the right side, with its width from the dimen100_0
            // resource and its height matching the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen100_0);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.color.red)
                    .setText(getString(R.string.delete))
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);

        }
    };
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The entry is read at this position while the adapter still holds it, because the
            // adapter drops the row only later, when the delInfo observer receives the posted
            // value on the main thread.
            menuBridge.closeMenu();
            AddressBookInfo addressBookInfo = binding.getAdapter().getData().get(position);
            daoUtilsStore.getUserDaoUtils().delete(addressBookInfo);
            mViewModel.delInfo.postValue(addressBookInfo);
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.setClickproxy(new Clickproxy());
        mViewModel.getAddInfo().observe(getViewLifecycleOwner(), new Observer<AddressBookInfo>() {
            @Override
            public void onChanged(AddressBookInfo addressBookInfo) {
                // A contact added on the detail screen is appended here, and the placeholder is
                // hidden because the list now has at least one row.
                bookAdapter.addData(addressBookInfo);
                binding.consNull.setVisibility(View.GONE);
            }
        });

        mViewModel.getDelInfo().observe(getViewLifecycleOwner(), new Observer<AddressBookInfo>() {
            @Override
            public void onChanged(AddressBookInfo addressBookInfo) {
                // Drops the deleted entry and redraws the whole list, then shows the placeholder
                // again once no rows remain.
                bookAdapter.remove(addressBookInfo);
                bookAdapter.notifyDataSetChanged();
                if (bookAdapter.getData() == null || bookAdapter.getData().size() == 0) {
                    binding.consNull.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewModel.getUpdateRemark().observe(getViewLifecycleOwner(), new Observer<AddressBookInfo>() {
            @Override
            public void onChanged(AddressBookInfo addressBookInfo) {
                // The position comes from indexOf, which matches by equals against the adapter's
                // current data, so only that one row is redrawn with the new remark.
                bookAdapter.notifyItemChanged(bookAdapter.getData().indexOf(addressBookInfo));

            }
        });
    }


}
