/*
 * Declares the binding for the plain course row, exposing five views directly: the content frame,
 * a "new" frame, a background image, a type image and a title. It declares no bindable variables,
 * so callers set these views themselves. Static factories inflate item_course or wrap an already
 * inflated view.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.skin.NoSkinFrameLayout;
import com.bm.android.thermometer.sys.widgets.text.PoppinsRegularTextView;

public abstract class ItemCourseBinding extends ViewDataBinding {
    /**
     * The root view of the row. The subclass assigns it from slot 0.
     */
    @NonNull
    public final NoSkinFrameLayout flContent;
    @NonNull
    public final FrameLayout flNew;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final PoppinsRegularTextView tvTitle;

    /**
     * Receives the five views already looked up by the subclass, in a fixed order that its call
     * must follow.
     */
    protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoSkinFrameLayout flContent
        , FrameLayout flNew
        , ImageView ivBackground
        , ImageView ivType
        , PoppinsRegularTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.flNew = flNew;
        this.ivBackground = ivBackground;
        this.ivType = ivType;
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates through DataBindingUtil's default component. With attachToRoot true, the row is
     * added to root.
     */
    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller adds the returned root view to a
     * container.
     */
    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
    }
    /**
     * Wraps a view inflated from item_course, using the default component.
     */
    @NonNull
    public static ItemCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseBinding)bind(component, view, R.layout.item_course);
    }
}
