/*
 * Binds the ui_sleep_edit_extra layout to typed fields. The layout has a LinearLayout root holding
 * a SymptomCategoryGroupView, a mode-change image, a ConstraintLayout, and four text views for
 * start time, end time, duration and mode title. inflate inflates the layout detached, attaches it
 * only when asked, and passes the root to bind. bind looks up the seven children in a fixed order,
 * and the first one missing aborts with its resource name in the exception.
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
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public final class UiSleepEditExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SymptomCategoryGroupView groupDetail;

  @NonNull
  public final ImageView ivChangeMode;

  /**
   * startEndLayout is bound as a field of its own beside tvStartTime and tvEndTime.
   * findChildViewById searches below the root's direct children too, so views nested inside this
   * container are still found.
   */
  @NonNull
  public final ConstraintLayout startEndLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleMode;

  private UiSleepEditExtraBinding(@NonNull LinearLayout rootView,
      @NonNull SymptomCategoryGroupView groupDetail, @NonNull ImageView ivChangeMode,
      @NonNull ConstraintLayout startEndLayout, @NonNull TextView tvDuration,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTitleMode) {
    this.rootView = rootView;
    this.groupDetail = groupDetail;
    this.ivChangeMode = ivChangeMode;
    this.startEndLayout = startEndLayout;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitleMode = tvTitleMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSleepEditExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSleepEditExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that attachment is a separate, optional step;
    // the single-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.ui_sleep_edit_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSleepEditExtraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id keeps the id that was being searched.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, a
      // layout missing both group_detail and tv_duration reports group_detail, since it is checked
      // first.
      id = R.id.group_detail;
      SymptomCategoryGroupView groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.iv_change_mode;
      ImageView ivChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMode == null) {
        break missingId;
      }

      id = R.id.start_end_layout;
      ConstraintLayout startEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndLayout == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_mode;
      TextView tvTitleMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMode == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views. The root cast expects a
      // LinearLayout and throws ClassCastException otherwise.
      return new UiSleepEditExtraBinding((LinearLayout) rootView, groupDetail, ivChangeMode,
          startEndLayout, tvDuration, tvEndTime, tvStartTime, tvTitleMode);
    }
    // Turns the remembered numeric id into its resource name so the NullPointerException message
    // identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
