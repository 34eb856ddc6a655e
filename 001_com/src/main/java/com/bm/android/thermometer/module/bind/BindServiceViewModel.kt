/*
 * Grants the hardware gift membership through the bind repository inside a progress request, then
 * signals success through LiveData that starts as false.
 */
package com.bm.android.thermometer.module.bind

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bind.network.BindDeviceRepo
import javax.inject.Inject

class BindServiceViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val bindRepo: BindDeviceRepo
) : ViewModel() {

    val addMemberTimeResult = MutableLiveData<Boolean>(false)
    fun addPrimeStauts() {
        this.progressRequest.requestWithProgress(Any(), false) {
            bindRepo.addMember(SubscriptionStatus.TriggerType.HARDWARE_GIFT_MEMBER)
            // Runs only after addMember returns normally; if it throws, this line is skipped and
            // the value stays unchanged.
            addMemberTimeResult.setValue(true)
        }


    }
}
