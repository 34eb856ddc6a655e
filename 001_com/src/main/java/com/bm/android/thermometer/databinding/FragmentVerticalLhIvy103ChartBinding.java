/*
 * Wraps the views of the fragment_vertical_lh_ivy103_chart layout in final fields, with a
 * RelativeLayout root. Inflation goes through inflate, which hands the new tree to bind. bind
 * finds the five child views in a fixed order and builds the binding only when all of them exist.
 * If one is missing, bind raises NullPointerException naming that view's resource ID.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.ivy103.VerticalLhIvy103Chart;

public final class FragmentVerticalLhIvy103ChartBinding implements ViewBinding {
  /**
   * The outer RelativeLayout returned by getRoot, which is distinct from rlBottom, a
   * RelativeLayout found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalLhIvy103Chart chart;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOvulation;

  private FragmentVerticalLhIvy103ChartBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalLhIvy103Chart chart, @NonNull LinearLayout llDesc,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvEmpty, @NonNull TextView tvOvulation) {
    this.rootView = rootView;
    this.chart = chart;
    this.llDesc = llDesc;
    this.rlBottom = rlBottom;
    this.tvEmpty = tvEmpty;
    this.tvOvulation = tvOvulation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerticalLhIvy103ChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalLhIvy103ChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that attaching stays under attachToParent. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vertical_lh_ivy103_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerticalLhIvy103ChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run chart, ll_desc, rl_bottom, tv_empty, tv_ovulation; if chart is missing, the
    // later IDs are never searched.
    missingId: {
      id = R.id.chart;
      // The result is assigned straight to VerticalLhIvy103Chart, so a view with this ID of
      // another type fails with ClassCastException rather than the missing-view error.
      VerticalLhIvy103Chart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ovulation;
      TextView tvOvulation = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulation == null) {
        break missingId;
      }

      // The rootView cast fails with ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new FragmentVerticalLhIvy103ChartBinding((RelativeLayout) rootView, chart, llDesc,
          rlBottom, tvEmpty, tvOvulation);
    }
    // id still holds the last ID tried. For example, a missing tv_empty yields a message ending in
    // id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
