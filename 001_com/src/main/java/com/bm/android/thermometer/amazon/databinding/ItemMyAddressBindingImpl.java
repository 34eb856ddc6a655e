/*
 * Concrete address-row binding: the constructor maps the view tree into eleven slots, hands slots
 * 1 to 10 to the base class as the id-bound views and keeps the root LinearLayout from slot 0. The
 * item reaches setItem either directly or through setVariable, and is only stored. Dirty state
 * lives in one long. invalidateAll sets it to 0x2 and schedules a rebind, executeBindings clears
 * it without changing any view, and hasPendingBindings reports whether it is non-zero.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_my_address views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 11.
 */
public class ItemMyAddressBindingImpl extends ItemMyAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot that must match the cast at the same index in the private
        // constructor. For example, tv_city is slot 5, is cast to TextView, and is passed as the
        // fifth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.gap, 1);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_delete, 2);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_edit, 3);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.rl_content, 4);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_city, 5);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_default_tag, 6);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_name, 7);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_phone, 8);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_post_code, 9);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_street, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 here, while setItem sets no bit, so storing an item alone leaves
                // hasPendingBindings false.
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
        // Only variable id 32 is accepted. A null variable stores null, and an object that is not
        // an ExpressAddress throws ClassCastException.
        if (32 == variableId) {
            setItem((cn.belvatix.be.model.mall.ExpressAddress) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.belvatix.be.model.mall.ExpressAddress Item) {
        // Stored only; this layout has no expressions that read it.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since 0 local fields were passed to the base class.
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
