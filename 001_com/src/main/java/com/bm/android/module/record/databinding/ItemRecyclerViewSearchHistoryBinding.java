/*
 * Wraps one inflated search-history row and gives callers typed references to its tag image and
 * two text views. Both inflate overloads build the row from its layout and hand it to bind. bind
 * finds each required child by id and builds the holder only when all three exist; otherwise it
 * throws with the first missing id.
 */
package com.bm.android.module.record.databinding;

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

import com.bm.android.module.record.R;

public final class ItemRecyclerViewSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvItemHistoryTitle;

  @NonNull
  public final TextView tvItemSearchHistory;

  private ItemRecyclerViewSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTag, @NonNull TextView tvItemHistoryTitle,
      @NonNull TextView tvItemSearchHistory) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvItemHistoryTitle = tvItemHistoryTitle;
    this.tvItemSearchHistory = tvItemSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately because
    // inflating with attach set would return the parent rather than the row. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycler_view_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both text views are missing, the message
      // names tv_item_history_title.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_item_history_title;
      TextView tvItemHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_search_history;
      TextView tvItemSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRecyclerViewSearchHistoryBinding((LinearLayout) rootView, ivTag,
          tvItemHistoryTitle, tvItemSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
