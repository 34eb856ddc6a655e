/*
 * Binds and unbinds the help dialog's check box. The constructor looks the view up by id and
 * stores it in the dialog's field. unbind clears both references and throws IllegalStateException
 * if it is called a second time.
 */
package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class VerticalTemperatureHelpDialog_ViewBinding implements Unbinder {
  private VerticalTemperatureHelpDialog target;

  public VerticalTemperatureHelpDialog_ViewBinding(VerticalTemperatureHelpDialog target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VerticalTemperatureHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
