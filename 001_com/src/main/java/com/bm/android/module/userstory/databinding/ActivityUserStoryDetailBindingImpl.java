/*
 * Keeps the user story detail screen in step with a UserStoryDetailViewModel. Three LiveData slots
 * feed mDirtyFlags through onFieldChange, and a new view model sets its own bit. executeBindings
 * snapshots the flags and recomputes only the values whose masks match. After all values are read,
 * it writes them to the views in a second set of checks. The comment title, like count and
 * picture-button visibility each come from one LiveData. The two buttons share reusable listener
 * objects that forward to the view model.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_user_story_detail views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 12, and slot 12 is the like count in ll_like. The send and picture buttons call
 * the view model's sendComments and requestChoosePhoto, the picture button shows while showImgPostIcon holds,
 * and tv_comment_title and the like count show commentCount and likeCount.
 */
public class ActivityUserStoryDetailBindingImpl extends ActivityUserStoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes that the private constructor casts.
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.et_comment, 1);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.group_btn, 2);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.image_grid_view, 3);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.img_comment_picture, 4);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.iv_like, 5);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.iv_send_comment, 6);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.ll_like, 7);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.recycler_view, 8);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.toolbar, 10);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_comment_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    private OnClickListenerImpl mViewModelSendCommentsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelRequestChoosePhotoAndroidViewViewOnClickListener;

    public ActivityUserStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the 11 views with ids at 1 to 11, and the like count text
        // without an id at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots: 0 commentCount, 1 likeCount, 2 showImgPostIcon.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.bm.android.module.userstory.widget.LikeAnimView2) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root LinearLayout and the like count TextView have no public field, so they are kept
        // here for executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Views that carry expressions have the tag used to find them cleared once they are bound.
        this.imgCommentPicture.setTag(null);
        this.ivSendComment.setTag(null);
        this.tvCommentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18), so the
                // first pass fills all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; this stays true until that
            // pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 66 goes to setViewModel; any other id is reported as not applied by
        // returning false.
        if (66 == variableId) {
            setViewModel((com.bm.android.module.userstory.detail.UserStoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.module.userstory.detail.UserStoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model rereads all three LiveData and rebuilds
            // both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as field id 0 (BR._all); slot n marks bit 1 << n.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                    // Example: showImgPostIcon is slot 2, so a change sets 1 << 2 = 0x4. Only 0x1c
                    // matches that bit, so only the picture button's visibility is redone.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.userstory.detail.UserStoryDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCommentCount = null;
        java.lang.String viewModelCommentCountGetValue = null;
        java.lang.String commentTitleText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLikeCount = null;
        java.lang.String viewModelLikeCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowImgPostIcon = null;
        // Stays 0 unless the 0x1c block runs, and it is only written to the view when that same
        // mask matches.
        int viewModelShowImgPostIconViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelSendCommentsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRequestChoosePhotoAndroidViewViewOnClickListener = null;

        // 0x19 = commentCount (0x1) | viewModel (0x8) | full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentCount
                    viewModelCommentCount = viewModel.getCommentCount();
                }
                // Moves slot 0's observer onto the LiveData just read, so later commentCount
                // changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelCommentCount);
                // Example: the value "1" picks user_story_comments_list_title and appends " 1",
                // while "7" picks content_tribe_comments_title and appends " 7". With no LiveData
                // or no value the string stays null, and concatenation then ends the title in "
                // null".
                if (viewModelCommentCount != null) {
                    // read viewModel.commentCount.getValue()
                    viewModelCommentCountGetValue = viewModelCommentCount.getValue();
                }
                // read ("1".equals(viewModel.commentCount) ? @string/user_story_comments_list_title : @string/content_tribe_comments_title) + " " + viewModel.commentCount
                // The singular title for exactly one comment, as in the story header.
                commentTitleText = tvCommentTitle.getResources().getString(("1".equals(viewModelCommentCountGetValue)) ? (com.bm.android.module.userstory.R.string.user_story_comments_list_title) : (com.bm.android.module.userstory.R.string.content_tribe_comments_title)) + " " + viewModelCommentCountGetValue;
        }
        // 0x1a is likeCount (0x2), viewModel and full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.getLikeCount();
                }
                updateLiveDataRegistration(1, viewModelLikeCount);
                // The value may stay null, and it is passed to setText as it is.
                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.getValue()
                    viewModelLikeCountGetValue = viewModelLikeCount.getValue();
                }
        }
        // 0x1c is showImgPostIcon (0x4), viewModel and full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showImgPostIcon
                    viewModelShowImgPostIcon = viewModel.getShowImgPostIcon();
                }
                // A null LiveData or a null value unboxes to false, giving GONE; only true makes
                // the picture button VISIBLE.
                updateLiveDataRegistration(2, viewModelShowImgPostIcon);
                // read safeUnbox(viewModel.showImgPostIcon.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowImgPostIconViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImgPostIcon != null ? viewModelShowImgPostIcon.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The listeners are set only with a new view model, so a reply target the view model gives the send
        // button later stays until it resets it.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null model both listener locals stay null, so both buttons lose their
                // click handlers.
                if (viewModel != null) {
                    // read viewModel::sendComments
                    viewModelSendCommentsAndroidViewViewOnClickListener = (((mViewModelSendCommentsAndroidViewViewOnClickListener == null) ? (mViewModelSendCommentsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendCommentsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::requestChoosePhoto
                    viewModelRequestChoosePhotoAndroidViewViewOnClickListener = (((mViewModelRequestChoosePhotoAndroidViewViewOnClickListener == null) ? (mViewModelRequestChoosePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelRequestChoosePhotoAndroidViewViewOnClickListener).setValue(viewModel));
                }
            this.imgCommentPicture.setOnClickListener(viewModelRequestChoosePhotoAndroidViewViewOnClickListener);
            this.ivSendComment.setOnClickListener(viewModelSendCommentsAndroidViewViewOnClickListener);
        }
        // The view writes repeat the read masks, so each view is set exactly when its value was
        // recomputed above.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTitle, commentTitleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLikeCountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.imgCommentPicture.setVisibility(viewModelShowImgPostIconViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.module.userstory.detail.UserStoryDetailViewModel value;
        /**
         * setValue returns null for a null model so the caller installs no listener; otherwise the
         * same object is reused across rebinds.
         */
        public OnClickListenerImpl setValue(com.bm.android.module.userstory.detail.UserStoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to sendComments, then reports it to the Sensors Data auto-track
            // helper.
            this.value.sendComments(arg0); com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape for the picture button, forwarding to requestChoosePhoto.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.module.userstory.detail.UserStoryDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.module.userstory.detail.UserStoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestChoosePhoto(arg0); com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentCount
        flag 1 (0x2L): viewModel.likeCount
        flag 2 (0x4L): viewModel.showImgPostIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
