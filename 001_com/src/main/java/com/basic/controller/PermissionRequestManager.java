/*
 * Asks for the storage permission at most once per calendar day for each family member id, judged
 * by the start-of-day timestamp saved in a preferences file for that member. requestPermissions
 * first asks checkShowRequest, then prompts through RxPermissions, and the callback records
 * today's timestamp whether access was granted or not. Static helpers check a list of permissions
 * and pick the Bluetooth permissions for the running API level.
 */
package com.basic.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionRequestManager {

    private static final String REQUEST_PERMISSION_TIME = "REQUEST_PERMISSION_TIME";

    /**
     * Created when the class loads; getInstance hands back this same object.
     */
    private static PermissionRequestManager instance = new PermissionRequestManager();
    public static PermissionRequestManager getInstance() {
        return instance;
    }
    private PermissionRequestManager() {

    }

    public void requestPermissions(final Activity activity, final int familyMemberId) {
        // Skips the prompt when today's timestamp is already stored for this member.
        if(!getInstance().checkShowRequest(activity, familyMemberId)){
            return;
        }

        checkAndRequestPermissions(activity, new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object o) {
                // Reduces the current time to the start of today, so any two requests on the same
                // day give the same int.
                int time = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
                setRequestPermissionTime(activity, time, familyMemberId);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns true unless the stored value equals today's start-of-day timestamp; with nothing
     * stored the value is 0, so a first request goes ahead.
     */
    public boolean checkShowRequest(Context context, int familyMemberId){
        int time = getRequestPermissionTime(context, familyMemberId);
        if(TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())) != time){
            return true;
        }
        return false;
    }

    private void setRequestPermissionTime(Context context, int time, int familyMemberId) {
        // Each member gets its own file, such as "REQUEST_PERMISSION_TIME7" for id 7, holding one
        // int under the same key string.
        SharedPreferences sp = context.getSharedPreferences(REQUEST_PERMISSION_TIME +familyMemberId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(REQUEST_PERMISSION_TIME, time);
        editor.apply();
    }
    private int getRequestPermissionTime(Context context, int familyMemberId) {
        SharedPreferences sp = context.getSharedPreferences(REQUEST_PERMISSION_TIME +familyMemberId, Context.MODE_PRIVATE);
        return sp.getInt(REQUEST_PERMISSION_TIME,0);
    }


    public boolean checkPermission(Context context, String permission){
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /** True when every permission in the list is granted. */
    public static boolean checkPermission(Context context, java.util.List<String> permissions) {
        // Any permission not granted returns false at once; an empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The Bluetooth permissions a scan needs: the runtime Bluetooth ones from API 31, location before. */
    public static java.util.List<String> getBluetoothPermission() {
        // API 31 is where the runtime Bluetooth scan, advertise and connect permissions start.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return java.util.Arrays.asList("android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        }
        return java.util.Arrays.asList("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
    }

    public void checkAndRequestPermissions(final Activity activity, final Callback callback, final String... permissions){
        RxPermissions rxPermissions = new RxPermissions(activity);
        // For several permissions, RxPermissions request emits one Boolean that is true only when
        // every one of them was granted.
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        StringBuilder msg = new StringBuilder();
                        for (String permission:permissions) {
                            msg.append(permission);
                        }

                        // Permission names are joined with no separator.
                        Logger.i("permissions : "+msg+" : "+granted);
                        callback.doCallback(granted,null);
                    }
                });
    }

}
