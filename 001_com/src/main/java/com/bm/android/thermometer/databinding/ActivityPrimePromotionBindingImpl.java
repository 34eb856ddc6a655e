/*
 * Concrete data binding for the promotion layout. A static table gives each of twenty-four view
 * IDs a slot, and mapBindings fills a 25-slot array from the inflated tree. The private
 * constructor casts each slot to its field type and keeps slot 0 as the root ConstraintLayout. The
 * layout has no variables or observed fields, so the dirty flag is the only binding state, and
 * executeBindings just clears it.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityPrimePromotionBindingImpl extends ActivityPrimePromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the IDs run from 1 to 24, and the array size passed
        // below is 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.web_view_intro, 2);
        sViewsWithIds.put(R.id.iv_prime_promotion_shadow, 3);
        sViewsWithIds.put(R.id.ll_login_test, 4);
        sViewsWithIds.put(R.id.iv_close_left_top, 5);
        sViewsWithIds.put(R.id.lottie_question, 6);
        sViewsWithIds.put(R.id.iv_question, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_content1, 9);
        sViewsWithIds.put(R.id.tv_content2, 10);
        sViewsWithIds.put(R.id.tv_content3, 11);
        sViewsWithIds.put(R.id.tv_content4, 12);
        sViewsWithIds.put(R.id.group_ad_a, 13);
        sViewsWithIds.put(R.id.ll_plans, 14);
        sViewsWithIds.put(R.id.plan_group, 15);
        sViewsWithIds.put(R.id.plv_one, 16);
        sViewsWithIds.put(R.id.tv_count_down, 17);
        sViewsWithIds.put(R.id.group_bottom, 18);
        sViewsWithIds.put(R.id.tv_free_trial, 19);
        sViewsWithIds.put(R.id.btn_flash, 20);
        sViewsWithIds.put(R.id.tv_subscribe, 21);
        sViewsWithIds.put(R.id.tv_cancel_everytime, 22);
        sViewsWithIds.put(R.id.tv_privacy, 23);
        sViewsWithIds.put(R.id.tv_restore_purchase, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrimePromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view found under a listed ID into its slot, and the private
        // constructor receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPrimePromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // btnFlash comes first but reads slot 20, where btn_flash was put in the table. Swapping
        // two casts would store views in the wrong fields or throw a ClassCastException.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.widgets.FlashButton) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[6]
            , (com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup) bindings[15]
            , (com.bm.android.thermometer.module.prime.widgets.planlist.PlanListStyleAView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.BelvatixWebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here queues the first executeBindings right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // the answer reflects a completed update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating. Zeroing the flag makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
