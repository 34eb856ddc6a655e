/*
 * Exposes the A/B test value fetched for key "rgpreg04" through pregnantBabyUi, which
 * requestPregantTest fills without showing a progress indicator.
 */
package com.bm.android.thermometer.singup3.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.bm.android.thermometer.statistics.suspendPropertyFastFetchABTest
import javax.inject.Inject

class CompleteInfoViewModel @Inject constructor() : ViewModel() {

    val pregnantBabyUi: MutableLiveData<String?> = MutableLiveData()

    fun requestPregantTest() {
        progressRequest.requestWithNoProgress(pregnantBabyUi) {
            // Observers see null until this fetch completes, because MutableLiveData starts empty.
            pregnantBabyUi.value = suspendPropertyFastFetchABTest("rgpreg04")
        }
    }
}
