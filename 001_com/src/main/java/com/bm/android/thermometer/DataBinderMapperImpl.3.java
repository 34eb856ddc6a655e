package com.bm.android.thermometer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bm.android.thermometer.databinding.ActivityPeriodDetailEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPeriodStatisticBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPhysicalSymptomsEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPillEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPmsBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeCancelQuestionBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeCancelQuestionDetailBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeNewcomerPromotionBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimePromotionBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeRecallBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeRecommendedPlanBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeRenewBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeUnsubscribeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPromotionBirthdayBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPromotionCancelBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPromotionContinueClickBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPromotionPeriodBindingImpl;
import com.bm.android.thermometer.databinding.ActivityQuestionCommitSuccessBindingImpl;
import com.bm.android.thermometer.databinding.ActivityQuestionnaireBindingImpl;
import com.bm.android.thermometer.databinding.ActivityScreenshotShareBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySetHistoryPregnantBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySexEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySimpleHistoryPeriodBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySleepEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySpottingEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySymptomForecastBindingImpl;
import com.bm.android.thermometer.databinding.ActivityTemperatureEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityWaterEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityWaterSettingBindingImpl;
import com.bm.android.thermometer.databinding.ActivityWeightEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityWelcomeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityYearBindingImpl;
import com.bm.android.thermometer.databinding.DialogSpecialGiftBindingImpl;
import com.bm.android.thermometer.databinding.FragmentContentBindingImpl;
import com.bm.android.thermometer.databinding.FragmentCycleCurveVerticalBindingImpl;
import com.bm.android.thermometer.databinding.FragmentInsightBindingImpl;
import com.bm.android.thermometer.databinding.FragmentInteractiveMessageListBindingImpl;
import com.bm.android.thermometer.databinding.FragmentMeProfileBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalBmiChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalCurveBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalLhChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalLhIvy2ChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalLhIvy301ChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalTemChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalWeightChartBindingImpl;
import com.bm.android.thermometer.databinding.IncludeHorizontalLhTitleBindingImpl;
import com.bm.android.thermometer.databinding.IncludeHorizontalLhTitleBindingLandImpl;
import com.bm.android.thermometer.databinding.IncludeHorizontalTemperatureTitleBindingImpl;
import com.bm.android.thermometer.databinding.IncludeHorizontalTemperatureTitleBindingLandImpl;
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingGuideCustomizeBindingImpl;
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingHeaderBindingImpl;
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingOtherBindingImpl;

/**
 * Selects a binding implementation by layout id, checking the view tag
 * before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout whose id lies in the range 51 to 100, after checking that
     * the view's tag names that same layout. Every call constructs a new binding object; nothing
     * here caches or reuses one. There are three outcomes. A binding is returned when the id and
     * the tag agree. An IllegalArgumentException is thrown when the id is handled here but the tag
     * is not the one expected for it. Null is returned when the id has no case in this method. The
     * component and view are passed unchanged to the binding constructor.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, android.view.View view, int internalId, Object tag) {
        // The id alone picks the layout. The tag only confirms that choice, except for ids 96 and
        // 97, where it also chooses between the default and the landscape implementation.
        switch (internalId) {
            // Ids run without gaps from 51 to 100, one case each. Adding or renaming a layout
            // means changing the id and the exact tag string together. A tag literal that differs
            // from what the view actually carries makes that layout throw on every call, with no
            // fallback.
            case 51: {
                // The literal is the receiver of equals, so a null tag yields false here and
                // reaches the throw instead of a NullPointerException. The match is exact and
                // case-sensitive. The directory prefix, the layout name and the trailing "_0" must
                // all be present, so "layout/activity_period_detail_edit" without the suffix is
                // rejected. Every case below follows the same rule.
                if ("layout/activity_period_detail_edit_0".equals(tag)) {
                    return new ActivityPeriodDetailEditBindingImpl(component, view);
                }
                // A known id with the wrong tag is an error rather than null, so a caller can tell
                // it apart from an id this method does not handle. The message includes the
                // received tag; string concatenation prints a missing tag as "null".
                throw new IllegalArgumentException("The tag for activity_period_detail_edit is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/activity_period_statistic_0".equals(tag)) {
                    return new ActivityPeriodStatisticBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_period_statistic is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_physical_symptoms_edit_0".equals(tag)) {
                    return new ActivityPhysicalSymptomsEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_physical_symptoms_edit is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_pill_edit_0".equals(tag)) {
                    return new ActivityPillEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pill_edit is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_pms_0".equals(tag)) {
                    return new ActivityPmsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pms is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_prime_cancel_question_0".equals(tag)) {
                    return new ActivityPrimeCancelQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_cancel_question is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_prime_cancel_question_detail_0".equals(tag)) {
                    return new ActivityPrimeCancelQuestionDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_cancel_question_detail is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_prime_newcomer_promotion_0".equals(tag)) {
                    return new ActivityPrimeNewcomerPromotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_newcomer_promotion is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_prime_promotion_0".equals(tag)) {
                    return new ActivityPrimePromotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_promotion is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_prime_recall_0".equals(tag)) {
                    return new ActivityPrimeRecallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_recall is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_prime_recommended_plan_0".equals(tag)) {
                    return new ActivityPrimeRecommendedPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_recommended_plan is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_prime_renew_0".equals(tag)) {
                    return new ActivityPrimeRenewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_renew is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_prime_unsubscribe_0".equals(tag)) {
                    return new ActivityPrimeUnsubscribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_unsubscribe is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/activity_promotion_birthday_0".equals(tag)) {
                    return new ActivityPromotionBirthdayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_birthday is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_promotion_cancel_0".equals(tag)) {
                    return new ActivityPromotionCancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_cancel is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_promotion_continue_click_0".equals(tag)) {
                    return new ActivityPromotionContinueClickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_continue_click is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_promotion_period_0".equals(tag)) {
                    return new ActivityPromotionPeriodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_period is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_question_commit_success_0".equals(tag)) {
                    return new ActivityQuestionCommitSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_question_commit_success is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_questionnaire_0".equals(tag)) {
                    return new ActivityQuestionnaireBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_screenshot_share_0".equals(tag)) {
                    return new ActivityScreenshotShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_screenshot_share is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_set_history_pregnant_0".equals(tag)) {
                    return new ActivitySetHistoryPregnantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_history_pregnant is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_sex_edit_0".equals(tag)) {
                    return new ActivitySexEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sex_edit is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_simple_history_period_0".equals(tag)) {
                    return new ActivitySimpleHistoryPeriodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_simple_history_period is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_sleep_edit_0".equals(tag)) {
                    return new ActivitySleepEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sleep_edit is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/activity_spotting_edit_0".equals(tag)) {
                    return new ActivitySpottingEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_spotting_edit is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_symptom_forecast_0".equals(tag)) {
                    return new ActivitySymptomForecastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_symptom_forecast is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_temperature_edit_0".equals(tag)) {
                    return new ActivityTemperatureEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_temperature_edit is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_water_edit_0".equals(tag)) {
                    return new ActivityWaterEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_edit is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_water_setting_0".equals(tag)) {
                    return new ActivityWaterSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_setting is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/activity_weight_edit_0".equals(tag)) {
                    return new ActivityWeightEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weight_edit is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/activity_year_0".equals(tag)) {
                    return new ActivityYearBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_year is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/dialog_special_gift_0".equals(tag)) {
                    return new DialogSpecialGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_special_gift is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/fragment_content_0".equals(tag)) {
                    return new FragmentContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/fragment_cycle_curve_vertical_0".equals(tag)) {
                    return new FragmentCycleCurveVerticalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cycle_curve_vertical is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/fragment_insight_0".equals(tag)) {
                    return new FragmentInsightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_insight is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/fragment_interactive_message_list_0".equals(tag)) {
                    return new FragmentInteractiveMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_interactive_message_list is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/fragment_me_profile_0".equals(tag)) {
                    return new FragmentMeProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me_profile is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/fragment_vertical_bmi_chart_0".equals(tag)) {
                    return new FragmentVerticalBmiChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_bmi_chart is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/fragment_vertical_curve_0".equals(tag)) {
                    return new FragmentVerticalCurveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_curve is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/fragment_vertical_lh_chart_0".equals(tag)) {
                    return new FragmentVerticalLhChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_lh_chart is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/fragment_vertical_lh_ivy2_chart_0".equals(tag)) {
                    return new FragmentVerticalLhIvy2ChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_lh_ivy2_chart is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/fragment_vertical_lh_ivy301_chart_0".equals(tag)) {
                    return new FragmentVerticalLhIvy301ChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_lh_ivy301_chart is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/fragment_vertical_tem_chart_0".equals(tag)) {
                    return new FragmentVerticalTemChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_tem_chart is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/fragment_vertical_weight_chart_0".equals(tag)) {
                    return new FragmentVerticalWeightChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_weight_chart is invalid. Received: " + tag);
            }
            // Id 96 has two implementations, one for the default layout directory and one for
            // "layout-land". The two tags differ in their prefix, so at most one check can match,
            // and the order of the two ifs does not change the result.
            case 96: {
                // Only the exact "layout-land/" prefix selects the Land binding. A tag with any
                // other directory prefix, even for the same layout name, matches neither check and
                // is thrown below.
                if ("layout-land/include_horizontal_lh_title_0".equals(tag)) {
                    return new IncludeHorizontalLhTitleBindingLandImpl(component, view);
                }
                // The default variant is checked second here. For id 97 it is checked first; both
                // orders give the same answer because a tag cannot equal both literals.
                if ("layout/include_horizontal_lh_title_0".equals(tag)) {
                    return new IncludeHorizontalLhTitleBindingImpl(component, view);
                }
                // Reached when the tag matches neither variant, including a null tag. One message
                // covers both directories, so it does not say which variant was expected.
                throw new IllegalArgumentException("The tag for include_horizontal_lh_title is invalid. Received: " + tag);
            }
            // Same two-variant rule as id 96. Swapping these two ifs would not change which
            // binding is returned, since the two literals are distinct.
            case 97: {
                if ("layout/include_horizontal_temperature_title_0".equals(tag)) {
                    return new IncludeHorizontalTemperatureTitleBindingImpl(component, view);
                }
                // The landscape variant is chosen only by this exact tag. A landscape view tagged
                // with the default prefix gets the default implementation instead, because the tag
                // rather than the current orientation decides.
                if ("layout-land/include_horizontal_temperature_title_0".equals(tag)) {
                    return new IncludeHorizontalTemperatureTitleBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_horizontal_temperature_title is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/item_body_status_setting_guide_customize_0".equals(tag)) {
                    return new ItemBodyStatusSettingGuideCustomizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_body_status_setting_guide_customize is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/item_body_status_setting_header_0".equals(tag)) {
                    return new ItemBodyStatusSettingHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_body_status_setting_header is invalid. Received: " + tag);
            }
            // Id 100 is the highest id with a case here; nothing above it is handled.
            case 100: {
                if ("layout/item_body_status_setting_other_0".equals(tag)) {
                    return new ItemBodyStatusSettingOtherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_body_status_setting_other is invalid. Received: " + tag);
            }
        }
        // Ids with no case in this switch, including anything below 51 or above 100, reach this
        // line and return null without the tag being examined. An unknown id therefore never
        // throws, even when the tag is wrong or null. Only ids with a case can raise the
        // IllegalArgumentException.
        return null;
    }

}
