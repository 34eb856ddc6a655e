/*
 * Displays one redeemed gift-card transaction passed in as JSON. initData parses the extra into
 * transaction, or finishes the screen when the extra is absent. initView then fills the
 * redeemed-details layout from it. Both the code text and the use button copy the coupon through
 * copyCode. The use button also opens the Play redeem page, calls
 * checkPurchaseTokenWhenActivityResume with 2 and closes the screen. initView and copyCode both
 * read transaction, so they depend on initData having set it.
 */
package com.bm.android.thermometer.bonus.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.belvatix.be.model.amazon.RedeemGiftCardTransaction
import com.base.strings.femometer.R
import com.basic.DarkThemeManager
import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.bonus.databinding.ActivityBonusRedeemUseBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the code of a redeemed transaction that BonusRedeemedRecordAdapter passes as JSON under
 * "string": tapping the code copies it, use copies it and opens the Play redeem page.
 */
@AndroidEntryPoint
class BonusUseActivity : Hilt_BonusUseActivity<ActivityBonusRedeemUseBinding>() {

    /**
     * Set only by initData; it stays uninitialized when the extra is null or empty, so every
     * reader must be guarded by the isInitialized check in initView.
     */
    private lateinit var transaction: RedeemGiftCardTransaction

    override fun bindView(): ActivityBonusRedeemUseBinding {
        return ActivityBonusRedeemUseBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val json = intent.getStringExtra("string")
        if (json.isNullOrEmpty()) {
            finish()
            return
        }
        transaction = GsonUtil.getGson().fromJson(json, RedeemGiftCardTransaction::class.java)
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // finish() in initData does not stop the current setup from running, so when parsing was
        // skipped this returns before transaction is read, which would otherwise throw.
        if (!::transaction.isInitialized) return
        binding.background.click { finish() }
        // The layout is shown in its redeemed state: the product image is hidden and the clAfter
        // group is shown.
        binding.ivProduct.visibility = View.GONE
        binding.clAfter.visibility = View.VISIBLE
        binding.tvTitle.text = getString(R.string.bonuspoints_redemptiondetails)
        binding.tvProductName2.text = transaction.text
        binding.tvProductCode.text = transaction.coupon
        binding.tvProductCode.click { copyCode() }
        // An expireTime of zero or below means there is no validity range. For example, with
        // expireTime 0 the range title, the range and the second hint are all hidden instead of
        // formatted.
        if (transaction.expireTime > 0) {
            binding.tvValidRange.text = TimeUtil.showYearMonthDayRange(transaction.insertTime, transaction.expireTime)
            binding.tvHint2.text = getString(R.string.bonuspoints_redemptiondetails_guidance_and, transaction.text)
        } else {
            binding.tvValidRangeTitle.visibility = View.GONE
            binding.tvValidRange.visibility = View.GONE
            binding.tvHint2.visibility = View.GONE
        }
        binding.btnUse.setText(com.bm.android.thermometer.bonus.R.string.s10_bonus_use_now)
        binding.btnUse.click {
            // As on the confirm screen: the code is copied first, because the Play redeem page
            // opens with an empty code.
            copyCode()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/redeem?code=")))
            // The re-check is registered before finish(), so it is in place when the screen
            // closes.
            IPrimeStatusProvider.checkPurchaseTokenWhenActivityResume(2)
            finish()
        }
    }

    /**
     * Puts the coupon on the primary clip as plain text and confirms with a long toast. It is only
     * reached from listeners set after the guard in initView, so transaction is set by then.
     */
    private fun copyCode() {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("label", transaction.coupon))
        ToastManager.showToastLong(this, R.string.feedback_toast_copied)
    }
}
