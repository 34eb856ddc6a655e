/*
 * Loads the current user's gift record from UserServer and exposes it as LiveData for
 * InvitationGiftActivity, alongside two analytics helpers. start sends one request keyed by
 * userStorage.userId. A successful response with a body sets result to true and then gift. Any
 * other response stores the server message and sets result to false, and a thrown failure only
 * sets result to false.
 */
package com.bm.android.thermometer.module

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import javax.inject.Inject
import org.json.JSONObject

class InvitationGiftViewModel @Inject constructor(
    private val userServer: UserServer,
    private val userStorage: UserStorage
) : ViewModel() {

    private val _gift: MutableLiveData<KolExchangeExperienceCodeRecord> = MutableLiveData()
    val gift: LiveData<KolExchangeExperienceCodeRecord>
        get() = _gift

    private val _result: MutableLiveData<Boolean> = MutableLiveData()
    val result: LiveData<Boolean>
        get() = _result

    /**
     * Written only on the unsuccessful-response path; onFailure leaves it unchanged.
     */
    var message: String? = null

    fun start(context: Context) {
        userServer.getKolGoods(
            context,
            userStorage.userId,
            object : ICallback<KolExchangeExperienceCodeRecord> {
                override fun onResponse(
                    body: KolExchangeExperienceCodeRecord?,
                    response: Response?
                ) {
                    // All three checks must pass; a successful response with a null body is
                    // treated as a failure and takes its message from the response.
                    if (response != null && response.isSuccessful && body != null) {
                        _result.value = true
                        _gift.value = body
                    } else {
                        message = response?.message
                        _result.value = false
                    }
                }

                // No message is set here, so the screen gets only the false result.
                override fun onFailure(t: Throwable) {
                    _result.value = false
                }
            })
    }

    /**
     * For example, trackEvent(true) sends "DoubleConfirmKOLBenefits" with
     * {"userSelection":"Confirm"}, and false sends "Cancel".
     */
    fun trackEvent(isConfirm: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put(
            "userSelection",
            if (isConfirm) "Confirm" else "Cancel"
        )
        SensorsDataManager.getInstance()
            .track("DoubleConfirmKOLBenefits", jsonObject)
    }

    fun trackSureEvent() {
        SensorsDataManager.getInstance()
            .track("ConfirmKOLBenefits", null)
    }
}
