/*
 * Binds chat messages into one of two layouts by item type: 0 uses the self-message layout and 1
 * uses the other-message layout. The item type picks the layout registered in the constructor, and
 * convert casts the holder's binding to match, so the two must stay in step.
 */
package com.ralvanix.meeting.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.AdapterMeetChatOtherBinding;
import com.ralvanix.meeting.databinding.AdapterMeetChatSelfBinding;
import com.ralvanix.meeting.model.bean.meet.MeetChatModel;
import com.ralvanix.meeting.utils.LogUtils;

import java.util.List;

public class MeetChatAdapter extends BaseMultiItemQuickAdapter<MeetChatModel, BaseDataBindingHolder> {

    /**
     * Passes straight to the base class, which answers with the item's own getItemType.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    public MeetChatAdapter(List<MeetChatModel> data) {
        super(data);
        addItemType(0, R.layout.adapter_meet_chat_self);
        addItemType(1, R.layout.adapter_meet_chat_other);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, MeetChatModel model) {
        // Every type other than 0 is treated as the other-message binding, and only type 1 has a
        // registered layout for that.
        if(model.getItemType()==0){
            AdapterMeetChatSelfBinding selfItemBinding = (AdapterMeetChatSelfBinding) baseDataBindingHolder.getDataBinding();
            selfItemBinding.setModel(model);
            LogUtils.i("AdapterMeetChatSelfBinding--"+model.getCode());

            selfItemBinding.executePendingBindings();
        }else{
            AdapterMeetChatOtherBinding otherItemBinding = (AdapterMeetChatOtherBinding) baseDataBindingHolder.getDataBinding();
            otherItemBinding.setModel(model);
            otherItemBinding.executePendingBindings();
        }
    }
}
