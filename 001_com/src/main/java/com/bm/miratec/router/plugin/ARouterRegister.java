/*
 * Initializes ARouter and rebuilds the cached set of route class names when the build is a debug
 * one or the installed version differs from the recorded one. isNewVersion compares the package's
 * versionName and versionCode with the values in the SP_AROUTER_CACHE preferences, and on a
 * mismatch it records the current ones in static fields. getRegisterClass then reads
 * comma-separated class names from the scan_result.txt asset and stores them under ROUTER_MAP, and
 * updateVersion writes the recorded version back. ARouter.init runs on every path, and debug mode
 * is opened only for debug builds.
 */
package com.bm.miratec.router.plugin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

// 注册路由
public class ARouterRegister {
    private static final String TAG = "ARouterRegister";
    // true:代表是路由表通过gradle插件注册的
    public static final boolean isRegisterByPlugin = true;
    //最新的版本名和versionCode
    private static String NEW_VERSION_NAME;
    /**
     * NEW_VERSION_NAME and NEW_VERSION_CODE are set only by isNewVersion on a mismatch;
     * updateVersion does nothing while they are still empty or zero.
     */
    private static int NEW_VERSION_CODE;

    public static void initARouter(Application application, boolean isDebug, boolean isLog) {
        //如果是debug包 或 版本更新、重装，则重新加载注册路由表。否则使用缓存的路由表
        if (isDebug || isNewVersion(application)) {
            if (isLog) Log.i(TAG, ">>>>>initARouter.... Run with debug mode or new install, rebuild router map.");
            Set<String> routerMap = getRegisterClass(application, isLog);
            //缓存注册的路由表
            if (!routerMap.isEmpty()) {
                application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", routerMap).apply();
                //更新版本号
                updateVersion(application);
            }
        } else {
            if (isLog) Log.i(TAG, "Load router map from cache.");
        }

        long start = System.currentTimeMillis();
        ARouter.init(application);
        long end = System.currentTimeMillis();
        if (isLog) Log.i(TAG, ">>>>>initARouter.... ARouter span:" + (end - start));

        if (isDebug) {
            ARouter.openDebug();
        }
    }

    /**
     * All asset lines are concatenated with no separator. The text is split on commas only if it
     * mentions the ARouter routes package, and each piece is trimmed, so "a, b" gives {"a","b"}.
     * An exception is logged, and whatever was collected before it is returned.
     */
    private static Set<String> getRegisterClass(Application application, boolean isLog) {
        Set<String> routerSet = new HashSet<>();
        InputStream inputStream = null;
        long startInit = System.currentTimeMillis();
        try {
            inputStream = application.getAssets().open("scan_result.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            StringBuilder scanResult = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null)
                scanResult.append(line);
            br.close();
            String content = scanResult.toString();
            if (content.contains("com.alibaba.android.arouter.routes")) {
                String[] split = content.split(",");
                if (isLog) Log.i(TAG, ">>>>>initARouter.... register " + split.length + " class:\n");
                for (String className : split) {
                    routerSet.add(className.trim());
                    if (isLog) Log.i(TAG, className.trim() + "\n");
                }

            } else {
                if (isLog) Log.i(TAG, ">>>>>initARouter.... content:" + content);
            }
            //将注册的路由表缓存起来
            if (routerSet.size() > 0) {
                SharedPreferences.Editor edit = application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit();
                edit.putStringSet("ROUTER_MAP", routerSet).apply();
                //同时保存版本号
                PackageInfo packageInfo = getPackageInfo(application);
                if (packageInfo != null) {
                    // Storing the current name and code makes isNewVersion return false on later
                    // launches while they still match.
                    edit.putString("LAST_VERSION_NAME", packageInfo.versionName).putInt("LAST_VERSION_CODE", packageInfo.versionCode).commit();
                }
            }
            long endInit = System.currentTimeMillis();
            long initTime = endInit - startInit;
            if (isLog) Log.i(TAG, ">>>>>initARouter....modify sp span:" + initTime);
        } catch (Exception e) {
            Log.e(TAG, ">>>>>initARouter exception:" + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return routerSet;
    }

    /**
     * 是否新版本，即 SP_AROUTER_CACHE 中保存的版本名、版本号和当前的不一致；
     * 取不到包信息时也视为新版本
     */
    private static boolean isNewVersion(Context context) {
        boolean isNew = true;
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            SharedPreferences sp = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            String cacheVersionName = sp.getString("LAST_VERSION_NAME", null);
            int cacheVersionCode = sp.getInt("LAST_VERSION_CODE", -1);
            //判断存储的版本号和当前的版本号是否一致
            if (versionName.equals(cacheVersionName) && versionCode == cacheVersionCode) {
                isNew = false;
            } else {
                isNew = true;
                NEW_VERSION_NAME = versionName;
                NEW_VERSION_CODE = versionCode;
            }

        }
        return isNew;
    }

    private static void updateVersion(Context context) {
        // Returns early when isNewVersion found no mismatch or was never called, as happens in
        // debug builds.
        if (TextUtils.isEmpty(NEW_VERSION_NAME) || NEW_VERSION_CODE == 0) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        sp.edit().putString("LAST_VERSION_NAME", NEW_VERSION_NAME).putInt("LAST_VERSION_CODE", NEW_VERSION_CODE).apply();
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            // On failure the error is logged and null is returned, and isNewVersion treats null as
            // a new version.
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            Log.i(TAG, "Get package info error." + e.getMessage());
        }
        return packageInfo;

    }
}
