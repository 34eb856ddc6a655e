/*
 * Holds the string tags that screens use to signal one another over the Channel event bus, plus
 * static wrappers around that library's send and receive calls. A sender calls sendTag for a bare
 * signal or sendEvent to carry an object. A listener registered with the same tag string and a
 * LifecycleOwner then gets the callback. The receiveEvent wrappers add an exact runtime class
 * check so Java callers can pass a Class instead of a reified type.
 */
package com.basic

import androidx.lifecycle.LifecycleOwner
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.drake.channel.receiveTag
import com.drake.channel.receiveTagLive

/**
 * 事件标识，功能：Channel 使用标识
 */
object ChannelEventTag {

     //刷新温度
     public const val REFRESH_TEMPERATURE = "REFRESH_TEMPERATURE"
     /**
      * Tags are matched by string value, so each constant's value must differ from the others or
      * unrelated signals would reach the same listeners.
      */
     public const val REFRESH_CM = "REFRESH_CM"
     //刷新提醒
     public const val REFRESH_REMINDER = "REFRESH_REMINDER"
     public const val REFRESH_SPOTTING = "REFRESH_SPOTTING"
     //设备绑定后返回，刷新
     public const val REFRESH_AFTER_BIND = "REFRESH_AFTER_BIND"
     //温度加载完成
     public const val LOAD_TEMPERATURE_DONE = "LOAD_TEMPERATURE_DONE"
     public const val DELETE_TEMPERATURE = "DELETE_TEMPERATURE"

     //类型数据加载完成
     public const val LOAD_TYPE_DATA_DONE = "LOAD_TYPE_DATA_DONE"

     //缓存数据加载
     public const val  REFRESH_CACHE_START = "REFRESH_CACHE_START"
     public const val  REFRESH_CACHE_DONE = "REFRESH_CACHE_DONE"

     //  刷新体重  REFRESH_WEIGHT
     public const val REFRESH_WEIGHT = "REFRESH_WEIGHT"

     //刷新情绪 REFRESH_EMOTION
     public const val REFRESH_EMOTION = "REFRESH_EMOTION"

     //  刷新时间显示格式
     public const val REFRESH_TIME_FORMAT = "REFRESH_TIME_FORMAT"
     //  切换水体单位
     public const val SWITCH_WATER_UNIT = "SWITCH_WATER_UNIT"
     //切换用户类型成功
     public const val SWITCH_USER_TYPE_SUCCESS = "SWITCH_USER_TYPE_SUCCESS"

     //  刷新孕期列表
     public const val REFRESH_PRENATAL_LIST = "REFRESH_PRENATAL_LIST"

     public const val CHANGE_APP_HEIGHT_UNIT = "CHANGE_APP_HEIGHT_UNIT"
     public const val CHANGE_APP_WEIGHT_UNIT = "CHANGE_APP_WEIGHT_UNIT"
     public const val CHANGE_APP_TEMPERATURE_UNIT = "CHANGE_APP_TEMPERATURE_UNIT"
     public const val CHANGE_USER_HEIGHT = "CHANGE_USER_HEIGHT"
     public const val CHANGE_BIRTHDAY = "CHANGE_BIRTHDAY"
     public const val CHANGE_GESTATIONAL_AGE = "CHANGE_GESTATIONAL_AGE"
     /**
      * 保存测试结果
      */
     public const val SAVE_CM_DETECT_RESULT = "SAVE_CM_DETECT_RESULT"

    /**
     * 刷新内容红点
     */
    public const val REFRESH_CONTENT_RED_POINT = "REFRESH_CONTENT_RED_POINT"
    /**
     * 首页展示Banner
     */
    const val HomePage_Show_Banner = "HomePage_Show_Banner"
    /**
     * 刷新未读消息数
     */
    public const val REFRESH_UNREAD_MESSAGES = "REFRESH_UNREAD_MESSAGES"
    /**
     * 更新未读消息数
     */
    public const val UPDATE_UNREAD_MESSAGES = "UPDATE_UNREAD_MESSAGES"
    /**
     * 退出App
     */
    const val Exit_App = "Exit_App"

    /**
     * 首页活动计划刷新
     */
    const val HomePage_Activity_Plan_Refresh = "HomePage_Refresh_ActivityPlan"
    /**
     * 导出PDF成功
     */
    public const val EXPORT_PDF_SUCCESS = "EXPORT_PDF_SUCCESS"
    /**
     * 从预览导出PDF
     */
    public const val EXPORT_PDF_FROM_PREVIEW = "EXPORT_PDF_FROM_PREVIEW"

    /**
     * 身体状态记录
     */
    public const val BodyStateLog = "BodyStateLog"

    /**
     * 活动计划刷新
     */
    const val Activity_Plan_Refresh = "ActivityPlanRefresh"

    /**
     * 加载ADManage广告成功
     */
    public const val ADManage_Load_Complete = "ADManage_Load_Complete"

    /**
     * 关闭评分
     */
    public const val CLOSE_RATE = "close_rate"

    /**
     * 首绑设备
     */
    const val LILAC_FIRST_BIND = "LILAC_FIRST_BIND"
    /**
     * 设备绑定
     */
    const val Device_Bind = "Device_Bind"
    /**
     * 设备解绑
     */
    const val Device_UnBind = "Device_UnBind"
    /**
     * 获取设备固件版本
     */
    const val Device_Firmware_Version_Get = "Device_Firmware_Version_Get"
    const val REFRESH_SEX = "REFRESH_SEX"
    /**
     * 设置排卵测试提醒
     */
    const val SET_OVULATION_TEST_ALARM = "SET_OVULATION_TEST_ALARM"

    /**
     * 数据加载完成
     */
    const val AFTER_DATA_LOAD = "AFTER_DATA_LOAD"

    /**
     * 主控与伴侣 取消绑定
     */
    const val  MASTER_PARTNER_ACCOUNT_UNBIND= "MASTER_PARTNER_ACCOUNT_UNBIND"

    /**
     * 优惠券刷新
     */
    const val  Check_Out_Coupon_Refresh = "Check_Out_Coupon_Refresh"

    /**
     * 测量相关部分，显示Sample
     */
    public const val  MEASURE_SAMPLE_GET_COMPLETE = "MEASURE_SAMPLE_GET_COMPLETE"

    /**
     * 用户退出登录
     */
    public const val  User_Logout = "User_Logout"

    /**
     * 跳转到亚马逊
     */
    public const val JumpToAmazon = "JumpToAmazon"

    /**
     * 接收设备测量结果
     */
    public const val Receive_Strip_Result = "Receive_Device_Measure_Result"

    /**
     * Vica结果
     */
    public const val Receive_Vica_Temp_Result = "Receive_Vica_Temp_Result"

    /**
     * 设备报错
     */
    public const val DEVICE_ERROR = "DEVICE_ERROR"

    /**
     * 戒指温度数据下载完成
     */
    public const val RingTemperatureDataDownloded =  "RingTemperatureDataDownloded"

    /**
     * 戒指数据上传完成
     */
    public const val Ring_Data_Uploaded =  "Ring_Data_Uploaded"

    /**
     * 戒指数据同步请求
     */
    public const val Ring_Data_Sync_Request =  "Ring_Data_Sync_Request"

    /**
     * 戒指月经模式 修改数据
     */
    public const val Ring_Temp_Record_Modified =  "Ring_Temp_Record_Modified"
    /**
     * 腕戴月经模式 修改数据
     */
    public const val Wrist_Temp_Record_Modified =  "Wrist_Temp_Record_Modified"
    /**
     * 极光推送 Token 更新
     */
    public const val JPush_Token_Update =  "JPush_Token_Update"
    public const val BODY_STATUS_SINGLE_ITEM_UPDATE =  "BODY_STATUS_SINGLE_ITEM_UPDATE"
    public const val BODY_STATUS_QUICK_LOG_SETTING_CHANGED =  "BODY_STATUS_QUICK_LOG_SETTING_CHANGED"
    public const val BONUS_REFRESH = "BONUS_REFRESH"

    // 订阅成功 PrimeSuccess
    const val PrimeSuccess =  "PrimeSuccess"
    /**
     * The value "PeriodDetailInfo" differs from the constant's name, and any code that writes the
     * tag as a literal must use the value.
     */
    const val Period_Detail_Info =  "PeriodDetailInfo"
    /**
     * These tribe tags have lowercase values, unlike most constants here, and matching is by exact
     * string, so case matters.
     */
    const val Refresh_Tribe_Topic =  "refresh_tribe_topic"

    const val Refresh_Tribe_Post =  "refresh_tribe_post"

    const val Upload_Tribe_Post =  "upload_tribe_post"

    const val Refresh_Home_Tribe_Message_Tip =  "refresh_home_tribe_message_tip"
    /**
     * 不喜欢某篇文章
     */
    public const val DISLIKE_ARTICLE =  "DISLIKE_ARTICLE"




    @JvmStatic
    fun receiveTagLive(owner: LifecycleOwner, tag: String, callback: () -> Unit) {
        // The library callback's parameter is dropped, so the caller only learns that the tag
        // fired.
        owner.receiveTagLive(tag) { callback() }
    }

    @JvmStatic
    fun receiveTag(owner: LifecycleOwner, tag: String, callback: () -> Unit) {
        // Forwards like receiveTagLive but through the library's non-Live receiveTag; the two
        // differ only in how the library ties delivery to the owner's lifecycle.
        owner.receiveTag(tag) { callback() }
    }
    /**
     * Subscribes for Any under the tag and filters by class at runtime, since a Class parameter
     * lets Java callers pick the event type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> receiveEventLive(
        owner: LifecycleOwner,
        tag: String,
        clazz: Class<T>,
        callback: (T) -> Unit
    ) {
        // 只分发与 clazz 类型完全一致的事件
        owner.receiveEventLive<Any>(tag) {
            // The check is exact equality, so subclasses are dropped: with clazz =
            // Number::class.java, an Integer(5) event has class Integer and never reaches the
            // callback. A primitive class such as int.class never equals a boxed event's class
            // either. Once the classes match, the cast to T matches the object's real type.
            if (it.javaClass == clazz) callback(it as T)
        }
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> receiveEvent(
        owner: LifecycleOwner,
        tag: String,
        clazz: Class<T>,
        callback: (T) -> Unit
    ) {
        // Applies the same exact-class filter as receiveEventLive, registered through the
        // library's non-Live receiveEvent.
        owner.receiveEvent<Any>(tag) {
            if (it.javaClass == clazz) callback(it as T)
        }
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> receiveEvent(
        owner: LifecycleOwner,
        clazz: Class<T>,
        callback: (T) -> Unit
    ) {
        // No tag is passed to the library here, so which events arrive depends on how the library
        // treats an empty tag list, before the class filter applies.
        owner.receiveEvent<Any> {
            if (it.javaClass == clazz) callback(it as T)
        }
    }
    @JvmStatic
    fun sendTag(tag: String) {
        // The call is fully qualified so it reaches the library's top-level sendTag; unqualified,
        // it would resolve to this member and recurse.
        com.drake.channel.sendTag(tag)
    }
    /**
     * The tag comes first here but the library takes the event first, so the arguments are swapped
     * when forwarding, and a null tag is passed on unchanged.
     */
    @JvmStatic
    fun sendEvent(tag: String?, event: Any) {
        com.drake.channel.sendEvent(event, tag)
    }
}
