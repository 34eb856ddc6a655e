/*
 * Binds the edit profile layout, which has no expressions, so this binding only locates its views.
 * There are no observed LiveData slots, and the dirty flags only report pending work until the
 * first executeBindings. The view model is held for callers through getViewModel and is never read
 * here.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_user_story_edit_profile2 views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 4.
 */
public class ActivityUserStoryEditProfile2BindingImpl extends ActivityUserStoryEditProfile2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.et_nick_name, 1);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.iv_user_avator, 2);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserStoryEditProfile2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three views with ids at 1 to 3, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryEditProfile2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no public field, and its lookup tag is cleared once it is found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work as pending, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Id 66 is passed on to setViewModel; other ids return false.
        if (66 == variableId) {
            setViewModel((com.bm.android.module.userstory.profile.EditProfileViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike the other bindings' setters, it neither sets a dirty bit nor notifies, so setting a
     * model schedules no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.bm.android.module.userstory.profile.EditProfileViewModel2 ViewModel) {
        // Stored only; this layout has no expressions that read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the field count is 0), so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only clears the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
