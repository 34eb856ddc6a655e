/*
 * Binds the item_history_period layout, rooted in a LinearLayout, to three image views, a
 * PrimaryBarView and a day text. inflate turns the layout into views and passes the root to bind.
 * bind resolves each child by ID and either returns a binding holding them or throws for the first
 * one missing. The views are public final fields, so callers reach them directly after binding.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.PrimaryBarView;

public final class ItemHistoryPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClots;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivCramps;

  @NonNull
  public final PrimaryBarView levelBar;

  @NonNull
  public final TextView tvDay;

  private ItemHistoryPeriodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClots,
      @NonNull ImageView ivColor, @NonNull ImageView ivCramps, @NonNull PrimaryBarView levelBar,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivClots = ivClots;
    this.ivColor = ivColor;
    this.ivCramps = ivCramps;
    this.levelBar = levelBar;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still using parent for layout params; the
    // addView below attaches only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_history_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPeriodBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Checks run iv_clots, iv_color, iv_cramps, level_bar, tv_day. If the first three exist but
    // level_bar does not, id is R.id.level_bar at the break and tv_day is skipped.
    missingId: {
      id = R.id.iv_clots;
      ImageView ivClots = ViewBindings.findChildViewById(rootView, id);
      if (ivClots == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_cramps;
      ImageView ivCramps = ViewBindings.findChildViewById(rootView, id);
      if (ivCramps == null) {
        break missingId;
      }

      id = R.id.level_bar;
      // The found view is assigned to a PrimaryBarView variable, so a level_bar view of another
      // class fails with ClassCastException rather than the missing-view error.
      PrimaryBarView levelBar = ViewBindings.findChildViewById(rootView, id);
      if (levelBar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHistoryPeriodBinding((LinearLayout) rootView, ivClots, ivColor, ivCramps,
          levelBar, tvDay);
    }
    // The resource name of the first missing child becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
