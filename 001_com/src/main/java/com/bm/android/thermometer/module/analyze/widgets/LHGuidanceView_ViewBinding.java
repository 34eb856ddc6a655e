/*
 * Binds LHGuidanceView's reminder row to editReminder on top of the parent binding, and removes
 * that binding again in unbind.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class LHGuidanceView_ViewBinding extends PregnancyGuidanceDetailView_ViewBinding {
  private LHGuidanceView target;

  private View editReminderView;

  public LHGuidanceView_ViewBinding(LHGuidanceView target) {
    // Uses the view itself as the root when searching for child views.
    this(target, target);
  }

  public LHGuidanceView_ViewBinding(final LHGuidanceView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks rl_edit_reminder; the debouncing listener drops
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.rl_edit_reminder, "method 'editReminder'");
    editReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editReminder();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is cleared here; this listener is removed before the
    // parent unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    editReminderView.setOnClickListener(null);
    editReminderView = null;

    super.unbind();
  }
}
