package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_user_story_detail views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 12.
 */
public class ActivityUserStoryDetailBindingImpl extends ActivityUserStoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ActivityUserStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Stored only; this layout has no expressions that read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
