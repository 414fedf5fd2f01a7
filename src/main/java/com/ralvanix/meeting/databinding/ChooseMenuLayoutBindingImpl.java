/*
 * Binds a menu layout of seventeen image views and one group to a single click proxy, and turns
 * each tap into a pen-type, pen-size or pen-color call on that proxy. The constructor maps the
 * inflated view tree into slots and builds seventeen OnClickListener objects that point back at
 * this binding with source ids 1 to 17. It then calls invalidateAll, which sets the setup flag and
 * schedules executeBindings. That pass attaches the listeners to the views, and each later tap
 * returns through _internalCallbackOnClick, which reads the proxy at the moment of the click.
 * setClickproxy therefore only has to store the proxy, because no view content depends on it.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;

/**
 * Serves as its own OnClickListener.Listener, so every listener field below forwards its clicks to
 * _internalCallbackOnClick along with the source id it was built with.
 */
public class ChooseMenuLayoutBindingImpl extends ChooseMenuLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // group_graph has an id but no binding expression, so it is registered here to land in
        // slot 18; the root and the bound image views fill slots 0 to 17.
        sViewsWithIds.put(R.id.group_graph, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback148;
    /**
     * Each callback field is paired with a source id by the constructor: the id is the number in
     * the field name minus 134, so mCallback148 has id 14 and mCallback135 has id 1.
     */
    private OnClickListener mCallback138;
    private OnClickListener mCallback146;
    private OnClickListener mCallback136;
    private OnClickListener mCallback144;
    private OnClickListener mCallback142;
    private OnClickListener mCallback140;
    private OnClickListener mCallback150;
    private OnClickListener mCallback139;
    private OnClickListener mCallback137;
    private OnClickListener mCallback149;
    private OnClickListener mCallback135;
    private OnClickListener mCallback147;
    private OnClickListener mCallback145;
    private OnClickListener mCallback143;
    private OnClickListener mCallback151;
    private OnClickListener mCallback141;

    /**
     * mapBindings walks root and fills a 19-entry array, with slot 0 for the root layout and slot
     * 18 for group_graph, and hands it to the private constructor.
     */
    public ChooseMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChooseMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is cast to the type of the parent constructor parameter in the same
        // position, so the index order must follow that parameter list. The leading 0 is the count
        // of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        // Clears the tags that mapBindings read to locate each bound view, leaving the views' tags
        // free once the mapping is done.
        this.arrowLine.setTag(null);
        this.black.setTag(null);
        this.blue.setTag(null);
        this.circular.setTag(null);
        this.green.setTag(null);
        this.line.setTag(null);
        // The root ConstraintLayout has no public field, so it is kept privately from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.penBold.setTag(null);
        this.penHeavy.setTag(null);
        this.penLight.setTag(null);
        this.penNormal.setTag(null);
        this.penRegular.setTag(null);
        this.rectangle.setTag(null);
        this.red.setTag(null);
        this.triangle.setTag(null);
        this.violet.setTag(null);
        this.white.setTag(null);
        this.yellow.setTag(null);
        // Attaches this binding to root so that it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 14);
        // The listeners are created once here and reused by every later pass, so a rebind never
        // allocates new ones. The id passed in selects the case that runs in
        // _internalCallbackOnClick.
        mCallback138 = new OnClickListener(this, 4);
        mCallback146 = new OnClickListener(this, 12);
        mCallback136 = new OnClickListener(this, 2);
        mCallback144 = new OnClickListener(this, 10);
        mCallback142 = new OnClickListener(this, 8);
        mCallback140 = new OnClickListener(this, 6);
        mCallback150 = new OnClickListener(this, 16);
        mCallback139 = new OnClickListener(this, 5);
        mCallback137 = new OnClickListener(this, 3);
        mCallback149 = new OnClickListener(this, 15);
        mCallback135 = new OnClickListener(this, 1);
        mCallback147 = new OnClickListener(this, 13);
        mCallback145 = new OnClickListener(this, 11);
        mCallback143 = new OnClickListener(this, 9);
        mCallback151 = new OnClickListener(this, 17);
        mCallback141 = new OnClickListener(this, 7);
        // Must come after every listener exists, because the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 1 alone. This is the setup flag
                // that makes executeBindings attach the listeners; flag 0 is not needed because
                // nothing drawn depends on the proxy.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, whether setup or proxy, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 6 is handled here, and every other id returns false. A value of the
            // wrong type fails at the cast with ClassCastException.
            if (6 == variableId) {
                setClickproxy((com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickproxy(@Nullable com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy Clickproxy) {
        // The new proxy takes effect on the next tap without a rebind, because each click case
        // reads mClickproxy at click time. The flag and notifyPropertyChanged(6) still report the
        // change.
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;
        // Only the setup flag attaches listeners. A pass caused by setClickproxy alone has flags
        // 0x1, skips this block and leaves the views as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairings: rectangle, circular, triangle, line and arrowLine get ids 1 to 5;
            // penLight, penNormal, penRegular, penBold and penHeavy get 6 to 10; white, black,
            // red, yellow, green, blue and violet get 11 to 17. For example, red holds
            // mCallback147, built with id 13, so a tap on red reaches case 13 and calls
            // setPenColor with RED.
            this.arrowLine.setOnClickListener(mCallback139);
            this.black.setOnClickListener(mCallback146);
            this.blue.setOnClickListener(mCallback150);
            this.circular.setOnClickListener(mCallback136);
            this.green.setOnClickListener(mCallback149);
            this.line.setOnClickListener(mCallback138);
            this.penBold.setOnClickListener(mCallback143);
            this.penHeavy.setOnClickListener(mCallback144);
            this.penLight.setOnClickListener(mCallback140);
            this.penNormal.setOnClickListener(mCallback141);
            this.penRegular.setOnClickListener(mCallback142);
            this.rectangle.setOnClickListener(mCallback135);
            this.red.setOnClickListener(mCallback147);
            this.triangle.setOnClickListener(mCallback137);
            this.violet.setOnClickListener(mCallback151);
            this.white.setOnClickListener(mCallback145);
            this.yellow.setOnClickListener(mCallback148);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each OnClickListener calls this with its own source id. An id outside 1 to 17 matches no
        // case, and the tap then does nothing.
        switch(sourceId) {
            // Ids 1 to 5 pass their own id as the pen type, so a tap on arrowLine (id 5) calls
            // setPenType(5).
            case 1: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                // With no proxy set, the tap is dropped without effect. The test runs on the local
                // copy, so a proxy replaced after the read is still the one called for this tap.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenType(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenType(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenType(5);
                }
                break;
            }
            // Ids 6 to 10 choose a pen size from the whiteboard library's PenSize, in the order
            // LIGHT, NORMAL, REGULAR, BOLD, HEAVY.
            case 6: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenSize((com.github.guanpy.wblib.utils.WhiteBoardVariable.PenSize.LIGHT));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenSize((com.github.guanpy.wblib.utils.WhiteBoardVariable.PenSize.NORMAL));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenSize((com.github.guanpy.wblib.utils.WhiteBoardVariable.PenSize.REGULAR));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenSize((com.github.guanpy.wblib.utils.WhiteBoardVariable.PenSize.BOLD));
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenSize((com.github.guanpy.wblib.utils.WhiteBoardVariable.PenSize.HEAVY));
                }
                break;
            }
            // Ids 11 to 17 choose a pen color from the library's Color, in the order WHITE, BLACK,
            // RED, YELLOW, GREEN, BLUE, VIOLET.
            case 11: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenColor((com.github.guanpy.wblib.utils.WhiteBoardVariable.Color.WHITE));
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenColor((com.github.guanpy.wblib.utils.WhiteBoardVariable.Color.BLACK));
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenColor((com.github.guanpy.wblib.utils.WhiteBoardVariable.Color.RED));
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenColor((com.github.guanpy.wblib.utils.WhiteBoardVariable.Color.YELLOW));
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenColor((com.github.guanpy.wblib.utils.WhiteBoardVariable.Color.GREEN));
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenColor((com.github.guanpy.wblib.utils.WhiteBoardVariable.Color.BLUE));
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.ralvanix.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;

                // runs if clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.setPenColor((com.github.guanpy.wblib.utils.WhiteBoardVariable.Color.VIOLET));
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
