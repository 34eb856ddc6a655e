/*
 * Wires the calendar edit view to its child views. The constructor finds each required child by id
 * and assigns it to the view's fields. It also attaches click listeners that call close and
 * choose. unbind nulls every field and removes both listeners, so the binding must not be used
 * again afterwards.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.CalendarWeekView;

public class CalendarEditView_ViewBinding implements Unbinder {
  private CalendarEditView target;

  private View closeBtnView;

  private View chooseBtnView;

  public CalendarEditView_ViewBinding(CalendarEditView target) {
    // Passing the view itself as source means lookups search its own children, so its layout must
    // be inflated before this runs.
    this(target, target);
  }

  public CalendarEditView_ViewBinding(CalendarEditView target, View source) {
    this.target = target;

    target.calendarWeekView = Utils.findRequiredViewAsType(source, R.id.calendar_week, "field 'calendarWeekView'", CalendarWeekView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.months, "field 'recyclerView'", RecyclerView.class);
    target.weekTitleBar = Utils.findRequiredView(source, R.id.week_title_bar, "field 'weekTitleBar'");
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.select_year, "field 'tvSelectYear'", TextView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'closeBtn' and method 'close'");
    target.closeBtn = view;
    // A separate reference is kept so unbind can detach the listener after the target's field has
    // been cleared.
    closeBtnView = view;
    // The debouncing listener drops further clicks until the next main-thread frame, so a quick
    // double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'chooseBtn' and method 'choose'");
    target.chooseBtn = view;
    chooseBtnView = view;
    // Same debounce for choose, shared with the close button: a tap on one right after the other
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
    target.rlHint = Utils.findRequiredView(source, R.id.rl_hint, "field 'rlHint'");
  }

  @Override
  public void unbind() {
    CalendarEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarWeekView = null;
    target.recyclerView = null;
    target.weekTitleBar = null;
    target.tvSelectYear = null;
    target.titleBar = null;
    target.closeBtn = null;
    target.chooseBtn = null;
    target.rlHint = null;

    // Removing the listeners stops them calling close or choose on a view whose fields are now
    // null.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    chooseBtnView.setOnClickListener(null);
    chooseBtnView = null;
  }
}
