/*
 * Backs FragmentCourseHomePageBinding with the views in the fragment_course_home_page layout.
 * mapBindings fills a two-slot array with the LinearLayout root in slot 0 and the RecyclerView in
 * slot 1. The viewmodel variable can be set by BR id or directly. No expression reads it, so a
 * binding pass only clears the dirty flags.
 */
package com.bm.android.module.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_course_home_page views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 2.
 */
public class FragmentCourseHomePageBindingImpl extends FragmentCourseHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view is slot 1, the index the private constructor casts to RecyclerView. The
        // count of 2 passed to mapBindings covers this view plus the root.
        sViewsWithIds.put(com.bm.android.module.courses.R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCourseHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCourseHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, replacing the all-bits initial flag
        // with bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only BR.viewmodel is accepted and any other id returns false. A non-null value of
        // another type makes the cast throw, while null is stored as is.
        if (com.bm.android.module.courses.BR.viewmodel == variableId) {
            setViewmodel((com.bm.android.module.courses.homepage.CourseHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.bm.android.module.courses.homepage.CourseHomePageViewModel Viewmodel) {
        // Stores the reference only, without marking the binding dirty or requesting a rebind, so
        // getViewmodel returns it and the views are left unchanged.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 keeps hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
