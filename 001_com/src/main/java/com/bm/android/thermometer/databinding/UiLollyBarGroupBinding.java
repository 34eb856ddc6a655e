/*
 * Wraps the ui_lolly_bar_group layout, whose root is a ConstraintLayout, and exposes its chart,
 * rate view, top container and description text. inflate creates the layout and then calls bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.barchart.ConceptionRateChart;
import com.bm.android.thermometer.widgets.conceptionRate.ConceptionRateView;

public final class UiLollyBarGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConceptionRateChart chart;

  @NonNull
  public final ConceptionRateView crv;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDesc;

  private UiLollyBarGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConceptionRateChart chart, @NonNull ConceptionRateView crv,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.chart = chart;
    this.crv = crv;
    this.rlTop = rlTop;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLollyBarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLollyBarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; adding it afterwards
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_lolly_bar_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLollyBarGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id still holds the id that was missing.
    missingId: {
      id = R.id.chart;
      ConceptionRateChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.crv;
      ConceptionRateView crv = ViewBindings.findChildViewById(rootView, id);
      if (crv == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the view passed in to be the layout's ConstraintLayout root.
      return new UiLollyBarGroupBinding((ConstraintLayout) rootView, chart, crv, rlTop, tvDesc);
    }
    // Turns the missing id into its resource name so that the error names the view. For example,
    // if chart is found but crv is not, the message names R.id.crv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
