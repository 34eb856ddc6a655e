/*
 * Finds the title bar's five views with ids under the root and hands them to the base binding's
 * fields. The layout declares no variables, so no data flows into any view here. The constructor
 * marks the binding dirty and requests a rebind. executeBindings then clears the flag without
 * touching a view, and hasPendingBindings only reports whether that pass has run. The methods read
 * and write mDirtyFlags only while holding the instance lock.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the include_horizontal_lh_title views found by mapBindings. Slot 0 is the root; the views with ids take
 * slots 1 to 5.
 */
public class IncludeHorizontalLhTitleBindingLandImpl extends IncludeHorizontalLhTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The size 6 passed in
        // the constructor has to stay above the highest slot, 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.R.id.btn_back, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_refer_curve, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_curve_select_left, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_curve_select_right, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_period_date, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeHorizontalLhTitleBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to collect the views, then passes the filled array to the private
        // constructor, which does the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeHorizontalLhTitleBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the base constructor's
        // parameter order, not slot order: slot 2 (tv_refer_curve) is passed last. Editing
        // sViewsWithIds means keeping these casts in step with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag that mapBindings read, then setRootTag records this binding
        // on the root view so it can be looked up from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag nonzero and schedules the first binding pass.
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
        // Rejects every id, since the layout has no variables, so any caller gets false.
        boolean variableSet = true;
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
            // With nothing to bind, a pass only zeroes the flag, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
