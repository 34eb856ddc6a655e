/*
 * Wires ChangePurposeActivity's views to its fields and click handlers. The constructor looks up
 * the save button and the four choice items under the given root, stores the button and the item
 * array on the activity, and attaches debouncing listeners that call save or chooseTarget. Each
 * bound view is also kept here so unbind can detach its listener and clear the activity's fields;
 * unbind may run only once.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public class ChangePurposeActivity_ViewBinding implements Unbinder {
  private ChangePurposeActivity target;

  private View view7f0a018a;

  private View view7f0a0217;

  private View view7f0a0216;

  private View view7f0a0212;

  private View view7f0a0204;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  public ChangePurposeActivity_ViewBinding(ChangePurposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePurposeActivity_ViewBinding(final ChangePurposeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout missing
    // any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0a018a = view;
    // DebouncingOnClickListener drops clicks that follow another debounced click before the main
    // thread resets it, so a double tap reaches save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_pregnancy, "method 'chooseTarget'");
    view7f0a0217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed, which chooseTarget compares against choiceItems and
        // reads its tag from.
        target.chooseTarget(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_contraception, "method 'chooseTarget'");
    view7f0a0204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTarget(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_period_manager, "method 'chooseTarget'");
    view7f0a0216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTarget(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_monitor_early_pregnancy, "method 'chooseTarget'");
    view7f0a0212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTarget(p0);
      }
    });
    // Array order here is the order initView pairs with PURPOSE, so changing it reassigns purposes
    // to items.
    target.choiceItems = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.choice_pregnancy, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_contraception, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_period_manager, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_monitor_early_pregnancy, "field 'choiceItems'", SingleChoiceItem.class));
  }

  @Override
  public void unbind() {
    ChangePurposeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.choiceItems = null;

    view7f0a018a.setOnClickListener(null);
    view7f0a018a = null;
    view7f0a0217.setOnClickListener(null);
    view7f0a0217 = null;
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
    view7f0a0212.setOnClickListener(null);
    view7f0a0212 = null;
  }
}
