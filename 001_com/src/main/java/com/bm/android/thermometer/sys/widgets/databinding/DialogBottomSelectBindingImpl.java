/*
 * Connects a BottomSelectDialog to the dialog_bottom_select views. Once a dialog is bound, clicks
 * on contentLayout go to the dialog's onClick and are then recorded by the click-tracking helper.
 * The constructor maps the tree into a seven-slot array, passes the views up and requests a first
 * rebind. setDialog and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings clears those bits under the lock and then sets or removes the listener.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.sys.widgets.BR;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.dialog.BottomSelectDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogBottomSelectBindingImpl extends DialogBottomSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 (contentLayout) is not listed because that view is found by its binding tag. Slot 0
    // is the root.
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.ll_tip, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
    sViewsWithIds.put(R.id.btn_tip, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at all bits set, so a rebind is pending from construction. Bit 0x1 marks a dialog
   * change and bit 0x2 marks a full refresh.
   */
  private long mDirtyFlags = -1L;

  public DialogBottomSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root in slot 0, contentLayout in slot 1, and five views found by id
    // in slots 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogBottomSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Only contentLayout and the root have their lookup tags cleared, since they are the two views
    // found by tag.
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags with 0x2 still triggers the full listener update, because
        // executeBindings tests against 0x3.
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
    // Any id other than BR.dialog returns false and changes nothing. A non-BottomSelectDialog
    // value throws a ClassCastException at the cast.
    if (BR.dialog == variableId) {
      setDialog((BottomSelectDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialog(@Nullable BottomSelectDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to take the flags, so the
      // change cannot be lost between passes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BottomSelectDialog dialog = mDialog;
    DialogBottomSelectBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerDialogClickAndroidViewViewOnClickListener = null;

    // Runs when the dialog changed (0x1) or a full refresh was requested (0x2). The initial value
    // of -1 also passes this test.
    if ((dirtyFlags & 0x3L) != 0) {



      // Without a dialog the local stays null and contentLayout loses its click handler. With a
      // dialog, the one cached listener is retargeted to it.
      if (dialog != null) {
        // read androidViewViewOnClickListenerDialogClickAndroidViewViewOnClickListener
        androidViewViewOnClickListenerDialogClickAndroidViewViewOnClickListener = ((mAndroidViewViewOnClickListenerDialogClickAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListenerDialogClickAndroidViewViewOnClickListener = new DialogBottomSelectBindingImpl.OnClickListenerImpl()) : mAndroidViewViewOnClickListenerDialogClickAndroidViewViewOnClickListener).setValue(dialog);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.contentLayout.setOnClickListener(androidViewViewOnClickListenerDialogClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private BottomSelectDialog value;
    public OnClickListenerImpl setValue(BottomSelectDialog value) {
      this.value = value;
      // Returning null for a null dialog makes the caller remove the listener rather than install
      // one with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // The dialog decides what the click means. The tracking call runs only after the dialog
      // returns normally.
      this.value.onClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  /**
   * This listener is created on the first pass that has a dialog and reused by later passes.
   */
  private  DialogBottomSelectBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickListenerDialogClickAndroidViewViewOnClickListener;
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
    flag mapping end*/
}
