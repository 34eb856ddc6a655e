/*
 * Connects AbdominalGirthDialog to its inflated layout. It assigns the two text views to the
 * dialog's fields and routes taps on the date row and the length row to selectDate and
 * selectUterusHeight. unbind clears both the fields and the listeners and refuses to run twice.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class AbdominalGirthDialog_ViewBinding implements Unbinder {
  private AbdominalGirthDialog target;

  private View llDate;

  private View llUterusHeight;

  public AbdominalGirthDialog_ViewBinding(final AbdominalGirthDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife fails with an exception naming the quoted field if the id is missing or has the
    // wrong type.
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
    target.tvAbdominalGirth = Utils.findRequiredViewAsType(source, R.id.tv_abdominal_girth, "field 'tvAbdominalGirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'selectDate'");
    llDate = view;
    // The debouncing listener suppresses rapid repeat taps, so one burst of taps opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_uterus_height, "method 'selectUterusHeight'");
    llUterusHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectUterusHeight();
      }
    });
  }

  @Override
  public void unbind() {
    AbdominalGirthDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDate = null;
    target.tvAbdominalGirth = null;

    // Removing the listeners lets the row views stop referencing the dialog after unbind.
    llDate.setOnClickListener(null);
    llDate = null;
    llUterusHeight.setOnClickListener(null);
    llUterusHeight = null;
  }
}
