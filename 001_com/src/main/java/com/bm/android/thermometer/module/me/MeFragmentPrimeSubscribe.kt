/*
 * Fills a container with either the standard PrimeSubscribeItemGroup or one of two banner
 * variants, A or B. The choice comes from the "personalbanner" SensorsABTest result, which counts
 * only for non-prime, non-discount English users. The view is rebuilt when the computed result
 * differs from the last one rendered. This is checked in the fetch callback, in a posted task
 * after construction, and on each banner tap.
 */
package com.bm.android.thermometer.module.me

import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.controller.LanguageManager
import com.basic.util.click
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiPrimeItemExamABinding
import com.bm.android.thermometer.databinding.UiPrimeItemExamBBinding
import com.bm.android.thermometer.module.me.widgets.PrimeSubscribeItemGroup
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.utils.isNullOrInvalid
import com.bm.android.thermometer.utils.WeakFragment
import com.sensorsdata.abtest.SensorsABTest

class MeFragmentPrimeSubscribe(
    private val containerLayout: FrameLayout,
    fragment: Fragment,
    val userStorage: UserStorage) {

    companion object {
        /**
         * Shared by all instances, with "Normal" as the default until the fetch callback stores
         * the A/B result.
         */
        var Person_Banner_Test_Result = "Normal"
    }
    
    /**
     * Stays null until the first refreshViewByState, so the first change check always passes.
     */
    private var lastABResult: String? = null
    
    val layoutInflater: LayoutInflater = LayoutInflater.from(containerLayout.context)
    
    init {
        // Held weakly so the fetch callback does not keep the fragment alive. The refresh is
        // skipped once the fragment is gone or invalid.
        val weakFragment = WeakFragment(fragment)
        SensorsABTest.shareInstance().fastFetchABTest(
            "personalbanner",
            "Normal"
        ) { obj: Any ->
            Person_Banner_Test_Result = obj as String
            
            if (!weakFragment.get().isNullOrInvalid() && isABResultChanged(lastABResult, getCurrentABResult())) {
                refreshViewByState()
            }
        }
        // Gives an initial render even if the A/B callback has not run yet. If the callback
        // already rendered the same result, nothing happens.
        containerLayout.post {
            if (isABResultChanged(lastABResult, getCurrentABResult())) {
                refreshViewByState()
            }
        }
    }
    
    /**
     * For example, null and "Normal" gives true, "A" and "A" gives false, and "A" and "Normal"
     * gives true.
     */
    private fun isABResultChanged(lastResult: String?, currentResult: String?): Boolean {
        if (lastResult == null) return true
        
        return lastResult != currentResult
    }
    
    // The A/B banner is only shown to non-prime English users without a discount
    private fun getCurrentABResult(): String {
        val isEnglish = LanguageManager.getInstance().isEnglish(containerLayout.context) || LanguageManager.getInstance().isEnglishUK(containerLayout.context)
        val isABGroup = "A" == Person_Banner_Test_Result || "B" == Person_Banner_Test_Result
        // For example, a non-prime English-UK user with no discount and test result "B" gets "B".
        // A prime user with the same result gets "Normal".
        return if (!userStorage.isPrime && !PrimeManager.getInstance().isDiscount && isEnglish && isABGroup) {
            Person_Banner_Test_Result
        } else "Normal"
    }

    fun refreshViewByState() {
        // Clears the previous variant first, so the container holds exactly one view.
        containerLayout.removeAllViews()
        val abResult = getCurrentABResult()
        lastABResult = abResult
        if (abResult == "Normal") {
            containerLayout.addView(PrimeSubscribeItemGroup(containerLayout.context))
        } else {
            // Only "A" or "B" can reach here, so else means "B".
            val primeItemView = when (abResult) {
                "A" -> {
                    UiPrimeItemExamABinding.inflate(layoutInflater).root
                }
                else -> UiPrimeItemExamBBinding.inflate(layoutInflater).root
            }
            containerLayout.addView(primeItemView)
            primeItemView.click {
                // If the user's state changed since this banner was drawn, such as becoming prime,
                // the tap rebuilds the view instead of opening the subscription page.
                if (isABResultChanged(lastABResult, getCurrentABResult())) {
                    refreshViewByState()
                }else {
                    KPrimeManager.goToSubscribeActivity(
                        ClientSaNames.EnterPrimeCenterSource.MePagePrimeSubscription,
                        ClientSaNames.EnterPrimeCenterChannel.Unknown,
                    )
                }
            }
        }
    }
}
