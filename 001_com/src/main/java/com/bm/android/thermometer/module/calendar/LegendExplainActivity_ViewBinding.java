/*
 * Binds the three LegendExplainView fields of a LegendExplainActivity and clears them on unbind.
 * Every lookup is optional, so a layout may leave out any of the ids. A missing id leaves that
 * field null instead of throwing.
 */
package com.bm.android.thermometer.module.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.LegendExplainView;

public final class LegendExplainActivity_ViewBinding implements Unbinder {
  private LegendExplainActivity target;

  public LegendExplainActivity_ViewBinding(LegendExplainActivity target) {
    // Binds against the window's decor view. Calling this before the content view is set leaves
    // all three fields null.
    this(target, target.getWindow().getDecorView());
  }

  public LegendExplainActivity_ViewBinding(LegendExplainActivity target, View source) {
    this.target = target;

    target.lev = Utils.findOptionalViewAsType(source, R.id.lev, "field 'lev'", LegendExplainView.class);
    target.levPeriod = Utils.findOptionalViewAsType(source, R.id.lev_period, "field 'levPeriod'", LegendExplainView.class);
    target.levFertile = Utils.findOptionalViewAsType(source, R.id.lev_fertile_window, "field 'levFertile'", LegendExplainView.class);
  }

  @Override
  public void unbind() {
    LegendExplainActivity target = this.target;
    // Only one unbind is allowed per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lev = null;
    target.levPeriod = null;
    target.levFertile = null;
  }
}
