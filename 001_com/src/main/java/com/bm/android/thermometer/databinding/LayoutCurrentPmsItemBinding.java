/*
 * Declares the data-binding class for layout_current_pms_item, which holds an icon and two text
 * fields. The class is abstract: every inflate and bind overload hands the layout id to
 * ViewDataBinding's helpers, which create the concrete instance. The overloads without a component
 * parameter fill in DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class LayoutCurrentPmsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSymptom;

    @NonNull
    public final TextView tvSymptom;

    @NonNull
    public final TextView tvTimes;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it for the variables it
     * observes; the three views arrive already found in the root.
     */
    protected LayoutCurrentPmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSymptom, TextView tvSymptom, TextView tvTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSymptom = ivSymptom;
        this.tvSymptom = tvSymptom;
        this.tvTimes = tvTimes;
    }

    @NonNull
    public static LayoutCurrentPmsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCurrentPmsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_current_pms_item and binds it in one step;
        // attachToRoot is passed through, so when it is true the view is added to root.
        return ViewDataBinding.<LayoutCurrentPmsItemBinding>inflateInternal(inflater, R.layout.layout_current_pms_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCurrentPmsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCurrentPmsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCurrentPmsItemBinding>inflateInternal(inflater, R.layout.layout_current_pms_item, null, false, component);
    }

    @NonNull
    public static LayoutCurrentPmsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCurrentPmsItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, since the layout id
        // selects which binding class is created.
        return (LayoutCurrentPmsItemBinding)bind(component, view, R.layout.layout_current_pms_item);
    }
}
