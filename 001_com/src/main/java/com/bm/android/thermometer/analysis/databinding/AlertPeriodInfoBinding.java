/*
 * Exposes the seven required views of the alert_period_info layout, whose root must be a
 * LinearLayout, as typed fields. The inflate methods create the hierarchy and hand it to bind.
 * Bind looks each id up in turn and either throws naming the first absent one or builds the
 * binding, so no field is ever null.
 */
package com.bm.android.thermometer.analysis.databinding;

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

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;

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

  /**
   * Typed as plain View, so any widget carrying the view_navigation id satisfies the lookup.
   */
  @NonNull
  public final View viewNavigation;

  @NonNull
  public final WatermarkView watermark;

  /**
   * Private; bind is the only caller and has already checked every argument.
   */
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
    // A null parent means the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.alert_period_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPeriodInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the view being searched for, so the break carries the first missing one out.
    // If tv_hint is absent, blank, ll_content, lv_period and rl_layer were found, and
    // view_navigation and watermark are not searched.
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
      // Unlike the other lookups, no cast narrower than View is applied here, so only absence can
      // fail this step.
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new AlertPeriodInfoBinding((LinearLayout) rootView, blank, llContent, lvPeriod,
          rlLayer, tvHint, viewNavigation, watermark);
    }
    // The resource name of the missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
