/*
 * Connects SmartReminderEditActivity to its layout. The constructor finds each required view under
 * the root, writes it into the activity's field and attaches debouncing click listeners that call
 * editContent, addWeaklyReminder and addPeakReminder. The clicked views are kept in fields so
 * unbind can detach their listeners. unbind clears every field and may only be called once.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class SmartReminderEditActivity_ViewBinding implements Unbinder {
  private SmartReminderEditActivity target;

  private View view7f09019d;

  private View view7f090054;

  private View view7f090051;

  public SmartReminderEditActivity_ViewBinding(SmartReminderEditActivity target) {
    // With no explicit root, the activity window's decor view is searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  public SmartReminderEditActivity_ViewBinding(final SmartReminderEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // civ_reminder_content serves as both a field and a click target, so it is found once, cast
    // for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.civ_reminder_content, "field 'civContent' and method 'editContent'");
    target.civContent = Utils.castView(view, R.id.civ_reminder_content, "field 'civContent'", CommonItemView.class);
    view7f09019d = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editContent();
      }
    });
    target.recyclerViewWeakly = Utils.findRequiredViewAsType(source, R.id.recyclerView_weakly, "field 'recyclerViewWeakly'", RecyclerView.class);
    target.recyclerViewPeak = Utils.findRequiredViewAsType(source, R.id.recyclerView_peak, "field 'recyclerViewPeak'", RecyclerView.class);
    // add_weakly_reminder has no field in the activity; it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.add_weakly_reminder, "method 'addWeaklyReminder'");
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWeaklyReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_peak_reminder, "method 'addPeakReminder'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPeakReminder();
      }
    });
  }

  @Override
  public void unbind() {
    SmartReminderEditActivity target = this.target;
    // A second unbind throws, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.civContent = null;
    target.recyclerViewWeakly = null;
    target.recyclerViewPeak = null;

    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
