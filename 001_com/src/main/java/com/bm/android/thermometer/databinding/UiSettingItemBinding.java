/*
 * Gives typed access to the views of the ui_setting_item layout through the data binding library.
 * These are image views, a title container, a sub-row LinearLayout, a BmLottieAnimView and four
 * text views, all assigned once in the constructor and never changed. Instances come from the
 * inflate overloads, which create the view tree from ui_setting_item, or from bind, which wraps a
 * view that already holds it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both paths end in the
 * same library call.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class UiSettingItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSubIcon;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final BmLottieAnimView redPoint;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  /**
   * The ten view references arrive already resolved from the subclass. The parameter order here,
   * not the layout order, decides which view each field receives, so a subclass must pass them in
   * exactly this order.
   */
  protected UiSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRight, AppCompatImageView ivSubIcon, ImageView ivTitleRight,
      RelativeLayout layoutTitle, LinearLayout llSub, BmLottieAnimView redPoint,
      TextView tvBottomLine, TextView tvSubTitle, TextView tvTitle, TextView tvTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.ivSubIcon = ivSubIcon;
    this.ivTitleRight = ivTitleRight;
    this.layoutTitle = layoutTitle;
    this.llSub = llSub;
    this.redPoint = redPoint;
    this.tvBottomLine = tvBottomLine;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @NonNull
  public static UiSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root at once. When it is false,
    // root only lends its layout params, and the caller must add the view.
    return ViewDataBinding.<UiSettingItemBinding>inflateInternal(inflater, R.layout.ui_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiSettingItemBinding>inflateInternal(inflater, R.layout.ui_setting_item, null, false, component);
  }

  public static UiSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind succeeds only for a view whose tree came from ui_setting_item, and the result is cast
    // to this type.
    return (UiSettingItemBinding)bind(component, view, R.layout.ui_setting_item);
  }
}
