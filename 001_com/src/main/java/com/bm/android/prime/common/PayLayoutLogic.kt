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

/**
 * Used when no ThirdPayUIConfig is provided higher in the tree.
 */
val LocalThirdPayConfig = compositionLocalOf<ThirdPayUIConfig> {
    LocalThirdPayConfigDefault()
}

@PreviewDayNight
@Composable
private fun Pre_GoogleChannelPayUI() {
    FemometerComposeDialogTheme(true) {
    }
}

@PreviewDayNight
@Composable
private fun Pre_CheckoutUI() {
    FemometerComposeDialogTheme(true) {
    }
}

@PreviewDayNight
@Composable
private fun Pre_ThirdPayUI() {
    FemometerComposeDialogTheme(true) {
        // Needs at least one trial entry, otherwise indexing fails.
        ThirdPayUI(PrimeConfig.getFemometerSkuDetails().trailDays[0], 0) {}
    }
}

@PreviewDayNight
@Composable
private fun Pre_ThirdPayUI_NonTrail() {
    FemometerComposeDialogTheme(true) {
        ThirdPayUI(FemometerSkuDetails(), 0) {}
    }
}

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
    val parent = decorView as ViewGroup
    // Replace any pay layout already attached to the window
    val payLayout = parent.findViewWithTag<View>(activity.packageName + ".PayLayout")
    payLayout?.let { parent.removeView(it) }
    // The close callback is built before the view exists, so it reads the view from this holder,
    // which is filled once the view is created.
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
    // Set before addView, so the view is already stored when composition starts and the effect
    // later calls onCloseClick.
    nullView.set(tempView)
    parent.addView(tempView)
}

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
    // Recomputed only when femometerSkuDetails changes. Always true in preview mode.
    var isThirdPay by remember(femometerSkuDetails) {
        mutableStateOf(previewMode || (IPrimeStatusProvider.hasFreeTrialChance() && femometerSkuDetails.freeTrialDays > 0))
    }
    if (!previewMode) {
        // Start the payment flow once, then close the pay layout
        LaunchedEffect(key1 = Unit) {
            traditionPay(femometerSkuDetails, activityId, primeViewModel, activity,needSendMissout, source, channel)
            onCloseClick()
        }
    }
    if (!payLoading) {
        return
    }
}

private fun isThirdpartAvaliableCountry(): Boolean {
    // A country that is neither in this set nor accepted by isEEA gives false.
    val country = UserInstance.userStorage.country.lowercase(Locale.getDefault())
    val thirdpartCountries = hashSetOf("au", "br", "in", "id", "jp", "za", "us", "kr")
    return isEEA(country) || thirdpartCountries.contains(country)
}
