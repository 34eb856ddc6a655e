/*
 * Binds the alert_filter_conditions layout to typed fields. Its root is a RelativeLayout, and it
 * holds ten named children: two LinearLayouts, three FlowTagLayouts, three ClickTextViews, a
 * TextView and a WatermarkView. The inflate overloads create the root and pass it to bind. bind
 * resolves all ten ids in a fixed order and stops at the first missing one, so a binding exists
 * only when every child was found. The class only exposes the views; it attaches no listeners and
 * keeps no state of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

/**
 * Unlike the LinearLayout-rooted bindings beside it, this one's root field and getRoot are typed
 * RelativeLayout.
 */
public final class AlertFilterConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final FlowTagLayout curveCharacter;

  @NonNull
  public final FlowTagLayout curvePeople;

  @NonNull
  public final FlowTagLayout curveType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ClickTextView tvCancel;

  @NonNull
  public final ClickTextView tvConfirm;

  @NonNull
  public final ClickTextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WatermarkView watermark;

  /**
   * Private, so the ten fields are filled only by bind after each lookup has succeeded.
   */
  private AlertFilterConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blank, @NonNull FlowTagLayout curveCharacter,
      @NonNull FlowTagLayout curvePeople, @NonNull FlowTagLayout curveType,
      @NonNull LinearLayout llContent, @NonNull ClickTextView tvCancel,
      @NonNull ClickTextView tvConfirm, @NonNull ClickTextView tvReset, @NonNull TextView tvTitle,
      @NonNull WatermarkView watermark) {
    this.rootView = rootView;
    this.blank = blank;
    this.curveCharacter = curveCharacter;
    this.curvePeople = curvePeople;
    this.curveType = curveType;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast, which is also the view inflate created.
    return rootView;
  }

  @NonNull
  public static AlertFilterConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFilterConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but not attached here; attaching is done by the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_filter_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFilterConditionsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so the earliest absent id in
      // this order is the one reported.
      id = R.id.blank;
      LinearLayout blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.curve_character;
      FlowTagLayout curveCharacter = ViewBindings.findChildViewById(rootView, id);
      if (curveCharacter == null) {
        break missingId;
      }

      id = R.id.curve_people;
      FlowTagLayout curvePeople = ViewBindings.findChildViewById(rootView, id);
      if (curvePeople == null) {
        break missingId;
      }

      id = R.id.curve_type;
      FlowTagLayout curveType = ViewBindings.findChildViewById(rootView, id);
      if (curveType == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The three ClickTextView lookups run in a row, cancel before confirm before reset. If only
      // tv_reset is absent, the exception names tv_reset after seven successful lookups.
      id = R.id.tv_cancel;
      ClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ClickTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ClickTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup, so a missing watermark is reported only when the nine views before it all
      // exist.
      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type throws
      // ClassCastException rather than the missing-view error.
      return new AlertFilterConditionsBinding((RelativeLayout) rootView, blank, curveCharacter,
          curvePeople, curveType, llContent, tvCancel, tvConfirm, tvReset, tvTitle, watermark);
    }
    // id holds whichever lookup broke out of the block. For example, if blank is present but
    // curve_character and curve_type are both absent, the message names curve_character.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
