/*
 * Abstract data-binding base for the app theme layout. It holds eight views (a save button, two
 * switch buttons, a no-network view, a list, a scroll view and two text views) as final fields for
 * a generated subclass to fill. The static inflate and bind methods resolve the concrete binding
 * through ViewDataBinding for R.layout.activity_app_theme, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public abstract class ActivityAppThemeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final BmSwitchButton btnSelect;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmoothSwitchButton switchButton;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final TextView tvPrimeDesc;

  /**
   * Each view argument is stored as given; the subclass decides which inflated view fills which
   * field.
   */
  protected ActivityAppThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, BmSwitchButton btnSelect, NoInternetView noNetwork,
      RecyclerView recyclerView, ScrollView scrollView, SmoothSwitchButton switchButton,
      TextView tvFollowSystem, TextView tvPrimeDesc) {
    // The local field count goes to the base class before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSelect = btnSelect;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.switchButton = switchButton;
    this.tvFollowSystem = tvFollowSystem;
    this.tvPrimeDesc = tvPrimeDesc;
  }

  @NonNull
  public static ActivityAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which does any attaching.
    return ViewDataBinding.<ActivityAppThemeBinding>inflateInternal(inflater, R.layout.activity_app_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the layout is inflated with no parent and never attached.
    return ViewDataBinding.<ActivityAppThemeBinding>inflateInternal(inflater, R.layout.activity_app_theme, null, false, component);
  }

  public static ActivityAppThemeBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_app_theme layout.
    return (ActivityAppThemeBinding)bind(component, view, R.layout.activity_app_theme);
  }
}
