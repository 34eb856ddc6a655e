/*
 * Completes the weight banner binding: mapBindings collects the root and the six id-tagged views
 * into a seven-slot array. The constructor passes the six views to the parent by index, then marks
 * one dirty flag and requests a rebind. With no variables declared, executeBindings only clears
 * the flag, and setVariable stores nothing.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class UiHomePageWeightBannerBindingImpl extends UiHomePageWeightBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order hpb_date 1, tv_data 2, tv_unit 3, tv_change_data 4, tv_bmi
        // 5, tv_history 6, with slot 0 used by the root.
        sViewsWithIds.put(R.id.hpb_date, 1);
        sViewsWithIds.put(R.id.tv_data, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_change_data, 4);
        sViewsWithIds.put(R.id.tv_bmi, 5);
        sViewsWithIds.put(R.id.tv_history, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiHomePageWeightBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiHomePageWeightBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. For example tvBmi is read
        // from slot 5 and tvUnit from slot 3, so these indexes must match the table above.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.home.banner.HomePageBannerDate) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.bm.android.thermometer.module.home.widgets.CountView) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.text.DashTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; hasPendingBindings stays true until executeBindings
                // resets this to 0.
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
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since no variables exist.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
