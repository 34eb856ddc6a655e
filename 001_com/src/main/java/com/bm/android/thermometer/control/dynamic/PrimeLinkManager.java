/*
 * Opens the prime member center in two steps: PrimeManager first runs gotoPrimeActivity for the
 * given user with unknown source and channel, and its callback then decides whether
 * PrimeSubActivity is started from the caller's context.
 */
package com.bm.android.thermometer.control.dynamic;

import android.content.Context;
import android.content.Intent;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.Callback;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.prime.PrimeSubActivity;

import java.util.Map;

public class PrimeLinkManager {

    public static void goToPrimeMemberCenter(final Context context, UserStorage user, Map<String, String> params){
        PrimeManager.getInstance().gotoPrimeActivity(context, user, ClientSaNames.EnterPrimeCenterSource.Unknown, ClientSaNames.EnterPrimeCenterChannel.Unknown, new Callback() {
            @Override
            public void doCallback(Boolean paramResult, Object params) {
                // A false result starts no activity, so the user stays on the current screen.
                if (paramResult) {
                    Intent intent = new Intent(context, PrimeSubActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
}
