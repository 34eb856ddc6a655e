/*
 * Connects a ModifyPasswordView to its child views. It finds the toggle container, the edit text
 * and the toggle image in the source view, stores them in the target's fields and routes clicks on
 * the container and the image to clickShow. unbind reverses this once, clearing the fields and
 * both click listeners.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ModifyPasswordView_ViewBinding implements Unbinder {
  private ModifyPasswordView target;

  private View viewRlShow;

  private View viewIvShow;

  public ModifyPasswordView_ViewBinding(ModifyPasswordView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  public ModifyPasswordView_ViewBinding(final ModifyPasswordView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.rl_show, "field 'groupShow' and method 'clickShow'");
    target.groupShow = Utils.castView(view, R.id.rl_show, "field 'groupShow'", FrameLayout.class);
    viewRlShow = view;
    // The debouncing listener drops clicks that arrive too soon after another, so a quick double
    // tap does not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShow();
      }
    });
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'clickShow'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    viewIvShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShow();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupShow = null;
    target.edtPwd = null;
    target.ivShow = null;

    // Removing the listeners stops the views from holding references to the target.
    viewRlShow.setOnClickListener(null);
    viewRlShow = null;
    viewIvShow.setOnClickListener(null);
    viewIvShow = null;
  }
}
