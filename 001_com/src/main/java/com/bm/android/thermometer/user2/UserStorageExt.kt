package com.bm.android.thermometer.user2

import android.content.Context
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.AppPackageInfo
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.PlatformType
import cn.belvatix.be.model.ResetPasswordRequest
import cn.belvatix.be.model.TemporaryUserBindRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserDetailInfo
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.basic.application.BaseApplication
import com.basic.controller.AppConfigManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.NetWorkException
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.bm.android.thermometer.user2.network.IUserApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException
import retrofit2.Response

/**
 * Coroutine forms of the sign-in requests on [UserStorage]. Lookups go straight to [IUserApi]; login,
 * register and reset run the callback flows of [UserServerImpl] (which also store the authorization
 * and the user) against the current [RestServerAPI.HOST], and resume when those call back. The
 * app-open requests (configurations, partner link, detail info) go through [IUserApi] too, so a
 * failed request throws (an HttpException carries the server's error body).
 */
private val context: Context
    get() = BaseApplication.instance

private val userApi: IUserApi
    get() = BaseRetrofitClient.getApiClass(context, IUserApi::class.java)

/**
 * A failed callback is thrown as a [NetWorkException] carrying the callback's message.
 */
private suspend fun UserStorage.awaitUserServer(call: UserServerImpl.(Callback) -> Unit) =
    suspendCancellableCoroutine<Unit> { continuation ->
        UserServerImpl(this).call(Callback { success, data ->
            if (success) continuation.resume(Unit)
            else continuation.resumeWithException(NetWorkException(NetWorkException.HTTP_BACK, data?.toString()))
        })
    }

// The third-party password is the hash of the open id, as in LoginManager.
private val AccessTokenInfo.thirdPassword: String
    get() = openId.hashCode().toString()

suspend fun UserStorage.getUserLocation(
    countryCode: Int, phoneNo: Long, weixinId: String?, googleId: String?, weiboId: String?,
    qqId: String?, email: String?, temporaryId: String?
): GetUserLocationResult = userApi.getUserLocation(countryCode, phoneNo, weixinId, googleId, weiboId, qqId, email, temporaryId)

/**
 * The response is unsuccessful when no such user exists.
 */
suspend fun UserStorage.checkUserExist(
    countryCode: Int, phoneNo: Long, weixinId: String?, weiboId: String?, qqId: String?,
    email: String?, temporaryId: String? = null
): Response<Void> = userApi.checkUserExist(countryCode, phoneNo, weixinId, weiboId, qqId, email, temporaryId)

suspend fun UserStorage.sendSmsVerifyCode(countryCode: Int, phoneNo: Long): Response<Void> =
    userApi.sendSmsVerifyCode(countryCode, phoneNo)

suspend fun UserStorage.loginWithEmail(email: String, password: String) =
    awaitUserServer { login(context, 0, 0, email, "", password, RestServerAPI.HOST, it) }

suspend fun UserStorage.loginWithPhone(countryCode: Int, phoneNo: Long, password: String) =
    awaitUserServer { login(context, countryCode, phoneNo, "", "", password, RestServerAPI.HOST, it) }

suspend fun UserStorage.registerWithEmail(email: String, password: String) =
    awaitUserServer { registerEmail(context, email, password, RestServerAPI.HOST, it) }

suspend fun UserStorage.registerGuest(temporaryId: String) =
    awaitUserServer { registerGuest(context, true, temporaryId, temporaryId.hashCode().toString(), RestServerAPI.HOST, it) }

suspend fun UserStorage.loginWithOauth(userId: Int, accessTokenInfo: AccessTokenInfo) = awaitUserServer {
    val provider = if (CommonUtil.isGooglePlayChannel(context)) "Google" else "Weixin"
    loginThird(context, userId, accessTokenInfo.thirdPassword, accessTokenInfo.oauthAccessToken,
        accessTokenInfo.openId, accessTokenInfo.appId, provider, RestServerAPI.HOST, it)
}

suspend fun UserStorage.registerWithOauth(accessTokenInfo: AccessTokenInfo) =
    awaitUserServer { registerGuest(context, false, accessTokenInfo.openId, accessTokenInfo.thirdPassword, RestServerAPI.HOST, it) }

suspend fun UserStorage.resetEmailPassword(email: String) =
    awaitUserServer { resetEmailPassword(context, RestServerAPI.HOST, email, it) }

/**
 * [encryptedPassword] is already encrypted with PasswordUtils.
 */
suspend fun UserStorage.resetPhonePassword(countryCode: Int, phoneNo: Long, encryptedPassword: String, verifyCode: Int) {
    val request = ResetPasswordRequest()
    request.countryCode = countryCode
    request.phoneNo = phoneNo
    request.password = encryptedPassword
    request.verifyCode = verifyCode
    if (CommonUtil.isEayAtHome(context)) {
        request.source = User.Source.EASY_AT_HOME.value
    }
    val response = userApi.resetPhonePassword(request)
    if (!response.isSuccessful) throw HttpException(response)
}

/**
 * Binds the current (temporary) user; the password of [request] must already be encrypted.
 */
suspend fun UserStorage.bindTemporaryUser(request: TemporaryUserBindRequest) =
    userApi.bindTemporaryUser(userId, request)

/**
 * Tells the server that the current user has seen what [newFlag] marks (e.g. a one-time toast).
 */
suspend fun UserStorage.updateNewFlag(newFlag: UserAppInfo.NewFlag) =
    userApi.updateNewFlag(userId, newFlag.value.toLong())

/**
 * Stores the returned user, and its app info when that belongs to a real user (userId > 0).
 */
suspend fun UserStorage.getUserDetailInfoAndSave(userId: Int, checkDevice: Boolean = true): UserDetailInfo =
    userApi.getUserDetailInfo(userId, checkDevice).also { info ->
        saveUser(info.user)
        if (info.userAppInfo != null && info.userAppInfo.userId > 0) {
            UserAppInfoStorage.saveUserAppInfo(context, info.userAppInfo)
        }
    }

/**
 * Fetches the app configurations of the signed-in user with the same values as
 * BelvatixBusiness.getAppConfigurations, stores them in AppConfigManager and saves the
 * subscription status they carry, as the login flow does.
 */
suspend fun UserStorage.loadAppConfigurations() {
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
