/*
 * Gives the temperature chart layout a binding whose only view is its root, a
 * VerticalTemperatureCurveParent. mapBindings, called with no id table, returns a one-element
 * array whose slot 0 becomes temCurveChart, so no separate root field exists. A single dirty flag
 * carries the state: invalidateAll sets it to 1, hasPendingBindings checks it under the same lock,
 * and executeBindings resets it.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_vertical_tem_chart views found by mapBindings. Slot 0 is the root, the chart itself (the
 * fragment's view).
 */
public class FragmentVerticalTemChartBindingImpl extends FragmentVerticalTemChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, since the root is always placed in slot 0.
        sViewsWithIds = null;
    }

    public FragmentVerticalTemChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array length, covering only slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentVerticalTemChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent) bindings[0]
            );
        // temCurveChart is the root, so its layout tag is cleared here.
        this.temCurveChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        // Always false, because no variable exists in the layout.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock; nothing else is written because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
