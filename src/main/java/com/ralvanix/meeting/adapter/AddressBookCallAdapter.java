/*
 * Binds address-book entries as checkable rows and keeps a set of selected layout positions,
 * capped at eight. It reports the count to an optional listener after each change. convert sets
 * each checkbox from the set while no listener is attached, then attaches a listener that adds or
 * removes the row's current position. getMultiSelected hands callers the live set itself. setImg
 * loads a URL with Glide, or clears the view when there is no URL.
 */
package com.ralvanix.meeting.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentAddressBookCallItemBinding;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddressBookCallAdapter extends BaseMultiItemQuickAdapter<AddressBookInfo, BaseDataBindingHolder> {
	/**
	 * Keys are layout positions, not entry identities, so a selection follows a slot in the list
	 * rather than a contact.
	 */
	private final Set<Integer> multiSelected = new HashSet<>();
	/**
	 * May stay null, in which case count changes are simply not reported.
	 */
	onSelectNumberListener numberListener;

	public interface onSelectNumberListener {
		void onNumber(int number);
	}

	public AddressBookCallAdapter(List<AddressBookInfo> data) {
		super(data);
		addItemType(0, R.layout.fragment_address_book_call_item);
	}

	@Override
	protected void convert(BaseDataBindingHolder baseDataBindingHolder, AddressBookInfo entity) {
		FragmentAddressBookCallItemBinding itemBinding = (FragmentAddressBookCallItemBinding) baseDataBindingHolder.getDataBinding();
		itemBinding.setEntity(entity);
		// The box is set from the selection before the checked-change listener is attached.
		itemBinding.checkbox.setOnCheckedChangeListener(null);
		itemBinding.checkbox.setChecked(multiSelected.contains(baseDataBindingHolder.getLayoutPosition()));
		itemBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// A check adds the position only while fewer than eight are held. With eight already
			// held, checking falls to the else branch, which removes the absent position, reports
			// 8 again and unticks the box.
			if (isChecked && multiSelected.size() != 8) {
				//选中
				multiSelected.add(baseDataBindingHolder.getLayoutPosition());
				if (numberListener != null)
					numberListener.onNumber(multiSelected.size());
			} else {
				//取消选中
				multiSelected.remove(baseDataBindingHolder.getLayoutPosition());
				if (numberListener != null)
					numberListener.onNumber(multiSelected.size());
				// When the box was ticked, this call fires the listener again with isChecked
				// false. That re-enters this branch once more and repeats the remove and the
				// report.
				itemBinding.checkbox.setChecked(false);
			}
		});

		// Same rule as the plain address list: the initial shows only with no head image and a
		// non-empty name.
		if((entity.getHead()==null||entity.getHead().equals(""))&&entity.getUserName()!=null&&!entity.getUserName().isEmpty()){
			//头像为空 显示姓名第一个字
			itemBinding.avatarTv.setText(entity.getUserName().substring(0,1)+"");
			itemBinding.avatarTv.setVisibility(View.VISIBLE);
		}else {
			itemBinding.avatarTv.setVisibility(View.GONE);
		}
	}

	/**
	 * Only a non-empty URL is loaded; otherwise the view's image is cleared.
	 */
	public static void setImg(ImageView imageView, String urlIcon) {
		if (urlIcon!=null&&!urlIcon.equals("")) {
			Glide.with(imageView.getContext())
				.load(urlIcon)
				.placeholder(R.mipmap.ic_launcher)
				.into(imageView);
		} else {
			Glide.with(imageView.getContext()).clear(imageView);
			imageView.setImageDrawable(null);
		}
	}

	/**
	 * Returns the backing set, so a caller's changes show on the next bind of each affected row.
	 */
	public Set<Integer> getMultiSelected(){
		return multiSelected;
	}

	public void setonSelectNumberListener(onSelectNumberListener onChoiceClickListener){
		this.numberListener = onChoiceClickListener;
	}
}
