/*
 * Holds typed references to the lhGuide text view and the recycler view of
 * recycler_body_status_log. A concrete subclass sets them once through the constructor. Every
 * inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with that layout
 * id. Where the caller gives no component, DataBindingUtil's default component is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;

public abstract class RecyclerBodyStatusLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView lhGuide;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are assigned exactly as passed. _localFieldCount is forwarded for ViewDataBinding's
   * observable-field bookkeeping.
   */
  protected RecyclerBodyStatusLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lhGuide, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lhGuide = lhGuide;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerBodyStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBodyStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the two-argument overload below. The two differ only in
    // that the other passes null and false for root and attach.
    return ViewDataBinding.<RecyclerBodyStatusLogBinding>inflateInternal(inflater, R.layout.recycler_body_status_log, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerBodyStatusLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBodyStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the one-argument inflate; the view is left detached with no parent.
    return ViewDataBinding.<RecyclerBodyStatusLogBinding>inflateInternal(inflater, R.layout.recycler_body_status_log, null, false, component);
  }

  @NonNull
  public static RecyclerBodyStatusLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBodyStatusLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that bind creates for recycler_body_status_log is of this type.
    return (RecyclerBodyStatusLogBinding)bind(component, view, R.layout.recycler_body_status_log);
  }
}
