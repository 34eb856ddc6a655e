/*
 * Implements the temperature REST calls by handing a TemperatureR2API method name and its
 * arguments to the inherited generator, then enqueueing the caller's callback so results arrive
 * asynchronously. Each method wraps this in a catch for Throwable that only logs, so errors while
 * building or enqueueing never reach the caller as exceptions. If building fails the method
 * returns null; if enqueueing fails it returns the built call. The path user id comes from the
 * caller in getAllReport and getOtherAllReport, and from AuthorizationManager in the other five.
 */
package com.bm.android.thermometer.temperature.network;

import android.content.Context;

import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.TemperatureFeverAlert;
import cn.belvatix.be.model.TemperatureHabit;
import cn.belvatix.be.model.TemperatureReport;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class TemperatureRestServerImpl extends BaseRestServer implements ITemperatureRestServer {

    @Override
    public ICall uploadTemperature(Context context, int familyMemberId, Temperature temperature, ICallback<Void> iCallback) {
        ICall call = null;
        try{
            int userId = AuthorizationManager.getInstance(context).getUserId();
            // The temperature's own family member id wins over the given one
            int realFamilyMemberId = temperature.getFamilyMemberId() > 0 ? temperature.getFamilyMemberId() : familyMemberId;
            // The arguments follow uploadTemperature's parameter order in TemperatureR2API: user,
            // member, timestamp, body.
            call = generator.generateCall(context, TemperatureR2API.class, RestServerAPI.HOST, "uploadTemperature",
                    userId, realFamilyMemberId, temperature.getTimestamp(), temperature);
            // With a null callback nothing is enqueued and the unsent call is returned to the
            // caller; the other methods here enqueue unconditionally.
            if(iCallback != null){
                call.enqueue(iCallback);
            }
        }catch (Throwable e){
            Logger.e(e, "uploadTemperature error");
        }
        return call;
    }

    @Override
    public ICall getTemperatureReport(Context context, int familyMemberId, int timestamp, int interval, int reportType, boolean isSmooth, ICallback<TemperatureReport> iCallback) {
        ICall call = null;
        try{
            // Unlike the other member calls, the path user id here comes from getInformationUserId
            // rather than getUserId.
            call = generator.generateCall(context, TemperatureR2API.class, RestServerAPI.HOST, "getTemperatureReport",
                    AuthorizationManager.getInstance(context).getInformationUserId(), familyMemberId, timestamp, interval, reportType, isSmooth);
            call.enqueue(iCallback);
        }catch (Throwable e){
            Logger.e(e, "getTemperatureReport error");
        }
        return call;
    }

    @Override
    public ICall getAllReport(Context context, int userId, int timestamp, int interval, ICallback<TemperatureReport> iCallback) {
        ICall call = null;
        try{

            // The caller supplies userId directly, and no AuthorizationManager lookup is made
            // here.
            call = generator.generateCall(context, TemperatureR2API.class, RestServerAPI.HOST, "getAllReport",
                    userId, timestamp, interval);
            call.enqueue(iCallback);
        }catch (Throwable e){
            Logger.e(e, "getAllReport error");
        }
        return call;
    }

    @Override
    public ICall getOtherAllReport(Context context, int userId, int familyMemberId, int timestamp, int interval, int authUserId, ICallback<TemperatureReport> iCallback) {
        ICall call = null;
        try{
            // userId and authUserId both come from the caller; authUserId goes into the
            // auth_user_id query parameter.
            call = generator.generateCall(context, TemperatureR2API.class, RestServerAPI.HOST, "getOtherAllReport",
                    userId, familyMemberId, timestamp, interval, authUserId);
            call.enqueue(iCallback);
        }catch (Throwable e){
            Logger.e(e, "getOtherAllReport error");
        }
        return call;
    }

    @Override
    public ICall changeFamilyId(Context context, int familyMemberId, List<Temperature> temperatureList, ICallback<Void> iCallback) {
        ICall call = null;
        try{
            // The current user's id from AuthorizationManager fills the path, and familyMemberId
            // names the member the list is sent under.
            call = generator.generateCall(context, TemperatureR2API.class, RestServerAPI.HOST, "changeFamilyId",
                    AuthorizationManager.getInstance(context).getUserId(), familyMemberId, temperatureList);
            call.enqueue(iCallback);
        }catch (Throwable e){
            Logger.e(e, "changeFamilyId error");
        }
        return call;
    }

    @Override
    public ICall getHabit(Context context, int familyMemberId, int timestamp, int interval, ICallback<TemperatureHabit> iCallback) {
        ICall call = null;
        try{
            call = generator.generateCall(context, TemperatureR2API.class, RestServerAPI.HOST, "getHabit",
                    AuthorizationManager.getInstance(context).getUserId(), familyMemberId, timestamp, interval);
            call.enqueue(iCallback);
        }catch (Throwable throwable){
            Logger.e(throwable, "getHabit error");
        }
        return call;
    }

    @Override
    public ICall getFeverAlert(Context context, int familyMemberId, ICallback<List<TemperatureFeverAlert>> iCallback) {
        ICall call = null;
        try{
            // The call is returned here too, though BelvatixTemperature.getFeverAlert discards it.
            call = generator.generateCall(context, TemperatureR2API.class, RestServerAPI.HOST, "getFeverAlert",
                    AuthorizationManager.getInstance(context).getUserId(), familyMemberId);
            call.enqueue(iCallback);
        }catch (Throwable throwable){
            Logger.e(throwable, "getFeverAlert error");
        }
        return call;
    }
}
