/*
 * Lists the per-user persistent marks. Each constant's id is the mark_id under which
 * MarkManagerImpl stores a MarkData row for the current user. defaultBool and defaultLongValue are
 * what the manager returns while that user has no row for the id. Because only the id is
 * persisted, ids must stay unique and unchanged: two constants sharing an id would read and write
 * the same row, and renumbering one would orphan the rows already stored under it.
 */
package com.bm.android.thermometer.storage.mark

/**
 * 标记枚举
 */
enum class MarkEnum(var id: Int, var defaultBool: Boolean = false, var defaultLongValue: Long = 0) {

    // 【保留】迁移数据区域状态
    HAS_CHECK_MOVE_DATA_REGION(1, false, 0),
    /**
     * MarkManagerImpl.copyData sets this to false for the new user right after moving the old
     * user's rows.
     */
    MOVE_DATA_REGION_IN_PROGRESS(2, false, 0),
    RETRY_MOVE_REGION_TIME(3, false, 0),
    HAS_CHECK_JOIN_BETA(4, false, 0),
    HAS_MOVE_DATA_REGION(5, false, 0),
    RETRY_MOVE_REGION_TIME2(6, false, 0),

    CONVERT_REMINDER(7, false, 0),
    HISTORY_RED_DOT(8, false, 0),
    TODAY_POINTS(9, false, 0),      //【保留】今日体征积分

    //【保留】迁移相关
    HAS_CHECK_MOVE_DATA_REGION_NEW(10, false, 0),

    //【保留】需要转移本地存储的custom_reminder走转换逻辑
    CONVERT_OTHER_REMINDER(11, false, 0),

    UPDATE_CUSTOM_REMINDER(12, false, 0),

    // ↓ 【保留】迁移相关
    HAS_MOVE_DATA_REGION_IN_412(13, false, 0),
    RETRY_MOVE_REGION_TIME_IN_412(14, false, 0),
    HAS_CHECK_MOVE_DATA_REGION_IN_412(15, false, 0),
    RETRY_MOVE_REGION_TIME2_IN_412(16, false, 0),


    /**
     * A true default means getBoolean returns true until some setter stores a row. For example,
     * after setBoolean(SHOW_ILLUSTRATION_DIALOG, false) it returns false from then on.
     */
    SHOW_ILLUSTRATION_DIALOG(17, true, 0),    //是否显示插画风格切换对话框
    SHOW_ILLUSTRATION_GUIDE(18, true, 0),     //是否显示插画风格引导
    GUIDE_DETAIL_ICON_COUNT(19, false, 0),    //引导详情icon显示次数

    //导航条长按引导
    GUIDE_TOAST_COUNT(20, false, 0),
    PMS_TOAST_EXCEPTED_TIME(21, false, 0),
    /**
     * Reads as on until a value is stored for the user.
     */
    OPEN_PMS_REMINDER(22, true, 0),

    SHOW_NOTIFICATION_DIALOG_POST(23, false, 0),
    SHOW_NOTIFICATION_DIALOG_OTHER(24, false, 0),
    SHOW_NOTIFICATION_DIALOG_ALL(25, false, 0),

    /**
     * A defaultLongValue of -1 lets callers of getTimestamp or getLongValue tell a never-stored
     * state apart from a stored 0. The same holds for the two marks below with -1.
     */
    GUIDE_TOAST_STATE(26, false, -1),

    SHOW_COUPON_NOTIFICATION(27, false, 0),         //是否已经显示了弹窗推荐优惠券的通知

    PERIOD_DETAIL_TOAST_STATE(28, false, -1),

    PMS_TOAST_STATE(29, false, -1),       //PMS弹窗长按首页icon引导

    NOTIFICATION_STATE(30, true, 0),       // 红点的显示状态，默认显示

    INVITATION_GIFT_OPENED(100, true, 0),  //是否打开过了猫头鹰推荐的页面

    BBT_SHARE_GUIDE(200, false, 0),  //bbt分享引导
    BBT_LOG_NEW_USER(201, false, 0),  //bbt新用户引导
    BBT_LOG_GUIDE(202, false, 0),  //bbt记录页引导

    CURVE_SHARE_GUIDE(203, false, 0),
    CURVE_SHARE_WRITE_GUIDE(204, false, 0),

    HCG_LOG_POSITIVE(205, false, 0),   //hcg阳检点计数
    HCG_LOG_NEGATIVE(206, false, 0),   //hcg阴检点计数

    LH_LOG_GUIDE(207, false, 0),  //lh记录页引导

    TRIBE_POST_LAST_COUNT(208, false, 0),  // 小组发现Tag，有更新提醒
    TRIBE_POST_LAST_TIMESTAMP(209, false, 0),  // 小组发现Tag，有更新提醒

    TRIBE_NEW_POST_LAST_COUNT(210, false, 0), // 小组导航栏，有更新提醒
    TRIBE_NEW_POST_LAST_TIMESTAMP(211, false, 0), // 小组导航栏，有更新提醒

    NPS_MODULE_CACHED_DATA(212, false, 0),  // 保存NPS问卷的配置（进度/次数），上报的时候使用。

    NPS_NEED_CHECK(213, false, 0), // 本地标记，NPS是否弹框的标记

    TRIBE_NEW_GUIDE(214, false, 0),

    /**
     * With no stored row, getLongValue returns 3 for this mark; any stored row's timestamp
     * replaces it.
     */
    PAY_SELECT_METHOD(300, false, 3),

    PRIME_WAITING(301, false, 0),          // 订阅等待页：支付结果仍在等待服务器确认
    TOTAL_COUNT_UN_PRIME(302, false, 0),   // 非会员进入会员中心的次数
    FREE_TRIAL_CHANCE(303, false, 0),      // 已用过免费试用
    AD_SWITCH(304, false, 0),              // 广告开关，默认关闭
    ReportAnalysisClickMotivationAd(305, false, 0),  // 分析页激励广告点击已上报
    ReportCourseClickMotivationAd(306, false, 0),    // 课程激励广告点击已上报


    // Devices: last battery readings (timestamp in ms, level in percent) and cached ring / OTA
    // records (JSON kept as the extra string). The ids are new, outside the ranges above.
    LAST_IVY103_BATTERY_TIMESTAMP(500, false, 0),
    LAST_IVY103_BATTERY(501, false, 0),
    LAST_IVY104_BATTERY_TIMESTAMP(502, false, 0),
    LAST_IVY104_BATTERY(503, false, 0),
    /**
     * Extra strings bypass mark_data and go to shared preferences, under a key built from this id
     * and the current user id.
     */
    RING_LOG_MEASURE_DATA(504, false, 0),
    RING_MEASURE_DAY_DATA(505, false, 0),
    RING_MEASURE_RECORD_DATA(506, false, 0),
    RING_TEMP_MEASURE_DATA(507, false, 0),
    OTA_RECORD(508, false, 0),
    Ring_Airplane_State(509, false, 0),      // 1 while the ring's airplane mode is on

    // Marks read by the rest of the app. The ids are new, outside the ranges above.
    CHANGE_LANGUAGE_TO_ENGLISH(600, false, 0),
    CURRENT_PHASE(601, false, 0),
    ENTER_YOUR_TOPIC_COUNT(602, false, 0),
    FIRST_PAY_CYCLE(603, false, 0),
    HAS_SHOW_TRIBE_GUIDE(604, false, 0),
    HAS_SYNC_REMINDER(605, false, 0),
    HOME_ENTER_CYCLE(606, false, 0),
    HOME_SPECIAL_EVENT_DIALOG_HAS_SHOW(607, false, 0),
    INVITE_CODE(608, false, 0),
    LAST_SYNC_BODY_STATUS(609, false, 0),
    LAST_SYNC_TEMPERATURE(610, false, 0),
    MEMORY_CHECK(611, false, 0),
    NICKNAME_AVATAR_UPDATED(612, false, 0),
    OPTIMIZE_DATA(613, false, 0),
    PREGNANCY_UPDATE(614, false, 0),
    SHOP_GIFT_HAS_SHOW(615, false, 0),
    SHOP_SPECIAL_EVENT_DIALOG_HAS_SHOW(616, false, 0),
    SHOW_SHOP_DEALS_TAB(617, false, 0),
    SIGNUP_ABTEST_PREGNANT_PROCESSING(618, false, 0),
    SIGNUP_ABTEST_TTC_PROCESSING(619, false, 0),
    SUBSCRIBE_HARDWARE_GIFT_INFO(620, false, 0),
    TTC_LAST_RECORD(621, false, 0),
    TTT_LAST_RECORD(622, false, 0),
    USER_FIRST_EXPLORE_SHOP_TIMESTAMP(623, false, 0),
    /**
     * Reads true on first use, so the guide shows until a row storing false is written.
     */
    AnalyzePageCurveGuide(624, true, 0),     // 分析页曲线入口引导，只显示一次

    /**
     * Storage keys on id, not enum order, so declaring 4013 before 4010–4012 changes no stored
     * row.
     */
    Home_Prime_RedPoint_Tab_Test(4013, false, 0),

    PRIME_GOTO_FIRST(4010, false, 0),  //小红点
    PRIME_GOTO_SECOND(4011, false, 0),   //小红点
    PRIME_CLICKED_QA(4012, false, 0);
}
