/*
 * Connects the inflated profile layout to its binding: mapBindings fills a 24-slot array, and the
 * private constructor casts slots 1 to 23 into the parent's image, layout and text fields and
 * keeps slot 0 as the root LinearLayout. With no variables and no observed fields, the remaining
 * methods only manage one dirty flag that invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears. Construction needs its order: the views are mapped before the super call
 * that receives them, and the root tag and first invalidation come only after the fields are set.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_me_profile views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 24.
 */
public class FragmentMeProfileBindingImpl extends FragmentMeProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array; iv_avatar lands in slot 1 and becomes the first
        // view argument to the parent constructor. Slots run in id order from 1 to 23, so a new
        // entry here needs a larger count in the public constructor and a matching cast below.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_avatar_bg, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_avatar_master, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_avatar_master_bg, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_avatar_new, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_avatar_partner, 6);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_avatar_partner_bg, 7);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_hat, 8);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_hat_master, 9);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_icon, 10);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.layout_couple_master, 11);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.layout_couple_partner, 12);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.layout_information_couple, 13);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.layout_profile, 14);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_name_target, 15);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.rl_avatar, 16);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.rl_avatar_master, 17);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.rl_information, 18);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_couple_name, 19);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_name, 20);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_target, 21);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_target_master, 22);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_together_time, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root in slot 0 plus the 23 id entries, so the highest slot
        // used is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The casts run in slot order; slots 5 and 10 are cast to AppCompatImageView, so the views
        // at iv_avatar_new and iv_icon must be of that type or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has matched it to slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view; invalidateAll then sets the flag to 1 and asks for
        // a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-ones start value; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, since a
            // plain long write need not be atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always returns false, because the layout declares no variables to accept.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pass; there are no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
