package com.bm.android.thermometer;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the androidx data-binding DataBinderMapper. Its state here is the static layout-key
 * table in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps data-binding layout keys to their layout resource ids.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 263 equals the number of entries put below. HashMap rounds it up to a
         * table of 512 buckets, and with the default load factor of 0.75 the resize threshold is
         * 384. Filling all 263 entries therefore never triggers a rehash. If entries are added,
         * keep the total at or below 384, or raise this number, to keep that true. The map is
         * mutable and is written only in the static block below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(263);

        static {
            // Every key has the form "<resource folder>/<layout file name>_0". Lookups must use
            // the identical string, including the folder prefix and the "_0" suffix. Only the
            // folder prefix "layout" or "layout-land" is used in this table. A key that is not
            // listed makes get return null. Unboxing that null Integer to int throws
            // NullPointerException, so callers must handle the missing case before unboxing. Each
            // key must appear only once: a second put with the same key would replace the earlier
            // id without any error.
            sKeys.put("layout/activity_abdominal_girth_edit_0", R.layout.activity_abdominal_girth_edit);
            sKeys.put("layout/activity_alcohol_edit_0", R.layout.activity_alcohol_edit);
            sKeys.put("layout/activity_analyze_history_0", R.layout.activity_analyze_history);
            sKeys.put("layout/activity_app_theme_0", R.layout.activity_app_theme);
            sKeys.put("layout/activity_artificial_pregnancy_edit_0", R.layout.activity_artificial_pregnancy_edit);
            sKeys.put("layout/activity_body_status_log_0", R.layout.activity_body_status_log);
            sKeys.put("layout/activity_body_status_setting_0", R.layout.activity_body_status_setting);
            sKeys.put("layout/activity_bodystatus_add_more_0", R.layout.activity_bodystatus_add_more);
            sKeys.put("layout/activity_bodystatus_feedback_0", R.layout.activity_bodystatus_feedback);
            sKeys.put("layout/activity_calendar_edit_period_0", R.layout.activity_calendar_edit_period);
            sKeys.put("layout/activity_cervical_add_0", R.layout.activity_cervical_add);
            sKeys.put("layout/activity_change_purpose_prime_abtest_0", R.layout.activity_change_purpose_prime_abtest);
            sKeys.put("layout/activity_change_purpose_unprime_abtest_0", R.layout.activity_change_purpose_unprime_abtest);
            sKeys.put("layout/activity_cm_assistant_0", R.layout.activity_cm_assistant);
            sKeys.put("layout/activity_cmposition_edit_0", R.layout.activity_cmposition_edit);
            sKeys.put("layout/activity_curve_bbt_0", R.layout.activity_curve_bbt);
            sKeys.put("layout/activity_cycle_statistic_0", R.layout.activity_cycle_statistic);
            sKeys.put("layout/activity_detect_cm_result_0", R.layout.activity_detect_cm_result);
            sKeys.put("layout/activity_due_date_edit_0", R.layout.activity_due_date_edit);
            sKeys.put("layout/activity_eating_habits_edit_0", R.layout.activity_eating_habits_edit);
            sKeys.put("layout/activity_emotion_edit_0", R.layout.activity_emotion_edit);
            sKeys.put("layout/activity_exercise_edit_0", R.layout.activity_exercise_edit);
            sKeys.put("layout/activity_fern_test_edit_0", R.layout.activity_fern_test_edit);
            sKeys.put("layout/activity_free_trail_desc_0", R.layout.activity_free_trail_desc);
            sKeys.put("layout/activity_fundal_height_edit_0", R.layout.activity_fundal_height_edit);
            sKeys.put("layout/activity_gestational_age_edit_0", R.layout.activity_gestational_age_edit);
            sKeys.put("layout/activity_happy_birthday_0", R.layout.activity_happy_birthday);
            sKeys.put("layout/activity_hcg_test_add_0", R.layout.activity_hcg_test_add);
            sKeys.put("layout/activity_history_period_0", R.layout.activity_history_period);
            sKeys.put("layout/activity_home_in_test_paper_0", R.layout.activity_home_in_test_paper);
            // Landscape key. "layout-land/activity_horizontal_cycle_0" and the portrait key on the
            // next line both map to R.layout.activity_horizontal_cycle, so either folder's key
            // resolves to the same id. Removing one of the pair makes lookups with that folder's
            // prefix return null while the other keeps working.
            sKeys.put("layout-land/activity_horizontal_cycle_0", R.layout.activity_horizontal_cycle);
            sKeys.put("layout/activity_horizontal_cycle_0", R.layout.activity_horizontal_cycle);
            sKeys.put("layout/activity_horizontal_lh_ivy2_0", R.layout.activity_horizontal_lh_ivy2);
            sKeys.put("layout/activity_horizontal_lh_ivy301_0", R.layout.activity_horizontal_lh_ivy301);
            sKeys.put("layout/activity_input_invitation_code_0", R.layout.activity_input_invitation_code);
            sKeys.put("layout/activity_invitation_gift_0", R.layout.activity_invitation_gift);
            sKeys.put("layout/activity_lh_test_add_0", R.layout.activity_lh_test_add);
            sKeys.put("layout/activity_lilac_device_detail_0", R.layout.activity_lilac_device_detail);
            sKeys.put("layout/activity_lilac_vibration_strength_setting_0", R.layout.activity_lilac_vibration_strength_setting);
            sKeys.put("layout/activity_login_history_0", R.layout.activity_login_history);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_manual_temperature_0", R.layout.activity_manual_temperature);
            sKeys.put("layout/activity_move_region_0", R.layout.activity_move_region);
            sKeys.put("layout/activity_new_analyze_0", R.layout.activity_new_analyze);
            sKeys.put("layout/activity_new_cycle_log_0", R.layout.activity_new_cycle_log);
            sKeys.put("layout/activity_nps_0", R.layout.activity_nps);
            sKeys.put("layout/activity_nps_module_0", R.layout.activity_nps_module);
            sKeys.put("layout/activity_open_notification_0", R.layout.activity_open_notification);
            sKeys.put("layout/activity_ovulation_day_edit_0", R.layout.activity_ovulation_day_edit);
            sKeys.put("layout/activity_pdg_test_add_0", R.layout.activity_pdg_test_add);
            sKeys.put("layout/activity_period_date_select_0", R.layout.activity_period_date_select);
            sKeys.put("layout/activity_period_detail_edit_0", R.layout.activity_period_detail_edit);
            sKeys.put("layout/activity_period_statistic_0", R.layout.activity_period_statistic);
            sKeys.put("layout/activity_physical_symptoms_edit_0", R.layout.activity_physical_symptoms_edit);
            sKeys.put("layout/activity_pill_edit_0", R.layout.activity_pill_edit);
            sKeys.put("layout/activity_pms_0", R.layout.activity_pms);
            sKeys.put("layout/activity_prime_cancel_question_0", R.layout.activity_prime_cancel_question);
            sKeys.put("layout/activity_prime_cancel_question_detail_0", R.layout.activity_prime_cancel_question_detail);
            sKeys.put("layout/activity_prime_newcomer_promotion_0", R.layout.activity_prime_newcomer_promotion);
            sKeys.put("layout/activity_prime_promotion_0", R.layout.activity_prime_promotion);
            sKeys.put("layout/activity_prime_recall_0", R.layout.activity_prime_recall);
            sKeys.put("layout/activity_prime_recommended_plan_0", R.layout.activity_prime_recommended_plan);
            sKeys.put("layout/activity_prime_renew_0", R.layout.activity_prime_renew);
            sKeys.put("layout/activity_prime_unsubscribe_0", R.layout.activity_prime_unsubscribe);
            sKeys.put("layout/activity_promotion_birthday_0", R.layout.activity_promotion_birthday);
            sKeys.put("layout/activity_promotion_cancel_0", R.layout.activity_promotion_cancel);
            sKeys.put("layout/activity_promotion_continue_click_0", R.layout.activity_promotion_continue_click);
            sKeys.put("layout/activity_promotion_period_0", R.layout.activity_promotion_period);
            sKeys.put("layout/activity_question_commit_success_0", R.layout.activity_question_commit_success);
            sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
            sKeys.put("layout/activity_screenshot_share_0", R.layout.activity_screenshot_share);
            sKeys.put("layout/activity_set_history_pregnant_0", R.layout.activity_set_history_pregnant);
            sKeys.put("layout/activity_sex_edit_0", R.layout.activity_sex_edit);
            sKeys.put("layout/activity_simple_history_period_0", R.layout.activity_simple_history_period);
            sKeys.put("layout/activity_sleep_edit_0", R.layout.activity_sleep_edit);
            sKeys.put("layout/activity_spotting_edit_0", R.layout.activity_spotting_edit);
            sKeys.put("layout/activity_symptom_forecast_0", R.layout.activity_symptom_forecast);
            sKeys.put("layout/activity_temperature_edit_0", R.layout.activity_temperature_edit);
            sKeys.put("layout/activity_water_edit_0", R.layout.activity_water_edit);
            sKeys.put("layout/activity_water_setting_0", R.layout.activity_water_setting);
            sKeys.put("layout/activity_weight_edit_0", R.layout.activity_weight_edit);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/activity_year_0", R.layout.activity_year);
            // From here the entries run in alphabetical groups by name prefix: dialog_, fragment_,
            // include_, item_, layout_, then the remaining prefixes and ui_. The grouping only
            // helps reading. HashMap ignores insertion order, so a new entry works at any
            // position.
            sKeys.put("layout/dialog_special_gift_0", R.layout.dialog_special_gift);
            sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
            sKeys.put("layout/fragment_cycle_curve_vertical_0", R.layout.fragment_cycle_curve_vertical);
            sKeys.put("layout/fragment_insight_0", R.layout.fragment_insight);
            sKeys.put("layout/fragment_interactive_message_list_0", R.layout.fragment_interactive_message_list);
            sKeys.put("layout/fragment_me_profile_0", R.layout.fragment_me_profile);
            sKeys.put("layout/fragment_vertical_bmi_chart_0", R.layout.fragment_vertical_bmi_chart);
            sKeys.put("layout/fragment_vertical_curve_0", R.layout.fragment_vertical_curve);
            sKeys.put("layout/fragment_vertical_lh_chart_0", R.layout.fragment_vertical_lh_chart);
            sKeys.put("layout/fragment_vertical_lh_ivy2_chart_0", R.layout.fragment_vertical_lh_ivy2_chart);
            sKeys.put("layout/fragment_vertical_lh_ivy301_chart_0", R.layout.fragment_vertical_lh_ivy301_chart);
            sKeys.put("layout/fragment_vertical_tem_chart_0", R.layout.fragment_vertical_tem_chart);
            sKeys.put("layout/fragment_vertical_weight_chart_0", R.layout.fragment_vertical_weight_chart);
            // Same landscape and portrait pairing as for activity_horizontal_cycle. Both keys map
            // to R.layout.include_horizontal_lh_title.
            sKeys.put("layout-land/include_horizontal_lh_title_0", R.layout.include_horizontal_lh_title);
            sKeys.put("layout/include_horizontal_lh_title_0", R.layout.include_horizontal_lh_title);
            sKeys.put("layout/include_horizontal_temperature_title_0", R.layout.include_horizontal_temperature_title);
            // Second half of the landscape and portrait pair for
            // include_horizontal_temperature_title. Here the portrait key is put first, the
            // reverse of the other pairs. Order does not matter because the keys differ and
            // neither put overwrites the other.
            sKeys.put("layout-land/include_horizontal_temperature_title_0", R.layout.include_horizontal_temperature_title);
            sKeys.put("layout/item_body_status_setting_guide_customize_0", R.layout.item_body_status_setting_guide_customize);
            sKeys.put("layout/item_body_status_setting_header_0", R.layout.item_body_status_setting_header);
            sKeys.put("layout/item_body_status_setting_other_0", R.layout.item_body_status_setting_other);
            sKeys.put("layout/item_body_status_setting_quicklog_0", R.layout.item_body_status_setting_quicklog);
            sKeys.put("layout/item_body_status_tab_0", R.layout.item_body_status_tab);
            sKeys.put("layout/item_bodystatus_log_text_checkbox_0", R.layout.item_bodystatus_log_text_checkbox);
            sKeys.put("layout/item_calendar_edit_date_0", R.layout.item_calendar_edit_date);
            sKeys.put("layout/item_calendar_edit_month_0", R.layout.item_calendar_edit_month);
            sKeys.put("layout/item_calendar_record_icon_0", R.layout.item_calendar_record_icon);
            sKeys.put("layout/item_calendar_reminder_0", R.layout.item_calendar_reminder);
            sKeys.put("layout/item_delete_sleep_0", R.layout.item_delete_sleep);
            sKeys.put("layout/item_delete_temperature_0", R.layout.item_delete_temperature);
            sKeys.put("layout/item_diet_record_0", R.layout.item_diet_record);
            sKeys.put("layout/item_history_mood_0", R.layout.item_history_mood);
            sKeys.put("layout/item_history_mood_more_0", R.layout.item_history_mood_more);
            sKeys.put("layout/item_history_period_0", R.layout.item_history_period);
            sKeys.put("layout/item_history_sex_0", R.layout.item_history_sex);
            sKeys.put("layout/item_history_symptoms_0", R.layout.item_history_symptoms);
            sKeys.put("layout/item_horizontal_day_of_month_0", R.layout.item_horizontal_day_of_month);
            sKeys.put("layout/item_insight_0", R.layout.item_insight);
            sKeys.put("layout/item_interactive_comment_like_0", R.layout.item_interactive_comment_like);
            sKeys.put("layout/item_interactive_follow_has_post_0", R.layout.item_interactive_follow_has_post);
            sKeys.put("layout/item_interactive_reply_comment_0", R.layout.item_interactive_reply_comment);
            sKeys.put("layout/item_interactive_user_story_comment_0", R.layout.item_interactive_user_story_comment);
            sKeys.put("layout/item_interactive_user_story_like_0", R.layout.item_interactive_user_story_like);
            sKeys.put("layout/item_interative_comment_post_liked_0", R.layout.item_interative_comment_post_liked);
            sKeys.put("layout/item_interative_comment_post_replied_0", R.layout.item_interative_comment_post_replied);
            sKeys.put("layout/item_interative_poll_out_0", R.layout.item_interative_poll_out);
            sKeys.put("layout/item_interative_vote_poll_0", R.layout.item_interative_vote_poll);
            sKeys.put("layout/item_new_cycle_log_0", R.layout.item_new_cycle_log);
            sKeys.put("layout/item_nps_choice_0", R.layout.item_nps_choice);
            sKeys.put("layout/item_period_statistic_cramps_clots_0", R.layout.item_period_statistic_cramps_clots);
            sKeys.put("layout/item_period_statistic_flow_average_0", R.layout.item_period_statistic_flow_average);
            sKeys.put("layout/item_plan_list_one_normal_0", R.layout.item_plan_list_one_normal);
            sKeys.put("layout/item_plan_list_one_save_0", R.layout.item_plan_list_one_save);
            sKeys.put("layout/item_plan_list_two_normal_0", R.layout.item_plan_list_two_normal);
            sKeys.put("layout/item_plan_list_two_save_0", R.layout.item_plan_list_two_save);
            sKeys.put("layout/item_prime_cancel_question_0", R.layout.item_prime_cancel_question);
            sKeys.put("layout/item_prime_realperson_test_a_0", R.layout.item_prime_realperson_test_a);
            sKeys.put("layout/item_prime_realperson_test_b_0", R.layout.item_prime_realperson_test_b);
            sKeys.put("layout/item_prime_recommended_0", R.layout.item_prime_recommended);
            sKeys.put("layout/item_questionnaire_question_0", R.layout.item_questionnaire_question);
            sKeys.put("layout/layout_app_theme_shot_0", R.layout.layout_app_theme_shot);
            sKeys.put("layout/layout_button_flash_0", R.layout.layout_button_flash);
            sKeys.put("layout/layout_current_pms_item_0", R.layout.layout_current_pms_item);
            sKeys.put("layout/layout_detect_cm_failed_0", R.layout.layout_detect_cm_failed);
            sKeys.put("layout/layout_detect_cm_result_0", R.layout.layout_detect_cm_result);
            sKeys.put("layout/layout_digit_input_0", R.layout.layout_digit_input);
            sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
            sKeys.put("layout/layout_free_trail_desc_0", R.layout.layout_free_trail_desc);
            sKeys.put("layout/layout_home_quote_0", R.layout.layout_home_quote);
            sKeys.put("layout/layout_home_reminder_link_email_0", R.layout.layout_home_reminder_link_email);
            sKeys.put("layout/layout_last_six_cycles_item_0", R.layout.layout_last_six_cycles_item);
            sKeys.put("layout/layout_last_six_cycles_top_three_0", R.layout.layout_last_six_cycles_top_three);
            sKeys.put("layout/layout_month_view_with_anim_0", R.layout.layout_month_view_with_anim);
            sKeys.put("layout/layout_plan_list_style_f_0", R.layout.layout_plan_list_style_f);
            sKeys.put("layout/layout_pms_compare_0", R.layout.layout_pms_compare);
            sKeys.put("layout/layout_prime_bottom_0", R.layout.layout_prime_bottom);
            sKeys.put("layout/layout_prime_bottom_count_down_0", R.layout.layout_prime_bottom_count_down);
            sKeys.put("layout/layout_prime_test_a_item_0", R.layout.layout_prime_test_a_item);
            sKeys.put("layout/layout_prime_test_normal_item_0", R.layout.layout_prime_test_normal_item);
            sKeys.put("layout/layout_recognize_mode_0", R.layout.layout_recognize_mode);
            sKeys.put("layout/layout_symptom_forecast_empty_0", R.layout.layout_symptom_forecast_empty);
            sKeys.put("layout/layout_symptom_forecast_no_predict_0", R.layout.layout_symptom_forecast_no_predict);
            sKeys.put("layout/layout_symptom_view_0", R.layout.layout_symptom_view);
            sKeys.put("layout/layout_today_symptom_forecast_0", R.layout.layout_today_symptom_forecast);
            sKeys.put("layout/layout_user_target_0", R.layout.layout_user_target);
            sKeys.put("layout/layout_week_forecast_0", R.layout.layout_week_forecast);
            sKeys.put("layout/layout_year_item_0", R.layout.layout_year_item);
            sKeys.put("layout/new_ui_record_on_day_0", R.layout.new_ui_record_on_day);
            sKeys.put("layout/recycler_body_status_log_0", R.layout.recycler_body_status_log);
            sKeys.put("layout/ui_bodystatus_cervical_photo_item_0", R.layout.ui_bodystatus_cervical_photo_item);
            sKeys.put("layout/ui_bodystatus_laboratory_report_item_0", R.layout.ui_bodystatus_laboratory_report_item);
            sKeys.put("layout/ui_bodystatus_log_add_more_0", R.layout.ui_bodystatus_log_add_more);
            sKeys.put("layout/ui_bodystatus_log_base_0", R.layout.ui_bodystatus_log_base);
            sKeys.put("layout/ui_bodystatus_log_bbt_0", R.layout.ui_bodystatus_log_bbt);
            sKeys.put("layout/ui_bodystatus_log_cm_0", R.layout.ui_bodystatus_log_cm);
            sKeys.put("layout/ui_bodystatus_log_daily_notes_0", R.layout.ui_bodystatus_log_daily_notes);
            sKeys.put("layout/ui_bodystatus_log_diet_0", R.layout.ui_bodystatus_log_diet);
            sKeys.put("layout/ui_bodystatus_log_fetal_movement_0", R.layout.ui_bodystatus_log_fetal_movement);
            sKeys.put("layout/ui_bodystatus_log_hcg_test_0", R.layout.ui_bodystatus_log_hcg_test);
            sKeys.put("layout/ui_bodystatus_log_laboratory_report_0", R.layout.ui_bodystatus_log_laboratory_report);
            sKeys.put("layout/ui_bodystatus_log_lhtest_0", R.layout.ui_bodystatus_log_lhtest);
            sKeys.put("layout/ui_bodystatus_log_normal_0", R.layout.ui_bodystatus_log_normal);
            sKeys.put("layout/ui_bodystatus_log_pdg_test_0", R.layout.ui_bodystatus_log_pdg_test);
            sKeys.put("layout/ui_bodystatus_log_period_top_0", R.layout.ui_bodystatus_log_period_top);
            sKeys.put("layout/ui_bodystatus_log_sex_0", R.layout.ui_bodystatus_log_sex);
            sKeys.put("layout/ui_bodystatus_log_sleep_0", R.layout.ui_bodystatus_log_sleep);
            sKeys.put("layout/ui_bodystatus_tag_0", R.layout.ui_bodystatus_tag);
            sKeys.put("layout/ui_bodystatus_titlebar_0", R.layout.ui_bodystatus_titlebar);
            sKeys.put("layout/ui_calendar_day_normal_item_0", R.layout.ui_calendar_day_normal_item);
            sKeys.put("layout/ui_calendar_day_special_item_0", R.layout.ui_calendar_day_special_item);
            sKeys.put("layout/ui_calendar_day_today_item_0", R.layout.ui_calendar_day_today_item);
            sKeys.put("layout/ui_calendar_record_header_0", R.layout.ui_calendar_record_header);
            sKeys.put("layout/ui_calendar_reminder_record_0", R.layout.ui_calendar_reminder_record);
            sKeys.put("layout/ui_calendar_sleep_record_0", R.layout.ui_calendar_sleep_record);
            sKeys.put("layout/ui_calendar_subscribe_item_0", R.layout.ui_calendar_subscribe_item);
            sKeys.put("layout/ui_calendar_week_0", R.layout.ui_calendar_week);
            sKeys.put("layout/ui_cervical_photo_item_0", R.layout.ui_cervical_photo_item);
            sKeys.put("layout/ui_curve_selected_0", R.layout.ui_curve_selected);
            sKeys.put("layout/ui_cycle_statistic_data_0", R.layout.ui_cycle_statistic_data);
            sKeys.put("layout/ui_device_bind_0", R.layout.ui_device_bind);
            sKeys.put("layout/ui_diet_analysis_record_0", R.layout.ui_diet_analysis_record);
            sKeys.put("layout/ui_email_verify_warning_0", R.layout.ui_email_verify_warning);
            sKeys.put("layout/ui_filter_mode_image_0", R.layout.ui_filter_mode_image);
            sKeys.put("layout/ui_home_bind_view_0", R.layout.ui_home_bind_view);
            sKeys.put("layout/ui_home_page_banner_0", R.layout.ui_home_page_banner);
            sKeys.put("layout/ui_home_page_banner_date_0", R.layout.ui_home_page_banner_date);
            sKeys.put("layout/ui_home_page_device_banner_0", R.layout.ui_home_page_device_banner);
            sKeys.put("layout/ui_home_page_ivy2_banner_0", R.layout.ui_home_page_ivy2_banner);
            sKeys.put("layout/ui_home_page_ivy301_banner_0", R.layout.ui_home_page_ivy301_banner);
            sKeys.put("layout/ui_home_page_lh_banner_0", R.layout.ui_home_page_lh_banner);
            sKeys.put("layout/ui_home_page_lilac_banner_0", R.layout.ui_home_page_lilac_banner);
            sKeys.put("layout/ui_home_page_pregnancy_banner_0", R.layout.ui_home_page_pregnancy_banner);
            sKeys.put("layout/ui_home_page_tips_0", R.layout.ui_home_page_tips);
            sKeys.put("layout/ui_home_page_weight_banner_0", R.layout.ui_home_page_weight_banner);
            sKeys.put("layout/ui_home_title_bar_0", R.layout.ui_home_title_bar);
            sKeys.put("layout/ui_home_top_0", R.layout.ui_home_top);
            sKeys.put("layout/ui_home_top_birthday_0", R.layout.ui_home_top_birthday);
            sKeys.put("layout/ui_horizon_curve_lh_0", R.layout.ui_horizon_curve_lh);
            sKeys.put("layout/ui_horizon_curve_lh_ivy2_0", R.layout.ui_horizon_curve_lh_ivy2);
            sKeys.put("layout/ui_horizon_curve_lh_ivy301_0", R.layout.ui_horizon_curve_lh_ivy301);
            sKeys.put("layout/ui_hormone_level_0", R.layout.ui_hormone_level);
            sKeys.put("layout/ui_index_get_start_0", R.layout.ui_index_get_start);
            sKeys.put("layout/ui_ivy2_lh_desc_0", R.layout.ui_ivy2_lh_desc);
            sKeys.put("layout/ui_layout_match_linearlayout_0", R.layout.ui_layout_match_linearlayout);
            sKeys.put("layout/ui_layout_slices_pageview_0", R.layout.ui_layout_slices_pageview);
            sKeys.put("layout/ui_lh_test_record_item_0", R.layout.ui_lh_test_record_item);
            sKeys.put("layout/ui_log_bbt_record_item_0", R.layout.ui_log_bbt_record_item);
            sKeys.put("layout/ui_log_diet_record_item_0", R.layout.ui_log_diet_record_item);
            sKeys.put("layout/ui_log_simple_record_item_0", R.layout.ui_log_simple_record_item);
            sKeys.put("layout/ui_log_sleep_record_0", R.layout.ui_log_sleep_record);
            sKeys.put("layout/ui_mark_view_vertical_lh_0", R.layout.ui_mark_view_vertical_lh);
            sKeys.put("layout/ui_mark_view_vertical_lh_ivy301_0", R.layout.ui_mark_view_vertical_lh_ivy301);
            sKeys.put("layout/ui_master_main_index_0", R.layout.ui_master_main_index);
            sKeys.put("layout/ui_my_last_period_0", R.layout.ui_my_last_period);
            sKeys.put("layout/ui_new_prime_curve_0", R.layout.ui_new_prime_curve);
            sKeys.put("layout/ui_new_prime_horizontal_curve_0", R.layout.ui_new_prime_horizontal_curve);
            sKeys.put("layout/ui_new_prime_sub_0", R.layout.ui_new_prime_sub);
            sKeys.put("layout/ui_new_prime_sub_no_sample_0", R.layout.ui_new_prime_sub_no_sample);
            sKeys.put("layout/ui_partner_index_banner_0", R.layout.ui_partner_index_banner);
            sKeys.put("layout/ui_period_body_status_compare_0", R.layout.ui_period_body_status_compare);
            sKeys.put("layout/ui_pregnancy_modify_guide_0", R.layout.ui_pregnancy_modify_guide);
            sKeys.put("layout/ui_prime_item_0", R.layout.ui_prime_item);
            sKeys.put("layout/ui_prime_item_discount_0", R.layout.ui_prime_item_discount);
            sKeys.put("layout/ui_prime_item_discount_birthday_0", R.layout.ui_prime_item_discount_birthday);
            sKeys.put("layout/ui_prime_item_exam_a_0", R.layout.ui_prime_item_exam_a);
            sKeys.put("layout/ui_prime_item_exam_b_0", R.layout.ui_prime_item_exam_b);
            sKeys.put("layout/ui_prime_plan_item_best_value2_0", R.layout.ui_prime_plan_item_best_value2);
            sKeys.put("layout/ui_prime_plan_item_normal2_0", R.layout.ui_prime_plan_item_normal2);
            sKeys.put("layout/ui_prime_sub_comment_0", R.layout.ui_prime_sub_comment);
            sKeys.put("layout/ui_recent_physiological_cycle_0", R.layout.ui_recent_physiological_cycle);
            sKeys.put("layout/ui_set_target_singup3_0", R.layout.ui_set_target_singup3);
            sKeys.put("layout/ui_setting_item_0", R.layout.ui_setting_item);
            sKeys.put("layout/ui_simple_photo_0", R.layout.ui_simple_photo);
            sKeys.put("layout/ui_symptom_category_0", R.layout.ui_symptom_category);
            sKeys.put("layout/ui_symptom_item_0", R.layout.ui_symptom_item);
            sKeys.put("layout/ui_upgrade_guide_calendar_0", R.layout.ui_upgrade_guide_calendar);
            sKeys.put("layout/ui_upgrade_guide_log_0", R.layout.ui_upgrade_guide_log);
            sKeys.put("layout/ui_upgrade_guide_welcome_0", R.layout.ui_upgrade_guide_welcome);
            sKeys.put("layout/ui_vertical_curve_lh_ivy2_0", R.layout.ui_vertical_curve_lh_ivy2);
            sKeys.put("layout/ui_vertical_curve_lh_ivy301_0", R.layout.ui_vertical_curve_lh_ivy301);
            // Last entry. The count from the first put through this one must stay in step with the
            // capacity given to sKeys, as worked out on that field.
            sKeys.put("layout/ui_vertical_curve_temperature_0", R.layout.ui_vertical_curve_temperature);
        }
    }

}
