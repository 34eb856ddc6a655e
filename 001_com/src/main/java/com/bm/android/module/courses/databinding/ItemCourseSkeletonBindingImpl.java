/*
 * Binds the item_course_skeleton layout, whose only mapped view is its root frame layout. The
 * binding holds no variables and observes no fields. Its one dirty bit, set at construction, is
 * simply cleared by executeBindings without touching any view.
 */
package com.bm.android.module.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCourseSkeletonBindingImpl extends ItemCourseSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by resource id, so mapBindings depends only on binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.skin.NoSkinFrameLayout mboundView0;

    /**
     * Maps one view, the root, into the bindings array before the private constructor runs.
     */
    public ItemCourseSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCourseSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 holds the root frame layout. Its tag is cleared once it has been mapped.
        this.mboundView0 = (com.bm.android.thermometer.sys.widgets.skin.NoSkinFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 so hasPendingBindings reports true until the next pass clears
     * it.
     */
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because no view depends on any data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
