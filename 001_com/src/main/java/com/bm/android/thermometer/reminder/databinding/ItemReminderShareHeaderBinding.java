/*
 * Binds an inflated item_reminder_share_header layout, giving callers only its LinearLayout root
 * with no child fields. The inflate overloads converge on the three-argument one, which inflates
 * unattached and then hands the root to bind.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.reminder.R;

/**
 * View binding for item_reminder_share_header. The fields are the views with ids that the callers use.
 */
public final class ItemReminderShareHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemReminderShareHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderShareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached means the return value is the header root; adding it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_reminder_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderShareHeaderBinding bind(@NonNull View rootView) {
    // Only the root's type is checked, through the cast.
    return new ItemReminderShareHeaderBinding((LinearLayout) rootView);
  }
}
