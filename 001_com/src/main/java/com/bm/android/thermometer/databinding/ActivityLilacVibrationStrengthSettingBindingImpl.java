/*
 * Finds the three named views of activity_lilac_vibration_strength_setting once and passes them to
 * the parent's fields. mapBindings fills an array, sViewsWithIds chooses each view's slot, and the
 * private constructor unpacks the array, tags the root and requests a first pass. Having no
 * variables, the binding uses its dirty flag only to report whether that pass is still pending.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class ActivityLilacVibrationStrengthSettingBindingImpl extends ActivityLilacVibrationStrengthSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the ids take slots 1 to 3. For example, seekbar goes to
    // slot 3, which becomes the first constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_value, 2);
    sViewsWithIds.put(R.id.seekbar, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLilacVibrationStrengthSettingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 4: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityLilacVibrationStrengthSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
        , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag left on the root LinearLayout; setRootTag then records this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending bit so that executeBindings runs on a later frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // With nothing to bind, a pass just zeroes the flags, so hasPendingBindings turns false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
