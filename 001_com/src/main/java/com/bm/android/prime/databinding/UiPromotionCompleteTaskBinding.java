/*
 * Binds the ui_promotion_complete_task layout to typed fields. inflate builds the view tree from
 * XML, and bind then walks that tree once, finding fourteen required children and passing them,
 * with the ConstraintLayout root, to a private constructor. Callers then reach each child through
 * a public final field instead of calling findViewById. If any child is absent, bind stops at that
 * child and throws with its resource name, so a half-filled binding is never returned.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.prime.R;

/**
 * Only bind creates instances, and it checks every view first, so each field is non-null for the
 * object's whole life.
 */
public final class UiPromotionCompleteTaskBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, so callers attach or show the tree through the
   * ViewBinding interface.
   */
  private final ConstraintLayout rootView;

  /**
   * Each child field is assigned once in the constructor and never replaced; the fields follow the
   * order in which bind looks the views up.
   */
  public final ImageView imgMonthlyCheck;

  public final ImageView imgTop;

  public final ImageView imgYearlyCheck;

  public final RelativeLayout layoutMonthly;

  public final RelativeLayout layoutYearly;

  public final ScrollView scrollView;

  public final TextView tvMonthlyName;

  public final TextView tvMonthlyPrice;

  public final TextView tvNotify;

  public final TextView tvOldPrice;

  public final TextView tvYearlyName;

  public final TextView tvYearlyNowPrice;

  public final TextView tvYearlyOff;

  public final ViewPager viewpager;

  /**
   * Private so that bind is the only way in; the argument order must match the constructor call in
   * bind exactly.
   */
  private UiPromotionCompleteTaskBinding(ConstraintLayout rootView, ImageView imgMonthlyCheck, ImageView imgTop, ImageView imgYearlyCheck, RelativeLayout layoutMonthly, RelativeLayout layoutYearly, ScrollView scrollView, TextView tvMonthlyName, TextView tvMonthlyPrice, TextView tvNotify, TextView tvOldPrice, TextView tvYearlyName, TextView tvYearlyNowPrice, TextView tvYearlyOff, ViewPager viewpager) {
    this.rootView = rootView;
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.imgTop = imgTop;
    this.imgYearlyCheck = imgYearlyCheck;
    this.layoutMonthly = layoutMonthly;
    this.layoutYearly = layoutYearly;
    this.scrollView = scrollView;
    this.tvMonthlyName = tvMonthlyName;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNotify = tvNotify;
    this.tvOldPrice = tvOldPrice;
    this.tvYearlyName = tvYearlyName;
    this.tvYearlyNowPrice = tvYearlyNowPrice;
    this.tvYearlyOff = tvYearlyOff;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets attachToRoot false, so the parent only supplies layout params, and the root
   * is added by hand afterwards; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  public static UiPromotionCompleteTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_promotion_complete_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws even though the root is
    // already in parent.
    return bind(root);
  }

  /**
   * With a null parent, the root's own layout_ attributes are not resolved against any container,
   * and the caller must attach the returned root itself.
   */
  public static UiPromotionCompleteTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * rootView must be this layout's ConstraintLayout; the lookups search only the views below it
   * and never match rootView itself.
   */
  public static UiPromotionCompleteTaskBinding bind(View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if tv_notify is absent, id stays R.id.tv_notify and the eight views already found are
    // dropped.
    missingId: {
      id = R.id.img_monthly_check;
      // The generic result type is taken from the variable, so a view with this id but a different
      // class throws ClassCastException here instead of returning null.
      ImageView imgMonthlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthlyCheck == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_yearly_check;
      ImageView imgYearlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgYearlyCheck == null) {
        break missingId;
      }

      id = R.id.layout_monthly;
      RelativeLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layout_yearly;
      RelativeLayout layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_monthly_name;
      TextView tvMonthlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearly_name;
      TextView tvYearlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyName == null) {
        break missingId;
      }

      id = R.id.tv_yearly_now_price;
      TextView tvYearlyNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearly_off;
      TextView tvYearlyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyOff == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new UiPromotionCompleteTaskBinding((ConstraintLayout) rootView, imgMonthlyCheck,
          imgTop, imgYearlyCheck, layoutMonthly, layoutYearly, scrollView, tvMonthlyName,
          tvMonthlyPrice, tvNotify, tvOldPrice, tvYearlyName, tvYearlyNowPrice, tvYearlyOff,
          viewpager);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a crash log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
