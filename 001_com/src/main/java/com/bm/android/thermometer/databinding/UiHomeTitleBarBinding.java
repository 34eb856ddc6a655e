/*
 * Declares typed handles to the five views of the home title bar layout, plus static factories
 * that inflate ui_home_title_bar or bind a view already inflated from it. Each factory reaches
 * inflateInternal or the base bind with this layout id, passing DataBindingUtil's default
 * component when the caller gives none. The subclass sets the final fields once through the
 * protected constructor; redPoint is typed only as View.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bm.android.thermometer.R;

abstract public class UiHomeTitleBarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.bm.android.thermometer.module.home.HomeBindView homeDeviceBind;
    @NonNull
    public final com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton ivMe;
    @NonNull
    public final com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView lottieGiftBox;
    @NonNull
    public final android.view.View redPoint;
    @NonNull
    public final com.bm.android.thermometer.sys.widgets.view.UnReadCountView unreadView;

    /**
     * A subclass passes its count of observed fields and the five views in this parameter order,
     * which it reads from its bindings array.
     */
    protected UiHomeTitleBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.bm.android.thermometer.module.home.HomeBindView homeDeviceBind
        , com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton ivMe
        , com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView lottieGiftBox
        , android.view.View redPoint
        , com.bm.android.thermometer.sys.widgets.view.UnReadCountView unreadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeDeviceBind = homeDeviceBind;
        this.ivMe = ivMe;
        this.lottieGiftBox = lottieGiftBox;
        this.redPoint = redPoint;
        this.unreadView = unreadView;
    }

    @NonNull
    public static UiHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component; with attachToRoot true
        // the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, so this layout id fixes which XML every factory
        // produces, and the cast depends on that id mapping to this class.
        return ((UiHomeTitleBarBinding)inflateInternal(inflater, R.layout.ui_home_title_bar, root, attachToRoot, component));
    }
    @NonNull
    public static UiHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the bar detached for the caller to place.
        return ((UiHomeTitleBarBinding)inflateInternal(inflater, R.layout.ui_home_title_bar, null, false, component));
    }
    /**
     * The view must be the root of a ui_home_title_bar layout; the default component is used.
     */
    public static UiHomeTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHomeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Forwards the Object-typed component and this layout id to the base bind, which returns
        // the binding to cast.
        return (UiHomeTitleBarBinding)bind(component, view, R.layout.ui_home_title_bar);
    }
}
