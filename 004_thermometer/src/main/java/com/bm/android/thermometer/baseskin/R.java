package com.bm.android.thermometer.baseskin;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int background = 0x7f010004;
        public static final int black_transparent_05 = 0x7f010006;
        public static final int border = 0x7f01000b;
        public static final int button_disable = 0x7f01000c;
        public static final int divider = 0x7f01002a;
        public static final int mc_text_color_content = 0x7f010037;
        public static final int mc_text_color_select = 0x7f010038;
        public static final int selector_tribe_complaint_tag = 0x7f010045;
        public static final int tab_symptom_statistic = 0x7f01004b;
        public static final int tab_tribe_topic = 0x7f01004c;
        public static final int textHint = 0x7f01004d;
        public static final int textMain = 0x7f01004e;
        public static final int textSec = 0x7f01004f;
        public static final int textSub = 0x7f010050;
        public static final int text_alert_weight_unit = 0x7f010051;
        public static final int text_analysis = 0x7f010052;
        public static final int text_bind = 0x7f010053;
        public static final int text_buy = 0x7f010054;
        public static final int text_clear = 0x7f010055;
        public static final int text_color_select = 0x7f010056;
        public static final int text_num_color = 0x7f010057;
        public static final int text_period_rule = 0x7f010058;
        public static final int text_tab = 0x7f010059;
        public static final int text_tab_main = 0x7f01005a;

        private color() {
        }
    }

    /**
     * 尺寸资源
     */
    public static final class dimen {

        public static final int dimen_10dp = 0x7f020000;
        public static final int dimen_15dp = 0x7f020001;
        public static final int dimen_18dp = 0x7f020002;
        public static final int dimen_20dp = 0x7f020003;
        public static final int dimen_25dp = 0x7f020004;
        public static final int dimen_2dp = 0x7f020005;
        public static final int dimen_30dp = 0x7f020006;
        public static final int dimen_36dp = 0x7f020007;
        public static final int dimen_40dp = 0x7f020008;
        public static final int dimen_5dp = 0x7f020009;
        public static final int dimen_8dp = 0x7f02000a;
        public static final int margin16 = 0x7f02000b;
        public static final int margin32 = 0x7f02000c;
        public static final int radius_curve_mode_bg = 0x7f02000d;
        public static final int smart_selector_radius = 0x7f02000e;
        public static final int tab_indicator_height = 0x7f02000f;
        public static final int text_size_10sp = 0x7f020010;
        public static final int text_size_11sp = 0x7f020011;
        public static final int text_size_12sp = 0x7f020012;
        public static final int text_size_13sp = 0x7f020013;
        public static final int text_size_14sp = 0x7f020014;
        public static final int text_size_15sp = 0x7f020015;
        public static final int text_size_16sp = 0x7f020016;
        public static final int text_size_17sp = 0x7f020017;
        public static final int text_size_18sp = 0x7f020018;
        public static final int text_size_19sp = 0x7f020019;
        public static final int text_size_20sp = 0x7f02001a;
        public static final int text_size_21sp = 0x7f02001b;
        public static final int text_size_22sp = 0x7f02001c;
        public static final int text_size_23sp = 0x7f02001d;
        public static final int text_size_24sp = 0x7f02001e;
        public static final int text_size_25sp = 0x7f02001f;
        public static final int text_size_26sp = 0x7f020020;
        public static final int text_size_27sp = 0x7f020021;
        public static final int text_size_28sp = 0x7f020022;
        public static final int text_size_29sp = 0x7f020023;
        public static final int text_size_30sp = 0x7f020024;
        public static final int text_size_31sp = 0x7f020025;
        public static final int text_size_32sp = 0x7f020026;
        public static final int text_size_8sp = 0x7f020027;

        private dimen() {
        }
    }

    /**
     * 可绘制资源
     */
    public static final class drawable {

        public static final int __picker_checkbox_bg = 0x7f030000;
        public static final int __picker_checkbox_n = 0x7f030001;
        public static final int background_btn_lesson_left = 0x7f030003;
        public static final int background_btn_lesson_right = 0x7f030004;
        public static final int background_calendar_predict = 0x7f030005;
        public static final int bg_alert_unit = 0x7f030006;
        public static final int bg_body_status_tab = 0x7f030008;
        public static final int bg_bodystatus_select_btn = 0x7f030009;
        public static final int bg_bonus_tab = 0x7f03000a;
        public static final int bg_btn_nps_choise = 0x7f03000b;
        public static final int bg_button_start_test = 0x7f03000c;
        public static final int bg_calendar_forgot = 0x7f03000d;
        public static final int bg_calendar_save = 0x7f03000e;
        public static final int bg_course_home_btn = 0x7f03000f;
        public static final int bg_course_lesson_progress = 0x7f030010;
        public static final int bg_course_progress = 0x7f030011;
        public static final int bg_curve_mode = 0x7f030012;
        public static final int bg_deblock_digit = 0x7f030013;
        public static final int bg_deblock_input = 0x7f030014;
        public static final int bg_history_symptoms = 0x7f030015;
        public static final int bg_main_button = 0x7f030017;
        public static final int bg_new = 0x7f030018;
        public static final int bg_new_left = 0x7f030019;
        public static final int bg_new_right = 0x7f03001a;
        public static final int bg_overlay_curve_tag = 0x7f03001b;
        public static final int bg_ovulation_test_result = 0x7f03001c;
        public static final int bg_ovulation_test_result_nolimit = 0x7f03001d;
        public static final int bg_quote = 0x7f03001e;
        public static final int bg_record_now = 0x7f03001f;
        public static final int bg_report_sheet_tag = 0x7f030020;
        public static final int bg_selector_tribe_complaint_tag = 0x7f030021;
        public static final int bg_selector_user_story_upload_tag = 0x7f030022;
        public static final int bg_stroke_main_button = 0x7f030023;
        public static final int bg_symptom_health_tip = 0x7f030024;
        public static final int bg_symptom_health_tips = 0x7f030025;
        public static final int bg_theme = 0x7f030026;
        public static final int bg_tribe_welcome_confirm = 0x7f030027;
        public static final int bg_tribe_welcome_tag = 0x7f030028;
        public static final int bg_user_story_new = 0x7f03002a;
        public static final int bg_vertical_curve_bmi_selected = 0x7f03002b;
        public static final int bg_vertical_curve_bmi_selected_bmi = 0x7f03002c;
        public static final int btn_blue_normal = 0x7f030037;
        public static final int btn_blue_press = 0x7f030038;
        public static final int btn_circle_can = 0x7f030039;
        public static final int btn_circle_cannot = 0x7f03003a;
        public static final int btn_grey = 0x7f03003d;
        public static final int btn_rectangle_can = 0x7f03003e;
        public static final int btn_rectangle_cannot = 0x7f03003f;
        public static final int btn_red_normal = 0x7f030041;
        public static final int btn_red_press = 0x7f030042;
        public static final int contraction_bg_end_btn = 0x7f03004b;
        public static final int contraction_bg_start_btn = 0x7f03004c;
        public static final int contraction_shadow_circle = 0x7f03004d;
        public static final int course_progress = 0x7f03004e;
        public static final int dot_period = 0x7f03004f;
        public static final int gradient_my_temperature_curve = 0x7f030052;
        public static final int gradient_stable_temperature_curve = 0x7f030053;
        public static final int icon_deblock_digit_normal = 0x7f03005c;
        public static final int icon_deblock_digit_pressed = 0x7f03005d;
        public static final int icon_deblock_input_normal = 0x7f03005e;
        public static final int icon_deblock_input_selected = 0x7f03005f;
        public static final int icon_mc_like = 0x7f030060;
        public static final int icon_mc_like_confirmed = 0x7f030061;
        public static final int icon_noselect_ovulation_day = 0x7f030062;
        public static final int mc_audio_message_bg = 0x7f03006e;
        public static final int mc_button_switch_left = 0x7f03006f;
        public static final int mc_button_switch_right = 0x7f030070;
        public static final int mc_message_like = 0x7f030071;
        public static final int mc_question_message_bg = 0x7f030072;
        public static final int mc_text_message_doctor_bg = 0x7f030073;
        public static final int oval_color_primary = 0x7f030076;
        public static final int point_toast_bg = 0x7f03008d;
        public static final int seekbar_vibration_strength = 0x7f03008f;
        public static final int seekbar_vibration_strength_circle = 0x7f030090;
        public static final int selector_amazon_indicator = 0x7f030091;
        public static final int selector_assist_button_background = 0x7f030092;
        public static final int selector_btn_bind = 0x7f030093;
        public static final int selector_btn_symptom_forecast = 0x7f030094;
        public static final int selector_common_button_radius_4dp = 0x7f030095;
        public static final int selector_common_button_radius_personinfo_50dp = 0x7f030096;
        public static final int selector_curve_edit_is_abnormal = 0x7f030097;
        public static final int selector_curve_edit_is_abnormal_circle = 0x7f030098;
        public static final int selector_curve_edit_is_base = 0x7f030099;
        public static final int selector_custom_tab = 0x7f03009a;
        public static final int selector_dialog_confirm = 0x7f03009b;
        public static final int selector_indicator = 0x7f03009c;
        public static final int selector_indicator_home_page_banner = 0x7f03009d;
        public static final int selector_indicator_home_top = 0x7f03009e;
        public static final int selector_indicator_home_top2 = 0x7f03009f;
        public static final int selector_lilac_btn_next_bg = 0x7f0300a0;
        public static final int selector_main_button_background = 0x7f0300a1;
        public static final int selector_multi_select = 0x7f0300a2;
        public static final int selector_ovulation_day = 0x7f0300a3;
        public static final int selector_period_rule = 0x7f0300a4;
        public static final int selector_prime_abtest = 0x7f0300a5;
        public static final int selector_setting_unit = 0x7f0300a6;
        public static final int selector_statistic_left = 0x7f0300a7;
        public static final int selector_statistic_middle = 0x7f0300a8;
        public static final int selector_statistic_right = 0x7f0300a9;
        public static final int shape_bmi_cell_floor_curve = 0x7f0300aa;
        public static final int shape_common_button_radius_4dp = 0x7f0300ab;
        public static final int shape_common_button_radius_4dp_primary = 0x7f0300ac;
        public static final int shape_home_cycle_easy_pregnancy = 0x7f0300ad;
        public static final int shape_home_cycle_menstruation = 0x7f0300ae;
        public static final int shape_home_cycle_ovulate = 0x7f0300af;
        public static final int shape_home_cycle_safe_period = 0x7f0300b0;
        public static final int shape_pic_delete = 0x7f0300b1;
        public static final int shape_primary_color_circle = 0x7f0300b2;
        public static final int shape_progress_loading = 0x7f0300b3;
        public static final int shape_smart_analysic_background_left = 0x7f0300b4;
        public static final int shape_smart_analysic_background_right = 0x7f0300b5;
        public static final int shape_temp_selector = 0x7f0300b6;
        public static final int shape_vertical_curve_lh_bottom = 0x7f0300b7;
        public static final int shape_vertical_curve_lh_top = 0x7f0300b8;
        public static final int shape_vertical_curve_temperature_left = 0x7f0300b9;
        public static final int shape_vertical_curve_temperature_right = 0x7f0300ba;
        public static final int user_story_tag_border_selected = 0x7f0300bf;

        private drawable() {
        }
    }
}
