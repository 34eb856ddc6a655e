/*
 * Gives typed access to the period-details body-log layout: a content frame of the
 * SelectInterceptFrameLayout class, three further frames, three SymptomCategoryGroupView groups, a
 * "more" row and four text views. Both inflate overloads finish in bind, which checks twelve IDs
 * in a fixed order. It throws naming the first one absent; otherwise it hands all of them to the
 * private constructor. Every field is final and set once, so the binding keeps pointing at the
 * tree it was built from and holds no other state.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.SelectInterceptFrameLayout;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public final class UiBodyLogPeriodDetailsBinding implements ViewBinding {
  /**
   * This is kept private and reached through getRoot, which returns the ConstraintLayout that bind
   * cast the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frColor;

  /**
   * Unlike the other frames, this field is declared with the custom SelectInterceptFrameLayout
   * class, so the view under fr_content must be of that class.
   */
  @NonNull
  public final SelectInterceptFrameLayout frContent;

  @NonNull
  public final FrameLayout frCramps;

  @NonNull
  public final FrameLayout frFlow;

  @NonNull
  public final SymptomCategoryGroupView groupColor;

  @NonNull
  public final SymptomCategoryGroupView groupCramps;

  @NonNull
  public final SymptomCategoryGroupView groupFlow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCramps;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way in, and it never passes a null view.
   */
  private UiBodyLogPeriodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frColor, @NonNull SelectInterceptFrameLayout frContent,
      @NonNull FrameLayout frCramps, @NonNull FrameLayout frFlow,
      @NonNull SymptomCategoryGroupView groupColor, @NonNull SymptomCategoryGroupView groupCramps,
      @NonNull SymptomCategoryGroupView groupFlow, @NonNull LinearLayout llMore,
      @NonNull TextView tvColor, @NonNull TextView tvCramps, @NonNull TextView tvFlow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frColor = frColor;
    this.frContent = frContent;
    this.frCramps = frCramps;
    this.frFlow = frFlow;
    this.groupColor = groupColor;
    this.groupCramps = groupCramps;
    this.groupFlow = groupFlow;
    this.llMore = llMore;
    this.tvColor = tvColor;
    this.tvCramps = tvCramps;
    this.tvFlow = tvFlow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBodyLogPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, layout_ attributes on the root element produce no
    // layout parameters until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBodyLogPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for it; false defers
    // attaching to the next step, which prevents adding the root twice.
    View root = inflater.inflate(R.layout.ui_body_log_period_details, parent, false);
    // Requesting an attach with a null parent throws at addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so an exception from bind leaves it already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static UiBodyLogPeriodDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it.
    int id;
    // Checks stop at the first gap. If fr_cramps and tv_color are both absent, the message names
    // fr_cramps, which comes earlier in the order.
    missingId: {
      id = R.id.fr_color;
      // findChildViewById looks only below the root. It returns null if the root is not a
      // ViewGroup, and fr_color is then the ID reported.
      FrameLayout frColor = ViewBindings.findChildViewById(rootView, id);
      if (frColor == null) {
        break missingId;
      }

      id = R.id.fr_content;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under fr_content throws ClassCastException here rather than reaching the null check.
      SelectInterceptFrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.fr_cramps;
      FrameLayout frCramps = ViewBindings.findChildViewById(rootView, id);
      if (frCramps == null) {
        break missingId;
      }

      id = R.id.fr_flow;
      FrameLayout frFlow = ViewBindings.findChildViewById(rootView, id);
      if (frFlow == null) {
        break missingId;
      }

      id = R.id.group_color;
      SymptomCategoryGroupView groupColor = ViewBindings.findChildViewById(rootView, id);
      if (groupColor == null) {
        break missingId;
      }

      id = R.id.group_cramps;
      SymptomCategoryGroupView groupCramps = ViewBindings.findChildViewById(rootView, id);
      if (groupCramps == null) {
        break missingId;
      }

      id = R.id.group_flow;
      SymptomCategoryGroupView groupFlow = ViewBindings.findChildViewById(rootView, id);
      if (groupFlow == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_cramps;
      TextView tvCramps = ViewBindings.findChildViewById(rootView, id);
      if (tvCramps == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all twelve views are found. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new UiBodyLogPeriodDetailsBinding((ConstraintLayout) rootView, frColor, frContent,
          frCramps, frFlow, groupColor, groupCramps, groupFlow, llMore, tvColor, tvCramps, tvFlow,
          tvTitle);
    }
    // Only a break leads here. id holds the failed ID, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a returned binding has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
