package com.basic.event;

/**
 * 消息中心模块
 */
public enum BelvatixPushMessageEvent {
    REFRESH_MESSAGES,
    REFRESH_UNREAD_MESSAGES,
    UPDATE_UNREAD_MESSAGES, // 根据参数的值更新未读红点角标，参数是int值
    PRIME_DEVICE_CHANGE, // prime 设备调整.如果首页需要刷新body status就在这给发送事件
    POINT_REDEEM,//积分兑换减少积分，对应的变更首页小红点
    ;

}
