/*
 * Renders the home-page banner body for an IVY104 FSH test-strip device. Ivy104Content reads a
 * reported event and shows one of three things: the result layout for a finished record, a
 * progress or error view while a test runs, or nothing while it starts a sync of the device's data
 * once detection is complete. HomePageIvyDeviceResultLayout always shows a date header at the top
 * and a link at the bottom to the analysis page. Between them it shows either an FSH placeholder
 * or the record's time, concentration and level text. The two preview functions render the banner
 * in its empty state and its waiting state.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.bodystatus.FSHTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.cancelClickInteraction
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.thermometer.ble.ivy_103.Ivy103EventReport
import com.bm.android.thermometer.module.home.banner.ivy103.Ivy103DataSyncHelper
import com.bm.android.thermometer.storage.body.toConcentration
import com.bm.android.thermometer.widgets.FeoTimeUtil

/**
 * Chooses the UI by event subtype. Any event other than Result or ProcessOrError, and any process
 * state not listed below, renders nothing.
 */
@Composable
fun Ivy104Content(status: Ivy103ReportEvent) {
    when (status) {
        is Ivy103ReportEvent.Result -> {
            HomePageIvyDeviceResultLayout(status.record)
        }

        is Ivy103ReportEvent.ProcessOrError -> {
            when (val processState = status.state) {
                // Waiting for a sample and analyzing use the same process view, and only waiting
                // turns on the loading indicator.
                Ivy103EventReport.ProcessState.WaitSampleState -> {
                    Ivy103ProcessState(
                        showLoading = true,
                        type = DeviceType.IVY104,
                    )
                }

                Ivy103EventReport.ProcessState.AnalyzingState -> {
                    Ivy103ProcessState(
                        showLoading = false,
                        type = DeviceType.IVY104,
                    )
                }

                // This branch draws no UI. The Unit key means the sync starts once when this state
                // enters composition and is not restarted by recomposition. It can run again only
                // if the state leaves composition and later comes back.
                Ivy103EventReport.ProcessState.DetectCompleteState -> {
                    LaunchedEffect(Unit) {
                        Ivy103DataSyncHelper.syncDataFromDevice(
                            type = DeviceType.IVY104
                        )
                    }
                }

                is Ivy103EventReport.ProcessState.ErrorState -> {
                    // The `is` check smart-casts processState, so the error view gets the full
                    // ErrorState object.
                    Ivy103ErrorInfo(processState)
                }

                else -> {}
            }
        }

        else -> {}
    }
}

/**
 * Preview of the banner with null content and the loading flag set, wrapped in an immersive page.
 */
@PreviewDayNight
@Composable
private fun PreNormalState() {
    ImmersePage(true) {
        HomePageIvy104FSHBanner(null, true)
    }
}

/**
 * A null record shows only the FSH label followed by "?". A non-null record shows its time, its
 * concentration and a level string.
 */
@Composable
fun HomePageIvyDeviceResultLayout(
    record: StripTestResult?
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Box(
            modifier = Modifier.align(Alignment.TopCenter),
            contentAlignment = Alignment.TopStart
        ) {
            // The date header is pinned to the top centre and is drawn whatever the record holds.
            ComposeHomePageBannerDate()
        }

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (record == null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.home_banner_fsh),
                        style = MyTextStyleTheme.body1
                    )

                    WidthSpace(width = 12.5.dp)

                    Text(
                        text = "?",
                        fontWeight = FontWeight.Bold,
                        style = MyTextStyleTheme.h5
                    )
                }
            } else {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val isPreview = isPreviewMode()
                    // 格式化时间
                    val valueStr = remember(record.timestamp) {
                        if (isPreview) "12:00 pm" else FeoTimeUtil.showHourMinuteFormat(context, record.timestamp)
                    }
                    Text(
                        text = valueStr,
                        style = MyTextStyleTheme.body1,
                    )

                    HeightSpace(15.dp)

                    // 显示结果
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // All three texts in this row use alignByBaseline. This lines up the label
                        // (body1), the number (h4) and the "%" (h6) on one text baseline even
                        // though their sizes differ.
                        Text(
                            text = stringResource(id = R.string.home_banner_fsh),
                            modifier = Modifier.alignByBaseline(),
                            style = MyTextStyleTheme.body1,
                        )

                        WidthSpace(5.5.dp)

                        // Only an FSHTestResult produces a number. Any other StripTestResult gets
                        // an empty string here, so the row shows the label and "%" with no value
                        // between them.
                        val fshContent = if (record is FSHTestResult) {
                            toConcentration(record).toString()
                        } else {
                            ""
                        }

                        Text(
                            text = fshContent,
                            modifier = Modifier.alignByBaseline(),
                            fontWeight = FontWeight.Bold,
                            style = MyTextStyleTheme.h4
                        )

                        Text(
                            text = "%",
                            modifier = Modifier.alignByBaseline(),
                            style = MyTextStyleTheme.h6,
                        )
                    }

                    // Keyed on the record itself, so parseLevel runs again only when a record that
                    // is not equal to the last one arrives. Preview mode shows a fixed level.
                    val warning = remember(record) {
                        if (isPreview) "Peak" else parseLevel(context, record)
                    }
                    Text(text = warning, modifier = Modifier.padding(top = 5.dp), style = MyTextStyleTheme.h6)
                }
            }
        }

        // The link sits 20dp above the bottom edge. Because both paddings come before the click
        // modifier, the tappable area is the text and icon without those paddings.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .cancelClickInteraction {
                    // Opens the ivy103 detail route and passes DeviceType.IVY104 as the
                    // serializable "device_type" extra, so that page is opened for this device
                    // type.
                    ARouter.getInstance().build("/bind_device/ivy103_detail")
                        .withSerializable("device_type", DeviceType.IVY104)
                        .navigation()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.ring_circle_my_analysis_btn),
                color = MyColorTheme.textMain,
                fontSize = 13.sp
            )
            WidthSpace(width = 3.dp)

            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowForwardIos,
                contentDescription = "",
                modifier = Modifier.size(9.dp),
                tint = MyColorTheme.textMain
            )
        }
    }
}

/**
 * Preview of the waiting-for-sample state with the loading flag on.
 */
@PreviewDayNight
@Composable
private fun PreProcess() {
    ImmersePage(true) {
        HomePageIvy104FSHBanner(
            majorContent = Ivy103ReportEvent.ProcessOrError(Ivy103EventReport.ProcessState.WaitSampleState),
            isLoading = true
        )
    }
}
