/*
 * Binds TestPaperExplainView's fields to child views by id, and clears them again on unbind.
 * Lookups use findRequiredViewAsType, which takes the field name to put in its error message.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView;

public class TestPaperExplainView_ViewBinding implements Unbinder {
  private TestPaperExplainView target;

  public TestPaperExplainView_ViewBinding(TestPaperExplainView target) {
    // The target itself is used as the view to search.
    this(target, target);
  }

  public TestPaperExplainView_ViewBinding(TestPaperExplainView target, View source) {
    this.target = target;

    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis_test_paper, "field 'analysis'", AnalysisExplainView.class);
    target.tvStatusArray = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_negative, "field 'tvStatusArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_weakly, "field 'tvStatusArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_peak, "field 'tvStatusArray'", TextView.class));
  }

  @Override
  public void unbind() {
    TestPaperExplainView target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.analysis = null;
    target.tvStatusArray = null;
  }
}
