/*
 * Shows a tips dialog whose sub-text and action-button label depend on whether the injected
 * UserStorage reports a prime user. onCreate sets a frameless style. onCreateView inflates the
 * binding, then sets the text, listeners and the close-button countdown. onStart makes the window
 * background transparent. Both buttons send a SelectAnalysisGuidance event tagged with the user's
 * prime state and the chosen option, then dismiss; for non-prime users the action button also
 * opens the subscription screen. The binding is assigned in onCreateView, so every helper that
 * touches it must run after that point.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.sa.ClientSaNames

import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.DialogAnalysisTipsBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.controller.SensorsParamsJson
import com.base.strings.femometer.R
import com.belvatix.android.tool.ToolView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnalysisTipsDialog : Hilt_AnalysisTipsDialog() {

    private lateinit var binding: DialogAnalysisTipsBinding
    @Inject
    lateinit var userStorage: UserStorage

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            setDialogWindowAttributes(window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAnalysisTipsBinding.inflate(layoutInflater)
        // Back presses and outside taps do nothing, so the close icon or the action button is the
        // only way to leave.
        setCancelable(false)
        initView()
        initListener()
        showViewCountdown()
        return binding.root
    }

    // Prime users can close at once; others see the close button after three seconds.
    private fun showViewCountdown() {
        if (userStorage.isPrime()) {
            ToolView.setVisibility(true, binding.ivAnalysisDialogClose)
            return
        }
        lifecycleScope.launch {
            val job = launch {
                // The range 0..2 gives three one-second delays, so the icon shows after about
                // three seconds. lifecycleScope is the fragment's own, so the countdown is
                // cancelled if the fragment is destroyed first.
                for (i in 0..2) {
                    delay(1000)
                }
                ToolView.setVisibility(true, binding.ivAnalysisDialogClose)
            }
            job.join()
        }
    }

    private fun initListener() {
        binding.apply {
            ivAnalysisDialogClose.setOnClickListener {
                reportSensor("Close")
                dismiss()
            }
            tvAnalysisDialogAction.setOnClickListener {
                // Non-prime users are logged as "Try" and sent to the subscription page. Prime
                // users are only logged as "GotIt".
                if (!userStorage.isPrime()) {
                    reportSensor("Try")
                    KPrimeManager.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.AnalysisPopup, ClientSaNames.EnterPrimeCenterChannel.Analysis)
                }else{
                    reportSensor("GotIt")
                }
                dismiss()
            }
        }
    }

    private fun setDialogWindowAttributes(window: Window) {
        // An alpha of 0 makes the window background fully transparent, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
        window.attributes = window.attributes
    }

    private fun initView() {
        binding.apply {
            tvAnalysisDialogSub.text = if (userStorage.isPrime())
                getString(R.string.analysis_popuptest_prime)
            else getString(R.string.analysis_popuptest_nonprime)
            tvAnalysisDialogAction.text =
                getString(if (userStorage.isPrime()) R.string.analysis_popuptest_prime_button else R.string.primepage_button_letstry)
        }
    }


    private fun reportSensor(operate: String) {
        // The type field records ACTIVE for prime users and INACTIVE otherwise, read when the
        // click happens.
        SensorsDataManager.getInstance().sendEvent("SelectAnalysisGuidance") { sensorsParams: SensorsParamsJson ->
            sensorsParams
                .put("type", if (userStorage.isPrime()) "ACTIVE" else "INACTIVE")
                .put("userSelection", operate)
        }
    }
}
