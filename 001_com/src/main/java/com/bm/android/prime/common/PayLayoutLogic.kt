/*
 * Builds a payment overlay and the screens used to choose and confirm a billing method. showPayUI
 * adds a ComposeView on top of the activity's window that hosts PayUI. Outside preview mode, PayUI
 * starts the pay call once through traditionPay and then removes its own view through a callback
 * that reads the view from an AtomicReference. The other composables draw the billing-choice, info
 * and price-review screens, and they take their colors from LocalThirdPayConfig, so an ancestor
 * must provide that value. The country helpers pick the Google Play method icon from the user's
 * stored country.
 */
package com.bm.android.prime.common

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.basic.arouter.provider.IPrimeStatusProvider
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.prime.PrimeViewModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.user.UserInstance
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.basic.CrashReport
import com.bm.android.prime.R
import com.bm.android.thermometer.basic.ui.toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.statistics.traceEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.constraintlayout.compose.ConstraintLayout
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.compose.foundation.layout.Spacer
import com.base.strings.femometer.R.string
import com.basic.util.getFormatStringSafe
import com.bm.android.base.compose.theme.ThemeRed
import java.util.Date

@PreviewDayNight
@Composable
private fun Pre_GoogleChannelPayUI() {
    // Renders only the dialog theme with an empty body, so this preview shows no pay content.
    FemometerComposeDialogTheme(true) {
    }
}

@PreviewDayNight
@Composable
private fun Pre_CheckoutUI() {
    FemometerComposeDialogTheme(true) {
    }
}

/**
 * Day and night previews of ThirdPayConfirm with a default FemometerSkuDetails and no-op lambdas;
 * the next preview differs only in its boolean argument.
 */
@PreviewDayNight
@Composable
private fun Pre_ThirdPayUI() {
    FemometerComposeDialogTheme(true) {
        ThirdPayConfirm(FemometerSkuDetails(), true, {}, {})
    }
}

@PreviewDayNight
@Composable
private fun Pre_ThirdPayUI_NonTrail() {
    FemometerComposeDialogTheme(true) {
        ThirdPayConfirm(FemometerSkuDetails(), false, {}, {})
    }
}

/**
 * Adds a ComposeView on top of the activity's content that hosts PayUI, and returns at once.
 * needSendMissout, source and channel are not read here; they pass unchanged through PayUI and
 * traditionPay to PrimeViewModel.pay. The view is later removed by onCloseClick, which PayUI
 * calls.
 */
fun showPayUI(
    femometerSkuDetails: FemometerSkuDetails,
    activityId: Int,
    primeViewModel: PrimeViewModel,
    activity: FragmentActivity,
    needSendMissout:Boolean = true,
    source: String? = null,
    channel: String? = null
) {
    val decorView = activity.window.decorView
    // The cast assumes the window's decor view is a ViewGroup; any other type throws
    // ClassCastException.
    val parent = decorView as ViewGroup
    // Replace any pay layout already attached to the window
    val payLayout = parent.findViewWithTag<View>(activity.packageName + ".PayLayout")
    payLayout?.let { parent.removeView(it) }
    // The close callback is created before the ComposeView exists, so it reads the view from this
    // holder. If the callback ran before the holder was set, get() would return null and nothing
    // would be removed.
    val nullView = AtomicReference<View>(null)
    val onCloseClick: () -> Unit = {
        nullView.get()?.let { parent.removeView(it) }
    }
    val tempView = ComposeView(activity).apply {
        setContent {
            FemometerComposeDialogTheme {
                PayUI(
                    femometerSkuDetails, activityId, primeViewModel, activity,needSendMissout, source, channel,onCloseClick,
                )
            }
        }
    }
    // The holder is filled before addView because composition, and with it PayUI's effect that
    // calls onCloseClick, starts once the view is attached.
    nullView.set(tempView)
    parent.addView(tempView)
}

/**
 * Hosts the traditional payment flow and emits no visible UI of its own. In preview mode it does
 * nothing. Otherwise, on entering composition, it calls traditionPay and then onCloseClick.
 * primeViewModel and activity are nullable so previews can pass null.
 */
@Composable
fun PayUI(
    femometerSkuDetails: FemometerSkuDetails,
    activityId: Int,
    primeViewModel: PrimeViewModel?,
    activity: FragmentActivity?,
    needSendMissout:Boolean = true,
    source: String? = null,
    channel: String? = null,
    onCloseClick: () -> Unit
) {
    val previewMode = isPreviewMode()
    val context = LocalContext.current
    val payLoading by remember { mutableStateOf(false) }
    var isThirdPay by remember(femometerSkuDetails) {
        // True in preview mode. Otherwise it is true only when a free trial chance remains and the
        // sku offers at least one trial day. It is recomputed only when a different
        // femometerSkuDetails instance is passed.
        mutableStateOf(previewMode || (IPrimeStatusProvider.hasFreeTrialChance() && femometerSkuDetails.freeTrialDays > 0))
    }
    if (!previewMode) {
        // Start the payment flow once, then close the pay layout
        LaunchedEffect(key1 = Unit) {
            // The Unit key makes this run once while PayUI stays composed, so recomposition does
            // not start a second payment. onCloseClick runs right after traditionPay returns. If
            // primeViewModel or activity is null, pay is skipped but the overlay still closes.
            traditionPay(femometerSkuDetails, activityId, primeViewModel, activity,needSendMissout, source, channel)
            onCloseClick()
        }
    }
    if (!payLoading) {
        return
    }
}

private fun isThirdpartAvaliableCountry(): Boolean {
    // Lowercases the stored country with the default locale before the lookups; for example "US"
    // becomes "us", which is in the set below.
    val country = UserInstance.userStorage.country.lowercase(Locale.getDefault())
    val thirdpartCountries = hashSetOf("au", "br", "in", "id", "jp", "za", "us", "kr")
    // True when the code is in eeaCountryCodes or in the eight listed codes; for example "ca"
    // matches neither and gives false.
    return isEEA(country) || thirdpartCountries.contains(country)
}

/**
 * A HashSet gives constant-time lookups. Matching is exact and case-sensitive, so callers must
 * lowercase first, as isEEA does.
 */
private val eeaCountryCodes = arrayOf(
    "at", "be", "bg", "hr", "cz", "cs",
    "da", "et", "fi", "fr", "de", "el",
    "hu", "is", "ie", "it", "lv", "li",
    "lt", "lu", "mv", "nl", "no", "pl",
    "pt", "ro", "sk", "sl", "es", "sv"
).toHashSet()

/**
 * Lowercases its argument itself, so callers may pass the stored country in any case.
 */
private fun isEEA(countryCode: String): Boolean {
    return eeaCountryCodes.contains(countryCode.lowercase(Locale.getDefault()))
}

/**
 * Checks eeaCountryCodes first, then maps single countries to their own drawable. Any code not
 * listed falls back to the US drawable. For example, "DE" is lowercased to "de" and gives the EEA
 * icon, while "ca" falls through to the US icon.
 */
private fun getGooglePayIcon(countryCode: String): Int {
    val lowercaseCountryCode = countryCode.lowercase(Locale.getDefault())
    return if (isEEA(countryCode)) {
        R.drawable.google_play_method_eea
    } else {
        when (lowercaseCountryCode) {
            "au" -> R.drawable.google_play_method_au
            "br" -> R.drawable.google_play_method_br
            "in" -> R.drawable.google_play_method_in
            "id" -> R.drawable.google_play_method_id
            "jp" -> R.drawable.google_play_method_jp
            "za" -> R.drawable.google_play_method_za
            "us" -> R.drawable.google_play_method_us
            "kr" -> R.drawable.google_play_method_kr
            else -> R.drawable.google_play_method_us
        }
    }
}

/**
 * Calls pay only when both the view model and the activity are present; otherwise it returns
 * without doing anything.
 */
private fun traditionPay(
    femometerSkuDetails: FemometerSkuDetails,
    activityId: Int,
    primeViewModel: PrimeViewModel?,
    activity: FragmentActivity?,
    needSendMissout: Boolean,
    source: String?,
    channel: String?,
) {
    if (primeViewModel != null && activity != null) {
        // The fourth argument of pay keeps its default value
        primeViewModel.pay(
            activity,
            femometerSkuDetails.sku!!,
            activityId,
            needSendMissout = needSendMissout,
            source = source,
            channel = channel
        )
    }
}

/**
 * Opens a help page with ACTION_VIEW. If startActivity throws, for example because no app can
 * handle the intent, the user sees a toast and the exception is reported instead of crashing.
 */
private fun thirdPartLearMoreAction(context: Context) {
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://support.google.com/googleplay/answer/11174377")
            )
        )
    } catch (e: Exception) {
        context.toast("Not Found WebView")
        CrashReport.postCatchedException(e)
    }
}

/**
 * 支付选项描述布局
 */
// Option description
@Composable
fun OptionDescLayout(onLearMoreClick: () -> Unit, continueClick: () -> Unit) {

    // The Unit key logs the page view once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        traceEvent("ShowAlternateBillingInformationPage")
    }

    // A sheet with rounded top corners only, holding a title, two body texts and a row of two
    // buttons. All text colors except the button labels come from LocalThirdPayConfig.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(
                    topEnd = 8.dp,
                    topStart = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .padding(start = 24.dp, end = 24.dp, top = 32.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(com.base.strings.femometer.R.string.AlternateBilling_informationpage_title),
            fontSize = 18.sp,
            color = LocalThirdPayConfig.current.titleColor
        )
        HeightSpace(15.dp)
        Text(
            text = stringResource(com.base.strings.femometer.R.string.AlternateBilling_informationpage_text1),
            fontSize = 14.sp,
            color = LocalThirdPayConfig.current.contentColor,
            lineHeight = 20.sp
        )
        HeightSpace(20.dp)
        Text(
            text = stringResource(com.base.strings.femometer.R.string.AlternateBilling_informationpage_text2),
            fontSize = 12.sp,
            lineHeight = 16.sp,
            color = LocalThirdPayConfig.current.contentColor
        )
        HeightSpace(25.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The two boxes each have weight(1f), so they split the row width equally after the
            // 27dp gap between them. The whole 36dp box is the tap target.
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = LocalThirdPayConfig.current.borderColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .weight(1f)
                    .height(36.dp)
                    .nonInteractClick(
                        onClick = { onLearMoreClick() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.blank_button_detail),
                    fontSize = 14.sp,
                    color = Color(0xFF01875F),
                    fontWeight = FontWeight.W500
                )
            }
            WidthSpace(27.dp)
            Box(
                modifier = Modifier
                    .background(Color(0xFF01875F), shape = RoundedCornerShape(4.dp))
                    .weight(1f)
                    .height(36.dp)
                    .nonInteractClick(
                        onClick = { continueClick() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.idfa_continue_button),
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.W500
                )
            }
        }
    }
}

// Feature description
@Composable
fun FeatureDescLayout() {
    // Uses the same sheet shape and padding as OptionDescLayout: a title, two title-and-text
    // pairs, and a tip text. It takes no callbacks and fires no trace event.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(
                    topEnd = 8.dp,
                    topStart = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .padding(start = 24.dp, end = 24.dp, top = 32.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(com.base.strings.femometer.R.string.attestation_checkmethod_title),
            fontSize = 18.sp,
            color = LocalThirdPayConfig.current.titleColor
        )
        HeightSpace(10.dp)
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(com.base.strings.femometer.R.string.attestation_method_one_title),
                fontSize = 16.sp,
                color = LocalThirdPayConfig.current.titleColor,
                fontWeight = FontWeight.W500
            )
            HeightSpace(3.dp)
        }
        Text(
            text = stringResource(com.base.strings.femometer.R.string.attestation_method_one_text),
            fontSize = 14.sp,
            color = LocalThirdPayConfig.current.contentColor,
            lineHeight = 19.6.sp
        )
        HeightSpace(10.dp)
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(com.base.strings.femometer.R.string.attestation_method_twoo_title),
                fontSize = 16.sp,
                color = LocalThirdPayConfig.current.titleColor,
                fontWeight = FontWeight.W500
            )
            HeightSpace(3.dp)
        }
        Text(
            text = stringResource(com.base.strings.femometer.R.string.attestation_method_twoo_text),
            fontSize = 14.sp,
            color = LocalThirdPayConfig.current.contentColor,
            lineHeight = 19.6.sp
        )
        HeightSpace(20.dp)
        Text(
            text = stringResource(com.base.strings.femometer.R.string.attestation_method_tips_text),
            fontSize = 14.sp,
            color = LocalThirdPayConfig.current.contentColor,
            lineHeight = 19.6.sp
        )
    }
}

/**
 * Payment-method choice page: a learn-more link, the third-party checkout option and the Google Play option.
 */
@Composable
internal fun ChooseCheckoutLayout(onLearMoreClick: () -> Unit, thirdPayClick: () -> Unit,
                     googlePayClick: () -> Unit){
    // Logs the choose-page view once per entry into composition.
    LaunchedEffect(Unit) {
         traceEvent("ShowAlternateBillingChoosePage")
    }
    //用户选择方式
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentSize()

    // Reads the composition local once and reuses it for the background, title and text colors
    // below.
    val config =  LocalThirdPayConfig.current
    Column(
        modifier = modifier
            .background(config.bgColor, RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ){
        // 标题
        Text(
            text = stringResource(
                id = com.base.strings.femometer.R.string.AlternateBilling_choosepage_title
            ),
            color = config.titleColor,
            fontSize = 18.sp,
        )
        HeightSpace(height = 15.dp)
        //描述信息
        val context = LocalContext.current
        // remember has no keys, so the annotated text is built from context strings once per entry
        // into composition.
        val annotatedText = remember {
            buildAnnotatedString {
                append(
                    context.getString(
                        com.base.strings.femometer.R.string.AlternateBilling_choosepage_text1
                    )
                )
                // The "Learn" annotation covers only the underlined learn-more text; pop() ends
                // it, so the first sentence has no annotation.
                pushStringAnnotation("Learn", "")
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)){
                    append(
                        context.getString(
                            com.base.strings.femometer.R.string.tutorial_text_learnmore
                        )
                    )
                }
                pop()
            }
        }
        val style = TextStyle(color = config.contentColor, fontSize = 14.sp)
        // ClickableText passes the tapped character offset. Querying annotations at that single
        // offset finds "Learn" only when the tap lands on the learn-more text, so taps on the
        // first sentence do nothing.
        ClickableText(
            text = annotatedText,
            style = style,
            onClick = {
                annotatedText
                    .getStringAnnotations("Learn", it, it)
                    .firstOrNull()?.let {
                        onLearMoreClick()
                    }
            }
        )
        HeightSpace(height = 20.dp)
        val isPreview = isPreviewMode()
        // Preview fixes the country to "fr", which makes getGooglePayIcon choose the EEA icon.
        // Outside preview, the stored country is read once and lowercased.
        val countryCode by remember {
            mutableStateOf(
                if (isPreview) "fr"
                else UserInstance.getUserStorage().country.lowercase(Locale.getDefault())
            )
        }

        val payment = stringResource(id = com.base.strings.femometer.R.string.femometer_app_name)

        // The first option lists card icons. The prime_paycard_am_light icon is added for every
        // country except "in", so "in" shows three icons and "us" shows four. A WidthSpace follows
        // each icon, including the last one.
        PayCheckItem(
            title = payment ,
            logoContent = {},
            paymethodContent = {
                // 添加对应的信用卡图标
                //第三方 支持的信用卡图标
                val creditIconIds = mutableListOf(
                    com.bm.android.prime.R.drawable.prime_paycard_mastercard_light,
                    com.bm.android.prime.R.drawable.prime_paycard_visa_light,
                    com.bm.android.prime.R.drawable.prime_paycard_unionpay_light
                )
                if (countryCode != "in") {
                    creditIconIds += com.bm.android.prime.R.drawable.prime_paycard_am_light
                }

                for (iconId in creditIconIds) {
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = null,
                        modifier = Modifier
                            .height(20.dp)
                    )
                    WidthSpace(width = 8.dp)
                }
            },
            showMoreFlag = false,
            onItemClick = { thirdPayClick() }
        )

        HeightSpace(height = 15.dp)
        // The Google Play option shows one country-specific method icon, and with showMoreFlag set
        // it also shows the "and more" text.
        PayCheckItem(
            title ="Google Play",
            logoContent = {},
            paymethodContent = {
                Image(
                    painter = painterResource(
                        id = getGooglePayIcon(countryCode)
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(20.dp)
                )
            },
            showMoreFlag = true,
            onItemClick = { googlePayClick() }
        )
    }
}

enum class ALertUiType{
    PROTECTION,
    ANALYSIS,
    CALENDAR,
    HOROSCOPE,
    WELLNESS,
    ADDITIONAL,
    CHECKOUT,
    CHOOSE
}

/**
 * 支付项通用容器：
 * - 外层：1dp 边框（颜色取自 LocalThirdPayConfig）、4dp 圆角、nonInteractClick，整行可点，内边距 16dp。
 * - 内部为 ConstraintLayout：
 *   - 24dp 的 Logo
 *   - 标题
 *   - 支付方式 Logo 行（paymethodContent 由调用方提供）
 *   - 可选的 "更多" 文案。
 *
 * @param title 支付项标题文案。
 * @param logoContent Logo 的渲染内容。
 * @param paymethodContent 支付方式 Logo 行的渲染内容。
 * @param showMoreFlag 是否显示 "更多" 文案。
 * @param onItemClick 点击回调。
 */
@Composable
private fun PayCheckItem(
    title: String,
    logoContent: @Composable () -> Unit,
    paymethodContent: @Composable RowScope.() -> Unit,
    showMoreFlag: Boolean,
    onItemClick: () -> Unit,
    ) {
    // Reads the config for the border color; the title and extra text read
    // LocalThirdPayConfig.current again themselves.
    var theConfig = LocalThirdPayConfig.current

    // The click modifier comes before padding, so the 16dp padded area inside the border also
    // responds to taps.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                1.dp,
                theConfig.borderColor,
                RoundedCornerShape(4.dp)
            )
            .nonInteractClick { onItemClick() }

            .padding(16.dp),
    ) {
        // Four references for the logo, title, payment-method row and optional extra text;
        // payLogoDesTv is placed only when showMoreFlag is true.
        val (logoTv, titleTv, payLogoTv, payLogoDesTv) = createRefs()
        // The empty constraint block leaves the logo at the layout's top-start.
        Box(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(logoTv){

                },
            contentAlignment = Alignment.TopStart
        ) {
            logoContent()
        }
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleTv){
                // The title is constrained only horizontally, to the logo's end, so it sits at the
                // top to the right of the 24dp logo.
                start.linkTo(logoTv.end)
            },
            color = LocalThirdPayConfig.current.titleColor,
            fontSize = 14.sp,
        )
        Row(
            modifier = Modifier.constrainAs(payLogoTv){
                // The method row is constrained only vertically, below the title, so horizontally
                // it starts at the layout's start, under the logo.
                top.linkTo(titleTv.bottom)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) { paymethodContent() }
        if (showMoreFlag) {
            Text(
                text = stringResource(com.base.strings.femometer.R.string.AlternateBilling_choosepage_andmore),
                modifier = Modifier.constrainAs(payLogoDesTv){
                    // The extra text is constrained only horizontally, to the end of the method
                    // row.
                    start.linkTo(payLogoTv.end)
                },
                color = LocalThirdPayConfig.current.contentColor,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * The default factory throws, so reading .current anywhere in this file without a providing
 * ancestor fails with this message. Because it is compositionLocalOf, readers recompose when the
 * provided value changes.
 */
val LocalThirdPayConfig= compositionLocalOf<ThirdPayUIConfig> { error("ThirdPayUIConfig not provided") }
/**
 * Draws a bordered card with a header row showing the plan period and either a free label or the
 * price. Below it, a free trial adds the today and billing-date rows and a three-line notice;
 * otherwise a cancel notice follows. Preview mode swaps PrimeDataUtil values for fixed strings.
 */
@Composable
fun ThirdpayPriceInfoUI(skuDetails: FemometerSkuDetails ,isFreeTrail :Boolean) {
    val context = LocalContext.current
    val isPreview = isPreviewMode()

    Column(
        modifier = Modifier.border(1.dp, Color(0xFFDADCE0), RoundedCornerShape(8.dp))
    ) {
        Row(
            modifier = Modifier
                .background(
                    Color(0x19F7599C),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(horizontal = 15.dp, vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.prime_payment_confirm_ico),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            WidthSpace(width = 7.dp)
            // Recomputed only when a different skuDetails instance is passed. plan must be
            // non-null, because the !! throws otherwise.
            val period = remember(skuDetails) {
                mutableStateOf(
                    PrimeDataUtil.getPeriod(
                        context, skuDetails.plan!!
                    )
                )
            }
            Text(
                text = period.value,
                fontSize = 18.sp,
                color = LocalThirdPayConfig.current.titleColor
            )
            Spacer(modifier = Modifier.weight(1f))
            Column {
                // With a free trial, the header shows the free label and a line formatted with the
                // trial day count. Without one, it shows the total fee and the per-day fee.
                if (isFreeTrail) {
                    Text(
                        text = stringResource(id = string.course_free),
                        fontSize = 19.sp,
                        color = ThemeRed,
                        fontWeight = FontWeight.Medium
                    )
                    HeightSpace(5.dp)
                    Text(
                        text = stringResource(
                            id = string.AlternateBilling_reviewpage_text5,
                            skuDetails.freeTrialDays.toString()
                        ),
                        fontSize = 12.sp,
                        color = LocalThirdPayConfig.current.contentColor
                    )
                } else {
                    Text(
                        text = if (isPreviewMode()) "$19.99" else PrimeDataUtil.getTotalFee(skuDetails),
                        fontSize = 19.sp,
                        color = ThemeRed,
                        fontWeight = FontWeight.Medium
                    )
                    HeightSpace(5.dp)
                    Text(
                        text = if (isPreviewMode()) "only $0.22/day" else PrimeDataUtil.getPreDayFee(
                            context,
                            skuDetails
                        ),
                        fontSize = 12.sp,
                        color = LocalThirdPayConfig.current.contentColor
                    )
                }
            }
        }
        // Only the free-trial branch shows the today and billing-date rows and the fee notice; the
        // else branch shows just the cancel notice.
        if (isFreeTrail) {
            HeightSpace(height = 10.dp)
            Row(
                modifier = Modifier.run {
                    padding(horizontal = 15.dp)
                }
            ) {
                Text(
                    text = stringResource(id = string.AlternateBilling_reviewpage_freetitle),
                    fontSize = 14.sp,
                    color = LocalThirdPayConfig.current.contentColor
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(id = string.analysis_today),
                    fontSize = 14.sp,
                    color = LocalThirdPayConfig.current.contentColor
                )
            }
            HeightSpace(height = 8.dp)
            // Billing starts once the free trial days have passed
            val billingTime = remember(skuDetails) {
                // The billing date is now plus freeTrialDays, and Calendar.add carries the value
                // over month and year ends. For example, 7 trial days gives the date one week
                // ahead, formatted as two-digit year/month/day. It is computed when the card first
                // composes for this skuDetails and is not updated as time passes.
                val target = Calendar.getInstance()
                target.add(Calendar.DAY_OF_YEAR, skuDetails.freeTrialDays)
                mutableStateOf(
                    SimpleDateFormat(
                        "yy/MM/dd",
                        Locale.getDefault()
                    ).format(Date(target.timeInMillis))
                )
            }
            Row(
                modifier = Modifier.run {
                    padding(horizontal = 15.dp)
                }
            ) {
                Text(
                    text = stringResource(id = string.AlternateBilling_reviewpage_billingdatetitle),
                    fontSize = 14.sp,
                    color = LocalThirdPayConfig.current.contentColor
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = billingTime.value,
                    fontSize = 14.sp,
                    color = LocalThirdPayConfig.current.contentColor
                )
            }
            HeightSpace(height = 21.dp)
            // With no keys, this notice is built once per entry into this branch. The fee is the
            // total fee, a slash and the lowercase period, inserted into text1. text2 takes the
            // billing date, and text3 follows, each on its own line.
            val noticeText = remember {
                val fee = if (isPreview) "$19.99/quarterly"
                else PrimeDataUtil.getTotalFee(skuDetails) + "/" +
                        PrimeDataUtil.getPeriodLowCase(context, skuDetails.plan!!)
                mutableStateOf(
                    context.getString(
                        string.AlternateBilling_reviewpage_text1,
                        fee
                    ) + "\n" +
                            context.getString(
                                string.AlternateBilling_reviewpage_text2,
                                billingTime.value
                            ) + "\n" + context.getString(string.AlternateBilling_reviewpage_text3)
                )
            }
            Text(
                text = noticeText.value,
                fontSize = 12.sp,
                modifier = Modifier.run {
                    padding(horizontal = 15.dp)
                },
                color = LocalThirdPayConfig.current.contentColor
            )
            HeightSpace(height = 17.dp)
        } else {
            // The formatted cancel text arrives through the callback and is read only after
            // getFormatStringSafe returns, so cancelStr holds whatever the callback set by then;
            // text3 follows on the next line.
            val noticeText = remember() {
                var cancelStr = ""
                context.getFormatStringSafe(
                    string.AlternateBilling_reviewpage_text4,
                    PrimeDataUtil.getPeriodLowCase(context, skuDetails.plan!!)
                ) {
                    cancelStr = it
                }
                mutableStateOf(
                    cancelStr + "\n" +
                            context.getString(string.AlternateBilling_reviewpage_text3)
                )
            }
            Text(
                text = noticeText.value,
                fontSize = 12.sp,
                modifier = Modifier.run {
                    // Unlike the trial notice, this notice is padded on all four sides, so it also
                    // gets space above and below.
                    padding(15.dp)
                },
                color = LocalThirdPayConfig.current.contentColor
            )
        }
    }
}
