/*
 * Declares the data-binding type for ui_tribe_update_guide: a BmLottieAnimView for confetti, two
 * ImageViews for cancel and pop, and a RelativeLayout gift container. Each inflate and bind
 * overload reaches ViewDataBinding with this layout id. The overloads without a component fall
 * back to DataBindingUtil's default component. The data-binding library builds the concrete
 * subclass for this layout, so a caller receives the four fields already resolved.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class UiTribeUpdateGuideBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView confetti;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final RelativeLayout rlGiftContainer;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot numbers
   * in its id table.
   */
  protected UiTribeUpdateGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmLottieAnimView confetti, ImageView ivCancel, ImageView ivPop,
      RelativeLayout rlGiftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confetti = confetti;
    this.ivCancel = ivCancel;
    this.ivPop = ivPop;
    this.rlGiftContainer = rlGiftContainer;
  }

  @NonNull
  public static UiTribeUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiTribeUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating, and attaching when attachToRoot is true, both happen inside the library helper,
    // whose result is typed as this binding.
    return ViewDataBinding.<UiTribeUpdateGuideBinding>inflateInternal(inflater, R.layout.ui_tribe_update_guide, root, attachToRoot, component);
  }

  @NonNull
  public static UiTribeUpdateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiTribeUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent and no layout params
    // from one.
    return ViewDataBinding.<UiTribeUpdateGuideBinding>inflateInternal(inflater, R.layout.ui_tribe_update_guide, null, false, component);
  }

  public static UiTribeUpdateGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiTribeUpdateGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library confirm that the view belongs to this layout before the cast.
    return (UiTribeUpdateGuideBinding)bind(component, view, R.layout.ui_tribe_update_guide);
  }
}
