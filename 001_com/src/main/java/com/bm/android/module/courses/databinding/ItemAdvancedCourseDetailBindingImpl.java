/*
 * Binds a course item to its row: a title, a cover image loaded from a URL, a lock icon, a learned
 * badge, and a progress bar with a matching overlay. Calling setCourse or invalidateAll sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes the bits, reads the course
 * once, and works out three visibilities. Bit 0x1 means the course changed and bit 0x2 means a
 * full invalidate; either one causes every view to be rewritten. Within a pass, branch bits such
 * as 0x8, 0x20 and 0x800 decide which extra course getters are read.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.belvatix.be.model.CourseDetail;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.CourseAdapterKt;
import com.bm.android.module.courses.R;
import com.bm.android.module.courses.lesson.CourseDetailExtend;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;
import com.bm.android.thermometer.sys.widgets.view.RoundFrameLayout;

public class ItemAdvancedCourseDetailBindingImpl extends ItemAdvancedCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is a view resource id and the value is its slot in the array that mapBindings fills.
     * Views not listed here are found through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 11 are for views located by id rather than by tag, so the base class can
        // reach them.
        sViewsWithIds.put(R.id.fl_cover, 7);
        sViewsWithIds.put(R.id.anchor, 8);
        sViewsWithIds.put(R.id.iv_learned, 9);
        sViewsWithIds.put(R.id.lesson_progress, 10);
        // Twelve slots in total (0..11); the constructor below reads every index.
        sViewsWithIds.put(R.id.tv_title, 11);
    }

    // views

    private final RelativeLayout rootLayout;
    /**
     * Slot 1; receives the cover image URL through CourseAdapterKt.loadUrl on each full pass.
     */
    private final ImageView coverImageView;
    /**
     * Slot 2; shown and hidden together with lessonProgress, because both use the same
     * progressVisibility value.
     */
    private final View progressOverlay;

    /**
     * Slot 5; visible only for a course that is locked and not an intro.
     */
    private final ClickImageView lockIcon;

    public ItemAdvancedCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 12 must cover the highest slot used, which is index 11 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type, passing slots 8, 7, 6, 3, 4, 9, 10 and 11 up in the
     * order the superclass constructor expects. Tags are cleared on the views this binding owns or
     * writes, so the layout tags used to find them do not stay on the views. invalidateAll runs
     * last, so the first bind sees every view already assigned.
     */
    private ItemAdvancedCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (RoundFrameLayout) bindings[7]
                , (ImageView) bindings[6]
                , (View) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[9]
                , (View) bindings[10]
                , (TextView) bindings[11]
        );
        this.ivLearned.setTag(null);
        this.lessonProgress.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImageView = (ImageView) bindings[1];
        this.coverImageView.setTag(null);
        this.progressOverlay = (View) bindings[2];
        this.progressOverlay.setTag(null);
        this.lockIcon = (ClickImageView) bindings[5];
        this.lockIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which falls inside the 0x3 mask that executeBindings
     * tests. The next pass therefore recomputes and rewrites every view, even when no course is
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting, including the all-ones starting value before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.course, after routing the value through setCourse. The cast throws
     * ClassCastException if another type is passed for that id.
     */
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
     * Stores the course before setting bit 0x1, so the rebind scheduled here reads the new value.
     * Passing null is allowed and hides the lock, badge and progress views.
     */
    public void setCourse(@Nullable CourseDetailExtend Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the superclass constructor gets a local field
     * count of 0. Changes inside a course object therefore show only after setCourse or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each derived value starts at false, 0 or null, so a getter that is skipped leaves a value
     * that hides its view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setCourse that arrives during this pass
        // then sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean courseLocked = false;
        CourseDetailExtend course = mCourse;
        boolean courseIsIntro = false;
        String courseCourseDetailTitle = null;
        CourseDetail courseCourseDetail = null;
        boolean courseLearned = false;
        boolean notCourseLocked = false;
        boolean notCourseIsIntro = false;
        boolean courseProgressNotZero = false;
        String courseCourseDetailCoverImage = null;
        float courseProgress = 0;
        boolean courseLockedNotIntro = false;
        boolean notLockedLearned = false;
        boolean courseLearnedCourseIsIntro = false;
        boolean notCourseLearnedIsIntro = false;
        boolean learnedNotIntro = false;
        int progressVisibility = 0;
        int lockVisibility = 0;
        int learnedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null course, locked stays false, progress stays 0 and the detail stays
                // null. The title and cover are then cleared, and progress, lock and learned are
                // all GONE.
                if (course != null) {
                    // read course.locked
                    courseLocked = course.getLocked();
                    // read course.progress
                    courseProgress = course.getProgress();
                    // read course.courseDetail
                    courseCourseDetail = course.getCourseDetail();
                }

                // read !course.locked
                notCourseLocked = !courseLocked;
                // read course.progress > 0f
                courseProgressNotZero = (courseProgress) > (0f);
            // Bit 0x8 is set only for a locked course and allows the isIntro read below. Bit 0x20
            // is set only for an unlocked course and allows the learned read. The complementary
            // bits set in the else branches are not tested in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(courseLocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notCourseLocked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(courseProgressNotZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // A null course detail leaves the title and cover URL null, and those nulls are
                // passed on to the text and image adapters.
                if (courseCourseDetail != null) {
                    // read course.courseDetail.title
                    courseCourseDetailTitle = courseCourseDetail.getTitle();
                    // read course.courseDetail.coverImage
                    courseCourseDetailCoverImage = courseCourseDetail.getCoverImage();
                }
                // read course.progress > 0f ? View.VISIBLE : View.GONE
                progressVisibility = courseProgressNotZero ? View.VISIBLE : View.GONE;
        }

        // isIntro is read here only when the course is locked, because only the lock decision
        // needs it on that branch.
        if ((dirtyFlags & 0x8L) != 0) {

                if (course != null) {
                    // read course.isIntro
                    courseIsIntro = course.isIntro();
                }

                // read !course.isIntro
                notCourseIsIntro = !courseIsIntro;
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (course != null) {
                    // read course.learned
                    courseLearned = course.getLearned();
                }
        }
        // Example: locked=true and isIntro=false give courseLockedNotIntro=true, so the lock is
        // VISIBLE. notLockedLearned is false, so the learned path stops and the badge is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read course.locked ? !course.isIntro : false
                courseLockedNotIntro = courseLocked ? notCourseIsIntro : false;
                // read !course.locked ? course.learned : false
                notLockedLearned = notCourseLocked ? courseLearned : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(courseLockedNotIntro) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notLockedLearned) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read course.locked ? !course.isIntro : false ? View.VISIBLE : View.GONE
                lockVisibility = courseLockedNotIntro ? View.VISIBLE : View.GONE;
        }

        // isIntro is read a second time only when the course is unlocked and learned, which is the
        // case marked by bit 0x800.
        if ((dirtyFlags & 0x800L) != 0) {

                if (course != null) {
                    // read course.isIntro
                    courseLearnedCourseIsIntro = course.isIntro();
                }

                // read !course.isIntro
                notCourseLearnedIsIntro = !courseLearnedCourseIsIntro;
        }
        // Example: locked=false, learned=true and isIntro=false set 0x20 and then 0x800, giving
        // learnedNotIntro=true and a VISIBLE badge. If isIntro were true, the badge would be GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (!course.locked && course.learned) ? !course.isIntro : false
                learnedNotIntro = notLockedLearned ? notCourseLearnedIsIntro : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(learnedNotIntro) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                learnedVisibility = learnedNotIntro ? View.VISIBLE : View.GONE;
        }
        // All six views are written together whenever 0x1 or 0x2 was pending. Progress above 0
        // (for example 0.5) shows both the bar and the overlay, while exactly 0 hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLearned.setVisibility(learnedVisibility);
            this.lessonProgress.setVisibility(progressVisibility);
            CourseAdapterKt.loadUrl(this.coverImageView, courseCourseDetailCoverImage);
            this.progressOverlay.setVisibility(progressVisibility);
            this.lockIcon.setVisibility(lockVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, courseCourseDetailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
