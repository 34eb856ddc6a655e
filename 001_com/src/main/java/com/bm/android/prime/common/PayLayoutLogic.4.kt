package com.bm.android.prime.common

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.statistics.traceEvent
import java.util.Locale

/**
 * Used when no provider is above this point, so the page falls back to the Prime background and
 * the default text colors.
 */
internal val LocalThirdPayConfig: ProvidableCompositionLocal<ThirdPayUIConfig> = compositionLocalOf { ThirdPayNamePrime }

/**
 * Payment-method choice page: a learn-more link, the third-party checkout option and the Google Play option.
 */
@Composable
internal fun ChooseCheckoutLayout(onLearMoreClick: () -> Unit, thirdPayClick: () -> Unit,
                     googlePayClick: () -> Unit){
    // Keyed on Unit, so the page-shown event is traced once each time this enters composition, not
    // on recomposition.
    LaunchedEffect(Unit) {
         traceEvent("ShowAlternateBillingChoosePage")
    }
    //用户选择方式
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentSize()

    // Colors come from the nearest provider of LocalThirdPayConfig.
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
        // Built once per composition because remember has no keys, so the text and its captured
        // context keep the strings from first composition until this leaves the tree.
        val annotatedText = remember {
            buildAnnotatedString {
                append(
                    context.getString(
                        com.base.strings.femometer.R.string.AlternateBilling_choosepage_text1
                    )
                )
                // Only the tag is matched on click; the empty value is never read.
                pushStringAnnotation("Learn", "")
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)){
                    append(
                        context.getString(
                            com.base.strings.femometer.R.string.tutorial_text_learnmore
                        )
                    )
                }
                // Closes the "Learn" annotation so that anything appended later is not clickable.
                pop()
            }
        }
        val style = TextStyle(color = config.contentColor, fontSize = 14.sp)
        // A tap runs onLearMoreClick only when its character offset falls inside the underlined
        // learn-more span; taps elsewhere do nothing.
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
        // Read once and never refreshed, because remember has no key. A later country change in
        // user storage is not seen until this leaves composition. Previews use a fixed "fr"
        // instead of user storage.
        val countryCode by remember {
            mutableStateOf(
                if (isPreview) "fr"
                else UserInstance.getUserStorage().country.lowercase(Locale.getDefault())
            )
        }

        val payment = stringResource(id = com.base.strings.femometer.R.string.femometer_app_name)

        PayCheckItem(
            title = payment ,
            payIcon = {},
            paySubText = {
                // 添加对应的信用卡图标
                //第三方 支持的信用卡图标
                val creditIconIds = mutableListOf(
                    com.bm.android.prime.R.drawable.prime_paycard_mastercard_light,
                    com.bm.android.prime.R.drawable.prime_paycard_visa_light,
                    com.bm.android.prime.R.drawable.prime_paycard_unionpay_light
                )
                if (countryCode != "in") {
                    // The fourth card icon is added for every country code except "in"; an empty
                    // country also gets it.
                    creditIconIds += com.bm.android.prime.R.drawable.prime_paycard_am_light
                }

                for (iconId in creditIconIds) {
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = null,
                        modifier = Modifier
                            .height(20.dp)
                    )
                    // The spacer follows every icon, including the last one, so the row ends with
                    // 8dp of trailing space.
                    WidthSpace(width = 8.dp)
                }
            },
            state = false,
            enableClick = { thirdPayClick() }
        )

        HeightSpace(height = 15.dp)
        PayCheckItem(
            title ="Google Play",
            payIcon = {},
            paySubText = {
                Image(
                    painter = painterResource(
                        id = getGooglePayIcon(countryCode)
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(20.dp)
                )
            },
            state = true,
            enableClick = { googlePayClick() }
        )
    }
}

class ThirdPayUIConfig(
    val bgColor: Color,
    val contentColor: Color = ThirdPayConfig.contentColor,
    val titleColor: Color = ThirdPayConfig.titleColor,
) {
    companion object {
        /**
         * The when is exhaustive over ALertUiType, so a new value will not compile until it gets a
         * branch here. Only HOROSCOPE overrides the text colors; every other branch keeps the
         * ThirdPayConfig defaults.
         */
        fun getDefault(page: ALertUiType): ThirdPayUIConfig {
            return when(page) {
                ALertUiType.PROTECTION -> ThirdPayUIConfig(
                    bgColor = ComposeColors.Cycle.BgHighlight,
                )
                ALertUiType.ANALYSIS -> ThirdPayUIConfig(
                    bgColor = ComposeColors.Cycle.BgHighlight,
                )
                ALertUiType.CALENDAR -> ThirdPayUIConfig(
                    bgColor = ComposeColors.Cycle.BgHighlight,
                )
                ALertUiType.HOROSCOPE -> ThirdPayUIConfig(
                    bgColor = ComposeColors.MainOption.Option1.BgMainOn,
                    contentColor = Color.White,
                    titleColor = Color.White,
                )
                ALertUiType.WELLNESS -> ThirdPayUIConfig(
                    bgColor = ComposeColors.Cycle.BgHighlight,
                )
                ALertUiType.ADDITIONAL -> ThirdPayUIConfig(
                    bgColor = ComposeColors.PregnancyArticles.WeekBgMainOn,
                )
                ALertUiType.CHECKOUT -> ThirdPayUIConfig(
                    bgColor = ComposeColors.Bg,
                )
                ALertUiType.CHOOSE -> ThirdPayUIConfig(
                    bgColor = ComposeColors.Bg,
                )
            }
        }
    }
}

internal val ThirdPayNamePrime = ThirdPayUIConfig(bgColor = ThirPayBgColor)

internal val ThirdPayNamePregnancy = ThirdPayUIConfig(bgColor = Color(0xFFEFF8E8))

internal val ThirdPayNameCycleAnalyzer = ThirdPayUIConfig(bgColor = Color(0xFFDFF2EC))

/**
 * Unlike the other presets, this one also sets content and title colors for its dark background.
 */
internal val ThirdPayNameAdditional = ThirdPayUIConfig(
    bgColor = Color(0xFF462359),
    contentColor = Color(0xFFDFF2EC),
    titleColor = Color.White
)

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
