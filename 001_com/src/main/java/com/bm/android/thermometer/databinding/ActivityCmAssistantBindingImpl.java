/*
 * Concrete binding for the camera screen that wires CMAssistantModel click handlers onto
 * btnCapture and btnRetry. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the lock; when either bit is
 * set, it rebuilds both listeners from the current model. Each listener object is created once and
 * reused, with setValue swapping the model it calls. A click passes the view to the model first,
 * then to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityCmAssistantBindingImpl extends ActivityCmAssistantBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 15 come from this table. Slots 1 and 2 have no entry here, and the constructor
   * reads them from the bindings array as btnCapture and btnRetry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.group_camera_preview, 3);
    sViewsWithIds.put(R.id.camera, 4);
    sViewsWithIds.put(R.id.iv_gallery_pic, 5);
    sViewsWithIds.put(R.id.group_content, 6);
    sViewsWithIds.put(R.id.title_bar, 7);
    sViewsWithIds.put(R.id.ll_top, 8);
    sViewsWithIds.put(R.id.tv_result, 9);
    sViewsWithIds.put(R.id.ll_no_network, 10);
    sViewsWithIds.put(R.id.tv_tip, 11);
    sViewsWithIds.put(R.id.ll_bottom, 12);
    sViewsWithIds.put(R.id.fl_scan, 13);
    sViewsWithIds.put(R.id.iv_scan, 14);
    sViewsWithIds.put(R.id.fl_retry, 15);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  private OnClickListenerImpl mViewModelCaptureAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelRetryAndroidViewViewOnClickListener;

  public ActivityCmAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 16 slots: the root at 0, the two buttons at 1 and 2, and the 13 id-mapped
    // views at 3 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityCmAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[1]
      , (android.widget.Button) bindings[2]
      , (com.google.android.cameraview.CameraView) bindings[4]
      , (android.widget.FrameLayout) bindings[15]
      , (android.widget.FrameLayout) bindings[13]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[8]
      , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      );
    // Clears the tags on the two buttons and on the root once the bindings array has been built.
    this.btnCapture.setTag(null);
    this.btnRetry.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first rebind runs even if setViewModel is never called. With no model,
    // that run sets both click listeners to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with bit 1 alone. executeBindings tests the mask 0x3, so
        // this still forces the listeners to be rebuilt.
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
    // 66 is the generated id of the viewModel variable
    if (66 == variableId) {
      setViewModel((com.bm.android.thermometer.module.calendar.record.CMAssistantModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bm.android.thermometer.module.calendar.record.CMAssistantModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 marks the model as changed; the OR keeps any bit 1 that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setViewModel that arrives during this run
      // sets a fresh bit. That bit triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bm.android.thermometer.module.calendar.record.CMAssistantModel viewModel = mViewModel;
    OnClickListenerImpl viewModelCaptureListener = null;
    OnClickListenerImpl1 viewModelRetryListener = null;
    // 0x3 covers both bits, so either a new model or a full invalidation rebuilds the listeners.
    // Example: setViewModel(m) leaves 0x1, 0x1 & 0x3 is non-zero, and both listeners are pointed
    // at m.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        if (mViewModelCaptureAndroidViewViewOnClickListener == null) {
          mViewModelCaptureAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // setValue returns the listener itself for a non-null model. For a null model, the check
        // above skips this block and both locals stay null.
        viewModelCaptureListener = mViewModelCaptureAndroidViewViewOnClickListener.setValue(viewModel);
        if (mViewModelRetryAndroidViewViewOnClickListener == null) {
          mViewModelRetryAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        viewModelRetryListener = mViewModelRetryAndroidViewViewOnClickListener.setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener replaces the earlier handler, so clearing the model stops clicks from
      // reaching the old model.
      this.btnCapture.setOnClickListener(viewModelCaptureListener);
      this.btnRetry.setOnClickListener(viewModelRetryListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.bm.android.thermometer.module.calendar.record.CMAssistantModel value;
    public OnClickListenerImpl setValue(com.bm.android.thermometer.module.calendar.record.CMAssistantModel value) {
      this.value = value;
      // Returning null for a null model lets the caller pass null to setOnClickListener, rather
      // than a listener whose onClick would dereference a null value.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The model's capture handler runs before the click is reported to the tracking helper.
      value.capture(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.bm.android.thermometer.module.calendar.record.CMAssistantModel value;
    public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.calendar.record.CMAssistantModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.retry(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
