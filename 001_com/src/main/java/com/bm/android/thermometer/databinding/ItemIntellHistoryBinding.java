/*
 * Plain view binding, with no data binding, for item_intell_history. It inflates the layout, finds
 * the PeriodLengthView, BmLottieAnimView and TextView by id, and keeps them together with the
 * RelativeLayout root. Both inflate overloads end in bind, which builds the binding and throws if
 * any of the three views is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.PeriodLengthView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class ItemIntellHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeriodLengthView periodLengthView;

  @NonNull
  public final BmLottieAnimView redDot;

  @NonNull
  public final TextView tvTime;

  private ItemIntellHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull PeriodLengthView periodLengthView, @NonNull BmLottieAnimView redDot,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.periodLengthView = periodLengthView;
    this.redDot = redDot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntellHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntellHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters, and then adds
    // the view itself; parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_intell_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntellHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves id on the first
    // missing view; lookups run period_length_view, red_dot, tv_time.
    missingId: {
      id = R.id.period_length_view;
      PeriodLengthView periodLengthView = ViewBindings.findChildViewById(rootView, id);
      if (periodLengthView == null) {
        break missingId;
      }

      id = R.id.red_dot;
      BmLottieAnimView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a RelativeLayout.
      return new ItemIntellHistoryBinding((RelativeLayout) rootView, periodLengthView, redDot,
          tvTime);
    }
    // Turns the numeric id into its resource name so the message names the view; if only red_dot
    // is missing, the name ends in red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
