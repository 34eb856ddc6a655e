/*
 * Finds the 27 views of activity_free_trail_desc in one pass and hands them to
 * ActivityFreeTrailDescBinding, with no data bound to any of them. sViewsWithIds maps 26 view ids
 * to slots 1 through 26 of the array that mapBindings fills, and slot 0 holds the top
 * RelativeLayout. The dirty-flag methods follow the ViewDataBinding cycle, but with nothing bound,
 * executeBindings only clears the flag that invalidateAll set.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityFreeTrailDescBindingImpl extends ActivityFreeTrailDescBinding {

  /**
   * Null because the layout has no included sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Key is a view id, value is the slot in the bindings array where mapBindings stores that view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes the constructor reads: for example webView lands in
    // bindings[1], which the constructor passes as the last view argument.
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.iv_background, 2);
    sViewsWithIds.put(R.id.ll_login_test, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.iv_question, 5);
    sViewsWithIds.put(R.id.tv_free_trial_title, 6);
    sViewsWithIds.put(R.id.ll_plans, 7);
    sViewsWithIds.put(R.id.tv_free_trial, 8);
    sViewsWithIds.put(R.id.btn_flash, 9);
    sViewsWithIds.put(R.id.tv_subscribe, 10);
    sViewsWithIds.put(R.id.rl_cancel_everytime, 11);
    sViewsWithIds.put(R.id.tv_cancel_everytime, 12);
    sViewsWithIds.put(R.id.tv_privacy, 13);
    sViewsWithIds.put(R.id.tv_restore_purchase, 14);
    sViewsWithIds.put(R.id.cancel_recall_layout, 15);
    sViewsWithIds.put(R.id.cancel_recall_content_layout, 16);
    sViewsWithIds.put(R.id.btn_close, 17);
    sViewsWithIds.put(R.id.tv_origin_type, 18);
    sViewsWithIds.put(R.id.tv_origin_price, 19);
    sViewsWithIds.put(R.id.tv_origin_unit, 20);
    sViewsWithIds.put(R.id.tv_save_10, 21);
    sViewsWithIds.put(R.id.tv_new_type, 22);
    sViewsWithIds.put(R.id.tv_new_price, 23);
    sViewsWithIds.put(R.id.tv_new_unit, 24);
    sViewsWithIds.put(R.id.btn_flash_missout, 25);
    sViewsWithIds.put(R.id.tv_subscribe_missout, 26);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * 27 slots cover slot 0 for the top view plus the 26 ids in sViewsWithIds.
   */
  public ActivityFreeTrailDescBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityFreeTrailDescBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so indexes jump around: btnClose comes first
    // but is read from bindings[17]. The 0 is the count of observed fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[17]
        , (com.bm.android.thermometer.widgets.FlashButton) bindings[9]
        , (com.bm.android.thermometer.widgets.FlashButton) bindings[25]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView) bindings[23]
        , (com.bm.android.thermometer.sys.widgets.text.PoppinsRegularTextView) bindings[22]
        , (com.bm.android.thermometer.sys.widgets.text.PoppinsRegularTextView) bindings[24]
        , (com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView) bindings[19]
        , (com.bm.android.thermometer.sys.widgets.text.PoppinsRegularTextView) bindings[18]
        , (com.bm.android.thermometer.sys.widgets.text.PoppinsRegularTextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[26]
        , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[1]
        );
    // Slot 0 is the layout's top view, kept here only so its tag can be cleared.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the layout put on the top view; setRootTag then stores this binding on root
    // so it can later be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, because it schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class defines; it stands for a full refresh rather than any
        // one variable.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that executeBindings uses, so a pass in progress cannot be half
      // seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id without storing the value, since the layout has no variables to set.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every field change is reported as not handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all the pass does, after which hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
