package com.bm.android.thermometer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.databinding.ActivityAbdominalGirthEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityAlcoholEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityAnalyzeHistoryBindingImpl;
import com.bm.android.thermometer.databinding.ActivityAppThemeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityArtificialPregnancyEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBodyStatusLogBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBodyStatusSettingBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBodystatusAddMoreBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBodystatusFeedbackBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCalendarEditPeriodBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCervicalAddBindingImpl;
import com.bm.android.thermometer.databinding.ActivityChangePurposePrimeAbtestBindingImpl;
import com.bm.android.thermometer.databinding.ActivityChangePurposeUnprimeAbtestBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCmAssistantBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCmpositionEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCurveBbtBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCycleStatisticBindingImpl;
import com.bm.android.thermometer.databinding.ActivityDetectCmResultBindingImpl;
import com.bm.android.thermometer.databinding.ActivityDueDateEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityEatingHabitsEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityEmotionEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityExerciseEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityFernTestEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityFreeTrailDescBindingImpl;
import com.bm.android.thermometer.databinding.ActivityFundalHeightEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityGestationalAgeEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHappyBirthdayBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHcgTestAddBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHistoryPeriodBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHomeInTestPaperBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHorizontalCycleBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHorizontalCycleBindingLandImpl;
import com.bm.android.thermometer.databinding.ActivityHorizontalLhIvy2BindingImpl;
import com.bm.android.thermometer.databinding.ActivityHorizontalLhIvy301BindingImpl;
import com.bm.android.thermometer.databinding.ActivityInputInvitationCodeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityInvitationGiftBindingImpl;
import com.bm.android.thermometer.databinding.ActivityLhTestAddBindingImpl;
import com.bm.android.thermometer.databinding.ActivityLilacDeviceDetailBindingImpl;
import com.bm.android.thermometer.databinding.ActivityLilacVibrationStrengthSettingBindingImpl;
import com.bm.android.thermometer.databinding.ActivityLoginHistoryBindingImpl;
import com.bm.android.thermometer.databinding.ActivityMainBindingImpl;
import com.bm.android.thermometer.databinding.ActivityManualTemperatureBindingImpl;
import com.bm.android.thermometer.databinding.ActivityMoveRegionBindingImpl;
import com.bm.android.thermometer.databinding.ActivityNewAnalyzeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityNewCycleLogBindingImpl;
import com.bm.android.thermometer.databinding.ActivityNpsBindingImpl;
import com.bm.android.thermometer.databinding.ActivityNpsModuleBindingImpl;
import com.bm.android.thermometer.databinding.ActivityOpenNotificationBindingImpl;
import com.bm.android.thermometer.databinding.ActivityOvulationDayEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPdgTestAddBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPeriodDateSelectBindingImpl;

/**
 * Holds no fields, so the lookup depends only on the id and tag passed in. Each successful call
 * constructs a fresh binding object; nothing is cached or reused between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for a layout by its internal id after checking the
  // layout tag; returns null when the id is unknown.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 with no gaps, listed in alphabetical order of layout name. Each case
    // holds one id, one tag text and one binding class, and all three must stay in step. If a
    // binding class were paired with another layout's tag, it would be built over a view tree it
    // was not made for. A new layout needs a case with all three parts.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and reaches the throw with "Received: null". The match is exact and
        // case-sensitive, so the folder prefix and the "_0" suffix must both match character for
        // character.
        if ("layout/activity_abdominal_girth_edit_0".equals(tag)) {
          // The component and view go to the binding constructor as received. The tag comparison
          // above is the only check this method makes before building.
          return new ActivityAbdominalGirthEditBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error here, not a null result. Null is kept for ids
        // this method has no case for, so a caller can tell an id outside this table apart from a
        // matching id with a mismatched tag. The same rule holds in every case below.
        throw new IllegalArgumentException("The tag for activity_abdominal_girth_edit is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_alcohol_edit_0".equals(tag)) {
          return new ActivityAlcoholEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alcohol_edit is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_analyze_history_0".equals(tag)) {
          return new ActivityAnalyzeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analyze_history is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_app_theme_0".equals(tag)) {
          return new ActivityAppThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_theme is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_artificial_pregnancy_edit_0".equals(tag)) {
          return new ActivityArtificialPregnancyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_artificial_pregnancy_edit is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_body_status_log_0".equals(tag)) {
          return new ActivityBodyStatusLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_status_log is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_body_status_setting_0".equals(tag)) {
          return new ActivityBodyStatusSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_status_setting is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_bodystatus_add_more_0".equals(tag)) {
          return new ActivityBodystatusAddMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bodystatus_add_more is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_bodystatus_feedback_0".equals(tag)) {
          return new ActivityBodystatusFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bodystatus_feedback is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_calendar_edit_period_0".equals(tag)) {
          return new ActivityCalendarEditPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_edit_period is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_cervical_add_0".equals(tag)) {
          return new ActivityCervicalAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cervical_add is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_change_purpose_prime_abtest_0".equals(tag)) {
          return new ActivityChangePurposePrimeAbtestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_purpose_prime_abtest is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_change_purpose_unprime_abtest_0".equals(tag)) {
          return new ActivityChangePurposeUnprimeAbtestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_purpose_unprime_abtest is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_cm_assistant_0".equals(tag)) {
          return new ActivityCmAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cm_assistant is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_cmposition_edit_0".equals(tag)) {
          return new ActivityCmpositionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cmposition_edit is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_curve_bbt_0".equals(tag)) {
          return new ActivityCurveBbtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curve_bbt is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_cycle_statistic_0".equals(tag)) {
          return new ActivityCycleStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cycle_statistic is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_detect_cm_result_0".equals(tag)) {
          return new ActivityDetectCmResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detect_cm_result is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_due_date_edit_0".equals(tag)) {
          return new ActivityDueDateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_date_edit is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_eating_habits_edit_0".equals(tag)) {
          return new ActivityEatingHabitsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eating_habits_edit is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_emotion_edit_0".equals(tag)) {
          return new ActivityEmotionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emotion_edit is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_exercise_edit_0".equals(tag)) {
          return new ActivityExerciseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_edit is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_fern_test_edit_0".equals(tag)) {
          return new ActivityFernTestEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fern_test_edit is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_free_trail_desc_0".equals(tag)) {
          return new ActivityFreeTrailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_trail_desc is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_fundal_height_edit_0".equals(tag)) {
          return new ActivityFundalHeightEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fundal_height_edit is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_gestational_age_edit_0".equals(tag)) {
          return new ActivityGestationalAgeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gestational_age_edit is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_happy_birthday_0".equals(tag)) {
          return new ActivityHappyBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_birthday is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_hcg_test_add_0".equals(tag)) {
          return new ActivityHcgTestAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hcg_test_add is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_history_period_0".equals(tag)) {
          return new ActivityHistoryPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_period is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_home_in_test_paper_0".equals(tag)) {
          return new ActivityHomeInTestPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_in_test_paper is invalid. Received: " + tag);
      }
      case  31: {
        // Internal id 31 is the only case with two accepted tags. The landscape and default
        // variants of activity_horizontal_cycle share the id but differ in the tag's folder
        // prefix, and each gets its own binding class. Both checks are exact string comparisons,
        // so their order does not change the result. Dropping either branch makes views inflated
        // from that variant fall through to the exception below.
        if ("layout-land/activity_horizontal_cycle_0".equals(tag)) {
          return new ActivityHorizontalCycleBindingLandImpl(component, view);
        }
        // Reached when the tag is not the landscape one. A landscape tag that differs in any
        // character, such as another suffix, fails both checks and ends in the exception.
        if ("layout/activity_horizontal_cycle_0".equals(tag)) {
          return new ActivityHorizontalCycleBindingImpl(component, view);
        }
        // The message names only the base layout, not the variant. It reads the same whether the
        // landscape or the default tag was expected, so the received tag printed at the end is
        // what tells them apart.
        throw new IllegalArgumentException("The tag for activity_horizontal_cycle is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_horizontal_lh_ivy2_0".equals(tag)) {
          return new ActivityHorizontalLhIvy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horizontal_lh_ivy2 is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_horizontal_lh_ivy301_0".equals(tag)) {
          return new ActivityHorizontalLhIvy301BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horizontal_lh_ivy301 is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_input_invitation_code_0".equals(tag)) {
          return new ActivityInputInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_invitation_code is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_invitation_gift_0".equals(tag)) {
          return new ActivityInvitationGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_gift is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_lh_test_add_0".equals(tag)) {
          return new ActivityLhTestAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lh_test_add is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_lilac_device_detail_0".equals(tag)) {
          return new ActivityLilacDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lilac_device_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_lilac_vibration_strength_setting_0".equals(tag)) {
          return new ActivityLilacVibrationStrengthSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lilac_vibration_strength_setting is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_login_history_0".equals(tag)) {
          return new ActivityLoginHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_history is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_manual_temperature_0".equals(tag)) {
          return new ActivityManualTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_temperature is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_move_region_0".equals(tag)) {
          return new ActivityMoveRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_region is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_new_analyze_0".equals(tag)) {
          return new ActivityNewAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_analyze is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_new_cycle_log_0".equals(tag)) {
          return new ActivityNewCycleLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_cycle_log is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_nps_0".equals(tag)) {
          return new ActivityNpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_nps_module_0".equals(tag)) {
          return new ActivityNpsModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps_module is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_open_notification_0".equals(tag)) {
          return new ActivityOpenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_notification is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_ovulation_day_edit_0".equals(tag)) {
          return new ActivityOvulationDayEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ovulation_day_edit is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_pdg_test_add_0".equals(tag)) {
          return new ActivityPdgTestAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdg_test_add is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_period_date_select_0".equals(tag)) {
          return new ActivityPeriodDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_period_date_select is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case: 0, negatives and anything above 50. Every id from 1 to 50
    // either returns a binding or throws, so a null return never means a tag problem.
    return null;
  }

}
