/*
 * Gives typed access to the seek bar, title bar and value text of the
 * activity_lilac_vibration_strength_setting layout. Every inflate overload passes the same layout
 * id to ViewDataBinding.inflateInternal. The bind overloads cast the result of the base
 * bind(component, view, layoutId). The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityLilacVibrationStrengthSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvValue;

  /**
   * The subclass supplies the views already cast from its bindings array. This constructor stores
   * them in final fields, so callers can read them straight after inflate returns.
   */
  protected ActivityLilacVibrationStrengthSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar seekbar, TitleBar titleBar, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.titleBar = titleBar;
    this.tvValue = tvValue;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. If it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityLilacVibrationStrengthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLilacVibrationStrengthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacVibrationStrengthSettingBinding>inflateInternal(inflater, R.layout.activity_lilac_vibration_strength_setting, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view has no layout parameters until it is placed in a container.
   */
  @NonNull
  public static ActivityLilacVibrationStrengthSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLilacVibrationStrengthSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacVibrationStrengthSettingBinding>inflateInternal(inflater, R.layout.activity_lilac_vibration_strength_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_lilac_vibration_strength_setting. The cast in the
   * two-argument overload assumes that layout.
   */
  public static ActivityLilacVibrationStrengthSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLilacVibrationStrengthSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLilacVibrationStrengthSettingBinding)bind(component, view, R.layout.activity_lilac_vibration_strength_setting);
  }
}
