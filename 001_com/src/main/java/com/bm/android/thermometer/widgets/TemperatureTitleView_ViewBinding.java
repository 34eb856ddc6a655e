/*
 * Wires TemperatureTitleView's fields and header clicks. The constructor finds each required view
 * in source by id and assigns it to the target. It then gives the month title and the header
 * container debouncing click listeners that both call target.onClick(). unbind nulls the fields
 * and listeners, and a second unbind throws IllegalStateException.
 */
package com.bm.android.thermometer.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class TemperatureTitleView_ViewBinding implements Unbinder {
  private TemperatureTitleView target;

  /**
   * These references are kept only so that unbind can detach the click listeners.
   */
  private View timeMonthClickView;

  private View containerClickView;

  public TemperatureTitleView_ViewBinding(TemperatureTitleView target) {
    this(target, target);
  }

  public TemperatureTitleView_ViewBinding(final TemperatureTitleView target, View source) {
    this.target = target;

    target.ivExpanded = Utils.findRequiredViewAsType(source, R.id.iv_expanded, "field 'ivExpanded'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time_month, "field 'tvTimeMonth' and method 'onClick'");
    target.tvTimeMonth = Utils.castView(view, R.id.tv_time_month, "field 'tvTimeMonth'", TextView.class);
    timeMonthClickView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap toggles the
    // group once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'headView' and method 'onClick'");
    target.headView = view;
    containerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpanded = null;
    target.tvTimeMonth = null;
    target.headView = null;

    timeMonthClickView.setOnClickListener(null);
    timeMonthClickView = null;
    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
