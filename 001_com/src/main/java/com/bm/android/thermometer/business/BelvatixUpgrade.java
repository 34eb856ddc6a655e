/*
 * Handles staged (gray) release checks for the app and device firmware. gray asks the server for
 * rollout info and stores it in AppConfigManager per user and device type. needAppUpgrade and
 * getFirmwareInfo only read that stored info, so their answers reflect the last stored info rather
 * than a fresh server query.
 */
package com.bm.android.thermometer.business;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.FirmwareInfo;
import cn.belvatix.be.model.GrayReleaseInfo;
import cn.belvatix.be.model.PlatformType;

import com.basic.VersionManager;
import com.basic.controller.AppConfigManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.business.network.BusinessServerImpl;
import com.bm.android.thermometer.business.network.IBusinessRestServer;

public class BelvatixUpgrade {

    private static IBusinessRestServer businessRestServer = new BusinessServerImpl();

    /**
     * The callback is optional; every call to it is null-checked. Package and firmware types come
     * from BelvatixBusiness so both requests describe the build the same way.
     */
    public static void gray(final Context context, int familyMemberId, int userId, DeviceType deviceType, String version,
                            final Callback callback) {
        //请求服务器灰度升级信息
        businessRestServer.gray(context, userId, familyMemberId,
                PlatformType.ANDROID.getValue(), deviceType.getValue(),
                BelvatixBusiness.getPackageType(context),
                BelvatixBusiness.getFirmwareInfo(context), version,
                new ICallback<GrayReleaseInfo>() {
                    @Override
                    public void onResponse(GrayReleaseInfo grayReleaseInfo, Response response) {
                        // Storage happens only on a successful reply with a body. The callback
                        // still gets the flag and the possibly null info.
                        if (response.isSuccessful() && grayReleaseInfo != null) {
                            AppConfigManager.getInstance().saveGray(context, userId, deviceType, grayReleaseInfo);
                        }
                        if (callback != null) {
                            callback.doCallback(response.isSuccessful(), grayReleaseInfo);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.doCallback(false, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 是否需要app升级
     */
    public static boolean needAppUpgrade(Context context, int userId, DeviceType deviceType) {
        //判断对应版本
        GrayReleaseInfo grayInfo = AppConfigManager.getInstance().getGrayInfo(context, userId, deviceType);
        //是否开启app升级
        if (grayInfo.getAppPackageInfo() != null
                && VersionManager.getVersionCode(context) < grayInfo.getAppPackageInfo().getBuildNo()) {
            // The result is true only when package info exists and the installed version code is
            // below its build number. For example, installed 120 and buildNo 125 gives true, while
            // 125 and 125 gives false.
            return true;
        }
        return false;
    }

    /**
     * 获取固件版本信息
     */
    public static FirmwareInfo getFirmwareInfo(Context context, int userId, DeviceType deviceType) {
        GrayReleaseInfo grayInfo = AppConfigManager.getInstance().getGrayInfo(context, userId, deviceType);
        // With no firmware info stored, an empty FirmwareInfo is returned, so this method never
        // returns null.
        return grayInfo.getFirmwareInfo() != null ? grayInfo.getFirmwareInfo() : new FirmwareInfo();
    }
}
