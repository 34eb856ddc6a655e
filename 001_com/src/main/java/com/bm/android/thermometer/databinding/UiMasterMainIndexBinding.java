/*
 * Declares the data binding type for the ui_master_main_index layout, exposing six views, one of
 * them a custom IndexGetStartView. Callers inflate or bind through the static methods, which pass
 * the layout resource and a binding component to ViewDataBinding. The library builds the concrete
 * subclass, which passes the views it found to the protected constructor. The overloads with no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.index.widgets.IndexGetStartView;

@SuppressWarnings("unchecked")
public abstract class UiMasterMainIndexBinding extends ViewDataBinding {
  @NonNull
  public final IndexGetStartView loginGetStart;

  @NonNull
  public final TextView masterAccessPartner;

  @NonNull
  public final TextView masterSignUpOrIn;

  /**
   * In the concrete subclass this is the layout root, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvInvitationCode;

  /**
   * Stores the views it is given without looking anything up; the local field count goes unchanged
   * to ViewDataBinding.
   */
  protected UiMasterMainIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexGetStartView loginGetStart, TextView masterAccessPartner, TextView masterSignUpOrIn,
      RelativeLayout rlContainer, RelativeLayout rlLogin, TextView tvInvitationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginGetStart = loginGetStart;
    this.masterAccessPartner = masterAccessPartner;
    this.masterSignUpOrIn = masterSignUpOrIn;
    this.rlContainer = rlContainer;
    this.rlLogin = rlLogin;
    this.tvInvitationCode = tvInvitationCode;
  }

  @NonNull
  public static UiMasterMainIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMasterMainIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and the result is cast to
    // this type.
    return ViewDataBinding.<UiMasterMainIndexBinding>inflateInternal(inflater, R.layout.ui_master_main_index, root, attachToRoot, component);
  }

  @NonNull
  public static UiMasterMainIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMasterMainIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, for callers that add the view themselves.
    return ViewDataBinding.<UiMasterMainIndexBinding>inflateInternal(inflater, R.layout.ui_master_main_index, null, false, component);
  }

  public static UiMasterMainIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiMasterMainIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated; the cast holds only if the view came from this
    // layout.
    return (UiMasterMainIndexBinding)bind(component, view, R.layout.ui_master_main_index);
  }
}
