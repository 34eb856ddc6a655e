/*
 * Holds the display data for one payment funding source and inflates its card layout. All values
 * come in through the constructor. The init block reads showFavoriteViewState and optionalText
 * once to reveal the preferred-source toggle and an optional text line. The other fields are only
 * stored, for callers to read or change.
 */
package com.paypal.pyplcheckout.home.view.customviews

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.paypal.pyplcheckout.R
import com.paypal.pyplcheckout.pojo.Plan

class PaymentSourceCardView(
    context: Context,
    var plan: Plan? = null,
    var planId: String = "",
    var cardType: String = "",
    var type: String = "",
    var label: String = "",
    var lastFourDigits: String = "",
    var backgroundReference: Int = 0,
    var isPreferredFundingOption: Boolean = false,
    var isSelectedFundingOption: Boolean = false,
    var optionalText: String? = null,
    var showFavoriteViewState: Boolean = false,
    var fundingOptionId: String = "",
    var cardArtUrl: String = "",
    var termsLink: String? = null,
    var termsText: String? = null,
    var ctaText: String? = null,
    var offerDescription: String? = null
) : ConstraintLayout(context) {

    /**
     * Properties are read only here, so later assignments to showFavoriteViewState or optionalText
     * do not change the inflated views.
     */
    init {
        inflate(context, R.layout.payments_source_card_view, this)
        if (showFavoriteViewState) {
            findViewById<PreferredFIToggleView>(R.id.preferred_fi_toggle_view).visibility = View.VISIBLE
        }
        // Null, empty and whitespace-only text leave the line at the visibility set in the layout.
        if (optionalText.isNullOrBlank().not()) {
            findViewById<TextView>(R.id.payment_source_optional_tv).text = optionalText
            findViewById<TextView>(R.id.payment_source_optional_tv).visibility = View.VISIBLE
        }
    }

    /**
     * These getters return the stored constructor values unchanged.
     */
    fun getBackgroundImage(): Int {
        return backgroundReference
    }

    fun getCardFormattedType(): String {
        return cardType
    }

    fun getPaymentCardLabel(): String {
        return label
    }

    companion object {
        val TAG: String = PaymentSourceCardView::class.java.simpleName
        const val BANK_ACCOUNT = "BANK_ACCOUNT"
        const val PAYPAL = "PAYPAL"
    }
}
