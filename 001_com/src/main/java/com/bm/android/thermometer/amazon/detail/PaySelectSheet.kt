/*
 * Shows a bottom sheet where the user picks a payment method and continues to checkout. Each time
 * convert binds the view, it preselects CardPay, and row clicks go through refreshPayMethod. The
 * Continue click first reports the stored method to the callback from
 * setOnPayMethodSelectorCallBack. It then either opens a CheckOutSheet or closes this sheet.
 */
package com.bm.android.thermometer.amazon.detail

import android.view.View
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.SheetPaySelectBinding
import com.bm.android.thermometer.amazon.widgets.BaseBottomSheetDialogFragment

class PaySelectSheet : BaseBottomSheetDialogFragment(R.layout.sheet_pay_select) {
    private lateinit var binding : SheetPaySelectBinding

    private var listener: (() -> Unit)? = null
    private var onPayMethodSelectorCallBack: ((PayMethod)-> Unit)? = null
    var payMethodIndex: PayMethod = PayMethod.UNKNOWN
        private set

    private var checkOutSheet : CheckOutSheet? = null
    init {
        // Set in init so a back press or a tap outside does not cancel the sheet; the close icon
        // and Continue call dismiss themselves.
        isCancelable = false
    }
    override fun convert(view: View) {
        binding = SheetPaySelectBinding.bind(view)

        binding.ivClose.setOnClickListener {
            // The close listener runs before dismiss and is skipped if none was set.
            listener?.invoke()
            dismiss()
        }

        refreshPayMethod(PayMethod.CardPay)
        binding.clCredit.setOnClickListener {
            refreshPayMethod(PayMethod.CardPay)
        }
        binding.clPaypal.setOnClickListener {
            refreshPayMethod(PayMethod.PayPal)
        }
        binding.clGpay.setOnClickListener {
            refreshPayMethod(PayMethod.GooglePay)
        }

        binding.tvContinue.setOnClickListener {
            // Continue is disabled while the choice is handled; only the card branch turns it back
            // on, because the other branches close the sheet.
            binding.tvContinue.isEnabled = false
            onPayMethodSelectorCallBack?.invoke(payMethodIndex)
            when(payMethodIndex){
                PayMethod.CardPay -> {
                    binding.tvContinue.isEnabled = true
                    // The new sheet is kept so the host can close it later through
                    // dismissCheckOutSheet, while this sheet is not dismissed.
                    checkOutSheet = CheckOutSheet().also {
                        it.show(parentFragmentManager,"CheckOutSheet")
                    }
                }
                PayMethod.PayPal -> {
                    dismiss()
                }
                PayMethod.GooglePay -> {
                    dismiss()
                }
                else -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * Does nothing if Continue was never clicked with CardPay selected.
     */
    fun dismissCheckOutSheet(){
        checkOutSheet?.dismiss()
    }

    private fun refreshPayMethod(method: PayMethod) {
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

    fun setOnCloseClickListener(l: () -> Unit) {
        listener = l
    }

    fun setOnPayMethodSelectorCallBack(callback : (PayMethod) -> Unit) {
        this.onPayMethodSelectorCallBack = callback
    }
}
