/*
 * Binds the schedule-meeting views to the variables declared in the base class and routes their
 * clicks to the click proxy. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. Three switches also write their checked state back into the
 * Boolean variables through inverse listeners. The view model's username field is observed, so its
 * changes reach the title field. Seven click listeners share one dispatcher that forwards by id to
 * the click proxy and does nothing when no proxy is set.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

/**
 * Implementing Listener lets each OnClickListener below call back into _internalCallbackOnClick
 * with its own id.
 */
public class ScheduleMeetingFragmentBindingImpl extends ScheduleMeetingFragmentBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to slots 16 to 28 of the bindings
     * array; slots 1 to 15 hold views found by their binding tags, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.set_time_area, 17);
        sViewsWithIds.put(R.id.icon_order_time, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.begin_time, 20);
        sViewsWithIds.put(R.id.finish_time, 21);
        sViewsWithIds.put(R.id.time_zone_img, 22);
        sViewsWithIds.put(R.id.password_cons, 23);
        sViewsWithIds.put(R.id.password_img, 24);
        sViewsWithIds.put(R.id.calendar_cons, 25);
        sViewsWithIds.put(R.id.calendar_img, 26);
        sViewsWithIds.put(R.id.divider4, 27);
        sViewsWithIds.put(R.id.waiting_img, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The wait-room switch exists only here, because the base class exposes no field for it; it
     * reads and writes isWaitRoom.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView15;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private InverseBindingListener calendarSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isCalendar
            boolean checked = calendarSwitch.isChecked();
            // The setter marks bit 0x40 and rebinds. CompoundButtonBindingAdapter.setChecked
            // changes the switch only when its state differs, so writing back the same value
            // raises no second change event.
            setIsCalendar(checked);
        }
    };
    private InverseBindingListener mboundView15androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isWaitRoom
            boolean checked = mboundView15.isChecked();
            // isChecked returns a primitive, so after a user toggle the flag is never null; the
            // setter marks bit 0x2.
            setIsWaitRoom(checked);
        }
    };
    private InverseBindingListener passwordToggleOpenSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ispassword
            boolean checked = passwordToggleOpenSwitch.isChecked();
            // The setter marks bit 0x10, so the rebind also shows or hides acetPassword.
            setIspassword(checked);
        }
    };

    public ScheduleMeetingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 29 slots: the root, 15 tagged views and 13 id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ScheduleMeetingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single registration of vm.username
        // at local id 0. As examples of the slot order, bindings[14] is acetPassword and
        // bindings[1] is subBtn.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.ImageView) bindings[28]
            );
        // Bound views have their binding tags cleared, and setRootTag marks the root so the
        // binding can later be found from the view.
        this.acetPassword.setTag(null);
        this.calendarSwitch.setTag(null);
        this.endCons.setTag(null);
        this.endDate.setTag(null);
        this.endTimeHour.setTag(null);
        this.endWeekTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.SwitchCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.meetingTimeZone.setTag(null);
        this.meetingTitle.setTag(null);
        this.passwordToggleOpenSwitch.setTag(null);
        this.setTimezoneArea.setTag(null);
        this.startCons.setTag(null);
        this.startTimeHour.setTag(null);
        this.startWeekTime.setTag(null);
        this.subBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback82 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 7);
        mCallback77 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x80, so the first executeBindings sets every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the value, because every mask in executeBindings
                // includes 0x80 and so already covers any pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is pending, including 0x20 from setClickproxy, which
            // no view update consumes until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setIsWaitRoom((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel) variable);
        }
        else if (20 == variableId) {
            setModels((com.ralvanix.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else if (13 == variableId) {
            setIspassword((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy) variable);
        }
        else if (10 == variableId) {
            setIsCalendar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWaitRoom(@Nullable java.lang.Boolean IsWaitRoom) {
        // The field is written before taking the lock; only the flag bit needs the lock.
        // notifyPropertyChanged(12) informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mIsWaitRoom = IsWaitRoom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        // Bit 0x4 also makes the next pass re-register on the new view model's username field.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setModels(@Nullable com.ralvanix.meeting.model.bean.meet.MeetingInfoModel Models) {
        // Bit 0x8 refreshes the start, end and time zone text on the next pass.
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setIspassword(@Nullable java.lang.Boolean Ispassword) {
        this.mIspassword = Ispassword;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy Clickproxy) {
        // Bit 0x20 appears in no mask in executeBindings, because the click dispatcher reads
        // mClickproxy at click time; setting a proxy updates no view.
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setIsCalendar(@Nullable java.lang.Boolean IsCalendar) {
        this.mIsCalendar = IsCalendar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        // Field id 0 means the whole field changed. Setting bit 0x1 and returning true makes the
        // base class schedule a rebind.
        switch (fieldId) {
            // any property of the field changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // adds bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one snapshot.
        Boolean isWaitRoom = mIsWaitRoom;
        MeetingFgViewModel vm = mVm;
        MeetingInfoModel models = mModels;
        Boolean ispassword = mIspassword;
        Boolean isCalendar = mIsCalendar;
        int passwordVisibility = 0;
        boolean waitRoomChecked = false;
        String vmUsername = null;
        String modelsStartTime = null;
        String modelsTimeZone = null;
        String modelsExitTime = null;
        boolean modelsTimeZoneNull = false;
        boolean passwordChecked = false;
        boolean calendarChecked = false;
        String meetingTimeZoneText = null;

        // The mask 0x82 matches a wait-room change or full invalidation; safeUnbox turns a null
        // flag into false.
        if ((dirtyFlags & 0x82L) != 0) {
            waitRoomChecked = ViewDataBinding.safeUnbox(isWaitRoom);
        }
        // The mask 0x85 matches a username change (0x1), a new view model (0x4) or full
        // invalidation. With a null view model, updateRegistration drops the old field's observer
        // and the title is set to null.
        if ((dirtyFlags & 0x85L) != 0) {
            ObservableField<String> vmUsernameField = null;
            if (vm != null) {
                vmUsernameField = vm.username;
            }
            updateRegistration(0, vmUsernameField);
            if (vmUsernameField != null) {
                vmUsername = vmUsernameField.get();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // With a null model, the start, zone and exit strings all stay null.
            if (models != null) {
                modelsStartTime = models.getStartTime();
                modelsTimeZone = models.getTimeZone();
                modelsExitTime = models.getExitTime();
            }
            modelsTimeZoneNull = modelsTimeZone == null;
            if (modelsTimeZoneNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Example: setIspassword(true) sets bit 0x10, and 0x10 & 0x90 is nonzero, so
        // passwordChecked is true and the field becomes VISIBLE. A null or false value gives GONE,
        // which also removes the field from the layout.
        if ((dirtyFlags & 0x90L) != 0) {
            passwordChecked = ViewDataBinding.safeUnbox(ispassword);
            if (passwordChecked) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            passwordVisibility = passwordChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            calendarChecked = ViewDataBinding.safeUnbox(isCalendar);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // fall back to the default time zone when the model has none
            meetingTimeZoneText = modelsTimeZoneNull ? "GMT+08:00" : modelsTimeZone;
        }

        if ((dirtyFlags & 0x90L) != 0) {
            this.acetPassword.setVisibility(passwordVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordToggleOpenSwitch, passwordChecked);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.calendarSwitch, calendarChecked);
        }
        // Listeners are attached only on full invalidation, because the callback objects are final
        // and never change. Each switch gets a click listener and an inverse listener, and the
        // plain OnCheckedChangeListener slot is left null.
        if ((dirtyFlags & 0x80L) != 0) {
            this.calendarSwitch.setOnClickListener(mCallback82);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.calendarSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, calendarSwitchandroidCheckedAttrChanged);
            this.endCons.setOnClickListener(mCallback79);
            this.mboundView15.setOnClickListener(mCallback83);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView15androidCheckedAttrChanged);
            this.passwordToggleOpenSwitch.setOnClickListener(mCallback81);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordToggleOpenSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, passwordToggleOpenSwitchandroidCheckedAttrChanged);
            this.setTimezoneArea.setOnClickListener(mCallback80);
            this.startCons.setOnClickListener(mCallback78);
            this.subBtn.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Date and hour text formatting is delegated to static methods on MeetingFgViewModel.
            // endDate and endWeekTime both go through setNowDate with the exit time, while the end
            // hour uses setNowEndDateHour.
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setNowDate(this.endDate, modelsExitTime);
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setNowEndDateHour(this.endTimeHour, modelsExitTime);
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setNowDate(this.endWeekTime, modelsExitTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTimeZone, meetingTimeZoneText);
            // The start hour uses setNowDateHour and the start weekday uses setNowDate, both fed
            // the same start time.
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setNowDateHour(this.startTimeHour, modelsStartTime);
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setNowDate(this.startWeekTime, modelsStartTime);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, waitRoomChecked);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The title only shows vm.username; no inverse listener is attached to meetingTitle,
            // so edits are not written back to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTitle, vmUsername);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map as follows: 1 subBtn to submit, 2 startCons to setBeginTime, 3 endCons to
        // setFinishTime, 4 setTimezoneArea to selectTime, 5 password switch to checkPassword, 6
        // calendar switch to checkCalendar and 7 wait-room switch to checkWaitRoom. Clicks before
        // setClickproxy are dropped, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.submit();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.setBeginTime();
                }
                break;
            }
            case 3: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.setFinishTime();
                }
                break;
            }
            case 4: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.selectTime();
                }
                break;
            }
            case 5: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    // The password switch has both this click route and the inverse listener that
                    // updates ispassword, so the proxy and the flag see the same toggle.
                    clickproxy.checkPassword();
                }
                break;
            }
            case 6: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.checkCalendar();
                }
                break;
            }
            case 7: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    // This handles the wait-room switch held in mboundView15, the only switch
                    // without a public field.
                    clickproxy.checkWaitRoom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
