/*
 * Holds the nine LinearLayout views of ui_curve_selected plus the root LinearLayout, and carries
 * no variables or observed fields. The public constructor has mapBindings fill a ten-slot array,
 * the private one casts each slot into the base class fields, and both end by marking the binding
 * dirty. A rebind pass only clears the dirty flag, because executeBindings sets nothing on the
 * views.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the ui_curve_selected views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 10.
 */
public class UiCurveSelectedBindingImpl extends UiCurveSelectedBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left out of the
     * map and stays free for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve_lh, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve_lh_ivy2, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve_lh_ivy301, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve_pdg_ivy301, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve_period, 6);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve_temperature, 7);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve_weight, 8);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_curve_weight_body, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiCurveSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array size: the root in slot 0 plus nine id slots 1 to 9, so a new
        // id needs both a put above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiCurveSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it no longer holds the layout tag that mapBindings read, and
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, the single flag that stands for the whole layout; the field
                // starts as all ones before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this stays true from construction until
            // executeBindings runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings; with no expressions to
        // evaluate, the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
