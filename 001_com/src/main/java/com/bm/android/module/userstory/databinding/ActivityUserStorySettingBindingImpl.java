/*
 * Binds the user story settings screen to a UserStorySettingViewModel. The error LiveData swaps
 * between an ErrorOccurredView and the RecyclerView, the empty LiveData shows or hides an
 * EmptyTagSearchView, and the error view's refresh callback calls onRefresh. setViewModel,
 * invalidateAll and the two observed LiveData each set a bit in mDirtyFlags under the lock and
 * request a rebind. executeBindings snapshots and clears those bits and updates only the views
 * whose masks overlap them, with empty observed in slot 0 and error in slot 1.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class ActivityUserStorySettingBindingImpl extends ActivityUserStorySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title_bar and search_view are located by id, into slots 4 and 5. The other slots
        // come from tagged views, which gives the 6-slot array requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.search_view, 5);
    }
    // views
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView mboundView2;
    @NonNull
    private final com.bm.android.module.userstory.widget.EmptyTagSearchView mboundView3;
    // variables
    private Function0Impl mViewModelOnRefreshKotlinJvmFunctionsFunction0;

    public ActivityUserStorySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserStorySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, one for empty and one for error.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.view.SearchHeaderView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[4]
            );
        this.llContent.setTag(null);
        this.mboundView2 = (com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bm.android.module.userstory.widget.EmptyTagSearchView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every branch because each mask (0xd, 0xc, 0xe) includes it.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.setting.UserStorySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.module.userstory.setting.UserStorySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model rereads empty, error and the refresh
            // callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is empty and slot 1 is error; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only whole-value notifications mark the field dirty and report that a rebind is needed.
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
        // Snapshots and clears under the lock, so changes arriving mid-bind start another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        com.bm.android.module.userstory.setting.UserStorySettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        int viewModelEmptyBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelEmptyGetValue = null;
        boolean viewModelErrorBoolean = false;
        int viewModelErrorBooleanViewGONEViewVISIBLE = 0;
        int viewModelErrorBooleanViewVISIBLEViewGONE = 0;
        Function0Impl viewModelOnRefreshKotlinJvmFunctionsFunction0 = null;
        boolean viewModelEmptyBoolean = false;

        // Example: an error change alone (0x2) passes 0xe but not 0xd or 0xc, so only the error
        // view's and the RecyclerView's visibility change.
        if ((dirtyFlags & 0xfL) != 0) {


            // safeUnbox turns a null Boolean, from a null view model or an unset value, into
            // false, so the empty view stays GONE until empty is true.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateLiveDataRegistration(0, viewModelEmpty);
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }


                    // read viewModel.empty.getValue() == true
                    viewModelEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEmptyBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read (viewModel.empty.getValue() == true) ? View.VISIBLE : View.GONE
                    viewModelEmptyBooleanViewVISIBLEViewGONE = ((viewModelEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves the callback null, which clears the error view's
                    // refresh listener.
                    if (viewModel != null) {
                            // read viewModel::onRefresh
                            viewModelOnRefreshKotlinJvmFunctionsFunction0 = (((mViewModelOnRefreshKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnRefreshKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnRefreshKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
            // When error is true the error view shows and the list hides; false or null does the
            // reverse. The empty view is driven separately, so it and the error view can both be
            // visible.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(1, viewModelError);
                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }


                    // read viewModel.error.getValue() == true
                    viewModelErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelErrorBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read (viewModel.error.getValue() == true) ? View.GONE : View.VISIBLE
                    viewModelErrorBooleanViewGONEViewVISIBLE = ((viewModelErrorBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModel.error.getValue() == true) ? View.VISIBLE : View.GONE
                    viewModelErrorBooleanViewVISIBLEViewGONE = ((viewModelErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the refresh callback to the error view.
            this.mboundView2.setOnRefreshListener(viewModelOnRefreshKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both visibilities come from the same boolean, so exactly one of the error view and
            // the list is VISIBLE.
            this.mboundView2.setVisibility(viewModelErrorBooleanViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelErrorBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelEmptyBooleanViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.bm.android.module.userstory.setting.UserStorySettingViewModel value;
        /**
         * Returns null for a null view model so the listener can be cleared directly.
         */
        public Function0Impl setValue(com.bm.android.module.userstory.setting.UserStorySettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls onRefresh on whichever view model was last set.
            this.value.onRefresh(); 
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.error is false
        flag 5 (0x20L): viewModel.error is true
        flag 6 (0x40L): viewModel.error is false
        flag 7 (0x80L): viewModel.error is true
        flag 8 (0x100L): viewModel.empty is false
        flag 9 (0x200L): viewModel.empty is true
    flag mapping end*/
}
