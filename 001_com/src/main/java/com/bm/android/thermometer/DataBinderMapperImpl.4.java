package com.bm.android.thermometer;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a view, its layout tag and an internal id to a binding object. Each internal id stands for
 * exactly one layout. Its case checks that layout's tag and builds that layout's binding class. So
 * an id, its tag string and its binding class must always change together, or a view gets the
 * wrong binding or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Checks the view's layout tag and creates the matching binding for internal ids 101 to 150.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 101 to 150 are consecutive, one per layout, and the cases follow alphabetical order of
    // layout name. Every case ends in a return or a throw, so none falls through to the next and
    // no break is needed.
    switch(internalId) {
      // For example, id 101 with tag "layout/item_body_status_setting_quicklog_0" yields an
      // ItemBodyStatusSettingQuicklogBindingImpl. The same id with any other tag, or a null tag,
      // throws IllegalArgumentException.
      case  101: {
        // equals is called on the literal, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below. The match is exact and case-sensitive,
        // with no prefix matching. The "layout/" start and the "_0" end are both part of the
        // string being compared.
        if ("layout/item_body_status_setting_quicklog_0".equals(tag)) {
          // A new binding is built on every call, and nothing is cached here. Two calls for the
          // same view give two distinct binding objects, each built from the component and view
          // passed in.
          return new  com.bm.android.thermometer.databinding.ItemBodyStatusSettingQuicklogBindingImpl(component, view);
        }
        // For a handled id, a wrong tag is an error, not a miss. The message names the layout this
        // id expects and the tag actually received, and string concatenation prints a null tag as
        // "null".
        throw new IllegalArgumentException("The tag for item_body_status_setting_quicklog is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_body_status_tab_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemBodyStatusTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_status_tab is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_bodystatus_log_text_checkbox_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemBodystatusLogTextCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bodystatus_log_text_checkbox is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_calendar_edit_date_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemCalendarEditDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_edit_date is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_calendar_edit_month_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemCalendarEditMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_edit_month is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_calendar_record_icon_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemCalendarRecordIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_record_icon is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_calendar_reminder_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemCalendarReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_reminder is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_delete_sleep_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemDeleteSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_sleep is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_delete_temperature_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemDeleteTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_temperature is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_diet_record_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemDietRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_record is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_history_mood_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHistoryMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_mood is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_history_mood_more_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHistoryMoodMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_mood_more is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_history_period_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHistoryPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_period is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_history_sex_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHistorySexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_sex is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_history_symptoms_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHistorySymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_symptoms is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_horizontal_day_of_month_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHorizontalDayOfMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_day_of_month is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_insight_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_interactive_comment_like_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveCommentLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_comment_like is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_interactive_follow_has_post_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveFollowHasPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_follow_has_post is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_interactive_reply_comment_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_reply_comment is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_interactive_user_story_comment_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveUserStoryCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_user_story_comment is invalid. Received: " + tag);
      }
      // From here the layout names start with layout_ instead of item_. The ids stay consecutive
      // and the tag check works the same way.
      case  122: {
        if ("layout/item_interactive_user_story_like_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveUserStoryLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_user_story_like is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_interative_comment_post_liked_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInterativeCommentPostLikedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interative_comment_post_liked is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_interative_comment_post_replied_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInterativeCommentPostRepliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interative_comment_post_replied is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_interative_poll_out_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInterativePollOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interative_poll_out is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_interative_vote_poll_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInterativeVotePollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interative_vote_poll is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_new_cycle_log_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemNewCycleLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_cycle_log is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_nps_choice_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemNpsChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nps_choice is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_period_statistic_cramps_clots_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPeriodStatisticCrampsClotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_statistic_cramps_clots is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_period_statistic_flow_average_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPeriodStatisticFlowAverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_statistic_flow_average is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_plan_list_one_normal_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPlanListOneNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list_one_normal is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_plan_list_one_save_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPlanListOneSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list_one_save is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_plan_list_two_normal_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPlanListTwoNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list_two_normal is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_plan_list_two_save_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPlanListTwoSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list_two_save is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_prime_cancel_question_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPrimeCancelQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_cancel_question is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_prime_realperson_test_a_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPrimeRealpersonTestABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_realperson_test_a is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_prime_realperson_test_b_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPrimeRealpersonTestBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_realperson_test_b is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_prime_recommended_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPrimeRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_recommended is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_questionnaire_question_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemQuestionnaireQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_question is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/layout_app_theme_shot_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutAppThemeShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_theme_shot is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/layout_button_flash_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutButtonFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_flash is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/layout_current_pms_item_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutCurrentPmsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_current_pms_item is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/layout_detect_cm_failed_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutDetectCmFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detect_cm_failed is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/layout_detect_cm_result_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutDetectCmResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detect_cm_result is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/layout_digit_input_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutDigitInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_digit_input is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/layout_free_trail_desc_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutFreeTrailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_trail_desc is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/layout_home_quote_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutHomeQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_quote is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/layout_home_reminder_link_email_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutHomeReminderLinkEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_reminder_link_email is invalid. Received: " + tag);
      }
      // Id 150 is the highest id handled in this method. An id of 151 or above, like one below
      // 101, skips every case and reaches the null return.
      case  150: {
        if ("layout/layout_last_six_cycles_item_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutLastSixCyclesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_last_six_cycles_item is invalid. Received: " + tag);
      }
    }
    // An id outside 101 to 150 matches no case and gets null rather than an exception. So a null
    // result means this method does not handle the id. A known id with a bad tag throws instead,
    // which keeps the two outcomes apart for the caller.
    return null;
  }
}
