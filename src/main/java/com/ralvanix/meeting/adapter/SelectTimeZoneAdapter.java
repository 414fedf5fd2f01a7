/*
 * Shows time zone entries in a RecyclerView with a single row layout. Each bind logs the entry's
 * text and writes it straight into the row's TextView, without setting a binding variable.
 */
package com.ralvanix.meeting.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentTimeZoneItemBinding;
import com.ralvanix.meeting.model.bean.meet.TimeZoneModel;
import com.ralvanix.meeting.utils.LogUtils;

import java.util.List;

public class SelectTimeZoneAdapter extends BaseMultiItemQuickAdapter<TimeZoneModel, BaseDataBindingHolder> {


    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);

    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    public SelectTimeZoneAdapter(List<TimeZoneModel> data) {
        super(data);
        // Only type 0 is registered, so every TimeZoneModel must report item type 0 to get this
        // layout.
        addItemType(0, R.layout.fragment_time_zone_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, TimeZoneModel item) {
        LogUtils.i("TimeZoneModel---" + item.getTimeStr());
        FragmentTimeZoneItemBinding binding = (FragmentTimeZoneItemBinding) holder.getDataBinding();
        // Text is set directly on the view, so no executePendingBindings call is needed for it to
        // show.
        binding.timeTv.setText(item.getTimeStr());
    }


}
