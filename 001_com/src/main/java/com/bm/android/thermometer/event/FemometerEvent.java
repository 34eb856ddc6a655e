package com.bm.android.thermometer.event;

/**
 * Tags for app-wide events. A constant carries no data, so anything a receiver needs must travel
 * alongside the tag.
 */
public enum FemometerEvent {
    UNKNOWN,
    OVULATION_TEST_ALARM,
    NO_MANAGER_TARGET,
    GET_NEW_TEMPERATURE,
    NEED_REFRESH_PERIOD,//入口：报告中删除了经期导致经期前的排卵期后移/增加了经期导致新的排卵期的出现
    REFRESH_PERIOD_DETAIL_INFO_DONE,// 在  报告详情 刷新 经期前的基础体温图
    SIGN_UP_MICRO_CLASS_SUCCESS,
    BONUS_REFRESH,
    NEED_REFRESH_TEMPERATURE_CHART,
    REFRESH_HOME_CHART,
    MANUAL_ADD_TEMP_IN_SHORTCUT,
    REFRESH_CACHE_START,
    REFRESH_CACHE_DONE,
    REFRESH_PRENATAL_LIST,                  //刷新产检
    REFRESH_TIME_FORMAT,                    // 更新时间设置
    SWITCH_USER_TYPE_SUCCESS,               // 切换 用户身份状态
    SHOW_APPLICATION,
    MODIFY_TRANSLATED,                      //表示已经接收过helpform了，，并且设置translated成功,用于避免重复添加中介人到渴望列表
    REFRESH_AFTER_BIND,                     // 相信绑定，  设备更新，产检更新，自动登录，
    REFRESH_DEVICE_USER_DONE,               // 设备更新 准备完成
    REFRESH_RECORD_ITEM,                    // 刷新记录项
    UPDATA_PRENATALITEM,                    //孕期首页更新产检顺延情况
    HOME_WEIGHT_MODIFY,
    SWITCH_LANGUAGE,                        //语言切换
    INIT_TABLE_DATA,                        //绑定设备成功，初始化新设备的数据
    EXPORT_PDF_FROM_PREVIEW,						//直接从预览页面导出pdf（）
    EXPORT_PDF_SUCCESS,							//成功获得pdf文件
    OPEN_CLOSE_SMART_REMINDER,					//刷新智能提醒，切换开始时间，是否提醒，是否闹钟
    REFRESH_TEMPERATURE_IMMEDIATELY,
    VINCA_MEASURE_GET,							//获取到萝卜温度计的测量值
    REFRESH_SEX_LOVE_DIALOG,					//刷新同房Dialog
    REFRESH_MORE_MEDICINE_OPTIONS,				//收到刷新更多"药物"选项列表的消息
    REFRESH_MORE_SYMPTOM_OPTIONS,				//收到刷新更多"症状"选项列表的消息
    REFRESH_MORE_EMOTION_OPTIONS,				//收到刷新更多"情绪"选项列表的消息
    REFRESH_MORE_EXERCISE_OPTIONS,				//收到刷新更多"运动"选项列表的消息
    REFRESH_OTHER_RECORD,  //刷新其他记录
    CHANGE_APP_WEIGHT_UNIT,//切换体重单位
    CHANGE_APP_HEIGHT_UNIT, //切换身高单位
    CHANGE_USER_HEIGHT,     //更改身高
    CHANGE_BIRTHDAY,     //更改生日
    ACTIVITY_COUNT_DOWN_FINISH,//活动倒计时结束
    BE_PRIME,//成为极速用户
    UPLOAD_ME_RED_POINT, //无＋上传我的tab 小红点 的点击事件
    REFRESH_ANALYSIS_RED_POINT,//刷新头像小红点
    REFRESH_ANALYSIS_RED_POINT_AFTER_GET_PERIOD,//头像小红点
    REFRESH_ANALYSIS_RED_POINT_AFTER_CLICK,//头像小红点
    REFRESH_HOME_PAGE_BANNER,   //首页刷新banner
    /**
     * Add new constants after this one: reordering the list changes ordinal() for any code that
     * stores or compares positions.
     */
    LILAC_FIRST_BIND   //快乐丁香报告之后第一次绑定设备

}
