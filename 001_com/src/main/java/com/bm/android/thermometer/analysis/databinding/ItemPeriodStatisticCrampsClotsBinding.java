/*
 * Wraps an inflated item_period_statistic_cramps_clots view tree and holds direct references to
 * its two ImageViews and three TextViews, so callers reach them without their own lookups. Both
 * inflate overloads lead into bind. bind resolves every child by ID and throws if any is absent.
 * Only after that does it build the instance through the private constructor, so each field is set
 * once and is never null.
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

public final class ItemPeriodStatisticCrampsClotsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it is given to LinearLayout, so a root
   * of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClots;

  @NonNull
  public final ImageView ivCramps;

  @NonNull
  public final TextView tvClots;

  @NonNull
  public final TextView tvCramps;

  @NonNull
  public final TextView tvDay;

  private ItemPeriodStatisticCrampsClotsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClots, @NonNull ImageView ivCramps, @NonNull TextView tvClots,
      @NonNull TextView tvCramps, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivClots = ivClots;
    this.ivCramps = ivCramps;
    this.tvClots = tvClots;
    this.tvCramps = tvCramps;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodStatisticCrampsClotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes and the
    // caller must supply LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodStatisticCrampsClotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become LayoutParams for it. The
    // inflater never attaches the view; attaching happens below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_period_statistic_cramps_clots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodStatisticCrampsClotsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_clots;
      ImageView ivClots = ViewBindings.findChildViewById(rootView, id);
      if (ivClots == null) {
        break missingId;
      }

      id = R.id.iv_cramps;
      ImageView ivCramps = ViewBindings.findChildViewById(rootView, id);
      if (ivCramps == null) {
        break missingId;
      }

      id = R.id.tv_clots;
      TextView tvClots = ViewBindings.findChildViewById(rootView, id);
      if (tvClots == null) {
        break missingId;
      }

      id = R.id.tv_cramps;
      TextView tvCramps = ViewBindings.findChildViewById(rootView, id);
      if (tvCramps == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemPeriodStatisticCrampsClotsBinding((LinearLayout) rootView, ivClots, ivCramps,
          tvClots, tvCramps, tvDay);
    }
    // Turns the numeric ID into its package-qualified resource name. For example, a missing tv_day
    // yields a message ending in that full tv_day name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
