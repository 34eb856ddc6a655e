/*
 * Binds the activity_bind_index layout, which has no variables. mapBindings fills 9 slots: the
 * root LinearLayout in slot 0, then the seven device rows and the toolbar in the slots given by
 * the id table. The constructor casts those slots into the superclass fields, clears the root tag,
 * records the binding and requests a first rebind. Rebinding only clears flags, so the views keep
 * what the layout and callers set.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_bind_index views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 9.
 */
public class ActivityBindIndexBindingImpl extends ActivityBindIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need their own bindings here.
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; bind_ivy301 in slot 6
        // becomes bindIvy301 and toolbar in slot 8 becomes the TitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bind_butter_fly, 1);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bind_butter_lilac, 2);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bind_femometer, 3);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bind_ivy, 4);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bind_ivy2, 5);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bind_ivy301, 6);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bind_vinca2, 7);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on means no observable fields are tracked, so onFieldChange() has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.bind.BindDeviceItem) bindings[1]
            , (com.bm.android.thermometer.module.bind.BindDeviceItem) bindings[2]
            , (com.bm.android.thermometer.module.bind.BindDeviceItem) bindings[3]
            , (com.bm.android.thermometer.module.bind.BindDeviceItem) bindings[4]
            , (com.bm.android.thermometer.module.bind.BindDeviceItem) bindings[5]
            , (com.bm.android.thermometer.module.bind.BindDeviceItem) bindings[6]
            , (com.bm.android.thermometer.module.bind.BindDeviceItem) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root tag is cleared and setRootTag(root) stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean the pending rebind has not yet run executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id, since the layout declares none.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole bind step; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
