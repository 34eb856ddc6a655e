/*
 * Looks up the title bar, text input and input-length label by resource id, stores them in the
 * activity's fields, and nulls them again on unbind(). The decor-view constructor needs the
 * content view already inflated. Each look-up throws if its id is missing or the view has another
 * type, so the layout and these ids must stay in step.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in PrenatalContentEditActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PrenatalContentEditActivity_ViewBinding implements Unbinder {
  private PrenatalContentEditActivity target;

  public PrenatalContentEditActivity_ViewBinding(PrenatalContentEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrenatalContentEditActivity_ViewBinding(PrenatalContentEditActivity target, View source) {
    this.target = target;

    // The description string names the field and appears in the exception message when the view
    // cannot be found.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.tvInputLength = Utils.findRequiredViewAsType(source, R.id.tv_input_length, "field 'tvInputLength'", TextView.class);
  }

  @Override
  public void unbind() {
    PrenatalContentEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call throw instead of nulling the fields
    // twice.
    this.target = null;

    target.titleBar = null;
    target.edtInput = null;
    target.tvInputLength = null;
  }
}
