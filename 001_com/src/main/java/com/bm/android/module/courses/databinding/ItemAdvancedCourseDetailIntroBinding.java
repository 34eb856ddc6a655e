/*
 * Declares the binding for the intro course row, with one bindable course and static factories
 * that inflate item_advanced_course_detail_intro or bind an existing view. The subclass that
 * inflateInternal or bind returns does the actual view updates when setCourse is called.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.lesson.CourseDetailExtend;

public abstract class ItemAdvancedCourseDetailIntroBinding extends ViewDataBinding {
    /**
     * Holds the course last given to setCourse, and getCourse returns it. It is null until a
     * course is set.
     */
    @Bindable
    protected CourseDetailExtend mCourse;

    protected ItemAdvancedCourseDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCourse(@Nullable CourseDetailExtend Course);
    @Nullable
    public CourseDetailExtend getCourse() {
        return mCourse;
    }
    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated row is added
     * to root.
     */
    @NonNull
    public static ItemAdvancedCourseDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Allows a caller to pass its own binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ItemAdvancedCourseDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdvancedCourseDetailIntroBinding>inflateInternal(inflater, R.layout.item_advanced_course_detail_intro, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static ItemAdvancedCourseDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvancedCourseDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAdvancedCourseDetailIntroBinding>inflateInternal(inflater, R.layout.item_advanced_course_detail_intro, null, false, component);
    }
    /**
     * Wraps a view already inflated from the intro layout. Passing a view from a different layout
     * is not matched to this binding type.
     */
    @NonNull
    public static ItemAdvancedCourseDetailIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvancedCourseDetailIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAdvancedCourseDetailIntroBinding)bind(component, view, R.layout.item_advanced_course_detail_intro);
    }
}
