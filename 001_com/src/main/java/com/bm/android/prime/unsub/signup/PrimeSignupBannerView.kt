/*
 * Wraps an inflated banner layout in a FrameLayout and fills its pavCenter widget with five fixed
 * user reviews when showComment is called. Each review pairs a name string with a text string from
 * resources.
 */
package com.bm.android.prime.unsub.signup

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.base.strings.femometer.R
import com.bm.android.prime.databinding.PrimeLayoutSignupBannerBinding
import com.bm.android.prime.widgets.PrimeRecommendModel

class PrimeSignupBannerView(context: Context) : FrameLayout(context, null, 0) {
    private val binding: com.bm.android.prime.databinding.PrimeLayoutSignupBannerBinding = PrimeLayoutSignupBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun showComment() {
        // The indicator is added before the list is handed over with setData below.
        binding.pavCenter.addIndicator()
        val list: List<PrimeRecommendModel> = listOf(
            PrimeRecommendModel(getString(R.string.userreviews_name_01), getString(R.string.userreviews_01)),
            PrimeRecommendModel(getString(R.string.userreviews_name_02), getString(R.string.userreviews_02)),
            PrimeRecommendModel(getString(R.string.userreviews_name_03), getString(R.string.userreviews_03)),
            PrimeRecommendModel(getString(R.string.userreviews_name_04), getString(R.string.userreviews_04)),
            PrimeRecommendModel(getString(R.string.userreviews_name_05), getString(R.string.userreviews_05))
        )
        binding.pavCenter.setData(list)
    }

    /**
     * Resolves through the view's own context, so the reviews follow that context's locale and
     * configuration.
     */
    private fun getString(resId: Int): String {
        return context.getString(resId)
    }
}
