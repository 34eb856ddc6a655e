/*
 * Holds typed references to the dialog_icon_bonus_redeem views: an animation container, an icon
 * text and a message text. It provides factories to inflate that layout or bind a view already
 * inflated from it. There are no bound variables, so callers fill in the icon and message through
 * these fields, and the subclass passes the views it looks up to the protected constructor.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

public abstract class DialogIconBonusRedeemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout animationLayout;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the three views in final fields. The local field count is forwarded to ViewDataBinding.
   */
  protected DialogIconBonusRedeemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout animationLayout, TextView tvIcon, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.tvIcon = tvIcon;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogIconBonusRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIconBonusRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated views to root only when attachToRoot is true.
    return ViewDataBinding.<DialogIconBonusRedeemBinding>inflateInternal(inflater, R.layout.dialog_icon_bonus_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIconBonusRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIconBonusRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view must be added by the caller.
    return ViewDataBinding.<DialogIconBonusRedeemBinding>inflateInternal(inflater, R.layout.dialog_icon_bonus_redeem, null, false, component);
  }

  public static DialogIconBonusRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIconBonusRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_bottom_icon_bonus_redeem's layout,
    // dialog_icon_bonus_redeem.
    return (DialogIconBonusRedeemBinding)bind(component, view, R.layout.dialog_icon_bonus_redeem);
  }
}
