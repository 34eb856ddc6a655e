/*
 * Keeps typed references to the views of a digit-entry layout, including five input cells, so
 * callers reach them without lookups. mapBindings fills a twelve-slot array, and the private
 * constructor casts each slot in order and passes all eleven views to the base class, then tags
 * the root and marks the binding dirty. Because there are no variables or observed fields, a
 * rebind only resets the dirty flag, and what the cells show is driven by code outside this class.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the layout_digit_input views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 12.
 */
public class LayoutDigitInputBindingImpl extends LayoutDigitInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.R.id.dot, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_selector, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_unit, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_input, 4);
        // The five input cells take consecutive slots 5 to 9, so they reach the base class in the
        // same order, tv_input1 through tv_input5.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_input1, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_input2, 6);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_input3, 7);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_input4, 8);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_input5, 9);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_tip, 10);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_unit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDigitInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // tv_unit at slot 11 is the highest index, so 12 entries are needed; adding a view at slot
        // 12 would require 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDigitInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot table: bindings[1] is the FrameLayout dot and bindings[4]
        // the LinearLayout ll_input, and a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 flag is ever set, meaning a full rebind; it overwrites the all-ones
                // start value.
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
