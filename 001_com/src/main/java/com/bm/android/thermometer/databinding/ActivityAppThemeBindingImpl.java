/*
 * Concrete binding for the app theme layout. A static table gives each of eight view ids a slot,
 * mapBindings fills a nine-slot array, and the constructor passes the cast views to the parent
 * class. There are no variables or expressions, so binding work comes down to setting and clearing
 * a dirty flag.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAppThemeBindingImpl extends ActivityAppThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow this order; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.R.id.scroll_view, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_follow_system, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.btn_select, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.switch_button, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.recyclerView, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.btn_save, 6);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_prime_desc, 7);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.no_network, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAppThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnSave comes from slot
        // 6, btnSelect from slot 3 and noNetwork from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit and schedules a rebind.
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
        // Nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
