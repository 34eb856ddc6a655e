/*
 * Keeps the invitation-gift views in step with the view model's gift LiveData. Three events each
 * set a bit in mDirtyFlags and request a rebind: setting a view model, a change in that LiveData,
 * or invalidateAll. Bit 0x1 marks a gift change, 0x2 a new view model and 0x4 a full invalidation.
 * executeBindings later takes and clears the bits under the lock and re-registers the observer on
 * the current gift LiveData. It then shows the experience code, hiding the code container when
 * there is no gift value.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityInvitationGiftBindingImpl extends ActivityInvitationGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 3 to 7 of the bindings array are filled by id lookup. The root, the code container and
   * the code text take slots 0 to 2, and those are the views this class writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_logo, 4);
    sViewsWithIds.put(R.id.tv_from, 5);
    sViewsWithIds.put(R.id.tv_copy, 6);
    sViewsWithIds.put(R.id.btn_go, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Shows the gift's experience code. It has no public field because only this class writes to it.
   */
  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public ActivityInvitationGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 8 must cover every index used in the constructor below, the highest being
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityInvitationGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single gift LiveData registered
    // at id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Views found through binding tags have those tags cleared once they are mapped.
    this.llCodeContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it from that view.
    setRootTag(root);
    // Forces a first full pass, so the views reflect the view model's state even if setViewModel
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing loses nothing, because 0x4 alone already passes every mask
        // checked in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 66 is accepted, the same id setViewModel reports through
    // notifyPropertyChanged. Any other id returns false so the caller knows it was not handled.
    if (66 == variableId) {
      setViewModel((com.bm.android.thermometer.module.InvitationGiftViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bm.android.thermometer.module.InvitationGiftViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses to read and clear the flags, so a
      // model set during a pass is not lost.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the gift LiveData registered in executeBindings. No other local field is
    // observed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGift((androidx.lifecycle.LiveData<cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGift(androidx.lifecycle.LiveData<cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord> ViewModelGift, int fieldId) {
    // A fieldId of 0 reports a change of the whole value. Returning true makes the library
    // schedule a rebind.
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
      // Snapshot and reset under the lock, so flags raised while the views are being written
      // survive into the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ViewModelGiftExperienceCode = null;
    cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord viewModelGiftValue = null;
    boolean viewModelGiftValueNull = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelGiftValueNullViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord> viewModelGift = null;
    com.bm.android.thermometer.module.InvitationGiftViewModel viewModel = mViewModel;

    // Every source bit leads here, since the gift LiveData must be reread whenever the view model
    // or its value changes.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gift
                    viewModelGift = viewModel.getGift();
                }
        // Re-registering on each pass moves the observer to the current view model's LiveData.
        // With a null view model the registration is dropped.
        updateLiveDataRegistration(0, viewModelGift);


                if (viewModelGift != null) {
                    // read viewModel.gift.getValue()
                    viewModelGiftValue = viewModelGift.getValue();
                }


                if (viewModelGiftValue != null) {
                    // read viewModel.gift.getValue().experienceCode
                    ViewModelGiftExperienceCode = viewModelGiftValue.getExperienceCode();
                }
                // read viewModel.gift.getValue() == null
                viewModelGiftValueNull = (viewModelGiftValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGiftValueNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.gift.getValue() == null ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelGiftValueNullViewGONEViewVISIBLE = ((viewModelGiftValueNull) ? (View.GONE) : (View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a gift value whose code is "ABC" makes the container VISIBLE and sets the text
        // to ABC. A non-null value with a null code stays visible with empty text. A null view
        // model, a null LiveData or a null value leaves the code null, so the container is GONE
        // and the text is cleared.
        this.llCodeContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGiftValueNullViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelGiftExperienceCode);
    }
  }
}
