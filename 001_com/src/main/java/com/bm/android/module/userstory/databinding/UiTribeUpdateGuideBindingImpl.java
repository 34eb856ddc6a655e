/*
 * Implements the ui_tribe_update_guide binding, which has no variables. A static table puts the
 * gift container, cancel icon, pop image and confetti view in slots 1 to 4. mapBindings fills a
 * five-slot array from the view tree, with the FrameLayout root at index 0. The constructor gives
 * the slots to the parent, attaches itself to the root, marks itself dirty and requests a rebind.
 * executeBindings only clears the flag, which is accessed under the object's monitor.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public class UiTribeUpdateGuideBindingImpl extends UiTribeUpdateGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_gift_container, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.iv_pop, 3);
        // confetti takes slot 4, and the constructor reads that slot first to match the parent's
        // first view parameter.
        sViewsWithIds.put(R.id.confetti, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UiTribeUpdateGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 entries: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiTribeUpdateGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order 4, 2, 3, 1 to fit the parameter order confetti, ivCancel,
        // ivPop, rlGiftContainer. The casts must match the view type held in each slot.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared first, and setRootTag then stores this binding on the
        // root view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so a pending rebind exists right after
        // construction.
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
            // Any variableId returns true and nothing is kept, because this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution step, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
