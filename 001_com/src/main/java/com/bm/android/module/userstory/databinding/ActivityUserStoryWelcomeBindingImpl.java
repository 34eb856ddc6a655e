/*
 * Binds a UserStoryWelcomeViewModel to the welcome layout by recording changed inputs as bits in
 * mDirtyFlags and applying only the affected updates in executeBindings. Setting the model, or a
 * change in its error or enabled LiveData, ORs in a bit and requests a rebind; executeBindings
 * then takes and clears the bits under the lock, reads the model and updates visibility, text,
 * enabled state and listeners. The error flag switches between the content layout and the error
 * view, the enabled flag picks the label of the confirm text, and two small listener classes
 * forward clicks and refreshes to the model.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityUserStoryWelcomeBindingImpl extends ActivityUserStoryWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 4 to 6; slots 0 to 3 hold the views that carry no
        // id and are found by mapBindings through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 and mboundView3 get opposite visibilities from the error flag, and mboundView2
     * takes its label, enabled state and click listener from the model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelConfirmAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and then re-pointed at each new model through
     * setValue, so a rebind allocates no new listeners.
     */
    private
            Function0Impl mViewModelOnRefreshKotlinJvmFunctionsFunction0;

    public ActivityUserStoryWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array that mapBindings fills, one slot for each tagged or id-mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching local ids 0 (error) and 1
        // (enabled) used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view, so the tag no longer holds
        // that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full invalidation; every mask tested in executeBindings (0xc, 0xd,
                // 0xe) contains it, so all branches run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id is left alone and reported as
        // not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.guide.UserStoryWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.module.userstory.guide.UserStoryWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the model object itself changed, which reruns the listener, error and
            // enabled branches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from updateLiveDataRegistration: 0 is the error LiveData and 1 the enabled
        // LiveData; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        // A LiveData change arrives as BR._all, so only that id marks the error bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are updated sets new bits and triggers a later pass.
            mDirtyFlags = 0;
        }
        int viewModelErrorViewGONEViewVISIBLE = 0;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        com.bm.android.module.userstory.guide.UserStoryWelcomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        java.lang.String viewModelEnabledContentTribeEnterTribeContentTribePick3Tags = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        boolean viewModelError1 = false;
        boolean viewModelEnabled1 = false;
        OnClickListenerImpl viewModelConfirmAndroidViewViewOnClickListener = null;
        Function0Impl viewModelOnRefreshKotlinJvmFunctionsFunction0 = null;

        // 0xc covers a new model or full invalidation, 0xd adds an error change (0x1), and 0xe
        // adds an enabled change (0x2). If only enabled changes, dirtyFlags is 0x2, so only the
        // 0xe branch runs and visibility and listeners are left as they are.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model both listener locals stay null, so the views below get
                    // their listeners removed.
                    if (viewModel != null) {
                        // read viewModel::confirm
                        viewModelConfirmAndroidViewViewOnClickListener = (((mViewModelConfirmAndroidViewViewOnClickListener == null) ? (mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onRefresh
                        viewModelOnRefreshKotlinJvmFunctionsFunction0 = (((mViewModelOnRefreshKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnRefreshKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnRefreshKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // Re-registering moves observation to the current model's LiveData; a null value
                // drops the old registration.
                updateLiveDataRegistration(0, viewModelError);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.getValue())
                viewModelError1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelError1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // the content is hidden and the error view shown while an error is set
                viewModelErrorViewGONEViewVISIBLE = ((viewModelError1) ? (View.GONE) : (View.VISIBLE));
                viewModelErrorViewVISIBLEViewGONE = ((viewModelError1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateLiveDataRegistration(1, viewModelEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                viewModelEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelEnabled1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue()) ? @string/content_tribe_enter_tribe : @string/content_tribe_pick_3_tags
                viewModelEnabledContentTribeEnterTribeContentTribePick3Tags = ((viewModelEnabled1) ? (mboundView2.getResources().getString(R.string.content_tribe_enter_tribe)) : (mboundView2.getResources().getString(R.string.content_tribe_pick_3_tags)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With error true the content layout is GONE and the error view VISIBLE; with false it
            // is the other way round.
            this.mboundView1.setVisibility(viewModelErrorViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With enabled true the label is content_tribe_enter_tribe, otherwise
            // content_tribe_pick_3_tags, and the view is disabled along with it.
            this.mboundView2.setEnabled(viewModelEnabled1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEnabledContentTribeEnterTribeContentTribePick3Tags);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the model changed or on full invalidation, since the listeners depend
            // only on the model object.
            this.mboundView2.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.mboundView3.setOnRefreshListener(viewModelOnRefreshKotlinJvmFunctionsFunction0);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.module.userstory.guide.UserStoryWelcomeViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.module.userstory.guide.UserStoryWelcomeViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model's confirm handles the click first, and then the view click is passed to
            // the analytics tracking helper.
            value.confirm(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.bm.android.module.userstory.guide.UserStoryWelcomeViewModel value;
        public Function0Impl setValue(com.bm.android.module.userstory.guide.UserStoryWelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards a refresh request from the error view to the model.
            value.onRefresh();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
