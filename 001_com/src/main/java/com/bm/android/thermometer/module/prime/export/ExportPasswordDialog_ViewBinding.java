/*
 * Looks up ExportPasswordDialog's password TextView in a given root view and nulls it on unbind;
 * binding throws if the view is missing or is not a TextView.
 */
package com.bm.android.thermometer.module.prime.export;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ExportPasswordDialog_ViewBinding implements Unbinder {
  private ExportPasswordDialog target;

  public ExportPasswordDialog_ViewBinding(ExportPasswordDialog target, View source) {
    this.target = target;

    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_passowrd, "field 'tvPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    ExportPasswordDialog target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPassword = null;
  }
}
