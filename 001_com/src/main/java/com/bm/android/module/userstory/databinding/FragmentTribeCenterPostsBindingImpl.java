/*
 * Drives the empty-state view of fragment_tribe_center_posts from a TribeUserCenterPostsViewModel.
 * Writes come from two places, setViewModel and onFieldChange for the observed LiveData, and both
 * only OR a bit into mDirtyFlags. The rebind that follows runs executeBindings, which snapshots
 * and zeroes the bits and re-evaluates viewModel.empty whenever any of the three bits is set. It
 * then re-registers that LiveData in slot 0 and applies VISIBLE or GONE to llEmpty.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_tribe_center_posts views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 4.
 * The empty view shows only while viewModel.empty holds.
 */
public class FragmentTribeCenterPostsBindingImpl extends FragmentTribeCenterPostsBinding {

    /**
     * There are no included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.ll_empty, 1);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.recycler_view, 2);
        // The indexes 1 to 3 must match the casts in the private constructor; the root sits at
        // index 0.
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.swipe_refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTribeCenterPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a four-entry array indexed by the slot numbers
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTribeCenterPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, 0: viewModel.empty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llEmpty.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit instead of ORing, which is enough
                // because any bit in 0x7 re-evaluates everything.
                mDirtyFlags = 0x4L;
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
        // Id 66 goes through setViewModel; every other id leaves this binding unchanged and
        // returns false.
        if (66 == variableId) {
            setViewModel((com.bm.android.module.userstory.center.TribeUserCenterPostsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.module.userstory.center.TribeUserCenterPostsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any LiveData bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding, then requests the rebind that applies the
        // new model.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.empty; a LiveData change arrives as field id 0 (BR._all).
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.bm.android.module.userstory.center.TribeUserCenterPostsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        int viewModelEmptyViewVISIBLEViewGONE = 0;

        // 0x7 = empty (0x1) | viewModel (0x2) | full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Re-registering on each pass swaps the observer onto the current model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelEmpty);
                // read safeUnbox(viewModel.empty.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // Example: a LiveData change sets 0x1 through onFieldChange, and 0x1 & 0x7 is nonzero,
            // so getValue is read again. A false or null value leaves llEmpty GONE.
            this.llEmpty.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
