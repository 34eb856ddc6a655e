/*
 * Backs the home screen with LiveData fed by repository and manager calls: recommended courses,
 * conception rates, a subscription activity plan, home ads and a forced firmware upgrade flag.
 * Each public loader first checks the user's type or subscription state in userStorage. It then
 * runs a suspend block through progressRequest.requestWithNoProgress, keyed on the LiveData that
 * block fills. The firmware path runs from checkDeviceFirmwareUpgrade to
 * handleDeviceForceUpgradeLogin, which calls getDeviceFirmwareInfo to fetch and save release info
 * before it decides. forceUpgradeFirmware and firmwareUpgradeSet are shared across those calls, so
 * at most one MAC is flagged at a time, and each MAC is flagged at most once per ViewModel.
 */
package com.bm.android.thermometer.module.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.ConceptionRate
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.GrayReleaseInfo
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.UserType

import com.basic.VersionManager
import com.basic.application.ActivityStackManager
import com.basic.application.BaseApplication
import com.basic.controller.AppConfigManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.prime.di.PrimeProviderHelper
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.module.analyze.widgets.SpecialGiftHelper
import com.bm.android.thermometer.module.home.repository.HomeRepository
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil
import com.drake.channel.sendEvent
import com.orhanobut.logger.Logger

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor(
    val userStorage: UserStorage,
    private val repo: HomeRepository
) : ViewModel() {

    /**
     * Prefix for a per-user preference flag with the activity plan id appended, so plan 12 reads
     * key_check_subscribe_activity12.
     */
    private val KEY_CHECK_SUBSCRIBE_ACTIVITY = "key_check_subscribe_activity"
    private val _homeRecommendList = MutableLiveData<List<HomeRecommendWrapper>>()
    val homeRecommendList: LiveData<List<HomeRecommendWrapper>> = _homeRecommendList

    val conceptionRateLiveData = MutableLiveData<List<ConceptionRate>>()

    val activityPlan = MutableLiveData<SubscriptionActivityPlanInfo>()

    val homeAdList = MutableLiveData<List<Ad>>()

    val homeAdList2 = MutableLiveData<List<Ad>>()

    //需要强制升级的固件
    val forceUpgradeFirmware = MutableLiveData<String?>(null)

    /**
     * MACs already flagged for forced upgrade. Entries are only ever added, so a flagged device is
     * not flagged again even after forceUpgradeFirmware is cleared.
     */
    private val firmwareUpgradeSet = HashSet<String>()


    /**
     * Skips pregnancy-detection users. The list holds log courses first as type 2 wrappers, then
     * phase courses as type 1. With 2 log and 3 phase courses it has 5 items, and the first two
     * are type 2.
     */
    fun getSheetRecommendItems() {
        //只有非测孕用户才能请求。
        if (userStorage.type == UserType.PREGNANCY_DETECTION.value) {
            return
        }
        progressRequest.requestWithNoProgress(_homeRecommendList) {
            val result = repo.getHomeRecommendCourse(userStorage.userId, userStorage.type.toInt())
            val items = result.logCourseList.map { HomeRecommendWrapper(2, it) } +
                    result.phaseCourseInfoList.map { HomeRecommendWrapper(1, null, it) }
            _homeRecommendList.value = items
        }
    }

    fun refreshActivityInfo() {
        // Only non-prime, non-partner users load the plan, and no second request starts while one
        // is running for activityPlan.
        if (needCheckShowOpenGift().not()) return
        if (progressRequest.isRequesting(activityPlan)) return
        progressRequest.requestWithNoProgress(activityPlan) {
            val info = PrimeProviderHelper.getPrimeRepository().getActivityPlan(SubscriptionActivityPlan.Source.NORMAL.value)
            // An inactive plan returns early, so activityPlan keeps its old value and no event is
            // sent.
            if (!info.isActivityFlag) {
                return@requestWithNoProgress
            }
            activityPlan.value = info
            sendEvent(info, "ActivityPlanRefresh")
            val id = info.subscriptionActivityPlan.id
            // When the per-plan preference flag is set, the plan is still posted and broadcast,
            // but the gift page check is skipped.
            if (SharePrefsBindUserUtil.getInstance().getBoolean(KEY_CHECK_SUBSCRIBE_ACTIVITY + id, false)) {
                return@requestWithNoProgress
            }
            SpecialGiftHelper.checkOpenPrimePage(userStorage)
        }
    }

    private fun needCheckShowOpenGift() = !userStorage.isPrime && !PrimePartnerManager.getInstance().isPartner

    fun getConceptionRate(timestamp: Int, interval: Int) {
        // Only conception and menstruation users load rates. A null userModel gives a null type,
        // which matches neither, so it returns too.
        if (userStorage.userModel?.type != UserType.CONCEPTION.value
            && userStorage.userModel?.type != UserType.MENSTRUATION.value
        ) return
        progressRequest.requestWithNoProgress(conceptionRateLiveData){
            conceptionRateLiveData.value = repo.getConceptionRate(
                userStorage.userId,
                userStorage.informationFamilyId,
                timestamp,
                interval
            )
        }
    }

    fun getHomeAd() {
        // Returns when an ad request is already running for homeAdList.
        if (progressRequest.isRequesting(homeAdList)) {
            return
        }
        progressRequest.requestWithNoProgress(homeAdList, {
            if (homeAdList.value != null) {
                false
            } else {
                homeAdList.value = null
            }
            false
        }) {
            homeAdList.value = repo.getHomeAd(userStorage.userId, Ad.Type.HOME_PAGE_AD.value)
            // When the first call gives null or an empty list, the non-prime home ad type is
            // loaded into homeAdList2; otherwise homeAdList2 keeps its earlier value.
            if (homeAdList.value.isNullOrEmpty()) {
                homeAdList2.value =
                    repo.getHomeAd(userStorage.userId, Ad.Type.NON_PRIME_HOME_PAGE_AD.value)
            }
        }
    }

    /**
     * 检查固件是否需要强制升级，并设置相关状态
     *
     * @param deviceType 设备类型
     * @param deviceMac 设备地址
     * @param deviceFirmwareVersion 设备固件版本
     * @param deviceHardwareVersion 设备硬件版本
     */
    fun checkDeviceFirmwareUpgrade(
        deviceType: DeviceType,
        deviceMac: String,
        deviceFirmwareVersion: String,
        deviceHardwareVersion: String
    ) {
        // Only FM_IRS_101 devices are checked. A new Any() is the request key on each call, so
        // this request is not tied to any LiveData field here.
        if (deviceType == DeviceType.FM_IRS_101) {
            progressRequest.requestWithNoProgress(Any()) {
                handleDeviceForceUpgradeLogin(
                    deviceType,
                    deviceMac,
                    deviceFirmwareVersion,
                    deviceHardwareVersion
                )
            }
        }
    }


    /**
     * Compares the device version with the fetched release info, caches or clears that firmware
     * for the ring alert page, then sets or clears forceUpgradeFirmware.
     */
    private suspend fun handleDeviceForceUpgradeLogin(
        deviceType: DeviceType,
        macAddress: String,
        deviceFirmwareVersion: String,
        deviceHardwareVersion: String
    ) {
        // The == true turns a missing firmwareInfo into false: let returns null, and null == true
        // is false, so no upgrade is required.
        val info =
            getDeviceFirmwareInfo(deviceType, deviceFirmwareVersion, deviceHardwareVersion)
        //固件版本是否需要升级
        val needUpgradeFirmware = info.firmwareInfo?.let { firmwareVersionInfo ->
            VersionManager.compareVersionBySegment(deviceFirmwareVersion, firmwareVersionInfo.version) < 0
                    && firmwareVersionInfo.isForceUpdate
        } == true


        if (deviceType == DeviceType.FM_IRS_101) {
            // 如果需要强制升级，则缓存固件信息，否则清空缓存
            RingAlertPageCacheUtil.forceUpgradeFirmware =
                if (needUpgradeFirmware) info.firmwareInfo else null
        }
        if (needUpgradeFirmware) {
            // 如果该设备需要强制升级并且未记录到 firmwareUpgradeSet 中
            if (!firmwareUpgradeSet.contains(macAddress) && forceUpgradeFirmware.value.isNullOrEmpty()) {
                // 将设备 MAC 地址记录到 firmwareUpgradeSet 中
                forceUpgradeFirmware.value = macAddress
                // Flagging needs both an unseen MAC and no MAC already flagged. So while device A
                // is flagged, a device B needing upgrade is ignored, and since B is not added to
                // the set, it can still be flagged later.
                firmwareUpgradeSet.add(macAddress)
                // 如果是 FM_IRS_101 设备
                if (deviceType == DeviceType.FM_IRS_101) {
                    // 启动强制升级页面
                    val activity = ActivityStackManager.getTopActivity() as? FragmentActivity
                    // The page opens only when the top activity is a FragmentActivity; otherwise
                    // the flag is set without opening it.
                    activity?.let { RingAlertPageCacheUtil.startForceUpgradePageIfNeeded(it) }
                }
            }
        } else {
            // 无需强制升级时，若当前记录的正是该设备则清空
            if (macAddress == forceUpgradeFirmware.value) {
                // Clears only when this MAC is the one flagged, so a passing check for another
                // device leaves the current flag in place. The MAC also stays in
                // firmwareUpgradeSet.
                forceUpgradeFirmware.value = null
            }
        }
    }


    /**
     * Fetches release info for the device type and versions, saves it through AppConfigManager on
     * the IO dispatcher, and returns it only after the save finishes, since withContext suspends
     * until its block completes.
     */
    private suspend fun getDeviceFirmwareInfo(
        deviceType: DeviceType,
        deviceFirmwareVersion: String,
        deviceHardwareVersion: String,
    ): GrayReleaseInfo {
        Logger.i("HomeViewModel getDeviceFirmwareInfoAndCheckForceUpgrade() called with: deviceType = $deviceType, deviceFirmwareVersion:$deviceFirmwareVersion deviceHardwareVersion:$deviceHardwareVersion")

        val info = DeviceManager.instance.getFirmwareGaryInfo(
            userStorage.userId,
            userStorage.countryCode,
            deviceType,
            deviceFirmwareVersion,
            deviceHardwareVersion
        )
        withContext(Dispatchers.IO) {
            val controller = AppConfigManager.getInstance()
            controller.saveGray(
                BaseApplication.instance,
                userStorage.userId,
                deviceType,
                info
            )
        }
        return info
    }


    /**
     * Holds an ad together with an optional subscription plan source, which may be null.
     */
    class ADWrap(val adInfo: Ad, val source: SubscriptionActivityPlan.Source?)
}
