/*
 * Stores the dialog's name input, found in the given view, in the dialog's edtName field and
 * clears it on unbind(). Only the two-argument constructor exists, so the caller must supply the
 * view that holds R.id.edt_name.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the name field of the prenatal name dialog.
 */
public class PrenatalRecordActivity$EditPrenatalNameDialog_ViewBinding implements Unbinder {
  private PrenatalRecordActivity.EditPrenatalNameDialog target;

  public PrenatalRecordActivity$EditPrenatalNameDialog_ViewBinding(
      PrenatalRecordActivity.EditPrenatalNameDialog target, View source) {
    this.target = target;

    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
  }

  @Override
  public void unbind() {
    PrenatalRecordActivity.EditPrenatalNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind() throws at the null check above.
    this.target = null;

    target.edtName = null;
  }
}
