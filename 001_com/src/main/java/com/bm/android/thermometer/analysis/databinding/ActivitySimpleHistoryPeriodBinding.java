/*
 * Holds typed references to the eight required views of the activity_simple_history_period layout,
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind. bind checks each id
 * in alphabetical order and throws a NullPointerException naming the first one absent; otherwise
 * it returns a binding with all fields set.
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
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivitySimpleHistoryPeriodBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and non-null once bind has built the binding.
   */
  @NonNull
  public final ImageView ivAnalysisCycles;

  @NonNull
  public final ImageView ivCurve;

  @NonNull
  public final ImageView ivOvulation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurve;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvOvulation;

  /**
   * Called only from bind, after all eight views were found.
   */
  private ActivitySimpleHistoryPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnalysisCycles, @NonNull ImageView ivCurve, @NonNull ImageView ivOvulation,
      @NonNull TitleBar titleBar, @NonNull TextView tvCurve, @NonNull TextView tvCycle,
      @NonNull TextView tvDatetime, @NonNull TextView tvOvulation) {
    this.rootView = rootView;
    this.ivAnalysisCycles = ivAnalysisCycles;
    this.ivCurve = ivCurve;
    this.ivOvulation = ivOvulation;
    this.titleBar = titleBar;
    this.tvCurve = tvCurve;
    this.tvCycle = tvCycle;
    this.tvDatetime = tvDatetime;
    this.tvOvulation = tvOvulation;
  }

  /**
   * Returns the root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static ActivitySimpleHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_simple_history_period, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleHistoryPeriodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so after a break it names the first missing view. Order runs
    // iv_analysis_cycles, iv_curve, iv_ovulation, title_bar, then the four tv_ ids.
    missingId: {
      id = R.id.iv_analysis_cycles;
      // Searches the descendants of rootView, not rootView itself. A match of another class throws
      // ClassCastException on assignment.
      ImageView ivAnalysisCycles = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisCycles == null) {
        break missingId;
      }

      id = R.id.iv_curve;
      ImageView ivCurve = ViewBindings.findChildViewById(rootView, id);
      if (ivCurve == null) {
        break missingId;
      }

      id = R.id.iv_ovulation;
      ImageView ivOvulation = ViewBindings.findChildViewById(rootView, id);
      if (ivOvulation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_curve;
      TextView tvCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvCurve == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_ovulation;
      TextView tvOvulation = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulation == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new ActivitySimpleHistoryPeriodBinding((LinearLayout) rootView, ivAnalysisCycles,
          ivCurve, ivOvulation, titleBar, tvCurve, tvCycle, tvDatetime, tvOvulation);
    }
    // Turns the failing id into its full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
