package com.bm.android.thermometer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bm.android.thermometer.databinding.LayoutLastSixCyclesTopThreeBindingImpl;
import com.bm.android.thermometer.databinding.LayoutMonthViewWithAnimBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPlanListStyleFBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPmsCompareBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPrimeBottomBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPrimeBottomCountDownBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPrimeTestAItemBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPrimeTestNormalItemBindingImpl;
import com.bm.android.thermometer.databinding.LayoutRecognizeModeBindingImpl;
import com.bm.android.thermometer.databinding.LayoutSymptomForecastEmptyBindingImpl;
import com.bm.android.thermometer.databinding.LayoutSymptomForecastNoPredictBindingImpl;
import com.bm.android.thermometer.databinding.LayoutSymptomViewBindingImpl;
import com.bm.android.thermometer.databinding.LayoutTodaySymptomForecastBindingImpl;
import com.bm.android.thermometer.databinding.LayoutUserTargetBindingImpl;
import com.bm.android.thermometer.databinding.LayoutWeekForecastBindingImpl;
import com.bm.android.thermometer.databinding.LayoutYearItemBindingImpl;
import com.bm.android.thermometer.databinding.NewUiRecordOnDayBindingImpl;
import com.bm.android.thermometer.databinding.RecyclerBodyStatusLogBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusCervicalPhotoItemBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLaboratoryReportItemBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogAddMoreBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogBaseBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogBbtBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogCmBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogDailyNotesBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogDietBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogFetalMovementBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogHcgTestBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogLaboratoryReportBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogLhtestBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogNormalBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogPdgTestBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogPeriodTopBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogSexBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogSleepBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusTagBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusTitlebarBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarDayNormalItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarDaySpecialItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarDayTodayItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarRecordHeaderBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarReminderRecordBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarSleepRecordBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarSubscribeItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarWeekBindingImpl;
import com.bm.android.thermometer.databinding.UiCervicalPhotoItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCurveSelectedBindingImpl;
import com.bm.android.thermometer.databinding.UiCycleStatisticDataBindingImpl;
import com.bm.android.thermometer.databinding.UiDeviceBindBindingImpl;
import com.bm.android.thermometer.databinding.UiDietAnalysisRecordBindingImpl;

/**
 * Resolves data binding layout ids and root view tags to the binding classes generated for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for a layout id from 151 to 200 over the given root view. An id outside
     * that range returns null instead of throwing. So null means this method does not handle the
     * id, while an exception means the id matched but the view's tag names a different layout or
     * none at all.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // Each case ties one id to one expected tag and one binding class. The ids run contiguously
      // from 151 to 200, fifty layouts, with no gaps or repeats. Adding, removing or renaming a
      // layout means keeping the id, the tag string, the class and the import at the top in step.
      // A class whose case is dropped can no longer be created here.
      switch (internalId) {
        // Lowest id handled here; 150 falls through to null.
        case  151: {
          // The literal is the receiver of equals, so a null tag fails the match and reaches the
          // exception below rather than raising a NullPointerException. The match is exact and
          // case-sensitive: the "layout/" prefix, then the layout file name, then "_0". Any other
          // spelling, suffix or object type is rejected.
          if ("layout/layout_last_six_cycles_top_three_0".equals(tag)) {
            // A new binding is constructed on every call with the same component and view that
            // were passed in. Nothing is cached, so two calls for the same view yield two separate
            // binding objects.
            return new LayoutLastSixCyclesTopThreeBindingImpl(component, view);
          }
          // Reached when the id is known but the tag does not fit it. This covers a view inflated
          // from another layout as well as a view with no tag. The message includes the received
          // tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for layout_last_six_cycles_top_three is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/layout_month_view_with_anim_0".equals(tag)) {
            return new LayoutMonthViewWithAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_month_view_with_anim is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/layout_plan_list_style_f_0".equals(tag)) {
            return new LayoutPlanListStyleFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_plan_list_style_f is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/layout_pms_compare_0".equals(tag)) {
            return new LayoutPmsCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pms_compare is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/layout_prime_bottom_0".equals(tag)) {
            return new LayoutPrimeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prime_bottom is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/layout_prime_bottom_count_down_0".equals(tag)) {
            return new LayoutPrimeBottomCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prime_bottom_count_down is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/layout_prime_test_a_item_0".equals(tag)) {
            return new LayoutPrimeTestAItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prime_test_a_item is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/layout_prime_test_normal_item_0".equals(tag)) {
            return new LayoutPrimeTestNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prime_test_normal_item is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/layout_recognize_mode_0".equals(tag)) {
            return new LayoutRecognizeModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recognize_mode is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/layout_symptom_forecast_empty_0".equals(tag)) {
            return new LayoutSymptomForecastEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_symptom_forecast_empty is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/layout_symptom_forecast_no_predict_0".equals(tag)) {
            return new LayoutSymptomForecastNoPredictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_symptom_forecast_no_predict is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/layout_symptom_view_0".equals(tag)) {
            return new LayoutSymptomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_symptom_view is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/layout_today_symptom_forecast_0".equals(tag)) {
            return new LayoutTodaySymptomForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_today_symptom_forecast is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/layout_user_target_0".equals(tag)) {
            return new LayoutUserTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_target is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/layout_week_forecast_0".equals(tag)) {
            return new LayoutWeekForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_week_forecast is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/layout_year_item_0".equals(tag)) {
            return new LayoutYearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_year_item is invalid. Received: " + tag);
        }
        // The class name is the file name in camel case plus "BindingImpl". For example,
        // "new_ui_record_on_day" becomes NewUiRecordOnDayBindingImpl. Because the tag follows the
        // file name, files without the "layout_" prefix still match by their own name.
        case  167: {
          if ("layout/new_ui_record_on_day_0".equals(tag)) {
            return new NewUiRecordOnDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ui_record_on_day is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/recycler_body_status_log_0".equals(tag)) {
            // This layout and ui_cervical_photo_item, at 196, are separate entries. Their tags
            // differ only by the "bodystatus_" segment, so a view inflated from one is rejected by
            // the other's case.
            return new RecyclerBodyStatusLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_body_status_log is invalid. Received: " + tag);
        }
        // Worked example of the naming rule: "ui_bodystatus_log_bbt" becomes
        // UiBodystatusLogBbtBindingImpl, and the expected tag is "layout/ui_bodystatus_log_bbt_0".
        case  169: {
          if ("layout/ui_bodystatus_cervical_photo_item_0".equals(tag)) {
            return new UiBodystatusCervicalPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_cervical_photo_item is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/ui_bodystatus_laboratory_report_item_0".equals(tag)) {
            return new UiBodystatusLaboratoryReportItemBindingImpl(component, view);
          }
          // "period_top" is part of the file name, so the expected tag has to keep it word for
          // word.
          throw new IllegalArgumentException("The tag for ui_bodystatus_laboratory_report_item is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/ui_bodystatus_log_add_more_0".equals(tag)) {
            return new UiBodystatusLogAddMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_add_more is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/ui_bodystatus_log_base_0".equals(tag)) {
            return new UiBodystatusLogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_base is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/ui_bodystatus_log_bbt_0".equals(tag)) {
            return new UiBodystatusLogBbtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_bbt is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/ui_bodystatus_log_cm_0".equals(tag)) {
            return new UiBodystatusLogCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_cm is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/ui_bodystatus_log_daily_notes_0".equals(tag)) {
            return new UiBodystatusLogDailyNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_daily_notes is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/ui_bodystatus_log_diet_0".equals(tag)) {
            return new UiBodystatusLogDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_diet is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/ui_bodystatus_log_fetal_movement_0".equals(tag)) {
            return new UiBodystatusLogFetalMovementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_fetal_movement is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/ui_bodystatus_log_hcg_test_0".equals(tag)) {
            return new UiBodystatusLogHcgTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_hcg_test is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/ui_bodystatus_log_laboratory_report_0".equals(tag)) {
            return new UiBodystatusLogLaboratoryReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_laboratory_report is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/ui_bodystatus_log_lhtest_0".equals(tag)) {
            return new UiBodystatusLogLhtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_lhtest is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/ui_bodystatus_log_normal_0".equals(tag)) {
            return new UiBodystatusLogNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_normal is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/ui_bodystatus_log_pdg_test_0".equals(tag)) {
            return new UiBodystatusLogPdgTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_pdg_test is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/ui_bodystatus_log_period_top_0".equals(tag)) {
            return new UiBodystatusLogPeriodTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_period_top is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/ui_bodystatus_log_sex_0".equals(tag)) {
            return new UiBodystatusLogSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_sex is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/ui_bodystatus_log_sleep_0".equals(tag)) {
            return new UiBodystatusLogSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_sleep is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/ui_bodystatus_tag_0".equals(tag)) {
            return new UiBodystatusTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_tag is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/ui_bodystatus_titlebar_0".equals(tag)) {
            return new UiBodystatusTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_titlebar is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/ui_calendar_day_normal_item_0".equals(tag)) {
            return new UiCalendarDayNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_day_normal_item is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/ui_calendar_day_special_item_0".equals(tag)) {
            return new UiCalendarDaySpecialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_day_special_item is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/ui_calendar_day_today_item_0".equals(tag)) {
            return new UiCalendarDayTodayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_day_today_item is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/ui_calendar_record_header_0".equals(tag)) {
            return new UiCalendarRecordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_record_header is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/ui_calendar_reminder_record_0".equals(tag)) {
            return new UiCalendarReminderRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_reminder_record is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/ui_calendar_sleep_record_0".equals(tag)) {
            return new UiCalendarSleepRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_sleep_record is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/ui_calendar_subscribe_item_0".equals(tag)) {
            return new UiCalendarSubscribeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_subscribe_item is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/ui_calendar_week_0".equals(tag)) {
            return new UiCalendarWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_week is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/ui_cervical_photo_item_0".equals(tag)) {
            return new UiCervicalPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_cervical_photo_item is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/ui_curve_selected_0".equals(tag)) {
            return new UiCurveSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_curve_selected is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/ui_cycle_statistic_data_0".equals(tag)) {
            return new UiCycleStatisticDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_cycle_statistic_data is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/ui_device_bind_0".equals(tag)) {
            return new UiDeviceBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_device_bind is invalid. Received: " + tag);
        }
        // Highest id handled here; 201 falls through to null.
        case  200: {
          if ("layout/ui_diet_analysis_record_0".equals(tag)) {
            return new UiDietAnalysisRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_diet_analysis_record is invalid. Received: " + tag);
        }
      }
      // Reached only for ids that match no case, including zero, negatives, 150 and below, and 201
      // and above. Here no tag is read and no binding is constructed.
      return null;
  }

}
