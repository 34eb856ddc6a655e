/*
 * Binds the reminder edit screen's views to the activity's fields and connects five clickable
 * views to its handlers: content editing, rule adding, delete confirmation, adding a reminder time
 * and opening the repeat mode. Three of these views are also stored in fields, so each is found
 * once, cast to its field type and given a listener; the other two are found only for their
 * clicks. Every listener view is kept in its own field so that unbind, after nulling the
 * activity's fields, can detach each listener; unbind may run only once.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingAddReminderView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public final class NewReminderEditActivity_ViewBinding implements Unbinder {
  private NewReminderEditActivity target;

  /**
   * These five references exist only so that unbind can remove the listeners set on them.
   */
  private View civContentView;

  private View reminderRuleView;

  private View tvDeleteView;

  private View addReminderView;

  private View llEditCustomView;

  public NewReminderEditActivity_ViewBinding(NewReminderEditActivity target) {
    // Searches the whole window when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public NewReminderEditActivity_ViewBinding(final NewReminderEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvDescTemperature = Utils.findRequiredViewAsType(source, R.id.tv_desc_temperature, "field 'tvDescTemperature'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // One lookup serves both the field and the click handler: findRequiredView fails if the id is
    // missing, then castView fails if the view is not a CommonItemView.
    view = Utils.findRequiredView(source, R.id.civ_reminder_content, "field 'civContent' and method 'editContent$app_chinaRelease'");
    target.civContent = Utils.castView(view, R.id.civ_reminder_content, "field 'civContent'", CommonItemView.class);
    civContentView = view;
    // Taps pass through the same debouncing as every listener here before editContent$app runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editContent$app();
      }
    });
    // Same find-then-cast pattern, with SettingAddReminderView as the required type and
    // addRemindRule$app as the handler.
    view = Utils.findRequiredView(source, R.id.reminder_rule, "field 'reminderRule' and method 'addRemindRule$app_chinaRelease'");
    target.reminderRule = Utils.castView(view, R.id.reminder_rule, "field 'reminderRule'", SettingAddReminderView.class);
    reminderRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemindRule$app();
      }
    });
    // Plain field lookups follow; each fails if its view is missing or of another type.
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.remindTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'remindTimeRecyclerView'", RecyclerView.class);
    target.llRepeatTitle = Utils.findRequiredViewAsType(source, R.id.ll_repeat_title, "field 'llRepeatTitle'", LinearLayout.class);
    target.llRepeat = Utils.findRequiredViewAsType(source, R.id.ll_repeat, "field 'llRepeat'", LinearLayout.class);
    target.tvRepeatMode = Utils.findRequiredViewAsType(source, R.id.tv_reminder_repeat_mode, "field 'tvRepeatMode'", TextView.class);
    target.sciNoRepeat = Utils.findRequiredViewAsType(source, R.id.sci_no_repeat, "field 'sciNoRepeat'", SingleChoiceItem.class);
    target.sciEveryDay = Utils.findRequiredViewAsType(source, R.id.sci_everyday, "field 'sciEveryDay'", SingleChoiceItem.class);
    target.cbCustom = Utils.findRequiredViewAsType(source, R.id.cb_custom, "field 'cbCustom'", CheckBox.class);
    // The delete view is both a TextView field and the trigger for showDeleteDialog.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'showDeleteDialog'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeleteDialog();
      }
    });
    // No field holds this view; it is looked up only to attach the addReminderTime$app handler.
    view = Utils.findRequiredView(source, R.id.add_reminder, "method 'addReminderTime$app_chinaRelease'");
    addReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReminderTime$app();
      }
    });
    // Also click-only: tapping the custom repeat row calls gotoRepeatMode.
    view = Utils.findRequiredView(source, R.id.ll_edit_custom, "method 'gotoRepeatMode'");
    llEditCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRepeatMode();
      }
    });
  }

  @Override
  public void unbind() {
    NewReminderEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescTemperature = null;
    target.titleBar = null;
    target.civContent = null;
    target.reminderRule = null;
    target.llRule = null;
    target.remindTimeRecyclerView = null;
    target.llRepeatTitle = null;
    target.llRepeat = null;
    target.tvRepeatMode = null;
    target.sciNoRepeat = null;
    target.sciEveryDay = null;
    target.cbCustom = null;
    target.tvDelete = null;

    // Listeners are removed after the fields are cleared, using the views kept at bind time, two
    // of which the activity never held.
    civContentView.setOnClickListener(null);
    civContentView = null;
    reminderRuleView.setOnClickListener(null);
    reminderRuleView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    addReminderView.setOnClickListener(null);
    addReminderView = null;
    llEditCustomView.setOnClickListener(null);
    llEditCustomView = null;
  }
}
