/*
 * Gives callers typed access to the switch button and three TextViews of the
 * ui_notification_remind_view layout, rooted at a RelativeLayout. The inflate overloads and bind
 * form one path: inflate builds the tree and optionally attaches it to the given parent, then bind
 * resolves the four children in a fixed order before constructing the instance. A binding object
 * is immutable once built and keeps the root it was bound to.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

public final class UiNotificationRemindViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BmSwitchButton btnSwitch;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvReminderName;

  @NonNull
  public final TextView tvReminderTip;

  private UiNotificationRemindViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BmSwitchButton btnSwitch, @NonNull TextView tvDivider,
      @NonNull TextView tvReminderName, @NonNull TextView tvReminderTip) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.tvDivider = tvDivider;
    this.tvReminderName = tvReminderName;
    this.tvReminderTip = tvReminderTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNotificationRemindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiNotificationRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_notification_remind_view, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException, so the
    // three-argument form needs a parent whenever it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiNotificationRemindViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // btn_switch is looked up first and tv_reminder_tip last, so the reported id is the first
    // absent one in that order. For example, it is tv_divider when only the divider and the tip
    // are missing.
    missingId: {
      id = R.id.btn_switch;
      BmSwitchButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_reminder_name;
      TextView tvReminderName = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderName == null) {
        break missingId;
      }

      id = R.id.tv_reminder_tip;
      TextView tvReminderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns.
      return new UiNotificationRemindViewBinding((RelativeLayout) rootView, btnSwitch, tvDivider,
          tvReminderName, tvReminderTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
