/*
 * Abstract data-binding base for the analyze history layout, exposing four views as final fields
 * set by the constructor. Its static factories all end in ViewDataBinding, which creates the
 * concrete binding for R.layout.activity_analyze_history. The variants without a component
 * argument pass DataBindingUtil's default component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityAnalyzeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogPeriod;

  @NonNull
  public final LinearLayout emptyHistory;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityAnalyzeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogPeriod, LinearLayout emptyHistory, RecyclerView rv, TitleBar titleBar) {
    // _localFieldCount is passed through to the base class, which uses it to size its tracking of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogPeriod = btnLogPeriod;
    this.emptyHistory = emptyHistory;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<ActivityAnalyzeHistoryBinding>inflateInternal(inflater, R.layout.activity_analyze_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<ActivityAnalyzeHistoryBinding>inflateInternal(inflater, R.layout.activity_analyze_history, null, false, component);
  }

  public static ActivityAnalyzeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalyzeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_analyze_history layout.
    return (ActivityAnalyzeHistoryBinding)bind(component, view, R.layout.activity_analyze_history);
  }
}
