/*
 * Binds EndPregnantActivity's birth and miscarriage buttons to fields and attaches debouncing
 * click listeners that call born, lost and delete; the delete button gets only a listener. unbind,
 * allowed once, clears the fields and detaches every listener kept here.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class EndPregnantActivity_ViewBinding implements Unbinder {
  private EndPregnantActivity target;

  private View view7f0a0135;

  private View view7f0a016a;

  private View view7f0a014e;

  public EndPregnantActivity_ViewBinding(EndPregnantActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EndPregnantActivity_ViewBinding(final EndPregnantActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_born, "field 'btnBorn' and method 'born'");
    target.btnBorn = Utils.castView(view, R.id.btn_born, "field 'btnBorn'", Button.class);
    view7f0a0135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.born();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_miscarriage, "field 'btnMiscarriage' and method 'lost'");
    target.btnMiscarriage = Utils.castView(view, R.id.btn_miscarriage, "field 'btnMiscarriage'", Button.class);
    view7f0a016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lost();
      }
    });
    // Only the listener is attached for this view, since no field holds it.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'delete'");
    view7f0a014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    EndPregnantActivity target = this.target;
    // Clearing target first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBorn = null;
    target.btnMiscarriage = null;

    view7f0a0135.setOnClickListener(null);
    view7f0a0135 = null;
    view7f0a016a.setOnClickListener(null);
    view7f0a016a = null;
    view7f0a014e.setOnClickListener(null);
    view7f0a014e = null;
  }
}
