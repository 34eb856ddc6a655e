/*
 * Maps the views of the inflated layout activity_history_period onto typed, final fields so
 * callers can reach them without their own lookups. Control enters through either inflate
 * overload, which inflates the layout and optionally adds it to a parent, and then goes into bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds. If a lookup returns null, bind throws an exception naming the
 * missing resource, so a constructed instance never holds a null view. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.AlignRecyclerDirectView;
import com.bm.android.thermometer.analysis.widgets.CompareCountView;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * ViewBinding requires only getRoot; every other member here is specific to this layout.
 */
public final class ActivityHistoryPeriodBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout. It is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two RelativeLayout fields are found by the ids btn_mood_negative and btn_mood_positive.
   * Being final, the references cannot be reassigned, but the views themselves stay mutable.
   */
  @NonNull
  public final RelativeLayout btnMoodNegative;

  @NonNull
  public final RelativeLayout btnMoodPositive;

  /**
   * The three CompareCountView fields share one custom type from the widgets package. bind looks
   * them up in the order follicular, luteal, period, which decides which one is reported if
   * several are missing.
   */
  @NonNull
  public final CompareCountView compareFollicular;

  @NonNull
  public final CompareCountView compareLuteal;

  @NonNull
  public final CompareCountView comparePeriod;

  /**
   * Both FrameLayout fields are typed only as FrameLayout, so any subclass with the matching id in
   * the layout is accepted by the assignment in bind.
   */
  @NonNull
  public final FrameLayout flMoodList;

  @NonNull
  public final FrameLayout flSymptom;

  /**
   * First of nine ImageView fields, from ivAnalysisCycles through ivTips. Each one is non-null
   * because bind checks every lookup before constructing.
   */
  @NonNull
  public final ImageView ivAnalysisCycles;

  @NonNull
  public final ImageView ivCurve;

  @NonNull
  public final ImageView ivCycle;

  @NonNull
  public final ImageView ivNegativeIcon;

  @NonNull
  public final ImageView ivOvulation;

  @NonNull
  public final ImageView ivOvulationDay;

  @NonNull
  public final ImageView ivPeriod;

  @NonNull
  public final ImageView ivPositiveIcon;

  @NonNull
  public final ImageView ivTips;

  /**
   * line1 to line4 are typed as plain View, so any view class with those ids satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * First of seven LinearLayout fields, llMood through llSymptomEmpty. Each is looked up
   * separately, so nesting between them in the layout does not matter to the binding.
   */
  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LinearLayout llMoodEmpty;

  @NonNull
  public final LinearLayout llMoodListEmpty;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llPeriodEmpty;

  @NonNull
  public final LinearLayout llSexEmpty;

  @NonNull
  public final LinearLayout llSymptomEmpty;

  /**
   * A custom view from the widgets package. Its type is checked only when bind assigns the lookup
   * result.
   */
  @NonNull
  public final AlignRecyclerDirectView moodDirectView;

  @NonNull
  public final LinearLayout moodList;

  /**
   * One of four RecyclerView fields, along with periodRecyclerView, sexRecyclerView and
   * symptomRecyclerView. The binding sets no adapter or layout manager on any of them; that is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView moodRecyclerView;

  @NonNull
  public final View periodBottomLine;

  @NonNull
  public final RecyclerView periodRecyclerView;

  @NonNull
  public final RelativeLayout rlCycleOvulation;

  /**
   * The NestedScrollView and the WatermarkScrollView field are separate lookups with separate ids.
   * Holding one does not give the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView sexRecyclerView;

  @NonNull
  public final RecyclerView symptomRecyclerView;

  /**
   * TitleBar comes from the sys.widgets package rather than this module's widgets package.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * First of 27 TextView fields, tvBleedingEmpty through tvSymptomSubtitle. They are listed
   * alphabetically, matching both the constructor parameters and the lookup order in bind.
   */
  @NonNull
  public final TextView tvBleedingEmpty;

  @NonNull
  public final TextView tvChartClots;

  @NonNull
  public final TextView tvChartColor;

  @NonNull
  public final TextView tvChartCramps;

  @NonNull
  public final TextView tvChartHigh;

  @NonNull
  public final TextView tvChartLight;

  @NonNull
  public final TextView tvChartMedium;

  @NonNull
  public final TextView tvChartZero;

  @NonNull
  public final TextView tvCurve;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleCount;

  @NonNull
  public final TextView tvCycleDays;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvMoodNegativeCount;

  @NonNull
  public final TextView tvMoodPositiveCount;

  @NonNull
  public final TextView tvMoodSubtitle;

  @NonNull
  public final TextView tvOvulation;

  @NonNull
  public final TextView tvOvulationCd;

  @NonNull
  public final TextView tvOvulationDate;

  @NonNull
  public final TextView tvOvulationDay;

  @NonNull
  public final TextView tvPeriodCount;

  @NonNull
  public final TextView tvPeriodDayCount;

  @NonNull
  public final TextView tvPeriodDays;

  @NonNull
  public final TextView tvPeriodOtherEmpty;

  @NonNull
  public final TextView tvPeriodTips;

  @NonNull
  public final TextView tvSexSubtitle;

  @NonNull
  public final TextView tvSymptomSubtitle;

  /**
   * watermark_view is the last id that bind checks. It is reported missing only if every earlier
   * view was found.
   */
  @NonNull
  public final WatermarkScrollView watermarkView;

  /**
   * Private, so bind is the only way to build an instance. Adding a view means changing the field,
   * this parameter list, the assignment, the lookup and the constructor call together. The NonNull
   * annotations are not enforced at runtime; the null checks in bind are what guarantee them.
   */
  private ActivityHistoryPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoodNegative, @NonNull RelativeLayout btnMoodPositive,
      @NonNull CompareCountView compareFollicular, @NonNull CompareCountView compareLuteal,
      @NonNull CompareCountView comparePeriod, @NonNull FrameLayout flMoodList,
      @NonNull FrameLayout flSymptom, @NonNull ImageView ivAnalysisCycles,
      @NonNull ImageView ivCurve, @NonNull ImageView ivCycle, @NonNull ImageView ivNegativeIcon,
      @NonNull ImageView ivOvulation, @NonNull ImageView ivOvulationDay, @NonNull ImageView ivPeriod,
      @NonNull ImageView ivPositiveIcon, @NonNull ImageView ivTips, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull LinearLayout llMood,
      @NonNull LinearLayout llMoodEmpty, @NonNull LinearLayout llMoodListEmpty,
      @NonNull LinearLayout llPeriod, @NonNull LinearLayout llPeriodEmpty,
      @NonNull LinearLayout llSexEmpty, @NonNull LinearLayout llSymptomEmpty,
      @NonNull AlignRecyclerDirectView moodDirectView, @NonNull LinearLayout moodList,
      @NonNull RecyclerView moodRecyclerView, @NonNull View periodBottomLine,
      @NonNull RecyclerView periodRecyclerView, @NonNull RelativeLayout rlCycleOvulation,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView sexRecyclerView,
      @NonNull RecyclerView symptomRecyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvBleedingEmpty, @NonNull TextView tvChartClots,
      @NonNull TextView tvChartColor, @NonNull TextView tvChartCramps, @NonNull TextView tvChartHigh,
      @NonNull TextView tvChartLight, @NonNull TextView tvChartMedium, @NonNull TextView tvChartZero,
      @NonNull TextView tvCurve, @NonNull TextView tvCycle, @NonNull TextView tvCycleCount,
      @NonNull TextView tvCycleDays, @NonNull TextView tvDatetime,
      @NonNull TextView tvMoodNegativeCount, @NonNull TextView tvMoodPositiveCount,
      @NonNull TextView tvMoodSubtitle, @NonNull TextView tvOvulation, @NonNull TextView tvOvulationCd,
      @NonNull TextView tvOvulationDate, @NonNull TextView tvOvulationDay,
      @NonNull TextView tvPeriodCount, @NonNull TextView tvPeriodDayCount,
      @NonNull TextView tvPeriodDays, @NonNull TextView tvPeriodOtherEmpty,
      @NonNull TextView tvPeriodTips, @NonNull TextView tvSexSubtitle,
      @NonNull TextView tvSymptomSubtitle, @NonNull WatermarkScrollView watermarkView) {
    // Every final field must be assigned exactly once before the constructor returns, otherwise
    // the class does not compile. That keeps this list in step with the field list.
    this.rootView = rootView;
    this.btnMoodNegative = btnMoodNegative;
    this.btnMoodPositive = btnMoodPositive;
    this.compareFollicular = compareFollicular;
    this.compareLuteal = compareLuteal;
    this.comparePeriod = comparePeriod;
    this.flMoodList = flMoodList;
    this.flSymptom = flSymptom;
    this.ivAnalysisCycles = ivAnalysisCycles;
    this.ivCurve = ivCurve;
    this.ivCycle = ivCycle;
    this.ivNegativeIcon = ivNegativeIcon;
    this.ivOvulation = ivOvulation;
    this.ivOvulationDay = ivOvulationDay;
    this.ivPeriod = ivPeriod;
    this.ivPositiveIcon = ivPositiveIcon;
    this.ivTips = ivTips;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llMood = llMood;
    this.llMoodEmpty = llMoodEmpty;
    this.llMoodListEmpty = llMoodListEmpty;
    this.llPeriod = llPeriod;
    this.llPeriodEmpty = llPeriodEmpty;
    this.llSexEmpty = llSexEmpty;
    this.llSymptomEmpty = llSymptomEmpty;
    this.moodDirectView = moodDirectView;
    this.moodList = moodList;
    this.moodRecyclerView = moodRecyclerView;
    this.periodBottomLine = periodBottomLine;
    this.periodRecyclerView = periodRecyclerView;
    this.rlCycleOvulation = rlCycleOvulation;
    this.scrollView = scrollView;
    this.sexRecyclerView = sexRecyclerView;
    this.symptomRecyclerView = symptomRecyclerView;
    this.titleBar = titleBar;
    this.tvBleedingEmpty = tvBleedingEmpty;
    this.tvChartClots = tvChartClots;
    this.tvChartColor = tvChartColor;
    this.tvChartCramps = tvChartCramps;
    this.tvChartHigh = tvChartHigh;
    this.tvChartLight = tvChartLight;
    this.tvChartMedium = tvChartMedium;
    this.tvChartZero = tvChartZero;
    this.tvCurve = tvCurve;
    this.tvCycle = tvCycle;
    this.tvCycleCount = tvCycleCount;
    this.tvCycleDays = tvCycleDays;
    this.tvDatetime = tvDatetime;
    this.tvMoodNegativeCount = tvMoodNegativeCount;
    this.tvMoodPositiveCount = tvMoodPositiveCount;
    this.tvMoodSubtitle = tvMoodSubtitle;
    this.tvOvulation = tvOvulation;
    this.tvOvulationCd = tvOvulationCd;
    this.tvOvulationDate = tvOvulationDate;
    this.tvOvulationDay = tvOvulationDay;
    this.tvPeriodCount = tvPeriodCount;
    this.tvPeriodDayCount = tvPeriodDayCount;
    this.tvPeriodDays = tvPeriodDays;
    this.tvPeriodOtherEmpty = tvPeriodOtherEmpty;
    this.tvPeriodTips = tvPeriodTips;
    this.tvSexSubtitle = tvSexSubtitle;
    this.tvSymptomSubtitle = tvSymptomSubtitle;
    this.watermarkView = watermarkView;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, which Java allows for an override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that bind received, not a copy.
    return rootView;
  }

  /**
   * A convenience overload for when there is no parent to attach to.
   */
  @NonNull
  public static ActivityHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root, so layout_ attributes
    // on the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but it is required whenever attachToParent is true.
   */
  @NonNull
  public static ActivityHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // LayoutParams for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_history_period, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the inflated view is already a
      // child of parent.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so freshly inflated views get the same checks as a view that
    // was inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. ViewBindings.findChildViewById
   * searches only the descendants of rootView, not rootView itself, and returns null if rootView
   * is not a ViewGroup. In that case the first lookup fails and the error names btn_mood_negative.
   */
  @NonNull
  public static ActivityHistoryPeriodBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block: break missingId jumps past the return to the error code after the block.
    // The only way to reach that code is a failed lookup.
    missingId: {
      // id is set before the lookup, so a break leaves it naming the view just searched.
      id = R.id.btn_mood_negative;
      // findChildViewById is generic, so the cast to RelativeLayout happens at this assignment. A
      // view with this id but of another class throws a ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout btnMoodNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodNegative == null) {
        break missingId;
      }

      id = R.id.btn_mood_positive;
      RelativeLayout btnMoodPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodPositive == null) {
        break missingId;
      }

      id = R.id.compare_follicular;
      CompareCountView compareFollicular = ViewBindings.findChildViewById(rootView, id);
      if (compareFollicular == null) {
        break missingId;
      }

      id = R.id.compare_luteal;
      CompareCountView compareLuteal = ViewBindings.findChildViewById(rootView, id);
      if (compareLuteal == null) {
        break missingId;
      }

      id = R.id.compare_period;
      CompareCountView comparePeriod = ViewBindings.findChildViewById(rootView, id);
      if (comparePeriod == null) {
        break missingId;
      }

      id = R.id.fl_mood_list;
      FrameLayout flMoodList = ViewBindings.findChildViewById(rootView, id);
      if (flMoodList == null) {
        break missingId;
      }

      id = R.id.fl_symptom;
      FrameLayout flSymptom = ViewBindings.findChildViewById(rootView, id);
      if (flSymptom == null) {
        break missingId;
      }

      id = R.id.iv_analysis_cycles;
      ImageView ivAnalysisCycles = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisCycles == null) {
        break missingId;
      }

      id = R.id.iv_curve;
      ImageView ivCurve = ViewBindings.findChildViewById(rootView, id);
      if (ivCurve == null) {
        break missingId;
      }

      id = R.id.iv_cycle;
      ImageView ivCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.iv_negative_icon;
      ImageView ivNegativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNegativeIcon == null) {
        break missingId;
      }

      id = R.id.iv_ovulation;
      ImageView ivOvulation = ViewBindings.findChildViewById(rootView, id);
      if (ivOvulation == null) {
        break missingId;
      }

      id = R.id.iv_ovulation_day;
      ImageView ivOvulationDay = ViewBindings.findChildViewById(rootView, id);
      if (ivOvulationDay == null) {
        break missingId;
      }

      id = R.id.iv_period;
      ImageView ivPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriod == null) {
        break missingId;
      }

      id = R.id.iv_positive_icon;
      ImageView ivPositiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPositiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The assignment inside the argument is evaluated before the call, so id holds R.id.line1
      // exactly as in the two-statement form used elsewhere.
      View line1 = ViewBindings.findChildViewById(rootView, id = R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      View line2 = ViewBindings.findChildViewById(rootView, id = R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      View line3 = ViewBindings.findChildViewById(rootView, id = R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      View line4 = ViewBindings.findChildViewById(rootView, id = R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      // Start of the seven LinearLayout lookups, in the same order as their fields.
      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.ll_mood_empty;
      LinearLayout llMoodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llMoodEmpty == null) {
        break missingId;
      }

      id = R.id.ll_mood_list_empty;
      LinearLayout llMoodListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llMoodListEmpty == null) {
        break missingId;
      }

      id = R.id.ll_period;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.ll_period_empty;
      LinearLayout llPeriodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodEmpty == null) {
        break missingId;
      }

      id = R.id.ll_sex_empty;
      LinearLayout llSexEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSexEmpty == null) {
        break missingId;
      }

      id = R.id.ll_symptom_empty;
      LinearLayout llSymptomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSymptomEmpty == null) {
        break missingId;
      }

      // A custom type, so a different class with this id fails at the implicit cast rather than at
      // the null check.
      id = R.id.mood_direct_view;
      AlignRecyclerDirectView moodDirectView = ViewBindings.findChildViewById(rootView, id);
      if (moodDirectView == null) {
        break missingId;
      }

      id = R.id.mood_list;
      LinearLayout moodList = ViewBindings.findChildViewById(rootView, id);
      if (moodList == null) {
        break missingId;
      }

      // The mood RecyclerView is looked up after the AlignRecyclerDirectView and the mood_list
      // layout, following alphabetical id order.
      id = R.id.mood_recycler_view;
      RecyclerView moodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moodRecyclerView == null) {
        break missingId;
      }

      // Uses the same embedded assignment form as line1 to line4 for a plain View.
      View periodBottomLine = ViewBindings.findChildViewById(rootView, id = R.id.period_bottom_line);
      if (periodBottomLine == null) {
        break missingId;
      }

      id = R.id.period_recycler_view;
      RecyclerView periodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (periodRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_cycle_ovulation;
      RelativeLayout rlCycleOvulation = ViewBindings.findChildViewById(rootView, id);
      if (rlCycleOvulation == null) {
        break missingId;
      }

      // If an id appears more than once under the root, the first match in child order wins, and
      // the binding keeps only that one reference.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_recycler_view;
      RecyclerView sexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sexRecyclerView == null) {
        break missingId;
      }

      id = R.id.symptom_recycler_view;
      RecyclerView symptomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (symptomRecyclerView == null) {
        break missingId;
      }

      // Checked like the views from this module. A TitleBar missing from the layout fails the
      // whole binding.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Start of the 27 TextView lookups. The first one missing stops bind, so later TextViews are
      // not searched at all.
      id = R.id.tv_bleeding_empty;
      TextView tvBleedingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBleedingEmpty == null) {
        break missingId;
      }

      // Example: if every earlier view is found but tv_chart_clots is missing, id holds
      // R.id.tv_chart_clots when the break fires, and the exception names that id.
      id = R.id.tv_chart_clots;
      TextView tvChartClots = ViewBindings.findChildViewById(rootView, id);
      if (tvChartClots == null) {
        break missingId;
      }

      id = R.id.tv_chart_color;
      TextView tvChartColor = ViewBindings.findChildViewById(rootView, id);
      if (tvChartColor == null) {
        break missingId;
      }

      id = R.id.tv_chart_cramps;
      TextView tvChartCramps = ViewBindings.findChildViewById(rootView, id);
      if (tvChartCramps == null) {
        break missingId;
      }

      id = R.id.tv_chart_high;
      TextView tvChartHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvChartHigh == null) {
        break missingId;
      }

      id = R.id.tv_chart_light;
      TextView tvChartLight = ViewBindings.findChildViewById(rootView, id);
      if (tvChartLight == null) {
        break missingId;
      }

      id = R.id.tv_chart_medium;
      TextView tvChartMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvChartMedium == null) {
        break missingId;
      }

      id = R.id.tv_chart_zero;
      TextView tvChartZero = ViewBindings.findChildViewById(rootView, id);
      if (tvChartZero == null) {
        break missingId;
      }

      id = R.id.tv_curve;
      TextView tvCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvCurve == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_count;
      TextView tvCycleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleCount == null) {
        break missingId;
      }

      id = R.id.tv_cycle_days;
      TextView tvCycleDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDays == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_mood_negative_count;
      TextView tvMoodNegativeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodNegativeCount == null) {
        break missingId;
      }

      id = R.id.tv_mood_positive_count;
      TextView tvMoodPositiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodPositiveCount == null) {
        break missingId;
      }

      id = R.id.tv_mood_subtitle;
      TextView tvMoodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ovulation;
      TextView tvOvulation = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulation == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_cd;
      TextView tvOvulationCd = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationCd == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_date;
      TextView tvOvulationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationDate == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_day;
      TextView tvOvulationDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationDay == null) {
        break missingId;
      }

      id = R.id.tv_period_count;
      TextView tvPeriodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodCount == null) {
        break missingId;
      }

      id = R.id.tv_period_day_count;
      TextView tvPeriodDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDayCount == null) {
        break missingId;
      }

      id = R.id.tv_period_days;
      TextView tvPeriodDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDays == null) {
        break missingId;
      }

      id = R.id.tv_period_other_empty;
      TextView tvPeriodOtherEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodOtherEmpty == null) {
        break missingId;
      }

      id = R.id.tv_period_tips;
      TextView tvPeriodTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTips == null) {
        break missingId;
      }

      id = R.id.tv_sex_subtitle;
      TextView tvSexSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_symptom_subtitle;
      TextView tvSymptomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptomSubtitle == null) {
        break missingId;
      }

      // The last check. Passing it means every required view is present and the constructor can
      // run.
      id = R.id.watermark_view;
      WatermarkScrollView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout. The arguments must
      // match the constructor order exactly: many share a type, so swapping two TextViews would
      // still compile and bind the wrong views.
      return new ActivityHistoryPeriodBinding((LinearLayout) rootView, btnMoodNegative,
          btnMoodPositive, compareFollicular, compareLuteal, comparePeriod, flMoodList, flSymptom,
          ivAnalysisCycles, ivCurve, ivCycle, ivNegativeIcon, ivOvulation, ivOvulationDay, ivPeriod,
          ivPositiveIcon, ivTips, line1, line2, line3, line4, llMood, llMoodEmpty, llMoodListEmpty,
          llPeriod, llPeriodEmpty, llSexEmpty, llSymptomEmpty, moodDirectView, moodList,
          moodRecyclerView, periodBottomLine, periodRecyclerView, rlCycleOvulation, scrollView,
          sexRecyclerView, symptomRecyclerView, titleBar, tvBleedingEmpty, tvChartClots,
          tvChartColor, tvChartCramps, tvChartHigh, tvChartLight, tvChartMedium, tvChartZero,
          tvCurve, tvCycle, tvCycleCount, tvCycleDays, tvDatetime, tvMoodNegativeCount,
          tvMoodPositiveCount, tvMoodSubtitle, tvOvulation, tvOvulationCd, tvOvulationDate,
          tvOvulationDay, tvPeriodCount, tvPeriodDayCount, tvPeriodDays, tvPeriodOtherEmpty,
          tvPeriodTips, tvSexSubtitle, tvSymptomSubtitle, watermarkView);
    }
    // getResourceName gives the full name in package:type/entry form, so the example of a missing
    // tv_chart_clots reads as the app package followed by id/tv_chart_clots.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
