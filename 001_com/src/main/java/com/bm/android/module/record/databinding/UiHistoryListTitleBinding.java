/*
 * Wraps a header row of the history list, exposing an image, a RelativeLayout title area and a
 * month text view. Both inflate overloads pass the inflated header to bind. bind looks up the
 * three children in order and builds the holder only when all are found; otherwise it throws with
 * the first missing id's resource name.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;

public final class UiHistoryListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpanded;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTimeMonth;

  private UiHistoryListTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpanded,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTimeMonth) {
    this.rootView = rootView;
    this.ivExpanded = ivExpanded;
    this.rlTitle = rlTitle;
    this.tvTimeMonth = tvTimeMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHistoryListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHistoryListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_history_list_title, parent, false);
    // Attachment is done here rather than by the inflater, so the returned binding wraps the
    // header and not the parent. A null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHistoryListTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first lookup; if several children are missing, for example iv_expanded and
      // tv_time_month, the message names iv_expanded.
      id = R.id.iv_expanded;
      ImageView ivExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivExpanded == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_month;
      TextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      return new UiHistoryListTitleBinding((LinearLayout) rootView, ivExpanded, rlTitle,
          tvTimeMonth);
    }
    // Reached only through a break, so id holds the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
