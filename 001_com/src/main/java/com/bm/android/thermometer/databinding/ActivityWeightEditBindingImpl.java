/*
 * Implements the weight-edit binding: it keeps the digit keyboard's visibility in step with the
 * model's showDigit LiveData and sends clicks on the input view to the model's startInput. Three
 * paths set a bit in mDirtyFlags under the object lock and lead to a rebind: invalidateAll sets
 * 0x4, setViewModel sets 0x2 and the LiveData observer sets 0x1 through onFieldChange.
 * executeBindings takes and clears those bits in one locked step and re-registers the LiveData
 * observer. It then updates only the views whose inputs changed.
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
import com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityWeightEditBindingImpl extends ActivityWeightEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title bar is found by id. The keyboard (slot 2) and the input (slot 1) carry
    // expressions, so mapBindings finds them through the binding tags the layout gives such views.
    sViewsWithIds.put(R.id.titlebar, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewModelStartInputAndroidViewViewOnClickListener;

  public ActivityWeightEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root in 0, the input in 1, the keyboard in 2 and the title bar in 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWeightEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 holds the observer for viewModel.showDigit, which executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard) bindings[2]
        , (com.bm.android.thermometer.module.home.widgets.DigitInputView) bindings[1]
        , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
        );
    // Clears the tags on the views found by tag, so they no longer carry those tags.
    this.digitKeyboard.setTag(null);
    this.input.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x4, which is inside both the 0x7 and the 0x6 masks, so the first pass fills the
    // keyboard and the input even when there is no model yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 66 is the model; any other id returns false.
    if (66 == variableId) {
      setViewModel((WeightEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable WeightEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies in both the 0x7 and the 0x6 masks, so the next pass resets both the keyboard
      // visibility and the click listener.
      mDirtyFlags |= 0x2L;
    }
    // Tells this binding's property listeners that id 66 changed before the rebind is scheduled.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the showDigit LiveData registered through updateLiveDataRegistration(0,
    // ...); no other local field is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowDigit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowDigit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDigit, int fieldId) {
    // fieldId 0 signals a new LiveData value. Setting 0x1 and returning true lets the framework
    // schedule a rebind that touches only the keyboard, because 0x1 lies outside the 0x6 mask that
    // guards the listener.
    if (fieldId == 0) {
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
      // The flags are copied and cleared in one locked step, so a change that lands while this
      // pass runs sets fresh bits and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDigit = null;
    int viewModelShowDigitViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelShowDigitGetValue = null;
    OnClickListenerImpl viewModelStartInputAndroidViewViewOnClickListener = null;
    boolean viewModelShowDigitGetValueUnboxed = false;
    com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        // Only a model change (0x2) or a full invalidate (0x4) rebuilds the listener; a LiveData
        // change alone (0x1) leaves it as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the local listener stays null, so the click listener on the input
            // is removed below.
            if (viewModel != null) {
                // read viewModel::startInput
                viewModelStartInputAndroidViewViewOnClickListener = mViewModelStartInputAndroidViewViewOnClickListener;
                // One listener object is created and kept; later passes only change the model it
                // points at.
                if ((viewModelStartInputAndroidViewViewOnClickListener == null)) {
                    viewModelStartInputAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelStartInputAndroidViewViewOnClickListener = viewModelStartInputAndroidViewViewOnClickListener;
                }
                viewModelStartInputAndroidViewViewOnClickListener = viewModelStartInputAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }

        if (viewModel != null) {
            // read viewModel.showDigit
            viewModelShowDigit = viewModel.getShowDigit();
        }
        // Registers the slot 0 observer on the current LiveData. Passing null, when there is no
        // model or it returns no LiveData, drops the earlier registration, so an old model's
        // changes stop reaching this binding.
        updateLiveDataRegistration(0, viewModelShowDigit);


        if (viewModelShowDigit != null) {
            // read viewModel.showDigit.getValue()
            viewModelShowDigitGetValue = viewModelShowDigit.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDigit.getValue())
        viewModelShowDigitGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDigitGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelShowDigitGetValueUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDigit.getValue()) ? View.VISIBLE : View.GONE
        viewModelShowDigitViewVISIBLEViewGONE = ((viewModelShowDigitGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: showDigit holding true gives VISIBLE; a null model, a null LiveData or a null
        // value unboxes to false and gives GONE.
        this.digitKeyboard.setVisibility(viewModelShowDigitViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Runs only when 0x2 or 0x4 was set; a null listener here clears any earlier click
        // handling on the input.
        this.input.setOnClickListener(viewModelStartInputAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * The model that clicks go to; only setValue sets it, and executeBindings calls that only
       * with a non-null model.
       */
      private WeightEditViewModel value;
      public OnClickListenerImpl setValue(WeightEditViewModel value) {
          this.value = value;
          // Returning null for a null model lets the caller install no listener at all instead of
          // one with nothing to call.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
        // value is not null here, since a listener is installed only after setValue with a model;
        // the click then goes to SensorsData's auto-track helper.
        this.value.startInput(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showDigit
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDigit.getValue()) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDigit.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
