/*
 * Binds the user-story home layout to a UserStoryHomeViewModel. It finds the layout's views once
 * in the constructor; on each rebind it reads four LiveData<Boolean> values from the model, turns
 * them into VISIBLE or GONE on the error, empty, no-network, topic and upload views, and attaches
 * click listeners that forward to the model. All pending work is tracked in mDirtyFlags, a bit set
 * guarded by synchronized(this): setters and LiveData callbacks set bits and request a rebind, and
 * executeBindings takes and clears the bits, then updates only the views whose bits are set. Bits
 * 0x1 to 0x8 stand for the empty, noNetwork, showUploadStory and error LiveData, 0x10 for the
 * model itself and 0x20 for a full invalidation.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityUserStoryHomeBindingImpl extends ActivityUserStoryHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slot in the bindings array. Slots 7 to 12 are found by id,
        // while slots 0 to 6 are the views whose binding tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_layout, 7);
        sViewsWithIds.put(R.id.iv_center, 8);
        sViewsWithIds.put(R.id.topic_view_pager, 9);
        sViewsWithIds.put(R.id.tag_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView2 (slot 2) and mboundView3 (slot 3) receive the click listeners, and mboundView3
     * is also the view whose visibility follows showUploadStory.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // listeners
    private com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBindingImpl.OnClickListenerImpl1 mViewModelGotoCenterAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, created on the first rebind with a non-null model and then reused,
     * each pointed at the current model by setValue.
     */
    private com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBindingImpl.OnClickListenerImpl mViewModelUploadYourStoryAndroidViewViewOnClickListener;

    public ActivityUserStoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12, matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local ids 0 to 3 in onFieldChange and
        // executeBindings. The remaining slots are passed by position, so the order of these casts
        // must match the base constructor's parameters.
        super(bindingComponent, root, 4
            , (com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView) bindings[4]
            , (com.bm.android.module.userstory.widget.UserStoryMessageCenterView) bindings[8]
            , (com.bm.android.module.userstory.widget.EmptyContentView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.AppTabLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            );
        // Clearing the tags on slots 0 to 6 removes the binding markers the layout put on those
        // views, and setRootTag then ties the root view to this binding.
        this.errorView.setTag(null);
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.noNetwork.setTag(null);
        this.topicView.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to cover every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces whatever bits were set, and 0x20 lies inside every mask
                // tested in executeBindings, so the next pass refreshes every view and listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied; zero means the views match the last
            // pass.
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
            setViewModel((com.bm.android.module.userstory.home.UserStoryHomeViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so a caller can tell that the variable
            // is not part of this layout and was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.module.userstory.home.UserStoryHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings, so a new model, or null, recomputes
            // all four visibilities and both listeners.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 empty,
        // 1 noNetwork, 2 showUploadStory, 3 error. Any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoNetwork((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowUploadStory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks the field dirty, and
        // returning true makes the base class request a rebind. Example: empty turning true sets
        // 0x1, so only the 0x31 branch and the llEmpty update run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoNetwork(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0x32 masks, so a connectivity change updates
                    // just noNetwork and topicView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUploadStory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowUploadStory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x34 masks, which show or hide mboundView3.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x38 masks and errorView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is applied below only under the same mask that computed it, so the defaults
        // from a skipped branch never reach a view.
        int ViewModelEmptyViewVisibleViewGone = 0;
        int ViewModelNoNetworkViewGoneViewVisible = 0;
        int ViewModelShowUploadStoryViewVisibleViewGone = 0;
        int ViewModelErrorViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowUploadStory = null;
        com.bm.android.module.userstory.home.UserStoryHomeViewModel viewModel = mViewModel;
        boolean ViewModelNoNetworkGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        boolean ViewModelShowUploadStoryGetValue = false;
        com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBindingImpl.OnClickListenerImpl ViewModelUploadYourStoryAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoNetwork = null;
        com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBindingImpl.OnClickListenerImpl1 ViewModelGotoCenterAndroidViewViewOnClickListener = null;
        boolean ViewModelEmptyGetValue = false;
        boolean ViewModelErrorGetValue = false;
        int ViewModelNoNetworkViewVisibleViewGone = 0;

        // 0x3f covers all six bits. Each inner mask combines one LiveData bit with 0x10 and 0x20,
        // so a new model or a full invalidation recomputes every branch.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange as id 0. With a null model, the null passed here drops any earlier
                // registration.
                updateLiveDataRegistration(0, viewModelEmpty);


                // safeUnbox turns a missing value into false, so llEmpty stays GONE until the
                // LiveData holds true.
                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    ViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty.getValue());
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelEmptyGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.empty.getValue() ? View.VISIBLE : View.GONE
                    ViewModelEmptyViewVisibleViewGone = ((ViewModelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30L) != 0) {



                // With a null model both locals stay null, so the click listeners are removed when
                // they are applied below.
                if (viewModel != null) {
                    // read vm::gotoCenter
                    ViewModelGotoCenterAndroidViewViewOnClickListener = (((mViewModelGotoCenterAndroidViewViewOnClickListener == null) ? (mViewModelGotoCenterAndroidViewViewOnClickListener = new com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBindingImpl.OnClickListenerImpl1()) : mViewModelGotoCenterAndroidViewViewOnClickListener).setValue(viewModel));
                    // read vm::uploadYourStory
                    ViewModelUploadYourStoryAndroidViewViewOnClickListener = (((mViewModelUploadYourStoryAndroidViewViewOnClickListener == null) ? (mViewModelUploadYourStoryAndroidViewViewOnClickListener = new com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBindingImpl.OnClickListenerImpl()) : mViewModelUploadYourStoryAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noNetwork
                        viewModelNoNetwork = viewModel.getNoNetwork();
                    }
                updateLiveDataRegistration(1, viewModelNoNetwork);


                // Both visibilities come from the one value: true gives noNetwork VISIBLE and
                // topicView GONE, and false gives the reverse, so one of the two is shown.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelNoNetwork != null) {
                        // read viewModel.noNetwork.getValue()
                        ViewModelNoNetworkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoNetwork.getValue());
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(ViewModelNoNetworkGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.noNetwork.getValue() ? View.GONE : View.VISIBLE
                        ViewModelNoNetworkViewGoneViewVisible = ((ViewModelNoNetworkGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.noNetwork.getValue() ? View.VISIBLE : View.GONE
                        ViewModelNoNetworkViewVisibleViewGone = ((ViewModelNoNetworkGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showUploadStory
                        viewModelShowUploadStory = viewModel.getShowUploadStory();
                    }
                updateLiveDataRegistration(2, viewModelShowUploadStory);


                if ((dirtyFlags & 0x34L) != 0) {
                    // A missing value counts as false, which leaves mboundView3 hidden.
                    if (viewModelShowUploadStory != null) {
                        // read viewModel.showUploadStory.getValue()
                        ViewModelShowUploadStoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUploadStory.getValue());
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(ViewModelShowUploadStoryGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.showUploadStory.getValue() ? View.VISIBLE : View.GONE
                        ViewModelShowUploadStoryViewVisibleViewGone = ((ViewModelShowUploadStoryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                updateLiveDataRegistration(3, viewModelError);


                if ((dirtyFlags & 0x38L) != 0) {
                    // As with the other values, null unboxes to false, keeping errorView GONE
                    // until an error is posted as true.
                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        ViewModelErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelError.getValue());
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(ViewModelErrorGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.error.getValue() ? View.VISIBLE : View.GONE
                        ViewModelErrorViewVisibleViewGone = ((ViewModelErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Applying with the same masks as the compute phase means a view is touched only when its
        // own source, the model, or a full invalidation is flagged.
        if ((dirtyFlags & 0x38L) != 0) {

            this.errorView.setVisibility(ViewModelErrorViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.llEmpty.setVisibility(ViewModelEmptyViewVisibleViewGone);
        }
        // Both listeners are null when the model is null, which clears clicks on mboundView2 and
        // mboundView3.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setOnClickListener(ViewModelGotoCenterAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ViewModelUploadYourStoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(ViewModelShowUploadStoryViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.noNetwork.setVisibility(ViewModelNoNetworkViewVisibleViewGone);
            this.topicView.setVisibility(ViewModelNoNetworkViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.module.userstory.home.UserStoryHomeViewModel value;
        /**
         * Stores the model and returns this, or returns null for a null model, so the caller's
         * setOnClickListener receives null rather than a listener with no model to call.
         */
        public OnClickListenerImpl1 setValue(com.bm.android.module.userstory.home.UserStoryHomeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to gotoCenter on the model last given to setValue, then reports
            // the clicked view to the analytics auto-track helper.
            this.value.gotoCenter(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.module.userstory.home.UserStoryHomeViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.module.userstory.home.UserStoryHomeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to uploadYourStory on the stored model, then reports it to the
            // auto-track helper as OnClickListenerImpl1 does.
            this.value.uploadYourStory(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
