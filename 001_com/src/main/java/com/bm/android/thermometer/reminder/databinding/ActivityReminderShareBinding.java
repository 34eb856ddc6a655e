/*
 * Wraps an inflated activity_reminder_share layout and keeps its title bar and share list as
 * fields, so callers skip id lookups. Both inflate paths end in bind, which casts the root and
 * lets the constructor find the two children.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * View binding for activity_reminder_share. The fields are the views with ids that the callers use.
 */
public final class ActivityReminderShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView rvShare;

  private ActivityReminderShareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
    this.rvShare = ViewBindings.findChildViewById(rootView, R.id.rv_share);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the method returns the
    // layout's own root, not the parent that inflate would return when attaching. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reminder_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderShareBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityReminderShareBinding((LinearLayout) rootView);
  }
}
