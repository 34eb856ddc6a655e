/*
 * Declares typed references to the views of layout_symptom_view, along with static factories that
 * inflate or bind that layout through the data binding library. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_symptom_view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass finds the views and
 * hands them to the protected constructor. The constructor keeps them in final fields, so callers
 * reach each widget without a findViewById call.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;

@SuppressWarnings("unchecked")
public abstract class LayoutSymptomViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivFollicular;

  @NonNull
  public final ImageView ivLuteal;

  @NonNull
  public final ImageView ivPeriod;

  @NonNull
  public final ImageView ivPeriodBg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llForecastGirl;

  @NonNull
  public final LinearLayout llForecastInteractive;

  @NonNull
  public final RelativeLayout rlForecastInteractive;

  @NonNull
  public final TextView tvFollicularTimes;

  @NonNull
  public final TextView tvForecastInteractiveTip;

  @NonNull
  public final TextView tvForecastTip;

  @NonNull
  public final TextView tvLoggedTimes;

  @NonNull
  public final TextView tvLutealTimes;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPeriodTimes;

  @NonNull
  public final BelvatixWebView webView;

  /**
   * The views arrive in a fixed order, alphabetical by field name, and a subclass must follow it
   * exactly. Swapping two arguments of the same type, such as btnNo and btnYes, still compiles but
   * wires each field to the wrong widget.
   */
  protected LayoutSymptomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, ImageView ivFollicular, ImageView ivLuteal, ImageView ivPeriod,
      ImageView ivPeriodBg, ImageView ivTip, LinearLayout llForecastGirl,
      LinearLayout llForecastInteractive, RelativeLayout rlForecastInteractive,
      TextView tvFollicularTimes, TextView tvForecastInteractiveTip, TextView tvForecastTip,
      TextView tvLoggedTimes, TextView tvLutealTimes, TextView tvPercent, TextView tvPeriodTimes,
      BelvatixWebView webView) {
    // _localFieldCount is the number of observable fields the binding tracks; the base class sizes
    // its field listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivFollicular = ivFollicular;
    this.ivLuteal = ivLuteal;
    this.ivPeriod = ivPeriod;
    this.ivPeriodBg = ivPeriodBg;
    this.ivTip = ivTip;
    this.llForecastGirl = llForecastGirl;
    this.llForecastInteractive = llForecastInteractive;
    this.rlForecastInteractive = rlForecastInteractive;
    this.tvFollicularTimes = tvFollicularTimes;
    this.tvForecastInteractiveTip = tvForecastInteractiveTip;
    this.tvForecastTip = tvForecastTip;
    this.tvLoggedTimes = tvLoggedTimes;
    this.tvLutealTimes = tvLutealTimes;
    this.tvPercent = tvPercent;
    this.tvPeriodTimes = tvPeriodTimes;
    this.webView = webView;
  }

  /**
   * Inflates a new tree. attachToRoot decides whether the result is added to root, while a
   * non-null root still supplies the layout parameters of the inflated view.
   */
  @NonNull
  public static LayoutSymptomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a specific binding component in place of the default; it uses the same
   * layout id, so the same view tree is produced.
   */
  @Deprecated
  @NonNull
  public static LayoutSymptomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSymptomViewBinding>inflateInternal(inflater, R.layout.layout_symptom_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no layout parameters from
   * a container until it is added to one.
   */
  @NonNull
  public static LayoutSymptomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSymptomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSymptomViewBinding>inflateInternal(inflater, R.layout.layout_symptom_view, null, false, component);
  }

  /**
   * Binds a tree that is already inflated instead of inflating a new one; view is expected to be
   * the root of layout_symptom_view.
   */
  public static LayoutSymptomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSymptomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base class, and the cast types the returned binding as this
    // class.
    return (LayoutSymptomViewBinding)bind(component, view, R.layout.layout_symptom_view);
  }
}
