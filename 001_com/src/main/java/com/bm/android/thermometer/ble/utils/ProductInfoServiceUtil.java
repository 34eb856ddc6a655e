/*
 * Stores and reads one integer flag per device type in the bound-user preferences, keyed by a
 * fixed prefix plus the enum name; a flag never set reads as 0.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.SharePrefsBindUserUtil;

public class ProductInfoServiceUtil {

    private static final String KEY = "key_product_info";

    public static void setSuccessFlag(Context context, DeviceType deviceType, int flag) {
        SharePrefsBindUserUtil.getInstance().setInt(KEY + deviceType.name(), flag);
    }

    public static int getSuccessFlag(Context context, DeviceType deviceType) {
        return SharePrefsBindUserUtil.getInstance().getInt(KEY + deviceType.name(), 0);
    }
}
