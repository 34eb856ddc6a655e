/*
 * Binds the item_intell_history layout, a RelativeLayout root, to a PeriodLengthView, a
 * BmLottieAnimView and a time text. inflate builds the views from the layout and passes the root
 * to bind. bind looks each child up by ID and either returns a binding with all three or throws
 * naming the first one absent. The views come from two packages: PeriodLengthView from this
 * analysis module's widgets and BmLottieAnimView from the sys widgets.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.PeriodLengthView;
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
    // Passing false means the inflater only reads parent for layout params; the addView below
    // attaches the root when requested and needs parent non-null then.
    View root = inflater.inflate(R.layout.item_intell_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntellHistoryBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Checks run period_length_view, red_dot, tv_time. If period_length_view exists but red_dot
    // does not, id is R.id.red_dot at the break, and tv_time is skipped.
    missingId: {
      id = R.id.period_length_view;
      PeriodLengthView periodLengthView = ViewBindings.findChildViewById(rootView, id);
      if (periodLengthView == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // Assigning to BmLottieAnimView means a red_dot view of another class throws
      // ClassCastException.
      BmLottieAnimView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemIntellHistoryBinding((RelativeLayout) rootView, periodLengthView, redDot,
          tvTime);
    }
    // Reached only after a break, so id names a child that the lookup returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
