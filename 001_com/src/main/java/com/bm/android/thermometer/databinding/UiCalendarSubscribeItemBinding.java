/*
 * Exposes the divider view and the analysis text view of the ui_calendar_subscribe_item layout as
 * typed fields on ViewDataBinding. Each inflate and bind overload reaches ViewDataBinding with
 * this layout id; those without a component pass DataBindingUtil.getDefaultComponent(). The
 * library builds the concrete subclass and supplies the two located views to the protected
 * constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiCalendarSubscribeItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvAnalysis;

  /**
   * Stores the two views and passes the component, root and observed field count to
   * ViewDataBinding.
   */
  protected UiCalendarSubscribeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, TextView tvAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.tvAnalysis = tvAnalysis;
  }

  @NonNull
  public static UiCalendarSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so it behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCalendarSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; the cast result comes from the
    // library.
    return ViewDataBinding.<UiCalendarSubscribeItemBinding>inflateInternal(inflater, R.layout.ui_calendar_subscribe_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiCalendarSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCalendarSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<UiCalendarSubscribeItemBinding>inflateInternal(inflater, R.layout.ui_calendar_subscribe_item, null, false, component);
  }

  public static UiCalendarSubscribeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCalendarSubscribeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists; the layout id decides which binding class the library
    // builds.
    return (UiCalendarSubscribeItemBinding)bind(component, view, R.layout.ui_calendar_subscribe_item);
  }
}
