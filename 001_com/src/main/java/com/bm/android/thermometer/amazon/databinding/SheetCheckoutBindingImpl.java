/*
 * Ties an inflated sheet_checkout tree to the four typed fields of SheetCheckoutBinding.
 * mapBindings fills a five-slot array, and the private constructor casts slots 1 to 4 in the
 * superclass's parameter order, starting with the Stripe CardFormView at slot 1. With no variables
 * or observed fields, mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the sheet_checkout views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 5.
 */
public class SheetCheckoutBindingImpl extends SheetCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.card_form_view, 1);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_close, 2);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.pay_button, 3);
        // Slot 4 is the highest index, so the size 5 passed to mapBindings below must stay one
        // above it.
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pay_button is cast only to View, so any view type in the layout fits that slot.
        super(bindingComponent, root, 0
            , (com.stripe.android.view.CardFormView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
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
            // The flags are cleared and nothing is set, since this layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
