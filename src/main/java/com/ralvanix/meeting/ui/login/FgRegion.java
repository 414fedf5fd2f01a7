/*
 * Lets the user pick a phone region from a list loaded by ToolUtil, next to a letter index for
 * quick jumps. The index holds one type 1 copy of each type 0 entry, keeping its label and list
 * position. Tapping a region stores its regionId in the view model's region field and closes the
 * screen. Tapping a letter scrolls the main list so that entry's position, less one, sits at the
 * top.
 */
package com.ralvanix.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.SelectRegionAdapter;
import com.ralvanix.meeting.adapter.SelectletterAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentRegionBinding;
import com.ralvanix.meeting.model.bean.login.RegionModel;
import com.ralvanix.meeting.utils.ToolUtil;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域fg
 */
public class FgRegion extends BaseFragment<FragmentRegionBinding, PhoneFactoryViewModel> {

    /**
     * Replaced in initView by the loaded country list; the empty list is never shown.
     */
    List<RegionModel> modelList = new ArrayList<>();
    LinearLayoutManager manager;

    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        //得到需要范围的viewmodel类型
        return new ViewModelProvider(this, factory).get(PhoneFactoryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //设置头部返回按钮
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        // The toolbar's back arrow closes the screen without changing the region.
        binding.toolbar.setNavigationOnClickListener(view -> {
            mViewModel.finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        initView();

    }

    private void initView() {
        modelList=ToolUtil.getCountryZipCode(getContext());
        binding.setAdapter(new SelectRegionAdapter(modelList));
        binding.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            RegionModel regionModel = (RegionModel) adapter.getData().get(position);
            // Only the region id is written back; the view model field is the only output of this
            // screen.
            mViewModel.region.set(regionModel.getRegionId());
            mViewModel.finish();
        });
        // The originals stay in the main list; new type 1 copies feed the index, so both lists
        // share position values but not objects.
        List<RegionModel> regionModels = new ArrayList<>();
        for (RegionModel regionModel : modelList) {
            if (regionModel.getType() == 0) {
                RegionModel regionModel1 = new RegionModel();
                regionModel1.setType(1);
                regionModel1.setRegionStr(regionModel.getRegionStr());
                regionModel1.setPosition(regionModel.getPosition());
                regionModels.add(regionModel1);
            }
        }
        // The list's layout manager must be a LinearLayoutManager, or this cast throws
        // ClassCastException.
        manager = (LinearLayoutManager) binding.list.getLayoutManager();
        binding.setLeeterAdapter(new SelectletterAdapter(regionModels));
        binding.getLeeterAdapter().setOnItemClickListener((adapter, view, position) -> {
            RegionModel regionModel = (RegionModel) adapter.getData().get(position);
            // An offset of 0 puts the target at the top; a stored position of 5 scrolls to item
            // index 4.
            manager.scrollToPositionWithOffset(regionModel.getPosition() - 1, 0);

        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_region;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


}
