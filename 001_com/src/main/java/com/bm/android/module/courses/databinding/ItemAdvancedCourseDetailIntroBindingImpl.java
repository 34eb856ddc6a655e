/*
 * Fills the intro course row from a CourseDetailExtend: a cover background, a cover image loaded
 * from a URL, and a title. setCourse stores the course, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings writes all three views whenever either
 * bit is pending. The layout has no id-only views and no observable fields, so only these two
 * calls start an update.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.belvatix.be.model.CourseDetail;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.CourseAdapterKt;
import com.bm.android.module.courses.lesson.CourseDetailExtend;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public class ItemAdvancedCourseDetailIntroBindingImpl extends ItemAdvancedCourseDetailIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are located through their layout tags, which the constructor
     * then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final RoundImageView coverBackgroundView;
    @NonNull
    private final ImageView coverImageView;
    @NonNull
    private final TextView titleText;

    /**
     * Four slots: the root frame in slot 0, then the background, cover image and title in slots 1
     * to 3.
     */
    public ItemAdvancedCourseDetailIntroBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Tags are cleared only after each view is assigned, and invalidateAll comes last so the first
     * bind finds all fields set.
     */
    private ItemAdvancedCourseDetailIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverBackgroundView = (RoundImageView) bindings[1];
        this.coverBackgroundView.setTag(null);
        this.coverImageView = (ImageView) bindings[2];
        this.coverImageView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2, which lies inside the 0x3 mask that forces a full
     * rewrite.
     */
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

    /**
     * Returns true only for BR.course. Any other id returns false without touching the course.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Assigns the course before setting bit 0x1, so the rebind it schedules reads the new value.
     * null is accepted.
     */
    @Override
    public void setCourse(@Nullable CourseDetailExtend Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the pending bits and clears them under the lock, so a change during the pass causes
     * another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailExtend course = mCourse;

        String courseCourseDetailTitle = null;
        String courseCourseDetailCoverImage = null;
        CourseDetail courseCourseDetail = null;
        String courseCourseDetailCoverBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Stops at the first null in the course, then courseDetail chain. All three values
                // stay null in that case and are passed on like that.
                if (course != null) {
                    // read course.courseDetail
                    courseCourseDetail = course.getCourseDetail();
                }

                if (courseCourseDetail != null) {
                    // read course.courseDetail.title
                    courseCourseDetailTitle = courseCourseDetail.getTitle();
                    // read course.courseDetail.coverImage
                    courseCourseDetailCoverImage = courseCourseDetail.getCoverImage();
                    // read course.courseDetail.coverBackground
                    courseCourseDetailCoverBackground = courseCourseDetail.getCoverBackground();
                }
        }
        // Background, cover URL and title are written together, so a course with no detail sends
        // null to all three adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            CourseAdapterKt.setCoverBackground(this.coverBackgroundView, courseCourseDetailCoverBackground);
            CourseAdapterKt.loadUrl(this.coverImageView, courseCourseDetailCoverImage);
            TextViewBindingAdapter.setText(this.titleText, courseCourseDetailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
