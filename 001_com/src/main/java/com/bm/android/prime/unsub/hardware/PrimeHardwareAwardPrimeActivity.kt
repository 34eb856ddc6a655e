/*
 * Shows a screen for claiming a Prime benefit tied to a piece of hardware and sends the claim
 * request through PrimeHardwareAwardViewModel. onCreate reads a device type and id from the
 * launching intent and closes the screen at once if either is missing. The Compose overrides
 * supply the background, the title bar and the page body. The body stacks a scrollable list of
 * benefits above a fixed claim section. Tapping the claim button calls requestPrime; a later
 * non-null value on primeReqLiveData shows a toast, returns RESULT_OK and closes the activity.
 */
package com.bm.android.prime.unsub.hardware

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.DeviceType
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.SpannableText
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.drawColoredShadow
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.WhiteBgDark
import com.bm.android.prime.common.PrimePageCommonTitle
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * deviceType and serialNum are assigned only in onCreate, from the intent extras "type" and "id".
 * If onCreate gets past its check, both hold non-null values; if it does not, the activity
 * finishes without using them.
 */
@AndroidEntryPoint
class PrimeHardwareAwardPrimeActivity : Hilt_PrimeHardwareAwardPrimeActivity() {
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * The viewModels() delegate scopes this view model to the activity, so the progress and error
     * handlers, the LiveData observer and the claim button all work with the same instance.
     */
    private val primeViewModel: PrimeHardwareAwardViewModel by viewModels()

    private var deviceType: DeviceType? = null
    private var serialNum: String? = null
    /**
     * source comes from the optional "extra_source" extra and is used only as a statistics
     * parameter, so it may stay null without affecting the claim.
     */
    private var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast turns a missing extra, or one of a different type, into null instead of
        // throwing, so the check below also covers a bad extra.
        val type = intent?.getSerializableExtra("type") as? DeviceType
        val deviceId = intent?.getStringExtra("id")
        (type?.takeIf {
            !deviceId.isNullOrEmpty()
        }?.let {
            source = intent?.getStringExtra("extra_source")
            deviceType = it
            serialNum = deviceId
        } ?: run {
            finish()
            // The return is needed because finish() only schedules closing; without it, onCreate
            // would go on to register handlers and observe LiveData on a screen that has no device
            // to claim.
            return
        })
        // Both registrations are bound to the same view model, so progress and errors from
        // requestPrime are shown by these helpers and not by this class.
        registerDialogProgress(primeViewModel)
        registerProgressErrorHandler(primeViewModel)
        // The "ClickClaimNow" event is traced only when the caller passed a source.
        source?.let { traceEvent("ClickClaimNow", "source" to it) }
        primeViewModel.primeReqLiveData.observe(this) {
            // A null emission is ignored. Any non-null value is treated as a successful claim,
            // whatever its content.
            it?.let {
                toast(com.base.strings.femometer.R.string.claim_hardwareprime_succeed_toast)
                // RESULT_OK tells a caller that started this screen for a result that the claim
                // succeeded. Closing any other way leaves the default result.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    @Composable
    override fun GetBackground() {
        // The box fills the screen with the theme background colour. The image is scaled to the
        // full width and drawn from the top, and its height follows the drawable's aspect ratio.
        Box(
            Modifier
                .fillMaxSize()
                .background(color = MyColorTheme.whiteBg)
        ) {
            Image(
                painter = painterResource(com.bm.android.prime.R.drawable.prime_hardware_award_prime_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }

    @Composable
    override fun GetFixTitleBar() {
        PrimePageCommonTitle(onCloseClick = { finish() })
    }

    /**
     * Places the three page overrides into ImmersePage so the design-time preview renders them
     * together.
     */
    @Preview
    @Composable
    private fun PreviewContent() {
        ImmersePage(
            true,
            background = {
                GetBackground()
            },
            topBar = {
                GetFixTitleBar()
            },
            content = {
                LoadPageContent()
            }
        )
    }

    @Composable
    override fun LoadPageContent() {
        // The column stacks the title, the description, a weighted area for the benefit list and
        // then SubscribeContent. The weighted area absorbs all spare height, so the claim section
        // stays at the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(com.base.strings.femometer.R.string.hardware_prime_welcome_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 0.dp),
                color = MyColorTheme.textMain,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(com.base.strings.femometer.R.string.hardware_prime_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            HeightSpace(10.dp)
            // weight(1f) gives this box whatever height the texts and the claim section leave
            // free. BottomCenter alignment pins the thin gradient strip to the bottom edge of the
            // list area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Only this inner column scrolls. A long benefit list therefore scrolls inside the
                // weighted box while the title and the claim button stay in place.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(
                            // The colored shadow is only drawn in light mode
                            if (!isDarkMode()) Modifier.drawColoredShadow(
                                color = Color(0xFFF7599C),
                                offsetY = 10.dp,
                                blurRadius = 15.dp
                            ) else Modifier
                        )
                        .verticalScroll(
                            rememberScrollState()
                        ),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                            .background(
                                color = MyColorTheme.milkSurfaceBg,
                                shape = RoundedCornerShape(15.dp)
                            )
                    ) {
                        Text(
                            text = stringResource(com.base.strings.femometer.R.string.hardware_prime_whatcanget),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            color = MyColorTheme.textMain,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                        Divider(
                            color = MyColorTheme.dividerColor,
                            thickness = 0.5.dp
                        )
                        // LocalContext and isPreviewMode() are composable reads, so they are taken
                        // here; the calculation lambda passed to remember is not a composable
                        // context.
                        val context = LocalContext.current
                        val previewMode = isPreviewMode()
                        //Personal Prime icons
                        val primeItemList = remember {
                            // remember has no keys, so the list is built once while this
                            // composable stays in the composition. noAds is true in preview mode
                            // or when isSpecifyContryUser(Locale.GERMANY) returns false. That
                            // gives eight items; otherwise there are seven.
                            getPrimeItemList(
                                context,
                                previewMode || !userStorage.isSpecifyContryUser(
                                    Locale.GERMANY
                                )
                            )
                        }
                        // Each entry becomes one icon, title and description row, in the order
                        // getPrimeItemList produced.
                        primeItemList.forEach {
                            PrimeBenefitItemContent(it)
                        }
                    }
                }

                // This 5 dp strip fades from transparent to WhiteBgDark at 10% alpha. It sits over
                // the bottom edge of the scroll area, just above the claim section.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    WhiteBgDark.copy(0.1f)
                                )
                            )
                        )
                )
            }

            // SubscribeContent sits outside the weighted box, so it is measured at its own height
            // and never scrolls.
            SubscribeContent()
        }
    }

    @Composable
    private fun SubscribeContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MyColorTheme.milkSurfaceBg)
                .padding(16.dp)
        ) {
            // The end date is today plus 180 days. It is formatted as a four-digit year, two-digit
            // month and two-digit day separated by slashes, using the device's default locale.
            // remember keeps the string from being recomputed on recomposition.
            val endDateStr = remember {
                val calendar = Calendar.getInstance()
                // Adding to DAY_OF_YEAR carries over into later months and years, so a start date
                // near the end of a year yields a date in the next year.
                calendar.add(Calendar.DAY_OF_YEAR, 180)

                val dateFormat =
                    SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                dateFormat.format(calendar.time)
            }
            val context = LocalContext.current
            // The date is placed into the string resource first, and the result is then turned
            // into a styled string by RichTextManager. The !! throws a NullPointerException if
            // getSpannableString returns null.
            SpannableText(
                text = RichTextManager.getInstance().getSpannableString(
                    context,
                    stringResource(
                        com.base.strings.femometer.R.string.hardware_prime_nocharge_desc,
                        endDateStr
                    )
                )!!,
                textColor = MyColorTheme.textMain.toArgb(),
                textSize = 14f,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            )
            HeightSpace(15.dp)
            MainButton(
                text = stringResource(com.base.strings.femometer.R.string.primecode_claimrightnow_button)
            ) {
                // The request is sent only when both deviceType and serialNum are non-null. The
                // button gets no direct result; success arrives through the primeReqLiveData
                // observer set up in onCreate.
                deviceType?.let { type ->
                    serialNum?.let { id ->
                        primeViewModel.requestPrime(type, id)
                    }
                }
            }
            Text(
                text = stringResource(com.base.strings.femometer.R.string.hardware_prime_takeeffct_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 15.dp,
                        end = 16.dp,
                        bottom = 10.dp,
                    ),
                color = MyColorTheme.textMain,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    private fun PrimeBenefitItemContent(info: PrimeItemInfo) {
        // Each row has a 41 dp icon, an 18 dp gap, and a column that takes the remaining width
        // through weight(1f), so long titles and descriptions wrap instead of pushing the row
        // wider.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null content description because the title text next to it carries
            // the meaning.
            Image(
                painter = painterResource(id = info.resId),
                contentDescription = null,
                modifier = Modifier.size(41.dp),
            )
            WidthSpace(18.dp)

            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = info.title, fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    color = MyColorTheme.textMain
                )
                HeightSpace(4.dp)
                Text(
                    text = info.desc, fontSize = 12.sp,
                    color = MyColorTheme.subButtonText
                )
            }
        }
    }

    /**
     * When noAds is true, the no-ads item comes first. The seven fixed items follow in a fixed
     * order: the AIoT item, the five numbered function items and the shop benefits item. Titles
     * and descriptions are resolved from context when the list is built, so the remembered list
     * keeps those strings.
     */
    private fun getPrimeItemList(context: Context, noAds: Boolean): List<PrimeItemInfo> {
        return mutableListOf<PrimeItemInfo>().apply {
            if (noAds) {
                add(
                    PrimeItemInfo(
                        resId = com.bm.android.prime.R.drawable.personal_prime_ico_rad,
                        title = context.getString(com.base.strings.femometer.R.string.normal_inappprime_noads_title),
                        desc = context.getString(com.base.strings.femometer.R.string.normal_inappprime_noads_desc),
                    )
                )
            }
            addAll(
                listOf(
                    PrimeItemInfo(
                        resId = com.bm.android.prime.R.drawable.personal_prime_ico_aiot,
                        title = context.getString(com.base.strings.femometer.R.string.hardware_prime_aiottitle),
                        desc = context.getString(com.base.strings.femometer.R.string.hardware_prime_aiotdesc),
                    ),
                    //Personal Prime icons
                    PrimeItemInfo(
                        resId = com.bm.android.prime.R.drawable.personal_prime_ico_1,
                        title = context.getString(com.base.strings.femometer.R.string.prime_function01_title),
                        desc = context.getString(com.base.strings.femometer.R.string.prime_function01_message)
                    ),
                    PrimeItemInfo(
                        resId = com.bm.android.prime.R.drawable.personal_prime_ico_2,
                        title = context.getString(com.base.strings.femometer.R.string.prime_function02_title),
                        desc = context.getString(com.base.strings.femometer.R.string.prime_function02_message)
                    ),
                    PrimeItemInfo(
                        resId = com.bm.android.prime.R.drawable.personal_prime_ico_3,
                        title = context.getString(com.base.strings.femometer.R.string.prime_function03_title),
                        desc = context.getString(com.base.strings.femometer.R.string.prime_function03_message)
                    ),
                    PrimeItemInfo(
                        resId = com.bm.android.prime.R.drawable.personal_prime_ico_4,
                        title = context.getString(com.base.strings.femometer.R.string.prime_function04_title),
                        desc = context.getString(com.base.strings.femometer.R.string.prime_function04_message)
                    ),
                    PrimeItemInfo(
                        resId = com.bm.android.prime.R.drawable.personal_prime_ico_5,
                        title = context.getString(com.base.strings.femometer.R.string.prime_function05_title),
                        desc = context.getString(com.base.strings.femometer.R.string.prime_function05_message)
                    ),
                    PrimeItemInfo(
                        resId = com.bm.android.prime.R.drawable.personal_prime_ico_6,
                        title = context.getString(com.base.strings.femometer.R.string.prime_shop_benefits_title),
                        desc = context.getString(com.base.strings.femometer.R.string.prime_shop_benefits_content)
                    )
                )
            )
        }
    }

    /**
     * Holds one benefit row. resId must name a drawable, as the annotation declares, because
     * PrimeBenefitItemContent loads it with painterResource.
     */
    private data class PrimeItemInfo(
        @DrawableRes val resId: Int,
        val title: String,
        val desc: String
    )
}
