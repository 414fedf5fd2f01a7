/*
 * Shows RegionModel entries in a RecyclerView using one letter row layout, handing each model to
 * the row's data binding.
 */
package com.ralvanix.meeting.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentLetterItemBinding;
import com.ralvanix.meeting.model.bean.login.RegionModel;

import java.util.List;

public class SelectletterAdapter extends BaseMultiItemQuickAdapter<RegionModel, BaseDataBindingHolder> {


    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    public SelectletterAdapter(List<RegionModel> data) {
        super(data);
        // Only type 1 is registered, so every RegionModel given here must report item type 1.
        addItemType(1, R.layout.fragment_letter_item);

    }

    @Override
    protected void convert(BaseDataBindingHolder holder, RegionModel item) {
        FragmentLetterItemBinding binding=(FragmentLetterItemBinding)holder.getDataBinding();
        binding.setModel(item);
        binding.executePendingBindings();
    }

}
