/*
 * ButterKnife binder that looks up each annotated view of the activity by id, casts it to its
 * field's type and stores it; unbind clears those fields again. The one-argument constructor
 * searches from the window's decor view, so the layout must already be set when it runs.
 */
package com.bm.android.thermometer.module.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView;
import com.bm.android.thermometer.module.evaluate.piechart.BehaviorAnalysisPieChart;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public class BehaviorAnalysisActivity_ViewBinding implements Unbinder {
  private BehaviorAnalysisActivity target;

  public BehaviorAnalysisActivity_ViewBinding(BehaviorAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BehaviorAnalysisActivity_ViewBinding(BehaviorAnalysisActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout, and the error message names
    // the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SimpleScrollView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", BehaviorAnalysisPieChart.class);
    target.evaluateView = Utils.findRequiredViewAsType(source, R.id.evaluate_view, "field 'evaluateView'", BehaviorEvaluateView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.llDesc2 = Utils.findRequiredViewAsType(source, R.id.ll_desc2, "field 'llDesc2'", LinearLayout.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.noCycleView = Utils.findRequiredViewAsType(source, R.id.empty_current, "field 'noCycleView'", NoCycleView.class);
    target.watermarkView = Utils.findRequiredViewAsType(source, R.id.mater_mark, "field 'watermarkView'", WatermarkView.class);
    // redPointView is declared as a plain View, so this lookup needs no cast.
    target.redPointView = Utils.findRequiredView(source, R.id.red_point, "field 'redPointView'");
  }

  @Override
  public void unbind() {
    BehaviorAnalysisActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail at once instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.scrollView = null;
    target.tvEmpty = null;
    target.pieChart = null;
    target.evaluateView = null;
    target.llDesc = null;
    target.llDesc2 = null;
    target.tvDesc1 = null;
    target.tvDesc2 = null;
    target.noCycleView = null;
    target.watermarkView = null;
    target.redPointView = null;
  }
}
