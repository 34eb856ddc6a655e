package com.bm.android.prime.common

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.statistics.traceEvent

/**
 * These defaults apply whenever no caller provides LocalThirdPayConfig.
 */
data class ThirdPayUIConfig(
    val cardSelectorColor: Color = Color.Gray,
    val cardRadioSize: Dp = 16.dp,
    val titleColor: Color = Color.Black,
    val contentColor: Color = Color.Black,
    val borderColor: Color = Color.Gray
)

/**
 * Screens with no provider get the default ThirdPayUIConfig(). Because it is compositionLocalOf,
 * providing a new value recomposes only the places that read it.
 */
val LocalThirdPayConfig: ProvidableCompositionLocal<ThirdPayUIConfig> =
    compositionLocalOf { ThirdPayUIConfig() }

/**
 * 支付选项描述布局
 */
// Option description
@Composable
fun OptionDescLayout(onLearMoreClick: () -> Unit, continueClick: () -> Unit) {

    // LaunchedEffect keyed on Unit runs once when this layout enters composition, not on each
    // recomposition, so the page-view event is traced once per appearance. A changing key would
    // trace it again.
    LaunchedEffect(Unit) {
        traceEvent("ShowAlternateBillingInformationPage")
    }

    // Background comes before padding, so the colored, top-rounded area also covers the 24/32dp
    // padding. Swapping the order would shrink the background to the content. Only the top corners
    // are rounded; the bottom stays square.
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
            text = stringResource(R.string.AlternateBilling_informationpage_title),
            fontSize = 18.sp,
            color = LocalThirdPayConfig.current.titleColor
        )
        HeightSpace(15.dp)
        // The 20sp line height is about 1.43 × the 14sp font size. The 12sp note below uses 16sp,
        // about 1.33 ×.
        Text(
            text = stringResource(R.string.AlternateBilling_informationpage_text1),
            fontSize = 14.sp,
            color = LocalThirdPayConfig.current.contentColor,
            lineHeight = 20.sp
        )
        HeightSpace(20.dp)
        Text(
            text = stringResource(R.string.AlternateBilling_informationpage_text2),
            fontSize = 12.sp,
            lineHeight = 16.sp,
            color = LocalThirdPayConfig.current.contentColor
        )
        HeightSpace(25.dp)
        // Both buttons take weight(1f), so they split what the 27dp spacer leaves. For example, a
        // 312dp row gives each button (312 − 27) / 2 = 142.5dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Learn More is an outlined button whose text uses the same green that fills the
            // Continue button.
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
                    text = stringResource(id = R.string.blank_button_detail),
                    fontSize = 14.sp,
                    color = Color(0xFF01875F),
                    fontWeight = FontWeight.W500
                )
            }
            WidthSpace(27.dp)
            // Continue is the filled button, so its label is white on the green background.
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
                    text = stringResource(id = R.string.idfa_continue_button),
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
    // This uses the same sheet styling as OptionDescLayout: milk surface, top-rounded background
    // applied before padding.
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
            text = stringResource(R.string.attestation_checkmethod_title),
            fontSize = 18.sp,
            color = LocalThirdPayConfig.current.titleColor
        )
        HeightSpace(10.dp)
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.attestation_method_one_title),
                fontSize = 16.sp,
                color = LocalThirdPayConfig.current.titleColor,
                fontWeight = FontWeight.W500
            )
            HeightSpace(3.dp)
        }
        // A 19.6sp line height is 1.4 × the 14sp font size. The same ratio is repeated for every
        // body text here.
        Text(
            text = stringResource(R.string.attestation_method_one_text),
            fontSize = 14.sp,
            color = LocalThirdPayConfig.current.contentColor,
            lineHeight = 19.6.sp
        )
        HeightSpace(10.dp)
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.attestation_method_twoo_title),
                fontSize = 16.sp,
                color = LocalThirdPayConfig.current.titleColor,
                fontWeight = FontWeight.W500
            )
            HeightSpace(3.dp)
        }
        Text(
            text = stringResource(R.string.attestation_method_twoo_text),
            fontSize = 14.sp,
            color = LocalThirdPayConfig.current.contentColor,
            lineHeight = 19.6.sp
        )
        HeightSpace(20.dp)
        Text(
            text = stringResource(R.string.attestation_method_tips_text),
            fontSize = 14.sp,
            color = LocalThirdPayConfig.current.contentColor,
            lineHeight = 19.6.sp
        )
    }
}
