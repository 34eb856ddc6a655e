/*
 * Concrete binding for ui_horizon_curve_lh that evaluates one expression, a unit label written
 * into tvUnit. The constructor gathers five views into an array through mapBindings and passes
 * four of them to the parent. It then clears the tags on the root and tvUnit and calls
 * invalidateAll, which sets dirty bit 0 and schedules executeBindings. executeBindings copies and
 * clears the flags under the lock, and if bit 0 was set, it builds the label from two string
 * resources.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class UiHorizonCurveLhBindingImpl extends UiHorizonCurveLhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvUnit has no entry in this map. It is reached as bindings[1], which mapBindings fills
        // from the view's binding tag rather than from an id.
        sViewsWithIds.put(R.id.horizon_lh_chart, 2);
        sViewsWithIds.put(R.id.tv_lh_des, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiHorizonCurveLhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of length 5 covers slots 0 to 4: the root, tvUnit and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiHorizonCurveLhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.curve.chart.HorizonlLhChart) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvUnit's tag is cleared just like the root's, because it carried the marker that let
        // mapBindings find it.
        this.tvUnit.setTag(null);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed inside the lock, so an invalidation that
            // arrives while the text is being set is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag. It is set by invalidateAll or by the initial all-ones value, so
        // the label is rebuilt only in those cases.
        if ((dirtyFlags & 0x1L) != 0) {
            // The label is the first resource followed by the second in parentheses; for example,
            // strings A and B give the text A(B).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, (((this.tvUnit.getResources().getString(R.string.ivy_301_pdg) + "(" ) + this.tvUnit.getResources().getString(R.string.lh_unit_pdg)) + ")"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
