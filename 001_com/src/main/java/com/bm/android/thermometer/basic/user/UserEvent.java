package com.bm.android.thermometer.basic.user;

/**
 * Account and sync events; the trailing comments give each value's meaning.
 */
public enum UserEvent {
    UNKNOWN,
    SIGN_IN,//登录
    SIGN_IN_OTHER_DEVICE,//通知其他设备重新拉数据
    SIGN_OUT,//注销
    MyReminder_ResetSpecialDayAlarm,//重置闹钟
    SYNC_DATA,//同步数据
    BIND_ACCOUNT,//绑定账号，踢掉其他账号
    FORCED_SIGN_OUT,//其他账号登录强制注销
    CLEAR_PUSH,//通知手机清除推送
}
