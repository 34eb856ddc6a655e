package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.thermometer.module.me.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Holds typed references to the views in activity_bonus_center that have an id. Each field is
 * final and set once in the constructor, so no view can be swapped out afterwards.
 */
public abstract class ActivityBonusCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView availablePoint;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RollingTextView todaysPoint;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Each view must be passed in the position of its matching field. Any subclass that maps layout
   * slots to views has to keep this order.
   */
  protected ActivityBonusCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availablePoint, ImageView ivCredit, LinearLayout llLeft, TabLayout tablayout,
      TitleBar titlebar, RollingTextView todaysPoint, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availablePoint = availablePoint;
    this.ivCredit = ivCredit;
    this.llLeft = llLeft;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.todaysPoint = todaysPoint;
    this.viewpager = viewpager;
  }

  /**
   * This overload fills in the default binding component. With attachToRoot false, the tree comes
   * back detached and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBonusCenterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBonusCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout is always activity_bonus_center, whichever
    // overload is called.
    return ViewDataBinding.<ActivityBonusCenterBinding>inflateInternal(inflater, R.layout.activity_bonus_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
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
  public static ActivityBonusCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusCenterBinding>inflateInternal(inflater, R.layout.activity_bonus_center, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one. The view must come from
   * activity_bonus_center.
   */
  public static ActivityBonusCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, deprecated.
   * Use {@link #bind(View)} instead and remember to pass the correct data binding component
   * only if using <code>&lt;import&gt;</code> or include binding adapter in any module of
   * your application.
   */
  @Deprecated
  public static ActivityBonusCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_bonus_center.
    return (ActivityBonusCenterBinding)bind(component, view, R.layout.activity_bonus_center);
  }
}
