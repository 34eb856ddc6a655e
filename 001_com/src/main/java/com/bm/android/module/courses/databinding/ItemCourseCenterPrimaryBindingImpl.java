/*
 * Binds one CourseInCenter to the primary course-centre item: a cover image with title and
 * description, a title line, markers for new, coming-soon and completed courses, and a two-part
 * bar sized by layout weight. setCourse or invalidateAll sets dirty bits and asks the library to
 * rebind. executeBindings then snapshots and clears the bits, reads every value from the course
 * and writes all views. A coming-soon course is also dimmed to half alpha. Clicks on one frame go
 * through a reused listener that forwards to the course and reports to the analytics helper.
 */
package com.bm.android.module.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.belvatix.be.model.Course;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.CourseAdapterKt;
import com.bm.android.module.courses.R;
import com.bm.android.module.courses.center.State;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@SuppressWarnings("ALL")
public class ItemCourseCenterPrimaryBindingImpl extends ItemCourseCenterPrimaryBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rl_cover is the one view found by id and lands in slot 14; all other views are found through
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_cover, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.bm.android.module.courses.databinding.ItemCourseCenterPrimaryBindingImpl.OnClickListenerImpl mCourseOnClickAndroidViewViewOnClickListener;
    // 0x1: course changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Collects the 15 bound views in one walk of the inflated tree.
     */
    public ItemCourseCenterPrimaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCourseCenterPrimaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 10, 14, 8, 5, 7 and 6 become the base class's public fields in constructor
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views found by tag; rlCover, found by id, is left untouched.
        this.ivCover.setTag(null);
        this.llProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.tvNew.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root, then marks everything dirty and schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 outright; any bit inside 0x3 makes executeBindings recompute
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1L initial value makes this true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable other than course.
        if (BR.course == variableId) {
            setCourse((com.bm.android.module.courses.center.CourseInCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.bm.android.module.courses.center.CourseInCenter Course) {
        // Stored before the flag so the scheduled rebind reads it; observers are then notified and
        // a rebind is requested.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a course set during binding marks 0x1 again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.courses.center.CourseInCenter course = mCourse;
        java.lang.String courseBigTitle = null;
        int courseProgress = 0;
        int courseProgressInt100 = 0;
        java.lang.String courseCourseContentImg = null;
        java.lang.String courseCourseTitle = null;
        java.lang.String courseCourseDescription = null;
        java.lang.String courseProgressNotFinishPercent = null;
        int courseNewViewVISIBLEViewGONE = 0;
        int courseBigTitleNullViewGONEViewVISIBLE = 0;
        int stateCommingSoonViewVISIBLEViewGONE = 0;
        int stateInProgressViewVISIBLEViewINVISIBLE = 0;
        int stateCompleteViewVISIBLEViewGONE = 0;
        float stateCommingSoonFloat05Float10Float = 0.0f;
        com.bm.android.module.courses.databinding.ItemCourseCenterPrimaryBindingImpl.OnClickListenerImpl courseOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            Course courseCourse = null;
            State courseState = null;
            boolean courseNew = false;

                // With a null course: texts and image URL stay null; progress stays 0, giving
                // weights 0 and 100; the coming-soon and complete markers are GONE; the progress
                // row is INVISIBLE; alpha is 1.0; and there is no listener.
                if (course != null) {
                    // read course.bigTitle
                    courseBigTitle = course.getBigTitle();
                    // read course.course
                    courseCourse = course.getCourse();
                    // read course.state
                    courseState = course.getState();
                    // read course.progress
                    courseProgress = course.getProgress();
                    // read course::onClick
                    if (mCourseOnClickAndroidViewViewOnClickListener == null) {
                        mCourseOnClickAndroidViewViewOnClickListener = new com.bm.android.module.courses.databinding.ItemCourseCenterPrimaryBindingImpl.OnClickListenerImpl();
                    }
                    // The course is non-null here, so setValue returns the listener itself.
                    courseOnClickAndroidViewViewOnClickListener = mCourseOnClickAndroidViewViewOnClickListener.setValue(course);
                    // read course.new
                    courseNew = course.getNew();
                }
            // These higher bits only record which side of each condition holds; the view writes
            // below stay gated by 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(courseNew) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                boolean courseBigTitleNull = courseBigTitle == null;
                // Coming-soon drives two outputs: the visibility of mboundView9 and the alpha of
                // mboundView3.
                boolean stateCommingSoon = courseState == State.COMMINGSOON;
                boolean stateInProgress = courseState == State.INPROGRESS;
                boolean stateComplete = courseState == State.COMPLETE;
                courseProgressInt100 = 100 - courseProgress;
                // Example: progress 25 formats course_not_finish with 25, then "%" is appended,
                // and the second bar part gets 75.
                java.lang.String courseProgressNotFinish = String.format(mboundView11.getResources().getString(R.string.course_not_finish), Integer.valueOf(courseProgress));
                courseNewViewVISIBLEViewGONE = ((courseNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(courseBigTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateCommingSoon) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateInProgress) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateComplete) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Without a nested Course, the cover URL, title and description stay null.
                if (courseCourse != null) {
                    courseCourseContentImg = courseCourse.getContentImg();
                    courseCourseTitle = courseCourse.getTitle();
                    courseCourseDescription = courseCourse.getDescription();
                }
                courseBigTitleNullViewGONEViewVISIBLE = ((courseBigTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: a coming-soon course gets alpha 0.5; any other state, null included,
                // gets 1.0.
                stateCommingSoonFloat05Float10Float = ((stateCommingSoon) ? (0.5f) : (1.0f));
                stateCommingSoonViewVISIBLEViewGONE = ((stateCommingSoon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // INVISIBLE keeps the progress row's space, while GONE collapses the complete and
                // coming-soon markers.
                stateInProgressViewVISIBLEViewINVISIBLE = ((stateInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                stateCompleteViewVISIBLEViewGONE = ((stateComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                courseProgressNotFinishPercent = courseProgressNotFinish + "%";
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // These adapters receive exactly the values computed above, including a null URL
                // when the course or its nested Course is null.
                CourseAdapterKt.loadUrl(this.ivCover, courseCourseContentImg);
                this.llProgress.setVisibility(stateInProgressViewVISIBLEViewINVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView1, courseBigTitle);
                this.mboundView1.setVisibility(courseBigTitleNullViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView11, courseProgressNotFinishPercent);
                // The two parts split the width by weight: progress 25 gives 25 to mboundView12
                // and 75 to mboundView13.
                CourseAdapterKt.setLayoutWeight(this.mboundView12, courseProgress);
                CourseAdapterKt.setLayoutWeight(this.mboundView13, courseProgressInt100);
                // A null listener removes any listener left on the FrameLayout from a previous
                // course.
                this.mboundView2.setOnClickListener(courseOnClickAndroidViewViewOnClickListener);
                this.mboundView9.setVisibility(stateCommingSoonViewVISIBLEViewGONE);
                this.textView.setVisibility(stateCompleteViewVISIBLEViewGONE);
                this.tvNew.setVisibility(courseNewViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.tvSubTitle, courseCourseDescription);
                TextViewBindingAdapter.setText(this.tvTitle, courseCourseTitle);
            // View.setAlpha exists from API level 11, so the dimming is applied only on builds
            // that have it.
            if (getBuildSdkInt() >= 11) {

                            this.mboundView3.setAlpha(stateCommingSoonFloat05Float10Float);
                    }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Course the click is forwarded to; it is replaced on each rebind.
         */
        private com.bm.android.module.courses.center.CourseInCenter value;
        public com.bm.android.module.courses.databinding.ItemCourseCenterPrimaryBindingImpl.OnClickListenerImpl setValue(com.bm.android.module.courses.center.CourseInCenter value) {
            this.value = value;
            // Null for a null course, so the frame gets no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The course's handler runs first, then the click is reported to the analytics
            // auto-track helper.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
