/*
 * Declares typed view fields for the dialog_special_gift layout on top of the data binding
 * runtime, leaving the binding logic to a subclass. Every inflate and bind path ends in
 * ViewDataBinding, which inflates or binds by layout ID and returns the binding. The variants
 * without a component argument pass DataBindingUtil's default component. There is no explicit null
 * check or missing-ID error here; the views reach the protected constructor through a subclass.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class DialogSpecialGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenGift;

  @NonNull
  public final FrameLayout flSpecialGift;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final BmLottieAnimView lavGiftFloor;

  @NonNull
  public final BmLottieAnimView lavGiftOpen;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RelativeLayout rlGiftContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the runtime how many observable fields this binding tracks;
   * DialogSpecialGiftBindingImpl passes 0.
   */
  protected DialogSpecialGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenGift, FrameLayout flSpecialGift, ImageView ivCancel,
      BmLottieAnimView lavGiftFloor, BmLottieAnimView lavGiftOpen, LinearLayout llGift,
      RelativeLayout rlGiftContainer, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenGift = btnOpenGift;
    this.flSpecialGift = flSpecialGift;
    this.ivCancel = ivCancel;
    this.lavGiftFloor = lavGiftFloor;
    this.lavGiftOpen = lavGiftOpen;
    this.llGift = llGift;
    this.rlGiftContainer = rlGiftContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSpecialGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to the runtime, unlike the plain view bindings, which attach
    // by hand.
    return ViewDataBinding.<DialogSpecialGiftBinding>inflateInternal(inflater, R.layout.dialog_special_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecialGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is left detached.
    return ViewDataBinding.<DialogSpecialGiftBinding>inflateInternal(inflater, R.layout.dialog_special_gift, null, false, component);
  }

  @NonNull
  public static DialogSpecialGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecialGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout ID on view. The result
    // is cast, so the layout must map to a DialogSpecialGiftBinding subclass.
    return (DialogSpecialGiftBinding)bind(component, view, R.layout.dialog_special_gift);
  }
}
