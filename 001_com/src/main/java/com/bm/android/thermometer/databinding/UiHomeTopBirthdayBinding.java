/*
 * Holds typed references to four views of the ui_home_top_birthday layout and offers static ways
 * to get an instance. inflate builds the view tree from R.layout.ui_home_top_birthday, and bind
 * wraps a tree already inflated from it. The overloads without a component look up the default
 * DataBindingComponent and pass it on, so every path ends in inflateInternal or the library's bind
 * with this layout id. The fields are final and are set only in the protected constructor, which a
 * concrete subclass calls with the views it has located.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiHomeTopBirthdayBinding extends ViewDataBinding {
    /**
     * All four handles are non-null and final, fixed once the constructor has run.
     */
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvCountDown;
    protected UiHomeTopBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCancel
        , ImageView ivRight
        , RelativeLayout rlContainer
        , TextView tvCountDown
    ) {
        // The parent constructor runs first, so the root and component are registered before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivRight = ivRight;
        this.rlContainer = rlContainer;
        this.tvCountDown = tvCountDown;
    }
    @NonNull
    public static UiHomeTopBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomeTopBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the returned binding's root is already a child of root; when
        // it is false, root only provides layout parameters.
        return ViewDataBinding.<UiHomeTopBirthdayBinding>inflateInternal(inflater, R.layout.ui_home_top_birthday, root, attachToRoot, component);
    }
    @NonNull
    public static UiHomeTopBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomeTopBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiHomeTopBirthdayBinding>inflateInternal(inflater, R.layout.ui_home_top_birthday, null, false, component);
    }
    public static UiHomeTopBirthdayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHomeTopBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The library matches this layout id against the view, so the view must come from
        // ui_home_top_birthday for the cast to hold.
        return (UiHomeTopBirthdayBinding)bind(component, view, R.layout.ui_home_top_birthday);
    }
}
