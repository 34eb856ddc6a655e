/*
 * Declares typed handles for six views of the ui_home_top layout, along with the static entry
 * points that create them. The overloads without a component fetch DataBindingUtil's default
 * DataBindingComponent and forward to the forms that take one. Those forms inflate
 * R.layout.ui_home_top through inflateInternal, or use bind to wrap a view tree that has already
 * been inflated from that layout. A concrete subclass locates the views and fills the final fields
 * once, in the protected constructor, so they never change for the life of the binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiHomeTopBinding extends ViewDataBinding {
    /**
     * Each field is assigned exactly once, by the constructor, and is marked non-null, so callers
     * read it without null checks.
     */
    @NonNull
    public final com.bm.android.thermometer.sys.widgets.imageview.RoundImageView ivAd;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlContainer;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvText;
    protected UiHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bm.android.thermometer.sys.widgets.imageview.RoundImageView ivAd
        , ImageView ivImage
        , ImageView ivRight
        , androidx.constraintlayout.widget.ConstraintLayout rlContainer
        , TextView tvCountDown
        , TextView tvText
    ) {
        // The parent must be set up before the fields are stored; _localFieldCount sizes the table
        // of observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.ivImage = ivImage;
        this.ivRight = ivRight;
        this.rlContainer = rlContainer;
        this.tvCountDown = tvCountDown;
        this.tvText = tvText;
    }
    @NonNull
    public static UiHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. If attachToRoot is true, the new tree is added to
        // root; if it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiHomeTopBinding>inflateInternal(inflater, R.layout.ui_home_top, root, attachToRoot, component);
    }
    @NonNull
    public static UiHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root is attached nowhere and gets no layout parameters
        // from a container.
        return ViewDataBinding.<UiHomeTopBinding>inflateInternal(inflater, R.layout.ui_home_top, null, false, component);
    }
    public static UiHomeTopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, so the view must
        // have been inflated from ui_home_top.
        return (UiHomeTopBinding)bind(component, view, R.layout.ui_home_top);
    }
}
