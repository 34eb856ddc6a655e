/*
 * Holds two ConstraintLayout rows with check images and price and tip texts, under a LinearLayout
 * root. The public constructor has mapBindings fill ten slots from the root view. The private
 * constructor casts slots 1 to 9 into the parent's fields in slot order and keeps slot 0 as the
 * root. Nothing is bound from data, so the dirty flag is all the state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the layout_plan_list_style_f views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 10.
 */
public class LayoutPlanListStyleFBindingImpl extends LayoutPlanListStyleFBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the constructor arguments: ConstraintLayouts at 1 and
        // 2, ImageViews at 3 and 4, and TextViews at 5 to 9. Moving an id to another slot breaks
        // the casts below.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.cl_monthly, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.cl_yearly, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.img_monthly_check, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.img_yearly_check, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_monthly_price, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_monthly_tips, 6);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_save_price, 7);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_yearly_price, 8);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_yearly_tips, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPlanListStyleFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPlanListStyleFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the lowest bit, the one flag this binding has. The field's all-ones
                // start value is replaced here during construction.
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
        // Returns false because the parent was given zero local fields, so no observed object can
        // ask for a rebind.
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
