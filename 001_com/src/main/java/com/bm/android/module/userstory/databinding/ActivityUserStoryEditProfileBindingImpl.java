/*
 * Binds the edit-profile layout to an EditProfileViewModel in both directions: the nickname
 * LiveData fills the EditText, and typing in the EditText writes back into that LiveData. Changes
 * are tracked as bits in mDirtyFlags (0x1 nickname LiveData, 0x2 view model, 0x4 full refresh).
 * setViewModel, invalidateAll and the LiveData callback set bits and request a rebind, and
 * executeBindings later consumes those bits and pushes values and click listeners to the views.
 * Three small listener classes forward clicks on the avatar and on the title bar's left and right
 * texts to the view model's pickPhoto, cancel and save.
 */
package com.bm.android.module.userstory.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.profile.EditProfileViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityUserStoryEditProfileBindingImpl extends ActivityUserStoryEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // variables
  @Nullable
  private OnClickListenerImpl mViewModelPickPhotoAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelSaveAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mViewModelCancelAndroidViewViewOnClickListener;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public ActivityUserStoryEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects four views into the array by their binding tags (0 root LinearLayout, 1
    // TitleBar, 2 ImageView, 3 EditText). With no includes and no id table, views are found by
    // tags alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private ActivityUserStoryEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
    // The 1 reserves a single observable slot, slot 0, which holds the nickname LiveData
    // registration.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
        );
    // Binding tags are only needed by mapBindings, so they are cleared once the views are
    // captured.
    this.etNickName.setTag(null);
    this.ivUserAvator.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    // Marks a full refresh so that the first executeBindings pass writes every view and attaches
    // every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x4 alone enters every block in executeBindings, so the
        // bits it overwrites lose nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a nickname change that has not been applied
        // yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
    // false, so the caller can tell the variable was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((com.bm.android.module.userstory.profile.EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bm.android.module.userstory.profile.EditProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 refreshes the nickname text and all three click listeners, since every one of them
      // depends on the view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The views are not updated here: the rebind request defers executeBindings to a later pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, registered in executeBindings through
    // updateLiveDataRegistration. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
    // Only the BR._all field id marks the nickname dirty and returns true; every other id is
    // ignored.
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
    // Reading and clearing the flags under the lock means bits set while this pass runs are kept
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNickNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName = null;
    com.bm.android.module.userstory.profile.EditProfileViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelPickPhotoAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelSaveAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelCancelAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // Listener objects are created once and then reused, with setValue pointing each at the
        // current view model. With a null view model the locals stay null, so the views below lose
        // their click listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.pickPhoto()::EditProfileViewModel::pickPhoto
            viewModelPickPhotoAndroidViewViewOnClickListener = (((mViewModelPickPhotoAndroidViewViewOnClickListener == null) ? (mViewModelPickPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPickPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.save()::EditProfileViewModel::save
            viewModelSaveAndroidViewViewOnClickListener = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaveAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.cancel()::EditProfileViewModel::cancel
            viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }

            if (viewModel != null) {
                // read viewModel.getNickName()
            ViewModelNickName = viewModel.getNickName();
            }
            // Runs on every pass that touches the nickname, so a new view model swaps in its own
            // LiveData; passing null drops the old observation.
            updateLiveDataRegistration(0, ViewModelNickName);


            // A null view model or a null LiveData leaves the text value null, and that null is
            // what gets written to the EditText.
            if (ViewModelNickName != null) {
                // read viewModel.getNickName().getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelNickNameGetValue = ViewModelNickName.getValue();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, androidxDatabindingViewDataBindingSafeUnboxViewModelNickNameGetValue);
        }
    if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on a full refresh (0x4), not on a view-model
            // change. It reads mViewModel at callback time, so it follows later view models
            // without being re-attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
        }
    // On a nickname-only change (0x1), the click listeners are left untouched.
    if ((dirtyFlags & 0x6L) != 0) {

            this.ivUserAvator.setOnClickListener(viewModelPickPhotoAndroidViewViewOnClickListener);
            this.titleBar.setOnLeftTextClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.titleBar.setOnRightTextClickListener(viewModelSaveAndroidViewViewOnClickListener);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * In executeBindings this is only set from the non-null branch, which is why onClick calls it
     * without a check.
     */
    private EditProfileViewModel value;
    /**
     * Returns null for a null view model so that the result can go straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(EditProfileViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The view-model handler runs first, and then the clicked view is passed to
      // SensorsDataAutoTrackHelper.trackViewOnClick.
      value.pickPhoto(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private EditProfileViewModel value;
    /**
     * Same pattern as OnClickListenerImpl, but attached to the title bar's right text and
     * forwarding clicks to save.
     */
    public OnClickListenerImpl1 setValue(EditProfileViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.save(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private EditProfileViewModel value;
    /**
     * Same pattern, but attached to the title bar's left text and forwarding clicks to cancel.
     */
    public OnClickListenerImpl2 setValue(EditProfileViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.cancel(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  /**
   * Being a field initializer, it is assigned before the constructor body calls invalidateAll, so
   * the first pass finds it ready to attach.
   */
  private androidx.databinding.InverseBindingListener etNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getNickName().getValue()
      //         is viewModel.getNickName().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
      // localize variables for thread safety
      // viewModel
      com.bm.android.module.userstory.profile.EditProfileViewModel viewModel = mViewModel;
      // viewModel.getNickName()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getNickName() != null
      boolean viewModelNickNameJavaLangObjectNull = false;



      // If either the view model or its nickname LiveData is null, the typed text is dropped and
      // nothing is written back.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelNickName = viewModel.getNickName();

        viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
        if (viewModelNickNameJavaLangObjectNull) {




          // The text is applied with setValue rather than postValue, so the LiveData holds it as
          // soon as this callback returns.
          viewModelNickName.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /* flag mapping
      flag 0 (0x1L): viewModel.nickName
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
