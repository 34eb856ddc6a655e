/*
 * Concrete binding for activity_prime_unsubscribe. Construction runs mapBindings over the root,
 * using sViewsWithIds to place each id-bearing view in a fixed slot of a 29-element array, and
 * then passes those slots to the superclass constructor. The slot numbers read in the constructor
 * must therefore agree with the table. Slot 0 is the root ConstraintLayout, slot 1 becomes groupA,
 * and slot 2, when present, is wrapped as a LayoutPrimeFunctionTestBinding. One long field,
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityPrimeUnsubscribeBindingImpl extends ActivityPrimeUnsubscribeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No entries for included layouts are registered, and slots 0, 1 and 2 are absent from the
        // id table below. The constructor reads those three slots directly.
        sIncludes = null;
        // Each entry maps a view id to its slot index. Slots 3 to 28 come from this table, and
        // because the highest slot is 28, mapBindings is asked for an array of 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.layout_person_ad, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.lottie_question, 7);
        sViewsWithIds.put(R.id.iv_question, 8);
        sViewsWithIds.put(R.id.tv_noweb_title, 9);
        sViewsWithIds.put(R.id.tv_unsub_title2, 10);
        sViewsWithIds.put(R.id.tv_expire_time, 11);
        sViewsWithIds.put(R.id.group_title, 12);
        sViewsWithIds.put(R.id.sv_scroll, 13);
        sViewsWithIds.put(R.id.ll_function_point, 14);
        sViewsWithIds.put(R.id.tv_function_content1, 15);
        sViewsWithIds.put(R.id.tv_function_content2, 16);
        sViewsWithIds.put(R.id.tv_function_content3, 17);
        sViewsWithIds.put(R.id.pav_center, 18);
        sViewsWithIds.put(R.id.iv_badge_left, 19);
        sViewsWithIds.put(R.id.iv_badge_right, 20);
        sViewsWithIds.put(R.id.group_normal, 21);
        sViewsWithIds.put(R.id.plan_group, 22);
        sViewsWithIds.put(R.id.group_bottom, 23);
        sViewsWithIds.put(R.id.btn_flash, 24);
        sViewsWithIds.put(R.id.tv_subscribe, 25);
        sViewsWithIds.put(R.id.tv_cancel_everytime, 26);
        sViewsWithIds.put(R.id.tv_privacy, 27);
        sViewsWithIds.put(R.id.tv_restore_purchase, 28);
    }
    /**
     * Root view taken from slot 0. It is private because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays null when slot 2 holds no view, so callers must check it before use.
     */
    @Nullable
    private final com.bm.android.thermometer.databinding.LayoutPrimeFunctionTestBinding mboundView1;

    public ActivityPrimeUnsubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length and covers slots 0 to 28. A smaller size would leave the later
        // table slots, such as 28 for tv_restore_purchase, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPrimeUnsubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the superclass expects, so a view of a different
        // class throws ClassCastException here. For example, the table puts
        // R.id.tv_restore_purchase in slot 28, and bindings[28] is passed as tvRestorePurchase.
        // The leading 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.widgets.FlashButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.bm.android.thermometer.module.prime.widgets.PrimePersonRecommendAdView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[7]
            , (com.bm.android.thermometer.module.prime.widgets.PrimeRecommendedAdView) bindings[18]
            , (com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[5]
            );
        // Resets the tags on groupA and on the root view after mapping.
        this.groupA.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nested binding is created only when slot 2 was filled. Otherwise mboundView1 stays
        // null.
        this.mboundView1 = bindings[2] != null ? com.bm.android.thermometer.databinding.LayoutPrimeFunctionTestBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned. It marks bindings dirty and requests a rebind, so
        // the first pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is read and written from invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value and the
            // 0x2 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is handled, and it is routed to setViewModel. Any other id returns
        // false, which tells the caller the variable was not set.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.prime.PrimeUnSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.prime.PrimeUnSubViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, so no view
        // changes here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. The count of observed fields is 0, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag without writing to any view, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a binding is pending from the start. The constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
