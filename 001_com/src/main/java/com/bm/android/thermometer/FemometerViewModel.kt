/*
 * Keeps two pieces of state for the signed-in user. A one-time pass fills in the datetime of
 * stored temperature and body status records, working from each record's timestamp; a boolean mark
 * records when the pass has run. The login index A/B test result is fetched from DeviceManager and
 * saved as JSON through UserInfoUtil. That JSON is fetched again only when it is missing or its
 * cacheTime is outside the 90-day window.
 */
package com.bm.android.thermometer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.basic.application.BaseApplication
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.UserInfoUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.statistics.ABTestResultCache
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.drake.channel.sendTag
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

class FemometerViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Returns at once and does the work in the background. A call with userId 0 sets the mark
     * without doing any work, so every later call then returns at the mark check.
     */
    fun optimizeData(userStorage: UserStorage, markManager: MarkManager) {
        if (userStorage.userId == 0) {
            markManager.setBoolean(MarkEnum.OPTIMIZE_DATA, true)
            return
        }
        if (markManager.getBoolean(MarkEnum.OPTIMIZE_DATA)) {
            return
        }
        // The mark is set as the last step of this block, so if the block stops early the mark
        // stays unset and a later call runs the whole pass again.
        launchWithCatch(LoginScope) {
            withContext(Dispatchers.IO) {
                Logger.e("optimize data start ${System.currentTimeMillis()}")
                // These are the family's temperature records that have no date; each gets the
                // value TimeUtil derives from its timestampValue.
                val temperatures = TemperatureManager.getAllDataNoDate(userStorage.informationFamilyId)
                if (!temperatures.isNullOrEmpty()) {
                    temperatures.forEach { temperature ->
                        val date = TimeUtil.getDateTime(temperature.timestampValue)
                        temperature.datetime = date
                    }
                    TemperatureManager.updateTemperatures(temperatures)
                    // Listeners get this tag only when at least one record was updated.
                    sendTag("LOAD_TEMPERATURE_DONE")
                }

                Logger.e("optimize temperature end ${System.currentTimeMillis()} size ${temperatures?.size}")
                // Body status records get the same treatment as the temperatures, after the
                // temperature update has finished.
                val bodyStatus = BodyStatusManager.getAllDataNoDate(userStorage.informationFamilyId)
                if (!bodyStatus.isNullOrEmpty()) {
                    bodyStatus.forEach { temperature ->
                        val date = TimeUtil.getDateTime(temperature.timestampValue)
                        temperature.datetime = date
                    }
                    BodyStatusManager.updateBodyStatus(bodyStatus)
                    sendTag("LOAD_TYPE_DATA_DONE")
                }
                Logger.e("optimize data end ${System.currentTimeMillis()} size ${bodyStatus?.size}")

                markManager.setBoolean(MarkEnum.OPTIMIZE_DATA, true)
            }
        }

    }

    suspend fun loadLoginIndexABTest() {
        val result = UserInfoUtil.getLoginIndexABResult()
        var cache: ABTestResultCache? = null
        if (result != null) {
            cache = GsonUtil.customGson.fromJson(result, ABTestResultCache::class.java)
            // A cached result stays valid for 90 days
            if (abs(System.currentTimeMillis() - cache.cacheTime) < 7776000000) {
                return
            }
        }
        DeviceManager.instance.uploadMobileDeviceInfo()
        // The !! throws if no instance ID is available, and then nothing is saved.
        val instanceID = CommonUtil.getInstanceID(BaseApplication.instance)!!
        val abTestes = DeviceManager.instance.getABTest(instanceID)
        // Only variant B of experiments 1 and 2 counts, and the first match in list order decides
        // the label.
        val cacheTestes = abTestes.filter { it.expression == "B" && (it.experimentId == 1 || it.experimentId == 2) }
        val firstAbTest = cacheTestes.firstOrNull()
        // For example, a match in experiment 2 gives "A". When neither experiment has a B entry,
        // the label is "Outsize".
        val bc = when (firstAbTest?.experimentId) {
            1 -> {
                "Normal"
            }

            2 -> {
                "A"
            }

            else -> {
                "Outsize"
            }
        }
        // Stamping the current time starts a new 90-day window.
        cache = ABTestResultCache("regpagenew", bc, System.currentTimeMillis())
        val json = GsonUtil.customGson.toJson(cache)
        UserInfoUtil.saveLoginIndexABResult(json)
    }
}
