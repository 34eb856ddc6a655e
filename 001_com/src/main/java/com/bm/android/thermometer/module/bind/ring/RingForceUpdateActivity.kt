/*
 * Shows a full-screen dimmed dialog that asks the user to update the ring's firmware, using
 * firmware details passed in as JSON under the "data" intent extra. initArgs parses that JSON off
 * the main thread into the firmwareInfo field, and the activity closes itself when nothing usable
 * is parsed. The go-update button passes the same info, re-serialized with its device type set, to
 * DeviceDfuUpdateActivity. The cancel text trims the activity stack depending on which screens are
 * open. Both buttons end in finishAction, which closes the page and records a tracking event, and
 * onDestroy then asks RingAlertPageCacheUtil to show any cached alert page.
 */
package com.bm.android.thermometer.module.bind.ring

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import com.base.strings.femometer.R
import com.basic.application.ActivityStackManager
import com.basic.application.BaseApplication
import com.basic.arouter.getActivityByARouter
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.basic.util.startActivityWithResult
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuUpdateActivity
import com.bm.android.thermometer.module.bind.upgrade.FirstOtaHelper
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class RingForceUpdateActivity : Hilt_RingForceUpdateActivity() {

    /**
     * Set only after initArgs parses the intent successfully; while it is null, gotoUpgrade
     * returns without doing anything, so a tap before parsing completes is ignored.
     */
    private var firmwareInfo: FirmwareInfo? = null

    override fun initArgs() {
        super.initArgs()
        traceEvent("ShowDeviceUpgradePopup")
        // Parsing runs on Dispatchers.IO. A Gson exception is caught and printed, which leaves the
        // local null, so a missing "data" extra and malformed JSON both take the finish branch
        // below.
        lifecycleScope.launchWithCatch(Dispatchers.IO) {
            var firmwareInfo: FirmwareInfo? = null
            intent?.getStringExtra("data")?.let { data ->
                try {
                    firmwareInfo = GsonUtil.customGson.fromJson(data, FirmwareInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (firmwareInfo == null) {
                finish()
                // Runs after finish() is called, and firmwareInfo is always null at this point, so
                // the log only records that parsing failed.
                Logger.i("${TAG} initArgs: >>>>FirmwareInfo:$firmwareInfo")
                return@launchWithCatch
            }
            // The local variable shadows the field, so the explicit qualifier is needed to store
            // the parsed value on the activity.
            this@RingForceUpdateActivity.firmwareInfo = firmwareInfo
        }
    }

    @Composable
    override fun GetFixTitleBar() {
    }

    @Composable
    override fun GetBackground() {
        // Passing false leaves this handler disabled, so back presses are not intercepted here.
        BackHandler(false) {
        }
        // The whole dialog is drawn in this background slot, because the title bar and page
        // content overrides are empty. It is a 40%-opaque black scrim with the card centred on it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center
        ) {
            // remember keeps this transition state across recompositions, so the 300 ms fade-in
            // plays once on first composition instead of restarting.
            val visibleState = remember {
                MutableTransitionState(false).apply {
                    // Start the animation immediately.
                    targetState = true
                }
            }
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(animationSpec = tween(300)),
                label = "anim"
            ) {
                PageContent()
            }
        }
    }

    @Composable
    override fun LoadPageContent() {
    }

    /**
     * Preview-only wrapper that renders the card inside ImmersePage for the day and night
     * previews.
     */
    @PreviewDayNight
    @Composable
    private fun PreContent() {
        ImmersePage(true) {
            PageContent()
        }
    }

    @Composable
    private fun PageContent() {
        // The card spans 75% of the available width and has 12 dp rounded corners. It stacks the
        // image, title, message, update button and cancel text from the top down.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .background(
                    MyColorTheme.whiteSurfaceBg,
                    RoundedCornerShape(12.dp)
                )
                .padding(
                    horizontal = 20.dp,
                    vertical = 15.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(com.base.libs.R.drawable.fm_rings_img),
                "icon"
            )
            Text(
                text = stringResource(R.string.updatepopup_tittle),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            HeightSpace(height = 18.dp)
            Text(
                text = stringResource(R.string.updatepopup_content),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            HeightSpace(height = 20.dp)
            MainButton(
                modifier = Modifier,
                fontSize = 16.sp,
                text = stringResource(R.string.updatepopup_btn_goupdate)
            ) {
                gotoUpgrade()
            }
            HeightSpace(height = 15.dp)
            Box(
                modifier = Modifier
                    .clickable {
                        forceUpgradeCloseAction()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.updatepopup_btn_cancel),
                    color = MyColorTheme.textSub,
                    fontSize = 16.sp
                )

            }
        }
    }

    private fun gotoUpgrade() {
        val firmwareInfo = this.firmwareInfo ?: return
        // fromVersion is the connected ring's firmwareVersionWithoutV value with "V" put in front,
        // for example "1.2.3" becomes "V1.2.3". It is an empty string when RingDeviceManager holds
        // no firmware info.
        FirstOtaHelper.sensorStartUpdate(
            deviceType = DeviceType.FM_IRS_101,
            fromVersion = RingDeviceManager.getInstance(BaseApplication.instance).firmInfo.value?.firmwareVersionWithoutV?.let {
                "V${it}"
            } ?: "",
            toVersion = firmwareInfo.version
        )
        // Set before serializing so the JSON given to the DFU screen carries the device type,
        // alongside the separate device_type extra.
        firmwareInfo.deviceType = DeviceType.FM_IRS_101
        val json = GsonUtil.customGson.toJson(firmwareInfo)
        val intent = Intent(getActivity(), DeviceDfuUpdateActivity::class.java)
        intent.putExtra("data", json)
        intent.putExtra("boolean", true)
        intent.putExtra("device_type", DeviceType.FM_IRS_101)
        startActivityWithResult(intent)
        finishAction(true)
    }

    /**
     * finish() only schedules destruction, so the SyncFailed cache removal below still happens
     * before onDestroy calls showCachePage.
     */
    private fun finishAction(isGoUpdate: Boolean) {
        finish()
        if (isGoUpdate) {
            RingAlertPageCacheUtil.removeCache(RingAlertPageCacheUtil.RingAlertType.SyncFailed)
        }
        traceEvent(
            if (isGoUpdate) {
                "ClickGoUpdate"
            } else {
                "ClickCancelUpdate"
            }
        )
    }

    /**
     * Passing 0 for both animations makes the dialog close without an exit transition, on every
     * path that calls finish().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every way out of the dialog, including a back press and the parse-failure
        // finish, so a cached alert page may appear after any exit.
        RingAlertPageCacheUtil.showCachePage(getActivity())
    }

    private fun forceUpgradeCloseAction() {
        val settingActivity =
            getActivityByARouter("/bind_device/ring/setting")
        val containSettingActivity =
            ActivityStackManager.containAssignActivity(settingActivity)
        val periodActivity =
            getActivityByARouter("/Analysis/PeriodSleep")

        // Takes the activity at index 1 in ActivityStackManager; its class is compared below with
        // classes resolved from router paths.
        val indexActivity = ActivityStackManager.getIndexActivity(1)
        val currentBottomActivity =
            indexActivity?.javaClass
        // When ring settings is in the stack and the index-1 activity is one of the four period,
        // current, history or chart screens, every activity above settings is finished. That
        // returns the user to settings, and the method stops there.
        if (containSettingActivity) {
            // 从ring setting页面进入
            val currentActivity =
                getActivityByARouter("/Analysis/current")
            val historyActivity =
                getActivityByARouter("/app/temperature/history")
            val chartActivity =
                getActivityByARouter("/app/ChartModule")
            if (currentBottomActivity == periodActivity
                || currentBottomActivity == currentActivity
                || currentBottomActivity == historyActivity
                || currentBottomActivity == chartActivity
            ) {
                ActivityStackManager.finishAllAfterSpecifyActivity(settingActivity)
                finishAction(false)
                return
            }
        }
        // Otherwise, the index-1 activity is closed only when it is the period sleep screen; any
        // other screen stays open.
        when (currentBottomActivity) {
            periodActivity -> {
                indexActivity?.finish()
            }
            else -> {

            }
        }
        finishAction(false)
    }
}
