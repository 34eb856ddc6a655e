/*
 * Holds three TextView handles for the home page tips layout, plus static factories that inflate
 * ui_home_page_tips or bind an existing view of it. Every factory passes this layout id to the
 * base class, using DataBindingUtil's default component when none is given. The subclass fills the
 * final fields once through the protected constructor, and callers set text on them directly.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bm.android.thermometer.R;

abstract public class UiHomePageTipsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTipTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The three views arrive in parameter order tvTip, tvTipTitle, tvTitle, so a subclass must
     * read its bindings array in that order.
     */
    protected UiHomePageTipsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvTip
        , android.widget.TextView tvTipTitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.tvTipTitle = tvTipTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static UiHomePageTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; when attachToRoot is
        // true, root must be the parent that receives the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomePageTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding class registered for
        // ui_home_page_tips.
        return ((UiHomePageTipsBinding)inflateInternal(inflater, R.layout.ui_home_page_tips, root, attachToRoot, component));
    }
    @NonNull
    public static UiHomePageTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomePageTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached, for the caller
        // to add later.
        return ((UiHomePageTipsBinding)inflateInternal(inflater, R.layout.ui_home_page_tips, null, false, component));
    }
    /**
     * The view must be the root of a ui_home_page_tips layout, or the base bind cannot match it to
     * this class.
     */
    public static UiHomePageTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHomePageTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is typed as Object and is forwarded to the base bind unchanged.
        return (UiHomePageTipsBinding)bind(component, view, R.layout.ui_home_page_tips);
    }
}
