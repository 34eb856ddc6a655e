/*
 * Binds the complaint screen's layout to a ComplaintUserStoryViewModel. It shows the story's user
 * name as "@name" and its content, and routes the title bar's right-text click to the view model's
 * save. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, then updates only
 * the views whose bits are set. The LiveData from getUserStory is watched as local field 0, so its
 * updates come back through onFieldChange into the same dirty-flag path.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityUserStoryComplaintBindingImpl extends ActivityUserStoryComplaintBinding {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the recyclerView id to slot 4 because that view is found by its id rather than by a
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    private final android.widget.LinearLayout contentLayout;
    /**
     * Taken from slot 2 of the mapped views; it is kept only here because the base class exposes
     * no field for it.
     */
    private final android.widget.TextView userNameView;
    // listeners
    private OnClickListenerImpl mViewModelSaveAndroidViewViewOnClickListener;

    public ActivityUserStoryComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 5-slot array: slots 0 to 3 hold the tagged
        // views and slot 4 holds the recyclerView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching the single LiveData that uses
        // id 0 in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate the views, so no view
        // keeps a binding tag after lookup.
        this.contentLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        this.titleBar.setTag(null);
        this.tvComment.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 already covers everything: both masks used
                // in executeBindings (0x7 and 0x6) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set; only executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false, leaving mViewModel unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new view model refreshes the texts and
            // re-creates the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false and
                // triggers no rebind.
                return onChangeViewModelUserStory((androidx.lifecycle.LiveData<cn.belvatix.be.model.UserStory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserStory(androidx.lifecycle.LiveData<cn.belvatix.be.model.UserStory> ViewModelUserStory, int fieldId) {
        // Only the BR._all notification marks the story as changed; returning true tells the base
        // class a rebind is needed.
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
        synchronized(this) {
            // Reading and zeroing under the lock means any flag set after this point starts a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel viewModel = mViewModel;
        java.lang.String callbackStringFormatViewModelUserStoryUserName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelUserStoryContentViewModelUserStoryValue = null;
        cn.belvatix.be.model.UserStory viewModelUserStoryValue = null;
        androidx.lifecycle.LiveData<cn.belvatix.be.model.UserStory> viewModelUserStoryGetUserStory = null;
        com.bm.android.module.userstory.databinding.ActivityUserStoryComplaintBindingImpl.OnClickListenerImpl viewModelSaveAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserStoryUserName = null;
        java.lang.String viewModelUserStoryContent = null;

        // Example: a story update sets only 0x1, which passes this check but not the 0x6 check, so
        // the texts refresh and the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userStory
                    viewModelUserStoryGetUserStory = viewModel.getUserStory();
                }
                // Re-registering on every pass moves the observer when the view model or its
                // LiveData changes; a null LiveData ends the observation.
                updateLiveDataRegistration(0, viewModelUserStoryGetUserStory);


                if (viewModelUserStoryGetUserStory != null) {
                    // read viewModel.userStory.getValue()
                    viewModelUserStoryValue = viewModelUserStoryGetUserStory.getValue();
                }


                if (viewModelUserStoryValue != null) {
                    // read viewModel.userStory.getValue().userName
                    viewModelUserStoryUserName = viewModelUserStoryValue.getUserName();
                    // read viewModel.userStory.getValue().content
                    viewModelUserStoryContent = viewModelUserStoryValue.getContent();
                }


                // read @{viewModel.userStory.getValue().userName}
                callbackStringFormatViewModelUserStoryUserName = java.lang.String.format("@%s", viewModelUserStoryUserName);
                // read @{viewModel.userStory.getValue().content}
                androidXDatabindingViewDataBindingSafeUnboxViewModelUserStoryContentViewModelUserStoryValue = (viewModelUserStoryContent);
            // The listener depends only on the view model itself, so LiveData-only changes (0x1)
            // skip this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the local stays null, so the title bar's click
                    // listener is cleared.
                    if (viewModel != null) {
                        // reuse the cached listener, bound to the current viewModel
                        viewModelSaveAndroidViewViewOnClickListener = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSaveAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are written together whenever any bit is set, even when no story value
            // has arrived yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, callbackStringFormatViewModelUserStoryUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, androidXDatabindingViewDataBindingSafeUnboxViewModelUserStoryContentViewModelUserStoryValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setOnRightTextClickListener(viewModelSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The cached listener holds the latest view model; setValue returns null for a null model
         * so the caller gets no listener.
         */
        private com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Saves through the view model first, then reports the click to the analytics
            // auto-track helper.
            this.value.save(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userStory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
