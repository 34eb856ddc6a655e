/*
 * Holds the single TextView of the ui_bodystatus_tag layout and offers the ways to obtain that
 * holder. The inflate overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads inflate R.layout.ui_bodystatus_tag through
 * inflateInternal, and bind does the same for a view that is already inflated. Subclasses supply
 * tvTag through the constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

@SuppressWarnings("unchecked")
public abstract class UiBodystatusTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTag;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected UiBodystatusTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    public static UiBodystatusTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_tag, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static UiBodystatusTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view is not added to root, and root only supplies
        // layout parameters.
        return ViewDataBinding.<UiBodystatusTagBinding>inflateInternal(inflater, R.layout.ui_bodystatus_tag, root, attachToRoot, component);
    }

    @NonNull
    public static UiBodystatusTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_tag, null, false, component)
     */
    @NonNull
    @Deprecated
    public static UiBodystatusTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attachment, so the inflated root has no parent and no layout
        // parameters taken from one.
        return ViewDataBinding.<UiBodystatusTagBinding>inflateInternal(inflater, R.layout.ui_bodystatus_tag, null, false, component);
    }

    public static UiBodystatusTagBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static UiBodystatusTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here decides which binding is built, so the view must come from
        // ui_bodystatus_tag.
        return (UiBodystatusTagBinding)bind(component, view, R.layout.ui_bodystatus_tag);
    }
}
