/*
 * Implements the ovulation day edit binding by wiring a yes and a no TextView to the view model's
 * `selectYes` and `selectNo` handlers. It marks one of them selected from the view model's
 * `confirmResult` LiveData. Changes arrive either through `setViewModel` or through the LiveData
 * observer registered in `executeBindings`; each sets a bit in `mDirtyFlags` and requests a
 * rebind. `executeBindings` then reads and clears the bits and redoes only the parts those bits
 * affect. Bit 0x1 means `confirmResult` changed, 0x2 means the view model changed, and 0x4 means
 * everything is invalid.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityOvulationDayEditBindingImpl extends ActivityOvulationDayEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids go to binding slots 3 and 4. Slots 0 to 2 hold the root and the two
    // TextViews, giving the five slots `mapBindings` is asked for in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bm.android.thermometer.R.id.titlebar, 3);
    sViewsWithIds.put(com.bm.android.thermometer.R.id.group_confirm_type, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // OnClickListener
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    @Nullable
    private OvulationDayEditViewModel value;

    public OnClickListenerImpl setValue(
        @Nullable OvulationDayEditViewModel value) {
      this.value = value;
      // Returning null for a null model lets `executeBindings` pass the result straight to
      // `setOnClickListener`, which then clears the click listener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.selectNo(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }

  /**
   * Cached across rebinds, so the same listener object is reused and only its model reference is
   * updated; the yes listener below works the same way.
   */
  private OnClickListenerImpl mViewModelSelectNoAndroidViewViewOnClickListener;
  // OnClickListener
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    @Nullable
    private OvulationDayEditViewModel value;

    public OnClickListenerImpl1 setValue(
        @Nullable OvulationDayEditViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.selectYes(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }

  private OnClickListenerImpl1 mViewModelSelectYesAndroidViewViewOnClickListener;

  /**
   * Starts with all bits set; the constructor's `invalidateAll` then narrows it to 0x4 so the
   * first `executeBindings` does a full bind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityOvulationDayEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityOvulationDayEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed field, slot 0, which holds the `confirmResult`
    // LiveData.
    super(bindingComponent, root, 1
      , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[4]
      , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 66 is handled, routed to `setViewModel`; any other id returns false so the
    // caller knows it was not accepted.
    if (66 == variableId) {
      setViewModel((com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OvulationDayEditViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Marks 0x2 so both the selection state and the click listeners are rebuilt on the next
      // pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelConfirmResult((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelConfirmResult(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConfirmResult, int fieldId) {
    switch (fieldId) {
      // Only `fieldId` 0 sets 0x1, which triggers the selection refresh but not the listener
      // rebind; other ids are ignored and return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during binding
    // sets new bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsSelectNo = false;
    java.lang.Boolean viewModelIsSelectYes = false;
    LiveData<java.lang.Integer> viewModelConfirmResultLiveData = null;
    OnClickListenerImpl viewModelSelectNoAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 viewModelSelectYesAndroidViewViewOnClickListener = null;
    com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel viewModel = mViewModel;
    int viewModelConfirmResult = 0;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmResult
                    viewModelConfirmResultLiveData = viewModel.getConfirmResult();
                }
        // Moves the slot 0 observer to the current model's LiveData, or drops it when the model or
        // LiveData is null, so a replaced model stops driving this binding.
        updateLiveDataRegistration(0, viewModelConfirmResultLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmResult)
                viewModelConfirmResult = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmResultLiveData != null ? viewModelConfirmResultLiveData.getValue() : null);

                // read viewModel.confirmResult == 1
                viewModelIsSelectYes = (viewModelConfirmResult) == (1);
                // read viewModel.confirmResult == 2
                viewModelIsSelectNo = (viewModelConfirmResult) == (2);
    }
    // Mask 0x6 rebuilds listeners only when the model changed or everything was invalidated; a
    // LiveData-only change (0x1) leaves them alone. With a null model both locals stay null and
    // the listeners are cleared below.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
            // read viewModel::selectNo
            mViewModelSelectNoAndroidViewViewOnClickListener = (mViewModelSelectNoAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewModelSelectNoAndroidViewViewOnClickListener;
            viewModelSelectNoAndroidViewViewOnClickListener = mViewModelSelectNoAndroidViewViewOnClickListener.setValue(viewModel);
            // read viewModel::selectYes
            mViewModelSelectYesAndroidViewViewOnClickListener = (mViewModelSelectYesAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mViewModelSelectYesAndroidViewViewOnClickListener;
            viewModelSelectYesAndroidViewViewOnClickListener = mViewModelSelectYesAndroidViewViewOnClickListener.setValue(viewModel);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setSelected(viewModelIsSelectYes);
        this.mboundView2.setSelected(viewModelIsSelectNo);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView1.setOnClickListener(viewModelSelectYesAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(viewModelSelectNoAndroidViewViewOnClickListener);
    }
  }
}
