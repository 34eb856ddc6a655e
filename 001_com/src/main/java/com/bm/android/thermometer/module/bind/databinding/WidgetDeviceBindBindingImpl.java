/*
 * Binds the device-bind widget, whose LinearLayout root holds two button TextViews, a nested
 * LinearLayout, an icon ImageView and two text TextViews. The static map assigns each id a slot
 * from 1 to 6, mapBindings fills a seven-slot array by walking the root, and the constructor casts
 * each slot to the type the base class field expects. The layout has no variables, so the shared
 * mDirtyFlags, changed only under the instance lock, just records whether a rebind was requested.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the widget_device_bind views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 7.
 */
public class WidgetDeviceBindBindingImpl extends WidgetDeviceBindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here fix the order in which the constructor passes views to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_bind to slot 1 becomes btnBind; the following ids fill slots 2 to 6 in the same
        // order as the fields.
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.btn_bind, 1);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.btn_buy, 2);
        // device_bind is a LinearLayout inside the root, so it gets its own slot rather than slot
        // 0.
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.device_bind, 3);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.iv_device_icon, 4);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.tv_desc, 5);
        sViewsWithIds.put(com.bm.android.thermometer.module.bind.R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetDeviceBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetDeviceBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException; for example slot 4 must be an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Releases the root's tag once mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so bind(view) on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets the one flag bit used.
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
        // No variables are declared, so nothing is accepted.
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
            // The rebind clears the flag and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
