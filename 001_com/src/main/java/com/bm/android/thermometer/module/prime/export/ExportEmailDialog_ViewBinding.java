/*
 * Binds ExportEmailDialog's email input from a given root view and clears it again on unbind; the
 * binder holds its target until then, and unbind may run only once.
 */
package com.bm.android.thermometer.module.prime.export;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ExportEmailDialog_ViewBinding implements Unbinder {
  private ExportEmailDialog target;

  public ExportEmailDialog_ViewBinding(ExportEmailDialog target, View source) {
    this.target = target;

    // Throws if the layout has no edt_email view or that view is not an EditText.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    ExportEmailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
  }
}
