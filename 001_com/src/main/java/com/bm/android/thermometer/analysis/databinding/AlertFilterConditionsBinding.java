/*
 * Binds the alert_filter_conditions layout, rooted in a RelativeLayout, to ten typed view fields.
 * Inflation and binding are split, so a caller can either inflate fresh or bind a hierarchy it
 * already has. Both paths end in bind, which fails on the first missing id, so any constructed
 * binding carries only non-null views that never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

public final class AlertFilterConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so the blank id must sit on a LinearLayout or subclass in the
   * layout. Otherwise the assignment in bind, where the generic lookup result is cast, throws
   * ClassCastException.
   */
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
   * Only bind calls this constructor, after every argument has been checked non-null.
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
    return rootView;
  }

  @NonNull
  public static AlertFilterConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are dropped, since there is no
    // container to build LayoutParams from, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFilterConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below; attachToParent true with a null parent ends in
    // NullPointerException there.
    View root = inflater.inflate(R.layout.alert_filter_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFilterConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order, and each writes its id before searching. For instance,
    // a missing tv_confirm leaves id holding that id after blank through tv_cancel succeeded, and
    // tv_reset, tv_title and watermark are skipped.
    missingId: {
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

      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if rootView is some other view type,
      // even after all ten children were found.
      return new AlertFilterConditionsBinding((RelativeLayout) rootView, blank, curveCharacter,
          curvePeople, curveType, llContent, tvCancel, tvConfirm, tvReset, tvTitle, watermark);
    }
    // Reached only by a break; the thrown message names the first missing view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
