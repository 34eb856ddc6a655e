/*
 * Concrete binding for activity_prime_renew. The public constructor asks
 * ViewDataBinding.mapBindings to walk the root and fill a 23-slot array, and the private
 * constructor casts each slot into the parent class's fields. sViewsWithIds maps view ids to slots
 * 2 to 22. Slot 0 is the root and slot 1 an unnamed LinearLayout, neither of which appears in the
 * map. The layout declares no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityPrimeRenewBindingImpl extends ActivityPrimeRenewBinding {

    /**
     * No included-layout table is given to mapBindings; the two includes are instead found as
     * ordinary id slots 2 and 3 and wrapped by their own bind methods.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; for example R.id.btn_flash maps to 21,
        // so bindings[21] is cast to FlashButton. The highest index, 22, is why the array has 23
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_function, 2);
        sViewsWithIds.put(R.id.group_function_test, 3);
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.wb, 6);
        sViewsWithIds.put(R.id.sv_center, 7);
        sViewsWithIds.put(R.id.iv_top_icon, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.mask, 10);
        sViewsWithIds.put(R.id.cl_bottom, 11);
        sViewsWithIds.put(R.id.cl_yearly, 12);
        sViewsWithIds.put(R.id.img_yearly_check, 13);
        sViewsWithIds.put(R.id.tv_yearly_price, 14);
        sViewsWithIds.put(R.id.tv_yearly_tips, 15);
        sViewsWithIds.put(R.id.tv_save_price, 16);
        sViewsWithIds.put(R.id.cl_monthly, 17);
        sViewsWithIds.put(R.id.img_monthly_check, 18);
        sViewsWithIds.put(R.id.tv_monthly_price, 19);
        sViewsWithIds.put(R.id.tv_bottom_tips, 20);
        sViewsWithIds.put(R.id.btn_flash, 21);
        sViewsWithIds.put(R.id.tv_bottom_renew, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPrimeRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 must remain one more than the highest slot used in sViewsWithIds, or
        // mapBindings would have no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPrimeRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots 2 and 3 are checked for
        // null before calling bind, so an include that was not found yields null instead of a bind
        // on a null view.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.widgets.FlashButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , bindings[2] != null ? LayoutPrimeFunctionBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? LayoutPrimeFunctionTestBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[6]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags on slots 0 and 1 were only used by mapBindings to locate these views, so they
        // are reset to null here.
        this.mboundView1.setTag(null);
        this.mlContent.setTag(null);
        // Stores this binding on the root view so that later lookups on the same view can return
        // it.
        setRootTag(root);
        // Marks all bindings dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has nothing finer-grained to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id and value are accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push to views, so clearing the flags is the whole job, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
