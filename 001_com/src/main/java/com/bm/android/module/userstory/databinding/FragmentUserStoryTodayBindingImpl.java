/*
 * Concrete binding for fragment_user_story_today. The public constructor walks the inflated tree
 * once with mapBindings, then the private one casts the views it found into the base class fields,
 * keeps the root LinearLayout and registers itself on the root. A dirty-flag long, guarded by
 * synchronized(this), records pending work: invalidateAll sets it and schedules a rebind.
 * executeBindings only clears it because no view here reads the view model, which is also why
 * setViewmodel marks nothing dirty.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_user_story_today views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 9.
 */
public class FragmentUserStoryTodayBindingImpl extends FragmentUserStoryTodayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index given here is the bindings slot the private constructor casts from, so the
        // two lists must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.iv_avator, 1);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tag_recyclerview, 2);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_click_num, 3);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_comment_num, 4);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_content, 5);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_like_num, 6);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_publish_time, 7);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_user_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserStoryTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserStoryTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.module.courses.widget.DoctorAvatorView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and a first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the only variable id accepted here; any other id returns false so the caller knows
        // the value was not applied.
        if (67 == variableId) {
            setViewmodel((com.bm.android.module.userstory.homepage.TodayStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bm.android.module.userstory.homepage.TodayStoryViewModel Viewmodel) {
        // Stored only; this layout has no expressions that read it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the base was given 0 local fields, so no change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; the lock keeps it from racing a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
