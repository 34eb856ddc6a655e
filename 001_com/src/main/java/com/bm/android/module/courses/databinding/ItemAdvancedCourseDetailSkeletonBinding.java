/*
 * Declares the binding for the skeleton course row. It exposes the cover frame flCover, one
 * bindable course, and static factories that inflate item_advanced_course_detail_skeleton or bind
 * an existing view. The concrete subclass passes flCover in through the constructor.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.lesson.CourseDetailExtend;

public abstract class ItemAdvancedCourseDetailSkeletonBinding extends ViewDataBinding {
    /**
     * Located by its id rather than a tag, and set once in the constructor. It is never null after
     * that.
     */
    @NonNull
    public final FrameLayout flCover;
    /**
     * Holds the course last given to setCourse, and getCourse returns it. It starts as null.
     */
    @Bindable
    protected CourseDetailExtend mCourse;

    /**
     * Receives the cover frame already looked up by the subclass and keeps it for callers.
     */
    protected ItemAdvancedCourseDetailSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCover = flCover;
    }
    /**
     * What happens to the views after this call depends on the subclass.
     */
    public abstract void setCourse(@Nullable CourseDetailExtend Course);
    @Nullable
    public CourseDetailExtend getCourse() {
        return mCourse;
    }
    /**
     * Inflates through DataBindingUtil's default component. With attachToRoot true, the row is
     * added to root.
     */
    @NonNull
    public static ItemAdvancedCourseDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvancedCourseDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdvancedCourseDetailSkeletonBinding>inflateInternal(inflater, R.layout.item_advanced_course_detail_skeleton, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view
     * itself.
     */
    @NonNull
    public static ItemAdvancedCourseDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvancedCourseDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAdvancedCourseDetailSkeletonBinding>inflateInternal(inflater, R.layout.item_advanced_course_detail_skeleton, null, false, component);
    }
    /**
     * Wraps a view inflated from the skeleton layout, using the default component.
     */
    @NonNull
    public static ItemAdvancedCourseDetailSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvancedCourseDetailSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAdvancedCourseDetailSkeletonBinding)bind(component, view, R.layout.item_advanced_course_detail_skeleton);
    }
}
