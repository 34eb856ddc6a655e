/*
 * Connects NewAnalyzeFragment to its inflated layout in one constructor pass. For each id, the
 * constructor looks the view up in source and stores it in a fragment field. Clickable rows also
 * get a debouncing listener that forwards to a fragment method, and the binding keeps its own
 * reference to each clicked view. Handlers are shared: four rows call gotoActionScore, three call
 * gotoLikeMeCurve, three call gotoStatistics, two call gotoPeriodExplain, two call
 * gotoConceptionGuide and one calls gotoTools. unbind works once and throws on any later call.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

/**
 * Binds the views and click handlers declared in NewAnalyzeFragment by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class NewAnalyzeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private NewAnalyzeFragment target;

  /**
   * Each field from here down holds a view that received a click listener. Eight of them, such as
   * viewCivExport, have no fragment field, so this reference is the only way unbind can reach
   * their listeners.
   */
  private View viewCivAnalyzeHistoryPeriod;
  private View viewCivSex;
  private View viewCivMeasureTemp;
  private View viewCivTestPaper;
  private View viewCivCM;
  private View viewCivPeriodStatistics;
  private View viewLlAnalysisLock;
  private View viewCivAnalyzeCurrentPeriod;
  private View viewCivConceptionGuide;
  private View viewCivConceptionPredict;
  private View viewCivLikeMeCurve;
  private View viewCivOverlay;
  private View viewCivStatistics;
  private View viewCivSymptomStatistics;
  private View viewCivExport;

  public NewAnalyzeFragment_ViewBinding(final NewAnalyzeFragment target, View source) {
    this.target = target;

    // findRequiredView fails if source lacks the id, with the quoted field name in the message. A
    // layout missing any of these ids therefore fails during binding, not later as a null field.
    target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
    // The typed lookup also casts to the given class. A view of a different type fails here, and
    // the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SimpleScrollView.class);
    target.groupRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'groupRoot'", LinearLayout.class);
    target.ivCurrentError = Utils.findRequiredViewAsType(source, R.id.iv_current_error, "field 'ivCurrentError'", ImageView.class);
    // Reused for every clickable view. Each view is looked up once, cast for its field if it has
    // one, saved for unbind, and then given its listener.
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.civ_analyze_history_period, "field 'civAnalyzeHistoryPeriod' and method 'gotoPeriodExplain'");
    target.civAnalyzeHistoryPeriod = Utils.castView(view, R.id.civ_analyze_history_period, "field 'civAnalyzeHistoryPeriod'", CommonItemView.class);
    viewCivAnalyzeHistoryPeriod = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled. A
    // quick double tap therefore reaches gotoPeriodExplain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPeriodExplain(p0);
      }
    });
    target.groupConception = Utils.findRequiredViewAsType(source, R.id.ll_conception, "field 'groupConception'", ViewGroup.class);
    target.unreadCurrentPeriodView = Utils.findRequiredViewAsType(source, R.id.unread_current_period, "field 'unreadCurrentPeriodView'", UnReadCountView.class);
    target.unreadHistory = Utils.findRequiredViewAsType(source, R.id.unread_history, "field 'unreadHistory'", UnReadCountView.class);
    target.unreadConceptionGuideView = Utils.findRequiredViewAsType(source, R.id.unread_conception_guide, "field 'unreadConceptionGuideView'", UnReadCountView.class);
    target.unreadConceptionPredictView = Utils.findRequiredViewAsType(source, R.id.unread_conception_predict, "field 'unreadConceptionPredictView'", UnReadCountView.class);
    target.unreadSexView = Utils.findRequiredViewAsType(source, R.id.unread_sex, "field 'unreadSexView'", UnReadCountView.class);
    target.unreadBbtView = Utils.findRequiredViewAsType(source, R.id.unread_bbt, "field 'unreadBbtView'", UnReadCountView.class);
    target.unreadCMView = Utils.findRequiredViewAsType(source, R.id.unread_cm, "field 'unreadCMView'", UnReadCountView.class);
    target.unreadLhtestView = Utils.findRequiredViewAsType(source, R.id.unread_lhtest, "field 'unreadLhtestView'", UnReadCountView.class);
    target.unreadPeriodStatisticView = Utils.findRequiredViewAsType(source, R.id.unread_period_statistic, "field 'unreadPeriodStatisticView'", UnReadCountView.class);
    // civSex, civMeasureTemp, civTestPaper and civCM all call gotoActionScore. The clicked view is
    // the only argument, so it is the only thing that tells the four rows apart.
    view = Utils.findRequiredView(source, R.id.civ_sex, "field 'civSex' and method 'gotoActionScore'");
    target.civSex = Utils.castView(view, R.id.civ_sex, "field 'civSex'", CommonItemView.class);
    viewCivSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoActionScore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_measure_temp, "field 'civMeasureTemp' and method 'gotoActionScore'");
    target.civMeasureTemp = Utils.castView(view, R.id.civ_measure_temp, "field 'civMeasureTemp'", CommonItemView.class);
    viewCivMeasureTemp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoActionScore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_test_paper, "field 'civTestPaper' and method 'gotoActionScore'");
    target.civTestPaper = Utils.castView(view, R.id.civ_test_paper, "field 'civTestPaper'", CommonItemView.class);
    viewCivTestPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoActionScore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_cm, "field 'civCM' and method 'gotoActionScore'");
    target.civCM = Utils.castView(view, R.id.civ_cm, "field 'civCM'", CommonItemView.class);
    viewCivCM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoActionScore(p0);
      }
    });
    // The period statistics row shares gotoStatistics with civStatistics and civSymptomStatistics
    // further down.
    view = Utils.findRequiredView(source, R.id.civ_period_statistics, "field 'civPeriodStatistics' and method 'gotoStatistics'");
    target.civPeriodStatistics = Utils.castView(view, R.id.civ_period_statistics, "field 'civPeriodStatistics'", CommonItemView.class);
    viewCivPeriodStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoStatistics(p0);
      }
    });
    // The ViewStub itself is bound, not its later content. The field keeps pointing at the stub
    // object.
    target.stubForcastPms = Utils.findRequiredViewAsType(source, R.id.stub_forcast_and_pms, "field 'stubForcastPms'", ViewStub.class);
    target.partnerGap = Utils.findRequiredView(source, R.id.partner_gap, "field 'partnerGap'");
    target.groupOverlayCurve = Utils.findRequiredViewAsType(source, R.id.ll_overlay_curve, "field 'groupOverlayCurve'", ViewGroup.class);
    target.groupTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'groupTools'", ViewGroup.class);
    target.imgMeBannerIconDiamond = Utils.findRequiredViewAsType(source, R.id.img_me_banner_icon_diamond, "field 'imgMeBannerIconDiamond'", ImageView.class);
    target.groupStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'groupStatistics'", ViewGroup.class);
    target.blvAnalysisLock = Utils.findRequiredViewAsType(source, R.id.blv_analysis_lock, "field 'blvAnalysisLock'", BmLottieAnimView.class);
    target.ivAnalysisLock = Utils.findRequiredViewAsType(source, R.id.iv_analysis_time_icon, "field 'ivAnalysisLock'", ImageView.class);
    // The lock row gets both a fragment field and a click handler. It shares gotoLikeMeCurve with
    // civLikeMeCurve and civOverlay.
    view = Utils.findRequiredView(source, R.id.ll_analysis_lock, "field 'llAnalysisLock' and method 'gotoLikeMeCurve'");
    target.llAnalysisLock = Utils.castView(view, R.id.ll_analysis_lock, "field 'llAnalysisLock'", ConstraintLayout.class);
    viewLlAnalysisLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLikeMeCurve(p0);
      }
    });
    target.tvAnalysisLock = Utils.findRequiredViewAsType(source, R.id.tv_analysis_lock_time, "field 'tvAnalysisLock'", TextView.class);
    // From here on, views get a listener but no fragment field. The current period row shares
    // gotoPeriodExplain with civAnalyzeHistoryPeriod.
    view = Utils.findRequiredView(source, R.id.civ_analyze_current_period, "method 'gotoPeriodExplain'");
    viewCivAnalyzeCurrentPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPeriodExplain(p0);
      }
    });
    // The guide row and the predict row below both go to gotoConceptionGuide and are told apart
    // only by the view passed in.
    view = Utils.findRequiredView(source, R.id.civ_conception_guide, "method 'gotoConceptionGuide'");
    viewCivConceptionGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoConceptionGuide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_conception_predict, "method 'gotoConceptionGuide'");
    viewCivConceptionPredict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoConceptionGuide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_like_me_curve, "method 'gotoLikeMeCurve'");
    viewCivLikeMeCurve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLikeMeCurve(p0);
      }
    });
    // The overlay row is the third view routed to gotoLikeMeCurve.
    view = Utils.findRequiredView(source, R.id.civ_overlay, "method 'gotoLikeMeCurve'");
    viewCivOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLikeMeCurve(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_statistics, "method 'gotoStatistics'");
    viewCivStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoStatistics(p0);
      }
    });
    // The symptom statistics row is the third view routed to gotoStatistics.
    view = Utils.findRequiredView(source, R.id.civ_symptom_statistics, "method 'gotoStatistics'");
    viewCivSymptomStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoStatistics(p0);
      }
    });
    // gotoTools takes no arguments, so the export click passes no view to the fragment.
    view = Utils.findRequiredView(source, R.id.civ_export, "method 'gotoTools'");
    viewCivExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTools();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared. A second call then sees null
    // and throws instead of clearing an unbound fragment.
    NewAnalyzeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field the constructor set, so the fragment keeps no view references
    // after unbind.
    target.statusBarBg = null;
    target.titleBar = null;
    target.tvOtherTitle = null;
    target.sv = null;
    target.groupRoot = null;
    target.ivCurrentError = null;
    target.civAnalyzeHistoryPeriod = null;
    target.groupConception = null;
    target.unreadCurrentPeriodView = null;
    target.unreadHistory = null;
    target.unreadConceptionGuideView = null;
    target.unreadConceptionPredictView = null;
    target.unreadSexView = null;
    target.unreadBbtView = null;
    target.unreadCMView = null;
    target.unreadLhtestView = null;
    target.unreadPeriodStatisticView = null;
    target.civSex = null;
    target.civMeasureTemp = null;
    target.civTestPaper = null;
    target.civCM = null;
    target.civPeriodStatistics = null;
    target.stubForcastPms = null;
    target.partnerGap = null;
    target.groupOverlayCurve = null;
    target.groupTools = null;
    target.imgMeBannerIconDiamond = null;
    target.groupStatistics = null;
    target.blvAnalysisLock = null;
    target.ivAnalysisLock = null;
    target.llAnalysisLock = null;
    target.tvAnalysisLock = null;

    // Each saved view loses its listener before its reference is dropped. Removing the listener
    // also drops the view's hold on the fragment captured by the anonymous class.
    viewCivAnalyzeHistoryPeriod.setOnClickListener(null);
    viewCivAnalyzeHistoryPeriod = null;
    viewCivSex.setOnClickListener(null);
    viewCivSex = null;
    viewCivMeasureTemp.setOnClickListener(null);
    viewCivMeasureTemp = null;
    viewCivTestPaper.setOnClickListener(null);
    viewCivTestPaper = null;
    viewCivCM.setOnClickListener(null);
    viewCivCM = null;
    viewCivPeriodStatistics.setOnClickListener(null);
    viewCivPeriodStatistics = null;
    viewLlAnalysisLock.setOnClickListener(null);
    viewLlAnalysisLock = null;
    viewCivAnalyzeCurrentPeriod.setOnClickListener(null);
    viewCivAnalyzeCurrentPeriod = null;
    viewCivConceptionGuide.setOnClickListener(null);
    viewCivConceptionGuide = null;
    viewCivConceptionPredict.setOnClickListener(null);
    viewCivConceptionPredict = null;
    viewCivLikeMeCurve.setOnClickListener(null);
    viewCivLikeMeCurve = null;
    viewCivOverlay.setOnClickListener(null);
    viewCivOverlay = null;
    viewCivStatistics.setOnClickListener(null);
    viewCivStatistics = null;
    viewCivSymptomStatistics.setOnClickListener(null);
    viewCivSymptomStatistics = null;
    // The export row is the last one. After it, the binding holds neither views nor the fragment.
    viewCivExport.setOnClickListener(null);
    viewCivExport = null;
  }
}
