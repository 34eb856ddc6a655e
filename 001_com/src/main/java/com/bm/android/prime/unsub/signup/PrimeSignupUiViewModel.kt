/*
 * Chooses which signup screen variant to show from the stored user type and an A/B test value, and
 * publishes the choice through abUiTestResult. getUIABPlanWithCacheLogic first tries to rebuild a
 * state from cached JSON off the main thread and calls getUIABPlan only when no usable cache
 * exists. getUIABPlan fetches experiment values under a timeout, keeps the first usable one and
 * wraps it in the state that matches the user type.
 */
package com.bm.android.prime.unsub.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.UserType
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.ABTestResult
import com.bm.android.thermometer.statistics.suspendPropertyFastFetchABTest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PrimeSignupUiViewModel @Inject constructor(
    private val userStorage: UserStorage
): ViewModel() {

    sealed interface SignupUIState{
        object PriceUI: SignupUIState
        data class SignupTTC(val abtest: ABTestResult): SignupUIState
        data class SignupTTT(val abtest: ABTestResult): SignupUIState
        object SignupPregnant: SignupUIState
    }

    /**
     * Stays null until one of the two methods publishes a state.
     */
    val abUiTestResult = MutableLiveData<SignupUIState?>()

    fun getUIABPlan() {
        // On any failure fall back to the price UI
        progressRequest.requestWithProgress(abUiTestResult, false, {
            abUiTestResult.value = SignupUIState.PriceUI
            true
        }) {
            // Only conception and menstruation users have an experiment key, so every other user
            // ends up with an empty list and SignupPregnant.
            val abList = when(userStorage.type){
                UserType.CONCEPTION.value -> {
                    listOf("regpresub")
                }
                UserType.MENSTRUATION.value -> {
                    listOf("regpageuittt")
                }
                else -> {
                    emptyList()
                }
            }
            val abKeyList = mutableListOf<ABTestResult>()
            // supervisorScope returns only after every child launch finishes, and a failing child
            // does not cancel the others.
            supervisorScope {
                abList.forEach { ab ->
                    launchWithCatch {
                        // A fetch that takes longer than 3000 ms is cancelled and adds nothing to
                        // abKeyList.
                        withTimeout(3000) {
                            val value = suspendPropertyFastFetchABTest(ab)
                            abKeyList.add(ABTestResult(ab, value))
                        }
                    }
                }
            }
            // "Outsize" and "Normal" are never chosen; if the only fetched value is "Normal",
            // result becomes ABTestResult("", "").
            val viableAb = abKeyList.firstOrNull {
                it.abValue != "Outsize" && it.abValue != "Normal"
            }
            val result = viableAb ?: ABTestResult("", "")
            abUiTestResult.value = when (userStorage.type) {
                UserType.CONCEPTION.value -> {
                    SignupUIState.SignupTTC(result)
                }

                UserType.MENSTRUATION.value -> {
                    SignupUIState.SignupTTT(result)
                }

                else -> {
                    SignupUIState.SignupPregnant
                }
            }
        }
    }

    fun getUIABPlanWithCacheLogic(abCacheResult: String?){
        viewModelScope.launchWithCatch {
            val state = withContext(Dispatchers.IO) {
                // A null cache skips parsing and leads straight to a fresh fetch.
                if (abCacheResult != null) {
                    try {
                        when (userStorage.type) {
                            UserType.CONCEPTION.value -> {
                                // If Gson throws on malformed JSON, the catch yields null, which
                                // also triggers a fresh fetch.
                                GsonUtil.getGson()
                                    .fromJson(abCacheResult, SignupUIState.SignupTTC::class.java)
                            }

                            UserType.MENSTRUATION.value -> {
                                GsonUtil.getGson()
                                    .fromJson(abCacheResult, SignupUIState.SignupTTT::class.java)
                            }

                            else -> {
                                // For other user types any non-null cache is accepted without
                                // parsing.
                                SignupUIState.SignupPregnant
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
            // This check runs after withContext returns, back on the viewModelScope dispatcher, so
            // setting value happens on the main thread.
            if(state != null) {
                abUiTestResult.value = state
            }
            else{
                getUIABPlan()
            }
        }
    }
}
