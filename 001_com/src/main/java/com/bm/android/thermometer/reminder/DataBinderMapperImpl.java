/*
 * Connects this module's layouts to their data-binding classes. Each known layout resource id is
 * first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * switches on that number and checks the root view's tag before building the matching binding
 * class. getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString
 * turns a variable id into its name. collectDependencies lists the mappers of other libraries to
 * be consulted as well.
 */
package com.bm.android.thermometer.reminder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderCustomizedBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivityOvulationReminderEditBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivityReminderBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivitySetCustomReminderRepeatBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivitySmartReminderEditBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivitySmartReminderRepeatModeBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivitySmartReminderRepeatRuleBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ItemCustomReminderAlertBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ItemCustomReminderRepeatBindingImpl;
import com.bm.android.thermometer.reminder.databinding.LayoutAddReminderBindingImpl;
import com.bm.android.thermometer.reminder.databinding.LayoutCustomReminderBindingImpl;
import com.bm.android.thermometer.reminder.databinding.LayoutReminderTimeBindingImpl;
import com.bm.android.thermometer.reminder.databinding.LayoutReminderViewBindingImpl;
import com.bm.android.thermometer.reminder.databinding.LayoutSmartRemindBindingImpl;
import com.bm.android.thermometer.reminder.databinding.UiNotificationDisableBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivityReminderEditBindingImpl;
import com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderRepeatBindingImpl;
import com.bm.android.module.userstory.databinding.UiNotificationRemindViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key.
   * That leaves 0 to mean a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMREMINDERCUSTOMIZED = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMREMINDEREDIT = 2;

  private static final int LAYOUT_ACTIVITYOVULATIONREMINDEREDIT = 3;

  private static final int LAYOUT_ACTIVITYREMINDER = 4;

  private static final int LAYOUT_ACTIVITYSETCUSTOMREMINDERREPEAT = 5;

  private static final int LAYOUT_ACTIVITYSMARTREMINDEREDIT = 6;

  private static final int LAYOUT_ACTIVITYSMARTREMINDERREPEATMODE = 7;

  private static final int LAYOUT_ACTIVITYSMARTREMINDERREPEATRULE = 8;

  private static final int LAYOUT_ITEMCUSTOMREMINDERALERT = 9;

  private static final int LAYOUT_ITEMCUSTOMREMINDERREPEAT = 10;

  private static final int LAYOUT_LAYOUTADDREMINDER = 11;

  private static final int LAYOUT_LAYOUTCUSTOMREMINDER = 12;

  private static final int LAYOUT_LAYOUTREMINDERTIME = 13;

  private static final int LAYOUT_LAYOUTREMINDERVIEW = 14;

  private static final int LAYOUT_LAYOUTSMARTREMIND = 15;

  private static final int LAYOUT_UINOTIFICATIONDISABLE = 16;

  private static final int LAYOUT_UINOTIFICATIONREMINDVIEW = 17;

  private static final int LAYOUT_ACTIVITYREMINDEREDIT = 18;

  private static final int LAYOUT_ACTIVITYCUSTOMREMINDERREPEAT = 19;

  /**
   * Maps each layout resource id to its internal number; it is filled once in the static block
   * below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout means adding a constant above, an entry here, a case in getDataBinder and
    // its tag in InnerLayoutIdLookup. A layout missing from this table counts as unknown and
    // yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_reminder_customized, LAYOUT_ACTIVITYCUSTOMREMINDERCUSTOMIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_reminder_edit, LAYOUT_ACTIVITYCUSTOMREMINDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ovulation_reminder_edit, LAYOUT_ACTIVITYOVULATIONREMINDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_custom_reminder_repeat, LAYOUT_ACTIVITYSETCUSTOMREMINDERREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_reminder_edit, LAYOUT_ACTIVITYSMARTREMINDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_reminder_repeat_mode, LAYOUT_ACTIVITYSMARTREMINDERREPEATMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_reminder_repeat_rule, LAYOUT_ACTIVITYSMARTREMINDERREPEATRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_reminder_alert, LAYOUT_ITEMCUSTOMREMINDERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_reminder_repeat, LAYOUT_ITEMCUSTOMREMINDERREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_reminder, LAYOUT_LAYOUTADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_reminder, LAYOUT_LAYOUTCUSTOMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reminder_time, LAYOUT_LAYOUTREMINDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reminder_view, LAYOUT_LAYOUTREMINDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smart_remind, LAYOUT_LAYOUTSMARTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_notification_disable, LAYOUT_UINOTIFICATIONDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_notification_remind_view, LAYOUT_UINOTIFICATIONREMINDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_edit, LAYOUT_ACTIVITYREMINDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_reminder_repeat, LAYOUT_ACTIVITYCUSTOMREMINDERREPEAT);
  }

  /**
   * Builds the binding for a single root view. For example, a view inflated from activity_reminder
   * with the tag layout/activity_reminder_0 looks up LAYOUT_ACTIVITYREMINDER (4), passes the tag
   * check and gets an ActivityReminderBindingImpl. The same layout with any other tag raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules are absent from the table and come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is one of the nineteen listed above.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so foreign views
      // without tags fall through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to its expected layout, so it is
        // rejected outright.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag string, which is the same string
      // InnerLayoutIdLookup maps back to that layout. This keeps a view from being wrapped by
      // another layout's binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMREMINDERCUSTOMIZED: {
          // equals is called on the constant string, so a tag that is not a String simply fails
          // the comparison.
          if ("layout/activity_custom_reminder_customized_0".equals(tag)) {
            return new ActivityCustomReminderCustomizedBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout the view actually came
          // from.
          throw new IllegalArgumentException("The tag for activity_custom_reminder_customized is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMREMINDEREDIT: {
          if ("layout/activity_custom_reminder_edit_0".equals(tag)) {
            return new ActivityCustomReminderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_reminder_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVULATIONREMINDEREDIT: {
          if ("layout/activity_ovulation_reminder_edit_0".equals(tag)) {
            return new ActivityOvulationReminderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ovulation_reminder_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDER: {
          if ("layout/activity_reminder_0".equals(tag)) {
            return new ActivityReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETCUSTOMREMINDERREPEAT: {
          if ("layout/activity_set_custom_reminder_repeat_0".equals(tag)) {
            return new ActivitySetCustomReminderRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_custom_reminder_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTREMINDEREDIT: {
          if ("layout/activity_smart_reminder_edit_0".equals(tag)) {
            return new ActivitySmartReminderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_reminder_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTREMINDERREPEATMODE: {
          if ("layout/activity_smart_reminder_repeat_mode_0".equals(tag)) {
            return new ActivitySmartReminderRepeatModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_reminder_repeat_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTREMINDERREPEATRULE: {
          if ("layout/activity_smart_reminder_repeat_rule_0".equals(tag)) {
            return new ActivitySmartReminderRepeatRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_reminder_repeat_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMREMINDERALERT: {
          if ("layout/item_custom_reminder_alert_0".equals(tag)) {
            return new ItemCustomReminderAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_reminder_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMREMINDERREPEAT: {
          if ("layout/item_custom_reminder_repeat_0".equals(tag)) {
            return new ItemCustomReminderRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_reminder_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDREMINDER: {
          if ("layout/layout_add_reminder_0".equals(tag)) {
            return new LayoutAddReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMREMINDER: {
          if ("layout/layout_custom_reminder_0".equals(tag)) {
            return new LayoutCustomReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMINDERTIME: {
          if ("layout/layout_reminder_time_0".equals(tag)) {
            return new LayoutReminderTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reminder_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMINDERVIEW: {
          if ("layout/layout_reminder_view_0".equals(tag)) {
            return new LayoutReminderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reminder_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSMARTREMIND: {
          if ("layout/layout_smart_remind_0".equals(tag)) {
            return new LayoutSmartRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_smart_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_UINOTIFICATIONDISABLE: {
          if ("layout/ui_notification_disable_0".equals(tag)) {
            return new UiNotificationDisableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_notification_disable is invalid. Received: " + tag);
        }
        // This layout's binding class comes from the userstory module's package rather than this
        // module's databinding package.
        case  LAYOUT_UINOTIFICATIONREMINDVIEW: {
          if ("layout/ui_notification_remind_view_0".equals(tag)) {
            return new UiNotificationRemindViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_notification_remind_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDEREDIT: {
          if ("layout/activity_reminder_edit_0".equals(tag)) {
            return new ActivityReminderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMREMINDERREPEAT: {
          if ("layout/activity_custom_reminder_repeat_0".equals(tag)) {
            return new ActivityCustomReminderRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_reminder_repeat is invalid. Received: " + tag);
        }
      }
    }
    // Null signals a layout that this mapper does not handle.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null. For a known layout, the first view must
   * carry a tag or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A miss returns null from the HashMap, and it must become 0 here rather than be unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for four BR ids, keyed by id. convertBrIdToString reads this table and returns null for
   * any id not in it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Entry 0 names _all, the same id that BR assigns to _all.
      sKeys.put(0, "_all");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.showTribeNotification, "showTribeNotification");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same strings that getDataBinder
   * compares tags against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_custom_reminder_customized_0", R.layout.activity_custom_reminder_customized);
      sKeys.put("layout/activity_custom_reminder_edit_0", R.layout.activity_custom_reminder_edit);
      sKeys.put("layout/activity_ovulation_reminder_edit_0", R.layout.activity_ovulation_reminder_edit);
      sKeys.put("layout/activity_reminder_0", R.layout.activity_reminder);
      sKeys.put("layout/activity_set_custom_reminder_repeat_0", R.layout.activity_set_custom_reminder_repeat);
      sKeys.put("layout/activity_smart_reminder_edit_0", R.layout.activity_smart_reminder_edit);
      sKeys.put("layout/activity_smart_reminder_repeat_mode_0", R.layout.activity_smart_reminder_repeat_mode);
      sKeys.put("layout/activity_smart_reminder_repeat_rule_0", R.layout.activity_smart_reminder_repeat_rule);
      sKeys.put("layout/item_custom_reminder_alert_0", R.layout.item_custom_reminder_alert);
      sKeys.put("layout/item_custom_reminder_repeat_0", R.layout.item_custom_reminder_repeat);
      sKeys.put("layout/layout_add_reminder_0", R.layout.layout_add_reminder);
      sKeys.put("layout/layout_custom_reminder_0", R.layout.layout_custom_reminder);
      sKeys.put("layout/layout_reminder_time_0", R.layout.layout_reminder_time);
      sKeys.put("layout/layout_reminder_view_0", R.layout.layout_reminder_view);
      sKeys.put("layout/layout_smart_remind_0", R.layout.layout_smart_remind);
      sKeys.put("layout/ui_notification_disable_0", R.layout.ui_notification_disable);
      sKeys.put("layout/ui_notification_remind_view_0", R.layout.ui_notification_remind_view);
      sKeys.put("layout/activity_reminder_edit_0", R.layout.activity_reminder_edit);
      sKeys.put("layout/activity_custom_reminder_repeat_0", R.layout.activity_custom_reminder_repeat);
    }
  }
}
