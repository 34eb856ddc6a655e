/*
 * Gives typed access to the ten views of the activity_login_history layout. The views are a logo
 * image, app name and subtitle text, and a user-info ConstraintLayout with avatar, name,
 * account-type icon, account, current-marker and more texts. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the base bind
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class ActivityLoginHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAccountType;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RoundImageView imgUser;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppSubName;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass passes the ten views in parameter order, which is alphabetical rather than layout
   * order. The views are assigned once to final fields, so references taken from them stay valid
   * while the binding lives.
   */
  protected ActivityLoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAccountType, ImageView imgLogo, RoundImageView imgUser,
      ConstraintLayout layoutUserInfo, TextView tvAccount, TextView tvAppName, TextView tvAppSubName,
      TextView tvCurrent, TextView tvMore, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccountType = imgAccountType;
    this.imgLogo = imgLogo;
    this.imgUser = imgUser;
    this.layoutUserInfo = layoutUserInfo;
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
    this.tvAppSubName = tvAppSubName;
    this.tvCurrent = tvCurrent;
    this.tvMore = tvMore;
    this.tvUserName = tvUserName;
  }

  /**
   * When attachToRoot is true, the layout is added to root. When it is false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginHistoryBinding>inflateInternal(inflater, R.layout.activity_login_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must add the returned root to a container for it to get
   * layout parameters.
   */
  @NonNull
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, but it takes an
   * explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginHistoryBinding>inflateInternal(inflater, R.layout.activity_login_history, null, false, component);
  }

  /**
   * Use when the views already exist from activity_login_history. The cast in the component
   * overload depends on that layout.
   */
  public static ActivityLoginHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginHistoryBinding)bind(component, view, R.layout.activity_login_history);
  }
}
