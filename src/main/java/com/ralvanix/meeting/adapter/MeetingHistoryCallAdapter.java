/*
 * Lists call records in either a click mode or a multi-select mode. Selected rows are tracked as a
 * set of layout positions, and its size goes to an optional listener. setOperation maps menu ids 0
 * to 3 onto mode changes, select-all and clear. Select-all posts an ALL_SELECTED payload, and
 * onBindViewHolder then adds every position, with no filter on state. setMeetingTime formats a
 * single start time.
 */
package com.ralvanix.meeting.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentMeetingHistoryCallItemBinding;
import com.ralvanix.meeting.model.bean.meet.CallInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * 通话记录adapter
 */
public class MeetingHistoryCallAdapter extends BaseMultiItemQuickAdapter<CallInfoModel, BaseDataBindingHolder> {

    /**
     * Keys are layout positions; getMultiSelected returns this same set.
     */
    private Set<Integer> multiSelected = new HashSet<>();
    private List<CallInfoModel> data;

    public MeetingHistoryCallAdapter(List<CallInfoModel> data) {
        super(data);
        this.data = data;
        // Only type 0 is registered, so records must report item type 0.
        addItemType(0, R.layout.fragment_meeting_history_call_item);
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        //如果集合中没有数据，不进行部分刷新
        if (payloads.size() != 0) {
            // Each row bound with this payload adds every position from 0 to size minus 1. With 5
            // records the set becomes 0 to 4 and the listener hears 5, however many rows rebind.
            if (payloads.get(0).equals(Operation.ALL_SELECTED)) {
                if (holder.getItemViewType() == 0) {
                    FragmentMeetingHistoryCallItemBinding binding = (FragmentMeetingHistoryCallItemBinding) holder.getDataBinding();
                    if (getData() != null && getData().size() > 0) {
                        for (int i = 0; i < getData().size(); i++) {
                            // Ticks this row's box once for each record, which leaves it ticked
                            // whenever the list is non-empty.
                            binding.checkbox.setChecked(true);
                            multiSelected.add(i);
                        }
                    }
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(multiSelected.size());
                    }
                }
            }

        }
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, CallInfoModel callInfoModel) {
        LogUtils.aTag("Holden", multiSelected);
        final FragmentMeetingHistoryCallItemBinding itemBinding = (FragmentMeetingHistoryCallItemBinding) baseDataBindingHolder.getDataBinding();
        itemBinding.setCallInfoModel(callInfoModel);
        // selectMode starts null and then hides the box like CLICK does. In multi-select every
        // record gets a checkbox, ticked when its position is in the set.
        if (selectMode == SelectMode.MULTI_SELECT) {
            //如果是多选模式
            itemBinding.checkbox.setVisibility(View.VISIBLE);
            itemBinding.checkbox.setChecked(multiSelected.contains(baseDataBindingHolder.getLayoutPosition()));
        } else {
            itemBinding.checkbox.setVisibility(View.GONE);
        }
        itemBinding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle works from the box's shown state, then sets the box to match. Outside
                // multi-select a row click does nothing here.
                if (selectMode == SelectMode.MULTI_SELECT) {
                    boolean b = itemBinding.checkbox.isChecked();
                    if (!b) {
                        multiSelected.add(baseDataBindingHolder.getLayoutPosition());
                    } else {
                        multiSelected.remove(baseDataBindingHolder.getLayoutPosition());
                    }
                    itemBinding.checkbox.setChecked(!b);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(multiSelected.size());
                    }
                }
            }
        });
        itemBinding.executePendingBindings();
    }

    public void setAllSelected(){
        // Only marks rows for rebinding; positions are added as rows rebind with the payload.
        notifyItemRangeChanged(0,getItemCount(),Operation.ALL_SELECTED);
    }

    public enum Operation{
        ORDINARY,ALL_SELECTED,REVERSE_SELECTED,ALL_CANCEL,SET_MAX_COUNT
    }

    /**
     * 选择模式
     */
    private SelectMode selectMode;

    private OnItemMultiSelectListener onItemMultiSelectListener;


    public void setSelectMode(SelectMode selectMode) {
        // Rebinds every row so convert picks up the new mode.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * 清除已选的记录
     */
    public void clearSelected() {
        // Empties the set and reports 0, then forces MULTI_SELECT so the checkboxes stay visible.
        multiSelected.clear();
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(multiSelected.size());
        }
        selectMode = SelectMode.MULTI_SELECT;
        notifyDataSetChanged();
    }



    /**
     * convert only tells MULTI_SELECT apart from the rest, so the other constants all display
     * without checkboxes.
     */
    public enum SelectMode {
        /**
         * 点击进入会议
         */
        CLICK,

        /**
         * 单选模式
         */
        SINGLE_SELECT,

        /**
         * 多选模式
         */
        MULTI_SELECT,

        AllSELECT
    }

    /**
     * 根据点击的编辑按钮的 menu id 设置选择模式
     *
     * @param menuItem id
     */
    public void setOperation(int menuItem) {
        // Ids outside 0 to 3 leave the mode and the selection unchanged.
        switch (menuItem) {
            case 0:
                //操作点击记录
                setSelectMode(SelectMode.CLICK);
                break;
            case 1:
                //操作显示所有的checkBox
                setSelectMode(SelectMode.MULTI_SELECT);
                break;
            case 2:
                //操作全部选择当前数据
                setAllSelected();
                break;
            case 3:
                //清除已选的记录
                clearSelected();

                break;
            default:
                break;
        }
    }

    public Set<Integer> getMultiSelected() {
        return multiSelected;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    /**
     * Parses the start as yyyy-MM-dd HH:mm:ss in GMT+08 and shows it as MM-dd HH:mm; a null start
     * sets empty text.
     */
    public static void setMeetingTime(TextView textView,String startTime){
        String start = "";
        if (startTime!=null){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone timeZone; //设置所要获取的时区
            timeZone = TimeZone.getTimeZone("GMT+08"); //中八区 北京时间
            format.setTimeZone(timeZone);
            Date startDate= TimeUtils.string2Date(startTime,format);
            SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("MM-dd HH:mm");
            start = TimeUtils.date2String(startDate,simpleDateFormat);
        }
        textView.setText(start);
    }

    public interface OnItemMultiSelectListener {
        void onSelected(int selected);
    }

}
