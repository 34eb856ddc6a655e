/*
 * Connects a NewSmartReminderEditActivity to its layout views. The constructor looks up the title
 * bar, the content item and the two reminder lists into the activity's fields. It also attaches
 * debounced click handlers that forward to the activity's editContent, addWeaklyReminder and
 * addPeakReminder methods. The one-argument constructor searches from the window's decor view, so
 * the layout must already be set on the activity or the required lookups throw. unbind clears
 * those fields and listeners and may run only once.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public final class NewSmartReminderEditActivity_ViewBinding implements Unbinder {
  private NewSmartReminderEditActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them.
   */
  private View civReminderContentView;

  private View addWeaklyReminderView;

  private View addPeakReminderView;

  public NewSmartReminderEditActivity_ViewBinding(NewSmartReminderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSmartReminderEditActivity_ViewBinding(final NewSmartReminderEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // civ_reminder_content is both a field and a click target, so it is fetched once untyped, cast
    // for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.civ_reminder_content, "field 'civContent' and method 'editContent$app_chinaRelease'");
    target.civContent = Utils.castView(view, R.id.civ_reminder_content, "field 'civContent'", CommonItemView.class);
    civReminderContentView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editContent$app();
      }
    });
    target.recyclerViewWeakly = Utils.findRequiredViewAsType(source, R.id.recyclerView_weakly, "field 'recyclerViewWeakly'", RecyclerView.class);
    target.recyclerViewPeak = Utils.findRequiredViewAsType(source, R.id.recyclerView_peak, "field 'recyclerViewPeak'", RecyclerView.class);
    // add_weakly_reminder has no field in the activity; it is looked up only to hold its listener.
    view = Utils.findRequiredView(source, R.id.add_weakly_reminder, "method 'addWeaklyReminder$app_chinaRelease'");
    addWeaklyReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addWeaklyReminder$app();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_peak_reminder, "method 'addPeakReminder$app_chinaRelease'");
    addPeakReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPeakReminder$app();
      }
    });
  }

  @Override
  public void unbind() {
    NewSmartReminderEditActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.civContent = null;
    target.recyclerViewWeakly = null;
    target.recyclerViewPeak = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // classes that capture the activity.
    civReminderContentView.setOnClickListener(null);
    civReminderContentView = null;
    addWeaklyReminderView.setOnClickListener(null);
    addWeaklyReminderView = null;
    addPeakReminderView.setOnClickListener(null);
    addPeakReminderView = null;
  }
}
