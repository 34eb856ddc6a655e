/*
 * Finds the activity's required container view group by id under a root view and stores it in the
 * activity's container field. unbind nulls that field again. The lookup throws if the id is
 * missing or is not a ViewGroup.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CalendarEditViewActivity_ViewBinding implements Unbinder {
  private CalendarEditViewActivity target;

  public CalendarEditViewActivity_ViewBinding(CalendarEditViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarEditViewActivity_ViewBinding(CalendarEditViewActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.edit_view_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CalendarEditViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind sees null here and throws above.
    this.target = null;

    target.container = null;
  }
}
