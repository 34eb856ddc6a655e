package com.bm.android.thermometer.skinres;

public final class R {
    private R() {}

    public static final class color {
        public static final int green_aux_4 = 2131100816;

        public static final int green_main_transparent_20 = 2131100817;

        public static final int green_main_transparent_40 = 2131100818;

        public static final int orange_aux_4 = 2131100819;

        public static final int orange_main_transparent_20 = 2131100820;

        public static final int orange_main_transparent_40 = 2131100821;

        public static final int pregorange_app_primary_color = 2131100822;

        public static final int pregorange_aux = 2131100823;

        public static final int pregorange_aux_4 = 2131100824;

        public static final int pregorange_bmi_abnormal = 2131100825;

        public static final int pregorange_bmi_dash = 2131100826;

        public static final int pregorange_bmi_normal = 2131100827;

        public static final int pregorange_bmi_range = 2131100828;

        public static final int pregorange_colorAssist = 2131100829;

        public static final int pregorange_colorBackground = 2131100830;

        public static final int pregorange_colorBorder = 2131100831;

        public static final int pregorange_colorContent = 2131100832;

        public static final int pregorange_colorPeriod = 2131100833;

        public static final int pregorange_colorPeriodCurve = 2131100834;

        public static final int pregorange_colorPredictPeriod = 2131100835;

        public static final int pregorange_colorPrimary = 2131100836;

        public static final int pregorange_colorTintBBT = 2131100837;

        public static final int pregorange_colorTintPink = 2131100838;

        public static final int pregorange_colorTitle = 2131100839;

        public static final int pregorange_lh_main = 2131100840;

        public static final int pregorange_lh_test_high = 2131100841;

        public static final int pregorange_lh_test_low = 2131100842;

        public static final int pregorange_lh_test_peak = 2131100843;

        public static final int pregorange_line_cell_floor = 2131100844;

        public static final int pregorange_main = 2131100845;

        public static final int pregorange_main_transparent_10 = 2131100846;

        public static final int pregorange_main_transparent_20 = 2131100847;

        public static final int pregorange_main_transparent_4 = 2131100848;

        public static final int pregorange_main_transparent_40 = 2131100849;

        public static final int pregorange_main_transparent_8 = 2131100850;

        public static final int pregorange_period_tip_bg = 2131100851;

        public static final int pregorange_selector_tribe_complaint_tag = 2131100852;

        public static final int pregorange_sign_up_hint_text_color = 2131100853;

        public static final int pregorange_sign_up_primary_color = 2131100854;

        public static final int pregorange_sign_up_text_color = 2131100855;

        public static final int pregorange_stable_temperature_curve_color_translate30 = 2131100856;

        public static final int pregorange_tab_symptom_statistic = 2131100857;

        public static final int pregorange_tab_tribe_topic = 2131100858;

        public static final int pregorange_text_alert_weight_unit = 2131100859;

        public static final int pregorange_text_bind = 2131100860;

        public static final int pregorange_text_checkbox = 2131100861;

        public static final int pregorange_text_color_select = 2131100862;

        public static final int pregorange_text_num_color = 2131100863;

        public static final int pregorange_text_period_rule = 2131100864;

        public static final int pregorange_text_tab = 2131100865;

        public static final int pregorange_text_tab_main = 2131100866;

        public static final int primecolor_aux_4 = 2131100867;

        public static final int primecolor_main_transparent_20 = 2131100868;

        public static final int primecolor_main_transparent_40 = 2131100869;

        public static final int purple_aux_4 = 2131100870;

        public static final int purple_main_transparent_20 = 2131100871;

        public static final int purple_main_transparent_40 = 2131100872;

        private color() {}

        public static final int background = 2131099704;
        public static final int black_transparent_05 = 2131099741;
        public static final int border = 2131099764;
        public static final int button_disable = 2131099789;
        public static final int divider = 2131099983;
        public static final int green_app_primary_color = 2131100024;
        public static final int green_ask_question_send_normal_color = 2131100025;
        public static final int green_aux = 2131100026;
        public static final int green_aux_quote_bg = 2131100027;
        public static final int green_bg_cell_floor = 2131100028;
        public static final int green_bmi_abnormal = 2131100029;
        public static final int green_bmi_dash = 2131100030;
        public static final int green_bmi_normal = 2131100031;
        public static final int green_bmi_range = 2131100032;
        public static final int green_calendar_background = 2131100033;
        public static final int green_colorAssist = 2131100034;
        public static final int green_colorAssistBg = 2131100035;
        public static final int green_colorBackground = 2131100036;
        public static final int green_colorBorder = 2131100037;
        public static final int green_colorContent = 2131100038;
        public static final int green_colorEditButton = 2131100039;
        public static final int green_colorEditGuide = 2131100040;
        public static final int green_colorOther = 2131100041;
        public static final int green_colorOvulationDay = 2131100042;
        public static final int green_colorOvulationDayOuterRing = 2131100043;
        public static final int green_colorPeriod = 2131100044;
        public static final int green_colorPeriodCurve = 2131100045;
        public static final int green_colorPeriodOuterRing = 2131100046;
        public static final int green_colorPredictPeriod = 2131100047;
        public static final int green_colorPregnancy = 2131100048;
        public static final int green_colorPregnancyOuterRing = 2131100049;
        public static final int green_colorPrimary = 2131100050;
        public static final int green_colorSafePeriod1 = 2131100051;
        public static final int green_colorSafePeriod1_1 = 2131100052;
        public static final int green_colorSafePeriod1_1OuterRing = 2131100053;
        public static final int green_colorSafePeriod1OuterRing = 2131100054;
        public static final int green_colorSafePeriod2 = 2131100055;
        public static final int green_colorTintBBT = 2131100056;
        public static final int green_colorTintBlue = 2131100057;
        public static final int green_colorTintOrange = 2131100058;
        public static final int green_colorTintPink = 2131100059;
        public static final int green_colorTintPurple = 2131100060;
        public static final int green_colorTitle = 2131100061;
        public static final int green_lh_main = 2131100063;
        public static final int green_lh_test_high = 2131100064;
        public static final int green_lh_test_low = 2131100065;
        public static final int green_lh_test_peak = 2131100066;
        public static final int green_line_cell_floor = 2131100068;
        public static final int green_main = 2131100069;
        public static final int green_main_transparent_10 = 2131100070;
        public static final int green_main_transparent_4 = 2131100071;
        public static final int green_main_transparent_8 = 2131100072;
        public static final int green_mc_reward_flag = 2131100073;
        public static final int green_mc_reward_flower = 2131100074;
        public static final int green_mc_reward_heart = 2131100075;
        public static final int green_mc_reward_like = 2131100076;
        public static final int green_mc_text_color_content = 2131100077;
        public static final int green_mc_text_color_select = 2131100078;
        public static final int green_micro_class_accent_color = 2131100079;
        public static final int green_micro_class_border = 2131100080;
        public static final int green_micro_class_primary_color = 2131100081;
        public static final int green_micro_class_primary_dark_color = 2131100082;
        public static final int green_micro_class_text_content = 2131100083;
        public static final int green_micro_class_text_title = 2131100084;
        public static final int green_my_temperature_curve_color_translate30 = 2131100085;
        public static final int green_password_color_primary = 2131100086;
        public static final int green_password_lock_digit = 2131100087;
        public static final int green_password_lock_title = 2131100088;
        public static final int green_period_tip_bg = 2131100089;
        public static final int green_question_message_bg = 2131100090;
        public static final int green_selector_tribe_complaint_tag = 2131100091;
        public static final int green_sign_up_grey_dot = 2131100092;
        public static final int green_sign_up_hint_text_color = 2131100093;
        public static final int green_sign_up_primary_color = 2131100094;
        public static final int green_sign_up_text_color = 2131100095;
        public static final int green_stable_temperature_curve_color_translate30 = 2131100096;
        public static final int green_tab_symptom_statistic = 2131100097;
        public static final int green_tab_tribe_topic = 2131100098;
        public static final int green_text_alert_weight_unit = 2131100099;
        public static final int green_text_analysis = 2131100100;
        public static final int green_text_bind = 2131100101;
        public static final int green_text_buy = 2131100102;
        public static final int green_text_checkbox = 2131100103;
        public static final int green_text_clear = 2131100104;
        public static final int green_text_color_select = 2131100105;
        public static final int green_text_num_color = 2131100106;
        public static final int green_text_period_rule = 2131100107;
        public static final int green_text_tab = 2131100108;
        public static final int green_text_tab_main = 2131100109;
        public static final int green_transparent = 2131100110;
        public static final int green_white = 2131100111;
        public static final int orange_app_primary_color = 2131100274;
        public static final int orange_ask_question_send_normal_color = 2131100275;
        public static final int orange_aux = 2131100276;
        public static final int orange_aux_quote_bg = 2131100277;
        public static final int orange_bg_cell_floor = 2131100278;
        public static final int orange_bmi_abnormal = 2131100279;
        public static final int orange_bmi_dash = 2131100280;
        public static final int orange_bmi_normal = 2131100281;
        public static final int orange_bmi_range = 2131100282;
        public static final int orange_colorAssist = 2131100283;
        public static final int orange_colorAssistBg = 2131100284;
        public static final int orange_colorBackground = 2131100285;
        public static final int orange_colorBorder = 2131100286;
        public static final int orange_colorContent = 2131100287;
        public static final int orange_colorEditButton = 2131100288;
        public static final int orange_colorEditGuide = 2131100289;
        public static final int orange_colorOther = 2131100290;
        public static final int orange_colorOvulationDay = 2131100291;
        public static final int orange_colorOvulationDayOuterRing = 2131100292;
        public static final int orange_colorPeriod = 2131100293;
        public static final int orange_colorPeriodCurve = 2131100294;
        public static final int orange_colorPeriodOuterRing = 2131100295;
        public static final int orange_colorPredictPeriod = 2131100296;
        public static final int orange_colorPregnancy = 2131100297;
        public static final int orange_colorPregnancyOuterRing = 2131100298;
        public static final int orange_colorPrimary = 2131100299;
        public static final int orange_colorSafePeriod1 = 2131100300;
        public static final int orange_colorSafePeriod1_1 = 2131100301;
        public static final int orange_colorSafePeriod1_1OuterRing = 2131100302;
        public static final int orange_colorSafePeriod1OuterRing = 2131100303;
        public static final int orange_colorSafePeriod2 = 2131100304;
        public static final int orange_colorTintBBT = 2131100305;
        public static final int orange_colorTintBlue = 2131100306;
        public static final int orange_colorTintOrange = 2131100307;
        public static final int orange_colorTintPink = 2131100308;
        public static final int orange_colorTintPurple = 2131100309;
        public static final int orange_colorTitle = 2131100310;
        public static final int orange_cycle_period_unselected = 2131100313;
        public static final int orange_easy_background = 2131100314;
        public static final int orange_lh_main = 2131100315;
        public static final int orange_lh_test_high = 2131100316;
        public static final int orange_lh_test_low = 2131100317;
        public static final int orange_lh_test_peak = 2131100318;
        public static final int orange_line_cell_floor = 2131100319;
        public static final int orange_main = 2131100320;
        public static final int orange_main_transparent_10 = 2131100321;
        public static final int orange_main_transparent_4 = 2131100322;
        public static final int orange_main_transparent_8 = 2131100323;
        public static final int orange_mc_reward_flag = 2131100324;
        public static final int orange_mc_reward_flower = 2131100325;
        public static final int orange_mc_reward_heart = 2131100326;
        public static final int orange_mc_reward_like = 2131100327;
        public static final int orange_mc_text_color_content = 2131100328;
        public static final int orange_mc_text_color_select = 2131100329;
        public static final int orange_micro_class_accent_color = 2131100330;
        public static final int orange_micro_class_border = 2131100331;
        public static final int orange_micro_class_primary_color = 2131100332;
        public static final int orange_micro_class_primary_dark_color = 2131100333;
        public static final int orange_micro_class_text_content = 2131100334;
        public static final int orange_micro_class_text_title = 2131100335;
        public static final int orange_my_temperature_curve_color_translate30 = 2131100336;
        public static final int orange_ovulation_background = 2131100337;
        public static final int orange_password_color_primary = 2131100338;
        public static final int orange_password_lock_digit = 2131100339;
        public static final int orange_password_lock_title = 2131100340;
        public static final int orange_period_background = 2131100341;
        public static final int orange_period_tip_bg = 2131100342;
        public static final int orange_question_message_bg = 2131100343;
        public static final int orange_safe_background = 2131100344;
        public static final int orange_selector_tribe_complaint_tag = 2131100345;
        public static final int orange_sign_up_grey_dot = 2131100346;
        public static final int orange_sign_up_hint_text_color = 2131100347;
        public static final int orange_sign_up_primary_color = 2131100348;
        public static final int orange_sign_up_text_color = 2131100349;
        public static final int orange_stable_temperature_curve_color_translate30 = 2131100350;
        public static final int orange_tab_symptom_statistic = 2131100351;
        public static final int orange_tab_tribe_topic = 2131100352;
        public static final int orange_text_alert_weight_unit = 2131100353;
        public static final int orange_text_analysis = 2131100354;
        public static final int orange_text_bind = 2131100355;
        public static final int orange_text_buy = 2131100356;
        public static final int orange_text_checkbox = 2131100357;
        public static final int orange_text_clear = 2131100358;
        public static final int orange_text_color_select = 2131100359;
        public static final int orange_text_num_color = 2131100360;
        public static final int orange_text_period_rule = 2131100361;
        public static final int orange_text_tab = 2131100362;
        public static final int orange_text_tab_main = 2131100363;
        public static final int orange_transparent = 2131100364;
        public static final int orange_white = 2131100365;
        public static final int primecolor_app_primary_color = 2131100435;
        public static final int primecolor_ask_question_send_normal_color = 2131100436;
        public static final int primecolor_aux = 2131100437;
        public static final int primecolor_aux_quote_bg = 2131100438;
        public static final int primecolor_bg_cell_floor = 2131100439;
        public static final int primecolor_bmi_abnormal = 2131100440;
        public static final int primecolor_bmi_dash = 2131100441;
        public static final int primecolor_bmi_normal = 2131100442;
        public static final int primecolor_bmi_range = 2131100443;
        public static final int primecolor_calendar_background = 2131100444;
        public static final int primecolor_colorAssist = 2131100445;
        public static final int primecolor_colorAssistBg = 2131100446;
        public static final int primecolor_colorBackground = 2131100447;
        public static final int primecolor_colorBorder = 2131100448;
        public static final int primecolor_colorContent = 2131100449;
        public static final int primecolor_colorEditButton = 2131100450;
        public static final int primecolor_colorEditGuide = 2131100451;
        public static final int primecolor_colorOther = 2131100452;
        public static final int primecolor_colorOvulationDay = 2131100453;
        public static final int primecolor_colorOvulationDayOuterRing = 2131100454;
        public static final int primecolor_colorPeriod = 2131100455;
        public static final int primecolor_colorPeriodCurve = 2131100456;
        public static final int primecolor_colorPeriodOuterRing = 2131100457;
        public static final int primecolor_colorPredictPeriod = 2131100458;
        public static final int primecolor_colorPregnancy = 2131100459;
        public static final int primecolor_colorPregnancyOuterRing = 2131100460;
        public static final int primecolor_colorPrimary = 2131100461;
        public static final int primecolor_colorSafePeriod1 = 2131100462;
        public static final int primecolor_colorSafePeriod1_1 = 2131100463;
        public static final int primecolor_colorSafePeriod1_1OuterRing = 2131100464;
        public static final int primecolor_colorSafePeriod1OuterRing = 2131100465;
        public static final int primecolor_colorSafePeriod2 = 2131100466;
        public static final int primecolor_colorTintBBT = 2131100467;
        public static final int primecolor_colorTintBlue = 2131100468;
        public static final int primecolor_colorTintOrange = 2131100469;
        public static final int primecolor_colorTintPink = 2131100470;
        public static final int primecolor_colorTintPurple = 2131100471;
        public static final int primecolor_colorTitle = 2131100472;
        public static final int primecolor_lh_main = 2131100473;
        public static final int primecolor_lh_test_high = 2131100474;
        public static final int primecolor_lh_test_low = 2131100475;
        public static final int primecolor_lh_test_peak = 2131100476;
        public static final int primecolor_line_cell_floor = 2131100477;
        public static final int primecolor_main = 2131100478;
        public static final int primecolor_main_transparent_10 = 2131100479;
        public static final int primecolor_main_transparent_4 = 2131100480;
        public static final int primecolor_main_transparent_8 = 2131100481;
        public static final int primecolor_mc_reward_flag = 2131100482;
        public static final int primecolor_mc_reward_flower = 2131100483;
        public static final int primecolor_mc_reward_heart = 2131100484;
        public static final int primecolor_mc_reward_like = 2131100485;
        public static final int primecolor_mc_text_color_content = 2131100486;
        public static final int primecolor_mc_text_color_select = 2131100487;
        public static final int primecolor_micro_class_accent_color = 2131100488;
        public static final int primecolor_micro_class_border = 2131100489;
        public static final int primecolor_micro_class_primary_color = 2131100490;
        public static final int primecolor_micro_class_primary_dark_color = 2131100491;
        public static final int primecolor_micro_class_text_content = 2131100492;
        public static final int primecolor_micro_class_text_title = 2131100493;
        public static final int primecolor_my_temperature_curve_color_translate30 = 2131100494;
        public static final int primecolor_password_color_primary = 2131100495;
        public static final int primecolor_password_lock_digit = 2131100496;
        public static final int primecolor_password_lock_title = 2131100497;
        public static final int primecolor_period_tip_bg = 2131100498;
        public static final int primecolor_question_message_bg = 2131100499;
        public static final int primecolor_selector_tribe_complaint_tag = 2131100500;
        public static final int primecolor_sign_up_grey_dot = 2131100501;
        public static final int primecolor_sign_up_hint_text_color = 2131100502;
        public static final int primecolor_sign_up_primary_color = 2131100503;
        public static final int primecolor_sign_up_text_color = 2131100504;
        public static final int primecolor_stable_temperature_curve_color_translate30 = 2131100505;
        public static final int primecolor_tab_symptom_statistic = 2131100506;
        public static final int primecolor_tab_tribe_topic = 2131100507;
        public static final int primecolor_text_alert_weight_unit = 2131100508;
        public static final int primecolor_text_analysis = 2131100509;
        public static final int primecolor_text_bind = 2131100510;
        public static final int primecolor_text_buy = 2131100511;
        public static final int primecolor_text_checkbox = 2131100512;
        public static final int primecolor_text_clear = 2131100513;
        public static final int primecolor_text_color_select = 2131100514;
        public static final int primecolor_text_num_color = 2131100515;
        public static final int primecolor_text_period_rule = 2131100516;
        public static final int primecolor_text_tab = 2131100517;
        public static final int primecolor_text_tab_main = 2131100518;
        public static final int primecolor_transparent = 2131100519;
        public static final int primecolor_white = 2131100520;
        public static final int purple_app_primary_color = 2131100566;
        public static final int purple_ask_question_send_normal_color = 2131100567;
        public static final int purple_aux = 2131100568;
        public static final int purple_aux_quote_bg = 2131100569;
        public static final int purple_bg_cell_floor = 2131100570;
        public static final int purple_bmi_abnormal = 2131100571;
        public static final int purple_bmi_dash = 2131100572;
        public static final int purple_bmi_normal = 2131100573;
        public static final int purple_bmi_range = 2131100574;
        public static final int purple_calendar_background = 2131100575;
        public static final int purple_colorAssist = 2131100576;
        public static final int purple_colorAssistBg = 2131100577;
        public static final int purple_colorBackground = 2131100578;
        public static final int purple_colorBorder = 2131100579;
        public static final int purple_colorContent = 2131100580;
        public static final int purple_colorEditButton = 2131100581;
        public static final int purple_colorEditGuide = 2131100582;
        public static final int purple_colorOther = 2131100583;
        public static final int purple_colorOvulationDay = 2131100584;
        public static final int purple_colorOvulationDayOuterRing = 2131100585;
        public static final int purple_colorPeriod = 2131100586;
        public static final int purple_colorPeriodCurve = 2131100587;
        public static final int purple_colorPeriodOuterRing = 2131100588;
        public static final int purple_colorPredictPeriod = 2131100589;
        public static final int purple_colorPregnancy = 2131100590;
        public static final int purple_colorPregnancyOuterRing = 2131100591;
        public static final int purple_colorPrimary = 2131100592;
        public static final int purple_colorSafePeriod1 = 2131100593;
        public static final int purple_colorSafePeriod1_1 = 2131100594;
        public static final int purple_colorSafePeriod1_1OuterRing = 2131100595;
        public static final int purple_colorSafePeriod1OuterRing = 2131100596;
        public static final int purple_colorSafePeriod2 = 2131100597;
        public static final int purple_colorTintBBT = 2131100598;
        public static final int purple_colorTintBlue = 2131100599;
        public static final int purple_colorTintOrange = 2131100600;
        public static final int purple_colorTintPink = 2131100601;
        public static final int purple_colorTintPurple = 2131100602;
        public static final int purple_colorTitle = 2131100603;
        public static final int purple_lh_main = 2131100604;
        public static final int purple_lh_test_high = 2131100605;
        public static final int purple_lh_test_low = 2131100606;
        public static final int purple_lh_test_peak = 2131100607;
        public static final int purple_line_cell_floor = 2131100608;
        public static final int purple_main = 2131100609;
        public static final int purple_main_transparent_10 = 2131100610;
        public static final int purple_main_transparent_4 = 2131100611;
        public static final int purple_main_transparent_8 = 2131100612;
        public static final int purple_mc_reward_flag = 2131100613;
        public static final int purple_mc_reward_flower = 2131100614;
        public static final int purple_mc_reward_heart = 2131100615;
        public static final int purple_mc_reward_like = 2131100616;
        public static final int purple_mc_text_color_content = 2131100617;
        public static final int purple_mc_text_color_select = 2131100618;
        public static final int purple_micro_class_accent_color = 2131100619;
        public static final int purple_micro_class_border = 2131100620;
        public static final int purple_micro_class_primary_color = 2131100621;
        public static final int purple_micro_class_primary_dark_color = 2131100622;
        public static final int purple_micro_class_text_content = 2131100623;
        public static final int purple_micro_class_text_title = 2131100624;
        public static final int purple_my_temperature_curve_color_translate30 = 2131100625;
        public static final int purple_password_color_primary = 2131100626;
        public static final int purple_password_lock_digit = 2131100627;
        public static final int purple_password_lock_title = 2131100628;
        public static final int purple_period_tip_bg = 2131100629;
        public static final int purple_question_message_bg = 2131100630;
        public static final int purple_selector_tribe_complaint_tag = 2131100631;
        public static final int purple_sign_up_grey_dot = 2131100632;
        public static final int purple_sign_up_hint_text_color = 2131100633;
        public static final int purple_sign_up_primary_color = 2131100634;
        public static final int purple_sign_up_text_color = 2131100635;
        public static final int purple_stable_temperature_curve_color_translate30 = 2131100636;
        public static final int purple_tab_symptom_statistic = 2131100637;
        public static final int purple_tab_tribe_topic = 2131100638;
        public static final int purple_text_alert_weight_unit = 2131100639;
        public static final int purple_text_analysis = 2131100640;
        public static final int purple_text_bind = 2131100641;
        public static final int purple_text_buy = 2131100642;
        public static final int purple_text_checkbox = 2131100643;
        public static final int purple_text_clear = 2131100644;
        public static final int purple_text_color_select = 2131100645;
        public static final int purple_text_num_color = 2131100646;
        public static final int purple_text_period_rule = 2131100647;
        public static final int purple_text_tab = 2131100648;
        public static final int purple_text_tab_main = 2131100649;
        public static final int purple_transparent = 2131100650;
        public static final int purple_white = 2131100651;
        public static final int textHint = 2131100795;
        public static final int textMain = 2131100801;
        public static final int textSec = 2131100809;
        public static final int textSub = 2131100815;
    }

    public static final class drawable {
        public static final int green_background_new_body_log_main_color_stroke = 2131233917;

        public static final int green_bg_item_history_symptoms_selected = 2131233918;

        public static final int green_bg_main_border = 2131233919;

        public static final int green_bg_me_bonus_enter = 2131233920;

        public static final int green_bg_poll_background = 2131233921;

        public static final int green_bg_unlock_analysis = 2131233922;

        public static final int green_selector_main_button_background_round25 = 2131233923;

        public static final int ic_lighten = 2131233924;

        public static final int orange_background_new_body_log_main_color_stroke = 2131233925;

        public static final int orange_bg_item_history_symptoms_selected = 2131233926;

        public static final int orange_bg_main_border = 2131233927;

        public static final int orange_bg_me_bonus_enter = 2131233928;

        public static final int orange_bg_poll_background = 2131233929;

        public static final int orange_bg_unlock_analysis = 2131233930;

        public static final int orange_selector_main_button_background_round25 = 2131233931;

        public static final int pregorange___picker_checkbox_bg = 2131233932;

        public static final int pregorange_background_btn_lesson_left = 2131233933;

        public static final int pregorange_background_btn_lesson_right = 2131233934;

        public static final int pregorange_background_calendar_predict = 2131233935;

        public static final int pregorange_bg_alert_unit = 2131233936;

        public static final int pregorange_bg_amazon_rounded_order_r14 = 2131233937;

        public static final int pregorange_bg_body_status_tab = 2131233938;

        public static final int pregorange_bg_bodystatus_select_btn = 2131233939;

        public static final int pregorange_bg_bonus_tab = 2131233940;

        public static final int pregorange_bg_btn_nps_choise = 2131233941;

        public static final int pregorange_bg_button_start_test = 2131233942;

        public static final int pregorange_bg_buy_now_button_shape = 2131233943;

        public static final int pregorange_bg_calendar_save = 2131233944;

        public static final int pregorange_bg_calendar_today = 2131233945;

        public static final int pregorange_bg_continue_button_shape = 2131233946;

        public static final int pregorange_bg_course_lesson_progress = 2131233947;

        public static final int pregorange_bg_curve_mode = 2131233948;

        public static final int pregorange_bg_deblock_digit = 2131233949;

        public static final int pregorange_bg_deblock_input = 2131233950;

        public static final int pregorange_bg_item_history_symptoms_selected = 2131233951;

        public static final int pregorange_bg_main_button = 2131233952;

        public static final int pregorange_bg_me_bonus_enter = 2131233953;

        public static final int pregorange_bg_nps_button = 2131233954;

        public static final int pregorange_bg_overlay_curve_tag = 2131233955;

        public static final int pregorange_bg_ovulation_test_result = 2131233956;

        public static final int pregorange_bg_poll_background = 2131233957;

        public static final int pregorange_bg_prime_missout_new = 2131233958;

        public static final int pregorange_bg_prime_missout_new_top = 2131233959;

        public static final int pregorange_bg_record_now = 2131233960;

        public static final int pregorange_bg_report_sheet_tag = 2131233961;

        public static final int pregorange_bg_selector_tribe_complaint_tag = 2131233962;

        public static final int pregorange_bg_stroke_main_button = 2131233963;

        public static final int pregorange_bg_symptom_health_tip = 2131233964;

        public static final int pregorange_bg_symptom_health_tips = 2131233965;

        public static final int pregorange_bg_theme = 2131233966;

        public static final int pregorange_bg_tribe_welcome_confirm = 2131233967;

        public static final int pregorange_bg_tribe_welcome_tag = 2131233968;

        public static final int pregorange_bg_unlock_analysis = 2131233969;

        public static final int pregorange_bg_vertical_curve_bmi_selected = 2131233970;

        public static final int pregorange_bg_vertical_curve_bmi_selected_bmi = 2131233971;

        public static final int pregorange_btn_blue_normal = 2131233972;

        public static final int pregorange_btn_blue_press = 2131233973;

        public static final int pregorange_btn_grey = 2131233974;

        public static final int pregorange_btn_red_normal = 2131233975;

        public static final int pregorange_btn_red_press = 2131233976;

        public static final int pregorange_dot_period = 2131233977;

        public static final int pregorange_gradient_curve_lh = 2131233978;

        public static final int pregorange_gradient_curve_theme = 2131233979;

        public static final int pregorange_gradient_my_temperature_curve = 2131233980;

        public static final int pregorange_gradient_stable_temperature_curve = 2131233981;

        public static final int pregorange_icon_deblock_digit_normal = 2131233982;

        public static final int pregorange_icon_deblock_digit_pressed = 2131233983;

        public static final int pregorange_icon_deblock_input_normal = 2131233984;

        public static final int pregorange_icon_deblock_input_selected = 2131233985;

        public static final int pregorange_oval_color_primary = 2131233986;

        public static final int pregorange_point_toast_bg = 2131233987;

        public static final int pregorange_seekbar_vibration_strength = 2131233988;

        public static final int pregorange_seekbar_vibration_strength_circle = 2131233989;

        public static final int pregorange_selector_amazon_indicator = 2131233990;

        public static final int pregorange_selector_assist_button_background = 2131233991;

        public static final int pregorange_selector_btn_symptom_forecast = 2131233992;

        public static final int pregorange_selector_common_button_radius_personinfo_50dp = 2131233993;

        public static final int pregorange_selector_curve_edit_is_abnormal = 2131233994;

        public static final int pregorange_selector_curve_edit_is_abnormal_circle = 2131233995;

        public static final int pregorange_selector_curve_edit_is_base = 2131233996;

        public static final int pregorange_selector_custom_tab = 2131233997;

        public static final int pregorange_selector_dialog_confirm = 2131233998;

        public static final int pregorange_selector_indicator = 2131233999;

        public static final int pregorange_selector_indicator_home_top = 2131234000;

        public static final int pregorange_selector_indicator_home_top2 = 2131234001;

        public static final int pregorange_selector_lilac_btn_next_bg = 2131234002;

        public static final int pregorange_selector_main_button_background = 2131234003;

        public static final int pregorange_selector_multi_select = 2131234004;

        public static final int pregorange_selector_period_rule = 2131234005;

        public static final int pregorange_selector_prime_abtest = 2131234006;

        public static final int pregorange_selector_setting_unit = 2131234007;

        public static final int pregorange_selector_static_feature_item = 2131234008;

        public static final int pregorange_selector_text_checkbox_bg = 2131234009;

        public static final int pregorange_shape_bmi_cell_floor_curve = 2131234010;

        public static final int pregorange_shape_pic_delete = 2131234011;

        public static final int pregorange_shape_primary_color_circle = 2131234012;

        public static final int pregorange_shape_temp_selector = 2131234013;

        public static final int pregorange_shape_vertical_curve_lh_bottom = 2131234014;

        public static final int pregorange_shape_vertical_curve_lh_top = 2131234015;

        public static final int pregorange_shape_vertical_curve_temperature_left = 2131234016;

        public static final int pregorange_shape_vertical_curve_temperature_right = 2131234017;

        public static final int primecolor_background_new_body_log_main_color_stroke = 2131234018;

        public static final int primecolor_bg_item_history_symptoms_selected = 2131234019;

        public static final int primecolor_bg_main_border = 2131234020;

        public static final int primecolor_bg_me_bonus_enter = 2131234021;

        public static final int primecolor_bg_poll_background = 2131234022;

        public static final int primecolor_bg_unlock_analysis = 2131234023;

        public static final int primecolor_selector_main_button_background_round25 = 2131234024;

        public static final int purple_background_new_body_log_main_color_stroke = 2131234025;

        public static final int purple_bg_item_history_symptoms_selected = 2131234026;

        public static final int purple_bg_main_border = 2131234027;

        public static final int purple_bg_me_bonus_enter = 2131234028;

        public static final int purple_bg_poll_background = 2131234029;

        public static final int purple_bg_unlock_analysis = 2131234030;

        public static final int purple_selector_main_button_background_round25 = 2131234031;

        private drawable() {}

        public static final int __picker_checkbox_n = 2131230771;
        public static final int btn_circle_can = 2131231433;
        public static final int btn_circle_cannot = 2131231435;
        public static final int btn_rectangle_can = 2131231491;
        public static final int btn_rectangle_cannot = 2131231492;
        public static final int green___picker_checkbox_bg = 2131231829;
        public static final int green_analysis_current_interpreration_hormone_pic_curve = 2131231830;
        public static final int green_background_btn_lesson_left = 2131231831;
        public static final int green_background_btn_lesson_right = 2131231832;
        public static final int green_background_calendar_predict = 2131231833;
        public static final int green_bg_alert_unit = 2131231834;
        public static final int green_bg_amazon_rounded_order_r14 = 2131231835;
        public static final int green_bg_baby_dairy_wave = 2131231836;
        public static final int green_bg_body_status_tab = 2131231837;
        public static final int green_bg_bodystatus_select_btn = 2131231838;
        public static final int green_bg_bonus_tab = 2131231839;
        public static final int green_bg_btn_nps_choise = 2131231840;
        public static final int green_bg_button_start_test = 2131231841;
        public static final int green_bg_buy_now_button_shape = 2131231842;
        public static final int green_bg_calendar_forgot = 2131231843;
        public static final int green_bg_calendar_save = 2131231844;
        public static final int green_bg_calendar_today = 2131231845;
        public static final int green_bg_continue_button_shape = 2131231846;
        public static final int green_bg_course_home_btn = 2131231847;
        public static final int green_bg_course_lesson_progress = 2131231848;
        public static final int green_bg_course_progress = 2131231849;
        public static final int green_bg_curve_mode = 2131231850;
        public static final int green_bg_deblock_digit = 2131231851;
        public static final int green_bg_deblock_input = 2131231852;
        public static final int green_bg_history_symptoms = 2131231853;
        public static final int green_bg_home = 2131231854;
        public static final int green_bg_main_button = 2131231855;
        public static final int green_bg_new = 2131231856;
        public static final int green_bg_new_left = 2131231857;
        public static final int green_bg_new_right = 2131231858;
        public static final int green_bg_nps_button = 2131231859;
        public static final int green_bg_overlay_curve_tag = 2131231860;
        public static final int green_bg_ovulation_test_result = 2131231861;
        public static final int green_bg_ovulation_test_result_nolimit = 2131231862;
        public static final int green_bg_prime_missout_new = 2131231863;
        public static final int green_bg_prime_missout_new_top = 2131231864;
        public static final int green_bg_quote = 2131231865;
        public static final int green_bg_record_now = 2131231866;
        public static final int green_bg_report_sheet_tag = 2131231867;
        public static final int green_bg_selector_tribe_complaint_tag = 2131231868;
        public static final int green_bg_selector_user_story_upload_tag = 2131231869;
        public static final int green_bg_stroke_main_button = 2131231870;
        public static final int green_bg_symptom_health_tip = 2131231871;
        public static final int green_bg_symptom_health_tips = 2131231872;
        public static final int green_bg_theme = 2131231873;
        public static final int green_bg_tribe_welcome_confirm = 2131231874;
        public static final int green_bg_tribe_welcome_tag = 2131231875;
        public static final int green_bg_user_story_home_tag = 2131231876;
        public static final int green_bg_user_story_new = 2131231877;
        public static final int green_bg_vertical_curve_bmi_selected = 2131231878;
        public static final int green_bg_vertical_curve_bmi_selected_bmi = 2131231879;
        public static final int green_binding_device_body = 2131231880;
        public static final int green_binding_device_cover = 2131231881;
        public static final int green_binding_hand1 = 2131231882;
        public static final int green_binding_phone = 2131231883;
        public static final int green_binding_pic_hand2 = 2131231884;
        public static final int green_binding_pic_ivy_1 = 2131231885;
        public static final int green_binding_pic_ivy_2 = 2131231886;
        public static final int green_binding_pic_ivy_3 = 2131231887;
        public static final int green_binding_pic_vinca2_1 = 2131231888;
        public static final int green_binding_pic_vinca2_2 = 2131231889;
        public static final int green_btn_blue_normal = 2131231890;
        public static final int green_btn_blue_press = 2131231891;
        public static final int green_btn_circle_select = 2131231892;
        public static final int green_btn_circle_wrong = 2131231893;
        public static final int green_btn_grey = 2131231894;
        public static final int green_btn_rectangle_select = 2131231895;
        public static final int green_btn_red_normal = 2131231896;
        public static final int green_btn_red_press = 2131231897;
        public static final int green_btn_statistic_left_normal = 2131231898;
        public static final int green_btn_statistic_left_press = 2131231899;
        public static final int green_btn_statistic_middle_normal = 2131231900;
        public static final int green_btn_statistic_middle_press = 2131231901;
        public static final int green_btn_statistic_right_normal = 2131231902;
        public static final int green_btn_statistic_right_press = 2131231903;
        public static final int green_btn_update_white = 2131231904;
        public static final int green_comment_icon_like = 2131231905;
        public static final int green_contraction_bg_end_btn = 2131231906;
        public static final int green_contraction_bg_start_btn = 2131231907;
        public static final int green_contraction_shadow_circle = 2131231908;
        public static final int green_course_progress = 2131231909;
        public static final int green_dot_period = 2131231910;
        public static final int green_gradient_curve_lh = 2131231911;
        public static final int green_gradient_curve_theme = 2131231912;
        public static final int green_gradient_my_temperature_curve = 2131231913;
        public static final int green_gradient_stable_temperature_curve = 2131231914;
        public static final int green_home_btn_log = 2131231915;
        public static final int green_home_pic_bg = 2131231916;
        public static final int green_home_quote_icon_bg = 2131231917;
        public static final int green_icon_analyze_highline_normal = 2131231918;
        public static final int green_icon_analyze_highline_press = 2131231919;
        public static final int green_icon_bbt_abnormal_fertile = 2131231920;
        public static final int green_icon_bbt_abnormal_period = 2131231921;
        public static final int green_icon_bbt_abnormal_safe = 2131231922;
        public static final int green_icon_deblock_digit_normal = 2131231923;
        public static final int green_icon_deblock_digit_pressed = 2131231924;
        public static final int green_icon_deblock_input_normal = 2131231925;
        public static final int green_icon_deblock_input_selected = 2131231926;
        public static final int green_icon_ovulationday = 2131231927;
        public static final int green_icon_rate_sex = 2131231928;
        public static final int green_icon_similar_abnormal_01 = 2131231929;
        public static final int green_icon_similar_abnormal_02 = 2131231930;
        public static final int green_insight_card_analysis = 2131231931;
        public static final int green_kegal_statistic_pic_bg = 2131231932;
        public static final int green_log_icon_select = 2131231933;
        public static final int green_log_period_icon_brown_press = 2131231934;
        public static final int green_log_period_icon_light_pink_press = 2131231935;
        public static final int green_log_period_icon_light_red_press = 2131231936;
        public static final int green_log_period_icon_pink_press = 2131231937;
        public static final int green_log_period_icon_red_press = 2131231938;
        public static final int green_mc_audio_message_bg = 2131231939;
        public static final int green_mc_button_switch_left = 2131231940;
        public static final int green_mc_button_switch_right = 2131231941;
        public static final int green_mc_message_like = 2131231942;
        public static final int green_mc_question_message_bg = 2131231943;
        public static final int green_mc_text_message_doctor_bg = 2131231944;
        public static final int green_mc_upload_progress_top = 2131231945;
        public static final int green_me_top_pic_bg = 2131231946;
        public static final int green_oval_color_primary = 2131231947;
        public static final int green_pic_blue = 2131231948;
        public static final int green_pic_calendar_blue = 2131231949;
        public static final int green_pic_calendar_perple = 2131231950;
        public static final int green_pic_calendar_pink = 2131231951;
        public static final int green_pic_calendar_red = 2131231952;
        public static final int green_pic_high = 2131231953;
        public static final int green_pic_ivy_negative = 2131231954;
        public static final int green_pic_ivy_peak = 2131231955;
        public static final int green_pic_ivy_weakly = 2131231956;
        public static final int green_pic_low = 2131231957;
        public static final int green_pic_negative_choose_small = 2131231958;
        public static final int green_pic_notsure = 2131231959;
        public static final int green_pic_notsure_small = 2131231960;
        public static final int green_pic_peak = 2131231961;
        public static final int green_pic_positive_choose_small = 2131231962;
        public static final int green_pic_pure = 2131231963;
        public static final int green_pic_red = 2131231964;
        public static final int green_pic_today_blue = 2131231965;
        public static final int green_pic_today_red = 2131231966;
        public static final int green_pic_today_yellow = 2131231967;
        public static final int green_pic_weakly_choose_small = 2131231968;
        public static final int green_pic_yellow = 2131231969;
        public static final int green_point_toast_bg = 2131231970;
        public static final int green_post_pic_anonymously = 2131231971;
        public static final int green_seekbar_vibration_strength = 2131231972;
        public static final int green_seekbar_vibration_strength_circle = 2131231973;
        public static final int green_selector_amazon_indicator = 2131231974;
        public static final int green_selector_assist_button_background = 2131231975;
        public static final int green_selector_btn_bind = 2131231976;
        public static final int green_selector_btn_symptom_forecast = 2131231977;
        public static final int green_selector_common_button_radius_4dp = 2131231978;
        public static final int green_selector_common_button_radius_personinfo_50dp = 2131231979;
        public static final int green_selector_curve_edit_is_abnormal = 2131231980;
        public static final int green_selector_curve_edit_is_abnormal_circle = 2131231981;
        public static final int green_selector_curve_edit_is_base = 2131231982;
        public static final int green_selector_custom_tab = 2131231983;
        public static final int green_selector_dialog_confirm = 2131231984;
        public static final int green_selector_indicator = 2131231985;
        public static final int green_selector_indicator_home_page_banner = 2131231986;
        public static final int green_selector_indicator_home_top = 2131231987;
        public static final int green_selector_indicator_home_top2 = 2131231988;
        public static final int green_selector_lilac_btn_next_bg = 2131231989;
        public static final int green_selector_main_button_background = 2131231990;
        public static final int green_selector_multi_select = 2131231991;
        public static final int green_selector_ovulation_day = 2131231992;
        public static final int green_selector_period_rule = 2131231993;
        public static final int green_selector_prime_abtest = 2131231994;
        public static final int green_selector_setting_unit = 2131231995;
        public static final int green_selector_static_feature_item = 2131231996;
        public static final int green_selector_statistic_left = 2131231997;
        public static final int green_selector_statistic_middle = 2131231998;
        public static final int green_selector_statistic_right = 2131231999;
        public static final int green_selector_text_checkbox_bg = 2131232000;
        public static final int green_shape_bmi_cell_floor_curve = 2131232001;
        public static final int green_shape_common_button_radius_4dp = 2131232002;
        public static final int green_shape_common_button_radius_4dp_primary = 2131232003;
        public static final int green_shape_home_cycle_easy_pregnancy = 2131232004;
        public static final int green_shape_home_cycle_menstruation = 2131232005;
        public static final int green_shape_home_cycle_ovulate = 2131232006;
        public static final int green_shape_home_cycle_safe_period = 2131232007;
        public static final int green_shape_pic_delete = 2131232008;
        public static final int green_shape_primary_color_circle = 2131232009;
        public static final int green_shape_progress_loading = 2131232010;
        public static final int green_shape_smart_analysic_background_left = 2131232011;
        public static final int green_shape_smart_analysic_background_right = 2131232012;
        public static final int green_shape_temp_selector = 2131232013;
        public static final int green_shape_vertical_curve_lh_bottom = 2131232014;
        public static final int green_shape_vertical_curve_lh_top = 2131232015;
        public static final int green_shape_vertical_curve_temperature_left = 2131232016;
        public static final int green_shape_vertical_curve_temperature_right = 2131232017;
        public static final int green_symptom_forecast_icon_half = 2131232018;
        public static final int green_symptom_icon_girl_half = 2131232019;
        public static final int green_train_icon_continue = 2131232020;
        public static final int green_train_icon_end = 2131232021;
        public static final int green_ui_symptom_selected_cover = 2131232022;
        public static final int green_user_story_tag_border_selected = 2131232023;
        public static final int home_btn_log = 2131232032;
        public static final int icon_mc_like = 2131232306;
        public static final int icon_mc_like_confirmed = 2131232308;
        public static final int icon_noselect_ovulation_day = 2131232343;
        public static final int orange___picker_checkbox_bg = 2131232928;
        public static final int orange_analysis_current_interpreration_hormone_pic_curve = 2131232929;
        public static final int orange_background_btn_lesson_left = 2131232930;
        public static final int orange_background_btn_lesson_right = 2131232931;
        public static final int orange_background_calendar_predict = 2131232932;
        public static final int orange_bg_alert_unit = 2131232933;
        public static final int orange_bg_amazon_rounded_order_r14 = 2131232934;
        public static final int orange_bg_baby_dairy_wave = 2131232935;
        public static final int orange_bg_body_status_tab = 2131232936;
        public static final int orange_bg_bodystatus_select_btn = 2131232937;
        public static final int orange_bg_bonus_tab = 2131232938;
        public static final int orange_bg_btn_nps_choise = 2131232939;
        public static final int orange_bg_button_start_test = 2131232940;
        public static final int orange_bg_buy_now_button_shape = 2131232941;
        public static final int orange_bg_calendar_forgot = 2131232942;
        public static final int orange_bg_calendar_save = 2131232943;
        public static final int orange_bg_calendar_today = 2131232944;
        public static final int orange_bg_continue_button_shape = 2131232945;
        public static final int orange_bg_course_home_btn = 2131232946;
        public static final int orange_bg_course_lesson_progress = 2131232947;
        public static final int orange_bg_course_progress = 2131232948;
        public static final int orange_bg_curve_mode = 2131232949;
        public static final int orange_bg_deblock_digit = 2131232950;
        public static final int orange_bg_deblock_input = 2131232951;
        public static final int orange_bg_history_symptoms = 2131232952;
        public static final int orange_bg_home = 2131232953;
        public static final int orange_bg_main_button = 2131232954;
        public static final int orange_bg_new = 2131232955;
        public static final int orange_bg_new_left = 2131232956;
        public static final int orange_bg_new_right = 2131232957;
        public static final int orange_bg_nps_button = 2131232958;
        public static final int orange_bg_overlay_curve_tag = 2131232959;
        public static final int orange_bg_ovulation_test_result = 2131232960;
        public static final int orange_bg_ovulation_test_result_nolimit = 2131232961;
        public static final int orange_bg_prime_missout_new = 2131232962;
        public static final int orange_bg_prime_missout_new_top = 2131232963;
        public static final int orange_bg_quote = 2131232964;
        public static final int orange_bg_record_now = 2131232965;
        public static final int orange_bg_report_sheet_tag = 2131232966;
        public static final int orange_bg_selector_tribe_complaint_tag = 2131232967;
        public static final int orange_bg_selector_user_story_upload_tag = 2131232968;
        public static final int orange_bg_stroke_main_button = 2131232969;
        public static final int orange_bg_symptom_health_tip = 2131232970;
        public static final int orange_bg_symptom_health_tips = 2131232971;
        public static final int orange_bg_theme = 2131232972;
        public static final int orange_bg_tribe_welcome_confirm = 2131232973;
        public static final int orange_bg_tribe_welcome_tag = 2131232974;
        public static final int orange_bg_user_story_home_tag = 2131232975;
        public static final int orange_bg_user_story_new = 2131232976;
        public static final int orange_bg_vertical_curve_bmi_selected = 2131232977;
        public static final int orange_bg_vertical_curve_bmi_selected_bmi = 2131232978;
        public static final int orange_binding_device_body = 2131232979;
        public static final int orange_binding_device_cover = 2131232980;
        public static final int orange_binding_hand1 = 2131232981;
        public static final int orange_binding_phone = 2131232982;
        public static final int orange_binding_pic_hand2 = 2131232983;
        public static final int orange_binding_pic_ivy_1 = 2131232984;
        public static final int orange_binding_pic_ivy_2 = 2131232985;
        public static final int orange_binding_pic_ivy_3 = 2131232986;
        public static final int orange_binding_pic_vinca2_1 = 2131232987;
        public static final int orange_binding_pic_vinca2_2 = 2131232988;
        public static final int orange_btn_blue_normal = 2131232989;
        public static final int orange_btn_blue_press = 2131232990;
        public static final int orange_btn_circle_select = 2131232991;
        public static final int orange_btn_circle_wrong = 2131232992;
        public static final int orange_btn_grey = 2131232993;
        public static final int orange_btn_rectangle_select = 2131232994;
        public static final int orange_btn_red_normal = 2131232995;
        public static final int orange_btn_red_press = 2131232996;
        public static final int orange_btn_statistic_left_normal = 2131232997;
        public static final int orange_btn_statistic_left_press = 2131232998;
        public static final int orange_btn_statistic_middle_normal = 2131232999;
        public static final int orange_btn_statistic_middle_press = 2131233000;
        public static final int orange_btn_statistic_right_normal = 2131233001;
        public static final int orange_btn_statistic_right_press = 2131233002;
        public static final int orange_btn_update_white = 2131233003;
        public static final int orange_comment_icon_like = 2131233004;
        public static final int orange_contraction_bg_end_btn = 2131233005;
        public static final int orange_contraction_bg_start_btn = 2131233006;
        public static final int orange_contraction_shadow_circle = 2131233007;
        public static final int orange_course_progress = 2131233008;
        public static final int orange_dot_period = 2131233009;
        public static final int orange_gradient_curve_easy_pregnancy = 2131233010;
        public static final int orange_gradient_curve_lh = 2131233011;
        public static final int orange_gradient_curve_menstruation = 2131233012;
        public static final int orange_gradient_curve_normal = 2131233013;
        public static final int orange_gradient_curve_theme = 2131233014;
        public static final int orange_gradient_my_temperature_curve = 2131233015;
        public static final int orange_gradient_stable_temperature_curve = 2131233016;
        public static final int orange_home_btn_log = 2131233017;
        public static final int orange_home_pic_bg = 2131233018;
        public static final int orange_home_quote_icon_bg = 2131233019;
        public static final int orange_icon_analyze_highline_normal = 2131233020;
        public static final int orange_icon_analyze_highline_press = 2131233021;
        public static final int orange_icon_bbt_abnormal_fertile = 2131233022;
        public static final int orange_icon_bbt_abnormal_period = 2131233023;
        public static final int orange_icon_bbt_abnormal_safe = 2131233024;
        public static final int orange_icon_deblock_digit_normal = 2131233025;
        public static final int orange_icon_deblock_digit_pressed = 2131233026;
        public static final int orange_icon_deblock_input_normal = 2131233027;
        public static final int orange_icon_deblock_input_selected = 2131233028;
        public static final int orange_icon_ovulationday = 2131233029;
        public static final int orange_icon_rate_sex = 2131233030;
        public static final int orange_icon_similar_abnormal_01 = 2131233031;
        public static final int orange_icon_similar_abnormal_02 = 2131233032;
        public static final int orange_illustration_pic_fertility = 2131233033;
        public static final int orange_illustration_pic_period = 2131233034;
        public static final int orange_insight_card_analysis = 2131233035;
        public static final int orange_kegal_statistic_pic_bg = 2131233036;
        public static final int orange_log_icon_select = 2131233037;
        public static final int orange_log_period_icon_brown_press = 2131233038;
        public static final int orange_log_period_icon_light_pink_press = 2131233039;
        public static final int orange_log_period_icon_light_red_press = 2131233040;
        public static final int orange_log_period_icon_pink_press = 2131233041;
        public static final int orange_log_period_icon_red_press = 2131233042;
        public static final int orange_mc_audio_message_bg = 2131233043;
        public static final int orange_mc_button_switch_left = 2131233044;
        public static final int orange_mc_button_switch_right = 2131233045;
        public static final int orange_mc_message_like = 2131233046;
        public static final int orange_mc_question_message_bg = 2131233047;
        public static final int orange_mc_text_message_doctor_bg = 2131233048;
        public static final int orange_mc_upload_progress_top = 2131233049;
        public static final int orange_me_top_pic_bg = 2131233050;
        public static final int orange_oval_color_primary = 2131233051;
        public static final int orange_pic_blue = 2131233052;
        public static final int orange_pic_calendar_blue = 2131233053;
        public static final int orange_pic_calendar_perple = 2131233054;
        public static final int orange_pic_calendar_pink = 2131233055;
        public static final int orange_pic_calendar_red = 2131233056;
        public static final int orange_pic_high = 2131233057;
        public static final int orange_pic_ivy_negative = 2131233058;
        public static final int orange_pic_ivy_peak = 2131233059;
        public static final int orange_pic_ivy_weakly = 2131233060;
        public static final int orange_pic_low = 2131233061;
        public static final int orange_pic_negative_choose_small = 2131233062;
        public static final int orange_pic_notsure = 2131233063;
        public static final int orange_pic_notsure_small = 2131233064;
        public static final int orange_pic_peak = 2131233065;
        public static final int orange_pic_perple = 2131233066;
        public static final int orange_pic_positive_choose_small = 2131233067;
        public static final int orange_pic_pure = 2131233068;
        public static final int orange_pic_red = 2131233069;
        public static final int orange_pic_today_blue = 2131233070;
        public static final int orange_pic_today_red = 2131233071;
        public static final int orange_pic_today_yellow = 2131233072;
        public static final int orange_pic_weakly_choose_small = 2131233073;
        public static final int orange_pic_yellow = 2131233074;
        public static final int orange_point_toast_bg = 2131233075;
        public static final int orange_post_pic_anonymously = 2131233076;
        public static final int orange_profile_default_portrait = 2131233077;
        public static final int orange_seekbar_vibration_strength = 2131233078;
        public static final int orange_seekbar_vibration_strength_circle = 2131233079;
        public static final int orange_selector_amazon_indicator = 2131233080;
        public static final int orange_selector_assist_button_background = 2131233081;
        public static final int orange_selector_btn_bind = 2131233082;
        public static final int orange_selector_btn_symptom_forecast = 2131233083;
        public static final int orange_selector_common_button_radius_4dp = 2131233084;
        public static final int orange_selector_common_button_radius_personinfo_50dp = 2131233085;
        public static final int orange_selector_curve_edit_is_abnormal = 2131233086;
        public static final int orange_selector_curve_edit_is_abnormal_circle = 2131233087;
        public static final int orange_selector_curve_edit_is_base = 2131233088;
        public static final int orange_selector_custom_tab = 2131233089;
        public static final int orange_selector_dialog_confirm = 2131233090;
        public static final int orange_selector_indicator = 2131233091;
        public static final int orange_selector_indicator_home_page_banner = 2131233092;
        public static final int orange_selector_indicator_home_top = 2131233093;
        public static final int orange_selector_indicator_home_top2 = 2131233094;
        public static final int orange_selector_lilac_btn_next_bg = 2131233095;
        public static final int orange_selector_main_button_background = 2131233096;
        public static final int orange_selector_multi_select = 2131233097;
        public static final int orange_selector_ovulation_day = 2131233098;
        public static final int orange_selector_period_rule = 2131233099;
        public static final int orange_selector_prime_abtest = 2131233100;
        public static final int orange_selector_setting_unit = 2131233101;
        public static final int orange_selector_static_feature_item = 2131233102;
        public static final int orange_selector_statistic_left = 2131233103;
        public static final int orange_selector_statistic_middle = 2131233104;
        public static final int orange_selector_statistic_right = 2131233105;
        public static final int orange_selector_text_checkbox_bg = 2131233106;
        public static final int orange_shape_bmi_cell_floor_curve = 2131233107;
        public static final int orange_shape_common_button_radius_4dp = 2131233108;
        public static final int orange_shape_common_button_radius_4dp_primary = 2131233109;
        public static final int orange_shape_home_cycle_easy_pregnancy = 2131233110;
        public static final int orange_shape_home_cycle_menstruation = 2131233111;
        public static final int orange_shape_home_cycle_ovulate = 2131233112;
        public static final int orange_shape_home_cycle_safe_period = 2131233113;
        public static final int orange_shape_pic_delete = 2131233114;
        public static final int orange_shape_primary_color_circle = 2131233115;
        public static final int orange_shape_progress_loading = 2131233116;
        public static final int orange_shape_smart_analysic_background_left = 2131233117;
        public static final int orange_shape_smart_analysic_background_right = 2131233118;
        public static final int orange_shape_temp_selector = 2131233119;
        public static final int orange_shape_vertical_curve_lh_bottom = 2131233120;
        public static final int orange_shape_vertical_curve_lh_top = 2131233121;
        public static final int orange_shape_vertical_curve_temperature_left = 2131233122;
        public static final int orange_shape_vertical_curve_temperature_right = 2131233123;
        public static final int orange_symptom_forecast_icon_half = 2131233124;
        public static final int orange_symptom_icon_girl_half = 2131233125;
        public static final int orange_train_icon_continue = 2131233126;
        public static final int orange_train_icon_end = 2131233127;
        public static final int orange_ui_symptom_selected_cover = 2131233128;
        public static final int orange_user_story_tag_border_selected = 2131233129;
        public static final int primecolor___picker_checkbox_bg = 2131233454;
        public static final int primecolor_analysis_current_interpreration_hormone_pic_curve = 2131233455;
        public static final int primecolor_background_btn_lesson_left = 2131233456;
        public static final int primecolor_background_btn_lesson_right = 2131233457;
        public static final int primecolor_background_calendar_predict = 2131233458;
        public static final int primecolor_bg_alert_unit = 2131233459;
        public static final int primecolor_bg_amazon_rounded_order_r14 = 2131233460;
        public static final int primecolor_bg_baby_dairy_wave = 2131233461;
        public static final int primecolor_bg_body_status_tab = 2131233462;
        public static final int primecolor_bg_bodystatus_select_btn = 2131233463;
        public static final int primecolor_bg_bonus_tab = 2131233464;
        public static final int primecolor_bg_btn_nps_choise = 2131233465;
        public static final int primecolor_bg_button_start_test = 2131233466;
        public static final int primecolor_bg_buy_now_button_shape = 2131233467;
        public static final int primecolor_bg_calendar_forgot = 2131233468;
        public static final int primecolor_bg_calendar_save = 2131233469;
        public static final int primecolor_bg_calendar_today = 2131233470;
        public static final int primecolor_bg_continue_button_shape = 2131233471;
        public static final int primecolor_bg_course_home_btn = 2131233472;
        public static final int primecolor_bg_course_lesson_progress = 2131233473;
        public static final int primecolor_bg_course_progress = 2131233474;
        public static final int primecolor_bg_curve_mode = 2131233475;
        public static final int primecolor_bg_deblock_digit = 2131233476;
        public static final int primecolor_bg_deblock_input = 2131233477;
        public static final int primecolor_bg_history_symptoms = 2131233478;
        public static final int primecolor_bg_home = 2131233479;
        public static final int primecolor_bg_main_button = 2131233480;
        public static final int primecolor_bg_new = 2131233481;
        public static final int primecolor_bg_new_left = 2131233482;
        public static final int primecolor_bg_new_right = 2131233483;
        public static final int primecolor_bg_nps_button = 2131233484;
        public static final int primecolor_bg_overlay_curve_tag = 2131233485;
        public static final int primecolor_bg_ovulation_test_result = 2131233486;
        public static final int primecolor_bg_ovulation_test_result_nolimit = 2131233487;
        public static final int primecolor_bg_prime_missout_new = 2131233488;
        public static final int primecolor_bg_prime_missout_new_top = 2131233489;
        public static final int primecolor_bg_quote = 2131233490;
        public static final int primecolor_bg_record_now = 2131233491;
        public static final int primecolor_bg_report_sheet_tag = 2131233492;
        public static final int primecolor_bg_selector_tribe_complaint_tag = 2131233493;
        public static final int primecolor_bg_selector_user_story_upload_tag = 2131233494;
        public static final int primecolor_bg_stroke_main_button = 2131233495;
        public static final int primecolor_bg_symptom_health_tip = 2131233496;
        public static final int primecolor_bg_symptom_health_tips = 2131233497;
        public static final int primecolor_bg_theme = 2131233498;
        public static final int primecolor_bg_tribe_welcome_confirm = 2131233499;
        public static final int primecolor_bg_tribe_welcome_tag = 2131233500;
        public static final int primecolor_bg_user_story_home_tag = 2131233501;
        public static final int primecolor_bg_user_story_new = 2131233502;
        public static final int primecolor_bg_vertical_curve_bmi_selected = 2131233503;
        public static final int primecolor_bg_vertical_curve_bmi_selected_bmi = 2131233504;
        public static final int primecolor_binding_device_body = 2131233505;
        public static final int primecolor_binding_device_cover = 2131233506;
        public static final int primecolor_binding_hand1 = 2131233507;
        public static final int primecolor_binding_phone = 2131233508;
        public static final int primecolor_binding_pic_hand2 = 2131233509;
        public static final int primecolor_binding_pic_ivy_1 = 2131233510;
        public static final int primecolor_binding_pic_ivy_2 = 2131233511;
        public static final int primecolor_binding_pic_ivy_3 = 2131233512;
        public static final int primecolor_binding_pic_vinca2_1 = 2131233513;
        public static final int primecolor_binding_pic_vinca2_2 = 2131233514;
        public static final int primecolor_btn_blue_normal = 2131233515;
        public static final int primecolor_btn_blue_press = 2131233516;
        public static final int primecolor_btn_circle_select = 2131233517;
        public static final int primecolor_btn_circle_wrong = 2131233518;
        public static final int primecolor_btn_grey = 2131233519;
        public static final int primecolor_btn_rectangle_select = 2131233520;
        public static final int primecolor_btn_red_normal = 2131233521;
        public static final int primecolor_btn_red_press = 2131233522;
        public static final int primecolor_btn_statistic_left_normal = 2131233523;
        public static final int primecolor_btn_statistic_left_press = 2131233524;
        public static final int primecolor_btn_statistic_middle_normal = 2131233525;
        public static final int primecolor_btn_statistic_middle_press = 2131233526;
        public static final int primecolor_btn_statistic_right_normal = 2131233527;
        public static final int primecolor_btn_statistic_right_press = 2131233528;
        public static final int primecolor_btn_update_white = 2131233529;
        public static final int primecolor_comment_icon_like = 2131233530;
        public static final int primecolor_contraction_bg_end_btn = 2131233531;
        public static final int primecolor_contraction_bg_start_btn = 2131233532;
        public static final int primecolor_contraction_shadow_circle = 2131233533;
        public static final int primecolor_course_progress = 2131233534;
        public static final int primecolor_dot_period = 2131233535;
        public static final int primecolor_gradient_curve_lh = 2131233536;
        public static final int primecolor_gradient_curve_theme = 2131233537;
        public static final int primecolor_gradient_my_temperature_curve = 2131233538;
        public static final int primecolor_gradient_stable_temperature_curve = 2131233539;
        public static final int primecolor_home_btn_log = 2131233540;
        public static final int primecolor_home_pic_bg = 2131233541;
        public static final int primecolor_home_quote_icon_bg = 2131233542;
        public static final int primecolor_icon_analyze_highline_normal = 2131233543;
        public static final int primecolor_icon_analyze_highline_press = 2131233544;
        public static final int primecolor_icon_bbt_abnormal_fertile = 2131233545;
        public static final int primecolor_icon_bbt_abnormal_period = 2131233546;
        public static final int primecolor_icon_bbt_abnormal_safe = 2131233547;
        public static final int primecolor_icon_deblock_digit_normal = 2131233548;
        public static final int primecolor_icon_deblock_digit_pressed = 2131233549;
        public static final int primecolor_icon_deblock_input_normal = 2131233550;
        public static final int primecolor_icon_deblock_input_selected = 2131233551;
        public static final int primecolor_icon_ovulationday = 2131233552;
        public static final int primecolor_icon_rate_sex = 2131233553;
        public static final int primecolor_icon_similar_abnormal_01 = 2131233554;
        public static final int primecolor_icon_similar_abnormal_02 = 2131233555;
        public static final int primecolor_insight_card_analysis = 2131233556;
        public static final int primecolor_kegal_statistic_pic_bg = 2131233557;
        public static final int primecolor_log_icon_select = 2131233558;
        public static final int primecolor_log_period_icon_brown_press = 2131233559;
        public static final int primecolor_log_period_icon_light_pink_press = 2131233560;
        public static final int primecolor_log_period_icon_light_red_press = 2131233561;
        public static final int primecolor_log_period_icon_pink_press = 2131233562;
        public static final int primecolor_log_period_icon_red_press = 2131233563;
        public static final int primecolor_mc_audio_message_bg = 2131233564;
        public static final int primecolor_mc_button_switch_left = 2131233565;
        public static final int primecolor_mc_button_switch_right = 2131233566;
        public static final int primecolor_mc_message_like = 2131233567;
        public static final int primecolor_mc_question_message_bg = 2131233568;
        public static final int primecolor_mc_text_message_doctor_bg = 2131233569;
        public static final int primecolor_mc_upload_progress_top = 2131233570;
        public static final int primecolor_me_top_pic_bg = 2131233571;
        public static final int primecolor_oval_color_primary = 2131233572;
        public static final int primecolor_pic_blue = 2131233573;
        public static final int primecolor_pic_calendar_blue = 2131233574;
        public static final int primecolor_pic_calendar_perple = 2131233575;
        public static final int primecolor_pic_calendar_pink = 2131233576;
        public static final int primecolor_pic_calendar_red = 2131233577;
        public static final int primecolor_pic_high = 2131233578;
        public static final int primecolor_pic_ivy_negative = 2131233579;
        public static final int primecolor_pic_ivy_peak = 2131233580;
        public static final int primecolor_pic_ivy_weakly = 2131233581;
        public static final int primecolor_pic_low = 2131233582;
        public static final int primecolor_pic_negative_choose_small = 2131233583;
        public static final int primecolor_pic_notsure = 2131233584;
        public static final int primecolor_pic_notsure_small = 2131233585;
        public static final int primecolor_pic_peak = 2131233586;
        public static final int primecolor_pic_positive_choose_small = 2131233587;
        public static final int primecolor_pic_pure = 2131233588;
        public static final int primecolor_pic_red = 2131233589;
        public static final int primecolor_pic_today_blue = 2131233590;
        public static final int primecolor_pic_today_red = 2131233591;
        public static final int primecolor_pic_today_yellow = 2131233592;
        public static final int primecolor_pic_weakly_choose_small = 2131233593;
        public static final int primecolor_pic_yellow = 2131233594;
        public static final int primecolor_point_toast_bg = 2131233595;
        public static final int primecolor_post_pic_anonymously = 2131233596;
        public static final int primecolor_profile_default_portrait = 2131233597;
        public static final int primecolor_seekbar_vibration_strength = 2131233598;
        public static final int primecolor_seekbar_vibration_strength_circle = 2131233599;
        public static final int primecolor_selector_amazon_indicator = 2131233600;
        public static final int primecolor_selector_assist_button_background = 2131233601;
        public static final int primecolor_selector_btn_bind = 2131233602;
        public static final int primecolor_selector_btn_symptom_forecast = 2131233603;
        public static final int primecolor_selector_common_button_radius_4dp = 2131233604;
        public static final int primecolor_selector_common_button_radius_personinfo_50dp = 2131233605;
        public static final int primecolor_selector_curve_edit_is_abnormal = 2131233606;
        public static final int primecolor_selector_curve_edit_is_abnormal_circle = 2131233607;
        public static final int primecolor_selector_curve_edit_is_base = 2131233608;
        public static final int primecolor_selector_custom_tab = 2131233609;
        public static final int primecolor_selector_dialog_confirm = 2131233610;
        public static final int primecolor_selector_indicator = 2131233611;
        public static final int primecolor_selector_indicator_home_page_banner = 2131233612;
        public static final int primecolor_selector_indicator_home_top = 2131233613;
        public static final int primecolor_selector_indicator_home_top2 = 2131233614;
        public static final int primecolor_selector_lilac_btn_next_bg = 2131233615;
        public static final int primecolor_selector_main_button_background = 2131233616;
        public static final int primecolor_selector_multi_select = 2131233617;
        public static final int primecolor_selector_ovulation_day = 2131233618;
        public static final int primecolor_selector_period_rule = 2131233619;
        public static final int primecolor_selector_prime_abtest = 2131233620;
        public static final int primecolor_selector_setting_unit = 2131233621;
        public static final int primecolor_selector_static_feature_item = 2131233622;
        public static final int primecolor_selector_statistic_left = 2131233623;
        public static final int primecolor_selector_statistic_middle = 2131233624;
        public static final int primecolor_selector_statistic_right = 2131233625;
        public static final int primecolor_selector_text_checkbox_bg = 2131233626;
        public static final int primecolor_shape_bmi_cell_floor_curve = 2131233627;
        public static final int primecolor_shape_common_button_radius_4dp = 2131233628;
        public static final int primecolor_shape_common_button_radius_4dp_primary = 2131233629;
        public static final int primecolor_shape_home_cycle_easy_pregnancy = 2131233630;
        public static final int primecolor_shape_home_cycle_menstruation = 2131233631;
        public static final int primecolor_shape_home_cycle_ovulate = 2131233632;
        public static final int primecolor_shape_home_cycle_safe_period = 2131233633;
        public static final int primecolor_shape_pic_delete = 2131233634;
        public static final int primecolor_shape_primary_color_circle = 2131233635;
        public static final int primecolor_shape_progress_loading = 2131233636;
        public static final int primecolor_shape_smart_analysic_background_left = 2131233637;
        public static final int primecolor_shape_smart_analysic_background_right = 2131233638;
        public static final int primecolor_shape_temp_selector = 2131233639;
        public static final int primecolor_shape_vertical_curve_lh_bottom = 2131233640;
        public static final int primecolor_shape_vertical_curve_lh_top = 2131233641;
        public static final int primecolor_shape_vertical_curve_temperature_left = 2131233642;
        public static final int primecolor_shape_vertical_curve_temperature_right = 2131233643;
        public static final int primecolor_symptom_forecast_icon_half = 2131233644;
        public static final int primecolor_symptom_icon_girl_half = 2131233645;
        public static final int primecolor_train_icon_continue = 2131233646;
        public static final int primecolor_train_icon_end = 2131233647;
        public static final int primecolor_ui_symptom_selected_cover = 2131233648;
        public static final int primecolor_user_story_tag_border_selected = 2131233649;
        public static final int purple___picker_checkbox_bg = 2131233722;
        public static final int purple_analysis_current_interpreration_hormone_pic_curve = 2131233723;
        public static final int purple_background_btn_lesson_left = 2131233724;
        public static final int purple_background_btn_lesson_right = 2131233725;
        public static final int purple_background_calendar_predict = 2131233726;
        public static final int purple_bg_alert_unit = 2131233727;
        public static final int purple_bg_amazon_rounded_order_r14 = 2131233728;
        public static final int purple_bg_baby_dairy_wave = 2131233729;
        public static final int purple_bg_body_status_tab = 2131233730;
        public static final int purple_bg_bodystatus_select_btn = 2131233731;
        public static final int purple_bg_bonus_tab = 2131233732;
        public static final int purple_bg_btn_nps_choise = 2131233733;
        public static final int purple_bg_button_start_test = 2131233734;
        public static final int purple_bg_buy_now_button_shape = 2131233735;
        public static final int purple_bg_calendar_forgot = 2131233736;
        public static final int purple_bg_calendar_save = 2131233737;
        public static final int purple_bg_calendar_today = 2131233738;
        public static final int purple_bg_continue_button_shape = 2131233739;
        public static final int purple_bg_course_home_btn = 2131233740;
        public static final int purple_bg_course_lesson_progress = 2131233741;
        public static final int purple_bg_course_progress = 2131233742;
        public static final int purple_bg_curve_mode = 2131233743;
        public static final int purple_bg_deblock_digit = 2131233744;
        public static final int purple_bg_deblock_input = 2131233745;
        public static final int purple_bg_history_symptoms = 2131233746;
        public static final int purple_bg_home = 2131233747;
        public static final int purple_bg_main_button = 2131233748;
        public static final int purple_bg_new = 2131233749;
        public static final int purple_bg_new_left = 2131233750;
        public static final int purple_bg_new_right = 2131233751;
        public static final int purple_bg_nps_button = 2131233752;
        public static final int purple_bg_overlay_curve_tag = 2131233753;
        public static final int purple_bg_ovulation_test_result = 2131233754;
        public static final int purple_bg_ovulation_test_result_nolimit = 2131233755;
        public static final int purple_bg_prime_missout_new = 2131233756;
        public static final int purple_bg_prime_missout_new_top = 2131233757;
        public static final int purple_bg_quote = 2131233758;
        public static final int purple_bg_record_now = 2131233759;
        public static final int purple_bg_report_sheet_tag = 2131233760;
        public static final int purple_bg_selector_tribe_complaint_tag = 2131233761;
        public static final int purple_bg_selector_user_story_upload_tag = 2131233762;
        public static final int purple_bg_stroke_main_button = 2131233763;
        public static final int purple_bg_symptom_health_tip = 2131233764;
        public static final int purple_bg_symptom_health_tips = 2131233765;
        public static final int purple_bg_theme = 2131233766;
        public static final int purple_bg_tribe_welcome_confirm = 2131233767;
        public static final int purple_bg_tribe_welcome_tag = 2131233768;
        public static final int purple_bg_user_story_home_tag = 2131233769;
        public static final int purple_bg_user_story_new = 2131233770;
        public static final int purple_bg_vertical_curve_bmi_selected = 2131233771;
        public static final int purple_bg_vertical_curve_bmi_selected_bmi = 2131233772;
        public static final int purple_binding_device_body = 2131233773;
        public static final int purple_binding_device_cover = 2131233774;
        public static final int purple_binding_hand1 = 2131233775;
        public static final int purple_binding_phone = 2131233776;
        public static final int purple_binding_pic_hand2 = 2131233777;
        public static final int purple_binding_pic_ivy_1 = 2131233778;
        public static final int purple_binding_pic_ivy_2 = 2131233779;
        public static final int purple_binding_pic_ivy_3 = 2131233780;
        public static final int purple_binding_pic_vinca2_1 = 2131233781;
        public static final int purple_binding_pic_vinca2_2 = 2131233782;
        public static final int purple_btn_blue_normal = 2131233783;
        public static final int purple_btn_blue_press = 2131233784;
        public static final int purple_btn_circle_select = 2131233785;
        public static final int purple_btn_circle_wrong = 2131233786;
        public static final int purple_btn_grey = 2131233787;
        public static final int purple_btn_rectangle_select = 2131233788;
        public static final int purple_btn_red_normal = 2131233789;
        public static final int purple_btn_red_press = 2131233790;
        public static final int purple_btn_statistic_left_normal = 2131233791;
        public static final int purple_btn_statistic_left_press = 2131233792;
        public static final int purple_btn_statistic_middle_normal = 2131233793;
        public static final int purple_btn_statistic_middle_press = 2131233794;
        public static final int purple_btn_statistic_right_normal = 2131233795;
        public static final int purple_btn_statistic_right_press = 2131233796;
        public static final int purple_btn_update_white = 2131233797;
        public static final int purple_comment_icon_like = 2131233798;
        public static final int purple_contraction_bg_end_btn = 2131233799;
        public static final int purple_contraction_bg_start_btn = 2131233800;
        public static final int purple_contraction_shadow_circle = 2131233801;
        public static final int purple_course_progress = 2131233802;
        public static final int purple_dot_period = 2131233803;
        public static final int purple_gradient_curve_lh = 2131233804;
        public static final int purple_gradient_curve_theme = 2131233805;
        public static final int purple_gradient_my_temperature_curve = 2131233806;
        public static final int purple_gradient_stable_temperature_curve = 2131233807;
        public static final int purple_home_btn_log = 2131233808;
        public static final int purple_home_pic_bg = 2131233809;
        public static final int purple_home_quote_icon_bg = 2131233810;
        public static final int purple_icon_analyze_highline_normal = 2131233811;
        public static final int purple_icon_analyze_highline_press = 2131233812;
        public static final int purple_icon_bbt_abnormal_fertile = 2131233813;
        public static final int purple_icon_bbt_abnormal_period = 2131233814;
        public static final int purple_icon_bbt_abnormal_safe = 2131233815;
        public static final int purple_icon_deblock_digit_normal = 2131233816;
        public static final int purple_icon_deblock_digit_pressed = 2131233817;
        public static final int purple_icon_deblock_input_normal = 2131233818;
        public static final int purple_icon_deblock_input_selected = 2131233819;
        public static final int purple_icon_ovulationday = 2131233820;
        public static final int purple_icon_rate_sex = 2131233821;
        public static final int purple_icon_similar_abnormal_01 = 2131233822;
        public static final int purple_icon_similar_abnormal_02 = 2131233823;
        public static final int purple_insight_card_analysis = 2131233824;
        public static final int purple_kegal_statistic_pic_bg = 2131233825;
        public static final int purple_log_icon_select = 2131233826;
        public static final int purple_log_period_icon_brown_press = 2131233827;
        public static final int purple_log_period_icon_light_pink_press = 2131233828;
        public static final int purple_log_period_icon_light_red_press = 2131233829;
        public static final int purple_log_period_icon_pink_press = 2131233830;
        public static final int purple_log_period_icon_red_press = 2131233831;
        public static final int purple_mc_audio_message_bg = 2131233832;
        public static final int purple_mc_button_switch_left = 2131233833;
        public static final int purple_mc_button_switch_right = 2131233834;
        public static final int purple_mc_message_like = 2131233835;
        public static final int purple_mc_question_message_bg = 2131233836;
        public static final int purple_mc_text_message_doctor_bg = 2131233837;
        public static final int purple_mc_upload_progress_top = 2131233838;
        public static final int purple_me_top_pic_bg = 2131233839;
        public static final int purple_oval_color_primary = 2131233840;
        public static final int purple_pic_blue = 2131233841;
        public static final int purple_pic_calendar_blue = 2131233842;
        public static final int purple_pic_calendar_perple = 2131233843;
        public static final int purple_pic_calendar_pink = 2131233844;
        public static final int purple_pic_calendar_red = 2131233845;
        public static final int purple_pic_high = 2131233846;
        public static final int purple_pic_ivy_negative = 2131233847;
        public static final int purple_pic_ivy_peak = 2131233848;
        public static final int purple_pic_ivy_weakly = 2131233849;
        public static final int purple_pic_low = 2131233850;
        public static final int purple_pic_negative_choose_small = 2131233851;
        public static final int purple_pic_notsure = 2131233852;
        public static final int purple_pic_notsure_small = 2131233853;
        public static final int purple_pic_peak = 2131233854;
        public static final int purple_pic_positive_choose_small = 2131233855;
        public static final int purple_pic_pure = 2131233856;
        public static final int purple_pic_red = 2131233857;
        public static final int purple_pic_today_blue = 2131233858;
        public static final int purple_pic_today_red = 2131233859;
        public static final int purple_pic_today_yellow = 2131233860;
        public static final int purple_pic_weakly_choose_small = 2131233861;
        public static final int purple_pic_yellow = 2131233862;
        public static final int purple_point_toast_bg = 2131233863;
        public static final int purple_post_pic_anonymously = 2131233864;
        public static final int purple_profile_default_portrait = 2131233865;
        public static final int purple_seekbar_vibration_strength = 2131233866;
        public static final int purple_seekbar_vibration_strength_circle = 2131233867;
        public static final int purple_selector_amazon_indicator = 2131233868;
        public static final int purple_selector_assist_button_background = 2131233869;
        public static final int purple_selector_btn_bind = 2131233870;
        public static final int purple_selector_btn_symptom_forecast = 2131233871;
        public static final int purple_selector_common_button_radius_4dp = 2131233872;
        public static final int purple_selector_common_button_radius_personinfo_50dp = 2131233873;
        public static final int purple_selector_curve_edit_is_abnormal = 2131233874;
        public static final int purple_selector_curve_edit_is_abnormal_circle = 2131233875;
        public static final int purple_selector_curve_edit_is_base = 2131233876;
        public static final int purple_selector_custom_tab = 2131233877;
        public static final int purple_selector_dialog_confirm = 2131233878;
        public static final int purple_selector_indicator = 2131233879;
        public static final int purple_selector_indicator_home_page_banner = 2131233880;
        public static final int purple_selector_indicator_home_top = 2131233881;
        public static final int purple_selector_indicator_home_top2 = 2131233882;
        public static final int purple_selector_lilac_btn_next_bg = 2131233883;
        public static final int purple_selector_main_button_background = 2131233884;
        public static final int purple_selector_multi_select = 2131233885;
        public static final int purple_selector_ovulation_day = 2131233886;
        public static final int purple_selector_period_rule = 2131233887;
        public static final int purple_selector_prime_abtest = 2131233888;
        public static final int purple_selector_setting_unit = 2131233889;
        public static final int purple_selector_static_feature_item = 2131233890;
        public static final int purple_selector_statistic_left = 2131233891;
        public static final int purple_selector_statistic_middle = 2131233892;
        public static final int purple_selector_statistic_right = 2131233893;
        public static final int purple_selector_text_checkbox_bg = 2131233894;
        public static final int purple_shape_bmi_cell_floor_curve = 2131233895;
        public static final int purple_shape_common_button_radius_4dp = 2131233896;
        public static final int purple_shape_common_button_radius_4dp_primary = 2131233897;
        public static final int purple_shape_home_cycle_easy_pregnancy = 2131233898;
        public static final int purple_shape_home_cycle_menstruation = 2131233899;
        public static final int purple_shape_home_cycle_ovulate = 2131233900;
        public static final int purple_shape_home_cycle_safe_period = 2131233901;
        public static final int purple_shape_pic_delete = 2131233902;
        public static final int purple_shape_primary_color_circle = 2131233903;
        public static final int purple_shape_progress_loading = 2131233904;
        public static final int purple_shape_smart_analysic_background_left = 2131233905;
        public static final int purple_shape_smart_analysic_background_right = 2131233906;
        public static final int purple_shape_temp_selector = 2131233907;
        public static final int purple_shape_vertical_curve_lh_bottom = 2131233908;
        public static final int purple_shape_vertical_curve_lh_top = 2131233909;
        public static final int purple_shape_vertical_curve_temperature_left = 2131233910;
        public static final int purple_shape_vertical_curve_temperature_right = 2131233911;
        public static final int purple_symptom_forecast_icon_half = 2131233912;
        public static final int purple_train_icon_continue = 2131233913;
        public static final int purple_train_icon_end = 2131233914;
        public static final int purple_ui_symptom_selected_cover = 2131233915;
        public static final int purple_user_story_tag_border_selected = 2131233916;
    }
    public static final class string {
        public static final int value_of = 2131958942;
    }
}
