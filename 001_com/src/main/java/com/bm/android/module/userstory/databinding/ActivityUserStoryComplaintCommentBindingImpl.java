/*
 * Binds the complaint-comment screen to a ComplaintCommentViewModel. It shows the comment's author
 * as "@name" and its content, routes the title bar's right-text click to save, and sets the image
 * grid to read-only. Setters and the comment LiveData's callback record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates the views they select. The comment LiveData is observed as local field 0 and reaches
 * onFieldChange through that id.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityUserStoryComplaintCommentBindingImpl extends ActivityUserStoryComplaintCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView is found by id into slot 5, after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    private final android.widget.LinearLayout contentLayout;
    /**
     * Filled from slot 2; the base class has no public field for this text view.
     */
    private final android.widget.TextView userNameView;
    // listeners
    private OnClickListenerImpl mViewModelSaveAndroidViewViewOnClickListener;

    public ActivityUserStoryComplaintCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 sizes the array: tagged views fill slots 0 to 4 and the id lookup fills slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryComplaintCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the single comment LiveData, registered as id 0.
        super(bindingComponent, root, 1
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // imageGridView is set by the super constructor from slot 4, so its tag can be cleared
        // here.
        this.imageGridView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        this.titleBar.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // Runs the first full bind, which also applies the image grid's fixed setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and is the only bit that applies
                // setEditable(false).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can detect an unused
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.complaint.ComplaintCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.bm.android.module.userstory.complaint.ComplaintCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 selects both the text refresh (mask 0x7) and the listener refresh (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts to the comment LiveData type because id 0 is registered only with
                // getComment's result.
                return onChangeViewModelComment((androidx.lifecycle.LiveData<cn.belvatix.be.model.comments.CommentsInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.LiveData<cn.belvatix.be.model.comments.CommentsInfo> ViewModelComment, int fieldId) {
        // Value changes arrive as BR._all; any other field id leaves the flags untouched.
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
            // Snapshot and reset happen together under the lock, so concurrent setters either land
            // in this pass or trigger a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.userstory.complaint.ComplaintCommentViewModel viewModel = mViewModel;
        java.lang.String callbackStringFormatViewModelCommentUserName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelCommentContentViewModelCommentValue = null;
        cn.belvatix.be.model.comments.CommentsInfo viewModelCommentValue = null;
        com.bm.android.module.userstory.databinding.ActivityUserStoryComplaintCommentBindingImpl.OnClickListenerImpl viewModelSaveAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<cn.belvatix.be.model.comments.CommentsInfo> viewModelGetComment = null;
        java.lang.String viewModelCommentUserName = null;
        java.lang.String viewModelCommentContent = null;

        // Example: after setViewModel, the flags are 0x2; 0x2 & 0x7 and 0x2 & 0x6 are both
        // nonzero, so the texts and the listener are both recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelGetComment = viewModel.getComment();
                }
                // Moves or drops the observer to match the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelGetComment);


                if (viewModelGetComment != null) {
                    // read viewModel.comment.getValue()
                    viewModelCommentValue = viewModelGetComment.getValue();
                }


                if (viewModelCommentValue != null) {
                    // read viewModel.comment.getValue().content
                    viewModelCommentContent = viewModelCommentValue.getContent();
                    // read viewModel.comment.getValue().userName
                    viewModelCommentUserName = viewModelCommentValue.getUserName();
                }


                // read @{viewModel.comment.getValue().content}
                androidXDatabindingViewDataBindingSafeUnboxViewModelCommentContentViewModelCommentValue = (viewModelCommentContent);
                // read @{viewModel.comment.getValue().userName}
                callbackStringFormatViewModelCommentUserName = java.lang.String.format("@%s", viewModelCommentUserName);
            // Skipped when only the comment value changed (0x1), keeping the existing listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    // Reuses one listener object across passes, retargeting it at the current view
                    // model.
                    if (viewModel != null) {
                        // reuse the cached listener, bound to the current viewModel
                        viewModelSaveAndroidViewViewOnClickListener = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSaveAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageGridView.setEditable(false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both text views refresh together; when no comment value exists yet they receive the
            // values computed from null fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, callbackStringFormatViewModelCommentUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, androidXDatabindingViewDataBindingSafeUnboxViewModelCommentContentViewModelCommentValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here, when no view model is set, removes the click handling.
            this.titleBar.setOnRightTextClickListener(viewModelSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick forwards to; setValue returns this only for a non-null
         * model.
         */
        private com.bm.android.module.userstory.complaint.ComplaintCommentViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.module.userstory.complaint.ComplaintCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the view model's save with the clicked view, then reports the click to the
            // analytics auto-track helper.
            this.value.save(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
