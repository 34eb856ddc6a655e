/*
 * Concrete binding for the activity_promotion_continue_click layout. It places the eight
 * id-bearing views into its parent's fields with a single tree walk. It holds one dirty bit
 * because no variables or observable fields are bound. Construction raises the bit and schedules a
 * rebind, and running the bindings only lowers it again.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityPromotionContinueClickBindingImpl extends ActivityPromotionContinueClickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, and each id here claims one slot from 1 to 8.
        // For example, R.id.plv_two maps to slot 7, which is cast to PlanListStyleBView to become
        // plvTwo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.lottie_question, 4);
        sViewsWithIds.put(R.id.iv_question, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.plv_two, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPromotionContinueClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionContinueClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not id order. For instance, webView is filled from
        // slot 1 but passed last.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.prime.widgets.BottomGroupCountDownView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[4]
            , (com.bm.android.thermometer.module.prime.widgets.planlist.PlanListStyleBView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout marker tag is cleared on the root after mapping. setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment, so the scheduled rebind only ever sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit is written directly, because no other bits exist to
                // preserve.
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
        // Any variableId is accepted and reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bit, which makes hasPendingBindings return false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
