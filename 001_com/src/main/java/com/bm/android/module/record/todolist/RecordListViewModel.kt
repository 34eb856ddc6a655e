/*
 * Fetches, creates and updates checklist entries for the stored user through the repository, and
 * publishes each result on its own LiveData field. Every request runs in viewModelScope through
 * launchWithCatch. A failure lands on errorLiveData as an Error that carries the throwable and its
 * message, or an empty message when there is none. The to-do and hospital-bag variants differ only
 * in the listing type they send.
 */
package com.bm.android.module.record.todolist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.pregancy.ListingInfo
import cn.belvatix.be.model.pregancy.ListingStatus
import cn.belvatix.be.model.pregancy.ListingStruct
import com.basic.util.launchWithCatch
import com.bm.android.module.record.network.RecordRepository
import com.bm.android.thermometer.basic.user.UserStorage
import javax.inject.Inject

class RecordListViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val repo: RecordRepository
) : ViewModel() {

    val errorLiveData: MutableLiveData<Error> = MutableLiveData<Error>()

    /**
     * Both list types write to this one field and each fetch replaces the whole list, so it holds
     * only the result of the call that finished last.
     */
    val listLiveData: MutableLiveData<MutableList<ListingStruct>> by lazy {
        MutableLiveData<MutableList<ListingStruct>>()
    }

    val uploadListLiveData: MutableLiveData<ListingInfo> by lazy {
        MutableLiveData<ListingInfo>()
    }

    val notifyListLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    fun getToDoRecordList() {
        viewModelScope.launchWithCatch(
            onError = { errorLiveData.value = Error(it.message ?: "", it) }) {

            listLiveData.value = repo.getRecordList(
                userStorage.userId, ListingStruct.ListingType.TO_LIST.value
            ).toMutableList()

        }
    }

    fun getHospitalBagRecordList() {
        viewModelScope.launchWithCatch(
            onError = { errorLiveData.value = Error(it.message ?: "", it) }) {

            listLiveData.value = repo.getRecordList(
                userStorage.userId, ListingStruct.ListingType.HOSPITAL_BAG_CHECKLIST.value
            ).toMutableList()

        }
    }

    /**
     * The raw title fills both titleKey and title. What reaches uploadListLiveData is the value
     * the repository returns, not listInfo itself.
     */
    fun uploadToDoListingInfo(title: String, category: Int) {
        val listInfo = ListingInfo()
        listInfo.listingType = ListingStruct.ListingType.TO_LIST.value
        listInfo.category = category
        listInfo.titleKey = title
        listInfo.title = title
        viewModelScope.launchWithCatch(
            onError = { errorLiveData.value = Error(it.message ?: "", it) }) {

            uploadListLiveData.value = repo.uploadListingInfo(userStorage.userId, listInfo)
        }
    }

    fun uploadHospitalBagListingInfo(title: String, category: Int) {
        val listInfo = ListingInfo()
        listInfo.listingType = ListingStruct.ListingType.HOSPITAL_BAG_CHECKLIST.value
        listInfo.category = category
        listInfo.titleKey = title
        listInfo.title = title
        viewModelScope.launchWithCatch(
            onError = { errorLiveData.value = Error(it.message ?: "", it) }) {

            uploadListLiveData.value = repo.uploadListingInfo(userStorage.userId, listInfo)
        }
    }

    fun changeListingInfoStatus(listingInfoId: Int, status: ListingStatus.Status) {
        viewModelScope.launchWithCatch(
            onError = { errorLiveData.value = Error(it.message ?: "", it) }) {
            // The notification is posted only after the repository call returns without throwing.
            // For example, id 7 with a status value of 1 gives observers 71.
            repo.changeListingInfoStatus(userStorage.userId, listingInfoId, status.value)
            // Encodes the item id together with its new status for observers
            notifyListLiveData.value = listingInfoId * 10 + status.value
        }
    }
}
