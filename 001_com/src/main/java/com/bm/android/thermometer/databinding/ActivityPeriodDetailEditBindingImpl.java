/*
 * Binds the activity_period_detail_edit layout by finding its root ScrollView, title bar and five
 * symptom group views through an id-to-index map and passing them to the base class. It observes
 * nothing: there are no observation slots, setViewModel only stores the model, and executeBindings
 * only clears the dirty flags, so the views get their content elsewhere.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityPeriodDetailEditBindingImpl extends ActivityPeriodDetailEditBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each layout id maps to a slot in the bindings array; slot 0 is kept for the root, which is
    // why mapBindings asks for 7 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.group_color, 2);
    sViewsWithIds.put(R.id.group_volume, 3);
    sViewsWithIds.put(R.id.group_cramps, 4);
    sViewsWithIds.put(R.id.group_blood_clot, 5);
    sViewsWithIds.put(R.id.group_hygiene_products, 6);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityPeriodDetailEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPeriodDetailEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observation slots; the casts take slots from the id map, so bindings[5] is
    // group_blood_clot and becomes groupBloodClot, the first view the base constructor takes.
    super(bindingComponent, root, 0
      , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[5]
      , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[2]
      , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[4]
      , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[6]
      , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[3]
      , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[1]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag, so hasPendingBindings stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the invalidate-all bit; bit 0 for the model is never set anywhere here.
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
    // 66 is the only variable id accepted; any other returns false.
    if (66 == variableId) {
      setViewModel((com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailViewModel ViewModel) {
    // Only stores the model: it sets no dirty bit, sends no notifyPropertyChanged and requests no
    // rebind, so no view changes when it is set.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every notification is reported as no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole update, since no view takes a value from the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
