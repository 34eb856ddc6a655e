/*
 * Wires ModifyPasswordActivity's views for Butter Knife. The constructor looks up the title bar
 * and three ModifyPasswordView password fields and stores them in the activity. It also gives the
 * right-hand icon a debouncing click listener that calls save(). unbind() reverses all of this and
 * may run only once. The activity's content must be set before construction, because every lookup
 * is required and throws when an id is missing.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.ModifyPasswordView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Held only so unbind() can detach the save listener, since the activity keeps no field for this
   * view.
   */
  private View view7f0a0636;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", TitleBar.class);
    target.edtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPwd'", ModifyPasswordView.class);
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPwd'", ModifyPasswordView.class);
    target.edtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPwd'", ModifyPasswordView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'save'");
    view7f0a0636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind() fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtOldPwd = null;
    target.edtNewPwd = null;
    target.edtConfirmPwd = null;

    view7f0a0636.setOnClickListener(null);
    view7f0a0636 = null;
  }
}
