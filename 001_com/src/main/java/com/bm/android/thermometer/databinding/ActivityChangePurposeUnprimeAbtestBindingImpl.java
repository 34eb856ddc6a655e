/*
 * Concrete binding for the unprime layout: it locates the layout's views once through an
 * id-to-slot table and hands them to the parent constructor. The layout has no variables or
 * observed fields, so a rebind only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through mDirtyFlags while holding the object's lock.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityChangePurposeUnprimeAbtestBindingImpl extends ActivityChangePurposeUnprimeAbtestBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the array that mapBindings fills, with slot 0 reserved for
   * the root. For example, R.id.btn_flash lands at index 10 and becomes the btnFlash argument
   * below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_background, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.lottie_question, 4);
    sViewsWithIds.put(R.id.iv_question, 5);
    sViewsWithIds.put(R.id.tv_title1, 6);
    sViewsWithIds.put(R.id.tv_title2, 7);
    sViewsWithIds.put(R.id.plan_group, 8);
    sViewsWithIds.put(R.id.group_bottom, 9);
    sViewsWithIds.put(R.id.btn_flash, 10);
    sViewsWithIds.put(R.id.tv_subscribe, 11);
    sViewsWithIds.put(R.id.tv_cancel_everytime, 12);
    sViewsWithIds.put(R.id.tv_privacy, 13);
    sViewsWithIds.put(R.id.tv_restore_purchase, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChangePurposeUnprimeAbtestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: slot 0 for the root plus slots 1 to 14 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityChangePurposeUnprimeAbtestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
      , (com.bm.android.thermometer.widgets.FlashButton) bindings[10]
      , (androidx.constraintlayout.widget.Group) bindings[9]
      , (android.view.View) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[4]
      , (com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding before the first rebind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Any non-zero value makes hasPendingBindings report true until
        // executeBindings clears it.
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
    // Ignores both arguments and reports every variable id as set.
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
      // Nothing is bound to views, so a rebind only clears the flags under the lock. After that,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
