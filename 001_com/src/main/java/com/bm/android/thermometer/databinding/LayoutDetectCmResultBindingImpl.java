/*
 * Concrete binding for the CM result layout. It gathers the inflated views into a nine-slot array
 * by id and passes all but the root frame to the parent constructor. It keeps that root frame
 * itself. A dirty flag marks pending rebinds: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. The view model is stored without writing to any view.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.CMAssistantModel;

public class LayoutDetectCmResultBindingImpl extends LayoutDetectCmResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 of the bindings array holds the root.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_detect_result, 2);
    sViewsWithIds.put(R.id.iv_result, 3);
    sViewsWithIds.put(R.id.group_texture, 4);
    sViewsWithIds.put(R.id.group_flow, 5);
    sViewsWithIds.put(R.id.group_abnormal, 6);
    sViewsWithIds.put(R.id.iv_repeal, 7);
    sViewsWithIds.put(R.id.iv_confirm, 8);
  }

  /**
   * The root FrameLayout from slot 0. It is kept here because the parent class has no field for
   * it.
   */
  @NonNull
  private final FrameLayout rootFrame;

  private long mDirtyFlags = -1L;

  public LayoutDetectCmResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutDetectCmResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[6]
        , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[5]
        , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[4]
        , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[8]
        , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
        , (com.bm.android.thermometer.sys.widgets.text.DashTextView) bindings[2]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Clears the tag read while mapping, then tags the root with this binding so DataBindingUtil
    // can look it up from the view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set under the lock, but requestRebind is called after the lock is released.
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
    // Variable id 66 goes to setViewModel. Every other id is reported back as not set.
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
    // Only resets the flag, after which hasPendingBindings returns false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
