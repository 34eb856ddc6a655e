package com.base.strings.femometer;

/**
 * The generated resource class of the shared strings: the string resource identifiers.
 */
public final class R {
    public static final class string {
        public static final int AN_hardware_updatefailed_toast = 2131957606;

        public static final int AlternateBilling_choosepage_andmore = 2131957607;

        public static final int AlternateBilling_choosepage_text1 = 2131957608;

        public static final int AlternateBilling_choosepage_title = 2131957609;

        public static final int AlternateBilling_informationpage_text1 = 2131957610;

        public static final int AlternateBilling_informationpage_text2 = 2131957611;

        public static final int AlternateBilling_informationpage_title = 2131957612;

        public static final int AlternateBilling_reviewpage_billingdatetitle = 2131957613;

        public static final int AlternateBilling_reviewpage_freetitle = 2131957614;

        public static final int AlternateBilling_reviewpage_text1 = 2131957615;

        public static final int AlternateBilling_reviewpage_text2 = 2131957616;

        public static final int AlternateBilling_reviewpage_text3 = 2131957617;

        public static final int AlternateBilling_reviewpage_text4 = 2131957618;

        public static final int AlternateBilling_reviewpage_text5 = 2131957619;

        public static final int AlternateBilling_reviewpage_title = 2131957620;

        public static final int AutomaticRenewal_confirm_alert = 2131957621;

        public static final int Forecast_solution_logged_times = 2131957622;

        public static final int I_forget_sex_time = 2131957623;

        public static final int Store_promo_code_buy = 2131957624;

        public static final int __picker_cancel = 2131957625;

        public static final int __picker_delete = 2131957626;

        public static final int __picker_done = 2131957627;

        public static final int abtest_prime_layout15 = 2131957628;

        public static final int abtest_prime_layout16 = 2131957629;

        public static final int abtest_prime_layout17 = 2131957630;

        public static final int abtest_prime_layout18 = 2131957631;

        public static final int abtest_prime_layout19 = 2131957632;

        public static final int abtest_prime_layout20 = 2131957633;

        public static final int abtest_prime_layout21 = 2131957634;

        public static final int abtest_prime_layout25 = 2131957635;

        public static final int abtest_prime_layout26 = 2131957636;

        public static final int abtest_prime_layout27 = 2131957637;

        public static final int abtest_prime_layout28 = 2131957638;

        public static final int abtest_prime_layout29 = 2131957639;

        public static final int abtest_prime_layout34 = 2131957640;

        public static final int abtest_prime_layout36 = 2131957641;

        public static final int abtest_prime_layout37 = 2131957642;

        public static final int access_album_desc = 2131957643;

        public static final int access_camera_desc = 2131957644;

        public static final int account_prime_buttomnote = 2131957645;

        public static final int account_prime_title1 = 2131957646;

        public static final int account_prime_title2 = 2131957647;

        public static final int account_prime_title3 = 2131957648;

        public static final int account_prime_title4 = 2131957649;

        public static final int account_prime_title6 = 2131957650;

        public static final int addpregnancy_limited_toast = 2131957651;

        public static final int alcoholtype_text_bitdrunk = 2131957652;

        public static final int alcoholtype_text_dizzyandvomit = 2131957653;

        public static final int alcoholtype_text_drunk = 2131957654;

        public static final int alcoholtype_text_sober = 2131957655;

        public static final int alert_data_select_cycle_days = 2131957656;

        public static final int alert_title_select_cycle = 2131957657;

        public static final int analsis_chartslikeme_enough = 2131957658;

        public static final int analysis_avg_cycle = 2131957659;

        public static final int analysis_avg_cycle_content = 2131957660;

        public static final int analysis_avg_follicular_content = 2131957661;

        public static final int analysis_avg_luteal = 2131957662;

        public static final int analysis_avg_luteal_content = 2131957663;

        public static final int analysis_avg_ovulation = 2131957664;

        public static final int analysis_avg_period = 2131957665;

        public static final int analysis_avg_period_content = 2131957666;

        public static final int analysis_bbt_content1_3 = 2131957667;

        public static final int analysis_bbt_content2_2 = 2131957668;

        public static final int analysis_breast_pain_period = 2131957669;

        public static final int analysis_breast_pain_period_content = 2131957670;

        public static final int analysis_chartslikeme_content1 = 2131957671;

        public static final int analysis_chartslikeme_content2 = 2131957672;

        public static final int analysis_chartslikeme_content3 = 2131957673;

        public static final int analysis_chartslikeme_mychart = 2131957674;

        public static final int analysis_chartslikeme_othercurbe = 2131957675;

        public static final int analysis_chartslikeme_pin = 2131957676;

        public static final int analysis_chartslikeme_pin_cd1 = 2131957677;

        public static final int analysis_chartslikeme_pin_cdend = 2131957678;

        public static final int analysis_chartslikeme_pin_oandc = 2131957679;

        public static final int analysis_chartslikeme_select1_2_1 = 2131957680;

        public static final int analysis_chartslikeme_select1_3_1 = 2131957681;

        public static final int analysis_chartslikeme_select1_3_2 = 2131957682;

        public static final int analysis_chartslikeme_title1 = 2131957683;

        public static final int analysis_chartslikeme_toast1 = 2131957684;

        public static final int analysis_chartslikeme_wanning = 2131957685;

        public static final int analysis_clots_lasting_days = 2131957686;

        public static final int analysis_clots_lasting_days_content = 2131957687;

        public static final int analysis_cm_abnormal_days = 2131957688;

        public static final int analysis_cm_abnormal_days_content = 2131957689;

        public static final int analysis_cm_content1_2 = 2131957690;

        public static final int analysis_cm_end_time = 2131957691;

        public static final int analysis_cm_end_time_content = 2131957692;

        public static final int analysis_conception_guidanceadvise = 2131957693;

        public static final int analysis_conception_guidanceadvise_bbt = 2131957694;

        public static final int analysis_conception_guidanceadvise_cm = 2131957695;

        public static final int analysis_conception_guidanceadvise_hcgtest = 2131957696;

        public static final int analysis_conception_guidanceadvise_lhtset = 2131957697;

        public static final int analysis_conception_guidanceadvise_sex = 2131957698;

        public static final int analysis_conceptionprediction_duedate = 2131957699;

        public static final int analysis_conceptionprediction_pregnancytest = 2131957700;

        public static final int analysis_conceptionprediction_symptoms = 2131957701;

        public static final int analysis_cramps_start_content = 2131957702;

        public static final int analysis_cramps_start_time = 2131957703;

        public static final int analysis_currentcycle_cm = 2131957704;

        public static final int analysis_currentcycle_lhtest = 2131957705;

        public static final int analysis_currentcycle_ovulation_symptomes = 2131957706;

        public static final int analysis_currentcycle_temperature = 2131957707;

        public static final int analysis_currentcycleinterpretation_bbtcurve = 2131957708;

        public static final int analysis_currentcycleinterpretation_cminterpretation = 2131957709;

        public static final int analysis_currentcycleinterpretation_cyclecalendar = 2131957710;

        public static final int analysis_currentcycleinterpretation_hormonelevel = 2131957711;

        public static final int analysis_currentcycleinterpretation_lhtest = 2131957712;

        public static final int analysis_currentcycleinterpretation_ovulationsymptoms = 2131957713;

        public static final int analysis_curvesoverlay_2cycles = 2131957714;

        public static final int analysis_curvesoverlay_4cycles = 2131957715;

        public static final int analysis_curvesoverlay_defaultcycles = 2131957716;

        public static final int analysis_curvesoverlay_defaultreminder = 2131957717;

        public static final int analysis_curvesoverlay_error1 = 2131957718;

        public static final int analysis_curvesoverlay_newguide = 2131957719;

        public static final int analysis_curvesoverlay_toastfornoBBT = 2131957720;

        public static final int analysis_cycle_ovulation_day = 2131957721;

        public static final int analysis_cycle_tips = 2131957722;

        public static final int analysis_date = 2131957723;

        public static final int analysis_distribution_cluteal_length = 2131957724;

        public static final int analysis_distribution_cycle_avg = 2131957725;

        public static final int analysis_distribution_cycle_cd = 2131957726;

        public static final int analysis_distribution_cycle_cycle = 2131957727;

        public static final int analysis_distribution_cycle_cycles = 2131957728;

        public static final int analysis_distribution_cycle_length = 2131957729;

        public static final int analysis_distribution_cycle_median = 2131957730;

        public static final int analysis_distribution_cycle_stddev = 2131957731;

        public static final int analysis_distribution_ovulationday = 2131957732;

        public static final int analysis_distribution_period_length = 2131957733;

        public static final int analysis_ewcm_start_time = 2131957734;

        public static final int analysis_ewcm_start_time_content = 2131957735;

        public static final int analysis_fatigue_period = 2131957736;

        public static final int analysis_fatigue_period_content = 2131957737;

        public static final int analysis_fp_fore = 2131957738;

        public static final int analysis_lasting_days_ewcm = 2131957739;

        public static final int analysis_lasting_days_ewcm_content = 2131957740;

        public static final int analysis_lh_confirm_ovulation = 2131957741;

        public static final int analysis_lh_confirm_ovulation_content = 2131957742;

        public static final int analysis_lhtest_content1_2 = 2131957743;

        public static final int analysis_list_02 = 2131957744;

        public static final int analysis_list_04 = 2131957745;

        public static final int analysis_list_07 = 2131957746;

        public static final int analysis_list_08 = 2131957747;

        public static final int analysis_list_sample_data_mood = 2131957748;

        public static final int analysis_mood_list_conception_guidance_url = 2131957749;

        public static final int analysis_mood_negative_days = 2131957750;

        public static final int analysis_mood_positive_days = 2131957751;

        public static final int analysis_mood_positive_days_content = 2131957752;

        public static final int analysis_moodprediction_title = 2131957753;

        public static final int analysis_moodprediction_title_peers = 2131957754;

        public static final int analysis_moodprediction_title_text01 = 2131957755;

        public static final int analysis_moodprediction_title_text02 = 2131957756;

        public static final int analysis_moodprediction_title_text03 = 2131957757;

        public static final int analysis_moodwheel_title_phasetype = 2131957758;

        public static final int analysis_moodwheel_title_phasetype_mosttypical = 2131957759;

        public static final int analysis_overlay_selectsycle = 2131957760;

        public static final int analysis_pain_lasting_days = 2131957761;

        public static final int analysis_pain_period = 2131957762;

        public static final int analysis_pain_period_content = 2131957763;

        public static final int analysis_period_cramps_tips = 2131957764;

        public static final int analysis_period_lock = 2131957765;

        public static final int analysis_period_tips = 2131957766;

        public static final int analysis_popuptest_nonprime = 2131957767;

        public static final int analysis_popuptest_prime = 2131957768;

        public static final int analysis_popuptest_prime_button = 2131957769;

        public static final int analysis_previous_cycle_interpretation_ovulation_day = 2131957770;

        public static final int analysis_previous_cycle_interpretation_ovulation_prediction = 2131957771;

        public static final int analysis_sex_content1_1 = 2131957772;

        public static final int analysis_sex_content1_2 = 2131957773;

        public static final int analysis_sex_content1_3 = 2131957774;

        public static final int analysis_sex_content2_2 = 2131957775;

        public static final int analysis_sex_content2_3 = 2131957776;

        public static final int analysis_sex_content2_4 = 2131957777;

        public static final int analysis_sex_content2_5 = 2131957778;

        public static final int analysis_sex_content2_6 = 2131957779;

        public static final int analysis_sex_content3_1 = 2131957780;

        public static final int analysis_sex_content3_2 = 2131957781;

        public static final int analysis_sf_compare = 2131957782;

        public static final int analysis_sf_feedback_toast = 2131957783;

        public static final int analysis_sf_record_no = 2131957784;

        public static final int analysis_sf_record_title = 2131957785;

        public static final int analysis_sf_record_yes = 2131957786;

        public static final int analysis_sleep_problem_days = 2131957787;

        public static final int analysis_sleep_problem_days_content = 2131957788;

        public static final int analysis_sleep_problem_period = 2131957789;

        public static final int analysis_sleep_problem_period_content = 2131957790;

        public static final int analysis_sleep_time = 2131957791;

        public static final int analysis_sleep_time_content = 2131957792;

        public static final int analysis_spotting_lasting_days = 2131957793;

        public static final int analysis_spotting_lasting_days_content = 2131957794;

        public static final int analysis_spotting_to_ovulation = 2131957795;

        public static final int analysis_spotting_to_ovulation_content = 2131957796;

        public static final int analysis_today = 2131957797;

        public static final int analysis_ttc_bbtscoring = 2131957798;

        public static final int analysis_ttc_cmscoring = 2131957799;

        public static final int analysis_ttc_conceptionguidance = 2131957800;

        public static final int analysis_ttc_conceptionprediction = 2131957801;

        public static final int analysis_ttc_currentcycleinterpretation = 2131957802;

        public static final int analysis_ttc_cyclestatistics = 2131957803;

        public static final int analysis_ttc_lhscoring = 2131957804;

        public static final int analysis_ttc_periodstatistics = 2131957805;

        public static final int analysis_ttc_pms = 2131957806;

        public static final int analysis_ttc_previouscycleinterpretation = 2131957807;

        public static final int analysis_ttc_sexscoring = 2131957808;

        public static final int analysis_ttc_similarcurves = 2131957809;

        public static final int analysis_ttc_symptomforecast = 2131957810;

        public static final int analysis_ttc_symptomstatistics = 2131957811;

        public static final int analysis_ttt_bbtscoring = 2131957812;

        public static final int analysis_ttt_cmscoring = 2131957813;

        public static final int analysis_ttt_currentcycleinterpretation = 2131957814;

        public static final int analysis_ttt_cyclestatistics = 2131957815;

        public static final int analysis_ttt_periodstatistics = 2131957816;

        public static final int analysis_ttt_pms = 2131957817;

        public static final int analysis_ttt_previouscycleinterpretation = 2131957818;

        public static final int analysis_ttt_similarcurves = 2131957819;

        public static final int analysis_ttt_symptomforecast = 2131957820;

        public static final int analysis_ttt_symptomstatistics = 2131957821;

        public static final int analysis_unlock_fp = 2131957822;

        public static final int analysis_unlock_pms = 2131957823;

        public static final int analysis_volume_peak_time = 2131957824;

        public static final int analysis_volume_peak_time_content = 2131957825;

        public static final int analysislist_bbt = 2131957826;

        public static final int analysislist_bbt_url = 2131957827;

        public static final int analysislist_cm = 2131957828;

        public static final int analysislist_cm_url = 2131957829;

        public static final int analysislist_conception_guidance = 2131957830;

        public static final int analysislist_conception_guidance_ps = 2131957831;

        public static final int analysislist_conception_guidance_ps_ovulation_note = 2131957832;

        public static final int analysislist_conception_guidance_ps_pregnancy_note = 2131957833;

        public static final int analysislist_conception_guidance_ps_title = 2131957834;

        public static final int analysislist_conception_guidance_url = 2131957835;

        public static final int analysislist_conceptionprediction_url = 2131957836;

        public static final int analysislist_currentcycle = 2131957837;

        public static final int analysislist_curvesoverlay_url = 2131957838;

        public static final int analysislist_cycle_statistics = 2131957839;

        public static final int analysislist_cycle_statistics_url = 2131957840;

        public static final int analysislist_lhtest = 2131957841;

        public static final int analysislist_lhtest_url = 2131957842;

        public static final int analysislist_sex = 2131957843;

        public static final int analysislist_sex_url = 2131957844;

        public static final int analysislist_symptom_statistics_url = 2131957845;

        public static final int analysispagebutton_freetrial = 2131957846;

        public static final int analysispagebutton_nofreetrial = 2131957847;

        public static final int analysistocharts_switch = 2131957848;

        public static final int attestation_checkmethod_title = 2131957849;

        public static final int attestation_method_one_text = 2131957850;

        public static final int attestation_method_one_title = 2131957851;

        public static final int attestation_method_tips_text = 2131957852;

        public static final int attestation_method_twoo_text = 2131957853;

        public static final int attestation_method_twoo_title = 2131957854;

        public static final int authority_webviewnotsupported = 2131957855;

        public static final int babynames_boyname = 2131957856;

        public static final int babynames_favorite = 2131957857;

        public static final int babynames_girlname = 2131957858;

        public static final int babynames_neutralname = 2131957859;

        public static final int battery_low_ivy201 = 2131957860;

        public static final int bbt_measurement_scoring = 2131957861;

        public static final int bbt_record_url = 2131957862;

        public static final int belly_length = 2131957863;

        public static final int belly_photo = 2131957864;

        public static final int bind_fail = 2131957865;

        public static final int bind_suc = 2131957866;

        public static final int bindemail_agreement_desc = 2131957867;

        public static final int bindemail_popoup_desc = 2131957868;

        public static final int bindemail_popup_button = 2131957869;

        public static final int blank_button_detail = 2131957870;

        public static final int blank_smart_tips1 = 2131957871;

        public static final int blank_smart_tips_learnmore_content1 = 2131957872;

        public static final int blank_smart_tips_learnmore_content2 = 2131957873;

        public static final int blank_smart_tips_learnmore_title = 2131957874;

        public static final int bluetooth_tips = 2131957875;

        public static final int body_curve = 2131957876;

        public static final int body_water = 2131957877;

        public static final int bonus = 2131957878;

        public static final int bonus_claim_short = 2131957879;

        public static final int bonus_claimed = 2131957880;

        public static final int bonus_point_generate_toast = 2131957881;

        public static final int bonus_points_code = 2131957882;

        public static final int bonus_points_prime_membership_redeemed = 2131957883;

        public static final int bonus_points_redeem_popup_content = 2131957884;

        public static final int bonus_points_redeem_popup_title = 2131957885;

        public static final int bonus_sold_out = 2131957886;

        public static final int bonus_text_1time = 2131957887;

        public static final int bonus_text_5times = 2131957888;

        public static final int bonus_text_onceonly = 2131957889;

        public static final int bonus_text_progress = 2131957890;

        public static final int bonus_text_redeem = 2131957891;

        public static final int bonus_toast_Xdaysofcontinuouslogin = 2131957892;

        public static final int bonuspoints_code_expired = 2131957893;

        public static final int bonuspoints_code_used = 2131957894;

        public static final int bonuspoints_faq_q2 = 2131957895;

        public static final int bonuspoints_faq_q3 = 2131957896;

        public static final int bonuspoints_faq_q3answer = 2131957897;

        public static final int bonuspoints_faq_q4 = 2131957898;

        public static final int bonuspoints_faq_q4answer_and = 2131957899;

        public static final int bonuspoints_gifts_shopcoupon_rules = 2131957900;

        public static final int bonuspoints_googleplay_text = 2131957901;

        public static final int bonuspoints_questionnaire_getpoints_button = 2131957902;

        public static final int bonuspoints_redeemconfirm_notprime_toast = 2131957903;

        public static final int bonuspoints_redemption_validuntil = 2131957904;

        public static final int bonuspoints_redemptiondetails = 2131957905;

        public static final int bonuspoints_redemptiondetails_guidance_and = 2131957906;

        public static final int btn_delete = 2131957907;

        public static final int btn_no = 2131957908;

        public static final int btn_ok = 2131957909;

        public static final int btn_yes = 2131957910;

        public static final int button_below_copy03 = 2131957911;

        public static final int calendar_analysis_prenatal = 2131957912;

        public static final int calendar_analysis_time_pregnant = 2131957913;

        public static final int calendar_analysis_time_pregnant_noneday = 2131957914;

        public static final int calendar_button_finish = 2131957915;

        public static final int calendar_button_othernote = 2131957916;

        public static final int calendar_conditions_sleep_bedtime = 2131957917;

        public static final int calendar_conditions_sleep_old_good = 2131957918;

        public static final int calendar_conditions_sleep_old_moderate = 2131957919;

        public static final int calendar_conditions_sleep_old_poor = 2131957920;

        public static final int calendar_diet_detail = 2131957921;

        public static final int calendar_factors_art_ici = 2131957922;

        public static final int calendar_factors_art_icsi = 2131957923;

        public static final int calendar_factors_art_ifi = 2131957924;

        public static final int calendar_factors_art_iui = 2131957925;

        public static final int calendar_factors_art_ivi = 2131957926;

        public static final int calendar_factors_artificial_insemination = 2131957927;

        public static final int calendar_factors_exercisetype_type_25 = 2131957928;

        public static final int calendar_factors_exercisetype_type_3 = 2131957929;

        public static final int calendar_factors_exercisetype_type_5 = 2131957930;

        public static final int calendar_factors_exercisetype_type_6 = 2131957931;

        public static final int calendar_factors_ivf_accelerationofovulation = 2131957932;

        public static final int calendar_factors_ivf_retrieval = 2131957933;

        public static final int calendar_factors_ivf_spermextraction = 2131957934;

        public static final int calendar_factors_ivf_transfer = 2131957935;

        public static final int calendar_factors_medication_probiotic = 2131957936;

        public static final int calendar_factors_medication_type2_1 = 2131957937;

        public static final int calendar_factors_medication_type2_2 = 2131957938;

        public static final int calendar_factors_medication_type2_3 = 2131957939;

        public static final int calendar_factors_medication_type2_4 = 2131957940;

        public static final int calendar_factors_medication_type2_5 = 2131957941;

        public static final int calendar_factors_medication_type3_216 = 2131957942;

        public static final int calendar_factors_medication_type3_218 = 2131957943;

        public static final int calendar_factors_medication_type3_220 = 2131957944;

        public static final int calendar_factors_medication_type3_230 = 2131957945;

        public static final int calendar_factors_medication_type3_263 = 2131957946;

        public static final int calendar_text_cervicalmucusirregular_type_yellowpurulent = 2131957947;

        public static final int calendar_text_cervicalmucusirregular_type_yellowsticky = 2131957948;

        public static final int calendar_text_cervicalmucusirregular_type_yellowwatery = 2131957949;

        public static final int calendar_text_cm_explantion = 2131957950;

        public static final int calendar_text_cmposition_explantion = 2131957951;

        public static final int calendar_text_conditions = 2131957952;

        public static final int calendar_text_exercise = 2131957953;

        public static final int calendar_text_factors = 2131957954;

        public static final int calendar_text_lhtest = 2131957955;

        public static final int calendar_text_lhtest_d = 2131957956;

        public static final int calendar_text_lhtest_explantion = 2131957957;

        public static final int calendar_text_medication = 2131957958;

        public static final int calendar_text_mood = 2131957959;

        public static final int calendar_text_ovulation = 2131957960;

        public static final int calendar_text_periodcervicalmucus = 2131957961;

        public static final int calendar_text_periodcervicalmucus_d = 2131957962;

        public static final int calendar_text_periodcervicalmucus_type_cloudy = 2131957963;

        public static final int calendar_text_periodcervicalmucus_type_creamy = 2131957964;

        public static final int calendar_text_periodcervicalmucus_type_dry = 2131957965;

        public static final int calendar_text_periodcervicalmucus_type_eggwhite = 2131957966;

        public static final int calendar_text_periodcervicalmucus_type_sticky = 2131957967;

        public static final int calendar_text_periodclots = 2131957968;

        public static final int calendar_text_periodclots_few = 2131957969;

        public static final int calendar_text_periodclots_invisible = 2131957970;

        public static final int calendar_text_periodclots_lot = 2131957971;

        public static final int calendar_text_periodcolor = 2131957972;

        public static final int calendar_text_periodcolor_brown = 2131957973;

        public static final int calendar_text_periodcolor_darkred = 2131957974;

        public static final int calendar_text_periodcolor_lightpink = 2131957975;

        public static final int calendar_text_periodcolor_pink = 2131957976;

        public static final int calendar_text_periodcolor_red = 2131957977;

        public static final int calendar_text_periodcramp = 2131957978;

        public static final int calendar_text_periodcramp_almostdying = 2131957979;

        public static final int calendar_text_periodcramp_horrible = 2131957980;

        public static final int calendar_text_periodcramp_notatall = 2131957981;

        public static final int calendar_text_periodcramp_slight = 2131957982;

        public static final int calendar_text_perioddetails = 2131957983;

        public static final int calendar_text_periodproduct_cup = 2131957984;

        public static final int calendar_text_periodproduct_lines = 2131957985;

        public static final int calendar_text_periodproduct_pads = 2131957986;

        public static final int calendar_text_periodproduct_pants = 2131957987;

        public static final int calendar_text_periodproduct_tampon = 2131957988;

        public static final int calendar_text_periodrecord = 2131957989;

        public static final int calendar_text_routinerecord = 2131957990;

        public static final int calendar_text_sex = 2131957991;

        public static final int calendar_text_sexprotectway_IUS = 2131957992;

        public static final int calendar_text_sexprotectway_contraceptiveimplant = 2131957993;

        public static final int calendar_text_sexprotectway_contraceptiveinjection = 2131957994;

        public static final int calendar_text_sexprotectway_contraceptivepatch = 2131957995;

        public static final int calendar_text_sexprotectway_contraceptivering = 2131957996;

        public static final int calendar_text_sexprotectway_diaphragm = 2131957997;

        public static final int calendar_text_sexprotectway_high_sex_drive = 2131957998;

        public static final int calendar_text_sexprotectway_masturbation = 2131957999;

        public static final int calendar_text_sexprotectway_naturalfamilyplanning = 2131958000;

        public static final int calendar_text_sexprotectway_no_sex = 2131958001;

        public static final int calendar_text_sexprotectway_pull_outmethod = 2131958002;

        public static final int calendar_text_sexprotectway_spermicides = 2131958003;

        public static final int calendar_text_sexprotectway_unprotected = 2131958004;

        public static final int calendar_text_spotting = 2131958005;

        public static final int calendar_text_today = 2131958006;

        public static final int calendar_text_weight = 2131958007;

        public static final int calendar_tomorrow = 2131958008;

        public static final int cancel_btn = 2131958009;

        public static final int cancel_reason01 = 2131958010;

        public static final int cancel_reason02 = 2131958011;

        public static final int cancel_reason03 = 2131958012;

        public static final int cancel_reason04 = 2131958013;

        public static final int cancel_reason05 = 2131958014;

        public static final int cancel_reason06 = 2131958015;

        public static final int cancel_reason07 = 2131958016;

        public static final int cancel_reason08 = 2131958017;

        public static final int cancel_reason09 = 2131958018;

        public static final int cancel_sub_title_day = 2131958019;

        public static final int cancel_sub_title_days = 2131958020;

        public static final int cancelreason_button = 2131958021;

        public static final int cd_day_in_period = 2131958022;

        public static final int change_goal_pre = 2131958023;

        public static final int change_goal_pre_content = 2131958024;

        public static final int change_goal_ttc = 2131958025;

        public static final int change_goal_ttc_content = 2131958026;

        public static final int change_goal_ttt = 2131958027;

        public static final int change_goal_ttt_content = 2131958028;

        public static final int changegoal_share_toast = 2131958029;

        public static final int chart_tags_manual_marked = 2131958030;

        public static final int charts_guide1 = 2131958031;

        public static final int choose_plan = 2131958032;

        public static final int claim_hardwareprime_succeed_toast = 2131958033;

        public static final int claim_prime_button = 2131958034;

        public static final int claim_prime_success = 2131958035;

        public static final int cm_add_photo = 2131958036;

        public static final int cm_assistant = 2131958037;

        public static final int cm_assistant_upload_photo = 2131958038;

        public static final int cm_recording_scoring = 2131958039;

        public static final int cm_reminer_fifthday = 2131958040;

        public static final int cm_reminer_firstday = 2131958041;

        public static final int cm_reminer_fourthday = 2131958042;

        public static final int cm_reminer_lastday = 2131958043;

        public static final int cm_reminer_secondday = 2131958044;

        public static final int cm_reminer_thirdday = 2131958045;

        public static final int cmfirmness_firm = 2131958046;

        public static final int cmfirmness_medium = 2131958047;

        public static final int cmfirmness_soft = 2131958048;

        public static final int cmopenness_closed = 2131958049;

        public static final int cmopenness_medium = 2131958050;

        public static final int cmopenness_open = 2131958051;

        public static final int cmposition_high = 2131958052;

        public static final int cmposition_low = 2131958053;

        public static final int cmposition_medium = 2131958054;

        public static final int colon = 2131958055;

        public static final int comember_suc_text_and = 2131958056;

        public static final int comember_suc_text_link_and = 2131958057;

        public static final int commercial_ad_cta01 = 2131958058;

        public static final int commercial_ad_cta03 = 2131958059;

        public static final int commercial_ad_cta04 = 2131958060;

        public static final int commercial_ad_validduration = 2131958061;

        public static final int commom_unit_mood = 2131958062;

        public static final int commom_unit_moods = 2131958063;

        public static final int common_account_exist = 2131958064;

        public static final int common_account_not_exist = 2131958065;

        public static final int common_album = 2131958066;

        public static final int common_bind_email = 2131958067;

        public static final int common_button_back = 2131958068;

        public static final int common_button_cancel = 2131958069;

        public static final int common_button_confirm = 2131958070;

        public static final int common_button_deletenow = 2131958071;

        public static final int common_button_edit = 2131958072;

        public static final int common_button_okay = 2131958073;

        public static final int common_button_save = 2131958074;

        public static final int common_button_savedata = 2131958075;

        public static final int common_camera = 2131958076;

        public static final int common_can_not_export = 2131958077;

        public static final int common_check_email = 2131958078;

        public static final int common_country_code = 2131958079;

        public static final int common_download = 2131958080;

        public static final int common_dpo = 2131958081;

        public static final int common_email_exist = 2131958082;

        public static final int common_email_sent = 2131958083;

        public static final int common_failed_retry = 2131958084;

        public static final int common_forgot_password = 2131958085;

        public static final int common_instruction_title = 2131958086;

        public static final int common_log_in = 2131958087;

        public static final int common_log_in_with_phone = 2131958088;

        public static final int common_login_with_email = 2131958089;

        public static final int common_month = 2131958090;

        public static final int common_next = 2131958091;

        public static final int common_no = 2131958092;

        public static final int common_no_symptoms = 2131958093;

        public static final int common_ok = 2131958094;

        public static final int common_power_high = 2131958095;

        public static final int common_power_low = 2131958096;

        public static final int common_resend = 2131958097;

        public static final int common_search_country = 2131958098;

        public static final int common_semicolon = 2131958099;

        public static final int common_sign_up_with_email_another = 2131958100;

        public static final int common_sign_up_with_email_title = 2131958101;

        public static final int common_submit_button = 2131958102;

        public static final int common_time_am = 2131958103;

        public static final int common_time_pm = 2131958104;

        public static final int common_toast_savefailed = 2131958105;

        public static final int common_unit_day1 = 2131958106;

        public static final int common_unit_day2 = 2131958107;

        public static final int common_unit_everytime = 2131958108;

        public static final int common_unit_hour = 2131958109;

        public static final int common_unit_hours = 2131958110;

        public static final int common_unit_minute = 2131958111;

        public static final int common_unit_minutes = 2131958112;

        public static final int common_unit_second = 2131958113;

        public static final int common_unit_seconds = 2131958114;

        public static final int common_unit_time1 = 2131958115;

        public static final int common_unit_time2 = 2131958116;

        public static final int common_unit_week1 = 2131958117;

        public static final int common_verification_code = 2131958118;

        public static final int common_year = 2131958119;

        public static final int common_yes = 2131958120;

        public static final int commoninvalid_email_address = 2131958121;

        public static final int conception_guidance = 2131958122;

        public static final int conception_prediction = 2131958123;

        public static final int conception_rate = 2131958124;

        public static final int confirmovulation_text_bloodtest = 2131958125;

        public static final int confirmovulation_text_cervicalmucus = 2131958126;

        public static final int confirmovulation_text_opk = 2131958127;

        public static final int confirmovulation_text_ultrasound = 2131958128;

        public static final int connect_fail = 2131958129;

        public static final int connect_manually = 2131958130;

        public static final int connecting = 2131958131;

        public static final int contraceptive_tag1 = 2131958132;

        public static final int contraceptive_tag2 = 2131958133;

        public static final int contraceptive_tag3 = 2131958134;

        public static final int contraceptive_tag4 = 2131958135;

        public static final int contraction_record = 2131958136;

        public static final int contraction_record_start = 2131958137;

        public static final int contraction_record_url = 2131958138;

        public static final int coomon_unit_week2 = 2131958139;

        public static final int course_free = 2131958140;

        public static final int current_cycle_conception_rate_follicular = 2131958141;

        public static final int current_cycle_conception_rate_luteal = 2131958142;

        public static final int current_cycle_hormone_curve = 2131958143;

        public static final int current_cycle_interpretation = 2131958144;

        public static final int current_cycle_interpretation_cycle_calendar = 2131958145;

        public static final int curve_cm_table_name_c = 2131958146;

        public static final int curve_cm_table_name_d = 2131958147;

        public static final int curve_cm_table_name_description = 2131958148;

        public static final int curve_cm_table_name_description_2 = 2131958149;

        public static final int curve_cm_table_name_e = 2131958150;

        public static final int curve_cm_table_name_high = 2131958151;

        public static final int curve_cm_table_name_low = 2131958152;

        public static final int curve_cm_table_name_peak = 2131958153;

        public static final int curve_cm_table_name_s = 2131958154;

        public static final int curve_cm_table_name_w = 2131958155;

        public static final int curve_cp_table_name_description_1 = 2131958156;

        public static final int curve_cp_table_name_description_2 = 2131958157;

        public static final int curve_cp_table_name_description_3 = 2131958158;

        public static final int curve_ivf_table_name_description_1 = 2131958159;

        public static final int curve_ivf_table_name_description_2 = 2131958160;

        public static final int curve_ivf_table_name_description_3 = 2131958161;

        public static final int curve_ivf_table_name_description_4 = 2131958162;

        public static final int curve_ivy_103_error1 = 2131958163;

        public static final int curve_ivy_103_error2 = 2131958164;

        public static final int curve_ivy_103_error3 = 2131958165;

        public static final int curve_ivy_201_error = 2131958166;

        public static final int curve_ivy_201_step = 2131958167;

        public static final int curve_ivy_201_step1 = 2131958168;

        public static final int curve_ivy_201_step1_title = 2131958169;

        public static final int curve_ivy_201_step2 = 2131958170;

        public static final int curve_ivy_201_step2_title = 2131958171;

        public static final int curve_legend_cmfirmness_f = 2131958172;

        public static final int curve_legend_cmfirmness_m = 2131958173;

        public static final int curve_legend_cmfirmness_s = 2131958174;

        public static final int curve_no_cycle = 2131958175;

        public static final int curve_text_bbt = 2131958176;

        public static final int curve_text_cd = 2131958177;

        public static final int curve_text_cm = 2131958178;

        public static final int curve_text_cramps = 2131958179;

        public static final int curve_text_date = 2131958180;

        public static final int curve_text_fertile = 2131958181;

        public static final int curve_text_haveondata = 2131958182;

        public static final int curve_text_nomoredata = 2131958183;

        public static final int curve_text_period = 2131958184;

        public static final int curve_text_sex = 2131958185;

        public static final int curve_text_title = 2131958186;

        public static final int curve_text_volume = 2131958187;

        public static final int curves_overlay = 2131958188;

        public static final int curvetype_text_miscarriage = 2131958189;

        public static final int curvetype_text_normalovulation = 2131958190;

        public static final int curvetype_text_ovariandysfunction = 2131958191;

        public static final int curvetype_text_pregnancy = 2131958192;

        public static final int cycle_distribution = 2131958193;

        public static final int cycle_ivy103_step22 = 2131958194;

        public static final int cycle_statistics = 2131958195;

        public static final int cycle_youarehere = 2131958196;

        public static final int cycleanalysis_text_bbtday = 2131958197;

        public static final int dataaccess_popup_desc = 2131958198;

        public static final int date = 2131958199;

        public static final int default_user_name = 2131958200;

        public static final int delete = 2131958201;

        public static final int delete_this_record = 2131958202;

        public static final int deleteaccount_alert_confirmaccount_text01 = 2131958203;

        public static final int deleteaccount_alert_confirmaccount_text02 = 2131958204;

        public static final int deleteaccount_alert_confirmaccount_toast = 2131958205;

        public static final int deleteaccount_alert_text01 = 2131958206;

        public static final int deleteaccount_alert_text02 = 2131958207;

        public static final int deleteaccount_alert_title01 = 2131958208;

        public static final int deleteaccount_alert_title02 = 2131958209;

        public static final int device_info_title = 2131958210;

        public static final int device_popup_buy_chanel = 2131958211;

        public static final int device_popup_buy_chanel_a1 = 2131958212;

        public static final int device_popup_buy_chanel_a2 = 2131958213;

        public static final int device_popup_buy_chanel_a3 = 2131958214;

        public static final int device_popup_buy_chanel_a4 = 2131958215;

        public static final int device_popup_buy_chanel_a5 = 2131958216;

        public static final int device_popup_buy_chanel_a6 = 2131958217;

        public static final int device_popup_buy_chanel_a7 = 2131958218;

        public static final int device_popup_buy_chanel_amz = 2131958219;

        public static final int device_popup_buy_chanel_app = 2131958220;

        public static final int device_popup_buy_chanel_email = 2131958221;

        public static final int device_popup_buy_chanel_fmsite = 2131958222;

        public static final int device_popup_buy_chanel_others = 2131958223;

        public static final int device_popup_buy_chanel_q = 2131958224;

        public static final int device_popup_buy_chanel_ring = 2131958225;

        public static final int device_popup_buy_chanel_share = 2131958226;

        public static final int device_popup_buy_chanel_tips = 2131958227;

        public static final int device_popup_nps_title = 2131958228;

        public static final int device_setting_battery = 2131958229;

        public static final int device_setting_hardware = 2131958230;

        public static final int discard_contraction_record = 2131958231;

        public static final int discard_contraction_record_instruction = 2131958232;

        public static final int discovery_button_search = 2131958233;

        public static final int easy_log_data = 2131958234;

        public static final int easy_super_easy = 2131958235;

        public static final int easy_super_hard = 2131958236;

        public static final int edit_pregnancy = 2131958237;

        public static final int end_fetal_movement_record = 2131958238;

        public static final int entrance_all = 2131958239;

        public static final int evaluate_temp_null = 2131958240;

        public static final int event_subtoproduct_copy_01 = 2131958241;

        public static final int event_subtoproduct_copy_02 = 2131958242;

        public static final int event_subtoproduct_copy_03 = 2131958243;

        public static final int event_subtoproduct_copy_04 = 2131958244;

        public static final int event_subtoproduct_copy_05 = 2131958245;

        public static final int event_subtoproduct_copy_07 = 2131958246;

        public static final int event_subtoproduct_copy_08 = 2131958247;

        public static final int event_subtoproduct_copy_09 = 2131958248;

        public static final int exercisetype_text_ballgame = 2131958249;

        public static final int exercisetype_text_bodybuilding = 2131958250;

        public static final int exercisetype_text_cycling = 2131958251;

        public static final int exercisetype_text_dancing = 2131958252;

        public static final int exercisetype_text_hiking = 2131958253;

        public static final int exercisetype_text_runnning = 2131958254;

        public static final int exercisetype_text_swimming = 2131958255;

        public static final int exercisetype_text_walking = 2131958256;

        public static final int exercisetype_text_xsports = 2131958257;

        public static final int exercisetype_text_yoga = 2131958258;

        public static final int feedback_toast_copied = 2131958259;

        public static final int femometer = 2131958260;

        public static final int femometer_app_name = 2131958261;

        public static final int femometer_instruction = 2131958262;

        public static final int femometer_ivy_102 = 2131958263;

        public static final int femometer_ivy_102_instruction = 2131958264;

        public static final int femometer_ivy_103 = 2131958265;

        public static final int femometer_ivy_103_instruction = 2131958266;

        public static final int femometer_ivy_103_step1 = 2131958267;

        public static final int femometer_ivy_103_step2 = 2131958268;

        public static final int femometer_ivy_201 = 2131958269;

        public static final int femometer_ivy_201_step1 = 2131958270;

        public static final int femometer_ivy_201_step2 = 2131958271;

        public static final int femometer_ivy_2_failed_1 = 2131958272;

        public static final int femometer_ivy_2_failed_1_instruction = 2131958273;

        public static final int femometer_ivy_2_failed_2 = 2131958274;

        public static final int femometer_ivy_2_failed_2_instruction = 2131958275;

        public static final int femometer_ivy_301 = 2131958276;

        public static final int femometer_ivy_301_instruction = 2131958277;

        public static final int femometer_ivy_instruction = 2131958278;

        public static final int femometer_name_ivy = 2131958279;

        public static final int femometer_name_vinca_2 = 2131958280;

        public static final int femometer_pregnancy_baby_size = 2131958281;

        public static final int femometer_pregnancy_baby_size_1 = 2131958282;

        public static final int femometer_pregnancy_tools_contraction_tips = 2131958283;

        public static final int femometer_pregnancy_tools_contraction_tips_1 = 2131958284;

        public static final int femometer_pregnancy_tools_fertal_movement_records_tips_1 = 2131958285;

        public static final int femometer_pregnancy_tools_fertal_movement_records_tips_2 = 2131958286;

        public static final int femometer_step3 = 2131958287;

        public static final int femometer_vinca_2_instruction = 2131958288;

        public static final int feo_points_toast_text = 2131958289;

        public static final int fern_test = 2131958290;

        public static final int fern_test_ferns = 2131958291;

        public static final int fern_test_pebbles = 2131958292;

        public static final int fern_test_pebbles_ferns = 2131958293;

        public static final int fetal_movement_count = 2131958294;

        public static final int fetal_movement_record = 2131958295;

        public static final int fetal_movement_url = 2131958296;

        public static final int finger_temp_curve_title = 2131958297;

        public static final int firmware_update_ivy201 = 2131958298;

        public static final int food_can_eat = 2131958299;

        public static final int food_dont_eat = 2131958300;

        public static final int food_eat_caution = 2131958301;

        public static final int forecast_description = 2131958302;

        public static final int format_measured_time = 2131958303;

        public static final int future_days_log_reminder_button = 2131958304;

        public static final int general_iagree = 2131958305;

        public static final int general_shopping_policy = 2131958306;

        public static final int global_ui_newlabel_alreadyprime = 2131958307;

        public static final int gold_prime = 2131958308;

        public static final int guidance_nodata_cta_lognow = 2131958309;

        public static final int guidance_nodata_cta_setnow = 2131958310;

        public static final int guidance_nodata_text01 = 2131958311;

        public static final int hardware_prime_aiotdesc = 2131958312;

        public static final int hardware_prime_aiottitle = 2131958313;

        public static final int hardware_prime_desc = 2131958314;

        public static final int hardware_prime_nocharge_desc = 2131958315;

        public static final int hardware_prime_takeeffct_desc = 2131958316;

        public static final int hardware_prime_welcome_title = 2131958317;

        public static final int hardware_prime_whatcanget = 2131958318;

        public static final int hardware_productname_ring = 2131958319;

        public static final int hardware_productname_ring_desc = 2131958320;

        public static final int hardware_update_desc = 2131958321;

        public static final int hardware_updatefail_desc = 2131958322;

        public static final int hardware_updatefail_tittle = 2131958323;

        public static final int hcg_negative = 2131958324;

        public static final int hcg_positive = 2131958325;

        public static final int hcg_test = 2131958326;

        public static final int health_insights_toast = 2131958327;

        public static final int height_unit_in = 2131958328;

        public static final int history = 2131958329;

        public static final int history_records_fsh_desc = 2131958330;

        public static final int history_records_fsh_title = 2131958331;

        public static final int home_banner_fsh = 2131958332;

        public static final int home_card_text_conceptionrate = 2131958333;

        public static final int home_easyrecord_button_ovulationtest = 2131958334;

        public static final int home_easyrecord_button_prenatal_test_record = 2131958335;

        public static final int home_easyrecord_button_symptoms = 2131958336;

        public static final int home_easyrecord_diets_button_DHA = 2131958337;

        public static final int home_easyrecord_diets_button_calcium = 2131958338;

        public static final int home_easyrecord_diets_button_folicacid = 2131958339;

        public static final int home_easyrecord_diets_button_multiviatamin = 2131958340;

        public static final int home_easyrecord_diets_button_water = 2131958341;

        public static final int home_easyrecord_sex_button_condom = 2131958342;

        public static final int home_easyrecord_sex_button_longtermpill = 2131958343;

        public static final int home_easyrecord_sex_button_morningafterpill = 2131958344;

        public static final int home_easyrecord_sex_button_shorttermpill = 2131958345;

        public static final int home_easyrecord_sex_button_unprotected = 2131958346;

        public static final int home_interactivewindow_text_keepmeasuring = 2131958347;

        public static final int home_pregnancy_cannot_start = 2131958348;

        public static final int home_reminder_tips = 2131958349;

        public static final int home_temperature_textlink_taptostart = 2131958350;

        public static final int home_title_text_conceive_time_fertile = 2131958351;

        public static final int home_title_text_conceive_time_period = 2131958352;

        public static final int home_today = 2131958353;

        public static final int homepage_botton_end_period = 2131958354;

        public static final int homepage_botton_start_period = 2131958355;

        public static final int homepage_pull_window_recommendations = 2131958356;

        public static final int homepage_recommend_cm_logged = 2131958357;

        public static final int homepage_recommend_diet_logged = 2131958358;

        public static final int homepage_recommend_lh_logged = 2131958359;

        public static final int homepage_recommend_medical_history_endometrosis = 2131958360;

        public static final int homepage_recommend_medical_history_endometrosis_slide = 2131958361;

        public static final int homepage_recommend_medical_history_pcos = 2131958362;

        public static final int homepage_recommend_medical_history_pcos_slide = 2131958363;

        public static final int homepage_recommend_mood_logged = 2131958364;

        public static final int homepage_recommend_ovulation_logged = 2131958365;

        public static final int homepage_recommend_ovulationpain_logged = 2131958366;

        public static final int homepage_recommend_perioddetail_logged = 2131958367;

        public static final int homepage_recommend_sex_logged = 2131958368;

        public static final int idfa_continue_button = 2131958369;

        public static final int inapp_popup_setavatornickname_input_placeholder = 2131958370;

        public static final int inapp_popup_setavatornickname_miss = 2131958371;

        public static final int inapp_popup_setavatornickname_title = 2131958372;

        public static final int inbed_time = 2131958373;

        public static final int instruction_weight_gain_fat = 2131958374;

        public static final int instruction_weight_gain_high = 2131958375;

        public static final int instruction_weight_gain_low = 2131958376;

        public static final int instruction_weight_gain_normal = 2131958377;

        public static final int invitation_code = 2131958378;

        public static final int invitation_copy = 2131958379;

        public static final int ivy103_updatefail_desc = 2131958380;

        public static final int ivy103_updatefail_help = 2131958381;

        public static final int landing_summary_page1 = 2131958382;

        public static final int landscapecurve_coverline = 2131958383;

        public static final int last_sync_time_title = 2131958384;

        public static final int lh = 2131958385;

        public static final int lh_test_results_scoring = 2131958386;

        public static final int lilac_course_score_good = 2131958387;

        public static final int lilac_course_score_normal = 2131958388;

        public static final int lilac_course_score_weak = 2131958389;

        public static final int lilac_name = 2131958390;

        public static final int lilac_people = 2131958391;

        public static final int lilac_tutorial_4 = 2131958392;

        public static final int link = 2131958393;

        public static final int link_unavailable = 2131958394;

        public static final int lock_btn = 2131958395;

        public static final int lock_btn_all = 2131958396;

        public static final int log_customize_items = 2131958397;

        public static final int log_quick_log = 2131958398;

        public static final int logging_diet__details_bakery = 2131958399;

        public static final int logging_diet__details_canned = 2131958400;

        public static final int logging_diet__details_eat_reason_another = 2131958401;

        public static final int logging_diet__details_eat_reason_bored = 2131958402;

        public static final int logging_diet__details_eat_reason_deserve = 2131958403;

        public static final int logging_diet__details_eat_reason_hungry = 2131958404;

        public static final int logging_diet__details_eat_reason_love_taste = 2131958405;

        public static final int logging_diet__details_eat_reason_social = 2131958406;

        public static final int logging_diet__details_eat_reason_stressed = 2131958407;

        public static final int logging_diet__details_eat_reason_time = 2131958408;

        public static final int logging_diet__details_fast_food = 2131958409;

        public static final int logging_diet__details_healthy = 2131958410;

        public static final int logging_diet__details_homemade = 2131958411;

        public static final int logging_diet__details_mixed = 2131958412;

        public static final int logging_diet__details_prepackaged = 2131958413;

        public static final int logging_diet__details_restaurant = 2131958414;

        public static final int logging_diet__details_unhealthy = 2131958415;

        public static final int logging_diet__details_what_in_diet1 = 2131958416;

        public static final int logging_diet__details_what_in_diet128 = 2131958417;

        public static final int logging_diet__details_what_in_diet2048 = 2131958418;

        public static final int logging_diet__details_what_in_diet2049 = 2131958419;

        public static final int logging_diet__details_what_in_diet2050 = 2131958420;

        public static final int logging_diet__details_what_in_diet2051 = 2131958421;

        public static final int logging_diet__details_what_in_diet2052 = 2131958422;

        public static final int logging_diet__details_what_in_diet2053 = 2131958423;

        public static final int logging_diet__details_what_in_diet2054 = 2131958424;

        public static final int logging_diet__details_what_in_diet2055 = 2131958425;

        public static final int logging_diet__details_what_in_diet2056 = 2131958426;

        public static final int logging_diet__details_what_in_diet2057 = 2131958427;

        public static final int logging_diet__details_what_in_diet256 = 2131958428;

        public static final int logging_diet__details_what_in_diet512 = 2131958429;

        public static final int logging_diet__details_what_in_diet64 = 2131958430;

        public static final int logging_diet__details_whole_food = 2131958431;

        public static final int logging_diet_details_meal = 2131958432;

        public static final int logging_diet_details_snack = 2131958433;

        public static final int logging_mood_new_item1 = 2131958434;

        public static final int logging_mood_type1 = 2131958435;

        public static final int logging_mood_type2 = 2131958436;

        public static final int logging_mood_type3 = 2131958437;

        public static final int logging_mood_type4 = 2131958438;

        public static final int logging_mood_type6 = 2131958439;

        public static final int logout_confirm_alert_text = 2131958440;

        public static final int logout_confirm_alert_title = 2131958441;

        public static final int magnitude_format = 2131958442;

        public static final int make_sure_network_tweaking = 2131958443;

        public static final int mc_abnormal = 2131958444;

        public static final int me_health_profile_medical_history_1 = 2131958445;

        public static final int me_health_profile_medical_history_10 = 2131958446;

        public static final int me_health_profile_medical_history_11 = 2131958447;

        public static final int me_health_profile_medical_history_12 = 2131958448;

        public static final int me_health_profile_medical_history_13 = 2131958449;

        public static final int me_health_profile_medical_history_14 = 2131958450;

        public static final int me_health_profile_medical_history_15 = 2131958451;

        public static final int me_health_profile_medical_history_16 = 2131958452;

        public static final int me_health_profile_medical_history_2 = 2131958453;

        public static final int me_health_profile_medical_history_3 = 2131958454;

        public static final int me_health_profile_medical_history_4 = 2131958455;

        public static final int me_health_profile_medical_history_5 = 2131958456;

        public static final int me_health_profile_medical_history_6 = 2131958457;

        public static final int me_health_profile_medical_history_7 = 2131958458;

        public static final int me_health_profile_medical_history_8 = 2131958459;

        public static final int me_health_profile_medical_history_9 = 2131958460;

        public static final int me_text_birthday = 2131958461;

        public static final int me_text_lastdateofperiod = 2131958462;

        public static final int mecard_text_bonus = 2131958463;

        public static final int medicationtype_text_antiphlogisticdrup = 2131958464;

        public static final int medicationtype_text_coldmedicine = 2131958465;

        public static final int medicationtype_text_gastrointestinal = 2131958466;

        public static final int medicationtype_text_painkiller = 2131958467;

        public static final int medicationtype_text_traditionalchinesemedicine = 2131958468;

        public static final int mepage_checkin = 2131958469;

        public static final int missout_content = 2131958470;

        public static final int missout_discount_title = 2131958471;

        public static final int missout_title = 2131958472;

        public static final int month = 2131958473;

        public static final int month_mo = 2131958474;

        public static final int mood_analysis_chart2_wheel = 2131958475;

        public static final int mood_analysis_chart2_wheel1 = 2131958476;

        public static final int mood_analysis_chart2_wheel2 = 2131958477;

        public static final int mood_analysis_common_mood_early_luteal = 2131958478;

        public static final int mood_analysis_common_mood_follicular = 2131958479;

        public static final int mood_analysis_common_mood_late_luteal = 2131958480;

        public static final int mood_analysis_common_mood_period = 2131958481;

        public static final int mood_analysis_conclusion_part_a = 2131958482;

        public static final int mood_analysis_conclusion_part_b1 = 2131958483;

        public static final int mood_analysis_conclusion_part_b3 = 2131958484;

        public static final int mood_analysis_conclusion_part_c = 2131958485;

        public static final int mood_analysis_conclusion_title = 2131958486;

        public static final int mood_analysis_current_chart1_title = 2131958487;

        public static final int mood_analysis_current_early_luteal_phase = 2131958488;

        public static final int mood_analysis_current_follicular_phase = 2131958489;

        public static final int mood_analysis_current_future_phase = 2131958490;

        public static final int mood_analysis_current_hormone1 = 2131958491;

        public static final int mood_analysis_current_hormone2 = 2131958492;

        public static final int mood_analysis_current_hormone3 = 2131958493;

        public static final int mood_analysis_current_late_luteal_phase = 2131958494;

        public static final int mood_analysis_current_negative_mood1 = 2131958495;

        public static final int mood_analysis_current_no_data = 2131958496;

        public static final int mood_analysis_current_ovulation = 2131958497;

        public static final int mood_analysis_current_period_phase = 2131958498;

        public static final int mood_analysis_current_positive_mood1 = 2131958499;

        public static final int mood_analysis_current_statistics = 2131958500;

        public static final int mood_analysis_current_your_vs_common = 2131958501;

        public static final int mood_analysis_positive_negative_times = 2131958502;

        public static final int mood_negative = 2131958503;

        public static final int mood_positive = 2131958504;

        public static final int moodtype_text_angry = 2131958505;

        public static final int moodtype_text_anxious = 2131958506;

        public static final int moodtype_text_calm = 2131958507;

        public static final int moodtype_text_happy = 2131958508;

        public static final int moodtype_text_mood_swings = 2131958509;

        public static final int moodtype_text_moodswing = 2131958510;

        public static final int my_cycle_history_button = 2131958511;

        public static final int newcomerprome_instructions = 2131958512;

        public static final int non_audit_keyboard_cursor = 2131958513;

        public static final int normal_inappprime_noads_desc = 2131958514;

        public static final int normal_inappprime_noads_title = 2131958515;

        public static final int not_installed_weixin = 2131958516;

        public static final int notrenew_text = 2131958517;

        public static final int onboarding_get_started = 2131958518;

        public static final int onboarding_page_sign_in_with_google = 2131958519;

        public static final int onboarding_page_sign_in_with_google_1 = 2131958520;

        public static final int onboarding_page_sign_in_with_wechat = 2131958521;

        public static final int optimized_me_partner_account = 2131958522;

        public static final int optimized_me_reminder_multiple = 2131958523;

        public static final int optimized_me_reminder_once = 2131958524;

        public static final int optimized_me_reminder_repeat_rule_2 = 2131958525;

        public static final int optimized_me_studying_people = 2131958526;

        public static final int ota_update_progress = 2131958527;

        public static final int ovulation_text_confirmway_bbt = 2131958528;

        public static final int ovulation_text_confirmway_others = 2131958529;

        public static final int page_title_pdg_test = 2131958530;

        public static final int pair_again = 2131958531;

        public static final int pair_failed_instruction_2_details = 2131958532;

        public static final int pair_failed_instruction_2_title = 2131958533;

        public static final int pair_success = 2131958534;

        public static final int pairdevice_guidepage2_title = 2131958535;

        public static final int pairfailed_text_para4 = 2131958536;

        public static final int pairfemometer_button_userguide = 2131958537;

        public static final int pairfemometer_text_para3 = 2131958538;

        public static final int pairfemometer_text_title = 2131958539;

        public static final int partner_account_title = 2131958540;

        public static final int partner_no_data = 2131958541;

        public static final int partner_remove_by_master = 2131958542;

        public static final int partner_sign_up_instruction = 2131958543;

        public static final int partneracct_title_TTT = 2131958544;

        public static final int password_instru_1 = 2131958545;

        public static final int password_instru_2 = 2131958546;

        public static final int per_mon = 2131958547;

        public static final int per_month2 = 2131958548;

        public static final int per_quart = 2131958549;

        public static final int per_yea = 2131958550;

        public static final int per_year2 = 2131958551;

        public static final int picker_done = 2131958552;

        public static final int pms_description = 2131958553;

        public static final int popup_page_button_layout = 2131958554;

        public static final int preg_signup_partneraccount_test_desc = 2131958555;

        public static final int preg_signup_partneraccount_test_title = 2131958556;

        public static final int pregnancy_prediction = 2131958557;

        public static final int prenatal_test_tag_b_test = 2131958558;

        public static final int prenatal_test_tag_blood_test = 2131958559;

        public static final int prenatal_test_tag_cardiogram = 2131958560;

        public static final int prenatal_test_tag_common_test = 2131958561;

        public static final int prenatal_test_tag_other = 2131958562;

        public static final int prenatal_test_tag_urine_test = 2131958563;

        public static final int previous_cycle_interpretation = 2131958564;

        public static final int previous_cycle_interpretation_heaviest_bleeding = 2131958565;

        public static final int previous_cycle_interpretation_logged_times = 2131958566;

        public static final int previous_cycle_interpretation_negative = 2131958567;

        public static final int previous_cycle_interpretation_positive = 2131958568;

        public static final int prime_available_time = 2131958569;

        public static final int prime_cancel_explanation = 2131958570;

        public static final int prime_cancel_privacy = 2131958571;

        public static final int prime_cancel_title = 2131958572;

        public static final int prime_center_benefit1 = 2131958573;

        public static final int prime_center_benefit2 = 2131958574;

        public static final int prime_center_benefit3 = 2131958575;

        public static final int prime_center_benefit4 = 2131958576;

        public static final int prime_center_curve_explain = 2131958577;

        public static final int prime_center_free = 2131958578;

        public static final int prime_center_prime = 2131958579;

        public static final int prime_center_with_fm = 2131958580;

        public static final int prime_center_without_fm = 2131958581;

        public static final int prime_discount_description = 2131958582;

        public static final int prime_function01_message = 2131958583;

        public static final int prime_function01_title = 2131958584;

        public static final int prime_function02_message = 2131958585;

        public static final int prime_function02_title = 2131958586;

        public static final int prime_function03_message = 2131958587;

        public static final int prime_function03_title = 2131958588;

        public static final int prime_function04_message = 2131958589;

        public static final int prime_function04_title = 2131958590;

        public static final int prime_function05_message = 2131958591;

        public static final int prime_function05_title = 2131958592;

        public static final int prime_label01 = 2131958593;

        public static final int prime_layout02 = 2131958594;

        public static final int prime_month_mo = 2131958595;

        public static final int prime_on_app_theme_instruction = 2131958596;

        public static final int prime_package_then = 2131958597;

        public static final int prime_pay_on_app_theme_instruction = 2131958598;

        public static final int prime_payment_monthly_lowercase = 2131958599;

        public static final int prime_payment_montly = 2131958600;

        public static final int prime_payment_quarterly = 2131958601;

        public static final int prime_payment_quarterly_lowercase = 2131958602;

        public static final int prime_payment_weekly_lowercase = 2131958603;

        public static final int prime_payment_weekly_uppercase = 2131958604;

        public static final int prime_payment_yearly = 2131958605;

        public static final int prime_payment_yearly_lowercase = 2131958606;

        public static final int prime_refresh = 2131958607;

        public static final int prime_save = 2131958608;

        public static final int prime_shop_benefits = 2131958609;

        public static final int prime_shop_benefits_content = 2131958610;

        public static final int prime_shop_benefits_title = 2131958611;

        public static final int prime_shop_prime_only = 2131958612;

        public static final int prime_status_unknow_no_network = 2131958613;

        public static final int primecode_claimrightnow_button = 2131958614;

        public static final int primeinstructionspage_copy_01 = 2131958615;

        public static final int primeinstructionspage_copy_02 = 2131958616;

        public static final int primeinstructionspage_copy_03 = 2131958617;

        public static final int primeinstructionspage_copy_04 = 2131958618;

        public static final int primeinstructionspage_copy_07 = 2131958619;

        public static final int primeinstructionspage_copy_09 = 2131958620;

        public static final int primeinstructionspage_copy_10 = 2131958621;

        public static final int primeinstructionspage_copy_11 = 2131958622;

        public static final int primeinstructionspage_copy_12 = 2131958623;

        public static final int primeinstructionspage_copy_14 = 2131958624;

        public static final int primeinstructionspage_copy_15 = 2131958625;

        public static final int primeinstructionspage_copy_16 = 2131958626;

        public static final int primeinstructionspage_copy_17 = 2131958627;

        public static final int primeinstructionspage_copy_18 = 2131958628;

        public static final int primeinstructionspage_copy_19 = 2131958629;

        public static final int primeinstructionspage_copy_20 = 2131958630;

        public static final int primeinstructionspage_title_01 = 2131958631;

        public static final int primeinstructionspage_title_02 = 2131958632;

        public static final int primeinstructionspage_title_04 = 2131958633;

        public static final int primeinstructionspage_title_06 = 2131958634;

        public static final int primeinstructionspage_title_07 = 2131958635;

        public static final int primeinstructionspage_title_08 = 2131958636;

        public static final int primeinstructionspage_title_09 = 2131958637;

        public static final int primepage_button_buy = 2131958638;

        public static final int primepage_button_done = 2131958639;

        public static final int primepage_button_letstry = 2131958640;

        public static final int primepage_button_subscribedirectly = 2131958641;

        public static final int primepage_button_subscribenow = 2131958642;

        public static final int primepage_button_tryitfree = 2131958643;

        public static final int privacy_url = 2131958644;

        public static final int privacy_url_china = 2131958645;

        public static final int product_model_title = 2131958646;

        public static final int profile_terms_privacy_privacy = 2131958647;

        public static final int profile_terms_privacy_terms = 2131958648;

        public static final int promo_notifications_text10 = 2131958649;

        public static final int promo_notifications_text11 = 2131958650;

        public static final int promotion_address_5 = 2131958651;

        public static final int promotion_address_6 = 2131958652;

        public static final int promotion_tab_save = 2131958653;

        public static final int push_custom_syncring_reminder_content = 2131958654;

        public static final int push_custom_syncring_reminder_title = 2131958655;

        public static final int push_custom_wearring_reminder_content = 2131958656;

        public static final int push_custom_wearring_reminder_title = 2131958657;

        public static final int qrcode_guidepage2_note1 = 2131958658;

        public static final int quick_entrance_pair_with_email_title = 2131958659;

        public static final int recordpromo_title = 2131958660;

        public static final int redeem_suc = 2131958661;

        public static final int register_cancel_desc = 2131958662;

        public static final int register_cancel_title = 2131958663;

        public static final int register_duedate_pregnant_babydevelopment_text = 2131958664;

        public static final int register_fillduedate_info_42 = 2131958665;

        public static final int register_prime_dayX = 2131958666;

        public static final int register_prime_todaytext = 2131958667;

        public static final int register_setnickname_infosafe = 2131958668;

        public static final int register_subpage_content_ttt = 2131958669;

        public static final int register_subpage_title_ttt = 2131958670;

        public static final int register_ttc_prime_text03 = 2131958671;

        public static final int register_ttc_prime_text04 = 2131958672;

        public static final int register_ttt_prime_text02 = 2131958673;

        public static final int regpage_invitation = 2131958674;

        public static final int regpage_login = 2131958675;

        public static final int regpage_more = 2131958676;

        public static final int regpage_partner = 2131958677;

        public static final int regpage_signup = 2131958678;

        public static final int regsub_close_btn = 2131958679;

        public static final int regsub_close_desc = 2131958680;

        public static final int regsub_close_sub_title = 2131958681;

        public static final int remind_server_error = 2131958682;

        public static final int remind_toast_network_unavailable = 2131958683;

        public static final int reminder_add = 2131958684;

        public static final int reminder_medication_start_day = 2131958685;

        public static final int reminder_smart_edit = 2131958686;

        public static final int reminder_title = 2131958687;

        public static final int renew_title_day = 2131958688;

        public static final int renew_title_days = 2131958689;

        public static final int renew_title_hms = 2131958690;

        public static final int rewarded_ads_primefeature = 2131958691;

        public static final int ring_circle_my_analysis_btn = 2131958692;

        public static final int ring_learnmore = 2131958693;

        public static final int ring_low_battery_toast = 2131958694;

        public static final int ring_more = 2131958695;

        public static final int ring_more_airplane = 2131958696;

        public static final int ring_more_airplane_tips = 2131958697;

        public static final int ring_more_airplane_turnoff = 2131958698;

        public static final int ring_offlinepopup_content = 2131958699;

        public static final int ring_offlinepopup_try = 2131958700;

        public static final int ring_ovulation_now = 2131958701;

        public static final int ring_ovulation_pre1 = 2131958702;

        public static final int ring_ovulation_pre2 = 2131958703;

        public static final int ring_ovulation_title = 2131958704;

        public static final int ring_pair_desc = 2131958705;

        public static final int ring_pair_filed_desc1 = 2131958706;

        public static final int ring_pair_filed_desc2 = 2131958707;

        public static final int ring_pair_filed_desc3 = 2131958708;

        public static final int ring_pair_filed_title1 = 2131958709;

        public static final int ring_pair_filed_title2 = 2131958710;

        public static final int ring_pair_filed_title3 = 2131958711;

        public static final int ring_pair_searching_desc = 2131958712;

        public static final int ring_pair_title = 2131958713;

        public static final int ring_product_model = 2131958714;

        public static final int ring_reminder_tips1 = 2131958715;

        public static final int ring_reminder_tips2 = 2131958716;

        public static final int ring_reminder_tips3 = 2131958717;

        public static final int ring_sleepcycle = 2131958718;

        public static final int ring_sleepcycle_asleep = 2131958719;

        public static final int ring_status_offline = 2131958720;

        public static final int ring_status_online = 2131958721;

        public static final int ring_sync_bar_notes = 2131958722;

        public static final int ring_temp_explanation = 2131958723;

        public static final int ring_temp_title = 2131958724;

        public static final int ring_tempcurve_null = 2131958725;

        public static final int ring_today_ring_syncfinish = 2131958726;

        public static final int ring_todayring_title1 = 2131958727;

        public static final int ring_todayring_title2 = 2131958728;

        public static final int ring_updatefail_data_desc = 2131958729;

        public static final int ring_updatefail_data_popup = 2131958730;

        public static final int ring_updatefail_forceup = 2131958731;

        public static final int ring_user_guidance1 = 2131958732;

        public static final int ring_user_guidance2 = 2131958733;

        public static final int ring_user_guidance3 = 2131958734;

        public static final int ring_user_guidance_desc1 = 2131958735;

        public static final int ring_user_guidance_desc2 = 2131958736;

        public static final int ring_user_guidance_desc3 = 2131958737;

        public static final int ring_user_guide = 2131958738;

        public static final int ringdata_sync_failed_popup_desc = 2131958739;

        public static final int satisfied_analysis01 = 2131958740;

        public static final int satisfied_analysis02 = 2131958741;

        public static final int satisfied_love = 2131958742;

        public static final int satisfied_record01 = 2131958743;

        public static final int satisfied_very_dissatisfied = 2131958744;

        public static final int schedule_sleep_meets_goal = 2131958745;

        public static final int schedule_sleep_not_meets_goal = 2131958746;

        public static final int service_item_url = 2131958747;

        public static final int set_reminder_remind_btn = 2131958748;

        public static final int set_sleep_schedule_btn = 2131958749;

        public static final int setpurpose_button_fertilitytreatments = 2131958750;

        public static final int setpurpose_button_pregnant = 2131958751;

        public static final int setting_binding = 2131958752;

        public static final int setting_support_mail = 2131958753;

        public static final int setting_unbind_femometer = 2131958754;

        public static final int setting_volume_high = 2131958755;

        public static final int setting_volume_low = 2131958756;

        public static final int setting_volume_medium = 2131958757;

        public static final int sex_date = 2131958758;

        public static final int sex_scoring = 2131958759;

        public static final int shared_records = 2131958760;

        public static final int shipping_button_confirm = 2131958761;

        public static final int shipping_text_notification = 2131958762;

        public static final int shipping_text_para = 2131958763;

        public static final int shop_all = 2131958764;

        public static final int shop_categories = 2131958765;

        public static final int shop_cheakout_Payment = 2131958766;

        public static final int shop_coupon_use = 2131958767;

        public static final int shop_coupons_off = 2131958768;

        public static final int shop_deals = 2131958769;

        public static final int shop_enter_coupon_center = 2131958770;

        public static final int shop_filter = 2131958771;

        public static final int shop_home = 2131958772;

        public static final int shop_item_url = 2131958773;

        public static final int shop_most_popular = 2131958774;

        public static final int shop_order_Googlepay = 2131958775;

        public static final int shop_order_card = 2131958776;

        public static final int shop_order_paypal = 2131958777;

        public static final int shop_price_high = 2131958778;

        public static final int shop_price_low = 2131958779;

        public static final int shop_recommend = 2131958780;

        public static final int shop_secure_payment = 2131958781;

        public static final int shop_sort = 2131958782;

        public static final int show_wrist_temp = 2131958783;

        public static final int signin_verification_phone = 2131958784;

        public static final int signup_accept_privacy_policy = 2131958785;

        public static final int signup_accept_privacy_policy_introduction = 2131958786;

        public static final int signup_accept_terms_of_services = 2131958787;

        public static final int silver_prime_lifetime = 2131958788;

        public static final int similar_curves = 2131958789;

        public static final int skip_this_version_update = 2131958790;

        public static final int sleep_cycle_Prompts1 = 2131958791;

        public static final int sleep_cycle_Prompts2 = 2131958792;

        public static final int sleep_cycle_awake = 2131958793;

        public static final int sleep_cycle_deep = 2131958794;

        public static final int sleep_cycle_deep_sleep = 2131958795;

        public static final int sleep_cycle_details = 2131958796;

        public static final int sleep_cycle_evaluation1 = 2131958797;

        public static final int sleep_cycle_evaluation2 = 2131958798;

        public static final int sleep_cycle_evaluation3 = 2131958799;

        public static final int sleep_cycle_evaluation4 = 2131958800;

        public static final int sleep_cycle_hour = 2131958801;

        public static final int sleep_cycle_introduction_awaketime = 2131958802;

        public static final int sleep_cycle_introduction_deepsleep = 2131958803;

        public static final int sleep_cycle_introduction_inbedtime = 2131958804;

        public static final int sleep_cycle_introduction_lightsleep = 2131958805;

        public static final int sleep_cycle_introduction_nap = 2131958806;

        public static final int sleep_cycle_introduction_sleeptime = 2131958807;

        public static final int sleep_cycle_introduction_totalresttime = 2131958808;

        public static final int sleep_cycle_light = 2131958809;

        public static final int sleep_cycle_light_sleep = 2131958810;

        public static final int sleep_cycle_nap = 2131958811;

        public static final int sleep_cycle_nodata = 2131958812;

        public static final int sleep_cycle_nodata_prompt = 2131958813;

        public static final int sleep_cycle_sleep = 2131958814;

        public static final int sleep_cycle_sleep_condition = 2131958815;

        public static final int sleep_cycle_sleep_time = 2131958816;

        public static final int sleep_cycle_total_sleep = 2131958817;

        public static final int sleep_duration_2hlimit_toast = 2131958818;

        public static final int sleep_goal_title = 2131958819;

        public static final int sleep_problem = 2131958820;

        public static final int sleep_text_sleep = 2131958821;

        public static final int sleep_text_sleeptime = 2131958822;

        public static final int sleep_text_wake = 2131958823;

        public static final int sleep_text_wakeup = 2131958824;

        public static final int sleep_time = 2131958825;

        public static final int sleepcontent_contributors = 2131958826;

        public static final int sleepcontent_temperature = 2131958827;

        public static final int sleepcontent_temperature_norecord = 2131958828;

        public static final int sleepquality_text_difficulty = 2131958829;

        public static final int sleepquality_text_dreaminess = 2131958830;

        public static final int sleepquality_text_nightsweat = 2131958831;

        public static final int sleepquality_text_nosleep = 2131958832;

        public static final int sleepquality_text_sleepslightly = 2131958833;

        public static final int sleepquality_text_sleepwell = 2131958834;

        public static final int sleepquality_text_urinatefrequently = 2131958835;

        public static final int smart_reminder_on = 2131958836;

        public static final int source_apple_watch = 2131958837;

        public static final int space = 2131958838;

        public static final int spottingcolor_text_brown = 2131958839;

        public static final int spottingcolor_text_darkred = 2131958840;

        public static final int spottingcolor_text_lightpink = 2131958841;

        public static final int spottingcolor_text_pink = 2131958842;

        public static final int spottingcolor_text_red = 2131958843;

        public static final int statistics_cycle_cycle = 2131958844;

        public static final int statistics_cycle_period = 2131958845;

        public static final int statistics_cycle_temperature = 2131958846;

        public static final int sub_manage_member_day = 2131958847;

        public static final int sub_manage_member_days = 2131958848;

        public static final int submit_success1 = 2131958849;

        public static final int successful_connect = 2131958850;

        public static final int support_and_qa = 2131958851;

        public static final int support_popup = 2131958852;

        public static final int survey_hardware_no = 2131958853;

        public static final int survey_hardware_popup_go = 2131958854;

        public static final int survey_hardware_popup_shop = 2131958855;

        public static final int survey_hardware_popup_skip = 2131958856;

        public static final int survey_hardware_popup_title = 2131958857;

        public static final int survey_hardware_title = 2131958858;

        public static final int survey_hardware_yes = 2131958859;

        public static final int survey_hardware_yes_apple = 2131958860;

        public static final int survey_hardware_yes_fitbit = 2131958861;

        public static final int survey_hardware_yes_ivy = 2131958862;

        public static final int survey_hardware_yes_others = 2131958863;

        public static final int survey_hardware_yes_ring = 2131958864;

        public static final int survey_hardware_yes_vinca = 2131958865;

        public static final int swtich_to_other_methods = 2131958866;

        public static final int sym_addmore = 2131958867;

        public static final int sym_addtemp = 2131958868;

        public static final int sym_cm_records = 2131958869;

        public static final int sym_reminder = 2131958870;

        public static final int sym_reminder_off = 2131958871;

        public static final int sym_reminder_on = 2131958872;

        public static final int sym_weight_log = 2131958873;

        public static final int symptom_commontype_text_urination = 2131958874;

        public static final int symptom_pain = 2131958875;

        public static final int symptom_statistics = 2131958876;

        public static final int symptombellytype_text_bulimia = 2131958877;

        public static final int symptombellytype_text_constipation = 2131958878;

        public static final int symptombellytype_text_diarrhoea = 2131958879;

        public static final int symptombellytype_text_inappetence = 2131958880;

        public static final int symptombellytype_text_indigestion = 2131958881;

        public static final int symptombellytype_text_multifart = 2131958882;

        public static final int symptombellytype_text_nauseous = 2131958883;

        public static final int symptombellytype_text_stomach = 2131958884;

        public static final int symptombellytype_text_vomit2 = 2131958885;

        public static final int symptombodytype_text_backache = 2131958886;

        public static final int symptombodytype_text_bloating = 2131958887;

        public static final int symptombodytype_text_breastdistending = 2131958888;

        public static final int symptombodytype_text_ovulationpain = 2131958889;

        public static final int symptombodytype_text_stiff = 2131958890;

        public static final int symptomcommomtype_text_cold = 2131958891;

        public static final int symptomcommomtype_text_fever = 2131958892;

        public static final int symptomcommomtype_text_stomach = 2131958893;

        public static final int symptomcommontype_text_fatigue = 2131958894;

        public static final int symptomcommontype_text_headache = 2131958895;

        public static final int symptomheadtype_text_acne = 2131958896;

        public static final int symptomheadtype_text_bittertaste = 2131958897;

        public static final int symptomheadtype_text_dizziness = 2131958898;

        public static final int symptomheadtype_text_flush = 2131958899;

        public static final int symptomheadtype_text_tinnitus = 2131958900;

        public static final int sync_later_btn = 2131958901;

        public static final int syncdata_switch_desc = 2131958902;

        public static final int tab_analyze_demo_sample_data = 2131958903;

        public static final int temp_list_source_ring = 2131958904;

        public static final int temp_source_finger_temperature = 2131958905;

        public static final int toast_subscribeprime_valid = 2131958906;

        public static final int today_cyclering_cd = 2131958907;

        public static final int today_cyclering_conception_rate = 2131958908;

        public static final int today_my_cycle_current = 2131958909;

        public static final int today_my_cycle_day = 2131958910;

        public static final int today_my_cycle_days = 2131958911;

        public static final int today_my_cycle_days_period = 2131958912;

        public static final int today_my_cycle_history = 2131958913;

        public static final int today_my_cycle_title = 2131958914;

        public static final int tools_baby_names = 2131958915;

        public static final int tools_hospital_bag = 2131958916;

        public static final int tools_pregancy_diet = 2131958917;

        public static final int tools_to_do_list = 2131958918;

        public static final int tribe_topic_latest_post = 2131958919;

        public static final int tribe_topic_search_tips = 2131958920;

        public static final int tribe_topic_top_post = 2131958921;

        public static final int ttc_recordpromo_title = 2131958922;

        public static final int ttc_signup_partneraccount_test_desc = 2131958923;

        public static final int ttc_signup_partneraccount_test_title = 2131958924;

        public static final int unsubscribe_method1_dialog_help = 2131958925;

        public static final int update_failed_content = 2131958926;

        public static final int update_failed_desc = 2131958927;

        public static final int update_failed_title = 2131958928;

        public static final int updatepopup_btn_cancel = 2131958929;

        public static final int updatepopup_btn_goupdate = 2131958930;

        public static final int updatepopup_content = 2131958931;

        public static final int updatepopup_tittle = 2131958932;

        public static final int uuid_title = 2131958933;

        public static final int watch_day_01 = 2131958934;

        public static final int watch_day_02 = 2131958935;

        public static final int water_cup_and_unit = 2131958936;

        public static final int wearing_status_not_worn = 2131958937;

        public static final int wearing_status_title = 2131958938;

        public static final int wearing_status_worn = 2131958939;

        public static final int wearring_switch_desc = 2131958940;

        public static final int your_sleep_schedule_title = 2131958941;

public static final int tap_button_calendar = 2131957174;
        public static final int tap_button_discovery = 2131957175;
        public static final int tap_button_me = 2131957176;
        public static final int target_cant_switch_to_pregnant_content = 2131957177;
        public static final int target_cant_switch_to_pregnant_title = 2131957178;
        public static final int temp_taking_mercury = 2131957179;
        public static final int temp_taking_mercury_advantage = 2131957180;
        public static final int temp_taking_mercury_suitable_user = 2131957181;
        public static final int temp_taking_mercury_time = 2131957182;
        public static final int temp_taking_normal = 2131957183;
        public static final int temp_taking_normal_advantage = 2131957184;
        public static final int temp_taking_normal_suitable_user = 2131957185;
        public static final int temp_taking_normal_time = 2131957186;
        public static final int temp_taking_quick = 2131957187;
        public static final int temp_taking_quick_advantage = 2131957188;
        public static final int temp_taking_quick_suitable_user = 2131957189;
        public static final int temp_taking_quick_time = 2131957190;
        public static final int temperature_chart_just_log = 2131957191;
        public static final int temperature_history_abnormal = 2131957192;
        public static final int temperature_history_edit_bbt = 2131957193;
        public static final int temperature_history_need_time = 2131957194;
        public static final int temperature_history_title = 2131957195;
        public static final int temperature_record_list_title = 2131957196;
        public static final int test111 = 2131957198;
        public static final int test23_2 = 2131957199;
        public static final int test23_20 = 2131957200;
        public static final int test23_26 = 2131957201;
        public static final int test23_3 = 2131957202;
        public static final int test29_3 = 2131957203;
        public static final int test29_4 = 2131957204;
        public static final int test_31_reminder_2 = 2131957205;
        public static final int test_34_1 = 2131957206;
        public static final int test_34_2 = 2131957207;
        public static final int test_34_3 = 2131957208;
        public static final int test_34_4 = 2131957209;
        public static final int test_34_7 = 2131957210;
        public static final int test_36_1 = 2131957211;
        public static final int test_account_introduction = 2131957212;
        public static final int test_account_reminder = 2131957213;
        public static final int test_connect = 2131957214;
        public static final int test_mode_instruction = 2131957215;
        public static final int test_mode_normal = 2131957216;
        public static final int test_quick_to_log = 2131957217;
        public static final int test_strip = 2131957218;
        public static final int test_take_a_look = 2131957219;
        public static final int test_text = 2131957220;
        public static final int test_your_measure_habit = 2131957221;
        public static final int testflight_page_1 = 2131957222;
        public static final int testflight_page_2 = 2131957223;
        public static final int testflight_page_3 = 2131957224;
        public static final int testflight_page_4 = 2131957225;
        public static final int testflight_page_button_install = 2131957226;
        public static final int testflight_page_button_installed = 2131957227;
        public static final int testflight_page_title = 2131957228;
        public static final int testflight_popup_button_1 = 2131957229;
        public static final int testflight_popup_button_2 = 2131957230;
        public static final int testflight_popup_content = 2131957231;
        public static final int testflight_popup_title = 2131957232;
        public static final int the_day_before_yesterday = 2131957234;
        public static final int the_end_date_of_history = 2131957235;
        public static final int the_explain_of_lh = 2131957236;
        public static final int the_start_date_of_history = 2131957237;
        public static final int the_status_miscarriage = 2131957238;
        public static final int the_status_normal = 2131957239;
        public static final int the_status_of_history = 2131957240;
        public static final int the_status_premature = 2131957241;
        public static final int the_way_open_femometer_and_start_measure = 2131957242;
        public static final int then_month = 2131957243;
        public static final int then_price_month = 2131957244;
        public static final int till_today = 2131957245;
        public static final int time_out_error = 2131957246;
        public static final int time_stop_pill = 2131957247;
        public static final int tip_femometer_hibernation = 2131957248;
        public static final int tip_temp_taking_failed = 2131957249;
        public static final int tip_temp_taking_failed_android = 2131957250;
        public static final int tip_temp_taking_failed_upload_button = 2131957251;
        public static final int tip_temp_taking_failed_upload_instruction = 2131957252;
        public static final int tip_temp_taking_failed_uploading_button = 2131957253;
        public static final int tip_text_networkunavailable = 2131957254;
        public static final int tips = 2131957255;
        public static final int tips_2 = 2131957256;
        public static final int tips_about_cant_save = 2131957257;
        public static final int tips_bad_1 = 2131957258;
        public static final int tips_bad_2 = 2131957259;
        public static final int tips_bad_3 = 2131957260;
        public static final int tips_confirm_end_this_pregnant = 2131957261;
        public static final int tips_good_1 = 2131957262;
        public static final int tips_good_2 = 2131957263;
        public static final int tips_good_3 = 2131957264;
        public static final int title_having_trouble_uploading_data = 2131957268;
        public static final int toast_article_translate_close = 2131957271;
        public static final int toast_article_translate_open = 2131957272;
        public static final int toast_can_not_delete_period = 2131957273;
        public static final int toast_connect_successfully = 2131957274;
        public static final int toast_cycle_less_than_period = 2131957275;
        public static final int toast_device_connect_alarm = 2131957276;
        public static final int toast_device_connect_power = 2131957277;
        public static final int toast_device_need_update = 2131957278;
        public static final int toast_device_not_connect = 2131957279;
        public static final int toast_microclass_minus_bonus = 2131957280;
        public static final int toast_microclass_successful = 2131957281;
        public static final int toast_no_cycle = 2131957282;
        public static final int toast_not_in_period = 2131957283;
        public static final int toast_not_support = 2131957284;
        public static final int toast_notification_off = 2131957285;
        public static final int toast_prenatal_reminder_off = 2131957286;
        public static final int toast_prenatal_reminder_on = 2131957287;
        public static final int toast_quick_start_account_exist = 2131957288;
        public static final int toast_text_connecting = 2131957289;
        public static final int toast_text_networkunavailable = 2131957290;
        public static final int toast_text_newtemp = 2131957291;
        public static final int toast_text_notemp = 2131957292;
        public static final int toast_text_requesttoofrequent = 2131957293;
        public static final int today_after_ovulation = 2131957294;
        public static final int today_after_ovulation_2 = 2131957295;
        public static final int today_after_ovulation_special = 2131957296;
        public static final int today_after_predicted_period = 2131957297;
        public static final int today_after_predicted_period_2 = 2131957298;
        public static final int today_after_predicted_period_special = 2131957299;
        public static final int today_after_pregnancy = 2131957300;
        public static final int today_before_ovulation = 2131957301;
        public static final int today_before_ovulation_2 = 2131957302;
        public static final int today_before_ovulation_special = 2131957303;
        public static final int today_before_period = 2131957304;
        public static final int today_before_period_2 = 2131957305;
        public static final int today_before_period_special = 2131957306;
        public static final int today_early_pregnancy = 2131957307;
        public static final int today_edit_period = 2131957308;
        public static final int today_follicular_phase = 2131957309;
        public static final int today_high_conception_rate = 2131957310;
        public static final int today_history_records = 2131957311;
        public static final int today_late_pregnancy = 2131957312;
        public static final int today_log_period = 2131957313;
        public static final int today_low_conception_rate = 2131957314;
        public static final int today_luteal_phase = 2131957315;
        public static final int today_mid_pregnancy = 2131957316;
        public static final int today_no_cycle_info = 2131957317;
        public static final int today_ovulation = 2131957318;
        public static final int today_ovulation_2 = 2131957319;
        public static final int today_period = 2131957320;
        public static final int today_period_chinese = 2131957321;
        public static final int today_period_english = 2131957322;
        public static final int today_period_english_2 = 2131957323;
        public static final int today_period_in_2_chinese = 2131957324;
        public static final int today_period_in_2_english = 2131957325;
        public static final int today_period_in_2_english_2 = 2131957326;
        public static final int today_period_in_2_special = 2131957327;
        public static final int today_period_in_3_chinese = 2131957328;
        public static final int today_period_in_3_english = 2131957329;
        public static final int today_period_in_3_english_2 = 2131957330;
        public static final int today_period_in_3_special = 2131957331;
        public static final int today_period_in_day = 2131957332;
        public static final int today_period_in_day_2 = 2131957333;
        public static final int today_predicted_ovulation = 2131957334;
        public static final int today_predicted_ovulation_2 = 2131957335;
        public static final int today_pregnancy = 2131957336;
        public static final int today_pregnancy_lasting_time = 2131957337;
        public static final int today_pregnancy_lasting_time_4_only_week = 2131957338;
        public static final int today_pregnancy_lasting_time_only_day = 2131957339;
        public static final int too_much_content = 2131957340;
        public static final int toptoast_got_insights = 2131957342;
        public static final int toptoast_prediction_update = 2131957343;
        public static final int toptoast_save_data = 2131957344;
        public static final int training_times = 2131957345;
        public static final int tribe_me_activities = 2131957346;
        public static final int tribe_me_activity = 2131957347;
        public static final int tribe_me_activity_blank = 2131957348;
        public static final int tribe_me_follow = 2131957349;
        public static final int tribe_me_follower = 2131957350;
        public static final int tribe_me_followers = 2131957351;
        public static final int tribe_me_following = 2131957352;
        public static final int tribe_me_guideline = 2131957353;
        public static final int tribe_me_like = 2131957354;
        public static final int tribe_me_likes = 2131957355;
        public static final int tribe_me_post = 2131957356;
        public static final int tribe_me_post_blank = 2131957357;
        public static final int tribe_me_posts = 2131957358;
        public static final int tribe_share_to_tribe = 2131957359;
        public static final int try_again = 2131957360;
        public static final int ttc_banner_test1 = 2131957361;
        public static final int ttc_banner_test2 = 2131957362;
        public static final int ttc_banner_testA = 2131957363;
        public static final int ttc_banner_testADE = 2131957364;
        public static final int ttc_banner_testB = 2131957365;
        public static final int ttc_banner_testC = 2131957366;
        public static final int ttc_banner_testD = 2131957367;
        public static final int ttc_banner_testE = 2131957368;
        public static final int ttc_banner_testF = 2131957369;
        public static final int ttc_banner_text = 2131957370;
        public static final int ttc_personalcenter01 = 2131957371;
        public static final int ttc_personalcenter02 = 2131957372;
        public static final int ttc_personalcenter03 = 2131957373;
        public static final int ttc_tag2 = 2131957374;
        public static final int ttc_tag3 = 2131957375;
        public static final int ttc_tag4 = 2131957376;
        public static final int ttt_banner_test1 = 2131957377;
        public static final int ttt_banner_test2 = 2131957378;
        public static final int ttt_banner_testA = 2131957379;
        public static final int ttt_banner_testADE = 2131957380;
        public static final int ttt_banner_testB = 2131957381;
        public static final int ttt_banner_testC = 2131957382;
        public static final int ttt_banner_testD = 2131957383;
        public static final int ttt_banner_testE = 2131957384;
        public static final int ttt_banner_testF = 2131957385;
        public static final int ttt_banner_text = 2131957386;
        public static final int ttt_personalcenter01 = 2131957387;
        public static final int ttt_personalcenter02 = 2131957388;
        public static final int ttt_personalcenter03 = 2131957389;
        public static final int turn_off_password = 2131957390;
        public static final int tutorial_calendar_swipe_down = 2131957391;
        public static final int tutorial_disconnect_retry = 2131957392;
        public static final int tutorial_firmware_update = 2131957393;
        public static final int tutorial_text_curveinstructions = 2131957394;
        public static final int tutorial_text_goodhabit = 2131957395;
        public static final int tutorial_text_landscape = 2131957396;
        public static final int tutorial_text_landscapeismoresmarter = 2131957397;
        public static final int tutorial_text_learnmore = 2131957398;
        public static final int tutorial_text_optimized = 2131957399;
        public static final int tutorial_text_pregant = 2131957400;
        public static final int tutorial_text_temptakefaster = 2131957401;
        public static final int two_plan_1 = 2131957402;
        public static final int two_plan_2 = 2131957403;
        public static final int two_plan_21 = 2131957404;
        public static final int two_plan_22 = 2131957405;
        public static final int two_plan_3 = 2131957406;
        public static final int two_plan_4 = 2131957407;
        public static final int unbind = 2131957417;
        public static final int unbind_failed = 2131957418;
        public static final int unbind_suc = 2131957419;
        public static final int unlock_all_lessons = 2131957420;
        public static final int unsubscribepromo_banner_title = 2131957421;
        public static final int unsubscribepromo_title01 = 2131957422;
        public static final int unsubscribepromo_title02_day = 2131957423;
        public static final int unsubscribepromo_title02_days = 2131957424;
        public static final int upair_already = 2131957425;
        public static final int update_index1 = 2131957426;
        public static final int update_index2 = 2131957427;
        public static final int update_title = 2131957428;
        public static final int upgrade_gold_prime = 2131957429;
        public static final int upgrade_now_for_gold_prime = 2131957430;
        public static final int upload_fail = 2131957431;
        public static final int upload_picture_toast_album = 2131957432;
        public static final int upload_suc = 2131957433;
        public static final int uploading_logs = 2131957434;
        public static final int user_guidance_calendar = 2131957435;
        public static final int user_guidance_log = 2131957436;
        public static final int user_guidance_log_LH = 2131957437;
        public static final int user_guidance_log_setting = 2131957438;
        public static final int user_guidance_today_botton = 2131957439;
        public static final int user_guidance_today_content_1 = 2131957440;
        public static final int user_guidance_today_log = 2131957441;
        public static final int user_guidance_today_period = 2131957442;
        public static final int user_guidance_today_title = 2131957443;
        public static final int user_guide_chart_line_abortion = 2131957444;
        public static final int user_guide_chart_line_cl2 = 2131957445;
        public static final int user_guide_chart_line_normal = 2131957446;
        public static final int user_guide_chart_line_pregnant = 2131957447;
        public static final int user_guide_line_cl_1 = 2131957448;
        public static final int user_guide_line_no_ovulation = 2131957449;
        public static final int user_review = 2131957451;
        public static final int user_review_other_1 = 2131957452;
        public static final int user_review_other_2 = 2131957453;
        public static final int user_review_other_3 = 2131957454;
        public static final int user_review_other_name_1 = 2131957455;
        public static final int user_review_other_name_2 = 2131957456;
        public static final int user_review_other_name_3 = 2131957457;
        public static final int user_review_tia_name_2 = 2131957458;
        public static final int user_review_tta_1 = 2131957459;
        public static final int user_review_tta_2 = 2131957460;
        public static final int user_review_tta_3 = 2131957461;
        public static final int user_review_tta_name_1 = 2131957462;
        public static final int user_review_tta_name_2 = 2131957463;
        public static final int user_review_tta_name_3 = 2131957464;
        public static final int user_review_ttc_1 = 2131957465;
        public static final int user_review_ttc_2 = 2131957466;
        public static final int user_review_ttc_3 = 2131957467;
        public static final int user_review_ttc_name_1 = 2131957468;
        public static final int user_review_ttc_name_2 = 2131957469;
        public static final int user_review_ttc_name_3 = 2131957470;
        public static final int user_story_choose_tags = 2131957471;
        public static final int user_story_choose_tags_done = 2131957472;
        public static final int user_story_choose_tags_enter = 2131957473;
        public static final int user_story_comment_empty = 2131957474;
        public static final int user_story_comment_send = 2131957475;
        public static final int user_story_comments = 2131957476;
        public static final int user_story_comments_delete = 2131957477;
        public static final int user_story_comments_instruction = 2131957478;
        public static final int user_story_comments_list_title = 2131957479;
        public static final int user_story_comments_personal_information = 2131957480;
        public static final int user_story_comments_personal_information_guide = 2131957481;
        public static final int user_story_comments_personal_information_nick_name = 2131957482;
        public static final int user_story_complain = 2131957483;
        public static final int user_story_complain_choice1 = 2131957484;
        public static final int user_story_complain_choice2 = 2131957485;
        public static final int user_story_complain_choice3 = 2131957486;
        public static final int user_story_complain_choice4 = 2131957487;
        public static final int user_story_complain_choice5 = 2131957488;
        public static final int user_story_complain_choice6 = 2131957489;
        public static final int user_story_complain_choice7 = 2131957490;
        public static final int user_story_complain_choice8 = 2131957491;
        public static final int user_story_complain_choice9 = 2131957492;
        public static final int user_story_complain_instruction = 2131957493;
        public static final int user_story_complain_toast = 2131957494;
        public static final int user_story_course_get_full_version = 2131957495;
        public static final int user_story_custom = 2131957496;
        public static final int user_story_delete = 2131957497;
        public static final int user_story_dislike = 2131957498;
        public static final int user_story_dislike_button = 2131957499;
        public static final int user_story_for_you = 2131957500;
        public static final int user_story_hint = 2131957501;
        public static final int user_story_instruction = 2131957502;
        public static final int user_story_instruction_privacy = 2131957503;
        public static final int user_story_instruction_title = 2131957504;
        public static final int user_story_like_button = 2131957505;
        public static final int user_story_likes = 2131957506;
        public static final int user_story_related_course = 2131957507;
        public static final int user_story_reply = 2131957508;
        public static final int user_story_set_profile = 2131957509;
        public static final int user_story_set_profile_description = 2131957510;
        public static final int user_story_tags_management = 2131957511;
        public static final int user_story_title = 2131957512;
        public static final int user_story_title_1 = 2131957513;
        public static final int user_story_welcome = 2131957514;
        public static final int user_story_welcome_description1 = 2131957515;
        public static final int user_story_welcome_description2 = 2131957516;
        public static final int user_subscribe_other = 2131957517;
        public static final int user_subscribe_ttc = 2131957518;
        public static final int userrecall_prime_50Month = 2131957519;
        public static final int userreviews_01 = 2131957520;
        public static final int userreviews_02 = 2131957521;
        public static final int userreviews_03 = 2131957522;
        public static final int userreviews_04 = 2131957523;
        public static final int userreviews_05 = 2131957524;
        public static final int userreviews_name_01 = 2131957525;
        public static final int userreviews_name_02 = 2131957526;
        public static final int userreviews_name_03 = 2131957527;
        public static final int userreviews_name_04 = 2131957528;
        public static final int userreviews_name_05 = 2131957529;
        public static final int uterus_height = 2131957530;
        public static final int uterus_height_enter = 2131957531;
        public static final int uterus_height_record = 2131957532;
        public static final int uterus_leight_url = 2131957533;
        public static final int verification_email_has_send = 2131957535;
        public static final int verification_no_adrress = 2131957536;
        public static final int version_cancel = 2131957539;
        public static final int version_update_now = 2131957540;
        public static final int volume_common_heavy = 2131957541;
        public static final int volume_common_light = 2131957542;
        public static final int volume_common_medium = 2131957543;
        public static final int wait_to_enter = 2131957544;
        public static final int water_container_volume = 2131957547;
        public static final int water_cup_capacity_unit = 2131957548;
        public static final int water_fl_oz = 2131957549;
        public static final int water_ml = 2131957550;
        public static final int webview_note = 2131957551;
        public static final int week_0 = 2131957552;
        public static final int week_1 = 2131957553;
        public static final int week_2 = 2131957554;
        public static final int week_3 = 2131957555;
        public static final int week_4 = 2131957556;
        public static final int week_5 = 2131957557;
        public static final int week_6 = 2131957558;
        public static final int weight_before_pregnancy = 2131957559;
        public static final int weight_gain = 2131957560;
        public static final int weight_unit_kg = 2131957561;
        public static final int weight_unit_lb = 2131957562;
        public static final int weixin_bongmi = 2131957563;
        public static final int welcome_popup_privacy_terms = 2131957564;
        public static final int welcome_popup_privacy_terms_agree = 2131957565;
        public static final int welcome_popup_privacy_terms_content = 2131957566;
        public static final int welcome_popup_privacy_terms_disagree = 2131957567;
        public static final int welcome_popup_privacy_terms_disagree_quit = 2131957568;
        public static final int welcome_popup_privacy_terms_reminder = 2131957569;
        public static final int welcomebonus_gifttext = 2131957570;
        public static final int welcomebonus_message_text = 2131957571;
        public static final int welcomebonus_message_title = 2131957572;
        public static final int what_is_lh = 2131957573;
        public static final int white_referral_banner = 2131957574;
        public static final int whydowecharge_copy_1 = 2131957575;
        public static final int whydowecharge_copy_10 = 2131957576;
        public static final int whydowecharge_copy_11 = 2131957577;
        public static final int whydowecharge_copy_12 = 2131957578;
        public static final int whydowecharge_copy_13 = 2131957579;
        public static final int whydowecharge_copy_14 = 2131957580;
        public static final int whydowecharge_copy_15 = 2131957581;
        public static final int whydowecharge_copy_16 = 2131957582;
        public static final int whydowecharge_copy_2 = 2131957583;
        public static final int whydowecharge_copy_3 = 2131957584;
        public static final int whydowecharge_copy_4 = 2131957585;
        public static final int whydowecharge_copy_5 = 2131957586;
        public static final int whydowecharge_copy_6 = 2131957587;
        public static final int whydowecharge_copy_7 = 2131957588;
        public static final int whydowecharge_copy_8 = 2131957589;
        public static final int whydowecharge_copy_9 = 2131957590;
        public static final int widget_logging_advise1 = 2131957591;
        public static final int widget_logging_advise2 = 2131957592;
        public static final int widget_logging_advise3 = 2131957593;
        public static final int widget_logging_advise4 = 2131957594;
        public static final int widget_logging_advise5 = 2131957595;
        public static final int widget_logging_advise6 = 2131957596;
        public static final int widget_logging_advise8 = 2131957597;
        public static final int widget_logging_advise9_confirm = 2131957598;
        public static final int widget_logging_advise9_predict = 2131957599;
        public static final int widget_no_data_advise = 2131957600;
        public static final int widget_no_data_button = 2131957601;
        public static final int widget_no_logging_advise = 2131957602;
        public static final int widget_no_logging_button = 2131957603;
        public static final int yesterday = 2131957604;
        public static final int you_need_complete_base_information = 2131957605;

        public static final int calendar_factors_medication_type3_39 = 2131952861;

        public static final int calendar_factors_medication_type3_390 = 2131952862;

        public static final int calendar_factors_medication_type3_391 = 2131952863;

        public static final int calendar_factors_medication_type3_40 = 2131952865;

        public static final int calendar_factors_medication_type3_41 = 2131952866;

        public static final int calendar_factors_medication_type3_42 = 2131952867;

        public static final int calendar_factors_medication_type3_43 = 2131952868;

        public static final int calendar_factors_medication_type3_44 = 2131952869;

        public static final int calendar_factors_medication_type3_45 = 2131952870;

        public static final int calendar_factors_medication_type3_46 = 2131952871;

        public static final int calendar_factors_medication_type3_47 = 2131952872;

        public static final int calendar_factors_medication_type3_48 = 2131952873;

        public static final int calendar_factors_medication_type3_49 = 2131952874;

        public static final int calendar_factors_medication_type3_5 = 2131952875;

        public static final int calendar_factors_medication_type3_50 = 2131952876;

        public static final int calendar_factors_medication_type3_51 = 2131952877;

        public static final int calendar_factors_medication_type3_52 = 2131952878;

        public static final int calendar_factors_medication_type3_53 = 2131952879;

        public static final int calendar_factors_medication_type3_54 = 2131952880;

        public static final int calendar_factors_medication_type3_55 = 2131952881;

        public static final int calendar_factors_medication_type3_56 = 2131952882;

        public static final int calendar_factors_medication_type3_57 = 2131952883;

        public static final int calendar_factors_medication_type3_58 = 2131952884;

        public static final int calendar_factors_medication_type3_59 = 2131952885;

        public static final int calendar_factors_medication_type3_8 = 2131952908;

        public static final int calendar_factors_medication_type3_80 = 2131952909;

        public static final int calendar_factors_medication_type3_81 = 2131952910;

        public static final int calendar_factors_medication_type3_82 = 2131952911;

        public static final int calendar_factors_medication_type3_83 = 2131952912;

        public static final int calendar_factors_medication_type3_84 = 2131952913;

        public static final int calendar_factors_medication_type3_85 = 2131952914;

        public static final int calendar_factors_medication_type3_86 = 2131952915;

        public static final int calendar_factors_medication_type3_87 = 2131952916;

        public static final int calendar_factors_medication_type3_88 = 2131952917;

        public static final int calendar_factors_medication_type3_89 = 2131952918;

        public static final int calendar_legend_babyborn = 2131953059;

        public static final int calendar_legend_miscarriage = 2131953060;

        public static final int calendar_legend_ovulation_prediction = 2131953061;

        public static final int calendar_legend_period = 2131953062;

        public static final int calendar_legend_period_prediction = 2131953063;

        public static final int calendar_legend_records = 2131953064;

        public static final int calendar_legend_sex_records = 2131953065;

        public static final int calendar_legend_start_pregnancy = 2131953066;

        public static final int calendar_log_period_detail_forget = 2131953067;

        public static final int calendar_month = 2131953068;

        public static final int calendar_new_text_note = 2131953069;

        public static final int calendar_none_prediction = 2131953070;

        public static final int calendar_notes_stu1 = 2131953071;

        public static final int calendar_periodname_afterpregnancy = 2131953072;

        public static final int calendar_pms = 2131953073;

        public static final int calendar_predict_alert = 2131953074;

        public static final int calendar_predict_gender = 2131953075;

        public static final int calendar_predict_gender_boy = 2131953076;

        public static final int calendar_predict_gender_girl = 2131953077;

        public static final int calendar_predict_no_result = 2131953078;

        public static final int calendar_predict_period_start = 2131953079;

        public static final int calendar_predict_set = 2131953080;

        public static final int calendar_predict_title = 2131953081;

        public static final int calendar_prengant_only_day_title = 2131953082;

        public static final int calendar_record_cmposition = 2131953083;

        public static final int calendar_record_cmposition_feel = 2131953084;

        public static final int calendar_record_cmposition_open = 2131953085;

        public static final int calendar_record_cmposition_position = 2131953086;

        public static final int calendar_record_item_more = 2131953087;

        public static final int calendar_record_reports = 2131953088;

        public static final int calendar_record_reports_name1 = 2131953089;

        public static final int calendar_record_reports_name10 = 2131953090;

        public static final int calendar_record_reports_name11 = 2131953091;

        public static final int calendar_record_reports_name2 = 2131953092;

        public static final int calendar_record_reports_name3 = 2131953093;

        public static final int calendar_record_reports_name4 = 2131953094;

        public static final int calendar_record_reports_name5 = 2131953095;

        public static final int calendar_record_reports_name6 = 2131953096;

        public static final int calendar_record_reports_name7 = 2131953097;

        public static final int calendar_record_reports_name8 = 2131953098;

        public static final int calendar_record_reports_name9 = 2131953099;

        public static final int calendar_reports_button_add = 2131953100;

        public static final int calendar_reports_toast = 2131953101;

        public static final int calendar_routine_sex_protected = 2131953102;

        public static final int calendar_routine_test_is_not_ovulation = 2131953103;

        public static final int calendar_routine_test_is_ovulation = 2131953104;

        public static final int calendar_separator = 2131953105;

        public static final int calendar_sleeptime = 2131953106;

        public static final int calendar_statistics = 2131953107;

        public static final int calendar_symptom = 2131953108;

        public static final int calendar_text_alcohol = 2131953109;

        public static final int calendar_text_cervicalmucusirregualr_type_unusualodor = 2131953110;

        public static final int calendar_text_cervicalmucusirregular = 2131953111;

        public static final int calendar_text_cervicalmucusirregular_type_bloodshot = 2131953112;

        public static final int calendar_text_cervicalmucusirregular_type_curdy = 2131953113;

        public static final int calendar_text_cervicalmucusirregular_type_foamy = 2131953114;

        public static final int calendar_text_cervicalmucusirregular_type_greenish = 2131953115;

        public static final int calendar_text_cervicalmucusirregular_type_profused = 2131953116;

        public static final int calendar_factors_medication_type3_33 = 2131952795;

        public static final int calendar_factors_medication_type3_34 = 2131952806;

        public static final int calendar_factors_medication_type3_35 = 2131952817;

        public static final int calendar_factors_medication_type3_36 = 2131952828;

        public static final int calendar_factors_medication_type3_37 = 2131952839;

        public static final int calendar_factors_medication_type3_38 = 2131952850;

        public static final int calendar_factors_medication_type3_6 = 2131952886;

        public static final int calendar_factors_medication_type3_60 = 2131952887;

        public static final int calendar_factors_medication_type3_61 = 2131952888;

        public static final int calendar_factors_medication_type3_62 = 2131952889;

        public static final int calendar_factors_medication_type3_63 = 2131952890;

        public static final int calendar_factors_medication_type3_64 = 2131952891;

        public static final int calendar_factors_medication_type3_65 = 2131952892;

        public static final int calendar_factors_medication_type3_66 = 2131952893;

        public static final int calendar_factors_medication_type3_67 = 2131952894;

        public static final int calendar_factors_medication_type3_68 = 2131952895;

        public static final int calendar_factors_medication_type3_69 = 2131952896;

        public static final int calendar_factors_medication_type3_7 = 2131952897;

        public static final int calendar_factors_medication_type3_70 = 2131952898;

        public static final int calendar_factors_medication_type3_71 = 2131952899;

        public static final int calendar_factors_medication_type3_72 = 2131952900;

        public static final int calendar_factors_medication_type3_73 = 2131952901;

        public static final int calendar_factors_medication_type3_74 = 2131952902;

        public static final int calendar_factors_medication_type3_75 = 2131952903;

        public static final int calendar_factors_medication_type3_76 = 2131952904;

        public static final int calendar_factors_medication_type3_77 = 2131952905;

        public static final int calendar_factors_medication_type3_78 = 2131952906;

        public static final int calendar_factors_medication_type3_79 = 2131952907;

        public static final int calendar_factors_medication_type3_9 = 2131952919;

        public static final int calendar_factors_medication_type3_90 = 2131952920;

        public static final int calendar_factors_medication_type3_91 = 2131952921;

        public static final int calendar_factors_medication_type3_92 = 2131952922;

        public static final int calendar_factors_medication_type3_93 = 2131952923;

        public static final int calendar_factors_medication_type3_94 = 2131952924;

        public static final int calendar_factors_medication_type3_95 = 2131952925;

        public static final int calendar_factors_medication_type3_96 = 2131952926;

        public static final int calendar_factors_medication_type3_97 = 2131952927;

        public static final int calendar_factors_medication_type3_98 = 2131952928;

        public static final int calendar_factors_medication_type3_99 = 2131952929;

        public static final int calendar_factors_medication_vegan = 2131952930;

        public static final int calendar_factors_medication_vitamin = 2131952931;

        public static final int calendar_factors_medication_type3_329 = 2131952794;

        public static final int calendar_factors_medication_type3_330 = 2131952796;

        public static final int calendar_factors_medication_type3_331 = 2131952797;

        public static final int calendar_factors_medication_type3_332 = 2131952798;

        public static final int calendar_factors_medication_type3_333 = 2131952799;

        public static final int calendar_factors_medication_type3_334 = 2131952800;

        public static final int calendar_factors_medication_type3_335 = 2131952801;

        public static final int calendar_factors_medication_type3_336 = 2131952802;

        public static final int calendar_factors_medication_type3_337 = 2131952803;

        public static final int calendar_factors_medication_type3_338 = 2131952804;

        public static final int calendar_factors_medication_type3_339 = 2131952805;

        public static final int calendar_factors_medication_type3_340 = 2131952807;

        public static final int calendar_factors_medication_type3_341 = 2131952808;

        public static final int calendar_factors_medication_type3_342 = 2131952809;

        public static final int calendar_factors_medication_type3_343 = 2131952810;

        public static final int calendar_factors_medication_type3_344 = 2131952811;

        public static final int calendar_factors_medication_type3_345 = 2131952812;

        public static final int calendar_factors_medication_type3_346 = 2131952813;

        public static final int calendar_factors_medication_type3_347 = 2131952814;

        public static final int calendar_factors_medication_type3_348 = 2131952815;

        public static final int calendar_factors_medication_type3_349 = 2131952816;

        public static final int calendar_factors_medication_type3_350 = 2131952818;

        public static final int calendar_factors_medication_type3_351 = 2131952819;

        public static final int calendar_factors_medication_type3_352 = 2131952820;

        public static final int calendar_factors_medication_type3_353 = 2131952821;

        public static final int calendar_factors_medication_type3_354 = 2131952822;

        public static final int calendar_factors_medication_type3_355 = 2131952823;

        public static final int calendar_factors_medication_type3_356 = 2131952824;

        public static final int calendar_factors_medication_type3_357 = 2131952825;

        public static final int calendar_factors_medication_type3_358 = 2131952826;

        public static final int calendar_factors_medication_type3_359 = 2131952827;

        public static final int calendar_factors_medication_type3_360 = 2131952829;

        public static final int calendar_factors_medication_type3_361 = 2131952830;

        public static final int calendar_factors_medication_type3_362 = 2131952831;

        public static final int calendar_factors_medication_type3_363 = 2131952832;

        public static final int calendar_factors_medication_type3_364 = 2131952833;

        public static final int calendar_factors_medication_type3_365 = 2131952834;

        public static final int calendar_factors_medication_type3_366 = 2131952835;

        public static final int calendar_factors_medication_type3_367 = 2131952836;

        public static final int calendar_factors_medication_type3_368 = 2131952837;

        public static final int calendar_factors_medication_type3_369 = 2131952838;

        public static final int calendar_factors_medication_type3_370 = 2131952840;

        public static final int calendar_factors_medication_type3_371 = 2131952841;

        public static final int calendar_factors_medication_type3_372 = 2131952842;

        public static final int calendar_factors_medication_type3_373 = 2131952843;

        public static final int calendar_factors_medication_type3_374 = 2131952844;

        public static final int calendar_factors_medication_type3_375 = 2131952845;

        public static final int calendar_factors_medication_type3_376 = 2131952846;

        public static final int calendar_factors_medication_type3_377 = 2131952847;

        public static final int calendar_factors_medication_type3_378 = 2131952848;

        public static final int calendar_factors_medication_type3_379 = 2131952849;

        public static final int calendar_factors_medication_type3_380 = 2131952851;

        public static final int calendar_factors_medication_type3_381 = 2131952852;

        public static final int calendar_factors_medication_type3_382 = 2131952853;

        public static final int calendar_factors_medication_type3_383 = 2131952854;

        public static final int calendar_factors_medication_type3_384 = 2131952855;

        public static final int calendar_factors_medication_type3_385 = 2131952856;

        public static final int calendar_factors_medication_type3_386 = 2131952857;

        public static final int calendar_factors_medication_type3_387 = 2131952858;

        public static final int calendar_factors_medication_type3_388 = 2131952859;

        public static final int calendar_factors_medication_type3_389 = 2131952860;

        public static final int calendar_factors_medication_type3_4 = 2131952864;

        public static final int calendar_factors_symptoms_type1 = 2131952947;

        public static final int calendar_factors_symptoms_type1_1 = 2131952948;

        public static final int calendar_factors_symptoms_type1_10 = 2131952949;

        public static final int calendar_factors_symptoms_type1_100 = 2131952950;

        public static final int calendar_factors_symptoms_type1_11 = 2131952951;

        public static final int calendar_factors_symptoms_type1_12 = 2131952952;

        public static final int calendar_factors_symptoms_type1_13 = 2131952953;

        public static final int calendar_factors_symptoms_type1_14 = 2131952954;

        public static final int calendar_factors_symptoms_type1_15 = 2131952955;

        public static final int calendar_factors_symptoms_type1_16 = 2131952956;

        public static final int calendar_factors_symptoms_type1_17 = 2131952957;

        public static final int calendar_factors_symptoms_type1_18 = 2131952958;

        public static final int calendar_factors_symptoms_type1_19 = 2131952959;

        public static final int calendar_factors_symptoms_type1_2 = 2131952960;

        public static final int calendar_factors_symptoms_type1_20 = 2131952961;

        public static final int calendar_factors_symptoms_type1_21 = 2131952962;

        public static final int calendar_factors_symptoms_type1_22 = 2131952963;

        public static final int calendar_factors_symptoms_type1_23 = 2131952964;

        public static final int calendar_factors_symptoms_type1_24 = 2131952965;

        public static final int calendar_factors_symptoms_type1_25 = 2131952966;

        public static final int calendar_factors_symptoms_type1_26 = 2131952967;

        public static final int calendar_factors_symptoms_type1_27 = 2131952968;

        public static final int calendar_factors_symptoms_type1_28 = 2131952969;

        public static final int calendar_factors_symptoms_type1_29 = 2131952970;

        public static final int calendar_factors_symptoms_type1_3 = 2131952971;

        public static final int calendar_factors_symptoms_type1_30 = 2131952972;

        public static final int calendar_factors_symptoms_type1_31 = 2131952973;

        public static final int calendar_factors_symptoms_type1_32 = 2131952974;

        public static final int calendar_factors_symptoms_type1_33 = 2131952975;

        public static final int calendar_factors_symptoms_type1_34 = 2131952976;

        public static final int calendar_factors_symptoms_type1_35 = 2131952977;

        public static final int calendar_factors_symptoms_type1_36 = 2131952978;

        public static final int calendar_factors_symptoms_type1_37 = 2131952979;

        public static final int calendar_factors_symptoms_type1_38 = 2131952980;

        public static final int calendar_factors_symptoms_type1_39 = 2131952981;

        public static final int calendar_factors_symptoms_type1_4 = 2131952982;

        public static final int calendar_factors_symptoms_type1_40 = 2131952983;

        public static final int calendar_factors_symptoms_type1_41 = 2131952984;

        public static final int calendar_factors_symptoms_type1_42 = 2131952985;

        public static final int calendar_factors_symptoms_type1_43 = 2131952986;

        public static final int calendar_factors_symptoms_type1_44 = 2131952987;

        public static final int calendar_factors_symptoms_type1_45 = 2131952988;

        public static final int calendar_factors_symptoms_type1_46 = 2131952989;

        public static final int calendar_factors_symptoms_type1_47 = 2131952990;

        public static final int calendar_factors_symptoms_type1_48 = 2131952991;

        public static final int calendar_factors_symptoms_type1_49 = 2131952992;

        public static final int calendar_factors_symptoms_type1_5 = 2131952993;

        public static final int calendar_factors_symptoms_type1_50 = 2131952994;

        public static final int calendar_factors_symptoms_type1_51 = 2131952995;

        public static final int calendar_factors_symptoms_type1_52 = 2131952996;

        public static final int calendar_factors_symptoms_type1_53 = 2131952997;

        public static final int calendar_factors_symptoms_type1_54 = 2131952998;

        public static final int calendar_factors_symptoms_type1_55 = 2131952999;

        public static final int calendar_factors_symptoms_type1_56 = 2131953000;

        public static final int calendar_factors_symptoms_type1_57 = 2131953001;

        public static final int calendar_factors_symptoms_type1_58 = 2131953002;

        public static final int calendar_factors_symptoms_type1_59 = 2131953003;

        public static final int calendar_factors_symptoms_type1_6 = 2131953004;

        public static final int calendar_factors_symptoms_type1_60 = 2131953005;

        public static final int calendar_factors_symptoms_type1_61 = 2131953006;

        public static final int calendar_factors_symptoms_type1_62 = 2131953007;

        public static final int calendar_factors_symptoms_type1_63 = 2131953008;

        public static final int calendar_factors_symptoms_type1_64 = 2131953009;

        public static final int calendar_factors_symptoms_type1_65 = 2131953010;

        public static final int calendar_factors_symptoms_type1_66 = 2131953011;

        public static final int calendar_factors_symptoms_type1_67 = 2131953012;

        public static final int calendar_factors_symptoms_type1_68 = 2131953013;

        public static final int calendar_factors_symptoms_type1_69 = 2131953014;

        public static final int calendar_factors_symptoms_type1_7 = 2131953015;

        public static final int calendar_factors_symptoms_type1_70 = 2131953016;

        public static final int calendar_factors_symptoms_type1_71 = 2131953017;

        public static final int calendar_factors_symptoms_type1_72 = 2131953018;

        public static final int calendar_factors_symptoms_type1_73 = 2131953019;

        public static final int calendar_factors_symptoms_type1_74 = 2131953020;

        public static final int calendar_factors_symptoms_type1_75 = 2131953021;

        public static final int calendar_factors_symptoms_type1_76 = 2131953022;

        public static final int calendar_factors_symptoms_type1_77 = 2131953023;

        public static final int calendar_factors_symptoms_type1_78 = 2131953024;

        public static final int calendar_factors_symptoms_type1_79 = 2131953025;

        public static final int calendar_factors_symptoms_type1_8 = 2131953026;

        public static final int calendar_factors_symptoms_type1_80 = 2131953027;

        public static final int calendar_factors_symptoms_type1_81 = 2131953028;

        public static final int calendar_factors_symptoms_type1_82 = 2131953029;

        public static final int calendar_factors_symptoms_type1_83 = 2131953030;

        public static final int calendar_factors_symptoms_type1_84 = 2131953031;

        public static final int calendar_factors_symptoms_type1_85 = 2131953032;

        public static final int calendar_factors_symptoms_type1_86 = 2131953033;

        public static final int calendar_factors_symptoms_type1_87 = 2131953034;

        public static final int calendar_factors_symptoms_type1_88 = 2131953035;

        public static final int calendar_factors_symptoms_type1_89 = 2131953036;

        public static final int calendar_factors_symptoms_type1_9 = 2131953037;

        public static final int calendar_factors_symptoms_type1_90 = 2131953038;

        public static final int calendar_factors_symptoms_type1_91 = 2131953039;

        public static final int calendar_factors_symptoms_type1_92 = 2131953040;

        public static final int calendar_factors_symptoms_type1_93 = 2131953041;

        public static final int calendar_factors_symptoms_type1_94 = 2131953042;

        public static final int calendar_factors_symptoms_type1_95 = 2131953043;

        public static final int calendar_factors_symptoms_type1_96 = 2131953044;

        public static final int calendar_factors_symptoms_type1_97 = 2131953045;

        public static final int calendar_factors_symptoms_type1_98 = 2131953046;

        public static final int calendar_factors_symptoms_type1_99 = 2131953047;

        public static final int calendar_hcg_reedit_warning = 2131953048;

        public static final int calendar_illustration = 2131953049;

        public static final int calendar_illustration_guide_button = 2131953050;

        public static final int calendar_illustration_ovulation_guide_content1 = 2131953051;

        public static final int calendar_illustration_ovulation_guide_content2 = 2131953052;

        public static final int calendar_illustration_ovulation_guide_content3 = 2131953053;

        public static final int calendar_illustration_period_guide_content1 = 2131953054;

        public static final int calendar_illustration_period_guide_content2 = 2131953055;

        public static final int calendar_illustration_period_guide_content3 = 2131953056;

        public static final int calendar_illustration_period_guide_infertile = 2131953057;

        public static final int calendar_illustration_period_guide_title = 2131953058;

        public static final int calendar_factors_moodtype_type_1 = 2131952932;

        public static final int calendar_factors_moodtype_type_10 = 2131952933;

        public static final int calendar_factors_moodtype_type_11 = 2131952934;

        public static final int calendar_factors_moodtype_type_12 = 2131952935;

        public static final int calendar_factors_moodtype_type_13 = 2131952936;

        public static final int calendar_factors_moodtype_type_14 = 2131952937;

        public static final int calendar_factors_moodtype_type_15 = 2131952938;

        public static final int calendar_factors_moodtype_type_2 = 2131952939;

        public static final int calendar_factors_moodtype_type_3 = 2131952940;

        public static final int calendar_factors_moodtype_type_4 = 2131952941;

        public static final int calendar_factors_moodtype_type_5 = 2131952942;

        public static final int calendar_factors_moodtype_type_6 = 2131952943;

        public static final int calendar_factors_moodtype_type_7 = 2131952944;

        public static final int calendar_factors_moodtype_type_8 = 2131952945;

        public static final int calendar_factors_moodtype_type_9 = 2131952946;
    }

}
