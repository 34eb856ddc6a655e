/*
 * Binds NewSmartReminderEditActivity to its layout. It fills the title bar, the content item and
 * the weakly and peak reminder lists into the activity's fields. It attaches debounced click
 * handlers for editing the content and for adding a weakly or a peak reminder. The three clicked
 * views are held here so unbind() can remove their listeners. unbind() also clears the activity's
 * fields and may run only once.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class NewSmartReminderEditActivity_ViewBinding implements Unbinder {
  private NewSmartReminderEditActivity target;

  private View civContentView;

  private View addWeaklyReminderView;

  private View addPeakReminderView;

  public NewSmartReminderEditActivity_ViewBinding(NewSmartReminderEditActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewSmartReminderEditActivity_ViewBinding(final NewSmartReminderEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.civ_reminder_content, "field 'civContent' and method 'editContent$app_googlePlayRelease'");
    target.civContent = Utils.castView(view, R.id.civ_reminder_content, "field 'civContent'", CommonItemView.class);
    civContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editContent$app();
      }
    });
    // The two lists are stored as fields only, with no listener attached. unbind() therefore just
    // nulls them.
    target.recyclerViewWeakly = Utils.findRequiredViewAsType(source, R.id.recyclerView_weakly, "field 'recyclerViewWeakly'", RecyclerView.class);
    target.recyclerViewPeak = Utils.findRequiredViewAsType(source, R.id.recyclerView_peak, "field 'recyclerViewPeak'", RecyclerView.class);
    // The add buttons are click-only, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.add_weakly_reminder, "method 'addWeaklyReminder$app_googlePlayRelease'");
    addWeaklyReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWeaklyReminder$app();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_peak_reminder, "method 'addPeakReminder$app_googlePlayRelease'");
    addPeakReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPeakReminder$app();
      }
    });
  }

  @Override
  public void unbind() {
    NewSmartReminderEditActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.civContent = null;
    target.recyclerViewWeakly = null;
    target.recyclerViewPeak = null;

    // Detaching the listeners drops their captured reference to the activity.
    civContentView.setOnClickListener(null);
    civContentView = null;
    addWeaklyReminderView.setOnClickListener(null);
    addWeaklyReminderView = null;
    addPeakReminderView.setOnClickListener(null);
    addPeakReminderView = null;
  }
}
