/*
 * Static entry point for temperature features. It keeps the current family member id in private
 * SharedPreferences and forwards fever-alert requests to one shared TemperatureRestServerImpl. The
 * stored id is not read by getFeverAlert, so callers pass the id in themselves.
 */
package com.bm.android.thermometer.temperature;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belvatix.be.model.TemperatureFeverAlert;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.temperature.network.ITemperatureRestServer;
import com.bm.android.thermometer.temperature.network.TemperatureRestServerImpl;

import java.util.List;

public class BelvatixTemperature {
    private static final ITemperatureRestServer temperatureRestServer = new TemperatureRestServerImpl();

    private static final String FAMILY_MEMBER_ID = "BelvatixTemperatureFamilyId";

    public static int getFamilyMemberId(Context context){//得到家庭成员id
        // The preferences file and the key share one name, and an id that was never set reads as
        // 0.
        SharedPreferences sharedPreference = context.getSharedPreferences(FAMILY_MEMBER_ID, Context.MODE_PRIVATE);
        return sharedPreference.getInt(FAMILY_MEMBER_ID,0);
    }

    public static void setFamilyMemberId(Context context, int familyMemberId){//设置家庭成员id
        SharedPreferences sharedPreference = context.getSharedPreferences(FAMILY_MEMBER_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt(FAMILY_MEMBER_ID, familyMemberId);
        editor.apply();
    }

    /**
     * The ICall returned by the server is dropped, so the result arrives only through iCallback.
     */
    public static void getFeverAlert(Context context, int familyMemberId, ICallback<List<TemperatureFeverAlert>> iCallback) {//获得提醒
        temperatureRestServer.getFeverAlert(context, familyMemberId, iCallback);
    }
}
