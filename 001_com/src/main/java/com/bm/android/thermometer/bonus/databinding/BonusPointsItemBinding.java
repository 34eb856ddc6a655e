/*
 * Turns one points task row layout into a typed holder. inflate builds the row and calls bind.
 * bind finds five children by ID in a fixed order (button, divider, button container, progress
 * text and title) and wraps them with the LinearLayout root. A list row binder can then set the
 * texts and the button state through the fields.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

/**
 * Built only by bind, so all five child fields refer to views that exist in the inflated row.
 */
public final class BonusPointsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * Typed as plain View, so any view class with the divider ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private BonusPointsItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull View divider, @NonNull LinearLayout llBtn, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.divider = divider;
    this.llBtn = llBtn;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row take parent-specific layout parameters
    // without being added to the parent. That matters when a RecyclerView adds rows itself.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.bonus_points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusPointsItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // The search runs btn_done, divider, ll_btn, tv_progress, tv_title. For example, a layout
    // lacking only tv_title passes the first four lookups and then reports tv_title.
    missingId: {
      id = R.id.btn_done;
      // findChildViewById's result is cast to Button on assignment, so a view of another class
      // under this ID throws ClassCastException rather than breaking out.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BonusPointsItemBinding((LinearLayout) rootView, btnDone, divider, llBtn,
          tvProgress, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
