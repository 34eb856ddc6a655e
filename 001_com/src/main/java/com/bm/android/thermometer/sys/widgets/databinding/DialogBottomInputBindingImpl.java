/*
 * Connects the dialog_bottom_input views to a BottomInputDialog. Once a dialog is bound, a tap on
 * tvClear calls the dialog's clear method and a tap on tvSave calls its save method, and each tap
 * is then passed to the click-tracking helper. The constructor maps the inflated tree into an
 * eight-slot array, gives the views to the parent class and requests a first rebind. setDialog and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits and installs or removes the listeners. mDirtyFlags is changed inside synchronized(this)
 * blocks, so a setDialog that races with a rebind keeps its bit for the next pass.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.BR;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogBottomInputBindingImpl extends DialogBottomInputBinding {

  /**
   * No included layouts are used, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array, with slot 0 for the root. Slots 1 and 2
    // (tvClear and tvSave) are not listed here because those views are found by their binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.et_tag, 5);
    sViewsWithIds.put(R.id.tv_length, 6);
    sViewsWithIds.put(R.id.tv_max_length, 7);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll. Bit 0x1 means the dialog changed and bit 0x2 means a full refresh.
   */
  private long mDirtyFlags = -1L;

  public DialogBottomInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the length of the bindings array: the root in slot 0 plus seven child views in slots 1
    // to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogBottomInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (EditText) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // The lookup tags on the root and on the two views found by tag are cleared once the
    // references are held. setRootTag links the root view to this binding.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvClear.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the listeners are applied even if no dialog is ever
    // set; in that case they are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x2 bit still passes
        // the 0x3 mask in executeBindings, so the listeners are still rebuilt from the current
        // mDialog.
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
    // Only BR.dialog is recognised. Any other id leaves the binding unchanged and returns false. A
    // value of another type fails the cast with a ClassCastException.
    if (BR.dialog == variableId) {
      setDialog((BottomInputDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialog(@Nullable BottomInputDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of the dialog property. requestRebind schedules
    // executeBindings rather than running it inside this call.
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock. A setDialog that arrives during the rest of
      // this method sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BottomInputDialog dialog = mDialog;
    DialogBottomInputBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerDialogSaveAndroidViewViewOnClickListener = null;
    DialogBottomInputBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerDialogClearAndroidViewViewOnClickListener = null;

    // The 0x3 mask covers both the dialog bit and the refresh bit. For example, after
    // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null dialog, both listener locals stay null, so the views lose their click
      // handlers. Listener objects are created once and reused; only their target dialog is
      // replaced.
      if (dialog != null) {
        // read androidViewViewOnClickListenerDialogSaveAndroidViewViewOnClickListener
        androidViewViewOnClickListenerDialogSaveAndroidViewViewOnClickListener = ((mAndroidViewViewOnClickListenerDialogSaveAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListenerDialogSaveAndroidViewViewOnClickListener = new DialogBottomInputBindingImpl.OnClickListenerImpl()) : mAndroidViewViewOnClickListenerDialogSaveAndroidViewViewOnClickListener).setValue(dialog);
        // read androidViewViewOnClickListenerDialogClearAndroidViewViewOnClickListener
        androidViewViewOnClickListenerDialogClearAndroidViewViewOnClickListener = ((mAndroidViewViewOnClickListenerDialogClearAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListenerDialogClearAndroidViewViewOnClickListener = new DialogBottomInputBindingImpl.OnClickListenerImpl1()) : mAndroidViewViewOnClickListenerDialogClearAndroidViewViewOnClickListener).setValue(dialog);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Passing null here removes any listener installed on an earlier pass.
      this.tvClear.setOnClickListener(androidViewViewOnClickListenerDialogClearAndroidViewViewOnClickListener);
      this.tvSave.setOnClickListener(androidViewViewOnClickListenerDialogSaveAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private BottomInputDialog value;
    public OnClickListenerImpl1 setValue(BottomInputDialog value) {
      this.value = value;
      // Returns null for a null dialog, so the caller installs no listener instead of one that
      // would dereference null on a click.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // The dialog handles the click first, then the tracking helper records it. value is non-null
      // here, because a listener is only installed when setValue returned it.
      this.value.clear(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  /**
   * Forwards clicks on tvSave to the dialog's save method. It follows the same null rule as the
   * clear listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private BottomInputDialog value;
    public OnClickListenerImpl setValue(BottomInputDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.save(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  /**
   * These listener instances are created on the first pass that has a dialog, then reused by later
   * passes.
   */
  private  DialogBottomInputBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickListenerDialogSaveAndroidViewViewOnClickListener;
  private  DialogBottomInputBindingImpl.OnClickListenerImpl1 mAndroidViewViewOnClickListenerDialogClearAndroidViewViewOnClickListener;
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
    flag mapping end*/
}
