/*
 * Binds layout_week_forecast, a RelativeLayout root with top and bottom divider views, a circle
 * view, a symptom image, and date, percent and symptom text views. The inflate overloads hand the
 * new tree to bind, which requires all seven children and throws naming the first missing id.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class LayoutWeekForecastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View circle;

  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSymptom;

  /**
   * Called only from bind with seven found views, so the public fields are never null.
   */
  private LayoutWeekForecastBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull View circle, @NonNull ImageView ivSymptom,
      @NonNull View topDivider, @NonNull TextView tvDate, @NonNull TextView tvPercent,
      @NonNull TextView tvSymptom) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.circle = circle;
    this.ivSymptom = ivSymptom;
    this.topDivider = topDivider;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvSymptom = tvSymptom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the RelativeLayout root that bind
    // expects; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_week_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekForecastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order runs from bottom_divider through tv_symptom; with tv_date and tv_symptom both
    // absent, id stops at tv_date and only that is reported.
    missingId: {
      id = R.id.bottom_divider;
      // bottom_divider, circle and top_divider are taken as plain View, so their class in the
      // layout is not checked.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.iv_symptom;
      ImageView ivSymptom = ViewBindings.findChildViewById(rootView, id);
      if (ivSymptom == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // A TextView lookup; a view of another class under tv_date would fail the implicit cast with
      // ClassCastException.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      return new LayoutWeekForecastBinding((RelativeLayout) rootView, bottomDivider, circle,
          ivSymptom, topDivider, tvDate, tvPercent, tvSymptom);
    }
    // getResourceName expands the kept id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
