/*
 * Binds an InteractiveMessageViewModel's two Boolean LiveData values, empty and error, to the
 * visibility of three views. setViewModel, a LiveData change reported through onFieldChange, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and re-reads only the values they cover. It then re-registers observers on the
 * current LiveData objects and sets the visibilities. The result is that noNetwork shows when
 * error is true, llEmpty shows when empty is true, and the swipe refresh layout shows only when
 * both are false. After construction, mDirtyFlags is only touched inside synchronized blocks.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class FragmentInteractiveMessageListBindingImpl extends FragmentInteractiveMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recyclerView has no binding expressions, so it is found by its id and stored at slot 4
        // of the bindings array. mapBindings locates the other views through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInteractiveMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, which the private constructor casts
        // into the typed fields. Slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInteractiveMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Slot 0 watches viewModel.empty and slot 1
        // watches viewModel.error, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (com.bm.android.thermometer.sys.widgets.emptyview.NoMessageView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that mapping used. setRootTag then records this binding on the root, so
        // a later bind on the same view finds it.
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetwork.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass applies the initial visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough, because every mask tested in
                // executeBindings (0xd, 0xe and 0xf) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id this class reports for the viewModel property in notifyPropertyChanged. Any
        // other id is not handled and returns false.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself as replaced. All three masks cover this bit, so both
            // LiveData values are re-read and re-observed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, and the cast is
        // to the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // alone, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        // Same rule as for empty, but it sets bit 0x2, so only the views that depend on error are
        // refreshed.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        int viewModelEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue1 = false;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel viewModel = mViewModel;
        int viewModelEmptyViewVISIBLEViewGONE = 0;

        // 0xd covers empty, the model and a full rebind; 0xe covers error, the model and a full
        // rebind; 0xf covers any of them. The bits from 0x10 upward are set only in the local copy
        // and record which branch each value took.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.empty
                    viewModelEmpty = ((viewModel != null) ? viewModel.getEmpty() : null);
                    // Moves the slot 0 observer to the current LiveData, or drops it when the
                    // model or the LiveData is null. safeUnbox below turns a null Boolean into
                    // false, so a missing model or an unset value counts as not empty.
                    updateLiveDataRegistration(0, viewModelEmpty);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEmptyViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
                // read viewModel.error
                viewModelError = ((viewModel != null) ? viewModel.getError() : null);
                // Error is re-read whenever any of the four bits is set, because the swipe layout
                // depends on it in every case.
                updateLiveDataRegistration(1, viewModelError);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.getValue() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x100 means error is false. Only then is empty needed to decide the swipe layout.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.getValue()) ? View.VISIBLE : View.GONE
                viewModelErrorViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

            // This block reads empty even when only error changed (bit 0x2), a case the block
            // above skipped. When error is true, empty does not affect the result and is not read
            // here.
            if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateLiveDataRegistration(0, viewModelEmpty);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

        // Example: error false and empty true make the combined flag true, so the swipe layout is
        // GONE while llEmpty shows. Error true gives GONE whatever empty holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(viewModel.error.getValue()) ? true : safeUnbox(viewModel.empty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue1 = androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue1;

            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the list is shown only when there is neither an error nor an empty result
                viewModelEmptyViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Each view is written only when a bit it depends on was set. For example, a change to
        // error alone leaves llEmpty untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.llEmpty.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.noNetwork.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.swipeRefreshLayout.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty bits: 0x1 viewModel.empty, 0x2 viewModel.error, 0x4 viewModel, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
