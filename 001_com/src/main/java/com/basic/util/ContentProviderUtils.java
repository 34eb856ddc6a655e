package com.basic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Instance id of this app installation: a random id made on first use and kept in private
 * preferences, so it stays the same until the app data is cleared.
 */
public class ContentProviderUtils {

    private static final String PREFS_NAME = "InstanceInfo";
    private static final String KEY_INSTANCE_ID = "InstanceId";

    public static synchronized String getInstanceId(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String instanceId = prefs.getString(KEY_INSTANCE_ID, null);
        if (TextUtils.isEmpty(instanceId)) {
            instanceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_INSTANCE_ID, instanceId).commit();
        }
        return instanceId;
    }
}
