/*
 * Binds the skeleton course row, whose only named child is the cover frame at slot 1. A course
 * passed to setCourse is stored for getCourse, but it does not mark anything dirty or schedule a
 * rebind. executeBindings only clears the pending bits, so the views stay as inflated.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;
import com.bm.android.module.courses.lesson.CourseDetailExtend;

public class ItemAdvancedCourseDetailSkeletonBindingImpl extends ItemAdvancedCourseDetailSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The cover frame is located by id into slot 1. The root layout takes slot 0 through its
        // tag.
        sViewsWithIds.put(R.id.fl_cover, 1);
    }

    // views

    private final RelativeLayout rootLayout;

    /**
     * Two slots: the root layout and the cover frame.
     */
    public ItemAdvancedCourseDetailSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Hands slot 1 up as flCover, and clears only the root's tag because the frame was found by
     * id.
     */
    private ItemAdvancedCourseDetailSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((CourseDetailExtend) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    public void setCourse(@Nullable CourseDetailExtend Course) {
        this.mCourse = Course;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views and only resets the bits, so hasPendingBindings reports false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
