/*
 * A Butter Knife binding for CMExplainView. It finds the analysis view, the more-icon group and
 * two arrays of legend text views by id, assigns them to the target's fields, and clears them on
 * unbind. Array order follows the listed ids, so tvStatisticsArray holds dry, sticky, creamy,
 * watery, egg white and special at indexes 0 to 5. CMExplainView depends on that order when it
 * hides indexes 4 and 5. A repeated unbind throws IllegalStateException.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView;

public class CMExplainView_ViewBinding implements Unbinder {
  private CMExplainView target;

  public CMExplainView_ViewBinding(CMExplainView target) {
    // The view is both the target and the root that is searched for the ids.
    this(target, target);
  }

  public CMExplainView_ViewBinding(CMExplainView target, View source) {
    this.target = target;

    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis_cm, "field 'analysis'", AnalysisExplainView.class);
    target.groupMoreIcon = Utils.findRequiredViewAsType(source, R.id.ll_more_icon, "field 'groupMoreIcon'", LinearLayout.class);
    // arrayFilteringNull drops null entries, but each required lookup throws when a view is
    // missing, so the array keeps all six views.
    target.tvStatisticsArray = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_statistics_dry, "field 'tvStatisticsArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_statistics_sticky, "field 'tvStatisticsArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_statistics_creamy, "field 'tvStatisticsArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_statistics_watery, "field 'tvStatisticsArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_statistics_eggwhite, "field 'tvStatisticsArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_statistics_special, "field 'tvStatisticsArray'", TextView.class));
    // This array holds egg white at index 0 and special at index 1, and the constructor only tints
    // their left icons.
    target.tvStatisticsNextArray = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_statistics_eggwhite2, "field 'tvStatisticsNextArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_statistics_special2, "field 'tvStatisticsNextArray'", TextView.class));
  }

  @Override
  public void unbind() {
    CMExplainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail the check above.
    this.target = null;

    target.analysis = null;
    target.groupMoreIcon = null;
    target.tvStatisticsArray = null;
    target.tvStatisticsNextArray = null;
  }
}
