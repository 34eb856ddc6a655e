/*
 * Maps the sheet_pay_select views onto the typed fields of its binding base. mapBindings walks the
 * root and fills a 9-slot array using the id-to-slot table built in the static block, and the
 * private constructor casts each slot to the view type the base expects. The layout has no
 * variables and observes nothing, so setVariable rejects every id, onFieldChange reports no
 * change, and executeBindings only clears the dirty flag. That flag is read and written under the
 * instance lock, so invalidateAll and executeBindings can run on different threads.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the sheet_pay_select views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 9.
 */
public class SheetPaySelectBindingImpl extends SheetPaySelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the order in which the base constructor takes its views. Slot 0 is
        // left for the root, which is why the constructor asks mapBindings for 9 slots.
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.cl_credit, 1);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.cl_gpay, 2);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.cl_paypal, 3);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_close, 4);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_credit_cb, 5);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_gpay_cb, 6);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_paypal_cb, 7);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_continue, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetPaySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes null, no included layouts are mapped; only the root and the eight ids in
        // sViewsWithIds end up in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetPaySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // No variable id belongs to this layout, so every call returns false.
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
            // There are no expressions to write to views, so clearing the flag is all that ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
