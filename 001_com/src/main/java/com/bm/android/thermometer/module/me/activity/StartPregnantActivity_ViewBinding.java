/*
 * Connects StartPregnantActivity's date text, save button, title bar and date row. Taps on the
 * button call save(), and taps on the row call choosePregnantDate(). unbind() clears the four
 * fields and both listeners, and throws if called again.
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
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in StartPregnantActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class StartPregnantActivity_ViewBinding implements Unbinder {
  private StartPregnantActivity target;

  /**
   * The two click views are held apart from the activity fields because unbind() nulls those
   * fields before it detaches the listeners.
   */
  private View viewBtnSave;
  private View viewGroupPregnantDate;

  public StartPregnantActivity_ViewBinding(StartPregnantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartPregnantActivity_ViewBinding(final StartPregnantActivity target, View source) {
    this.target = target;

    target.tvPregnantDate = Utils.findRequiredViewAsType(source, R.id.tv_pregnant_date, "field 'tvPregnantDate'", TextView.class);
    View view;
    // Found as a plain view first so that one lookup serves both the button field and its
    // listener; castView then throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The variable is reused for the second clickable view; the first is already saved in
    // viewBtnSave.
    view = Utils.findRequiredView(source, R.id.rl_pregnant_date, "field 'groupPregnantDate' and method 'choosePregnantDate'");
    // Any ViewGroup is accepted here, so the cast holds for whichever container type the layout
    // uses for the row.
    target.groupPregnantDate = Utils.castView(view, R.id.rl_pregnant_date, "field 'groupPregnantDate'", ViewGroup.class);
    viewGroupPregnantDate = view;
    // Debounced like the save button, so quick repeat taps on the row are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePregnantDate();
      }
    });
  }

  @Override
  public void unbind() {
    StartPregnantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPregnantDate = null;
    target.btnSave = null;
    target.titleBar = null;
    target.groupPregnantDate = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewGroupPregnantDate.setOnClickListener(null);
    viewGroupPregnantDate = null;
  }
}
