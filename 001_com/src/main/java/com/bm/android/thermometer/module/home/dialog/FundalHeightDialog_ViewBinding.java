/*
 * Wires FundalHeightDialog to its inflated layout. The constructor fills the two TextView fields
 * and routes clicks on the date and height rows to selectDate and selectUterusHeight through
 * debouncing listeners. It keeps both row views so unbind can detach their listeners. A missing
 * view makes the constructor throw, with the quoted description in the message.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class FundalHeightDialog_ViewBinding implements Unbinder {
  private FundalHeightDialog target;

  private View view2131297572;

  private View view2131297721;

  public FundalHeightDialog_ViewBinding(FundalHeightDialog target, View source) {
    this.target = target;

    View view;
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
    target.tvUterusHeight = Utils.findRequiredViewAsType(source, R.id.tv_uterus_height, "field 'tvUterusHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'selectDate'");
    view2131297572 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_uterus_height, "method 'selectUterusHeight'");
    view2131297721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUterusHeight();
      }
    });
  }

  @Override
  public void unbind() {
    FundalHeightDialog target = this.target;
    // unbind works only once; a second call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDate = null;
    target.tvUterusHeight = null;

    // Listeners are detached from the stored row views so they no longer reach the cleared target.
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131297721.setOnClickListener(null);
    view2131297721 = null;
  }
}
