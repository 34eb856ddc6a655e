/*
 * Shows a bottom-sheet card form that confirms a Stripe payment intent for the activity that hosts
 * it. Once the view exists, it observes the host's payment info. Each value wires the pay button
 * to build confirm params with that info's client secret and pass them to the host's card-pay
 * launcher. Any host other than MyOrdersActivity or CheckOutActivity gets the sheet dismissed at
 * once.
 */
package com.bm.android.thermometer.amazon.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.PaymentInfo
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.SheetCheckoutBinding
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity
import com.bm.android.thermometer.amazon.widgets.BaseBottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.launch

class CheckOutSheet : BaseBottomSheetDialogFragment(R.layout.sheet_checkout) {
  private var dismissListener: (() -> Unit)? = null

  init {
    setCancelable(true)
  }

  private lateinit var binding: SheetCheckoutBinding
  private lateinit var parentActivity: FragmentActivity

  /**
   * Stores the host activity and view binding that every later method reads, so this has to run
   * before onViewCreated calls observerData.
   */
  override fun convert(view: View) {
    parentActivity = requireActivity()
    binding = SheetCheckoutBinding.bind(view)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observerData()
    binding.ivClose.setOnClickListener {
      dismiss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  private fun observerData() {
    when (parentActivity) {
      is MyOrdersActivity -> {
        val viewModel = (parentActivity as MyOrdersActivity).viewModel
        viewModel.paymentInfo.observe(viewLifecycleOwner) {
          it.contentIfNotHandled?.let {
            doCardPay(it) { paymentIntent ->
              viewModel.cardPayLauncher.value?.confirm(paymentIntent)
            }
          }
        }
      }
      is CheckOutActivity -> {
        val viewModel = (parentActivity as CheckOutActivity).viewModel
        viewModel.paymentInfo.observe(viewLifecycleOwner) {
          doCardPay(it) { paymentIntent -> viewModel.cardPayLauncher.value?.confirm(paymentIntent) }
        }
      }
      else -> {
        dismiss()
      }
    }
  }

  /**
   * Each call replaces the form's validity callback and the button's click listener, so the latest
   * payment info's client secret is the one used. The button is enabled only while the form
   * reports valid card data.
   */
  private fun doCardPay(paymentInfo: PaymentInfo, executorInCoroutineScope: (param: ConfirmPaymentIntentParams) -> Unit) {
    binding.cardFormView.setCardValidCallback { isValid, invalidFields -> binding.payButton.isEnabled = isValid }
    // When the form yields no card params, a click only records the tracking event.
    binding.payButton.setOnClickListener { it ->
      binding.cardFormView.cardParams?.let { cardParams ->
        onCreatePaymentMethodStart()
        val params = PaymentMethodCreateParams.createCard(cardParams)
        val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(params, paymentInfo.clientSecret)
        lifecycleScope.launch {
          executorInCoroutineScope(confirmParams)
        }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  /**
   * Disabling the button keeps a second tap from submitting the same card again while confirmation
   * runs.
   */
  private fun onCreatePaymentMethodStart() {
    binding.progressBar.isVisible = true
    binding.payButton.isEnabled = false
  }

  fun setOnDismissListener(l: () -> Unit) {
    this.dismissListener = l
  }

  /**
   * The caller's listener runs before the base class handles the dismissal.
   */
  override fun onDismiss(dialog: DialogInterface) {
    dismissListener?.invoke()
    super.onDismiss(dialog)
  }
}
