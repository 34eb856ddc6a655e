/*
 * Abstract base binding for the new-user coupon layout. It holds four views as final fields (an
 * error view, a close icon, a recycler list and an enter-shop text) plus the bound
 * NewUserCouponViewModel. Storing the model is left to the subclass. The static inflate and bind
 * methods all resolve to activity_new_user_coupon. The overloads without a component use
 * DataBindingUtil's default component, and inflate with only an inflater creates a view with no
 * parent.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel;
import com.bm.android.thermometer.amazon.widgets.ErrorCouponView;

public abstract class ActivityNewUserCouponBinding extends ViewDataBinding {

  @NonNull
  public final ErrorCouponView emptyView;

  @NonNull
  public final ImageView ivCloseLeftTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEnterShop;

  /**
   * Last value passed to setViewModel, or null. The subclass reads it when it rebinds, and
   * getViewModel returns it.
   */
  @Bindable
  protected NewUserCouponViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed straight through
   * to ViewDataBinding. Each view field is assigned once here from views the subclass has already
   * resolved.
   */
  protected ActivityNewUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorCouponView emptyView, ImageView ivCloseLeftTop, RecyclerView recycler,
      TextView tvEnterShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivCloseLeftTop = ivCloseLeftTop;
    this.recycler = recycler;
    this.tvEnterShop = tvEnterShop;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NewUserCouponViewModel viewModel);

  @Nullable
  public NewUserCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityNewUserCouponBinding>inflateInternal(inflater, R.layout.activity_new_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserCouponBinding>inflateInternal(inflater, R.layout.activity_new_user_coupon, null, false, component);
  }

  public static ActivityNewUserCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_new_user_coupon, because the
    // generic bind picks the binding class by that layout id.
    return (ActivityNewUserCouponBinding)bind(component, view, R.layout.activity_new_user_coupon);
  }
}
