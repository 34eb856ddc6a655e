/*
 * Gives typed access to the views of the alert_period_info layout. inflate builds the view tree
 * and hands it to bind, which finds each required child by id and passes them to the private
 * constructor, so every public field is set once and is never null. bind also works on a tree
 * inflated elsewhere, but only if its root is a LinearLayout and all seven ids are present beneath
 * it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;

public final class AlertPeriodInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout blank;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView lvPeriod;

  @NonNull
  public final RelativeLayout rlLayer;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewNavigation;

  @NonNull
  public final WatermarkView watermark;

  private AlertPeriodInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout blank,
      @NonNull LinearLayout llContent, @NonNull RecyclerView lvPeriod,
      @NonNull RelativeLayout rlLayer, @NonNull TextView tvHint, @NonNull View viewNavigation,
      @NonNull WatermarkView watermark) {
    this.rootView = rootView;
    this.blank = blank;
    this.llContent = llContent;
    this.lvPeriod = lvPeriod;
    this.rlLayer = rlLayer;
    this.tvHint = tvHint;
    this.viewNavigation = viewNavigation;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPeriodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build fitting layout params, while attachToRoot false
    // keeps the view detached. The addView below then attaches it, so the root passed to bind is
    // always the layout's own view, never the parent.
    View root = inflater.inflate(R.layout.alert_period_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPeriodInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first id not found and
    // skips the rest. For example, if blank is found but ll_content is absent, id is
    // R.id.ll_content when the block exits, and the exception names it.
    missingId: {
      id = R.id.blank;
      RelativeLayout blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_period;
      RecyclerView lvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (lvPeriod == null) {
        break missingId;
      }

      id = R.id.rl_layer;
      RelativeLayout rlLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlLayer == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AlertPeriodInfoBinding((LinearLayout) rootView, blank, llContent, lvPeriod,
          rlLayer, tvHint, viewNavigation, watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
