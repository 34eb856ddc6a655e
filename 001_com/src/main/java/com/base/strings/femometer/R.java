package com.base.strings.femometer;

/**
 * Excerpt of the generated resource class. This part holds the string resource
 * identifiers for the calendar screens. The rest of the class is declared elsewhere.
 */
public final class R {
    public static final class string {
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
