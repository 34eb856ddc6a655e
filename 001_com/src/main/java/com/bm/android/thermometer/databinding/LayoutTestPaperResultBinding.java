/*
 * Binds the views of the test paper result layout to typed fields, so callers reach each widget
 * without calling findViewById themselves. Both inflate overloads inflate the layout resource and
 * pass the new root to bind. bind resolves every child by resource ID and throws
 * NullPointerException naming the first ID it cannot find; if all are found, it passes the views
 * to the private constructor. The root must be a FrameLayout, because bind casts it and also
 * stores it as llOvulationTestResult. Every field is final, so the view references are fixed once
 * bind returns.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.ovulationtest.DetectResult;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;
import com.bm.android.thermometer.widgets.CommonSelectItem;

/**
 * Holds one reference per view in the layout; rootView and llOvulationTestResult both point to the
 * same FrameLayout object.
 */
public final class LayoutTestPaperResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndTry;

  @NonNull
  public final RelativeLayout btnHcgFilter;

  @NonNull
  public final ImageView btnHcgFilterQa;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCLine;

  @NonNull
  public final ImageViewButton ivConfirm;

  @NonNull
  public final ImageViewButton ivRefresh;

  @NonNull
  public final ClickImageView ivRepeal;

  @NonNull
  public final ImageView ivTLine;

  @NonNull
  public final ClickImageView ivTestPaperShoot;

  @NonNull
  public final RelativeLayout llOvulationPaperShoot;

  /**
   * This field is not looked up by ID: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout llOvulationTestResult;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llSelectTimeAndDate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommonSelectItem selectDate;

  @NonNull
  public final CommonSelectItem selectTime;

  @NonNull
  public final TextView tvConfirmLocationTips;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSmartDetect;

  /**
   * This is the last lookup in bind, so it is tried only after every other view has been found.
   */
  @NonNull
  public final DetectResult widgetDetectResult;

  /**
   * The constructor is private, so instances come only from bind, which supplies non-null views in
   * this exact parameter order; the constructor only stores them.
   */
  private LayoutTestPaperResultBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndTry,
      @NonNull RelativeLayout btnHcgFilter, @NonNull ImageView btnHcgFilterQa,
      @NonNull FrameLayout flConfirm, @NonNull ImageView ivBackground, @NonNull ImageView ivCLine,
      @NonNull ImageViewButton ivConfirm, @NonNull ImageViewButton ivRefresh,
      @NonNull ClickImageView ivRepeal, @NonNull ImageView ivTLine,
      @NonNull ClickImageView ivTestPaperShoot, @NonNull RelativeLayout llOvulationPaperShoot,
      @NonNull FrameLayout llOvulationTestResult, @NonNull LinearLayout llRefresh,
      @NonNull LinearLayout llSelectTimeAndDate, @NonNull ScrollView scrollView,
      @NonNull CommonSelectItem selectDate, @NonNull CommonSelectItem selectTime,
      @NonNull TextView tvConfirmLocationTips, @NonNull TextView tvRefresh,
      @NonNull TextView tvResultTip, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSmartDetect, @NonNull DetectResult widgetDetectResult) {
    this.rootView = rootView;
    this.btnEndTry = btnEndTry;
    this.btnHcgFilter = btnHcgFilter;
    this.btnHcgFilterQa = btnHcgFilterQa;
    this.flConfirm = flConfirm;
    this.ivBackground = ivBackground;
    this.ivCLine = ivCLine;
    this.ivConfirm = ivConfirm;
    this.ivRefresh = ivRefresh;
    this.ivRepeal = ivRepeal;
    this.ivTLine = ivTLine;
    this.ivTestPaperShoot = ivTestPaperShoot;
    this.llOvulationPaperShoot = llOvulationPaperShoot;
    this.llOvulationTestResult = llOvulationTestResult;
    this.llRefresh = llRefresh;
    this.llSelectTimeAndDate = llSelectTimeAndDate;
    this.scrollView = scrollView;
    this.selectDate = selectDate;
    this.selectTime = selectTime;
    this.tvConfirmLocationTips = tvConfirmLocationTips;
    this.tvRefresh = tvRefresh;
    this.tvResultTip = tvResultTip;
    this.tvSelectTime = tvSelectTime;
    this.tvSmartDetect = tvSmartDetect;
    this.widgetDetectResult = widgetDetectResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutTestPaperResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind searches the right tree; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_test_paper_result, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestPaperResultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing ends in the exception below.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the ID being tried; reaching the return inside the block means every view was found.
    missingId: {
      // For example, if btn_end_try is found but btn_hcg_filter is not, id is left at
      // R.id.btn_hcg_filter and the exception message names that resource.
      id = R.id.btn_end_try;
      Button btnEndTry = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTry == null) {
        break missingId;
      }

      id = R.id.btn_hcg_filter;
      RelativeLayout btnHcgFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnHcgFilter == null) {
        break missingId;
      }

      id = R.id.btn_hcg_filter_qa;
      ImageView btnHcgFilterQa = ViewBindings.findChildViewById(rootView, id);
      if (btnHcgFilterQa == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_c_line;
      ImageView ivCLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCLine == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageViewButton ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageViewButton ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_repeal;
      ClickImageView ivRepeal = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeal == null) {
        break missingId;
      }

      id = R.id.iv_t_line;
      ImageView ivTLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTLine == null) {
        break missingId;
      }

      id = R.id.iv_test_paper_shoot;
      ClickImageView ivTestPaperShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivTestPaperShoot == null) {
        break missingId;
      }

      id = R.id.ll_ovulation_paper_shoot;
      RelativeLayout llOvulationPaperShoot = ViewBindings.findChildViewById(rootView, id);
      if (llOvulationPaperShoot == null) {
        break missingId;
      }

      // The root itself fills this field, so if the root is not a FrameLayout, this cast throws
      // ClassCastException before the remaining lookups run.
      FrameLayout llOvulationTestResult = (FrameLayout) rootView;

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_select_time_and_date;
      LinearLayout llSelectTimeAndDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTimeAndDate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_date;
      CommonSelectItem selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_time;
      CommonSelectItem selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm_location_tips;
      TextView tvConfirmLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLocationTips == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTip == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_smart_detect;
      TextView tvSmartDetect = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDetect == null) {
        break missingId;
      }

      id = R.id.widget_detect_result;
      DetectResult widgetDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (widgetDetectResult == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; that argument and llOvulationTestResult are
      // the same object.
      return new LayoutTestPaperResultBinding((FrameLayout) rootView, btnEndTry, btnHcgFilter,
          btnHcgFilterQa, flConfirm, ivBackground, ivCLine, ivConfirm, ivRefresh, ivRepeal, ivTLine,
          ivTestPaperShoot, llOvulationPaperShoot, llOvulationTestResult, llRefresh,
          llSelectTimeAndDate, scrollView, selectDate, selectTime, tvConfirmLocationTips, tvRefresh,
          tvResultTip, tvSelectTime, tvSmartDetect, widgetDetectResult);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise of bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
