/*
 * Shows meetings in a RecyclerView through the BRVAH multi-item adapter. Each model's item type
 * picks the row layout: type 0 is the date row and type 1 is the meeting row, and convert binds
 * the model through data binding. The static helpers take a view plus either "yyyy-MM-dd HH:mm:ss"
 * strings or a status code, and set the view's text, enabled, selected or visibility state; they
 * keep no state.
 */
package com.ralvanix.meeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentMeetItemBinding;
import com.ralvanix.meeting.databinding.MeetingItemDateViewBinding;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;

import java.util.Date;
import java.util.List;

public class MeetingInfoQuickAdapter extends BaseMultiItemQuickAdapter<MeetingInfoModel, BaseDataBindingHolder> {

   private static final String TAG = "MeetingInfoQuickAdapter";
    public MeetingInfoQuickAdapter(List<MeetingInfoModel> data) {
         super(data);
        addItemType(0, R.layout.meeting_item_date_view);
        addItemType(1, R.layout.fragment_meet_item);
        // Clicks on these child views go to the adapter's child click listener, not the row click
        // listener.
        addChildClickViewIds(R.id.re_jion,R.id.item_cons);
    }


    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);

    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, MeetingInfoModel item) {
          int itemType=item.getItemType();
          // Each cast relies on the layout registered for that type in the constructor; any type
          // other than 0 or 1 leaves the row unbound.
          switch(itemType){
              case 0:
                  MeetingItemDateViewBinding dataHoldBinding= (MeetingItemDateViewBinding)holder.getDataBinding();
                  dataHoldBinding.setMeetingInfo(item);
                  // Applies the bound values now rather than on the next frame, so a recycled row
                  // does not briefly show the previous item's data.
                  dataHoldBinding.executePendingBindings();
                  break;
              case 1:
                  FragmentMeetItemBinding fragmentMeetItemBinding=
                          (FragmentMeetItemBinding)holder.getDataBinding();
                  fragmentMeetItemBinding.setMeeting(item);
                  fragmentMeetItemBinding.executePendingBindings();
                  break;
          }
    }

    @Override
    public void remove(MeetingInfoModel data) {
        super.remove(data);
    }

    /**
     * Enabled only while now lies strictly between begin and end: with begin 09:00:00 and end
     * 10:00:00, now 09:30 enables it, while exactly 10:00 or 08:59 disables it.
     */
    public static void setExpiredState(ImageView imageView, String beginTime, String endTime){

        Date beginTimeDate=TimeUtils.string2Date(beginTime,"yyyy-MM-dd HH:mm:ss");
        boolean beginState=beginTimeDate.before(TimeUtils.getNowDate());

        Date endTimeDate= TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm:ss");
        boolean endState=endTimeDate.after(TimeUtils.getNowDate());

         imageView.setEnabled(beginState&&endState);
    }

    public static void setInterval(TextView  textView, String beginTime,String endTime){
        Date beginTimeDate=TimeUtils.string2Date(beginTime,"yyyy-MM-dd HH:mm:ss");
        Date endTimeDate= TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm:ss");
        // The year and seconds are dropped, so a time of 14:30:00 shows as MM-dd 14:30; the two
        // results fill the placeholders of R.string.date.
        String begin=TimeUtils.date2String(beginTimeDate,"MM-dd HH:mm");
        String end=TimeUtils.date2String(endTimeDate,"MM-dd HH:mm");
        textView.setText(StringUtils.getString(R.string.date,begin,end));
    }

    public static void setEnd(TextView  textView, String endTime){
        Date endTimeDate= TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm:ss");
        String end=TimeUtils.date2String(endTimeDate,"MM-dd HH:mm");
        textView.setText(end);
    }

    public static void setBegin(TextView  textView, String beginTime){
        Date beginTimeDate=TimeUtils.string2Date(beginTime,"yyyy-MM-dd HH:mm:ss");
        String end=TimeUtils.date2String(beginTimeDate,"MM-dd HH:mm");
        textView.setText(end);
    }

    public static void setMeetingStateIcon(TextView  textView,Integer status){
            // Status 1 means ongoing, which makes the text clickable and selected; any other value
            // shows the not-started text. The Integer is unboxed, so a null status throws.
            boolean  state=status==1;
        LogUtils.i("setMeetingStateIcon---"+state);
            textView.setClickable(state);
            textView.setSelected(state);
           textView.setText(state?textView.getResources().getString(R.string.ongoing):
                   textView.getResources().getString(R.string.not_started));
    }

    public static void setMeetingItemVisible(View  view,Integer status){
           // Status 2 hides the view with GONE, so it takes no space; every other status shows it.
           view.setVisibility(status==2?View.GONE:View.VISIBLE);
    }

}
