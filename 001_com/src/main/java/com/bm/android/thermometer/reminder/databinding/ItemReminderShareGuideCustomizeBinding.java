/*
 * Binds an inflated item_reminder_share_guide_customize layout that exposes no child views, only
 * its LinearLayout root. Both inflate overloads inflate without attaching, add the root to the
 * parent when asked, and pass it to bind, which just casts it.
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
 * View binding for item_reminder_share_guide_customize. The fields are the views with ids that the callers use.
 */
public final class ItemReminderShareGuideCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemReminderShareGuideCustomizeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderShareGuideCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderShareGuideCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_reminder_share_guide_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderShareGuideCustomizeBinding bind(@NonNull View rootView) {
    // No children are looked up, so nothing can be reported missing; a root of another type throws
    // ClassCastException.
    return new ItemReminderShareGuideCustomizeBinding((LinearLayout) rootView);
  }
}
