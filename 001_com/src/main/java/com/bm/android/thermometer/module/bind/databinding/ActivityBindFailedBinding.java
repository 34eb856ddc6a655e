/*
 * Binds the activity_bind_failed layout and gives typed access to its views: three
 * BindFailedReason views, a repair button, battery and failure images, a title bar and a
 * back-to-home text. The inflate overloads pass this layout's id to ViewDataBinding, the bind
 * overloads cast what it returns, and both use DataBindingUtil's default component when none is
 * given. A concrete subclass locates the eight views and passes them to the protected constructor,
 * which fills the final fields in the order of its parameters.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.BindFailedReason;
import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityBindFailedBinding extends ViewDataBinding {
  /**
   * The three reason views are typed fields, so each can be set up directly by the screen that
   * uses them.
   */
  @NonNull
  public final BindFailedReason bfrReason1;

  @NonNull
  public final BindFailedReason bfrReason2;

  @NonNull
  public final BindFailedReason bfrReason3;

  /**
   * The button with id btn_repair.
   */
  @NonNull
  public final Button btnRepair;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBindDefeat;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Text view with id tv_back_to_home.
   */
  @NonNull
  public final TextView tvBackToHome;

  /**
   * The parameter order is alphabetical by field name, and a subclass must pass the views in
   * exactly this order.
   */
  protected ActivityBindFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindFailedReason bfrReason1, BindFailedReason bfrReason2, BindFailedReason bfrReason3,
      Button btnRepair, ImageView ivBattery, ImageView ivBindDefeat, TitleBar toolbar,
      TextView tvBackToHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bfrReason1 = bfrReason1;
    this.bfrReason2 = bfrReason2;
    this.bfrReason3 = bfrReason3;
    this.btnRepair = btnRepair;
    this.ivBattery = ivBattery;
    this.ivBindDefeat = ivBindDefeat;
    this.toolbar = toolbar;
    this.tvBackToHome = tvBackToHome;
  }

  @NonNull
  public static ActivityBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindFailedBinding>inflateInternal(inflater, R.layout.activity_bind_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindFailedBinding>inflateInternal(inflater, R.layout.activity_bind_failed, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast expects activity_bind_failed.
   */
  public static ActivityBindFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindFailedBinding)bind(component, view, R.layout.activity_bind_failed);
  }
}
