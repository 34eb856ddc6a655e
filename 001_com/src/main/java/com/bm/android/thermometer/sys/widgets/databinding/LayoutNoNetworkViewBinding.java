/*
 * Abstract data-binding class for the layout_no_network_view layout, exposing that layout's
 * refresh TextView as a public field. The inflate overloads build the view hierarchy from the
 * layout resource through ViewDataBinding.inflateInternal. The bind overloads wrap a view that has
 * already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Subclasses supply the
 * concrete binding that the data-binding runtime creates for this layout id.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

public abstract class LayoutNoNetworkViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  /**
   * Called by the generated subclass, which passes the view it found for btn_refresh; the base
   * constructor records the component, the root and the count of observed local fields.
   */
  protected LayoutNoNetworkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
  }

  /**
   * Same as the four-argument form, with the default binding component filled in.
   */
  @NonNull
  public static LayoutNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoNetworkViewBinding>inflateInternal(inflater, R.layout.layout_no_network_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no view
    // group until the caller adds it.
    return ViewDataBinding.<LayoutNoNetworkViewBinding>inflateInternal(inflater, R.layout.layout_no_network_view, null, false, component);
  }

  public static LayoutNoNetworkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoNetworkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the view is bound against this layout id, which the runtime maps to a
    // binding of this type.
    return (LayoutNoNetworkViewBinding)bind(component, view, R.layout.layout_no_network_view);
  }
}
