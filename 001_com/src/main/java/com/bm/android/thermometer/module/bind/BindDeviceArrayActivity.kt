/*
 * Shows a list of devices the user can bind, limited to the device types passed in the
 * "device_type" integer-list extra. onCreate decodes those types and closes the screen if none are
 * valid. LoadPageContent intersects them with the fixed catalog from getDeviceDescList and renders
 * the result through DeviceBindContent and DeviceBindLayout. Tapping a card's bind button launches
 * GoBinding in a coroutine. GoBinding routes to a bind page, suspends until that page returns,
 * then checks local storage to decide whether to close. The title bar and background are supplied
 * through overrides of the base activity.
 */
package com.bm.android.thermometer.module.bind

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.DeviceType
import com.base.strings.femometer.R as StringsR
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.startActivityWithResultSuspend
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.statistics.BaseStatisticsComponentActivity
import kotlinx.coroutines.launch

class BindDeviceArrayActivity : BaseStatisticsComponentActivity() {

    /**
     * Assigned only in onCreate, before any content is composed. It stays null when the extra is
     * absent and otherwise holds the decoded types without INVALID_DEVICE; on-screen order comes
     * from the catalog, not from this list.
     */
    private var deviceList: List<DeviceType>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, values that decode to IVY and INVALID_DEVICE leave [IVY]; values that all
        // decode to INVALID_DEVICE leave an empty list.
        deviceList = intent?.getIntegerArrayListExtra("device_type")
            ?.map { DeviceType.fromValue(it) }
            ?.filter { it != DeviceType.INVALID_DEVICE }
        // nothing to bind without at least one valid device type
        if (deviceList.isNullOrEmpty())
            // If content is still composed after this, LoadPageContent copes with a null list
            // because its filter compares the nullable contains result with true, so it shows no
            // rows.
            finish()
    }

    @Composable
    override fun GetFixTitleBar() {
        // The title sits above a 0.5dp divider, on the same surface colour that GetBackground
        // gives the status-bar strip, so the top of the screen reads as one band.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg)
        ) {
            TitleBar(onBack = { finish() }) {
                Text(text = stringResource(StringsR.string.setting_binding))
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MyColorTheme.dividerColor)
            )
        }
    }

    @Composable
    override fun GetBackground() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg)
        ) {
            // This spacer is exactly as tall as the status-bar inset, so only that strip takes the
            // surface colour and the rest of the page keeps milkWhiteBg.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .background(MyColorTheme.milkSurfaceBg)
            )
        }
    }

    /**
     * One catalog row: deviceType is the key for both filtering and routing, iconRes is a drawable
     * id, and title and desc are already-resolved strings.
     */
    data class DeviceDescInfo(
        val deviceType: DeviceType,
        val iconRes: Int,
        val title: String,
        val desc: String
    )

    /**
     * The preview renders the whole catalog because it never reads deviceList.
     */
    @PreviewDayNight
    @Composable
    private fun Pre_DeviceBindContent() {
        ImmersePage(true) {
            val context = LocalContext.current
            DeviceBindContent(list = getDeviceDescList(context))
        }
    }

    @Composable
    override fun LoadPageContent() {
        super.LoadPageContent()
        val context = LocalContext.current
        // only show the devices that were passed in
        val list = remember {
            val d = deviceList?.toSet()
            getDeviceDescList(context).filter { d?.contains(it.deviceType) == true }
        }
        DeviceBindContent(list = list)
    }

    @Composable
    private fun DeviceBindContent(
        list: List<DeviceDescInfo>,
    ) {
        // This scope is cancelled when the content leaves composition, which would also cancel a
        // GoBinding still waiting for its bind page to return.
        val coroutineScope = rememberCoroutineScope()
        LazyColumn(
            modifier = Modifier.padding(15.dp)
        ) {
            // Each card's click starts its own coroutine, so GoBinding receives exactly that
            // card's device type.
            items(list) { info ->
                DeviceBindLayout(
                    info
                ) {
                    coroutineScope.launch {
                        GoBinding(info.deviceType)
                    }
                }
            }
        }
    }

    @Composable
    private fun DeviceBindLayout(
        info: DeviceDescInfo,
        onClick: () -> Unit,
    ) {
        // The whole card has a 15dp rounded surface background, but only the bind pill below
        // responds to clicks.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(info.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
            )
            WidthSpace(20.dp)
            Column(

            ) {
                Text(
                    text = info.title,
                    color = MyColorTheme.textMain,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                HeightSpace(5.dp)
                // Descriptions longer than two lines are cut off so every card keeps a similar
                // height.
                Text(
                    text = info.desc,
                    color = MyColorTheme.textMain,
                    fontSize = 12.sp,
                    maxLines = 2,
                )
                HeightSpace(8.dp)
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // nonInteractClick is the outermost modifier, so the clickable area covers the
                    // border and the padding. widthIn applies inside the 10dp horizontal padding,
                    // so the pill is at least 80 + 10 + 10 = 100dp wide. RoundedCornerShape(50)
                    // means 50 percent corners, which gives fully round ends.
                    Text(
                        text = stringResource(
                            StringsR.string.setting_binding
                        ),
                        modifier = Modifier
                            .nonInteractClick {
                                onClick()
                            }
                            .border(
                                0.5.dp,
                                MyColorTheme.buttonBorderColor,
                                RoundedCornerShape(50)
                            )
                            .clip(RoundedCornerShape(50))
                            .padding(
                                horizontal = 10.dp,
                                vertical = 4.dp,
                            )
                            .widthIn(min = 80.dp),
                        color = ThemeColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )

                }
            }
        }
    }

    /**
     * Opens the chosen device's bind page (the same pages the sign-up deep link opens) and waits for
     * it; once the device is bound locally, this list closes with RESULT_OK.
     */
    private suspend fun GoBinding(deviceType: DeviceType) {
        // Three types have dedicated routes: IVY103 gets the 201/103 page with its type attached,
        // FM_IRS_101 gets the ring page, and LILAC gets its description page, the last two with no
        // type extra. Every other catalog type goes to the general page with its type attached as
        // a serializable extra.
        val bindPage = when (deviceType) {
            DeviceType.IVY103 ->
                ARouter.getInstance().build("/bind_device/bind_201_103")
                    .withSerializable("device_type", deviceType)
            DeviceType.FM_IRS_101 ->
                ARouter.getInstance().build("/bind_device/bind_ring")
            DeviceType.LILAC ->
                ARouter.getInstance().build("/bind_device/desc/lilac")
            else ->
                ARouter.getInstance().build("/bind_device/bind_general")
                    .withSerializable("device_type", deviceType)
        }
        // This suspends until the bind page finishes. Its result code is ignored; success is
        // judged only by the storage check that follows.
        startActivityWithResultSuspend(bindPage)
        // If the device is not bound locally afterwards, for example because the user backed out,
        // the list stays open so another device can be chosen.
        if (UserInstance.userStorage.isLocalBindDevice(deviceType)) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * This is the fixed catalog of eight entries in display order. Strings are resolved through
     * the given context when the list is built, and IVY and IVY2 share the same drawable.
     */
    private fun getDeviceDescList(context: Context): List<DeviceDescInfo> {
        return buildList {
            add(
                DeviceDescInfo(
                    deviceType = DeviceType.FM_IRS_101,
                    iconRes = R.drawable.pic_femometer_ring,
                    title = context.getString(StringsR.string.hardware_productname_ring),
                    desc = context.getString(StringsR.string.hardware_productname_ring_desc)
                )
            )
            add(
                DeviceDescInfo(
                    deviceType = DeviceType.BASAL_THERMOMETER,
                    iconRes = R.drawable.pic_femometer_red,
                    title = context.getString(StringsR.string.femometer),
                    desc = context.getString(StringsR.string.femometer_instruction)
                )
            )
            add(
                DeviceDescInfo(
                    deviceType = DeviceType.VINCA2,
                    iconRes = R.drawable.pic_femometer2_red,
                    title = context.getString(StringsR.string.femometer_name_vinca_2),
                    desc = context.getString(StringsR.string.femometer_vinca_2_instruction)
                )
            )
            add(
                DeviceDescInfo(
                    deviceType = DeviceType.IVY,
                    iconRes = R.drawable.pic_ivy_red,
                    title = context.getString(StringsR.string.femometer_name_ivy),
                    desc = context.getString(StringsR.string.femometer_ivy_instruction)
                )
            )
            add(
                DeviceDescInfo(
                    deviceType = DeviceType.IVY2,
                    iconRes = R.drawable.pic_ivy_red,
                    title = context.getString(StringsR.string.femometer_ivy_102),
                    desc = context.getString(StringsR.string.femometer_ivy_102_instruction)
                )
            )
            add(
                DeviceDescInfo(
                    deviceType = DeviceType.IVY103,
                    iconRes = R.drawable.binding_ic_pic_ivy_201,
                    title = context.getString(StringsR.string.femometer_ivy_103),
                    desc = context.getString(StringsR.string.femometer_ivy_103_instruction)
                )
            )

            // IVY301 has no dedicated route in GoBinding, so it opens the general bind page.
            add(
                DeviceDescInfo(
                    deviceType = DeviceType.IVY301,
                    iconRes = R.drawable.pic_ivy_301,
                    title = context.getString(StringsR.string.femometer_ivy_301),
                    desc = context.getString(StringsR.string.femometer_ivy_301_instruction)
                )
            )
            add(
                DeviceDescInfo(
                    deviceType = DeviceType.LILAC,
                    iconRes = R.drawable.femomdeter_icon_lilac,
                    title = context.getString(StringsR.string.lilac_name),
                    desc = context.getString(StringsR.string.lilac_people)
                )
            )
        }
    }
}
