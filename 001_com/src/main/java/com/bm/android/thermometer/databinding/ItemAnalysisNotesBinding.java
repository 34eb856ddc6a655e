/*
 * Binds the item_analysis_notes layout: a LinearLayout root that holds a divider, an OtherPicView
 * and three text views. inflate creates the tree and defers to bind. bind resolves all five
 * children by id. It returns a binding holding them, or throws a NullPointerException with the
 * resource name of the first id it failed to find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.OtherPicView;

public final class ItemAnalysisNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever view class sits under divider_bottom is accepted.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final OtherPicView otherPic;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemAnalysisNotesBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom,
      @NonNull OtherPicView otherPic, @NonNull TextView tvPeriod, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.otherPic = otherPic;
    this.tvPeriod = tvPeriod;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_analysis_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisNotesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw with id set to that view. For example, if other_pic
    // is absent, the lookups for the three text views never run and the message names other_pic.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.other_pic;
      // The lookup is generic: a view under other_pic that is not an OtherPicView fails here with
      // a ClassCastException, not with the missing-view message.
      OtherPicView otherPic = ViewBindings.findChildViewById(rootView, id);
      if (otherPic == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with any other root type throws a
      // ClassCastException.
      return new ItemAnalysisNotesBinding((LinearLayout) rootView, dividerBottom, otherPic,
          tvPeriod, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
