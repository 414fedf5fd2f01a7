/*
 * Lists meeting records in either a click mode or a multi-select mode. Selected rows are tracked
 * as a set of layout positions, and its size goes to an optional listener. setOperation maps menu
 * ids 0 to 3 onto setSelectMode, setAllSelected and clearSelected. Mode changes rebind every row
 * so convert can show or hide checkboxes. Select-all is a partial refresh: setAllSelected posts an
 * ALL_SELECTED payload, and onBindViewHolder then adds each position whose meeting state is not 1.
 */
package com.ralvanix.meeting.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FragmentMeetingHistoryBinding;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

/**
 * 会议记录adapter
 */
public class MeetingHistoryAdapter extends BaseMultiItemQuickAdapter<MeetingInfoModel, BaseDataBindingHolder> {

    /**
     * Keys are layout positions; getMultiSelected returns this same set.
     */
    private Set<Integer> multiSelected = new HashSet<>();
    private List<MeetingInfoModel> data;

    public MeetingHistoryAdapter(List<MeetingInfoModel> data) {
        super(data);
        this.data = data;
        // Only type 1 is registered, so records must report item type 1. The re_jion view is
        // registered for the base adapter's child-click callback.
        addItemType(1, R.layout.fragment_meeting_history);
        addChildClickViewIds(R.id.re_jion);
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        //如果集合中没有数据，不进行部分刷新
        if (payloads.size() != 0) {
            // Only the first payload is checked. Each row bound with it walks the whole list, and
            // the set ignores duplicates. With 10 records, two of them in state 1, the set ends at
            // 8 positions however many rows run, and the listener hears 8 each time.
            if (payloads.get(0).equals(Operation.ALL_SELECTED)) {
                if (holder.getItemViewType() == 1) {
                    FragmentMeetingHistoryBinding binding = (FragmentMeetingHistoryBinding) holder.getDataBinding();
                    if (getData() != null && getData().size() > 0) {
                        for (int i = 0; i < getData().size(); i++) {
                            if(getData().get(i).getMeetingState()!=1) {
                                binding.checkbox.setChecked(true);
                                multiSelected.add(i);
                            }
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
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, MeetingInfoModel meetingInfoModel) {
        LogUtils.aTag("Holden", multiSelected);
        final FragmentMeetingHistoryBinding itemBinding = (FragmentMeetingHistoryBinding) baseDataBindingHolder.getDataBinding();
        itemBinding.setHistoryMeetingInfo(meetingInfoModel);
        // selectMode starts null, which takes the else branch just as CLICK does. In multi-select,
        // records in state 1 get no checkbox, and the rest show ticked when their position is in
        // the set.
        if (selectMode == SelectMode.MULTI_SELECT) {
            //如果是多选模式
            if (meetingInfoModel.getMeetingState() != 1) {
                itemBinding.checkbox.setVisibility(View.VISIBLE);
                itemBinding.checkbox.setChecked(multiSelected.contains(baseDataBindingHolder.getLayoutPosition()));
            } else {
                itemBinding.checkbox.setVisibility(View.GONE);
            }
        } else {
            itemBinding.checkbox.setVisibility(View.GONE);
            // Outside multi-select, the join view shows only for records in state 1.
            itemBinding.reJion.setVisibility(meetingInfoModel.getMeetingState() != 1 ? View.GONE : View.VISIBLE);
        }
        itemBinding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle works from the box's shown state rather than the set, then sets the
                // box to match. Outside multi-select a row click does nothing here.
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
        // Only marks rows for rebinding; the selection and the count report happen in
        // onBindViewHolder as each row rebinds.
        notifyItemRangeChanged(0,getItemCount(),Operation.ALL_SELECTED);
    }

    public enum Operation{
        /**
         * Only ALL_SELECTED is acted on in this class.
         */
        ORDINARY,ALL_SELECTED,REVERSE_SELECTED,ALL_CANCEL,SET_MAX_COUNT
    }

    /**
     * 多选模式下根据已选择的map中的数据 来进行处理 找到日期可以进行分类 的其他会议
     * （1.是否已选择）
     * （2.是否已经在分类数据中）
     * （3.是否与已选的会议处于同意日期下）
     *
     */
    private void findDateWithSelectMeetings() {
        // An empty selection returns at once. Otherwise it drops records equal to a selected one,
        // groups the rest by item type, and adds the index of each type-0 record whose join time
        // matches no type-1 record's reformatted date.
        if (multiSelected.isEmpty()) return;
        Log.d("TAG", "findDateWithSelectMeetingsMap: " + getData().toString());
        //首先过滤出未选中的会议
        List<MeetingInfoModel> noSelectedMeetingInfo = getData().stream()
                .filter(it -> {
                    for (Integer integer : multiSelected) {
                        // Matching uses equals, so a record equal to a selected one is dropped
                        // even when it sits at another position.
                        if (getData().get(integer).equals(it))
                            return false;
                    }
                    return true;
                })
                .collect(Collectors.toList());
        Log.d("TAG", "findDateWithSelectMeetingsMap: " + noSelectedMeetingInfo.toString());

        //根据会议的itemType来进行分组
        //分为itemType=0的会议记录以及itemType为1的会议日期
        Map<Integer, List<MeetingInfoModel>> listMap = noSelectedMeetingInfo.stream().collect(Collectors.groupingBy(MeetingInfoModel::getItemType));

        for (MeetingInfoModel it : listMap.get(0)) {
            if (listMap.get(1) == null || !listMap.get(1)
                    .stream()
                    .anyMatch(itt -> {
                        // The type-1 join time is parsed as a full timestamp and reduced to a
                        // year-month-day text. The type-0 join time is compared as it stands.
                        String date = TimeUtils.date2String(TimeUtils.string2Date(itt.getJoinMeetingTime(),"yyyy-MM-dd HH:mm:ss"),"yyyy年MM月dd日");
                        Log.d("TAG", "findDateWithSelectMeetings compare date : " + date +","+it.getJoinMeetingTime());
                        return date.equals(it.getJoinMeetingTime());
                    })
            ) {
                //如果日期不存在，那就直接记录选中的会议即可
                    Log.d("TAG", "findDateWithSelectMeetings: " + getData().indexOf(it));
                    // indexOf gives the position of the first equal record.
                    multiSelected.add(getData().indexOf(it));
            }
        }
    }

    /**
     * 选择模式
     */
    private SelectMode selectMode;

    private OnItemMultiSelectListener onItemMultiSelectListener;


    public void setSelectMode(SelectMode selectMode) {
        // Rebinds every row, because convert reads the mode when it binds.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * 清除已选的会议记录
     */
    public void clearSelected() {
        // Empties the set and reports 0, then forces MULTI_SELECT, so the checkboxes stay visible
        // after clearing.
        multiSelected.clear();
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(multiSelected.size());
        }
        selectMode = SelectMode.MULTI_SELECT;
        notifyDataSetChanged();
    }

    public static void addTodaySuffix(TextView textView, String date) {
    }


    /**
     * convert only tells MULTI_SELECT apart from the rest, so SINGLE_SELECT and AllSELECT display
     * like CLICK.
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
                //清除已选的会议记录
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
     * Each non-null time is parsed as yyyy-MM-dd HH:mm:ss in GMT+08. Start is written as MM-dd
     * HH:mm and end as HH:mm, and both go into the meeting_time string; a null time leaves its
     * part empty.
     */
    public static void setMeetingTime(TextView textView,String startTime,String endTime){
        String start = "";
        String end = "";
        if (startTime!=null){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone timeZone; //设置所要获取的时区
            timeZone = TimeZone.getTimeZone("GMT+08"); //中八区 北京时间
            format.setTimeZone(timeZone);
            Date startDate= TimeUtils.string2Date(startTime,format);
            SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("MM-dd HH:mm");
            start = TimeUtils.date2String(startDate,simpleDateFormat);
        }
        if (endTime!=null){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone timeZone; //设置所要获取的时区
            timeZone = TimeZone.getTimeZone("GMT+08"); //中八区 北京时间
            format.setTimeZone(timeZone);
            Date endDate= TimeUtils.string2Date(endTime,format);
            SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("HH:mm");
            end = TimeUtils.date2String(endDate,simpleDateFormat);
        }
        textView.setText(StringUtils.getString(R.string.meeting_time,start,end));
    }

    public interface OnItemMultiSelectListener {
        void onSelected(int selected);
    }

}
