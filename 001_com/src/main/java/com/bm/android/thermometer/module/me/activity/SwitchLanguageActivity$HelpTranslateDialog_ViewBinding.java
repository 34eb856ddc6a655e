/*
 * Connects the help-translate dialog's button to the dialog's gotoEmail method through a click
 * listener. unbind later removes that listener and drops the held references so the dialog and its
 * view can be released.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class SwitchLanguageActivity$HelpTranslateDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private SwitchLanguageActivity.HelpTranslateDialog target;

  private View view2131362145;

  public SwitchLanguageActivity$HelpTranslateDialog_ViewBinding(
      final SwitchLanguageActivity.HelpTranslateDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without btn_i_do fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.btn_i_do, "method 'gotoEmail'");
    view2131362145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEmail();
      }
    });
  }

  @Override
  public void unbind() {
    SwitchLanguageActivity.HelpTranslateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362145.setOnClickListener(null);
    view2131362145 = null;
  }
}
