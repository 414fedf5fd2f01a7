/*
 * Turns clicks on thirteen views of meeting_main_fragment into calls on the current Clickproxy.
 * The public constructor has mapBindings fill a 40-slot view array; the private one casts slots
 * into the parent's fields, clears the tags of slots 0 to 13 and builds thirteen listeners with
 * source ids 1 to 13. invalidateAll sets dirty bit 2 and requests a rebind, and executeBindings
 * then takes and clears the flags under a lock and attaches the listeners when bit 2 was set. Each
 * click returns through _internalCallbackOnClick, where the source id picks the proxy method.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets every OnClickListener created here call back into
 * _internalCallbackOnClick with its own source id.
 */
public class MeetingMainFragmentBindingImpl extends MeetingMainFragmentBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer, so every instance shares the same id-to-slot
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view_list, 14);
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.head_bar, 17);
        sViewsWithIds.put(R.id.txcloud_view, 18);
        sViewsWithIds.put(R.id.fl_lock_lock, 19);
        sViewsWithIds.put(R.id.iv_lock_lock, 20);
        sViewsWithIds.put(R.id.float_menu, 21);
        sViewsWithIds.put(R.id.ll_float_cons, 22);
        sViewsWithIds.put(R.id.ll_hand_up_status, 23);
        sViewsWithIds.put(R.id.img_hand, 24);
        sViewsWithIds.put(R.id.tv_hand, 25);
        sViewsWithIds.put(R.id.ll_mic_status, 26);
        sViewsWithIds.put(R.id.tv_mic, 27);
        sViewsWithIds.put(R.id.ll_camera_status, 28);
        sViewsWithIds.put(R.id.tv_camera, 29);
        sViewsWithIds.put(R.id.tv_manager, 30);
        sViewsWithIds.put(R.id.tv_record, 31);
        sViewsWithIds.put(R.id.tv_tag, 32);
        sViewsWithIds.put(R.id.float_label_menu, 33);
        sViewsWithIds.put(R.id.tv_pen, 34);
        sViewsWithIds.put(R.id.tv_graph, 35);
        sViewsWithIds.put(R.id.tv_rubber, 36);
        sViewsWithIds.put(R.id.tv_withdraw, 37);
        sViewsWithIds.put(R.id.tv_empty, 38);
        sViewsWithIds.put(R.id.tv_close, 39);
    }
    /**
     * The Button in slot 1 has no public field in the parent, so it is kept here only to attach
     * the listener with source id 1, which calls sendChat().
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback87;
    /**
     * Each listener's source id is its number minus 83: mCallback87 gets id 4, mCallback84 gets id
     * 1, and so on up to mCallback96 with id 13.
     */
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback93;

    /**
     * mapBindings walks the view tree under root and returns an array of 40 slots, indexes 0 to
     * 39, using sViewsWithIds for slots 14 and up.
     */
    public MeetingMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because nothing observable is tracked, which is why onFieldChange
     * always returns false; slot 0 becomes frameLayout.
     */
    private MeetingMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvanix.meeting.widget.MeetingHeadBarView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ralvanix.meeting.widget.IndicatorView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (com.ralvanix.meeting.widget.RemovableViewTemp) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Resets the tags of the mapped views in slots 0 to 13 to null once mapping is done, so
        // none of them keeps its layout tag.
        this.acbTag.setTag(null);
        this.frameLayout.setTag(null);
        this.imgCamera.setTag(null);
        this.imgClose.setTag(null);
        this.imgEmpty.setTag(null);
        this.imgGraph.setTag(null);
        this.imgManager.setTag(null);
        this.imgMic.setTag(null);
        this.imgMicSuspension.setTag(null);
        this.imgPen.setTag(null);
        this.imgRecord.setTag(null);
        this.imgRubber.setTag(null);
        this.imgWithdraw.setTag(null);
        // Assigned after the super call because the parent constructor has no parameter for this
        // Button.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view with this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 4);
        mCallback86 = new OnClickListener(this, 3);
        mCallback94 = new OnClickListener(this, 11);
        mCallback90 = new OnClickListener(this, 7);
        mCallback88 = new OnClickListener(this, 5);
        mCallback95 = new OnClickListener(this, 12);
        mCallback91 = new OnClickListener(this, 8);
        mCallback89 = new OnClickListener(this, 6);
        mCallback96 = new OnClickListener(this, 13);
        mCallback84 = new OnClickListener(this, 1);
        mCallback92 = new OnClickListener(this, 9);
        mCallback85 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 10);
        // Leaves the dirty flags at 2, so the first executeBindings pass attaches all thirteen
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs: flags of 3 become 2, dropping bit 1, which
        // executeBindings never tests anyway.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings instead of binding
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is waiting; reading under the same lock as setClickproxy
            // and executeBindings avoids seeing a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this binding accepts, the same id passed to
        // notifyPropertyChanged; any other id changes nothing and returns false, and a
        // non-Clickproxy object makes the cast throw ClassCastException.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.MeetingMainActivity.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.MeetingMainActivity.Clickproxy Clickproxy) {
        // The field is written before the flag update and notification, so callbacks triggered by
        // notifyPropertyChanged already see the new proxy.
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 1 marks the proxy as changed; executeBindings acts only on bit 2, since
            // listeners read mClickproxy when clicked and need no reattaching.
            mDirtyFlags |= 1L;
        }
        // Informs property-change callbacks registered on this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, there is never a change to react to, so no rebind is
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a flag set by another thread after
        // the clear survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;

        // Only bit 2 attaches listeners: flags 3, after a setClickproxy following construction,
        // give 3 & 2 = 2 and attach; flags 1 alone give 0 and skip.
        if ((dirtyFlags & 2L) != 0) {
            // Each view gets the listener whose id selects its action, e.g. acbTag gets
            // mCallback89 with id 6, which calls tag(), and imgCamera gets mCallback86 with id 3,
            // which calls video().
            this.acbTag.setOnClickListener(mCallback89);
            this.imgCamera.setOnClickListener(mCallback86);
            this.imgClose.setOnClickListener(mCallback95);
            this.imgEmpty.setOnClickListener(mCallback94);
            this.imgGraph.setOnClickListener(mCallback91);
            this.imgManager.setOnClickListener(mCallback87);
            this.imgMic.setOnClickListener(mCallback85);
            this.imgMicSuspension.setOnClickListener(mCallback96);
            this.imgPen.setOnClickListener(mCallback90);
            this.imgRecord.setOnClickListener(mCallback88);
            this.imgRubber.setOnClickListener(mCallback92);
            this.imgWithdraw.setOnClickListener(mCallback93);
            this.mboundView1.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean clickproxyJavaLangObjectNull = false;
        // The proxy is read at click time, so a proxy set after the listeners were attached is
        // used without another binding pass.
        com.ralvanix.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;


        // True when a proxy is present; each case calls its method only then, so clicks while the
        // proxy is null are ignored.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        // A sourceId outside 1 to 13 matches no case and the click has no effect.
        switch(sourceId) {
            case 1: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.sendChat();
                }
                break;
            }
            case 2: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.mic();
                }
                break;
            }
            case 3: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.video();
                }
                break;
            }
            case 4: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.showUserManager();
                }
                break;
            }
            case 5: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.record();
                }
                break;
            }
            case 6: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.tag();
                }
                break;
            }
            case 7: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.pen();
                }
                break;
            }
            case 8: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.graph();
                }
                break;
            }
            case 9: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.erase();
                }
                break;
            }
            case 10: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.withdraw();
                }
                break;
            }
            case 11: {
                if (clickproxyJavaLangObjectNull) {


                    // Id 11 comes from mCallback94, attached to imgEmpty, so tapping that view
                    // calls undo().
                    clickproxy.undo();
                }
                break;
            }
            case 12: {
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.close();
                }
                break;
            }
            case 13: {
                if (clickproxyJavaLangObjectNull) {


                    // Id 13 comes from mCallback96 on imgMicSuspension, the only
                    // AppCompatImageView with a listener.
                    clickproxy.micSuspension();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): null
    flag mapping end*/
}
