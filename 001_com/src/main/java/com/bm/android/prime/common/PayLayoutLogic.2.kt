package com.bm.android.prime.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.basic.CrashReport
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.R
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.ui.toast
import java.util.Locale

private val eeaCountryCodes = arrayOf(
    "at", "be", "bg", "hr", "cz", "cs",
    "da", "et", "fi", "fr", "de", "el",
    "hu", "is", "ie", "it", "lv", "li",
    "lt", "lu", "mv", "nl", "no", "pl",
    "pt", "ro", "sk", "sl", "es", "sv"
).toHashSet()

private fun isEEA(countryCode: String): Boolean {
    // Input is lowercased to match the all-lowercase entries, so "DE" and "de" give the same
    // result.
    return eeaCountryCodes.contains(countryCode.lowercase(Locale.getDefault()))
}

private fun getGooglePayIcon(countryCode: String): Int {
    val lowercaseCountryCode = countryCode.lowercase(Locale.getDefault())
    // EEA codes are checked first and share one icon. Any other code without its own entry,
    // including an empty string, falls back to the US icon.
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

private fun traditionPay(
    femometerSkuDetails: FemometerSkuDetails,
    activityId: Int,
    primeViewModel: PrimeViewModel?,
    activity: FragmentActivity?,
    needSendMissout: Boolean,
    source: String,
    channel: String,
) {
    // If either the view model or the activity is null, nothing happens and no error is shown. A
    // null sku throws from the !! operator.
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

private fun thirdPartLearMoreAction(context: Context) {
    // startActivity throws when no installed app can handle ACTION_VIEW for the link. That
    // exception is caught here so the app shows a toast and reports the error instead of crashing.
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
