/*
 * Binds the activity_bind_failed layout, which has no variables and no observable fields. The
 * constructor maps the layout's views into 9 slots and passes slots 1 to 8 to the superclass
 * fields in id-table order. It then tags the root and marks the binding dirty. executeBindings()
 * only clears the dirty flags, so a rebind changes no view, and setVariable() accepts no variable.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_bind_failed views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 9.
 */
public class ActivityBindFailedBindingImpl extends ActivityBindFailedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts that need their own bindings.
        sIncludes = null;
        // Maps each view id to its slot. The superclass constructor reads the slots in this order,
        // so btn_repair in slot 4 is cast to Button and toolbar in slot 7 is cast to TitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bfr_reason1, 1);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bfr_reason2, 2);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.bfr_reason3, 3);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.btn_repair, 4);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.iv_battery, 5);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.iv_bind_defeat, 6);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.toolbar, 7);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.tv_back_to_home, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot (8) plus one, because slot 0 holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, which matches onFieldChange() returning
        // false.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.bind.BindFailedReason) bindings[1]
            , (com.bm.android.thermometer.module.bind.BindFailedReason) bindings[2]
            , (com.bm.android.thermometer.module.bind.BindFailedReason) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag(root) then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables; setting it asks for one
                // pass of executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variable id is rejected with false.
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
            // Only resets the flags; because no view is written, hasPendingBindings() turns false
            // without any visible change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
