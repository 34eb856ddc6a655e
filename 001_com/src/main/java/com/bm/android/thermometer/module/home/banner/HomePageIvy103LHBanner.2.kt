package com.bm.android.thermometer.module.home.banner

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.ble.ivy_103.Ivy103EventReport
import com.bm.android.thermometer.module.home.banner.ivy103.Ivy103DataSyncHelper
import com.bm.android.thermometer.widgets.FeoTimeUtil
import com.base.strings.femometer.R
import com.drake.channel.receiveTag
import kotlin.math.roundToInt

@Composable
internal fun Ivy103Content(
    status: Ivy103ReportEvent?,
) {
    // A null status, and any other subtype or process state, renders nothing.
    when (status) {
        is Ivy103ReportEvent.Result -> {
            // A result replaces any progress or error layout.
            HomePageIvyDeviceResultLayout(status.record)
        }

        is Ivy103ReportEvent.ProcessOrError -> {
            when (status.state) {
                Ivy103EventReport.ProcessState.WaitSampleState -> {
                    Ivy103ProcessState(
                        isWaitingSample = true,
                        deviceType = DeviceType.IVY103
                    )
                }

                Ivy103EventReport.ProcessState.AnalyzingState -> {
                    Ivy103ProcessState(
                        isWaitingSample = false,
                        deviceType = DeviceType.IVY103
                    )
                }

                Ivy103EventReport.ProcessState.DetectCompleteState -> {
                    // Keyed on Unit, the sync starts once when this state enters composition and
                    // is not restarted by recomposition. Leaving the state and coming back starts
                    // it again. Nothing is drawn for this state.
                    LaunchedEffect(Unit) {
                        Ivy103DataSyncHelper.syncDataFromDevice(DeviceType.IVY103)
                    }
                }

                is Ivy103EventReport.ProcessState.ErrorState -> {
                    // The explicit cast matches the branch's is-check on the same property, so it
                    // cannot fail here.
                    Ivy103ErrorInfo(state = status.state as Ivy103EventReport.ProcessState.ErrorState)
                }

                else -> {}
            }
        }

        else -> {}
    }
}

//region 01. 正常状态

@PreviewDayNight
@Composable
private fun PreNormalState() {
    ImmersePage(true) {
        HomePageIvyDeviceResultLayout(null)
    }
}

@Composable
internal fun HomePageIvyDeviceResultLayout(record: StripTestResult?) {
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) {
        // banner date
        Box(Modifier.align(Alignment.TopCenter)) {
            ComposeHomePageBannerDate()
        }

        // 检测结果状态
        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            // 时间 和 设备读数
            if (record == null) {
                // No record yet shows an "LH ?" placeholder instead of time and value.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(id = R.string.lh), style = MyTextStyleTheme.body1)
                    WidthSpace(width = 12.5.dp)
                    Text("?", fontWeight = FontWeight.Bold, style = MyTextStyleTheme.h5)
                }
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Read outside remember because a composable cannot be called inside its
                    // calculation lambda.
                    val isPreviewMode = isPreviewMode()
                    // Keyed on the timestamp, so the formatted time is recomputed only when the
                    // record's time changes. Preview shows fixed text.
                    val timeText = remember(record.timestamp) {
                        if (isPreviewMode) "12:00 pm" else FeoTimeUtil.showHourMinuteFormat(context, record.timestamp)
                    }
                    Text(timeText, style = MyTextStyleTheme.body1)

                    HeightSpace(height = 15.dp)
                    // value
                    Row(verticalAlignment = Alignment.Bottom) {
                        // Baseline alignment keeps the label, the h4 number and the h6 "%" on one
                        // text line despite their different sizes.
                        Text(stringResource(id = R.string.lh), Modifier.alignByBaseline(), style = MyTextStyleTheme.body1)
                        WidthSpace(5.5.dp)
                        // The value is lh scaled so 25 reads as 100%: lh 10 gives 40, lh 12.5
                        // gives 50, and lh 30 gives 120. Results that are not OvulationTestResult
                        // show an empty number next to the "%".
                        Text(
                            if (record is OvulationTestResult) (record.lh * 100 / 25f).roundToInt()
                                .toString() else "",
                            Modifier.alignByBaseline(),
                            fontWeight = FontWeight.Bold,
                            style = MyTextStyleTheme.h4
                        )
                        Text("%", Modifier.alignByBaseline(), style = MyTextStyleTheme.h6)
                    }

                    // result level
                    val title = remember(record) {
                        // Keyed on the whole record, so the level text is recomputed whenever a
                        // different or unequal record arrives.
                        if (isPreviewMode) "Peak" else parseLevel(context, record)
                    }
                    Text(title, Modifier.padding(top = 5.dp), style = MyTextStyleTheme.h6)
                }
            }
        }
    }
}

//endregion

//region 02. Process进度状态
@PreviewDayNight
@Composable
private fun PreProcess() {
    ImmersePage(true) {
        Ivy103ProcessState(isWaitingSample = false, deviceType = DeviceType.IVY103)
    }
}

@Composable
fun Ivy103ProcessState(
    isWaitingSample: Boolean,
    deviceType: DeviceType,
) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        HeightSpace(height = 24.dp)
        // Every device type other than IVY103 is labelled FSH.
        Text(
            stringResource(id = if (deviceType == DeviceType.IVY103) R.string.lh else R.string.home_banner_fsh),
            fontWeight = FontWeight.Medium,
            style = MyTextStyleTheme.body1
        )
        HeightSpace(height = 5.dp)
        // title
        Text(
            stringResource(if (isWaitingSample) R.string.curve_ivy_201_step1_title else R.string.curve_ivy_201_step2_title),
            Modifier.fillMaxWidth(0.7f),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MyTextStyleTheme.h6
        )

        //region  _______ guide area _______
        val context = LocalContext.current
        // Weight makes the guide area take all height left between the title and the step counter.
        // The step 1 image then fills it at full height.
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            if (isWaitingSample) {
                HeightSpace(height = 4.dp)
                Image(
                    painter = painterResource(id = com.bm.android.thermometer.module.bind.R.drawable.home_ivy103_guide_pic_step1),
                    contentDescription = null,
                    Modifier.weight(1f),
                    contentScale = ContentScale.FillHeight,
                )
                HeightSpace(height = 8.dp)
                Text(
                    text = "* " + context.getString(R.string.curve_ivy_201_step1),
                    Modifier.fillMaxWidth(0.7f),
                    color = MyColorTheme.subButtonText,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    style = MyTextStyleTheme.body2
                )
            } else {
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    // The 2:1 spacers place the animation two thirds of the way down the free
                    // space.
                    Spacer(Modifier.weight(2f))
                    LottieFromAssert(fileName = "home_progress_an.json", modifier = Modifier.fillMaxWidth(0.7f))
                    Spacer(Modifier.weight(1f))
                }
                Text(
                    text = "* " + context.getString(R.string.curve_ivy_201_step2),
                    Modifier.fillMaxWidth(0.8f),
                    color = MyColorTheme.subButtonText,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MyTextStyleTheme.body2
                )
                Text(
                    text = "* " + context.getString(R.string.cycle_ivy103_step22),
                    Modifier.fillMaxWidth(0.75f),
                    color = MyColorTheme.subButtonText,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MyTextStyleTheme.body2
                )
            }
        }
        //endregion

        HeightSpace(height = 6.5.dp)
        Text(buildAnnotatedString {
            append(stringResource(id = R.string.curve_ivy_201_step))
            // Shows "1/2" while waiting for the sample and "2/2" while analyzing. The "/2" is
            // drawn smaller and dimmer.
            append(if (isWaitingSample) "1" else "2")
            withStyle(SpanStyle(fontSize = 12.sp, color = MyColorTheme.textMain.copy(alpha = 0.8F))) {
                append("/2")
            }
        }, style = MyTextStyleTheme.body2)
        HeightSpace(height = 35.dp)
    }
}

//endregion

//region 04. 公共区域
@Composable
fun Ivy103ErrorInfo(state: Ivy103EventReport.ProcessState.ErrorState) {
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.align(Alignment.TopCenter)) {
            ComposeHomePageBannerDate()
        }

        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(id = com.bm.android.thermometer.R.drawable.ivy201_error_icon), null, Modifier.size(25.dp)
                )
                WidthSpace(width = 6.dp)

                Text(
                    text = stringResource(R.string.curve_ivy_201_error),
                    color = Color(0xFFF85655),
                    fontWeight = FontWeight.Medium,
                    style = MyTextStyleTheme.h6
                )
            }

            HeightSpace(height = 7.dp)
            val context = LocalContext.current
            val getErrorDesc = getIvy103ErrorDesc(context, state)
            Text(
                text = getErrorDesc,
                modifier = Modifier.fillMaxWidth(0.7f),
                textAlign = TextAlign.Center,
                style = MyTextStyleTheme.body1
            )
        }
    }
}

/**
 * Any ErrorState not listed maps to an empty string, which leaves the description line blank.
 */
private fun getIvy103ErrorDesc(context: Context, errorCode: Ivy103EventReport.ProcessState.ErrorState): String {
    return when (errorCode) {
        // Unknown and detect failures share one message.
        Ivy103EventReport.ProcessState.ErrorState.UnknownException, Ivy103EventReport.ProcessState.ErrorState.DetectException -> {
            context.getString(R.string.curve_ivy_103_error1)
        }

        Ivy103EventReport.ProcessState.ErrorState.SampleTimeout -> {
            context.getString(R.string.curve_ivy_103_error2)
        }

        Ivy103EventReport.ProcessState.ErrorState.PaperPullOut -> {
            context.getString(R.string.curve_ivy_103_error3)
        }

        else -> ""
    }
}

@Composable
fun ComposeHomePageBannerDate() {
    // Preview mode shows fixed sample text and skips both the Android view and the event
    // subscription.
    if (isPreviewMode()) {
        Column(horizontalAlignment = Alignment.Start) {
            HeightSpace(height = 35.dp)
            Text("Period", color = MyColorTheme.textMain, fontSize = 11.sp)
            HeightSpace(height = 3.5.dp)
            Text("CD 2", color = MyColorTheme.textMain, fontSize = 11.sp)
        }
    } else {
        var changeCount by remember { mutableStateOf(0) }
        val owner = LocalLifecycleOwner.current
        LaunchedEffect(Unit) {
            // Each "PeriodDetailInfo" tag bumps the counter. The receiver is registered once,
            // because the effect is keyed on Unit.
            owner.receiveTag("PeriodDetailInfo") {
                changeCount++
            }
        }
        Box {
            // The update lambda reads changeCount, so every increment reruns update and calls
            // refresh(). The check is always true while the counter counts up from 0. It exists
            // only to make that read.
            AndroidView(
                factory = { HomePageBannerDate(it) }, update = {
                    // 读取计数器，计数变化时触发刷新
                    if (changeCount >= 0) it.refresh()
                })
        }
    }
}

//endregion
