/*
 * Lets the user pick a payment method on a full screen and returns the choice to the caller. The
 * starting method arrives as a PayMethod ordinal in the "config" extra. Each row click goes
 * through refreshPayMethod, which redraws the check icons and records the choice. Leaving by back
 * returns that ordinal in the "data" extra.
 */
package com.bm.android.thermometer.amazon.detail

import com.bm.android.module.courses.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bm.android.thermometer.amazon.databinding.ActivityPaySelectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaySelectActivity : Hilt_PaySelectActivity() {
    private lateinit var binding: ActivityPaySelectBinding

    var payMethodIndex: PayMethod = PayMethod.UNKNOWN
        private set

    override fun getPageName() = "支付方式页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaySelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ordinal must lie inside PayMethod.values(), or the lookup on the next line throws; a
        // missing extra falls back to 3.
        val configIndex = intent.getIntExtra("config", 3)
        payMethodIndex = PayMethod.values()[configIndex]

        initView()
    }

    private fun initView() {
        binding.toolbar.setOnBackClickListener {
            onBackPressed()
        }

        refreshPayMethod(payMethodIndex)
        binding.clCredit.setOnClickListener {
            refreshPayMethod(PayMethod.CardPay)
        }
        binding.clPaypal.setOnClickListener {
            refreshPayMethod(PayMethod.PayPal)
        }
        binding.clGpay.setOnClickListener {
            refreshPayMethod(PayMethod.GooglePay)
        }
    }

    private fun refreshPayMethod(method: PayMethod) {
        // All three icons are cleared first so at most one shows as checked; a method without a
        // row, such as UNKNOWN, leaves all cleared but is still stored.
        binding.ivCreditCb.isEnabled = false
        binding.ivPaypalCb.isEnabled = false
        binding.ivGpayCb.isEnabled = false

        when (method) {
            PayMethod.CardPay -> {
                binding.ivCreditCb.isEnabled = true
            }
            PayMethod.PayPal -> {
                binding.ivPaypalCb.isEnabled = true
            }
            PayMethod.GooglePay -> {
                binding.ivGpayCb.isEnabled = true
            }
            else -> {}
        }
        payMethodIndex = method
    }

    /**
     * Back always reports RESULT_OK, so even an unchanged choice sends its ordinal back to the
     * caller.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("data", payMethodIndex.ordinal)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
