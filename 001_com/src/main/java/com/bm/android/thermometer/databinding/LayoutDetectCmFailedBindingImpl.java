/*
 * Concrete binding for the failed-detection layout. It collects the inflated views into an array
 * indexed by id, hands them to the parent constructor and tracks a dirty flag. invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it. The view model is only stored,
 * and no view is written from it, so a rebind cycle just resets the flag.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.CMAssistantModel;

public class LayoutDetectCmFailedBindingImpl extends LayoutDetectCmFailedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
    // numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_top, 2);
    sViewsWithIds.put(R.id.tv_result, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.iv_cm_guide, 5);
  }

  /**
   * A nonzero value means a rebind is pending. The starting -1 is replaced by the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutDetectCmFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at index 0 plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutDetectCmFailedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's tag that the mapping step read, then tags the root with this binding so
    // DataBindingUtil can find it from the view.
    this.rlFailed.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 66 is accepted and routed to setViewModel. Any other id returns false,
    // telling the caller it was not applied.
    if (66 == variableId) {
      setViewModel((com.bm.android.thermometer.module.calendar.record.CMAssistantModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CMAssistantModel ViewModel) {
    this.mViewModel = ViewModel;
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
}
