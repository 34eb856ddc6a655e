/*
 * Backs the view fields of ActivitySlidesPageBinding with the views in the activity_slides_page
 * layout. The public constructor has mapBindings walk the root and fill a seven-slot array, and
 * the private constructor casts each slot to its field's type. The layout has no variables and
 * observes nothing, so a binding pass only resets the dirty flags.
 */
package com.bm.android.module.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_slides_page views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 7.
 */
public class ActivitySlidesPageBindingImpl extends ActivitySlidesPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to an index in the mapBindings array: the constructor reads slot 1 as
        // ivClose through slot 6 as viewpager2. Adding a view needs a new entry here, a matching
        // cast and a slot count above 7.
        sViewsWithIds.put(com.bm.android.module.courses.R.id.iv_close, 1);
        sViewsWithIds.put(com.bm.android.module.courses.R.id.ll_check_out_more, 2);
        sViewsWithIds.put(com.bm.android.module.courses.R.id.siv_profile, 3);
        sViewsWithIds.put(com.bm.android.module.courses.R.id.tablayout, 4);
        sViewsWithIds.put(com.bm.android.module.courses.R.id.tv_doctor_name, 5);
        sViewsWithIds.put(com.bm.android.module.courses.R.id.viewpager2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySlidesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySlidesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The dirty flag starts with every bit set, and invalidateAll
        // narrows it to bit 0 before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here consistent with the reads in hasPendingBindings and the
        // reset in executeBindings.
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
        // The layout declares no variables, so every id is refused and false comes back.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, with a local field count of 0, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flag changes; no view is written, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
