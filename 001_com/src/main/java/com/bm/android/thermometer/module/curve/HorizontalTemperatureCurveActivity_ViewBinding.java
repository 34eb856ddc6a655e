/*
 * Binds HorizontalTemperatureCurveActivity's curve-mode controls, scroll views, chart, watermark,
 * period selector and toolbar buttons by id under the window's decor view. Eleven of those views
 * get debounced click listeners that call the activity's mode, share, report, setting, note, back,
 * period-dialog, period-switch and refer-curve handlers. Every clicked view is also kept
 * privately, so unbind() can detach its listener after the target's fields have been nulled.
 * unbind() clears everything once and throws on a repeat.
 */
package com.bm.android.thermometer.module.curve;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.HookScrollView;
import com.bm.android.thermometer.widgets.HookHorizontalScrollView;

/**
 * Binds the views and click handlers declared in HorizontalTemperatureCurveActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class HorizontalTemperatureCurveActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). A null value means the binding has already been released.
   */
  private HorizontalTemperatureCurveActivity target;

  /**
   * Private copies of the views that received listeners, one per click binding, used only by
   * unbind() to detach listeners.
   */
  private View viewLayoutModeUnscramble;
  private View viewTvModeEasyRead;
  private View viewIvShare;
  private View viewIvReport;
  private View viewIvBack;
  private View viewIvNote;
  private View viewIvSetting;
  private View viewTvPeriodDate;
  private View viewIvSwitchPrePeriod;
  private View viewIvSwitchNextPeriod;
  private View viewIvReferCurve;

  public HorizontalTemperatureCurveActivity_ViewBinding(HorizontalTemperatureCurveActivity target) {
    // Looks ids up under the decor view, so any view in the activity window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public HorizontalTemperatureCurveActivity_ViewBinding(final HorizontalTemperatureCurveActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no type cast, because the field is declared as View.
    target.curveMode = Utils.findRequiredView(source, R.id.ll_curve_mode, "field 'curveMode'");
    View view;
    // The unscramble-mode layout is looked up once, cast to LinearLayout for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.layout_mode_unscramble, "field 'layoutModeUnscramble' and method 'clickUnscrambleMode'");
    target.layoutModeUnscramble = Utils.castView(view, R.id.layout_mode_unscramble, "field 'layoutModeUnscramble'", LinearLayout.class);
    viewLayoutModeUnscramble = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so quick repeated
    // taps call clickUnscrambleMode() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnscrambleMode();
      }
    });
    // fl_setting and fl_report are bound as untyped Views with no listener. The clickable items
    // are iv_setting and iv_report further down.
    target.flSetting = Utils.findRequiredView(source, R.id.fl_setting, "field 'flSetting'");
    target.flReport = Utils.findRequiredView(source, R.id.fl_report, "field 'flReport'");
    target.tvModeUnscramble = Utils.findRequiredViewAsType(source, R.id.tv_mode_unscramble, "field 'tvModeUnscramble'", TextView.class);
    // The easy-read tab mirrors the unscramble tab and calls clickEasyReadMode().
    view = Utils.findRequiredView(source, R.id.tv_mode_easy_read, "field 'tvModeEasyRead' and method 'clickEasyReadMode'");
    target.tvModeEasyRead = Utils.castView(view, R.id.tv_mode_easy_read, "field 'tvModeEasyRead'", TextView.class);
    viewTvModeEasyRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEasyReadMode();
      }
    });
    // The share icon calls share() with no argument.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.scrollPort = Utils.findRequiredViewAsType(source, R.id.scroll_port, "field 'scrollPort'", HookScrollView.class);
    target.scrollHor = Utils.findRequiredViewAsType(source, R.id.scroll_hor, "field 'scrollHor'", HookHorizontalScrollView.class);
    // The chart is found under the id e_r_chart and must be a ManyHorizonTemperatureCurveParent,
    // or binding throws.
    target.easyActualCurveChart = Utils.findRequiredViewAsType(source, R.id.e_r_chart, "field 'easyActualCurveChart'", ManyHorizonTemperatureCurveParent.class);
    // Report and setting both route to onClick(View), which receives the clicked view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    viewIvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button's id is btn_back, unlike the iv_ prefix on the other icons, and it is bound
    // to both the ivBack field and back().
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.btn_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The note icon calls showCurveModeNote().
    view = Utils.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'showCurveModeNote'");
    target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'", ImageView.class);
    viewIvNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCurveModeNote();
      }
    });
    target.groupPeriodSelect = Utils.findRequiredViewAsType(source, R.id.ll_period_select, "field 'groupPeriodSelect'", ViewGroup.class);
    // The second of the two views that share onClick.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tapping the period date opens the period selection dialog through showPeriodSelectDialog().
    view = Utils.findRequiredView(source, R.id.tv_period_date, "field 'tvPeriodDate' and method 'showPeriodSelectDialog'");
    target.tvPeriodDate = Utils.castView(view, R.id.tv_period_date, "field 'tvPeriodDate'", TextView.class);
    viewTvPeriodDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPeriodSelectDialog();
      }
    });
    // The only-NFP text, watermark and banner icon are bound for display only, with no listener.
    target.tvOnlyNFP = Utils.findRequiredViewAsType(source, R.id.tv_only_nfp, "field 'tvOnlyNFP'", TextView.class);
    target.watermarkView = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'watermarkView'", WatermarkView.class);
    target.imgMeBannerIconDiamond = Utils.findRequiredViewAsType(source, R.id.img_me_banner_icon_diamond, "field 'imgMeBannerIconDiamond'", ImageView.class);
    // The previous-period and next-period arrows call clickLeftSelectButton() and
    // clickRightSelectButton() respectively.
    view = Utils.findRequiredView(source, R.id.iv_curve_select_left, "field 'ivSwitchPrePeriod' and method 'clickLeftSelectButton'");
    target.ivSwitchPrePeriod = Utils.castView(view, R.id.iv_curve_select_left, "field 'ivSwitchPrePeriod'", ImageView.class);
    viewIvSwitchPrePeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeftSelectButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_curve_select_right, "field 'ivSwitchNextPeriod' and method 'clickRightSelectButton'");
    target.ivSwitchNextPeriod = Utils.castView(view, R.id.iv_curve_select_right, "field 'ivSwitchNextPeriod'", ImageView.class);
    viewIvSwitchNextPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightSelectButton();
      }
    });
    // This field is a TextView despite its name, and its handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_refer_curve, "field 'ivReferCurve' and method 'clickReferCurve'");
    target.ivReferCurve = Utils.castView(view, R.id.tv_refer_curve, "field 'ivReferCurve'", TextView.class);
    viewIvReferCurve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReferCurve(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HorizontalTemperatureCurveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first turns any second unbind() into the exception above.
    this.target = null;

    // Nulls every field this binding set, including the views that never had a listener.
    target.curveMode = null;
    target.layoutModeUnscramble = null;
    target.flSetting = null;
    target.flReport = null;
    target.tvModeUnscramble = null;
    target.tvModeEasyRead = null;
    target.ivShare = null;
    target.scrollPort = null;
    target.scrollHor = null;
    target.easyActualCurveChart = null;
    target.ivReport = null;
    target.ivBack = null;
    target.ivNote = null;
    target.groupPeriodSelect = null;
    target.ivSetting = null;
    target.tvPeriodDate = null;
    target.tvOnlyNFP = null;
    target.watermarkView = null;
    target.imgMeBannerIconDiamond = null;
    target.ivSwitchPrePeriod = null;
    target.ivSwitchNextPeriod = null;
    target.ivReferCurve = null;

    // Detaches the listeners through the saved views, because the target's fields are already null
    // and some clickable views have a field only here.
    viewLayoutModeUnscramble.setOnClickListener(null);
    viewLayoutModeUnscramble = null;
    viewTvModeEasyRead.setOnClickListener(null);
    viewTvModeEasyRead = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvReport.setOnClickListener(null);
    viewIvReport = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvNote.setOnClickListener(null);
    viewIvNote = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewTvPeriodDate.setOnClickListener(null);
    viewTvPeriodDate = null;
    viewIvSwitchPrePeriod.setOnClickListener(null);
    viewIvSwitchPrePeriod = null;
    viewIvSwitchNextPeriod.setOnClickListener(null);
    viewIvSwitchNextPeriod = null;
    viewIvReferCurve.setOnClickListener(null);
    // Once every saved view is null, this binding holds no references to the activity's views.
    viewIvReferCurve = null;
  }
}
