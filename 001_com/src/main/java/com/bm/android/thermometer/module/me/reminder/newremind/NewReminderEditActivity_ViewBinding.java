/*
 * Wires NewReminderEditActivity to its layout. The constructor looks up each required view by ID,
 * stores the typed view in the activity's fields, and attaches debounced click listeners that call
 * the activity's content, rule, delete, add-time and repeat-mode handlers. The five clicked views
 * are also kept in this object's own fields so that unbind() can detach their listeners later.
 * Binding must finish before the activity reads any of these fields. unbind() may run only once,
 * and after it the activity's view fields are null.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.module.me.widgets.SettingAddReminderView;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class NewReminderEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind(), and that null is how a second
   * unbind() is detected.
   */
  private NewReminderEditActivity target;

  /**
   * This and the four view fields below are held only so that unbind() can remove their click
   * listeners. For add_reminder and ll_edit_custom, these fields are the only stored reference,
   * because the activity has no field for those views.
   */
  private View civContentView;

  private View reminderRuleView;

  private View tvDeleteView;

  private View addReminderTimeView;

  private View llEditCustomView;

  public NewReminderEditActivity_ViewBinding(NewReminderEditActivity target) {
    // Uses the window's decor view as the search root, so IDs resolve anywhere in the activity's
    // content. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `source` can be any view that contains the whole layout, so the same bindings work when the
   * root is passed in directly.
   */
  public NewReminderEditActivity_ViewBinding(final NewReminderEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose message includes the quoted description if
    // the ID is absent or the view is not of the given class.
    target.tvDescTemperature = Utils.findRequiredViewAsType(source, R.id.tv_desc_temperature, "field 'tvDescTemperature'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The lookup and the cast are separate steps here because the same view is needed both for the
    // typed field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.civ_reminder_content, "field 'civContent' and method 'editContent$app_googlePlayRelease'");
    target.civContent = Utils.castView(view, R.id.civ_reminder_content, "field 'civContent'", CommonItemView.class);
    civContentView = view;
    // A debounced listener ignores a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editContent$app();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_rule, "field 'reminderRule' and method 'addRemindRule$app_googlePlayRelease'");
    target.reminderRule = Utils.castView(view, R.id.reminder_rule, "field 'reminderRule'", SettingAddReminderView.class);
    reminderRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemindRule$app();
      }
    });
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.remindTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'remindTimeRecyclerView'", RecyclerView.class);
    target.llRepeatTitle = Utils.findRequiredViewAsType(source, R.id.ll_repeat_title, "field 'llRepeatTitle'", LinearLayout.class);
    target.llRepeat = Utils.findRequiredViewAsType(source, R.id.ll_repeat, "field 'llRepeat'", LinearLayout.class);
    target.tvRepeatMode = Utils.findRequiredViewAsType(source, R.id.tv_reminder_repeat_mode, "field 'tvRepeatMode'", TextView.class);
    target.sciNoRepeat = Utils.findRequiredViewAsType(source, R.id.sci_no_repeat, "field 'sciNoRepeat'", SingleChoiceItem.class);
    target.sciEveryDay = Utils.findRequiredViewAsType(source, R.id.sci_everyday, "field 'sciEveryDay'", SingleChoiceItem.class);
    target.cbCustom = Utils.findRequiredViewAsType(source, R.id.cb_custom, "field 'cbCustom'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'showDeleteDialog'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeleteDialog();
      }
    });
    // This view is only clicked, never stored on the activity, so its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.add_reminder, "method 'addReminderTime$app_googlePlayRelease'");
    addReminderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReminderTime$app();
      }
    });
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
    // A second call reaches this check with a null target and throws instead of nulling fields
    // twice.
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

    // The anonymous listeners capture the activity. Clearing them stops the views from keeping a
    // path back to it after unbind.
    civContentView.setOnClickListener(null);
    civContentView = null;
    reminderRuleView.setOnClickListener(null);
    reminderRuleView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    addReminderTimeView.setOnClickListener(null);
    addReminderTimeView = null;
    llEditCustomView.setOnClickListener(null);
    llEditCustomView = null;
  }
}
