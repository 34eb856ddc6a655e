/*
 * Binds SexLoveDialog to its inflated layout in the style of ButterKnife. The constructor looks up
 * the four required views, assigns them to the dialog's fields, and wires the date and time rows
 * to chooseSexDate and chooseSexTime through debouncing click listeners. unbind reverses this
 * exactly once, clearing the fields and listeners, and throws if it is called again.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public class SexLoveDialog_ViewBinding implements Unbinder {
  private SexLoveDialog target;

  /**
   * The clickable date row, kept so unbind can remove its listener.
   */
  private View view7f0907cf;

  /**
   * The clickable time row, kept for the same reason.
   */
  private View view7f0907d7;

  public SexLoveDialog_ViewBinding(final SexLoveDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'chooseSexDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", CommonSelectItem.class);
    view7f0907cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSexDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'chooseSexTime'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", CommonSelectItem.class);
    view7f0907d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSexTime();
      }
    });
    target.symptomSexLove = Utils.findRequiredViewAsType(source, R.id.symptom_sex_love, "field 'symptomSexLove'", SymptomCategoryItem.class);
    target.tvSexRecord = Utils.findRequiredViewAsType(source, R.id.tv_sex_record, "field 'tvSexRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    SexLoveDialog target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.selectTime = null;
    target.symptomSexLove = null;
    target.tvSexRecord = null;

    view7f0907cf.setOnClickListener(null);
    view7f0907cf = null;
    view7f0907d7.setOnClickListener(null);
    view7f0907d7 = null;
  }
}
