/*
 * Binds sheet_new_commodity. mapBindings fills a seven-slot array, and the private constructor
 * casts slots 1 to 6 and calls the six-view SheetNewCommodityBinding constructor, so every field
 * is set here. There are no variables or observed fields, so mDirtyFlags alone records whether a
 * binding pass is due.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the sheet_new_commodity views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 7.
 */
public class SheetNewCommodityBindingImpl extends SheetNewCommodityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in the superclass's parameter order, from tv_checkout at 1 to
        // count_change_view at 6, so the casts below read them in sequence.
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_checkout, 1);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_reduce_hint, 2);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_price, 3);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.image, 4);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_desc, 5);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.count_change_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetNewCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetNewCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing six views selects the full constructor. A cast throws ClassCastException if a
        // view with one of these ids has another type, for example a count_change_view that is not
        // a CountChangeView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.bm.android.thermometer.amazon.widgets.CountChangeView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapBindings has read the tree, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until the next executeBindings runs.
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
            // Only the flags are reset, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
