/*
 * Lists regions in a RecyclerView through the BRVAH multi-item adapter, with three item types but
 * only two layouts. Types 0 and 2 share the date layout and type 1 uses the region item layout.
 * convert hands the RegionModel to whichever binding the row's layout generated.
 */
package com.ralvanix.meeting.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentRegionItemBinding;
import com.ralvanix.meeting.databinding.RegionItemDateViewBinding;
import com.ralvanix.meeting.model.bean.login.RegionModel;

import java.util.List;

public class SelectRegionAdapter extends BaseMultiItemQuickAdapter<RegionModel, BaseDataBindingHolder> {


    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    public SelectRegionAdapter(List<RegionModel> data) {
        super(data);
        addItemType(0, R.layout.region_item_date_view);
        addItemType(1, R.layout.fragment_region_item);
        // Type 2 reuses the type 0 layout, so both are bound by the else branch below with
        // RegionItemDateViewBinding.
        addItemType(2, R.layout.region_item_date_view);

    }

    @Override
    protected void convert(BaseDataBindingHolder holder, RegionModel item) {
        // Any type other than 1 is treated as a date row; this matches the constructor only for
        // types 0 and 2.
        if(item.getItemType()==1){
            FragmentRegionItemBinding fragmentRegionItemBinding=
                    (FragmentRegionItemBinding)holder.getDataBinding();
            fragmentRegionItemBinding.setModel(item);
            fragmentRegionItemBinding.executePendingBindings();

        }else{
            RegionItemDateViewBinding regionItemDateViewBinding=(RegionItemDateViewBinding)holder.getDataBinding();
            regionItemDateViewBinding.setModel(item);
            regionItemDateViewBinding.executePendingBindings();

        }
    }

}
