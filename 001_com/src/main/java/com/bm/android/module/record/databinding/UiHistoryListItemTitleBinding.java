/*
 * Wraps the history list's title row, which exposes no child views, so binding only checks and
 * casts the root LinearLayout.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.module.record.R;

public final class UiHistoryListItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiHistoryListItemTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHistoryListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row unattached and its layout attributes unapplied as
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHistoryListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_history_list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHistoryListItemTitleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what rejects a null view, throwing with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new UiHistoryListItemTitleBinding((LinearLayout) rootView);
  }
}
