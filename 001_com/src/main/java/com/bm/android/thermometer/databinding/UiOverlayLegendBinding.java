/*
 * Holds the LinearLayout root of the ui_overlay_legend layout and eight TextViews inside it,
 * tv_bg_1 to tv_bg_4 and tv_desc_1 to tv_desc_4, as final fields. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up the eight ids one by one and returns a binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiOverlayLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBg1;

  @NonNull
  public final TextView tvBg2;

  @NonNull
  public final TextView tvBg3;

  @NonNull
  public final TextView tvBg4;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  private UiOverlayLegendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBg1,
      @NonNull TextView tvBg2, @NonNull TextView tvBg3, @NonNull TextView tvBg4,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4) {
    this.rootView = rootView;
    this.tvBg1 = tvBg1;
    this.tvBg2 = tvBg2;
    this.tvBg3 = tvBg3;
    this.tvBg4 = tvBg4;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiOverlayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays unattached, so the caller
    // must add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiOverlayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent gives layout params and addView does the attaching.
    // With attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_overlay_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiOverlayLegendBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Lookup order is the four tv_bg ids, then the four tv_desc ids. If tv_bg_3 and tv_desc_1 are
    // both absent, the message names tv_bg_3.
    missingId: {
      id = R.id.tv_bg_1;
      // findChildViewById searches below the root, never the root itself, and yields null when
      // nothing has the id.
      TextView tvBg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg1 == null) {
        // Jumps past the return to the code that reports id, which still holds tv_bg_1's id.
        break missingId;
      }

      id = R.id.tv_bg_2;
      TextView tvBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg2 == null) {
        break missingId;
      }

      id = R.id.tv_bg_3;
      TextView tvBg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg3 == null) {
        break missingId;
      }

      id = R.id.tv_bg_4;
      TextView tvBg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg4 == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all eight
      // lookups have succeeded.
      return new UiOverlayLegendBinding((LinearLayout) rootView, tvBg1, tvBg2, tvBg3, tvBg4,
          tvDesc1, tvDesc2, tvDesc3, tvDesc4);
    }
    // Turns the numeric id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
