/*
 * Swaps a tag list and an empty-state view based on one boolean. setEmpty stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the flags under the object's lock. When either bit is set, it shows llEmpty and
 * hides recyclerView if empty is true, or does the reverse. The constructor ends with
 * invalidateAll so the first pass sets both visibilities even if setEmpty is never called.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class UiUserStoryTagSelectViewBindingImpl extends UiUserStoryTagSelectViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 3);
        sViewsWithIds.put(R.id.search_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UiUserStoryTagSelectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: slots 3 and 4 come from the ids in sViewsWithIds, and slots 0
        // to 2 are the root, recyclerView and llEmpty, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiUserStoryTagSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.view.SearchHeaderView) bindings[4]
            );
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value with 0x2; that
                // value still falls inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only BR.empty is handled. The unboxing cast throws on null or on a non-Boolean, and any
        // other id returns false with nothing changed.
        if (BR.empty == variableId) {
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setEmpty call during this pass sets 0x1
        // again and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        int emptyViewVISIBLERecyclerViewGONE = 0;
        int emptyViewGONERecyclerViewVISIBLE = 0;

        // Example: setEmpty(true) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so llEmpty
        // turns VISIBLE and recyclerView turns GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (empty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            emptyViewVISIBLERecyclerViewGONE = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            emptyViewGONERecyclerViewVISIBLE = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llEmpty.setVisibility(emptyViewVISIBLERecyclerViewGONE);
            this.recyclerView.setVisibility(emptyViewGONERecyclerViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
