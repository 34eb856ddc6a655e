/*
 * Exposes the close and done buttons of the body status title bar layout and holds a
 * BodyStatusTitleBarViewModel as a bindable variable. Callers get an instance from the inflate or
 * bind factories. Those route to inflateInternal or bind with layout ui_bodystatus_titlebar, using
 * DataBindingUtil's default component when none is given. setViewModel is abstract and must be
 * implemented by a subclass, while getViewModel only returns what is stored in mViewModel.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

public abstract class UiBodystatusTitlebarBinding extends ViewDataBinding {

    @NonNull
    public final ClickTextView btnClose;

    @NonNull
    public final ClickTextView btnDone;
    @Bindable
    protected com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel mViewModel;

    /**
     * The button views arrive already found and are final, so they never change after
     * construction.
     */
    protected UiBodystatusTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClickTextView btnClose, ClickTextView btnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDone = btnDone;
    }

    /**
     * Implementations must store the model in mViewModel, or getViewModel will not reflect it.
     */
    public abstract void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel ViewModel);

    @Nullable
    public com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel getViewModel() {
        return mViewModel;
    }

    public static UiBodystatusTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_titlebar, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static UiBodystatusTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id appears here, in the parentless overload and in bind; all three must
        // agree.
        return ViewDataBinding.<UiBodystatusTitlebarBinding>inflateInternal(inflater, R.layout.ui_bodystatus_titlebar, root, attachToRoot, component);
    }

    @NonNull
    public static UiBodystatusTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_titlebar, null, false, component)
     */
    @NonNull
    @Deprecated
    public static UiBodystatusTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UiBodystatusTitlebarBinding>inflateInternal(inflater, R.layout.ui_bodystatus_titlebar, null, false, component);
    }

    public static UiBodystatusTitlebarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static UiBodystatusTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiBodystatusTitlebarBinding)bind(component, view, R.layout.ui_bodystatus_titlebar);
    }
}
