/*
 * Binds a layout whose root is a LinearLayout to six child views found by id, with no variables
 * and no observed fields. The static table gives each child id a slot in the bindings array. The
 * public constructor has mapBindings fill a seven-slot array, with slot 0 as the root and slots 1
 * to 6 as the children. The private constructor then casts each slot into the superclass fields.
 * Binding work reduces to one dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class UiPeriodBodyStatusCompareBindingImpl extends UiPeriodBodyStatusCompareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 6 must match the indices cast in the private constructor; slot 0 is
        // reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selector_align, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.svg, 3);
        sViewsWithIds.put(R.id.hsv, 4);
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.rl_empty, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiPeriodBodyStatusCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiPeriodBodyStatusCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.bm.android.thermometer.module.charge.sta.widget.StatisticNestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bm.android.thermometer.module.charge.sta.widget.StatAlignSelectorView) bindings[1]
            , (com.bm.android.thermometer.module.charge.sta.widget.StatisticsView) bindings[5]
            , (com.bm.android.thermometer.module.charge.sta.widget.StatisticsViewGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, per the flag mapping below, so plain assignment also
                // drops the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because mDirtyFlags starts as all
            // ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so resetting the flags is the only effect;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
