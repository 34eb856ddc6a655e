/*
 * Binds the calendar_legend layout, a FrameLayout root containing a horizontal scroll view, a
 * LinearLayout and six legend text views. inflate reads the layout, optionally attaches it, and
 * passes the root to bind. bind resolves each child id in turn and throws on the first one that is
 * absent. The root is exposed twice, as the private rootView returned by getRoot and as the public
 * flLegend field, and both refer to the same object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class CalendarLegendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout flLegend;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvFertile;

  @NonNull
  public final TextView tvOvulation;

  @NonNull
  public final TextView tvOvulationPredict;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodPredict;

  @NonNull
  public final TextView tvSafe;

  /**
   * Receives the root twice, once for rootView and once for flLegend, so the two fields cannot
   * diverge.
   */
  private CalendarLegendBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLegend,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout llMore, @NonNull TextView tvFertile,
      @NonNull TextView tvOvulation, @NonNull TextView tvOvulationPredict,
      @NonNull TextView tvPeriod, @NonNull TextView tvPeriodPredict, @NonNull TextView tvSafe) {
    this.rootView = rootView;
    this.flLegend = flLegend;
    this.hsv = hsv;
    this.llMore = llMore;
    this.tvFertile = tvFertile;
    this.tvOvulation = tvOvulation;
    this.tvOvulationPredict = tvOvulationPredict;
    this.tvPeriod = tvPeriod;
    this.tvPeriodPredict = tvPeriodPredict;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by the following addView when
    // requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.calendar_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLegendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root first means a root that is not a FrameLayout throws ClassCastException
      // before any child is searched. It also means no id lookup is needed for flLegend.
      FrameLayout flLegend = (FrameLayout) rootView;

      // Seven lookups follow in this order. A layout missing both ll_more and tv_safe reports
      // ll_more, because the search stops at the first null.
      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_fertile;
      TextView tvFertile = ViewBindings.findChildViewById(rootView, id);
      if (tvFertile == null) {
        break missingId;
      }

      id = R.id.tv_ovulation;
      TextView tvOvulation = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulation == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_predict;
      TextView tvOvulationPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationPredict == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_period_predict;
      TextView tvPeriodPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodPredict == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      // This second cast repeats the first on the same view, so it cannot fail once the earlier
      // one passed.
      return new CalendarLegendBinding((FrameLayout) rootView, flLegend, hsv, llMore, tvFertile,
          tvOvulation, tvOvulationPredict, tvPeriod, tvPeriodPredict, tvSafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
