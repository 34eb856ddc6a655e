package com.bm.android.thermometer.module.charge.sta;

import android.view.View;

import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;

/**
 * Binds the views and click handlers declared in SymptomStatisticActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class SymptomStatisticActivity_ViewBinding extends BaseAnalyzeStatisticsActivity_ViewBinding {
  private SymptomStatisticActivity target;

  public SymptomStatisticActivity_ViewBinding(SymptomStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SymptomStatisticActivity_ViewBinding(SymptomStatisticActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", AppTabLayout.class);
  }

  @Override
  public void unbind() {
    SymptomStatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;

    super.unbind();
  }
}
