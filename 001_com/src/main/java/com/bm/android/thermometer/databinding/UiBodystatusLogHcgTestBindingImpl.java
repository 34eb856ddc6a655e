/*
 * Concrete binding for the HCG test row, whose layout embeds ui_bodystatus_log_base as a nested
 * binding. setItem, or setVariable with id 32, stores the HCGTestLogItem, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then passes the same item to the nested binding as its log
 * item, and shows the recycler view only when the item's filter result list is non-null and
 * non-empty. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the
 * nested binding, so both parts refresh together.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UiBodystatusLogHcgTestBindingImpl extends UiBodystatusLogHcgTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container, includes one layout, ui_bodystatus_log_base, whose binding is
        // placed in slot 3 of a 4-slot bindings array. No views are looked up by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"ui_bodystatus_log_base"},
            new int[] {3},
            new int[] {com.bm.android.thermometer.R.layout.ui_bodystatus_log_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding mboundView1;

    public UiBodystatusLogHcgTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogHcgTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the container that holds the include and slot 2 is the recycler view. The
        // local field count is 0 because no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so a full refresh also redraws the included
        // layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setItem((com.bm.android.thermometer.module.bodylog.logitem.HCGTestLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bm.android.thermometer.module.bodylog.logitem.HCGTestLogItem Item) {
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
        // Gives the included binding the same lifecycle owner, so both parts observe under one
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.belvatix.be.model.bodystatus.StripTestResult> itemFilterResultList = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemFilterResultListSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemFilterResultList = false;
        com.bm.android.thermometer.module.bodylog.logitem.HCGTestLogItem item = mItem;
        int recyclerViewVISIBLERecyclerViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the list null, and the null check below then hides the
                // recycler view.
                if (item != null) {
                    // read {item.filterResultList}
                    itemFilterResultList = item.getFilterResultList();
                }
                if (itemFilterResultList != null) {
                    // read {item.filterResultList}.size()
                    androidxDatabindingViewDataBindingSafeUnboxItemFilterResultListSize = itemFilterResultList.size();
                }


                // read {item.filterResultList} != null
                androidxDatabindingViewDataBindingSafeUnboxItemFilterResultList = (itemFilterResultList) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemFilterResultList) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the same item to the nested base layout as its log item; a null item is passed
            // through unchanged.
            this.mboundView1.setLogItem(item);
            // read {item.filterResultList} ? {item.filterResultList}.size() > 0 : false ? View.VISIBLE : View.GONE
            recyclerViewVISIBLERecyclerViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemFilterResultList) ? ((androidxDatabindingViewDataBindingSafeUnboxItemFilterResultListSize) > (0)) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            this.recyclerView.setVisibility(recyclerViewVISIBLERecyclerViewGONE);
        }
        // Runs the nested binding's pending work in this same pass, after its log item has been
        // set above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
