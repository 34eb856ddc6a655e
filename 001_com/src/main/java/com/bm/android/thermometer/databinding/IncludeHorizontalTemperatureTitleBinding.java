/*
 * Exposes fifteen views of the include_horizontal_temperature_title layout as final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID. The object returned is whichever concrete subclass the data binding library pairs
 * with the inflated layout, such as the Impl or LandImpl classes here. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the overloads that take a
 * component are marked deprecated.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;

/**
 * Abstract so that each layout variant's subclass can find the views itself and fill these fields
 * through the protected constructor.
 */
public abstract class IncludeHorizontalTemperatureTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgMeBannerIconDiamond;

  @NonNull
  public final ImageView ivCurveSelectLeft;

  @NonNull
  public final ImageView ivCurveSelectRight;

  @NonNull
  public final ClickImageView ivNote;

  @NonNull
  public final ClickImageView ivShare;

  @NonNull
  public final LinearLayout layoutModeUnscramble;

  @NonNull
  public final LinearLayout llCurveMode;

  @NonNull
  public final RelativeLayout llPeriodSelect;

  /**
   * Both subclasses fill this from bindings slot 0, so it is the layout's root view rather than a
   * child.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvModeEasyRead;

  @NonNull
  public final TextView tvModeUnscramble;

  @NonNull
  public final TextView tvOnlyNfp;

  @NonNull
  public final TextView tvPeriodDate;

  @NonNull
  public final TextView tvReferCurve;

  /**
   * Receives views a subclass has already found; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and both subclasses pass 0.
   */
  protected IncludeHorizontalTemperatureTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView imgMeBannerIconDiamond,
      ImageView ivCurveSelectLeft, ImageView ivCurveSelectRight, ClickImageView ivNote,
      ClickImageView ivShare, LinearLayout layoutModeUnscramble, LinearLayout llCurveMode,
      RelativeLayout llPeriodSelect, RelativeLayout llTitle, TextView tvModeEasyRead,
      TextView tvModeUnscramble, TextView tvOnlyNfp, TextView tvPeriodDate, TextView tvReferCurve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgMeBannerIconDiamond = imgMeBannerIconDiamond;
    this.ivCurveSelectLeft = ivCurveSelectLeft;
    this.ivCurveSelectRight = ivCurveSelectRight;
    this.ivNote = ivNote;
    this.ivShare = ivShare;
    this.layoutModeUnscramble = layoutModeUnscramble;
    this.llCurveMode = llCurveMode;
    this.llPeriodSelect = llPeriodSelect;
    this.llTitle = llTitle;
    this.tvModeEasyRead = tvModeEasyRead;
    this.tvModeUnscramble = tvModeUnscramble;
    this.tvOnlyNfp = tvOnlyNfp;
    this.tvPeriodDate = tvPeriodDate;
    this.tvReferCurve = tvReferCurve;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * so root must then be non-null.
   */
  @NonNull
  public static IncludeHorizontalTemperatureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHorizontalTemperatureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding object
    // created for it.
    return ViewDataBinding.<IncludeHorizontalTemperatureTitleBinding>inflateInternal(inflater, R.layout.include_horizontal_temperature_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static IncludeHorizontalTemperatureTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHorizontalTemperatureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached from any parent.
    return ViewDataBinding.<IncludeHorizontalTemperatureTitleBinding>inflateInternal(inflater, R.layout.include_horizontal_temperature_title, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static IncludeHorizontalTemperatureTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHorizontalTemperatureTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for view; the result is cast to this
    // base type because the concrete class depends on the layout variant.
    return (IncludeHorizontalTemperatureTitleBinding)bind(component, view, R.layout.include_horizontal_temperature_title);
  }
}
