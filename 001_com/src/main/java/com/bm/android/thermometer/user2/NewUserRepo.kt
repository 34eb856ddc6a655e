/*
 * Wraps the user server API in suspend functions and, for some calls, copies the result into local
 * storage. Each call gets a fresh NewUserServer from BaseRetrofitClient through the userServer
 * getter. Most calls read the current user id from UserStorage instead of taking it from the
 * caller. Profile edits go through updateUserInfo, which also clears the new-app-user flag bit and
 * refreshes the cached user. Analytics and point checks run only after the server call returns, so
 * a thrown exception skips them.
 */
package com.bm.android.thermometer.user2

import android.content.Context
import android.text.TextUtils

import cn.belvatix.be.model.AppleWatchTemperature
import cn.belvatix.be.model.EmailVerifyRequest
import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.User
import cn.belvatix.be.model.mall.TimeLimitedChallengeHistory
import cn.belvatix.be.model.point.PointEarnInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.ring.RingData
import cn.belvatix.be.model.ring.RingDeviceLog
import cn.belvatix.be.model.ring.RingTemperature

import com.basic.application.BaseApplication
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.NewUserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class NewUserRepo(private val context: Context, private val userStorage: UserStorage) {

    /**
     * The getter runs on every access, so this class keeps no server instance and asks
     * BaseRetrofitClient again for each call.
     */
    private val userServer: NewUserServer
        get() = BaseRetrofitClient.getApiClass(context, NewUserServer::class.java)

    suspend fun getKolGoods(userId: Int) = userServer.getKolGoods(userId)

    suspend fun putUserAppInfoFlag(themeType: Int, userId: Int, flag: Int, all: Boolean) {
        // The server is updated first, so if this call throws, the local record is left unchanged.
        userServer.putUserAppInfoFlag(userId, flag, all)
        val app = BaseApplication.instance!!
        // The local record is looked up by userStorage.userId and themeType, not by the userId
        // argument.
        val userAppInfo = UserAppInfoStorage.getUserAppInfo(
            app,
            userStorage.userId,
            themeType
        )
        // When all is true the stored flag is replaced outright; otherwise the bit is ORed in, so
        // a stored 0b0101 with flag 0b0010 becomes 0b0111.
        userAppInfo.flag = if (all) flag else userAppInfo.flag or flag
        UserAppInfoStorage.saveUserAppInfo(app, userAppInfo)
    }

    suspend fun saveAvatar(avatarPath: String) {
        // Only avatarAddress is set, so the update carries just that field.
        val updateUser = User().apply { avatarAddress = avatarPath }
        updateUserInfo(userStorage.userId, updateUser)
        SensorsDataManager.getInstance().setUserProperty("femometerCustomAvatar", true)
        PointEarnManager.getInstance().checkPoints(BaseApplication.instance, PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE)
    }

    suspend fun saveNickName(nickName: String) {
        val updateUser = User().apply { this.nickname = nickName }
        updateUserInfo(userStorage.userId, updateUser)
        SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", true)
        PointEarnManager.getInstance().checkPoints(BaseApplication.instance, PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME)
    }

    suspend fun updateUserInfo(userId: Int, user: User, updateLocalUser: Boolean = true) {
        // With a cached user the update goes to the user-id endpoint; without one it falls through
        // to updateUserUnLoad.
        userStorage.userModel?.let {
            // Clear the "new app user" flag once the user profile is updated
            if (it.flag and User.Flag.NEW_FEMOMETER_APP_USER.value == User.Flag.NEW_FEMOMETER_APP_USER.value) {
                // The check above ensures the bit is set, so subtracting removes only that bit: a
                // cached flag of 0b1010 with bit 0b0010 sends 0b1000. If the bit is clear,
                // user.flag keeps whatever the caller set.
                user.flag = it.flag - User.Flag.NEW_FEMOMETER_APP_USER.value
            }
            userServer.updateUser(userId, user)
            if (updateLocalUser) {
                // Skipped when updateLocalUser is false, so the cache can then differ from the
                // server until it is next refreshed.
                userStorage.updateUser(user)
            }
        } ?: let {
            // Keyed by the phone number on the update object itself, since no cached user id
            // exists here.
            userServer.updateUserUnLoad(user.phoneNo, user)
        }
    }

    suspend fun triggerSubscription(userId: Int, source: Int) {
        userServer.triggerSubscription(userId, source)
    }

    suspend fun deleteAccount(userId: Int, all: Boolean) {
        userServer.deleteAccount(userId, all)
    }

    suspend fun updatePartnerInfo(userId: Int, partner: Partner) = userServer.updatePartnerInfo(userId, partner)

    suspend fun getUserPartnerInfo(userId: Int) = userServer.getUserPartnerInfo(userId)

    suspend fun uploadPointInfo(
        type: Int,
        count: Int = 1,
        extendInfo: String? = null,
        resourceId: Int = 0,
        timestamp: Int = TimeUtil.getTimestamp(System.currentTimeMillis())
    ): PointEarnInfo {
        val pointTransactionInfo = PointTransactionInfo()
        pointTransactionInfo.userId = userStorage.userId
        pointTransactionInfo.type = type
        pointTransactionInfo.language = LanguageManager.instance.language
        pointTransactionInfo.timestamp = timestamp
        // A resourceId of 0 means none and leaves the field at its default.
        if (resourceId != 0) {
            pointTransactionInfo.resourceId = resourceId
        }
        // A null or empty extendInfo is not sent.
        if (!TextUtils.isEmpty(extendInfo)) {
            pointTransactionInfo.extendInfo = extendInfo
        }
        // Zero or negative counts are sent as 1, so count -3 uploads one record.
        val realAddRecordCount = if (count > 0) count else 1
        val result = userServer.uploadPointInfo(pointTransactionInfo, realAddRecordCount)
        // Adds the awarded points to the cached availablePoints, so 120 cached plus 5 awarded
        // gives 125; the update is skipped when no information user is cached, but the toast below
        // still shows.
        val userModel = userStorage.informationUserModel
        userModel?.let {
            val availablePoints = it.availablePoints
            it.availablePoints = availablePoints + result.points
        }
        PointEarnManager.getInstance().showToast(result)
        return result
    }

    /**
     * The constant 1 is passed unchanged, as in checkin and supplementChallenge.
     */
    suspend fun getMonthlyCheckoutResult() = userServer.monthlyTimeLimitedChallenge(
        userStorage.userId,
        1, TimeLimitedChallengeHistory.PeriodType.CURRENT_MONTH.value
    )

    suspend fun checkin() {
        userServer.checkin(userStorage.userId, 1)
    }

    suspend fun supplementChallenge(dayTimeStamp: Int) {
        userServer.supplementChallenge(userStorage.userId, 1, dayTimeStamp)
    }

    suspend fun checkValidateEmail(email: String) {
        val request = EmailVerifyRequest()
        request.email = email
        if (CommonUtil.isEayAtHome(BaseApplication.instance)) {
            // The source is set only for this app variant; otherwise it keeps its default.
            request.source = User.Source.EASY_AT_HOME.value
        }
        userServer.sendValidateEmailLinked(request)
    }

    // The temporary id goes into a different slot for guest mode, non-Google Play and Google Play channels
    suspend fun getUserLocation(context: Context, temporaryId: String?, isGuestMode: Boolean) = if (isGuestMode) {
        // All three branches pass the same 0, 0L and true and differ only in the slot that takes
        // temporaryId. The context parameter shadows the class property.
        userServer.getUserLocation(0, 0L, null, null, null, null, null, temporaryId, true)
    } else {
        if (!CommonUtil.isGooglePlayChannel(context)) {
            userServer.getUserLocation(0, 0L, temporaryId, null, null, null, null, null, true)
        } else {
            userServer.getUserLocation(0, 0L, null, temporaryId, null, null, null, null, true)
        }
    }

    suspend fun getNetworkTimeCost() {
        userServer.getNetworkTimeCost()
    }

    suspend fun uploadRingMeasureData(recordList: List<RingData?>?) {
        // The list is passed as is, including null entries or a null list.
        userServer.uploadRingMeasureData(userStorage.userId, recordList)
    }

    suspend fun updateRingLastSyncTime(ringLastSyncTime: Int) {
        userServer.ringLastSyncTime(userStorage.userId, ringLastSyncTime)
    }

    /**
     * Ring and watch temperature calls use informationUserId, while uploads and logs use userId.
     */
    suspend fun getRingTemperature(endTimestamp: Int, spanTime: Int) = userServer.getRingTemperature(userStorage.informationUserId, endTimestamp, spanTime)

    suspend fun getAppleWatchTemperature(endTimestamp: Int, spanTime: Int) = userServer.getAppleWatchTemperature(userStorage.informationUserId, endTimestamp, spanTime)

    suspend fun updateRingTemperature(temp: RingTemperature) {
        userServer.updatetRingTemperature(userStorage.informationUserId, temp)
    }

    suspend fun updateAppleWatchTemperature(temp: AppleWatchTemperature) {
        userServer.updateAppleWatchTemperature(
            userStorage.informationUserId,
            temp
        )
    }

    suspend fun putDeviceLog(deviceType: Int, firmwareVersion: String?, logInfo: String?) {
        // Packs the three arguments into a RingDeviceLog that is sent for the current userId.
        val logModel = RingDeviceLog()
        logModel.deviceType = deviceType
        logModel.version = firmwareVersion
        logModel.detail = logInfo
        userServer.putDeviceLog(userStorage.userId, logModel)
    }

    suspend fun userAuthorization() {
        userServer.userAuthorization(userStorage.userId)
    }

    suspend fun loadRecruiting(userId: Int, type: Int = 1) = userServer.loadRecruiting(userId, type)

    suspend fun getAllRedPointTimeStamp(userType: Int) = userServer.getAllRedPointTimeStamp(userType)
}
