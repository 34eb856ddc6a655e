/*
 * Connects an inflated activity_shop_list tree to the typed fields of ActivityShopListBinding. The
 * public constructor has mapBindings walk the root once and fill a six-slot array, using
 * sViewsWithIds to place each view with an id; the private constructor casts those slots to the
 * field types and passes them up. The layout declares no variables, so the dirty flag only records
 * that a rebind is pending, and running that rebind changes no view.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_shop_list views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 6.
 */
public class ActivityShopListBindingImpl extends ActivityShopListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor. For example,
        // title_bar goes to slot 2, so bindings[2] becomes titleBar. Changing only one side gives
        // a ClassCastException or puts a view in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.recycler_view, 1);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.title_bar, 2);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.banner, 3);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.fab_cart, 4);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.text_count, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length, one more than the highest slot used here (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view; setRootTag then ties this
        // binding to the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
