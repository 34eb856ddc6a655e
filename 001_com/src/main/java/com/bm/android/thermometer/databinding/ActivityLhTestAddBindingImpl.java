/*
 * Drives the LH test entry screen from LhTestViewModel. The resultType LiveData decides which of
 * the low, high and peak options is selected, and clicks on those options call selectType with 1,
 * 2 or 3. A click on the frame in slot 1 calls addRecord. mDirtyFlags records what changed: 0x1
 * for resultType, 0x2 for a new view model and 0x4 for full invalidation. executeBindings consumes
 * those bits to decide which views to rewrite. Option clicks go through shared callback objects
 * that dispatch back into _internalCallbackOnClick by source id.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityLhTestAddBindingImpl extends ActivityLhTestAddBinding implements com.bm.android.thermometer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 5 to 13 are filled by id lookup. Slots 0 to 4 hold the root, the add frame and the three
   * option containers, which this class writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 5);
    sViewsWithIds.put(R.id.iv_photo, 6);
    sViewsWithIds.put(R.id.ll_low_img, 7);
    sViewsWithIds.put(R.id.ll_low_txt, 8);
    sViewsWithIds.put(R.id.ll_high_img, 9);
    sViewsWithIds.put(R.id.ll_high_txt, 10);
    sViewsWithIds.put(R.id.ll_peak_img, 11);
    sViewsWithIds.put(R.id.ll_peak_txt, 12);
    sViewsWithIds.put(R.id.timePicker, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The frame whose click calls the view model's addRecord.
   */
  @NonNull
  private final FrameLayout mboundView1;

  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  /**
   * Carries source id 3 and is attached to the peak option. mCallback17 carries id 1 for low, and
   * mCallback18 carries id 2 for high.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;
  /**
   * Reused across passes: setValue swaps in the current view model, so no new listener is
   * allocated on each rebind.
   */
  @Nullable
  private OnClickListenerImpl mViewModelAddRecordAndroidViewViewOnClickListener;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public ActivityLhTestAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 14 must exceed the highest index used, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityLhTestAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: the resultType LiveData, registered at id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.bm.android.thermometer.sys.widgets.view.HourMinutePicker) bindings[13]
        , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[5]
        );
    // Views found through binding tags have those tags cleared once they are mapped.
    this.llHigh.setTag(null);
    this.llLow.setTag(null);
    this.llPeak.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 1);
    mCallback19 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 3);
    mCallback18 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 2);
    // Schedules the first pass, which attaches the option listeners and sets the initial
    // selection.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes every mask used in executeBindings, so assigning it drops no pending work.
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
    // Only id 66, the id setViewModel notifies, maps to a variable; any other id returns false.
    if (66 == variableId) {
      setViewModel((com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Raised under the lock shared with executeBindings, so a model set during a pass triggers
      // another pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the resultType LiveData; a change to it sets 0x1 and asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResultType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResultType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultType, int fieldId) {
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
      // Take and clear the bits atomically; anything raised afterward goes to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelResultTypeValue = null;
    boolean viewModelResultTypeGetValue2 = false;
    boolean viewModelResultTypeGetValue3 = false;
    com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelResultTypeGetValue = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultType = null;
    boolean viewModelResultTypeGetValue = false;
    OnClickListenerImpl viewModelAddRecordAndroi = null;

    if ((dirtyFlags & 0x7L) != 0) {


                // The add listener is rebuilt only for a new view model or a full invalidation; a
                // resultType change alone leaves it as is.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read (viewModel::addRecord)::(android.view.View)
                    viewModelAddRecordAndroi = (((mViewModelAddRecordAndroidViewViewOnClickListener == null) ? (mViewModelAddRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddRecordAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // resultType is reread on every dirty bit, so the observer follows the current
                // view model's LiveData.
                if (viewModel != null) {
                    // read viewModel.resultType
                    viewModelResultType = viewModel.getResultType();
                }
        // Passing null when there is no view model drops the previous registration.
        updateLiveDataRegistration(0, viewModelResultType);


                // safeUnbox turns a null value into 0, which matches none of 1, 2 or 3, so no
                // option ends up selected.
                if (viewModelResultType != null) {
                    // read viewModel.resultType.getValue()
                    viewModelResultTypeValue = viewModelResultType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelResultTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultTypeValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultType.getValue()) == 3
                viewModelResultTypeGetValue3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelResultTypeGetValue) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultType.getValue()) == 1
                viewModelResultTypeGetValue2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelResultTypeGetValue) == (1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultType.getValue()) == 2
                viewModelResultTypeGetValue = (androidxDatabindingViewDataBindingSafeUnboxViewModelResultTypeGetValue) == (2);
    }
    // batch finished

    if ((dirtyFlags & 0x7L) != 0) {

        // Example: resultType 2 selects only llHigh, 1 selects only llLow and 3 selects only
        // llPeak. Any other value, including null, clears all three.
        this.llHigh.setSelected(viewModelResultTypeGetValue);
        this.llLow.setSelected(viewModelResultTypeGetValue2);
        this.llPeak.setSelected(viewModelResultTypeGetValue3);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only on full invalidation. Low sends source id 1, high sends id 2 and peak sends id 3
        // into _internalCallbackOnClick.
        this.llHigh.setOnClickListener(mCallback18);
        this.llLow.setOnClickListener(mCallback17);
        this.llPeak.setOnClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With no view model the local stays null, which removes the listener. Otherwise the
        // reused OnClickListenerImpl now points at the current model.
        this.mboundView1.setOnClickListener(viewModelAddRecordAndroi);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mViewModel is read at click time, not binding time, so a click after setViewModel uses the
    // new model even before the rebind runs. With no model the click is ignored.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel viewModel1 = mViewModel;



        viewModelJavaLangObjectNull1 = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull1) {


            // Source 1 is the low option, which becomes type 1, the same value that selects llLow
            // in executeBindings.
            viewModel1.selectType(1);
        }
        break;
      }
      case 2: {
        // viewModel
        com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel viewModel2 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        viewModelJavaLangObjectNull2 = (viewModel2) != (null);
        if (viewModelJavaLangObjectNull2) {


            // Source 2 is the high option, and type 2 is the value that selects llHigh.
            viewModel2.selectType(2);
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel
        com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel viewModel3 = mViewModel;



        viewModelJavaLangObjectNull3 = (viewModel3) != (null);
        if (viewModelJavaLangObjectNull3) {


            // Source 3 is the peak option, and type 3 is the value that selects llPeak.
            viewModel3.selectType(3);
        }
        break;
      }
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The view model this listener forwards to, replaced by setValue on each qualifying binding
     * pass.
     */
    private com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel value;
    public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller clear the view's listener instead of
      // attaching one whose onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // addRecord runs before the analytics helper records the click, so an exception thrown by
      // addRecord skips the tracking call.
      this.value.addRecord(arg0); 
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
}
