/*
 * Binds the ui_home_page_preiod_banner layout to typed references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up eight required children by id
 * and either stores them, with the ConstraintLayout root, in a new instance or throws. Callers
 * reach the whole tree through getRoot and the single views through the public final fields, which
 * the private constructor sets once. Instances share no state, so each inflate or bind call yields
 * a separate holder.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.homeperiod.HomePeriodView;

public final class UiHomePagePreiodBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final HomePeriodView periodView;

  @NonNull
  public final TextView tvPeriodBlank;

  @NonNull
  public final TextView tvPeriodViewCycleDay;

  @NonNull
  public final TextView tvPeriodViewCyclePhase;

  @NonNull
  public final TextView tvPeriodViewDay;

  @NonNull
  public final TextView tvPeriodViewPeriod;

  @NonNull
  public final TextView tvPeriodViewTips;

  private UiHomePagePreiodBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEdit, @NonNull HomePeriodView periodView,
      @NonNull TextView tvPeriodBlank, @NonNull TextView tvPeriodViewCycleDay,
      @NonNull TextView tvPeriodViewCyclePhase, @NonNull TextView tvPeriodViewDay,
      @NonNull TextView tvPeriodViewPeriod, @NonNull TextView tvPeriodViewTips) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.periodView = periodView;
    this.tvPeriodBlank = tvPeriodBlank;
    this.tvPeriodViewCycleDay = tvPeriodViewCycleDay;
    this.tvPeriodViewCyclePhase = tvPeriodViewCyclePhase;
    this.tvPeriodViewDay = tvPeriodViewDay;
    this.tvPeriodViewPeriod = tvPeriodViewPeriod;
    this.tvPeriodViewTips = tvPeriodViewTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomePagePreiodBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomePagePreiodBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root itself rather than the parent; a given parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.ui_home_page_preiod_banner, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomePagePreiodBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_edit;
      // Lookups run in this fixed order, so if btn_edit and tv_period_view_tips are both absent,
      // the error names only btn_edit.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.period_view;
      HomePeriodView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.tv_period_blank;
      TextView tvPeriodBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodBlank == null) {
        break missingId;
      }

      id = R.id.tv_period_view_cycle_day;
      TextView tvPeriodViewCycleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodViewCycleDay == null) {
        break missingId;
      }

      id = R.id.tv_period_view_cycle_phase;
      TextView tvPeriodViewCyclePhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodViewCyclePhase == null) {
        break missingId;
      }

      id = R.id.tv_period_view_day;
      TextView tvPeriodViewDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodViewDay == null) {
        break missingId;
      }

      id = R.id.tv_period_view_period;
      TextView tvPeriodViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodViewPeriod == null) {
        break missingId;
      }

      id = R.id.tv_period_view_tips;
      TextView tvPeriodViewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodViewTips == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException instead of the missing-id error.
      return new UiHomePagePreiodBannerBinding((ConstraintLayout) rootView, btnEdit, periodView,
          tvPeriodBlank, tvPeriodViewCycleDay, tvPeriodViewCyclePhase, tvPeriodViewDay,
          tvPeriodViewPeriod, tvPeriodViewTips);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this see a message that starts with the fixed prefix and ends with that
    // resource name, for example the name of tv_period_blank when it is the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
