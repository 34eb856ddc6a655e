/*
 * Binds the ui_pregnancy_card layout to thirteen typed fields under a ConstraintLayout root.
 * inflate creates the view tree from the resource and hands its root to bind. bind resolves each
 * required child by id in a fixed order, from iv_date to tv_title, and stops at the first absent
 * one. The private constructor sets the fields once, so the child views a caller reads belong to
 * the same tree as getRoot. The children are two nested ConstraintLayouts (rl_due_date and
 * rl_right), a LinearLayout (ll_countdown), a material TabLayout, two ImageViews and seven
 * TextViews.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.google.android.material.tabs.TabLayout;

public final class UiPregnancyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llCountdown;

  /**
   * rlDueDate and rlRight are typed as ConstraintLayout, so the rl_due_date and rl_right elements
   * must be ConstraintLayouts for bind's assignments to succeed.
   */
  @NonNull
  public final ConstraintLayout rlDueDate;

  @NonNull
  public final ConstraintLayout rlRight;

  /**
   * TabLayout from the Material Components library; it is bound like the other children, and this
   * class adds no tabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateTitle;

  @NonNull
  public final TextView tvHundredDigits;

  @NonNull
  public final TextView tvOneDigits;

  @NonNull
  public final TextView tvTenDigits;

  @NonNull
  public final TextView tvTitle;

  private UiPregnancyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDate,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llCountdown,
      @NonNull ConstraintLayout rlDueDate, @NonNull ConstraintLayout rlRight,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDays, @NonNull TextView tvDueDate,
      @NonNull TextView tvDueDateTitle, @NonNull TextView tvHundredDigits,
      @NonNull TextView tvOneDigits, @NonNull TextView tvTenDigits, @NonNull TextView tvTitle) {
    // The constructor only stores references; it runs after bind has found every view, so none of
    // these fields is null.
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivEdit = ivEdit;
    this.llCountdown = llCountdown;
    this.rlDueDate = rlDueDate;
    this.rlRight = rlRight;
    this.tabLayout = tabLayout;
    this.tvDays = tvDays;
    this.tvDueDate = tvDueDate;
    this.tvDueDateTitle = tvDueDateTitle;
    this.tvHundredDigits = tvHundredDigits;
    this.tvOneDigits = tvOneDigits;
    this.tvTenDigits = tvTenDigits;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPregnancyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPregnancyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // the returned view stays the card itself.
    View root = inflater.inflate(R.layout.ui_pregnancy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPregnancyCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.rl_due_date;
      ConstraintLayout rlDueDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDueDate == null) {
        break missingId;
      }

      id = R.id.rl_right;
      ConstraintLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is tabLayout, so the layout must declare
      // exactly that name for R.id.tabLayout to resolve.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_due_date_title;
      TextView tvDueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_hundred_digits;
      // The three digit TextViews are checked in the order hundred, one, ten; with tv_one_digits
      // and tv_ten_digits both absent, the error names tv_one_digits.
      TextView tvHundredDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvHundredDigits == null) {
        break missingId;
      }

      id = R.id.tv_one_digits;
      TextView tvOneDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDigits == null) {
        break missingId;
      }

      id = R.id.tv_ten_digits;
      TextView tvTenDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDigits == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new UiPregnancyCardBinding((ConstraintLayout) rootView, ivDate, ivEdit, llCountdown,
          rlDueDate, rlRight, tabLayout, tvDays, tvDueDate, tvDueDateTitle, tvHundredDigits,
          tvOneDigits, tvTenDigits, tvTitle);
    }
    // id was last set to the failing child, so a card missing only tv_title reports tv_title here
    // after twelve lookups have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
