/*
 * Shows waiting-room join requests in a RecyclerView with a single row layout, each with allow and
 * reject buttons. Each request is handed to data binding. When there is no head image, the first
 * character of the user name is shown as a letter avatar. setSrc loads a head image URL into an
 * ImageView through Glide.
 */
package com.ralvanix.meeting.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.ItemWritingRoomBinding;
import com.ralvanix.meeting.model.bean.meet.WaitingRoomModel;

import java.util.List;

/**
 * 房间申请
 */
public class WaitingRoomAdapter extends BaseMultiItemQuickAdapter<WaitingRoomModel, BaseDataBindingHolder> {


    public WaitingRoomAdapter(List<WaitingRoomModel> data) {
        super(data);
        addItemType(0, R.layout.item_writing_room);
        // Taps on allow and reject reach the adapter's child click listener, which receives the
        // position of the request.
        addChildClickViewIds(R.id.action_allow, R.id.action_reject);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, WaitingRoomModel entity) {
        ItemWritingRoomBinding binding = (ItemWritingRoomBinding) baseDataBindingHolder.getDataBinding();
        binding.setEntity(entity);
        // No head image and a non-empty name shows the name's first character; otherwise the
        // letter view is hidden.
        if (TextUtils.isEmpty(entity.userHead)) {
            if ((entity.userHead == null || entity.userHead.equals("")) && !TextUtils.isEmpty(entity.userName)) {
                binding.avatarTv.setText("" + entity.userName.substring(0, 1));
                binding.avatarTv.setVisibility(View.VISIBLE);
            } else {
                binding.avatarTv.setVisibility(View.GONE);
            }
        } else {
            binding.avatarTv.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty URL is skipped, so the view keeps its current image; otherwise Glide loads
     * it with the launcher icon as placeholder.
     */
    public static void setSrc(ImageView imageView, String url) {
        if (null != url && !url.equals("")) {
            Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.ic_launcher).into(imageView);
        }
    }

}
