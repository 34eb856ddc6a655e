/*
 * Binds one CourseInCenter to the advanced course-centre item: a title line, the course title and
 * click count, a doctor avatar with name and description, a new marker, a completed marker and a
 * two-part bar whose parts are sized by layout weight. setCourse or invalidateAll sets dirty bits
 * and asks the library to rebind. The library later calls executeBindings, which snapshots the
 * bits, reads every value from the course and writes all views in one pass. Clicks on one inner
 * layout go through a reused listener that forwards to the course and reports the click to the
 * analytics helper.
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
public class ItemCourseCenterAdvancedBindingImpl extends ItemCourseCenterAdvancedBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one view located by id rather than by binding tag, together with its slot (14) in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_course, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.bm.android.module.courses.widget.DoctorAvatorView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    private com.bm.android.module.courses.databinding.ItemCourseCenterAdvancedBindingImpl.OnClickListenerImpl mCourseOnClickAndroidViewViewOnClickListener;
    // 0x1: course changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree once, collecting the 15 bound views into an array indexed by slot,
     * then hands it to the private constructor.
     */
    public ItemCourseCenterAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 14 and 3 feed the base class's public fields; the remaining slots fill the private
     * view fields.
     */
    private ItemCourseCenterAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.imageview.RoundImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view, so they don't stay on
        // the views after lookup.
        this.llNew.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.bm.android.module.courses.widget.DoctorAvatorView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so the library can find it again from the same view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; 0x2 alone is enough, because
                // executeBindings only tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1L, so this reports pending work from construction until the
            // first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the course variable is accepted; any other id returns false so the caller knows the
        // variable was not taken.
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
        // The field is written before the flag so the rebind the flag triggers reads the new
        // course; observers are then notified and executeBindings is scheduled instead of run
        // here.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setCourse during binding sets 0x1 again
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.courses.center.CourseInCenter course = mCourse;
        java.lang.String courseBigTitle = null;
        int courseProgress = 0;
        int courseProgressInt100 = 0;
        java.lang.String courseCourseDoctorDescription = null;
        java.lang.String courseCourseDoctorImage = null;
        java.lang.String courseCourseDoctorName = null;
        java.lang.String courseCourseTitle = null;
        java.lang.String courseCourseClickStudyingPeople = null;
        java.lang.String courseProgressNotFinishPercent = null;
        int courseNewViewVISIBLEViewGONE = 0;
        int courseBigTitleNullViewGONEViewVISIBLE = 0;
        int stateInProgressViewVISIBLEViewINVISIBLE = 0;
        int stateCompleteViewVISIBLEViewGONE = 0;
        com.bm.android.module.courses.databinding.ItemCourseCenterAdvancedBindingImpl.OnClickListenerImpl courseOnClickAndroidViewViewOnClickListener = null;

        // Either a course change (0x1) or a full invalidate (0x2) recomputes every value; no view
        // is updated selectively.
        if ((dirtyFlags & 0x3L) != 0) {
            Course courseCourse = null;
            State courseState = null;
            boolean courseNew = false;

                // With a null course every value keeps its default: texts null, progress 0, the
                // new marker GONE and no click listener.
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
                        mCourseOnClickAndroidViewViewOnClickListener = new com.bm.android.module.courses.databinding.ItemCourseCenterAdvancedBindingImpl.OnClickListenerImpl();
                    }
                    // The course is non-null here, so setValue returns the listener itself.
                    courseOnClickAndroidViewViewOnClickListener = mCourseOnClickAndroidViewViewOnClickListener.setValue(course);
                    // read course.new
                    courseNew = course.getNew();
                }
            // These higher bits only record which side of each condition holds; the view writes
            // below are still gated by 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(courseNew) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                boolean courseBigTitleNull = courseBigTitle == null;
                boolean stateInProgress = courseState == State.INPROGRESS;
                boolean stateComplete = courseState == State.COMPLETE;
                // Example: progress 30 formats course_not_finish with 30 and then appends "%";
                // courseProgressInt100 becomes 70.
                java.lang.String courseProgressNotFinish = String.format(mboundView7.getResources().getString(R.string.course_not_finish), Integer.valueOf(courseProgress));
                courseProgressInt100 = 100 - courseProgress;
                courseNewViewVISIBLEViewGONE = ((courseNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(courseBigTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateInProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateComplete) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                int courseCourseClick = 0;
                // With no nested Course, the doctor fields stay null and the click count stays 0,
                // which is still formatted into the studying-people string.
                if (courseCourse != null) {
                    courseCourseDoctorDescription = courseCourse.getDoctorDescription();
                    courseCourseClick = courseCourse.getClick();
                    courseCourseTitle = courseCourse.getTitle();
                    courseCourseDoctorImage = courseCourse.getDoctorImage();
                    courseCourseDoctorName = courseCourse.getDoctorName();
                }
                courseBigTitleNullViewGONEViewVISIBLE = ((courseBigTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // INVISIBLE keeps the in-progress views' space, unlike the GONE used for the
                // complete marker and the title line.
                stateInProgressViewVISIBLEViewINVISIBLE = ((stateInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                stateCompleteViewVISIBLEViewGONE = ((stateComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                courseProgressNotFinishPercent = courseProgressNotFinish + "%";
                courseCourseClickStudyingPeople = String.format(mboundView5.getResources().getString(R.string.optimized_me_studying_people), Integer.valueOf(courseCourseClick));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                this.llNew.setVisibility(courseNewViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.mboundView1, courseBigTitle);
                this.mboundView1.setVisibility(courseBigTitleNullViewGONEViewVISIBLE);
                // The two bar parts split the width by weight. Progress 30 gives 30 to mboundView9
                // and 70 to mboundView10, so the weights always add up to 100.
                CourseAdapterKt.setLayoutWeight(this.mboundView10, courseProgressInt100);
                CourseAdapterKt.loadUrl(this.mboundView11, courseCourseDoctorImage);
                TextViewBindingAdapter.setText(this.mboundView12, courseCourseDoctorName);
                TextViewBindingAdapter.setText(this.mboundView13, courseCourseDoctorDescription);
                // A null listener removes any listener left from a previous course.
                this.mboundView2.setOnClickListener(courseOnClickAndroidViewViewOnClickListener);
                TextViewBindingAdapter.setText(this.mboundView4, courseCourseTitle);
                TextViewBindingAdapter.setText(this.mboundView5, courseCourseClickStudyingPeople);
                this.mboundView6.setVisibility(stateCompleteViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.mboundView7, courseProgressNotFinishPercent);
                this.mboundView7.setVisibility(stateInProgressViewVISIBLEViewINVISIBLE);
                this.mboundView8.setVisibility(stateInProgressViewVISIBLEViewINVISIBLE);
                CourseAdapterKt.setLayoutWeight(this.mboundView9, courseProgress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Course the click is forwarded to; it is replaced on each rebind.
         */
        private com.bm.android.module.courses.center.CourseInCenter value;
        public com.bm.android.module.courses.databinding.ItemCourseCenterAdvancedBindingImpl.OnClickListenerImpl setValue(com.bm.android.module.courses.center.CourseInCenter value) {
            this.value = value;
            // Returning null for a null course lets the caller clear the view's listener instead
            // of installing one with nothing to call.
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
