/*
 * Binds a MeetingInfoModel and a click proxy onto the appointment management layout. The
 * constructor fills the view slots through mapBindings, creates three click callbacks and marks
 * the binding for a first pass. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the view groups
 * that the bits call for. Clicks on the title, copyMeeting and copyPassword views arrive as
 * numbered callbacks and go to whichever Clickproxy is set at the moment of the click.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class AppointmentManagementFragmentBindingImpl extends AppointmentManagementFragmentBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 13 to 20 of the
        // bindings array; the bound views take slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.details_cons, 14);
        sViewsWithIds.put(R.id.Separate, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.password_img, 17);
        sViewsWithIds.put(R.id.divider3, 18);
        sViewsWithIds.put(R.id.password_toggle, 19);
        sViewsWithIds.put(R.id.waiting_img, 20);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;
    // 0x1L: models, 0x2L: clickproxy, 0x4L: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppointmentManagementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 21 slots, one for each view index from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AppointmentManagementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. The zero passed to super means no observable fields
        // are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            );
        // Each bound view's tag is reset to null once the view has been captured, and setRootTag
        // then ties the root view to this binding.
        this.copyMeeting.setTag(null);
        this.copyPassword.setTag(null);
        this.dayTv.setTag(null);
        this.endTimeHour.setTag(null);
        this.frameLayout10.setTag(null);
        this.meetingNum.setTag(null);
        this.meetingTitle.setTag(null);
        this.passwordCons.setTag(null);
        this.passwordTv.setTag(null);
        this.startTimeHour.setTag(null);
        this.startWeekTime.setTag(null);
        this.timeZone.setTag(null);
        this.waitingRoomOpenSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with only the initial-bind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 is enough, because executeBindings treats this bit as
                // covering both the model views (mask 0x5) and the listener wiring.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 6 are the same ids that the setters pass to notifyPropertyChanged. Any other
        // id returns false and leaves the binding untouched.
        if (20 == variableId) {
            setModels((com.ralvanix.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.AppointmentManagementFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModels(@Nullable com.ralvanix.meeting.model.bean.meet.MeetingInfoModel Models) {
        this.mModels = Models;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every model field. The write is
            // synchronized because executeBindings swaps the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.AppointmentManagementFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x2 causes no view writes in executeBindings. A new proxy still takes effect,
            // because each click reads mClickproxy again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and gets its own rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelsRoomId = null;
        java.lang.String modelsStartTime = null;
        com.ralvanix.meeting.model.bean.meet.MeetingInfoModel models = mModels;
        java.lang.String modelsRoomPassword = null;
        java.lang.String modelsMeetingName = null;
        java.lang.String modelsTimeZone = null;
        boolean roomPasswordEmpty = false;
        com.ralvanix.meeting.ui.meet.AppointmentManagementFragment.Clickproxy clickproxy = mClickproxy;
        java.lang.Integer modelsWaitingRoomType = null;
        int waitingRoomTypeValue = 0;
        boolean waitingRoomOpen = false;
        int passwordVisibility = 0;
        java.lang.String modelsExitTime = null;

        // Mask 0x5 matches after a model change or on the first bind. A clickproxy change alone
        // (0x2) skips all of these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every string stays null and the waiting-room type stays null,
                // so the text views are cleared and the password row is hidden.
                if (models != null) {
                    // read models.roomId
                    modelsRoomId = models.getRoomId();
                    // read models.startTime
                    modelsStartTime = models.getStartTime();
                    // read models.roomPassword
                    modelsRoomPassword = models.getRoomPassword();
                    // read models.meetingName
                    modelsMeetingName = models.getMeetingName();
                    // read models.timeZone
                    modelsTimeZone = models.getTimeZone();
                    // read models.waitingRoomType
                    modelsWaitingRoomType = models.getWaitingRoomType();
                    // read models.exitTime
                    modelsExitTime = models.getExitTime();
                }


                // read TextUtils.isEmpty(models.roomPassword)
                roomPasswordEmpty = android.text.TextUtils.isEmpty(modelsRoomPassword);
                // read ViewDataBinding.safeUnbox(models.waitingRoomType)
                waitingRoomTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(modelsWaitingRoomType);
            // safeUnbox turns a null waitingRoomType into 0, so the switch ends up checked only
            // when the type is exactly 1; a type of 0, 2 or null leaves it unchecked.
            if((dirtyFlags & 0x5L) != 0) {
                // A null or empty password yields View.GONE (8) for passwordCons, while a password
                // such as "1234" yields View.VISIBLE (0).
                if(roomPasswordEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(models.roomPassword) ? View.GONE : View.VISIBLE
                passwordVisibility = roomPasswordEmpty ? androidx.databinding.ViewDataBinding.safeUnbox(8) : androidx.databinding.ViewDataBinding.safeUnbox(0);
                // read (ViewDataBinding.safeUnbox(models.waitingRoomType) == 1)
                waitingRoomOpen = (waitingRoomTypeValue == 1) ? true : false;
        }
        // Listeners are attached only on the first bind. They never need replacing, because they
        // dispatch through the proxy field instead of capturing a proxy.
        if ((dirtyFlags & 0x4L) != 0) {

            this.copyMeeting.setOnClickListener(mCallback74);
            this.copyPassword.setOnClickListener(mCallback75);
            this.meetingTitle.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The start and exit time strings go to the MeetingFgViewModel helpers for the day,
            // hour and weekday views, while the plain strings go straight through
            // TextViewBindingAdapter.
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setMeetingTime(this.dayTv, modelsStartTime, modelsExitTime);
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setNowDateHour(this.endTimeHour, modelsExitTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNum, modelsRoomId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTitle, modelsMeetingName);
            this.passwordCons.setVisibility(passwordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTv, modelsRoomPassword);
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setNowDateHour(this.startTimeHour, modelsStartTime);
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel.setNowDate(this.startWeekTime, modelsStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZone, modelsTimeZone);
            // Checked only when waitingRoomOpen was computed as true above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.waitingRoomOpenSwitch, waitingRoomOpen);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy
        com.ralvanix.meeting.ui.meet.AppointmentManagementFragment.Clickproxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;



        // The proxy is read once into a local, so a concurrent setClickproxy cannot null it
        // between the check and the call. With no proxy set, clicks are ignored.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {
            // A source id outside 1 to 3 matches no case and does nothing.
            switch (sourceId) {
                case 1:
                    clickproxy.details();
                    break;
                case 2:
                    clickproxy.copyMeeting();
                    break;
                case 3:
                    clickproxy.copyPassword();
                    break;
            }
        }
    }
}
