/*
 * Holds the bonus product header views as typed fields and binds no layout variables. The
 * constructor has mapBindings fill a 13-slot array from the inflated tree. It passes slots 1 to 12
 * to the superclass in fixed order and keeps slot 0 as the root LinearLayout. invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only clears the flags because there
 * is nothing to bind.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the bonus_product_header views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 13.
 */
public class BonusProductHeaderBindingImpl extends BonusProductHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that mapBindings fills with that view. For example,
        // btn_redeem goes to slot 2, which the constructor casts to Button, so this table and the
        // super call's order must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.bottom_corner, 1);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.btn_redeem, 2);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.iv_icon, 3);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.iv_sold_out, 4);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.ll_btn, 5);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.rl_img, 6);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.rl_product, 7);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.special_top_hint, 8);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.tv_bonus, 9);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.tv_icon_discount, 10);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.tv_redeem_limit, 11);
        sViewsWithIds.put(com.bm.android.thermometer.module.me.bonus.R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BonusProductHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root in slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BonusProductHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. hasPendingBindings stays true until executeBindings clears
                // it.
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
        // No variable id is accepted, so every call reports false.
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
            // Clears the flags without touching any view, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
