/*
 * Binds the Ivy2 banner layout to the six view fields of its superclass. The public constructor
 * has mapBindings walk the view tree once, filling slot 0 with the root and slots 1 to 6 with the
 * id-marked views. The private constructor casts the slots into superclass arguments. With no
 * variables or observed fields, the only state is a dirty-flag word. invalidateAll sets it,
 * hasPendingBindings tests it for non-zero and executeBindings clears it, all under the object's
 * lock.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class UiHomePageIvy2BannerBindingImpl extends UiHomePageIvy2BannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root.
        sViewsWithIds.put(R.id.hpb_date, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.rl_data, 3);
        sViewsWithIds.put(R.id.tv_paper_type, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_report, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiHomePageIvy2BannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UiHomePageIvy2BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, tv_report lives in slot 6
        // but is the fourth view argument, and tv_time, in slot 2, is the fifth. A mismatched view
        // type throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.bm.android.thermometer.module.home.banner.HomePageBannerDate) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.bm.android.thermometer.sys.widgets.text.DashTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pass through executeBindings runs, and
        // hasPendingBindings reports true until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
