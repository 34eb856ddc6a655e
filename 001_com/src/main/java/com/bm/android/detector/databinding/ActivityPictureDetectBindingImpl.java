/*
 * Sets up view binding for a layout with no variables. mapBindings walks the view tree and fills a
 * 9-slot array, and the private constructor casts each slot into a superclass view field. The
 * dirty flag then records only that one rebind is pending. executeBindings has nothing to write
 * into views, so a rebind just clears the flag.
 */
package com.bm.android.detector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_picture_detect views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 9.
 */
public class ActivityPictureDetectBindingImpl extends ActivityPictureDetectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The cast order in the private
        // constructor must follow these numbers; for example, slot 5 holds iv_picture as an
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.detector.R.id.btn_back, 1);
        sViewsWithIds.put(com.bm.android.detector.R.id.btn_info, 2);
        sViewsWithIds.put(com.bm.android.detector.R.id.fl_confirm, 3);
        sViewsWithIds.put(com.bm.android.detector.R.id.iv_confirm, 4);
        sViewsWithIds.put(com.bm.android.detector.R.id.iv_picture, 5);
        sViewsWithIds.put(com.bm.android.detector.R.id.other_detect, 6);
        sViewsWithIds.put(com.bm.android.detector.R.id.rl_title, 7);
        sViewsWithIds.put(com.bm.android.detector.R.id.tv_mode, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPictureDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPictureDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; onFieldChange below returns false for any call.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.bm.android.detector.OtherDetectShadowView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; with no variables, there is nothing else to mark dirty.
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
        // This layout has no variables, so every id is rejected with false.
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
            // There are no expressions to evaluate, so executing the bindings only resets the
            // pending flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
