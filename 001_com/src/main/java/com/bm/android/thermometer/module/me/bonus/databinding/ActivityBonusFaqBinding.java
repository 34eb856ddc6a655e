package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

/**
 * Holds typed references to the title bar and the four item views in activity_bonus_faq.
 */
public abstract class ActivityBonusFaqBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemView civFaq1;

  @NonNull
  public final CommonItemView civFaq2;

  @NonNull
  public final CommonItemView civFaq3;

  @NonNull
  public final CommonItemView civFaq4;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The four CommonItemView parameters share a type, so swapping any two still compiles but
   * attaches each field to the wrong item. Keep them in civFaq1 through civFaq4 order.
   */
  protected ActivityBonusFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView civFaq1, CommonItemView civFaq2, CommonItemView civFaq3, CommonItemView civFaq4,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFaq1 = civFaq1;
    this.civFaq2 = civFaq2;
    this.civFaq3 = civFaq3;
    this.civFaq4 = civFaq4;
    this.titleBar = titleBar;
  }

  /**
   * This overload fills in the default binding component. With attachToRoot false, the tree comes
   * back detached and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBonusFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
   * instead and remember to pass the correct data binding component only if using
   * <code>&lt;import&gt;</code> or include binding adapter in any module of your application.
   */
  @Deprecated
  @NonNull
  public static ActivityBonusFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout is always activity_bonus_faq.
    return ViewDataBinding.<ActivityBonusFaqBinding>inflateInternal(inflater, R.layout.activity_bonus_faq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityBonusFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and remember to pass the correct data binding
   * component only if using <code>&lt;import&gt;</code> or include binding adapter in any module
   * of your application.
   */
  @Deprecated
  @NonNull
  public static ActivityBonusFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusFaqBinding>inflateInternal(inflater, R.layout.activity_bonus_faq, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one. The view must come from
   * activity_bonus_faq.
   */
  public static ActivityBonusFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, deprecated.
   * Use {@link #bind(View)} instead and remember to pass the correct data binding component
   * only if using <code>&lt;import&gt;</code> or include binding adapter in any module of
   * your application.
   */
  @Deprecated
  public static ActivityBonusFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_bonus_faq.
    return (ActivityBonusFaqBinding)bind(component, view, R.layout.activity_bonus_faq);
  }
}
