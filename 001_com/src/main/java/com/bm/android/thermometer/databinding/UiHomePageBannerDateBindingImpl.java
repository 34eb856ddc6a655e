/*
 * Binds ui_home_page_banner_date: two LinearLayouts (ll_not_pregnancy, ll_pregnancy) and four
 * TextViews (tv_cycle, tv_date, tv_pregnancy_cycle, tv_pregnancy_desc) go to the base class, and
 * the root LinearLayout is kept in mboundView0. mapBindings fills a seven-slot array, the private
 * constructor casts each slot, tags the root with this binding and invalidates. With no variables
 * and no observed fields, the rebind that follows only resets the dirty flag.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the ui_home_page_banner_date views found by mapBindings. Slot 0 is the root; the six views with ids
 * take slots 1 to 6.
 */
public class UiHomePageBannerDateBindingImpl extends UiHomePageBannerDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are cast to LinearLayout and slots 3 to 6 to TextView, so changing a slot
        // number here means changing the matching cast.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_not_pregnancy, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_pregnancy, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_cycle, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_date, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_pregnancy_cycle, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_pregnancy_desc, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiHomePageBannerDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiHomePageBannerDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange never has a
        // field to report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so the root can carry this binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single whole-layout bit; the field starts at all ones and is narrowed
                // to 1 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock, so a pass requested on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the result is false.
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
        // The pass clears the flags and writes nothing to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
