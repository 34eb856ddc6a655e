/*
 * Connects the inflated hormone level layout to two variables and writes their values into its
 * views. Each setter stores its value, sets its dirty bit under the instance lock and asks the
 * library to rebind. executeBindings later reads and clears the bits in one locked step and uses
 * them to choose which views to update. The constructor sets the all-views bit through
 * invalidateAll, so the first pass writes both the visibility and the text even if no setter has
 * run.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.BR;

/**
 * Binds ui_hormone_level: message is the text of tv_message, and blank hides the ovulation text,
 * the chart, the cycle text, the phase row and both description rows (shown again when blank is
 * false).
 */
public class UiHormoneLevelBindingImpl extends UiHormoneLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the array from mapBindings, and it must match the cast
        // for that slot in the private constructor: tv_cycle at 8 is cast to
        // HormoneLevelCycleTextView, so a different view type there throws ClassCastException.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.chart_view, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.cover_view, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.fl_chart, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_red_point, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_desc, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_desc2, 6);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_phase, 7);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_cycle, 8);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_message, 9);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_ovulation, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiHormoneLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: slot 0 for the root and slots 1 to 10 for the ten ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UiHormoneLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which fits onFieldChange always reporting
        // no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bm.android.thermometer.analysis.current.HormoneLevelCycleTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only flag 2. Both masks in
                // executeBindings include that bit, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither blank nor message gets false. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (BR.blank == variableId) {
            setBlank((java.lang.Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlank(@Nullable java.lang.Boolean Blank) {
        // The value is stored before flag 0 is set, so the pass that requestRebind triggers reads
        // the new value.
        this.mBlank = Blank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blank);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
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
            // Copies and zeroes the flags together under the lock. A setter that runs during this
            // pass sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean blank = mBlank;
        java.lang.String message = mMessage;
        int blankViewGONEViewVISIBLE = 0;

        // Mask 0x5 is flag 0 or flag 2. safeUnbox turns a null blank into false, which shows the
        // views. Example: after only setBlank(true), dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so
        // all six views become GONE, and 0x1 & 0x6 is zero, so the message text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                // read blank ? View.GONE : View.VISIBLE
                blankViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(blank)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.flChart.setVisibility(blankViewGONEViewVISIBLE);
            this.llDesc.setVisibility(blankViewGONEViewVISIBLE);
            this.llDesc2.setVisibility(blankViewGONEViewVISIBLE);
            this.llPhase.setVisibility(blankViewGONEViewVISIBLE);
            this.tvCycle.setVisibility(blankViewGONEViewVISIBLE);
            this.tvOvulation.setVisibility(blankViewGONEViewVISIBLE);
        }
        // Mask 0x6 is flag 1 or flag 2, so the text is written only after setMessage or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
        }
    }
    // dirty flag
    // flag 0 (0x1L): blank, flag 1 (0x2L): message, flag 2 (0x4L): null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
