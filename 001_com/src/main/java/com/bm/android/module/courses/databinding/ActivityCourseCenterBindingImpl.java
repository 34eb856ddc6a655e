/*
 * Binds the course center screen to its CourseCenterViewModel and keeps a bit mask of what has
 * changed since the last pass. The constructor maps the view tree into fifteen slots, hands twelve
 * views to the superclass, keeps three itself and asks for a full first binding. setViewmodel, and
 * any change in the observed showTips LiveData, set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and applies only the affected work: it shows or hides the
 * tips bar from showTips and connects the close button to the view model's closeTips method.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;
import com.bm.android.module.courses.center.CourseCenterViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityCourseCenterBindingImpl extends ActivityCourseCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that need a field but no bound expression to slots 3 through 14; slots 0
   * to 2 hold the views with bound expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshView, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.fl_search, 5);
    sViewsWithIds.put(R.id.iv_icon, 6);
    sViewsWithIds.put(R.id.tv_search, 7);
    sViewsWithIds.put(R.id.category_recommend, 8);
    sViewsWithIds.put(R.id.rv_recommend, 9);
    sViewsWithIds.put(R.id.course_category_list, 10);
    sViewsWithIds.put(R.id.category_professional, 11);
    sViewsWithIds.put(R.id.rv_professional, 12);
    sViewsWithIds.put(R.id.article_fragment_container, 13);
    sViewsWithIds.put(R.id.no_network, 14);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ImageView mboundView2;
  private OnClickListenerImpl mViewmodelCloseTipsAndroidViewViewOnClickListener;

  public ActivityCourseCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a 15-slot array, one slot per view, using the id
    // table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityCourseCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 is the single observed value, the showTips LiveData, which is tracked as
    // field 0. The slot indexes passed here must match the ids set in sViewsWithIds.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[13]
        , (com.bm.android.thermometer.sys.widgets.HomeCategoryTitle) bindings[11]
        , (com.bm.android.thermometer.sys.widgets.HomeCategoryTitle) bindings[8]
        , (com.bm.android.module.courses.widget.CourseCategoryListView) bindings[10]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[14]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each tag is cleared once its view has been found, so the views do not keep it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces the first pass to run every binding block, even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask instead of OR-ing into it. Bit 0x4 belongs to both tested masks, 0x7
        // and 0x6, so every block in executeBindings runs.
        mDirtyFlags = 0x4L;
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
    // Returns false for any id other than BR.viewmodel, which tells the caller that the variable
    // does not belong to this layout.
    boolean variableSet = true;
    if (BR.viewmodel == variableId) {
      setViewmodel((CourseCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable CourseCenterViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x2 belongs to both masks, so a new view model refreshes both the tips visibility and
      // the click listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    // Schedules executeBindings instead of running it now, so several setter calls lead to a
    // single pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the showTips LiveData that executeBindings registers; any other id changes
    // nothing and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelShowTips((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelShowTips(LiveData<Boolean> ViewmodelShowTips, int fieldId) {
    // BR._all signals that the LiveData value changed. This sets bit 0x1 and returns true so that
    // a rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change made during this pass sets new
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTipsViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowTips = null;
    com.bm.android.module.courses.center.CourseCenterViewModel viewmodel = mViewmodel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTips = false;
    android.view.View.OnClickListener viewmodelCloseTipsAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showTips
                    ViewmodelShowTips = viewmodel.getShowTips();
                }
                // Called even when ViewmodelShowTips is null, so a LiveData that was observed
                // before is dropped when the view model or its LiveData goes away.
                updateLiveDataRegistration(0, ViewmodelShowTips);


                if (ViewmodelShowTips != null) {
                    // read viewmodel.showTips.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTips = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelShowTips.getValue());
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTips) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showTips.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTipsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
        // Only bits 0x2 and 0x4 are tested here, so a change in the showTips value alone does not
        // rebuild the listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read (viewmodel::closeTips)
                    viewmodelCloseTipsAndroidViewViewOnClickListener = (((mViewmodelCloseTipsAndroidViewViewOnClickListener == null) ? (mViewmodelCloseTipsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelCloseTipsAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTipsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null the listener is null, so the close button's click
            // listener is removed.
            this.mboundView2.setOnClickListener(viewmodelCloseTipsAndroidViewViewOnClickListener);
        }
  }
  /**
   * Forwards a click to the view model's closeTips method and then reports the click to the
   * SensorsData auto-track helper.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CourseCenterViewModel value;
    public OnClickListenerImpl setValue(CourseCenterViewModel value) {
      this.value = value;
      // Returns null for a null view model, so that the caller sets no listener at all rather than
      // one with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.closeTips(view); 
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.showTips
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
      flag 3 (0x8L): safeUnbox(viewmodel.showTips.getValue()) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): safeUnbox(viewmodel.showTips.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
