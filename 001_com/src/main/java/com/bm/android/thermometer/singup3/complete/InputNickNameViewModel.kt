/*
 * Saves a nickname through the user repository and tells observers through uploadSucess. It also
 * records an analytics user property and event.
 */
package com.bm.android.thermometer.singup3.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.user2.NewUserRepo
import javax.inject.Inject

class InputNickNameViewModel @Inject constructor(private val userRepo: NewUserRepo) : ViewModel() {
    /**
     * Starts false and becomes true only after a save finishes.
     */
    val uploadSucess = MutableLiveData(false)

    fun saveNickname(nickName: String) {
        progressRequest.requestWithProgress(Any()) {
            // If saveNickName throws, the flag and tracking lines below never run, so they only
            // follow a completed save.
            userRepo.saveNickName(nickName)
            uploadSucess.value = true
            SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", true)
            traceEvent("SetNickName", "source" to "RegisterPage")
        }
    }
}
