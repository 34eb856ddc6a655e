/*
 * Keeps the date-selection screen in step with its DateSelectViewModel: the back button and two
 * date text views get click listeners that call the model, and the two text views show the values
 * of the model's defaultDateStr and otherDateStr LiveData. setViewModel, LiveData changes and
 * invalidateAll each set bits in the shared mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. Each listener class holds the current model and also reports the click to the analytics
 * helper.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityPeriodDateSelectBindingImpl extends ActivityPeriodDateSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelSelectOtherdayAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelSelectDefaultDayAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mViewModelOnBackAndroidViewViewOnClickListener;

  public ActivityPeriodDateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects four views into an array: index 0 is the root LinearLayout, 1 the back button, and
    // 2 and 3 the two date text views, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPeriodDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observation slots: slot 0 for defaultDateStr and slot 1 for otherDateStr,
    // matching the ids used in executeBindings and onFieldChange.
    super(bindingComponent, root, 2
      , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[1]
      );
    // Clears the tags that served only to find these views during mapBindings.
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings reads the model and sets listeners and
    // text even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces any pending bits with bit 3 alone; every mask in
        // executeBindings includes 0x8, so all views are refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock because the flags are set from setViewModel and LiveData callbacks and
      // cleared in executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 66 is the only variable id this layout accepts; any other id returns false and leaves the
    // binding untouched.
    if (66 == variableId) {
      setViewModel((com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 (0x4) is in every mask, so a new model refreshes all three listeners and both texts;
      // notifyPropertyChanged then informs observers of the bindable property.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observation slot given to updateLiveDataRegistration; unknown slots
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDefaultDateStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOtherDateStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDefaultDateStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelDefaultDateStr, int fieldId) {
    // Only a fieldId of 0 counts as a change; it sets bit 0, so only the default date text is read
    // again on the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOtherDateStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelOtherDateStr, int fieldId) {
    // Counterpart for slot 1: it sets bit 1, so only the other date text is read again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change arriving during the update sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelDefaultDateStr = null;
    com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelOtherDateStr = null;
    java.lang.String viewModelDefaultDateStrGetValue = null;
    OnClickListenerImpl viewModelSelectOtherdayAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 viewModelSelectDefaultDayAndroidViewViewOnClickListener = null;
    java.lang.String viewModelOtherDateStrGetValue = null;
    OnClickListenerImpl2 viewModelOnBackAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xc is bit 2 (model) plus bit 3 (all). Example: a LiveData change that sets only
        // 0x1 gives 0x1 & 0xc = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the listener locals stay null, so the click listeners are removed
            // from all three views below.
            if (viewModel != null) {
                // listeners are cached and rebound to the current view model
                viewModelSelectOtherdayAndroidViewViewOnClickListener = (((mViewModelSelectOtherdayAndroidViewViewOnClickListener == null) ? (mViewModelSelectOtherdayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectOtherdayAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelSelectDefaultDayAndroidViewViewOnClickListener = (((mViewModelSelectDefaultDayAndroidViewViewOnClickListener == null) ? (mViewModelSelectDefaultDayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectDefaultDayAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnBackAndroidViewViewOnClickListener = (((mViewModelOnBackAndroidViewViewOnClickListener == null) ? (mViewModelOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Mask 0xd is bits 0, 2 and 3, so the default date is read again when its LiveData fires,
        // the model changes or all is invalidated; flags of 0x2 alone give 0x2 & 0xd = 0 and skip
        // it.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.defaultDateStr
                viewModelDefaultDateStr = viewModel.getDefaultDateStr();
            }
            // Re-registers slot 0 on whatever LiveData the model now returns; passing null when
            // there is no model drops the earlier observation, so an old model's LiveData no
            // longer marks this binding dirty.
            updateLiveDataRegistration(0, viewModelDefaultDateStr);


            if (viewModelDefaultDateStr != null) {
                // read viewModel.defaultDateStr.getValue()
                viewModelDefaultDateStrGetValue = viewModelDefaultDateStr.getValue();
            }
        }
        // Mask 0xe is bits 1, 2 and 3, the counterpart for the other date text.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.otherDateStr
                viewModelOtherDateStr = viewModel.getOtherDateStr();
            }
            // Same re-registration for slot 1, keyed to otherDateStr.
            updateLiveDataRegistration(1, viewModelOtherDateStr);


            if (viewModelOtherDateStr != null) {
                // read viewModel.otherDateStr.getValue()
                viewModelOtherDateStrGetValue = viewModelOtherDateStr.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Uses the same 0xc mask as the listener lookup, so all three views get fresh listeners or
        // null together.
        this.ivBack.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(viewModelSelectDefaultDayAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(viewModelSelectOtherdayAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null value (no model, no LiveData or no value yet) is passed to setText as well.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDefaultDateStrGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOtherDateStrGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller sets no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model action runs first, then the click is passed to the analytics auto-track
            // helper.
            this.value.selectOtherday(arg0);
          SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves the first date text view: the model's selectDefaultDay runs before the click
            // is tracked.
            this.value.selectDefaultDay(arg0);
          SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel value;
        public OnClickListenerImpl2 setValue(com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves the back button: it calls the model's onBack and then records the click.
            this.value.onBack(arg0);
          SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.defaultDateStr
        flag 1 (0x2L): viewModel.otherDateStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
