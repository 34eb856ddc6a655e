/*
 * Keeps the gallery fragment's views in step with a GalleryViewModel. setViewModel, invalidateAll
 * and the two LiveData observers each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they touch. The
 * error and no-network values decide the visibility of the error view, the no-network view and the
 * refresh layout. The view model's onRefresh is wired to both empty views as their refresh
 * callback, and every read or write of the flags happens under the binding's own lock.
 */
package com.bm.android.thermometer.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.gallery.BR;
import com.bm.android.thermometer.gallery.GalleryViewModel;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the view with the recyclerView id into slot 4 of the array that mapBindings fills.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.bm.android.thermometer.gallery.R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView mboundView2;
  // listeners
  private Function0Impl mViewModelOnRefreshKotlinJvmFunctionsFunction0;
  // Internal Fields
  private long mDirtyFlags = -1L;

  public FragmentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are used: 0 is the root FrameLayout, 1 the refresh layout, 2 the error view, 3
    // the no-network view and 4 the recycler view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields: the noNetwork LiveData has id 0 and the error
    // LiveData has id 1.
    super(bindingComponent, root, 2
      , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[3]
      , (com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView) bindings[4]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tags once the views are mapped.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView) bindings[2];
    this.mboundView2.setTag(null);
    this.noNetwork.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Stores this binding on the root view so that it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means "everything". The other bits are 0x1 for a noNetwork change, 0x2 for an
        // error change and 0x4 for a new view model, and each mask that tests these bits in
        // executeBindings includes 0x8.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from a change until the next executeBindings pass, which zeroes the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id, such as BR.dialog, leaves nothing set and
    // returns false.
    if (BR.viewModel == variableId) {
      setViewModel((GalleryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable GalleryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the view-model bit, so the next pass re-reads both LiveData fields and rebuilds the
      // refresh callback.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match those passed to updateLiveDataRegistration in executeBindings: 0 is noNetwork
    // and 1 is error. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNoNetwork((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNoNetwork(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoNetwork, int fieldId) {
    // A LiveData change arrives with BR._all, so any other field id is ignored. Returning true
    // tells the base class that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
    if (fieldId == BR._all) {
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
    // Takes and clears the flags in one locked step. A change that lands during this pass then
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelErrorGetValue = null;
    boolean viewModelErrorGetValueBoolean = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoNetwork = null;
    java.lang.Boolean viewModelNoNetworkGetValue = null;
    com.bm.android.thermometer.gallery.GalleryViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoNetworkGetValue = false;
    java.lang.Boolean viewModelNoNetworkGetValue1 = null;
    int viewModelErrorViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
    Function0Impl viewModelOnRefreshKotlinJvmFunctionsFunction0 = null;
    int viewModelNoNetworkViewGONEViewVISIBLE = 0;
    int swipeRefreshLayoutViewVISIBLEViewGONE = 0;
    boolean viewModelNoNetworkGetValue_viewModelErrorGetValueBoolean_swipeRefreshLayoutVisibilityViewGONEViewVISIBLE = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // Runs for a noNetwork change, a new view model or a full refresh (0xd = 0x1|0x4|0x8).
        // With a null view model the LiveData stays null, the value unboxes to false, and the
        // no-network view becomes GONE.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noNetwork
                    viewModelNoNetwork = viewModel.getNoNetwork();
                }
                // Points the observer for local field 0 at the current LiveData, so later changes
                // call onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelNoNetwork);


                if (viewModelNoNetwork != null) {
                    // read viewModel.noNetwork.getValue()
                    viewModelNoNetworkGetValue = viewModelNoNetwork.getValue();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoNetworkGetValue)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noNetwork.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelNoNetworkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoNetworkGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noNetwork.getValue()) ? View.VISIBLE : View.GONE
            viewModelNoNetworkViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNoNetworkGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The callback only changes with the view model or a full refresh (0xc). One Function0Impl
        // is made and then reused, and it comes back null for a null view model so that both
        // listeners are cleared.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::onRefresh
                    viewModelOnRefreshKotlinJvmFunctionsFunction0 = ((mViewModelOnRefreshKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnRefreshKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnRefreshKotlinJvmFunctionsFunction0).setValue(viewModel);
                }
        }


                // Error is read under any of the four bits, because the refresh layout's
                // visibility always depends on it. A missing LiveData or a null value counts as
                // false.
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // Points the observer for local field 1 at the current error LiveData.
                updateLiveDataRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.getValue())
                viewModelErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelErrorGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x100 is set only when error is false, which is the one case where the
            // no-network value can change the refresh layout.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelErrorGetValueBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Excludes 0x1, so a change that only touched noNetwork leaves the error view alone.
            if ((dirtyFlags & 0xeL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.getValue()) ? View.VISIBLE : View.GONE
                viewModelErrorViewVISIBLEViewGONE = ((viewModelErrorGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    }
        // Re-reads noNetwork because an error-only change (0x2) skips the first read. When error
        // is true this read is skipped, since the refresh layout is GONE anyway.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noNetwork
                    viewModelNoNetwork = viewModel.getNoNetwork();
                }
                updateLiveDataRegistration(0, viewModelNoNetwork);


                if (viewModelNoNetwork != null) {
                    // read viewModel.noNetwork.getValue()
                    viewModelNoNetworkGetValue1 = viewModelNoNetwork.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noNetwork.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoNetworkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoNetworkGetValue1);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNoNetworkGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Example after invalidateAll (0x8) with noNetwork true and error false: the no-network
        // view is VISIBLE, the error view is GONE, and !(false|true) makes the refresh layout
        // GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !(viewModel.error.getValue() || viewModel.noNetwork.getValue())
                viewModelNoNetworkGetValue_viewModelErrorGetValueBoolean_swipeRefreshLayoutVisibilityViewGONEViewVISIBLE = !(viewModelErrorGetValueBoolean | androidxDatabindingViewDataBindingSafeUnboxViewModelNoNetworkGetValue);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelNoNetworkGetValue_viewModelErrorGetValueBoolean_swipeRefreshLayoutVisibilityViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // visible only when there is neither an error nor a missing network
            swipeRefreshLayoutViewVISIBLEViewGONE = ((viewModelNoNetworkGetValue_viewModelErrorGetValueBoolean_swipeRefreshLayoutVisibilityViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is updated under the same mask that computed its value, so views unaffected by
        // the change are not touched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
        // Both empty views share one callback, so a refresh from either one reaches the same view
        // model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnRefreshListener(viewModelOnRefreshKotlinJvmFunctionsFunction0);
            this.noNetwork.setOnRefreshClickListener(viewModelOnRefreshKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.noNetwork.setVisibility(viewModelNoNetworkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.swipeRefreshLayout.setVisibility(swipeRefreshLayoutViewVISIBLEViewGONE);
        }
  }
  // callback impls
  public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * The view model whose onRefresh is called; it is replaced on every rebind that brings a new
     * view model.
     */
    private GalleryViewModel value;
    public Function0Impl setValue(GalleryViewModel value) {
        this.value = value;
        // Returns this so it can feed the listener setters, or null when there is no view model,
        // so the listeners are removed.
        return value == null ? null : this;
    }
    @Override
    public kotlin.Unit invoke() {
        // Runs whenever the error view or the no-network view fires its refresh listener.
        value.onRefresh();
        return null;
    }
}
}
