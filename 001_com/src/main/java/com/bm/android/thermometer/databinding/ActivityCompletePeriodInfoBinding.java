/*
 * Holds the root LinearLayout of activity_complete_period_info and fifteen child-view fields,
 * fourteen of them found by id. The fifteenth, llContainer, is the root itself. inflate inflates
 * detached, adds the root to the parent if asked, and then calls bind. bind looks up every id in a
 * fixed order and throws on the first one it cannot find, so a returned binding has no null
 * fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.experiment.reminder.StepIndexView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityCompletePeriodInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivModePostpill;

  @NonNull
  public final ImageView ivModeRegular;

  @NonNull
  public final ImageView ivTimeIcon;

  /**
   * Not looked up: bind assigns the root cast to LinearLayout, so this and rootView are one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llModePostpill;

  @NonNull
  public final LinearLayout llModeRegular;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final StepIndexView stepIndex;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvModeTip;

  @NonNull
  public final TextView tvPeriodDays;

  @NonNull
  public final TextView tvPeriodLength;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, with every argument already checked for null.
   */
  private ActivityCompletePeriodInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivModePostpill, @NonNull ImageView ivModeRegular,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llContainer, @NonNull LinearLayout llMode,
      @NonNull LinearLayout llModePostpill, @NonNull LinearLayout llModeRegular,
      @NonNull LinearLayout llTime, @NonNull StepIndexView stepIndex, @NonNull TitleBar titleBar,
      @NonNull TextView tvModeTip, @NonNull TextView tvPeriodDays,
      @NonNull TextView tvPeriodLength, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivModePostpill = ivModePostpill;
    this.ivModeRegular = ivModeRegular;
    this.ivTimeIcon = ivTimeIcon;
    this.llContainer = llContainer;
    this.llMode = llMode;
    this.llModePostpill = llModePostpill;
    this.llModeRegular = llModeRegular;
    this.llTime = llTime;
    this.stepIndex = stepIndex;
    this.titleBar = titleBar;
    this.tvModeTip = tvModeTip;
    this.tvPeriodDays = tvPeriodDays;
    this.tvPeriodLength = tvPeriodLength;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletePeriodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletePeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_complete_period_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing id fails the same way as in a direct bind
    // call.
    return bind(root);
  }

  @NonNull
  public static ActivityCompletePeriodInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view that failed when control leaves the block.
    int id;
    // A break from any failed lookup skips the constructor and goes to the throw below it.
    missingId: {
      id = R.id.btn_next;
      // Lookups run in this order, so when several views are absent, only the first one in the
      // sequence is reported.
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_mode_postpill;
      ImageView ivModePostpill = ViewBindings.findChildViewById(rootView, R.id.iv_mode_postpill);
      if (ivModePostpill == null) {
        break missingId;
      }

      id = R.id.iv_mode_regular;
      ImageView ivModeRegular = ViewBindings.findChildViewById(rootView, R.id.iv_mode_regular);
      if (ivModeRegular == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_time_icon);
      if (ivTimeIcon == null) {
        break missingId;
      }

      // Cannot be missing: it is the root passed in, so no id check is made and id stays
      // R.id.iv_time_icon here.
      LinearLayout llContainer = (LinearLayout) rootView;

      // If ll_mode is absent, id is R.id.ll_mode at the break, and the message reads "Missing
      // required view with ID: " plus that resource name.
      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, R.id.ll_mode);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_mode_postpill;
      LinearLayout llModePostpill = ViewBindings.findChildViewById(rootView, R.id.ll_mode_postpill);
      if (llModePostpill == null) {
        break missingId;
      }

      id = R.id.ll_mode_regular;
      LinearLayout llModeRegular = ViewBindings.findChildViewById(rootView, R.id.ll_mode_regular);
      if (llModeRegular == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.step_index;
      StepIndexView stepIndex = ViewBindings.findChildViewById(rootView, R.id.step_index);
      if (stepIndex == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A lookup only succeeds when the view found is of the declared type; a view of another type
      // under this id fails with a ClassCastException rather than the missing-view message.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mode_tip;
      TextView tvModeTip = ViewBindings.findChildViewById(rootView, R.id.tv_mode_tip);
      if (tvModeTip == null) {
        break missingId;
      }

      id = R.id.tv_period_days;
      TextView tvPeriodDays = ViewBindings.findChildViewById(rootView, R.id.tv_period_days);
      if (tvPeriodDays == null) {
        break missingId;
      }

      id = R.id.tv_period_length;
      TextView tvPeriodLength = ViewBindings.findChildViewById(rootView, R.id.tv_period_length);
      if (tvPeriodLength == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout both here and for llContainer, so a root of another type
      // throws ClassCastException.
      return new ActivityCompletePeriodInfoBinding((LinearLayout) rootView, btnNext,
          ivModePostpill, ivModeRegular, ivTimeIcon, llContainer, llMode, llModePostpill,
          llModeRegular, llTime, stepIndex, titleBar, tvModeTip, tvPeriodDays, tvPeriodLength,
          tvTime);
    }
    // Reached only through a break; getResourceName converts the failing int id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
