/*
 * Wraps the item_history_mood_more layout, whose LinearLayout root has no child views bound by ID,
 * so the binding exposes only that root. inflate builds the layout and passes the root to bind,
 * which checks it for null and casts it.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.analysis.R;

public final class ItemHistoryMoodMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHistoryMoodMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_mood_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMoodMoreBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is the only guard against a null root; the
    // exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemHistoryMoodMoreBinding((LinearLayout) rootView);
  }
}
