/*
 * Binds an inflated item_reminder_share_all row, holding its bottom line, switch icon, and the
 * reminder time and title texts. Both inflate overloads inflate without attaching, add the root by
 * hand if asked, and pass it to bind. bind looks up each required child and builds the object only
 * when all four exist.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.reminder.R;

/**
 * View binding for item_reminder_share_all. The fields are the views with ids that the callers use.
 */
public final class ItemReminderShareAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvReminderTitle;

  private ItemReminderShareAllBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull ImageView ivSwitch, @NonNull TextView tvReminderTime, @NonNull TextView tvReminderTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivSwitch = ivSwitch;
    this.tvReminderTime = tvReminderTime;
    this.tvReminderTitle = tvReminderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderShareAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderShareAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, inflate returns the row itself, so bind receives the layout root.
    // Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reminder_share_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderShareAllBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id still naming
    // that view. For example, if iv_switch is absent, the bottom_line lookup succeeds, id is set
    // to R.id.iv_switch, and the break skips the remaining lookups.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_reminder_time;
      TextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
        break missingId;
      }

      id = R.id.tv_reminder_title;
      TextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails the
      // cast.
      return new ItemReminderShareAllBinding((LinearLayout) rootView, bottomLine, ivSwitch, tvReminderTime, tvReminderTitle);
    }
    // getResourceName turns the id into its full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
