/*
 * Concrete binding for the LH-test log row. It locates the root frame, the container, the
 * RecyclerView and the included base-log binding once, at construction. `setItem` records the item
 * and sets bit 0x1. `executeBindings` then reads the item's `filterResultList` and shows the
 * recycler only when that list exists and has entries; in every pass that runs the row update, it
 * also passes the item to the included binding. Invalidation, the pending check and the lifecycle
 * owner all flow down into the included binding.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.LHTestLogItem;

import java.util.List;

public class UiBodystatusLogLhtestBindingImpl extends UiBodystatusLogLhtestBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root frame, 1 is the container, 2 is the recycler and 3 is
    // the included base binding. The include lives inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"ui_bodystatus_log_base"},
            new int[] {3},
            new int[] {R.layout.ui_bodystatus_log_base});
        sViewsWithIds = null;
  }
    // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final UiBodystatusLogBaseBinding mboundView1;

  public UiBodystatusLogLhtestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UiBodystatusLogLhtestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (UiBodystatusLogBaseBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the initial bind, so recycler visibility is set even before an item arrives.
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. Together with the item bit it forms the 0x3 mask that gates
        // every update in `executeBindings`.
        mDirtyFlags = 0x2L;
    }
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
    // Also pending when only the child binding has work left.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the `item` variable id. Any other id returns false and sets nothing.
    if (32 == variableId) {
      setItem((LHTestLogItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable LHTestLogItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the lock because `executeBindings` swaps the flags under the same
      // lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so field changes never add dirty bits.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together means an update arriving mid-pass schedules a new pass
    // instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LHTestLogItem item = mItem;
    List<StripTestResult> filterResultList = null;
    boolean filterresultlistNotNull = false;
    boolean filterResultListSizeInt0 = false;
    boolean filterResultListSizeInt0Int1 = false;
    int filterResultListSize = 0;
    int recyclerViewVisibilityFilterResultListSizeInt0Int10 = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item the list stays null and the visibility resolves to GONE.
      if (item != null) {
        // read item.filterResultList
        filterResultList = item.getFilterResultList();
      }

      // read item.filterResultList != null
      filterresultlistNotNull = (filterResultList) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if(filterresultlistNotNull) {
        // In this class 0x8 marks a non-null list and 0x4 marks a null one. The later bits 0x20
        // and 0x10 record the visible and gone outcomes.
        dirtyFlags |= 0x8L;
      }
      else {
        dirtyFlags |= 0x4L;
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The size is read only when the list is non-null.
      if (filterResultList != null) {
        // read item.filterResultList.size()
        filterResultListSize = filterResultList.size();
      }

      // read item.filterResultList.size() > 0
      filterResultListSizeInt0 = (filterResultListSize) > (0);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // read item.filterResultList != null ? (item.filterResultList.size() > 0) : false
      if(filterresultlistNotNull) {
        filterResultListSizeInt0Int1 = filterResultListSizeInt0;
      }
      else {
        // In this branch the value assigned is always false, because the list was null.
        filterResultListSizeInt0Int1 = filterresultlistNotNull;
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(filterResultListSizeInt0Int1) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }

      // read item.filterResultList != null ? (item.filterResultList.size() > 0) : false ? View.VISIBLE : View.GONE
      recyclerViewVisibilityFilterResultListSizeInt0Int10 = ((filterResultListSizeInt0Int1) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setLogItem(item);
      // The recycler's visibility changes only here; its contents are not set by this binding.
      this.recyclerView.setVisibility(recyclerViewVisibilityFilterResultListSizeInt0Int10);
    }
    // Brings the included binding up to date in the same pass.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    
}
