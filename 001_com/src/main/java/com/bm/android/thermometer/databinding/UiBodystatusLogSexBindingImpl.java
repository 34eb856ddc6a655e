/*
 * Connects a SexLogItem to the sex log layout. setItem records the item and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and either one requests a rebind. executeBindings consumes the flags,
 * hands the item to the base binding included in the root, and sets the recycler view's visibility
 * from the number of records. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and rebound together with this one.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a SexLogItem. The base layout included in the root gets the item, and the recycler view is
 * shown only when the item has records.
 */
public class UiBodystatusLogSexBindingImpl extends UiBodystatusLogSexBinding {

    /**
     * The base layout is included in the root at slot 0, and its binding lands in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the recycler view and 2 the base layout included in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ui_bodystatus_log_base"},
            new int[] {2},
            new int[] {com.bm.android.thermometer.R.layout.ui_bodystatus_log_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding mboundView01;

    public UiBodystatusLogSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root, the recycler view and the included binding, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. A pending 0x1 is lost, but the mask 0x3 in
                // executeBindings covers both bits, so the item is still applied.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included base binding needs a rebind.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one setItem notifies with is rejected with false.
        if (32 == variableId) {
            setItem((com.bm.android.thermometer.module.bodylog.logitem.SexLogItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bm.android.thermometer.module.bodylog.logitem.SexLogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed while locked, so bits set by a concurrent setItem
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.logitem.SexLogItem item = mItem;
        java.util.List<cn.belvatix.be.model.bodystatus.SexInfo> itemRecords = null;

        // Example: 4 records make the recycler view VISIBLE; 0 records, null records or a null
        // item make it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.records
                itemRecords = item.getRecords();
            }
            this.mboundView01.setLogItem(item);
            // read item.records != null && item.records.size() > 0 ? View.VISIBLE : View.GONE
            this.recyclerView.setVisibility((itemRecords != null && itemRecords.size() > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs after setLogItem, so the included layout shows this pass's item.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
