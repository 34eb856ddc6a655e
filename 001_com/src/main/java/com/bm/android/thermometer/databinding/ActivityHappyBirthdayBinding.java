/*
 * Declares the typed view fields of the birthday greeting layout and the ways to obtain them:
 * inflating the layout, or binding a view that is already inflated. The overloads without a
 * component argument fill in the default binding component and forward to their deprecated
 * counterparts. Those counterparts hand the layout resource to the data binding base class. A
 * concrete subclass supplies the mapped views through the protected constructor, and this class
 * declares no variables.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class ActivityHappyBirthdayBinding extends ViewDataBinding {

  // Bound data binder tag ivAvatar
  @NonNull
  public final com.bm.android.thermometer.sys.widgets.imageview.RoundImageView ivAvatar;

  // Bound data binder tag ivAvatarBg
  @NonNull
  public final android.widget.ImageView ivAvatarBg;

  // Bound data binder tag ivBg
  @NonNull
  public final android.widget.ImageView ivBg;

  // Bound data binder tag ivBottom
  @NonNull
  public final android.widget.ImageView ivBottom;

  // Bound data binder tag ivHappyBirthday
  @NonNull
  public final android.widget.ImageView ivHappyBirthday;

  // Bound data binder tag ivHat
  @NonNull
  public final android.widget.ImageView ivHat;

  // Bound data binder tag ivTop
  @NonNull
  public final android.widget.ImageView ivTop;

  // Bound data binder tag tvName
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Subclasses must pass the views in this order. localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected ActivityHappyBirthdayBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount, RoundImageView ivAvatar, ImageView ivAvatarBg, ImageView ivBg,
      ImageView ivBottom, ImageView ivHappyBirthday, ImageView ivHat, ImageView ivTop,
      TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivHappyBirthday = ivHappyBirthday;
    this.ivHat = ivHat;
    this.ivTop = ivTop;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityHappyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component registered through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHappyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_happy_birthday against parent and attaches it only when
    // attachToParent is true. It returns the binding built for the layout's root.
    return ViewDataBinding.<ActivityHappyBirthdayBinding>inflateInternal(inflater, R.layout.activity_happy_birthday, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHappyBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHappyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityHappyBirthdayBinding>inflateInternal(inflater, R.layout.activity_happy_birthday, null, false, component);
  }

  public static ActivityHappyBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHappyBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of activity_happy_birthday.
    return (ActivityHappyBirthdayBinding)bind(component, view, R.layout.activity_happy_birthday);
  }
}
