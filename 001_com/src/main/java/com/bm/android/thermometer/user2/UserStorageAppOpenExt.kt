package com.bm.android.thermometer.user2

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.AppPackageInfo
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.PlatformType
import cn.belvatix.be.model.UserDetailInfo
import com.basic.application.BaseApplication
import com.basic.controller.AppConfigManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.bm.android.thermometer.user2.network.IUserApi

/**
 * Server calls made through UserStorage when the app opens (the sign-in ones are in
 * UserStorageExt.kt). They go through IUserApi, so a failed request throws (an HttpException
 * carries the server's error body, which NetWorkException.wrapperException turns into its error
 * code).
 */
private val userApi: IUserApi
    get() = BaseRetrofitClient.getApiClass(BaseApplication.instance, IUserApi::class.java)

/**
 * Fetches the app configurations of the signed-in user with the same values as
 * BelvatixBusiness.getAppConfigurations, stores them in AppConfigManager and saves the
 * subscription status they carry, as the login flow does.
 */
suspend fun UserStorage.loadAppConfigurations() {
    val context = BaseApplication.instance
    // Debug builds report DEBUG for both the package and the firmware type, all others RELEASE.
    val debugType = BelvatixNetwork.getInstance().isDebugType(context)
    val appConfigurations = userApi.getAppConfigurations(
        userId,
        AppFlag.FEMOMETER.value,
        PlatformType.ANDROID.value,
        DeviceType.BASAL_THERMOMETER.value,
        if (debugType) AppPackageInfo.PackageType.DEBUG.value else AppPackageInfo.PackageType.RELEASE.value,
        if (debugType) FirmwareInfo.FirmwareType.DEBUG.value else FirmwareInfo.FirmwareType.RELEASE.value,
        "",
        CommonUtil.getInstanceID(context)
    )
    AppConfigManager.getInstance().saveAppConfig(context, appConfigurations)
    appConfigurations.subscriptionStatus?.let { savePrimeStatus(it) }
}

/**
 * The partner link of the given user, asked as master or as partner by the current role (as
 * FemometerBusinessManager.getPartnerInfo does). Only a VALID link is stored in
 * PrimePartnerManager; callers check the status themselves.
 */
suspend fun UserStorage.getPartnerInfo(userId: Int): Partner {
    val isMaster = PrimePartnerManager.getInstance().isMaster
    val partner = userApi.getPartnerInfo(userId, if (isMaster) userId else 0, if (isMaster) 0 else userId)
    if (partner.status == Partner.Status.VALID.value) {
        PrimePartnerManager.getInstance().savePartnerInfo(partner)
    }
    return partner
}

/**
 * The detail info of the given user, fetched without storing anything locally.
 */
suspend fun UserStorage.getUserDetailInfoBarely(userId: Int): UserDetailInfo {
    return userApi.getUserDetailInfo(userId, true)
}
