/*
 * Binds the period analysis screen. Its RelativeLayout root holds a fragment container, shadow
 * views, an empty-state NoDataView, a body-status section with its RecyclerView, a temperature
 * record list and a TitleBar. Both inflate overloads end in bind, which resolves all eight
 * children by id and returns a holder only when every one exists. A missing child aborts with a
 * NullPointerException naming it, so after a successful bind the final fields can be used without
 * null checks.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

public final class ActivityPeriodAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivShadowBg;

  @NonNull
  public final NoDataView llEmpty;

  @NonNull
  public final RelativeLayout rlBodystatus;

  @NonNull
  public final RecyclerView rvBodystatus;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final TemperatureRecordListView temperatureRecordList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPeriodAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivShadowBg,
      @NonNull NoDataView llEmpty, @NonNull RelativeLayout rlBodystatus,
      @NonNull RecyclerView rvBodystatus, @NonNull FrameLayout shadow,
      @NonNull TemperatureRecordListView temperatureRecordList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivShadowBg = ivShadowBg;
    this.llEmpty = llEmpty;
    this.rlBodystatus = rlBodystatus;
    this.rvBodystatus = rvBodystatus;
    this.shadow = shadow;
    this.temperatureRecordList = temperatureRecordList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; whoever adds it to a hierarchy decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent. It still returns the layout's own root, which bind needs; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_period_analysis, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view's id. For example, a layout without rv_bodystatus stops right after rl_bodystatus and
    // reports rv_bodystatus, even if later views are missing too.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_shadow_bg;
      ImageView ivShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowBg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      NoDataView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_bodystatus;
      RelativeLayout rlBodystatus = ViewBindings.findChildViewById(rootView, id);
      if (rlBodystatus == null) {
        break missingId;
      }

      id = R.id.rv_bodystatus;
      RecyclerView rvBodystatus = ViewBindings.findChildViewById(rootView, id);
      if (rvBodystatus == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.temperature_record_list;
      TemperatureRecordListView temperatureRecordList = ViewBindings.findChildViewById(rootView, id);
      if (temperatureRecordList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here.
      return new ActivityPeriodAnalysisBinding((RelativeLayout) rootView, fragmentContainer,
          ivShadowBg, llEmpty, rlBodystatus, rvBodystatus, shadow, temperatureRecordList, titleBar);
    }
    // Reached only after a break from the block above; getResourceName turns the id into a
    // readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
