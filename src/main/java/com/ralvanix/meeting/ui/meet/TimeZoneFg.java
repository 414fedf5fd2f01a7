/*
 * Lists the JVM's region/city time zones sorted by current offset and then by ID, and shows them
 * through SelectTimeZoneAdapter. Tapping a row writes its TimeZoneModel into the view model's
 * TimeZoneId and closes the screen. The back arrow closes it without choosing.
 */
package com.ralvanix.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.SelectTimeZoneAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentTimeZoneBinding;
import com.ralvanix.meeting.model.bean.meet.TimeZoneModel;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 选择时区fg: picks the time zone of a scheduled meeting into MeetingFgViewModel.TimeZoneId
 * (observed by ScheduleMeetingFragment) and closes.
 */
public class TimeZoneFg extends BaseFragment<FragmentTimeZoneBinding, MeetingFgViewModel> {

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        // Closing goes through the view model, the same path a selection uses.
        binding.toolbar.setNavigationOnClickListener(view -> mViewModel.finish());
    }

    @Override
    public void initData() {
        super.initData();
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(new SelectTimeZoneAdapter(getTimeZones()));
        binding.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's data, which is the list built by getTimeZones.
            TimeZoneModel timeZoneModel = (TimeZoneModel) adapter.getData().get(position);
            mViewModel.TimeZoneId.setValue(timeZoneModel);
            mViewModel.finish();
        });
    }

    /**
     * The region/city zones, by current offset then name, labelled "(GMT+08:00) Asia/Shanghai".
     */
    private List<TimeZoneModel> getTimeZones() {
        List<TimeZone> zones = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            // Keeps only IDs with one region prefix and exactly one slash: "Asia/Shanghai" passes,
            // while "America/Argentina/Buenos_Aires" (two slashes), "Etc/GMT+8" and "UTC" are
            // dropped.
            if (id.matches("(Africa|America|Antarctica|Asia|Atlantic|Australia|Europe|Indian|Pacific)/[^/]+")) {
                zones.add(TimeZone.getTimeZone(id));
            }
        }
        // One instant is used for every offset, so sorting and labels agree even when a zone's
        // daylight-saving offset changes while the list is built.
        long now = System.currentTimeMillis();
        // Zones with equal offsets fall back to ID order, which makes the order stable and
        // alphabetical within each offset.
        Collections.sort(zones, (a, b) -> a.getOffset(now) != b.getOffset(now)
                ? Integer.compare(a.getOffset(now), b.getOffset(now)) : a.getID().compareTo(b.getID()));
        List<TimeZoneModel> models = new ArrayList<>();
        for (TimeZone zone : zones) {
            // The sign is taken separately so minutes stay positive: an offset of -12600000 ms
            // gives 210 minutes, 210/60 = 3 and 210%60 = 30, so the label starts "(GMT-03:30)".
            int minutes = Math.abs(zone.getOffset(now)) / 60000;
            String label = String.format(Locale.US, "(GMT%s%02d:%02d) %s", zone.getOffset(now) < 0 ? "-" : "+",
                    minutes / 60, minutes % 60, zone.getID());
            // The model keeps the raw zone ID for the view model, next to the display label.
            models.add(new TimeZoneModel(zone.getID(), label));
        }
        return models;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_time_zone;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
