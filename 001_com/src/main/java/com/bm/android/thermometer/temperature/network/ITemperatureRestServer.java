package com.bm.android.thermometer.temperature.network;

import android.content.Context;

import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.TemperatureFeverAlert;
import cn.belvatix.be.model.TemperatureHabit;
import cn.belvatix.be.model.TemperatureReport;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

/**
 * Each method returns the ICall for its request. TemperatureRestServerImpl returns null when
 * building the call throws, and the built call if only enqueuing throws. getAllReport and
 * getOtherAllReport take the user id from the caller. The other methods read it from
 * AuthorizationManager. In uploadTemperature, a positive family member id inside the temperature
 * overrides the familyMemberId argument.
 */
public interface ITemperatureRestServer {

    /**
     * 获得温度报告
     * @param context
     * @param familyMemberId
     * @param timestamp
     * @param interval
     * @param reportType
     * @param isSmooth
     * @param iCallback
     */
    ICall getTemperatureReport(Context context, int familyMemberId, int timestamp, int interval, int reportType, boolean isSmooth, ICallback<TemperatureReport> iCallback);

    /**
     * 上传温度
     * @param context
     * @param familyMemberId
     * @param temperature
     * @param iCallback
     */
    ICall uploadTemperature(Context context, int familyMemberId, Temperature temperature, ICallback<Void> iCallback);

    /**
     * 获得全部的报告的信息，包含每日，每周，每个月的相关数据
     * @param context
     * @param userId
     * @param timestamp
     * @param interval
     * @param iCallback
     */
    ICall getAllReport(Context context, int userId, int timestamp, int interval, ICallback<TemperatureReport> iCallback);

    /**
     * 获得其他用户的信息，包含每日，每周，每个月的相关数据
     * @param context
     * @param userId
     * @param familyMemberId
     * @param timestamp
     * @param interval
     * @param authUserId
     * @param iCallback
     */
    ICall getOtherAllReport(Context context, int userId, int familyMemberId, int timestamp, int interval, int authUserId, ICallback<TemperatureReport> iCallback);

    /**
     * 更换家庭成员id
     * @param context
     * @param familyMemberId
     * @param temperatureList
     * @param iCallback
     */
    ICall changeFamilyId(Context context, int familyMemberId, List<Temperature> temperatureList, ICallback<Void> iCallback);

    /**
     * 获得温度曲线列表
     * @param context
     * @param familyMemberId
     * @param timestamp
     * @param interval
     * @param iCallback
     */
    ICall getHabit(Context context, int familyMemberId, int timestamp, int interval, ICallback<TemperatureHabit> iCallback);

    /**
     * 获得发热规律提醒
     * @param context
     * @param familyMemberId
     * @param iCallback
     */
    ICall getFeverAlert(Context context, int familyMemberId, ICallback<List<TemperatureFeverAlert>> iCallback);
}
