/*
 * Binds address-book entries into one data-bound row layout, and shows the first character of the
 * user name when the entry has no head image. The static setImg loads an image URL into a view
 * with Glide, and loads a plain color resource instead when the URL is null or empty.
 */
package com.ralvanix.meeting.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentAddressBookItemBinding;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;

import java.util.List;

public class AddressBookAdapter extends BaseMultiItemQuickAdapter<AddressBookInfo, BaseDataBindingHolder> {

    public AddressBookAdapter(List<AddressBookInfo> data) {
        super(data);
        // Only type 0 is registered, so each entry must report item type 0 to be matched to this
        // layout.
        addItemType(0, R.layout.fragment_address_book_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, AddressBookInfo entity) {
        FragmentAddressBookItemBinding itemBinding = (FragmentAddressBookItemBinding) baseDataBindingHolder.getDataBinding();
        itemBinding.setEntity(entity);
        // Pending bindings are flushed at once so the row shows this entity in the same pass,
        // before the avatar text is decided.
        itemBinding.executePendingBindings();
        // The initial shows only when the head is null or "" and the name is non-empty; for
        // example, the name "Alice" gives "A". Otherwise the text view is hidden, which includes a
        // missing head with a null or empty name.
        if((entity.getHead()==null||entity.getHead().equals(""))&&entity.getUserName()!=null&&!entity.getUserName().isEmpty()){
            //头像为空 显示姓名第一个字
            itemBinding.avatarTv.setText(entity.getUserName().substring(0,1)+"");
            itemBinding.avatarTv.setVisibility(View.VISIBLE);
        }else {
            itemBinding.avatarTv.setVisibility(View.GONE);
        }

    }

    public static void setImg(ImageView imageView, String urlIcon) {
        // A null or empty URL loads the color resource as both image and placeholder, so the view
        // still gets a request.
        if (urlIcon!=null&&!urlIcon.equals("")) {
            Glide.with(imageView.getContext())
                .load(urlIcon)
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                .load(R.color.meeting_btn_bg_color)
                .placeholder(R.color.meeting_btn_bg_color)
                .into(imageView);
        }

    }
}
