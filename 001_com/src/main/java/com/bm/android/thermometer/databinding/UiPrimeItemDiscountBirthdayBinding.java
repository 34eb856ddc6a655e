/*
 * Abstract data binding for the ui_prime_item_discount_birthday layout. It exposes a
 * RoundImageView, the ConstraintLayout root and two TextViews as final fields. The generated
 * subclass supplies these views through the protected constructor. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and
 * the shorter overloads supply DataBindingUtil's default component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class UiPrimeItemDiscountBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivMonth;

  /**
   * Typed as a ConstraintLayout despite the rl prefix. The subclass fills it from slot 0, the
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the casts in the subclass. rlContent comes second here but is
   * slot 0 in the bindings array.
   */
  protected UiPrimeItemDiscountBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivMonth, ConstraintLayout rlContent,
      TextView tvCountDown, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMonth = ivMonth;
    this.rlContent = rlContent;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiPrimeItemDiscountBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemDiscountBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and the cast. Attaching, when requested, is done by
    // the inflater rather than by this class.
    return ViewDataBinding.<UiPrimeItemDiscountBirthdayBinding>inflateInternal(inflater, R.layout.ui_prime_item_discount_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static UiPrimeItemDiscountBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemDiscountBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<UiPrimeItemDiscountBirthdayBinding>inflateInternal(inflater, R.layout.ui_prime_item_discount_birthday, null, false, component);
  }

  public static UiPrimeItemDiscountBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrimeItemDiscountBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of this birthday layout; the lookup is keyed by its layout id.
    return (UiPrimeItemDiscountBirthdayBinding)bind(component, view, R.layout.ui_prime_item_discount_birthday);
  }
}
