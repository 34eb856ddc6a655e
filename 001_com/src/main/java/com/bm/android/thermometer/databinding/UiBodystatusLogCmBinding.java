/*
 * Declares the views and the variable of the cervical log card layout: a container and a list,
 * bound to a CervicalLogItem. inflate and bind produce the concrete binding for
 * ui_bodystatus_log_cm, and that binding implements setItem. Unlike the BBT card binding, it
 * exposes no nested title binding.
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
import com.bm.android.thermometer.module.bodylog.logitem.CervicalLogItem;

public abstract class UiBodystatusLogCmBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Current item; the concrete setItem sets it and getItem returns it.
     */
    @Bindable
    protected CervicalLogItem mItem;

    /**
     * localFieldCount tells the base class how many observable fields the concrete binding tracks.
     */
    protected UiBodystatusLogCmBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable CervicalLogItem item);

    @Nullable
    public CervicalLogItem getItem() {
        return mItem;
    }

    @NonNull
    public static UiBodystatusLogCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component; the non-deprecated variant delegates here with
     * the default component.
     */
    @NonNull
    @Deprecated
    public static UiBodystatusLogCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiBodystatusLogCmBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_cm, root, attachToRoot, component);
    }

    @NonNull
    public static UiBodystatusLogCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiBodystatusLogCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UiBodystatusLogCmBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_cm, null, false, component);
    }

    /**
     * Wraps an existing view that was inflated from ui_bodystatus_log_cm.
     */
    public static UiBodystatusLogCmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiBodystatusLogCmBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiBodystatusLogCmBinding)bind(component, view, R.layout.ui_bodystatus_log_cm);
    }
}
