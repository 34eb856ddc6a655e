/*
 * Implements the water-setting binding for a layout with no binding expressions. The constructor
 * has mapBindings collect the root and five id'd views into a six-slot array, passes the views to
 * the parent constructor in slot order, tags the root and schedules a first rebind. setViewModel
 * only stores the model and executeBindings only clears the dirty flags, so this class updates no
 * view from the model; the flags serve hasPendingBindings.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_water_setting views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 6.
 */
public class ActivityWaterSettingBindingImpl extends ActivityWaterSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slot indexes and must match the casts in the private constructor:
        // rl_unit is slot 1, so bindings[1] becomes rlUnit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.R.id.rl_unit, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.rl_volume, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.titlebar, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_unit, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_volume, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWaterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 for the root LinearLayout plus slots 1 to 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWaterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 66 is the only variable id this binding accepts and it routes to setViewModel; any other
        // id returns false so the caller knows nothing was set.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.water.WaterSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.water.WaterSettingViewModel ViewModel) {
        // Stored only; this layout has no expressions that read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because the layout has no expressions and so
            // no view setters to call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
