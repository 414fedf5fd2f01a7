/*
 * Connects thirteen clickable views of the meeting layout to the matching methods of the current
 * Clickproxy. The constructor collects 35 views into an array by slot, hands them to the
 * superclass, creates one OnClickListener per source id 1 to 13 that reports back to
 * _internalCallbackOnClick, and then calls invalidateAll. invalidateAll sets dirty flag 0x2 and
 * requests a rebind. executeBindings installs the listeners only when that flag is set. Each click
 * reads mClickproxy at the moment it happens, so replacing the proxy needs no new listeners, and a
 * null proxy turns clicks into no-ops.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets each OnClickListener instance pass its source id back
 * to this binding, so one method handles all thirteen views.
 */
public class MeetingMainFragmentDemoBindingImpl extends MeetingMainFragmentDemoBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 14 to 34 for views found by id rather than by tag. Slots 0 to
     * 13 are filled from tags during mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.video_view_list lands in slot 14, which the private constructor casts
        // to RecyclerView for videoViewList.
        sViewsWithIds.put(R.id.video_view_list, 14);
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.head_bar, 17);
        sViewsWithIds.put(R.id.txcloud_view, 18);
        sViewsWithIds.put(R.id.fl_lock_lock, 19);
        sViewsWithIds.put(R.id.iv_lock_lock, 20);
        sViewsWithIds.put(R.id.float_menu, 21);
        sViewsWithIds.put(R.id.float_cons, 22);
        sViewsWithIds.put(R.id.tv_mic, 23);
        sViewsWithIds.put(R.id.tv_camera, 24);
        sViewsWithIds.put(R.id.tv_manager, 25);
        sViewsWithIds.put(R.id.tv_record, 26);
        sViewsWithIds.put(R.id.tv_tag, 27);
        sViewsWithIds.put(R.id.float_label_menu, 28);
        sViewsWithIds.put(R.id.tv_pen, 29);
        sViewsWithIds.put(R.id.tv_graph, 30);
        sViewsWithIds.put(R.id.tv_rubber, 31);
        sViewsWithIds.put(R.id.tv_withdraw, 32);
        sViewsWithIds.put(R.id.tv_empty, 33);
        sViewsWithIds.put(R.id.tv_close, 34);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Each listener field's source id is its number minus 42. For example, mCallback43 carries id
     * 1, and mCallback55 carries id 13.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    public MeetingMainFragmentDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count for indexes 0 to 34. mapBindings walks the root view and fills each
        // slot from tags or from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MeetingMainFragmentDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable values are watched. Each cast pulls the view at
        // a fixed slot; for example, acbTag comes from slot 6 and frameLayout, the root, from slot
        // 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvanix.meeting.widget.MeetingHeadBarView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ralvanix.meeting.widget.IndicatorView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (com.ralvanix.meeting.widget.RemovableView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Clears the marker tags that mapBindings used to locate these views, which leaves the
        // tags free for other use.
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
        // Slot 1 holds a Button with no public field. It is kept here only so executeBindings can
        // attach the sendChat listener to it.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 5);
        // Across all thirteen listeners, the source id equals the binding slot of the view it will
        // be attached to. For example, id 2 goes to imgMic, which sits in slot 2.
        mCallback43 = new OnClickListener(this, 1);
        mCallback55 = new OnClickListener(this, 13);
        mCallback50 = new OnClickListener(this, 8);
        mCallback48 = new OnClickListener(this, 6);
        mCallback44 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 9);
        mCallback49 = new OnClickListener(this, 7);
        mCallback45 = new OnClickListener(this, 3);
        mCallback52 = new OnClickListener(this, 10);
        mCallback46 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 12);
        mCallback53 = new OnClickListener(this, 11);
        // Must run after the listeners exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x2, the flag
                // that installs the listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this returns true until the first binding
            // pass clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for clickproxy. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.MeetingUiDemoActivity.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.MeetingUiDemoActivity.Clickproxy Clickproxy) {
        // The field is written before the flag is set, so a click made afterwards sees the new
        // proxy.
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks for id 6. The rebind that follows changes no
        // view, because only flag 0x2 triggers any work in executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.meet.MeetingUiDemoActivity.Clickproxy clickproxy = mClickproxy;
        // Only the 0x2 flag from invalidateAll attaches listeners. A change to the proxy alone
        // (0x1) leaves them as they are, because they look up the proxy on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, acbTag gets mCallback48, which carries source id 6 and so calls tag()
            // on the proxy.
            this.acbTag.setOnClickListener(mCallback48);
            this.imgCamera.setOnClickListener(mCallback45);
            this.imgClose.setOnClickListener(mCallback54);
            this.imgEmpty.setOnClickListener(mCallback53);
            this.imgGraph.setOnClickListener(mCallback50);
            this.imgManager.setOnClickListener(mCallback46);
            this.imgMic.setOnClickListener(mCallback44);
            this.imgMicSuspension.setOnClickListener(mCallback55);
            this.imgPen.setOnClickListener(mCallback49);
            this.imgRecord.setOnClickListener(mCallback47);
            this.imgRubber.setOnClickListener(mCallback51);
            this.imgWithdraw.setOnClickListener(mCallback52);
            this.mboundView1.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        com.ralvanix.meeting.ui.meet.MeetingUiDemoActivity.Clickproxy clickproxy = mClickproxy;



        // The source id selects one proxy method. An id outside 1 to 13 matches no case and does
        // nothing.
        switch(sourceId) {
            // Comes from mboundView1, the Button in slot 1, through mCallback43.
            case 1: {
                // clickproxy.sendChat()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                // With no proxy set, the click is ignored without any error.
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.sendChat();
                }
                break;
            }
            // Comes from imgMic in slot 2.
            case 2: {
                // clickproxy.mic()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.mic();
                }
                break;
            }
            // Comes from imgCamera in slot 3, and calls video().
            case 3: {
                // clickproxy.video()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.video();
                }
                break;
            }
            case 4: {
                // clickproxy.manager()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.manager();
                }
                break;
            }
            case 5: {
                // clickproxy.record()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.record();
                }
                break;
            }
            // Comes from acbTag in slot 6.
            case 6: {
                // clickproxy.tag()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.tag();
                }
                break;
            }
            case 7: {
                // clickproxy.pen()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.pen();
                }
                break;
            }
            case 8: {
                // clickproxy.graph()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.graph();
                }
                break;
            }
            // Comes from imgRubber in slot 9, and calls erase().
            case 9: {
                // clickproxy.erase()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.erase();
                }
                break;
            }
            case 10: {
                // clickproxy.withdraw()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.withdraw();
                }
                break;
            }
            // Comes from imgEmpty in slot 11, and calls undo().
            case 11: {
                // clickproxy.undo()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.undo();
                }
                break;
            }
            case 12: {
                // clickproxy.close()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.close();
                }
                break;
            }
            // Comes from imgMicSuspension in slot 13, through mCallback55.
            case 13: {
                // clickproxy.micSuspension()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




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
