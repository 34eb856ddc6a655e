/*
 * Fills one standard course row from a CourseCover and forwards row taps to the view model's
 * openCourse. Each setter records its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, then applies only the updates they
 * select. Bit 0x1 is the course, 0x2 the view model and 0x4 a full refresh. The constructor sets
 * the full-refresh bit through invalidateAll, which is what attaches the click listener. At tap
 * time the handler reads both fields fresh.
 */
package com.bm.android.module.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;

public class ItemCourseHomePageBindingImpl extends ItemCourseHomePageBinding implements com.bm.android.module.courses.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by resource id to their bindings slots: the cover container to 8
     * and the bottom line to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cover, 8);
        sViewsWithIds.put(R.id.bottom_line, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the course's coverBackground via setCoverBackground.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Loads the course's imageCover via loadUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Is shown only when contentType is 2, and set to GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Gathers 10 views from the inflated tree into an array before the private constructor runs.
     */
    public ItemCourseHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are: 0 root, 1 to 3 image views, 4 tvRecommend, 5 tvTitle, 6 tvSubTitle, 7
     * btnGo, 8 rlCover, 9 bottomLine. Each cast below depends on that order.
     */
    private ItemCourseHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag of every mapped view so none keeps a tag value after binding.
        this.btnGo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root view so a later bind of that view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.bm.android.module.courses.generated.callback.OnClickListener(this, 1);
        // Marks the full-refresh bit. The first pass then attaches the listener and fills views
        // with defaults before any variable arrives.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing. Because 0x4 matches both masks in
     * executeBindings, every course view and the listener are set again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as any dirty bit has not yet been consumed by executeBindings.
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
     * Dispatches a BR id to its typed setter. Any other id yields false without side effects, and
     * a value of the wrong class throws ClassCastException at the cast.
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
     * Example: setting only the course leaves flags at 0x1. Then 0x1 & 0x5 is nonzero and 0x1 &
     * 0x4 is zero, so views refresh but the listener is not reattached.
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
     * Bit 0x2 matches neither mask in executeBindings, so changing only the view model updates no
     * view. The click handler still uses the new value because it reads mViewmodel at tap time.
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
     * With a local field count of 0, nothing is observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them while holding the lock. Setter calls that arrive mid-pass
     * then leave a new pending bit instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseImageCover = null;
        int coursePanelCourseArticleVISIBLEVISIBLEGONE = 0;
        java.lang.String courseSubTitle = null;
        com.bm.android.module.courses.homepage.CourseCover course = mCourse;
        com.bm.android.module.courses.homepage.CourseHomePageViewModel viewmodel = mViewmodel;
        java.lang.String courseCoverBackground = null;
        boolean courseContentTypeInt2 = false;
        boolean coursePanelCourseArticle = false;
        java.lang.String coursePanelCourseArticleCourseStartCourseStudy = null;
        int courseContentType = 0;
        java.lang.String courseTitle = null;
        com.bm.android.module.courses.homepage.CourseCover.TYPE courseType = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // For a null course, all locals keep their defaults: null strings, contentType 0
                // and type null. That yields the course_study label, hidden tvRecommend and a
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
        // Rewrites every course-driven view at once whenever the course or full-refresh bit is
        // present.
        if ((dirtyFlags & 0x5L) != 0) {

            // The label is course_start when type is TYPE.COURSE, and course_study for any other
            // type, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGo, coursePanelCourseArticleCourseStartCourseStudy);
            com.bm.android.module.courses.CourseAdapterKt.setCoverBackground(this.mboundView1, courseCoverBackground);
            com.bm.android.module.courses.CourseAdapterKt.loadUrl(this.mboundView2, courseImageCover);
            this.mboundView3.setVisibility(coursePanelCourseArticleVISIBLEVISIBLEGONE);
            // tvRecommend appears only for TYPE.COURSE, matching the test behind the button label.
            this.tvRecommend.setVisibility(((coursePanelCourseArticle) ? (View.VISIBLE) : (View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, courseSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseTitle);
        }
        // The listener is set only under the full-refresh bit, such as at construction, because
        // the callback object is fixed for the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is ignored since only one callback, with id 1, is ever registered here.
        com.bm.android.module.courses.homepage.CourseCover course = mCourse;
        com.bm.android.module.courses.homepage.CourseHomePageViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A tap does nothing until a view model has been set. The course goes to openCourse even
        // when it is null.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.openCourse(course);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
