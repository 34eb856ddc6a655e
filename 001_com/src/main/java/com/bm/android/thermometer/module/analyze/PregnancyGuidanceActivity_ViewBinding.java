/*
 * Binds the activity's eleven view fields to views found by id under a root view and clears them
 * again in unbind. Each lookup is required and type-checked, so a missing id or a view of another
 * type makes binding fail, with the quoted field name in the error. primeHintView is not touched
 * because it is built in code.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.BodyGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.HCGGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.LHGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.SexGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public class PregnancyGuidanceActivity_ViewBinding implements Unbinder {
  private PregnancyGuidanceActivity target;

  /**
   * Without an explicit root, the window's decor view is searched, so the content view must
   * already be set.
   */
  public PregnancyGuidanceActivity_ViewBinding(PregnancyGuidanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PregnancyGuidanceActivity_ViewBinding(PregnancyGuidanceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.groupSuggestDetail = Utils.findRequiredViewAsType(source, R.id.ll_suggest_detail, "field 'groupSuggestDetail'", ViewGroup.class);
    target.groupSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'groupSuggest'", ViewGroup.class);
    target.sexGuidanceView = Utils.findRequiredViewAsType(source, R.id.guidance_sex, "field 'sexGuidanceView'", SexGuidanceView.class);
    target.lhGuidanceView = Utils.findRequiredViewAsType(source, R.id.guidance_lh, "field 'lhGuidanceView'", LHGuidanceView.class);
    target.hcgGuidanceView = Utils.findRequiredViewAsType(source, R.id.guidance_hcg, "field 'hcgGuidanceView'", HCGGuidanceView.class);
    target.bodyGuidanceView = Utils.findRequiredViewAsType(source, R.id.guidance_body, "field 'bodyGuidanceView'", BodyGuidanceView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", NoCycleView.class);
    target.watermarkView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkView'", WatermarkView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SimpleScrollView.class);
    target.noInternetView = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'noInternetView'", NoInternetView.class);
  }

  /**
   * A second unbind call throws instead of passing silently. The target is dropped before the
   * fields are cleared, so any later call sees null.
   */
  @Override
  public void unbind() {
    PregnancyGuidanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.groupSuggestDetail = null;
    target.groupSuggest = null;
    target.sexGuidanceView = null;
    target.lhGuidanceView = null;
    target.hcgGuidanceView = null;
    target.bodyGuidanceView = null;
    target.emptyView = null;
    target.watermarkView = null;
    target.scrollView = null;
    target.noInternetView = null;
  }
}
