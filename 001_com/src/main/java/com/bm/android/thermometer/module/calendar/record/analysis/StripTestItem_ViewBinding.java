/*
 * Binds StripTestItem's annotated fields and its ll_strip_test tap and long-press handlers to
 * views found under a source view, and undoes all of that in unbind.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class StripTestItem_ViewBinding implements Unbinder {
  private StripTestItem target;

  private View llStripTestView;

  public StripTestItem_ViewBinding(StripTestItem target) {
    // Uses the view itself as the search root, which works because StripTestItem inflates its
    // layout into itself.
    this(target, target);
  }

  public StripTestItem_ViewBinding(final StripTestItem target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout missing one of these ids, or holding a view
    // of the wrong type, fails here instead of leaving a null field.
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.rlAppend = Utils.findRequiredViewAsType(source, R.id.rl_append, "field 'rlAppend'", RelativeLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.ivResultIvy = Utils.findRequiredViewAsType(source, R.id.iv_result_ivy, "field 'ivResultIvy'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.groupResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'groupResult'", ViewGroup.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvIvyUnit = Utils.findRequiredViewAsType(source, R.id.tv_ivy_unit, "field 'tvIvyUnit'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    target.tvResultIvy301 = Utils.findRequiredViewAsType(source, R.id.tv_result_ivy301, "field 'tvResultIvy301'", TextView.class);
    View view;
    // One view carries both handlers, and the message names both methods so a missing id points to
    // them.
    view = Utils.findRequiredView(source, R.id.ll_strip_test, "method 'onClickView' and method 'onItemLongClick'");
    llStripTestView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the filter or edit
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    // The handler's return value is passed back unchanged, and StripTestItem always returns true,
    // so a long press always consumes the event.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onItemLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    StripTestItem target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNormal = null;
    target.rlAppend = null;
    target.ivResult = null;
    target.ivResultIvy = null;
    target.tvTime = null;
    target.groupResult = null;
    target.tvResult = null;
    target.tvIvyUnit = null;
    target.rlFilter = null;
    target.tvResultIvy301 = null;

    // Removing both listeners stops the row's view from calling back into a target whose fields
    // are now null.
    llStripTestView.setOnClickListener(null);
    llStripTestView.setOnLongClickListener(null);
    llStripTestView = null;
  }
}
