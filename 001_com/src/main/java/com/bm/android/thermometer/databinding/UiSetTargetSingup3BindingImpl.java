/*
 * Concrete binding for ui_set_target_singup3 that resolves the layout's views into an array and
 * hands them to the abstract parent's constructor. The static table maps each view id to an array
 * slot, mapBindings fills the array with the root at slot 0, and the constructor casts each slot
 * to its field type. One dirty-flag word, guarded by synchronizing on this, records whether a
 * rebind is pending. invalidateAll sets it, and executeBindings clears it without touching any
 * view, since no values are bound here.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class UiSetTargetSingup3BindingImpl extends UiSetTargetSingup3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the private constructor;
        // for example, stv_period lands in slot 3, which becomes stvPeriod.
        sViewsWithIds.put(R.id.tv_title_set, 1);
        sViewsWithIds.put(R.id.stv_conceive, 2);
        sViewsWithIds.put(R.id.stv_period, 3);
        sViewsWithIds.put(R.id.stv_pregnancy, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiSetTargetSingup3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 is the root slot plus the four id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiSetTargetSingup3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.singup3.complete.component.SetUserTargetView) bindings[2]
            , (com.bm.android.thermometer.singup3.complete.component.SetUserTargetView) bindings[3]
            , (com.bm.android.thermometer.singup3.complete.component.SetUserTargetView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
