/*
 * Finds the five child views of a VerticalTemperatureCurveParent inside a source view and stores
 * them in its package-visible fields. The required-view lookups throw if an id is missing or its
 * view has the wrong type. The detail view also gets a debouncing click listener that forwards to
 * the parent's onClick. unbind can run only once: it nulls the target's fields, removes the click
 * listener and drops its own references, and a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalTemperatureDiaplayView;
import com.bm.android.thermometer.widgets.VerticalCurveBezierBack;

public class VerticalTemperatureCurveParent_ViewBinding implements Unbinder {
  private VerticalTemperatureCurveParent target;

  private View showVctsvView;

  /**
   * Uses the target itself as the search root, which works because the parent inflates its layout
   * into itself before binding.
   */
  public VerticalTemperatureCurveParent_ViewBinding(VerticalTemperatureCurveParent target) {
    this(target, target);
  }

  public VerticalTemperatureCurveParent_ViewBinding(final VerticalTemperatureCurveParent target,
      View source) {
    this.target = target;

    View view;
    target.chart = Utils.findRequiredViewAsType(source, R.id.vertical_chart, "field 'chart'", VerticalTemperatureChart.class);
    view = Utils.findRequiredView(source, R.id.show_vctsv, "field 'showVctsv' and method 'onClick'");
    target.showVctsv = Utils.castView(view, R.id.show_vctsv, "field 'showVctsv'", VerticalTemperatureDiaplayView.class);
    // Kept so that unbind can remove the click listener from this view.
    showVctsvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.bezier = Utils.findRequiredViewAsType(source, R.id.bezier, "field 'bezier'", VerticalCurveBezierBack.class);
  }

  @Override
  public void unbind() {
    VerticalTemperatureCurveParent target = this.target;
    // A null target means unbind already ran, and this check is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.showVctsv = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.bezier = null;

    showVctsvView.setOnClickListener(null);
    showVctsvView = null;
  }
}
