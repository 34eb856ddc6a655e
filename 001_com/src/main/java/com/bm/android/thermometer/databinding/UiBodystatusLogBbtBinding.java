/*
 * Declares the views and the variable of the BBT log card layout: an outer container, an embedded
 * base log row binding used as its title, and a list. Callers obtain an instance through inflate
 * or bind, which resolve the concrete binding for ui_bodystatus_log_bbt, and then pass a
 * BBTLogItem to setItem. The concrete class decides how that item reaches the views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.BBTLogItem;

public abstract class UiBodystatusLogBbtBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * Nested binding for the title row; it keeps its own dirty state and variable.
     */
    @NonNull
    public final UiBodystatusLogBaseBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Current item; the concrete setItem writes it and getItem reads it.
     */
    @Bindable
    protected BBTLogItem mItem;

    protected UiBodystatusLogBbtBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
        UiBodystatusLogBaseBinding includeTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable BBTLogItem item);

    @Nullable
    public BBTLogItem getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; attachToRoot behaves as in LayoutInflater.
     */
    @NonNull
    public static UiBodystatusLogBbtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiBodystatusLogBbtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiBodystatusLogBbtBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_bbt, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the view is not
     * attached.
     */
    @NonNull
    public static UiBodystatusLogBbtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiBodystatusLogBbtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UiBodystatusLogBbtBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_bbt, null, false, component);
    }

    /**
     * Expects the root view of an already inflated ui_bodystatus_log_bbt layout.
     */
    public static UiBodystatusLogBbtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiBodystatusLogBbtBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiBodystatusLogBbtBinding)bind(component, view, R.layout.ui_bodystatus_log_bbt);
    }
}
