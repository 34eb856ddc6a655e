/*
 * Declares the data-binding class for the second variant of the real-person test item. It exposes
 * an avatar, a user name, user info and content text. Callers inflate or bind through the static
 * methods, which ask ViewDataBinding for the binding of item_prime_realperson_test_b. A subclass
 * constructor supplies the four view references in this parameter order.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class ItemPrimeRealpersonTestBBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imgAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * The parameter order is avatar, content, user, user info. Subclasses must pass their views in
   * exactly this order, or the fields point at the wrong widgets.
   */
  protected ItemPrimeRealpersonTestBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView imgAvatar, TextView tvContent, TextView tvUser,
      TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvContent = tvContent;
    this.tvUser = tvUser;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemPrimeRealpersonTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeRealpersonTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemPrimeRealpersonTestBBinding>inflateInternal(inflater, R.layout.item_prime_realperson_test_b, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimeRealpersonTestBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeRealpersonTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment.
    return ViewDataBinding.<ItemPrimeRealpersonTestBBinding>inflateInternal(inflater, R.layout.item_prime_realperson_test_b, null, false, component);
  }

  public static ItemPrimeRealpersonTestBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeRealpersonTestBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view from item_prime_realperson_test_b; any other layout makes it fail.
    return (ItemPrimeRealpersonTestBBinding)bind(component, view, R.layout.item_prime_realperson_test_b);
  }
}
