/*
 * Holds typed references to the layout_bonus_task layout: a ConstraintLayout root with one plain
 * View, three ImageViews and three TextViews. The inflate overloads create the tree and pass it to
 * bind. bind looks up the seven children in field order and builds the binding only if every one
 * is present.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

public final class LayoutBonusTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskCost;

  @NonNull
  public final TextView tvTaskName;

  private LayoutBonusTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBonus, @NonNull ImageView ivDone,
      @NonNull TextView tvProgress, @NonNull TextView tvTaskCost, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivArrow = ivArrow;
    this.ivBonus = ivBonus;
    this.ivDone = ivDone;
    this.tvProgress = tvProgress;
    this.tvTaskCost = tvTaskCost;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the inflated root, not the parent,
    // reaches bind. The parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.layout_bonus_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup jumps past the return to the throw, with id still set to that ID. The
    // constructor is reached only when all seven views are found.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_cost;
      TextView tvTaskCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCost == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new LayoutBonusTaskBinding((ConstraintLayout) rootView, bottomLine, ivArrow, ivBonus,
          ivDone, tvProgress, tvTaskCost, tvTaskName);
    }
    // With only tv_task_cost missing, the five lookups before it pass and id is R.id.tv_task_cost.
    // The exception message then ends with package:id/tv_task_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
