/*
 * Answers whether the user has ever subscribed to a hardware-award plan, computing the answer once
 * and caching it in hasUseHardwarePlan.
 */
package com.bm.android.prime.unsub.hardware

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import com.bm.android.prime.PrimeRepository

import javax.inject.Inject

class PrimeHardwareSignupViewModel @Inject constructor(private val primeRepository: PrimeRepository) :
    ViewModel() {
    private val hasUseHardwarePlan: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 判断是否订阅过硬件赠送的方案，结果会被缓存
     */
    fun checkHardwareSubscribeHistory(subResult: (Boolean) -> Unit) {
        progressRequest.requestWithProgress(hasUseHardwarePlan) {
            // With a cached value, the callback gets the stored answer and the repository is not
            // queried again.
            hasUseHardwarePlan.value?.let {
                subResult(it)
                return@requestWithProgress
            }
            val hardwareAwardPlans = primeRepository.getHardwareKolPlan()
            val skuDetails = hardwareAwardPlans.map { it.getProductId() }
            val hasSubscribes =
                primeRepository.queryHistorySubscribeProductList().toHashSet()
            val isUseHardwarePlan =
                skuDetails.isNotEmpty() && skuDetails.any { hasSubscribes.contains(it) }
            hasUseHardwarePlan.value = isUseHardwarePlan
            subResult(isUseHardwarePlan)
        }
    }

}
