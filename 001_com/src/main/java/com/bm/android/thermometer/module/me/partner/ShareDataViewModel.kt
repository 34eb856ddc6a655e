/*
 * Loads and changes which body-status types the current user shares with a partner, and publishes
 * the results through LiveData. Both calls take the user id from UserStorage and turn numeric
 * status types into keys with ShareDataManager.getTitleByStatusType.
 */
package com.bm.android.thermometer.module.me.partner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope

import cn.belvatix.be.model.UserSharedBodyStatus

import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.networknew.MainRepository

import javax.inject.Inject

class ShareDataViewModel @Inject constructor(
        private val mainRepo: MainRepository,
        val userStorage: UserStorage
) : ViewModel() {
    val errorLiveData = MutableLiveData<Error>()
    val shareDataNameLiveData = MutableLiveData<MutableList<String>>()
    fun getSharePartnerData() {
        // Tied to viewModelScope; any exception becomes an Error whose message falls back to an
        // empty string.
        viewModelScope.launchWithCatch(onError = { errorLiveData.value = Error(it.message ?: "", it) }) {
            val listTmp = mainRepo.getSharePartnerData(userStorage.getUserId())
            // Only each entry's status type is used, so the list holds keys such as "TEMPERATURE"
            // or "UNKNOWN" rather than display text.
            shareDataNameLiveData.value = listTmp.map { ShareDataManager.getTitleByStatusType(it.statusType) }.toMutableList()
        }
    }

    val shareNameLiveData = MutableLiveData<Pair<UserSharedBodyStatus.Status, String>>()
    fun postSharePartnerData(statusType: Int, status: UserSharedBodyStatus.Status) {
        val shareBean = UserSharedBodyStatus()
        shareBean.userId = userStorage.getUserId()
        shareBean.statusType = statusType
        shareBean.status = status.value
        // The interrupt block posts the throwable to errorLiveData and returns false.
        // shareNameLiveData is set only after postSharePartnerData returns normally.
        progressRequest.requestWithProgress(Any(), interrupt = {
            errorLiveData.value = Error(it.message ?: "", it)
            false
        }) {
            mainRepo.postSharePartnerData(userStorage.getUserId(), shareBean)
            shareNameLiveData.value = Pair(status, ShareDataManager.getTitleByStatusType(statusType))
        }
    }
}
