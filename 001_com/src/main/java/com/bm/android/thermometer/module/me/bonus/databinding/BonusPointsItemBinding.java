/*
 * Holds five final view references for the bonus_points_item layout: a Button, a plain View, a
 * LinearLayout and two TextViews. Static inflate and bind methods hand the layout id to the data
 * binding base class, which creates the concrete subclass and supplies the located views.
 * Inflating with a parent and attachToRoot false keeps the parent's layout params without adding
 * the view, which is the usual form when building list rows.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;

public abstract class BonusPointsItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are assigned by position, and the two TextViews share a type, so swapping them
   * compiles but exchanges title and progress.
   */
  protected BonusPointsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, View divider, LinearLayout llBtn, TextView tvProgress, TextView tvTitle) {
    // A local field count of 0 reserves no observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.divider = divider;
    this.llBtn = llBtn;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bonus_points_item and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<BonusPointsItemBinding>inflateInternal(inflater, 
        R.layout.bonus_points_item, root, attachToRoot, component);
  }

  @NonNull
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and no parent layout params.
    return ViewDataBinding.<BonusPointsItemBinding>inflateInternal(inflater, R.layout.bonus_points_item, null, false, component);
  }

  @NonNull
  public static BonusPointsItemBinding bind(@NonNull View view) {
    // Uses the default component, matching the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static BonusPointsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped base result to this binding type.
    return (BonusPointsItemBinding)bind(component, view, R.layout.bonus_points_item);
  }
}
