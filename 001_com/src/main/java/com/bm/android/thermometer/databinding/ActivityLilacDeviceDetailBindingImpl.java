/*
 * Finds the views of activity_lilac_device_detail once and hands them to the parent's fields. The
 * public constructor walks the view tree with mapBindings, which uses sViewsWithIds to decide the
 * array slot for each view. The private constructor then unpacks that array, tags the root and
 * schedules a first rebind. The layout has no variables or expressions, so the dirty-flag methods
 * only record whether that scheduled pass has run yet.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public class ActivityLilacDeviceDetailBindingImpl extends ActivityLilacDeviceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array, starting at 1 because slot 0 is the root. For
    // example, title_bar lands in slot 1 and is passed as the titleBar argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.civ_vibration, 2);
    sViewsWithIds.put(R.id.civ_lilac_guide, 3);
    sViewsWithIds.put(R.id.device_bind, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLilacDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 5: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLilacDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[3]
        , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[2]
        , (com.bm.android.thermometer.module.me.widgets.DeviceBindView) bindings[4]
        , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag on the root LinearLayout; setRootTag then stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks a pending pass so that executeBindings runs on a later frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because the layout declares no variables whose changes would need
        // their own bits.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
