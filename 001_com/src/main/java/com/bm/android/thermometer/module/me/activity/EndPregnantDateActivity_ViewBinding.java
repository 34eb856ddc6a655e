/*
 * The constructor assigns four view fields from the source view and attaches debouncing click
 * listeners to the date row and the save button, which call selectDate() and save(). The two
 * clickable views are also kept in this object's own fields, so unbind() can remove their
 * listeners after nulling the activity's fields. The one-argument form binds against the window's
 * decor view.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in EndPregnantDateActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class EndPregnantDateActivity_ViewBinding implements Unbinder {
  private EndPregnantDateActivity target;

  /**
   * Kept apart from the target's fields so the listeners can still be removed after unbind() has
   * nulled the target.
   */
  private View viewGroupPregnantDate;
  private View viewBtnSave;

  public EndPregnantDateActivity_ViewBinding(EndPregnantDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public EndPregnantDateActivity_ViewBinding(final EndPregnantDateActivity target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View view;
    // The view is fetched untyped first because it is needed both as a plain View for the listener
    // and, cast, for the field. The description names the field and the method, for the error
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_pregnant_date, "field 'groupPregnantDate' and method 'selectDate'");
    target.groupPregnantDate = Utils.castView(view, R.id.rl_pregnant_date, "field 'groupPregnantDate'", ViewGroup.class);
    viewGroupPregnantDate = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the date
    // selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.tvPregnantDate = Utils.findRequiredViewAsType(source, R.id.tv_pregnant_date, "field 'tvPregnantDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    EndPregnantDateActivity target = this.target;
    // Calling unbind() twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.groupPregnantDate = null;
    target.tvPregnantDate = null;
    target.btnSave = null;

    // Removing the listener drops the view's reference to the activity held in the anonymous
    // class.
    viewGroupPregnantDate.setOnClickListener(null);
    viewGroupPregnantDate = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
