/*
 * Binds live-stream entries into one card layout: it sets the model on the binding, loads the
 * cover with rounded corners and picks a status badge from the live state. setImg turns an 8 dp
 * radius into pixels through dip2px before it builds the corner transform.
 */
package com.ralvanix.meeting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentAudienceItemBinding;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;
import com.ralvanix.meeting.widget.CornerTransform;

import java.util.List;

public class LiveHomeAdapter extends BaseMultiItemQuickAdapter<LiveListInfoModel, BaseDataBindingHolder> {

  public LiveHomeAdapter(List<LiveListInfoModel> data) {
    super(data);
    addItemType(0, R.layout.fragment_audience_item);
  }

  @Override
  protected void convert(BaseDataBindingHolder baseDataBindingHolder, LiveListInfoModel model) {

    FragmentAudienceItemBinding itemBinding = (FragmentAudienceItemBinding) baseDataBindingHolder.getDataBinding();
    itemBinding.setModel(model);
    // The cover is loaded by hand here instead of through the binding, so the corner transform is
    // applied on every bind.
    setImg(itemBinding.bgImg,model.getLiveCover());
    // State 0, or any state other than 1 and 2, leaves the badge hidden; state 1 and state 2 each
    // show their own icon.
    if(model.getLiveState()==0){
      itemBinding.liveStatus.setVisibility(View.GONE);
    }else{
      itemBinding.liveStatus.setVisibility(View.GONE);
      if(model.getLiveState()==1){
        //直播中
        itemBinding.liveStatus.setVisibility(View.VISIBLE);
        itemBinding.liveStatus.setImageResource(R.mipmap.icon_liveing);
      }
      if(model.getLiveState()==2){
        //已结束
        itemBinding.liveStatus.setVisibility(View.VISIBLE);
        itemBinding.liveStatus.setImageResource(R.mipmap.icon_live_end);
      }
    }

    // Flushed after the badge and cover work so the bound fields settle in this same pass.
    itemBinding.executePendingBindings();
  }

  /**
   * Does nothing for a null or empty URL, so the view keeps whatever image it last held.
   */
  public static void setImg(ImageView imageView,String urlIcon) {
    //Glide 加载圆角图片
    if(urlIcon!=null&&!urlIcon.equals("")){
      CornerTransform transformation = new CornerTransform(imageView.getContext(), dip2px(imageView.getContext(), 8));
      transformation.setExceptCorner(false, false, true, true);
      // skipMemoryCache(true) makes Glide bypass its memory cache, so every bind decodes the image
      // again. thumbnail(0.2f) first shows a copy at 20% size while the full image loads.
      Glide.with(imageView.getContext()).asBitmap()
          .skipMemoryCache(true).load(urlIcon)
          .thumbnail(0.2f)
          .transform(transformation)
          .placeholder(R.drawable.bg_white_left_right)
          .into(imageView);
    }
  }


  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px
   */
  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating. For
    // example, 8 dp at density 1.3125 is 10.5, which becomes 11 rather than 10.
    return (int) (dpValue * scale + 0.5f);
  }
}
