/*
 * Connects four clickable views of the protocol dialog to a ProtocolDialog.Clickproxy:
 * userAgreement, privacyPolicy, and two text views, mboundView3 and mboundView4, that have no
 * base-class field. Each view gets a listener created once with a source id, and
 * _internalCallbackOnClick maps ids 1 to 4 onto UserProtocol(), Privacy(), cancel() and agree() on
 * the proxy current at click time. mDirtyFlags, read and written under synchronized(this), drives
 * executeBindings, which attaches the listeners only when the 0x2 bit set by invalidateAll is
 * present. Setting a new proxy flags 0x1 and notifies property 6 but leaves the listeners as they
 * are.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class DialogProtocolBindingImpl extends DialogProtocolBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views fill slots 5 to 10 of the binding array; slots 0 to 4 are the root,
        // userAgreement, privacyPolicy and the two private text views, all located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_cons, 5);
        sViewsWithIds.put(R.id.title_tx, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.checkbox_twe, 9);
        sViewsWithIds.put(R.id.line1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views bound only through this class; they receive the cancel and agree listeners but
     * have no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback156;

    public DialogProtocolBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots, indices 0 through 10, because sViewsWithIds reaches index 10 with line1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order is bgCons, checkbox, checkboxTwe, content, line1,
        // privacyPolicy, titleTx, userAgreement; for example, slot 1 becomes userAgreement and
        // slot 2 becomes privacyPolicy.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the two extra text views are kept here because the base class has no field
        // for them; their tags are cleared like those of the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.privacyPolicy.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        mCallback157 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Leaves just the listener bit set, so the first pass wires all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for either bit, so a proxy change keeps bindings pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; the cast throws ClassCastException if the value is not a
        // ProtocolDialog.Clickproxy, and null passes through as a cleared proxy.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.dialog.ProtocolDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickproxy(@Nullable com.ralvanix.meeting.dialog.ProtocolDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // The proxy bit has no work attached in executeBindings; the new proxy takes effect
            // because the handlers read mClickproxy on each click.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a flag set during this pass
            // waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.dialog.ProtocolDialog.Clickproxy clickproxy = mClickproxy;
        // Runs after invalidateAll and never for a proxy change alone, so the four
        // setOnClickListener calls happen once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback158);
            this.mboundView4.setOnClickListener(mCallback159);
            this.privacyPolicy.setOnClickListener(mCallback157);
            this.userAgreement.setOnClickListener(mCallback156);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mClickproxy once into a local and calls it only when it is non-null,
            // so a click with no proxy set does nothing.
            case 1: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.ProtocolDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.UserProtocol();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.ProtocolDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.Privacy();
                }
                break;
            }
            case 3: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.ProtocolDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.cancel();
                }
                break;
            }
            // Reached from mboundView4, the view wired to mCallback159.
            case 4: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.ProtocolDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.agree();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): listeners
    flag mapping end*/
}
