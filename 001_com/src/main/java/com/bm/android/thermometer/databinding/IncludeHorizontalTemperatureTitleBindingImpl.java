/*
 * Concrete binding for the include_horizontal_temperature_title layout. A static table gives each
 * view ID a slot, mapBindings walks the root's view tree into a 15-slot array, and the private
 * constructor casts those slots into the base class fields. There are no variables or observed
 * fields, so the bind cycle only sets and clears one dirty bit: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it. Every access to
 * mDirtyFlags happens under the object's own lock.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class IncludeHorizontalTemperatureTitleBindingImpl extends IncludeHorizontalTemperatureTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts need bindings of their own.
    sIncludes = null;
    // Slots 1 to 14 belong to the ID'd views; slot 0 is left for the root.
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

  public IncludeHorizontalTemperatureTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots is the 14 IDs in sViewsWithIds plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private IncludeHorizontalTemperatureTitleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast reads the slot from the static table, e.g. btnBack comes from bindings[1] because
    // R.id.btn_back was put at 1, while llTitle comes from bindings[0], the root.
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
    // Clears the layout tag left on the root, and setRootTag then records this binding on the root
    // view.
    this.llTitle.setTag(null);
    setRootTag(root);
    // Starts with a bind pending, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the only thing tracked is whether a bind is needed.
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
    // Stores nothing; any variable ID is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view values are written, so clearing the flag is the whole bind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
