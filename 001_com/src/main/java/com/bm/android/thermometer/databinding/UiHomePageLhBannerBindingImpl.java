/*
 * Connects the LH banner layout to the thirteen view fields of its superclass. The public
 * constructor has mapBindings traverse the view tree once, putting the root in slot 0 and the
 * thirteen id-marked views in slots 1 to 13. The private constructor casts those slots into the
 * superclass arguments. Since the layout has no variables or observed fields, the only mutable
 * state is a dirty-flag word. invalidateAll sets it, hasPendingBindings checks it and
 * executeBindings clears it, all while holding the object's lock.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class UiHomePageLhBannerBindingImpl extends UiHomePageLhBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers begin at 1 because mapBindings keeps slot 0 for the root. Each id needs its
        // own slot.
        sViewsWithIds.put(R.id.hpb_date, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.rl_data, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_lh_type, 6);
        sViewsWithIds.put(R.id.iv_lh_type, 7);
        sViewsWithIds.put(R.id.tv_ivy_unit, 8);
        sViewsWithIds.put(R.id.tv_time_ivy2, 9);
        sViewsWithIds.put(R.id.rl_data_ivy2, 10);
        sViewsWithIds.put(R.id.tv_paper_type, 11);
        sViewsWithIds.put(R.id.tv_type_ivy2, 12);
        sViewsWithIds.put(R.id.tv_history, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiHomePageLhBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root plus the thirteen ids above. Adding an id to the table
        // also requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UiHomePageLhBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into superclass parameter order. For example, iv_lh_type in slot 7
        // is the second view argument, tv_history in slot 13 is the sixth, and tv_type_ivy2 in
        // slot 12 is the last. A view whose layout type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.bm.android.thermometer.module.home.banner.HomePageBannerDate) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.bm.android.thermometer.module.home.widgets.CountView) bindings[5]
                , (com.bm.android.thermometer.sys.widgets.text.DashTextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on the root served only to locate it during mapping, so it is cleared before
        // setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings
        // runs.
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
        // Reports success for every id and keeps nothing, because no variables are declared.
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
