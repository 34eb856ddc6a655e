/*
 * Fills one advanced course row from a CourseCover and passes taps on the row to the view model.
 * Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, then updates only the views
 * the bits cover. Bit 0x1 marks the course, 0x2 the view model and 0x4 a full refresh. The
 * constructor sets the full-refresh bit through invalidateAll so the click listener is attached
 * once. A tap reads the current fields at that moment rather than values cached during binding.
 */
package com.bm.android.module.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;

public class ItemCourseHomePageAdvancedBindingImpl extends ItemCourseHomePageAdvancedBinding implements com.bm.android.module.courses.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views located by resource id rather than by binding tag, each mapped to its slot in
     * the bindings array: the cover container to 9 and the bottom line to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cover, 9);
        sViewsWithIds.put(R.id.bottom_line, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the course's coverBackground through setCoverBackground.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Loads the course's imageCover through loadUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Is VISIBLE only when the course's contentType equals 2, and GONE for any other value.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects 11 views from the inflated tree into an array, then hands that array to the private
     * constructor.
     */
    public ItemCourseHomePageAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in bindings is: 0 root, 1 to 3 the image views, 4 tvRecommend, 5 tvTitle, 6
     * tvDoctorName, 7 tvSubTitle, 8 btnGo, 9 rlCover, 10 bottomLine. The casts below rely on that
     * exact order.
     */
    private ItemCourseHomePageAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag of each view once it has been mapped, so bound views carry no tag
        // afterwards.
        this.btnGo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.bm.android.module.courses.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh. The first executeBindings then attaches the listener and fills
        // every view with defaults, even before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the value 0x4, which falls inside both masks checked in
     * executeBindings. The next pass therefore rewrites every course view and reattaches the
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit still waits for executeBindings to clear it.
     */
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
     * Routes a BR variable id to the matching typed setter. An unknown id returns false and
     * changes nothing, while a value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((com.bm.android.module.courses.homepage.CourseCover) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.bm.android.module.courses.homepage.CourseHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: this call alone sets bit 0x1, and 0x1 & 0x5 is nonzero. The next pass therefore
     * rewrites every course-driven view but leaves the listener alone.
     */
    public void setCourse(@Nullable com.bm.android.module.courses.homepage.CourseCover Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside both masks in executeBindings, so a view-model change alone refreshes
     * no view. The tap still sees the new value because the click handler reads mViewmodel when it
     * runs.
     */
    public void setViewmodel(@Nullable com.bm.android.module.courses.homepage.CourseHomePageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so field changes never mark
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A setter that runs during this pass then
     * schedules a fresh rebind instead of having its bit erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseImageCover = null;
        com.bm.android.module.courses.homepage.CourseCover course = mCourse;
        java.lang.String courseSubTitle = null;
        java.lang.String courseAuthor = null;
        com.bm.android.module.courses.homepage.CourseHomePageViewModel viewmodel = mViewmodel;
        int coursePanelCourseArticleVISIBLEVISIBLEGONE = 0;
        java.lang.String courseCoverBackground = null;
        boolean courseContentTypeInt2 = false;
        boolean coursePanelCourseArticle = false;
        java.lang.String coursePanelCourseArticleCourseStartCourseStudy = null;
        int courseContentType = 0;
        java.lang.String courseTitle = null;
        com.bm.android.module.courses.homepage.CourseCover.TYPE courseType = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null course, every value keeps its default: strings null, contentType 0
                // and type null. That gives the course_study label, a hidden recommend text and a
                // hidden third image.
                if (course != null) {
                    // read course.imageCover
                    courseImageCover = course.getImageCover();
                    // read course.contentType
                    courseContentType = course.getContentType();
                    // read course.type
                    courseType = course.getType();
                    // read course.subTitle
                    courseSubTitle = course.getSubTitle();
                    // read course.author
                    courseAuthor = course.getAuthor();
                    // read course.title
                    courseTitle = course.getTitle();
                    // read course.coverBackground
                    courseCoverBackground = course.getCoverBackground();
                }


                // read course.contentType == 2
                courseContentTypeInt2 = (courseContentType) == (2);
                // read course.type == CourseCover.TYPE.COURSE
                coursePanelCourseArticle = courseType == (com.bm.android.module.courses.homepage.CourseCover.TYPE.COURSE);
            if((dirtyFlags & 0x5L) != 0) {
                if(coursePanelCourseArticle) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(courseContentTypeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (course.contentType == 2) ? View.VISIBLE : View.GONE
                coursePanelCourseArticleVISIBLEVISIBLEGONE = ((courseContentTypeInt2) ? (View.VISIBLE) : (View.GONE));
                // read (course.type == CourseCover.TYPE.COURSE) ? @string/course_start : @string/course_study
                coursePanelCourseArticleCourseStartCourseStudy = ((((courseType == (com.bm.android.module.courses.homepage.CourseCover.TYPE.COURSE))) ? (btnGo.getResources().getString(R.string.course_start)) : (btnGo.getResources().getString(R.string.course_study))));
        }
        // Writes all course views together whenever the course bit or the full-refresh bit is set,
        // with no check on which field changed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The button shows course_start for TYPE.COURSE and course_study for any other type,
            // including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGo, coursePanelCourseArticleCourseStartCourseStudy);
            com.bm.android.module.courses.CourseAdapterKt.setCoverBackground(this.mboundView1, courseCoverBackground);
            com.bm.android.module.courses.CourseAdapterKt.loadUrl(this.mboundView2, courseImageCover);
            this.mboundView3.setVisibility(coursePanelCourseArticleVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, courseAuthor);
            // tvRecommend is visible only for TYPE.COURSE, the same test that picks the button
            // label.
            this.tvRecommend.setVisibility(((coursePanelCourseArticle) ? (View.VISIBLE) : (View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, courseSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseTitle);
        }
        // Attaches the listener only on a full refresh, such as the one at construction, since the
        // callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because this binding registers a single callback, with id 1.
        com.bm.android.module.courses.homepage.CourseCover course = mCourse;
        com.bm.android.module.courses.homepage.CourseHomePageViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Taps before setViewmodel are ignored. The course, possibly null, is handed to openCourse
        // as it is.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.openCourse(course);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
