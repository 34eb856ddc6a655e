/*
 * Binding for the include_horizontal_temperature_title layout that uses the same ID-to-slot table,
 * slot count and field order as IncludeHorizontalTemperatureTitleBindingImpl. mapBindings fills a
 * 15-slot array from the root, and the private constructor casts the slots into the base class
 * fields. With no variables or observed fields, binding is a single dirty bit: invalidateAll sets
 * it and asks for a rebind, hasPendingBindings reads it, and executeBindings resets it. Every read
 * and write of that bit happens under a lock on this object.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class IncludeHorizontalTemperatureTitleBindingLandImpl extends IncludeHorizontalTemperatureTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nothing in this layout is bound through a separate included binding.
    sIncludes = null;
    // IDs map to slots 1 through 14; slot 0 stays free for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tv_refer_curve, 2);
    sViewsWithIds.put(R.id.ll_period_select, 3);
    sViewsWithIds.put(R.id.iv_curve_select_left, 4);
    sViewsWithIds.put(R.id.iv_curve_select_right, 5);
    sViewsWithIds.put(R.id.tv_period_date, 6);
    sViewsWithIds.put(R.id.iv_note, 7);
    sViewsWithIds.put(R.id.iv_share, 8);
    sViewsWithIds.put(R.id.ll_curve_mode, 9);
    sViewsWithIds.put(R.id.layout_mode_unscramble, 10);
    sViewsWithIds.put(R.id.tv_mode_unscramble, 11);
    sViewsWithIds.put(R.id.img_me_banner_icon_diamond, 12);
    sViewsWithIds.put(R.id.tv_mode_easy_read, 13);
    sViewsWithIds.put(R.id.tv_only_nfp, 14);
  }

  public IncludeHorizontalTemperatureTitleBindingLandImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 table entries plus the root make the 15 slots requested.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private IncludeHorizontalTemperatureTitleBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order, e.g. ivNote takes bindings[7]
    // because R.id.iv_note maps to 7, and llTitle takes the root from bindings[0].
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (com.bm.android.thermometer.sys.widgets.imageview.ClickImageView) bindings[7]
      , (com.bm.android.thermometer.sys.widgets.imageview.ClickImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    // Removes the layout tag from the root, after which setRootTag attaches this binding to it.
    this.llTitle.setTag(null);
    setRootTag(root);
    // Leaves one bind pending, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, as "bind needed" is the sole state.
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
    // Accepts every variable ID without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field can trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is pushed to the views; resetting the flag completes the bind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
