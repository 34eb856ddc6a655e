/*
 * Loads baby-name lists from RecordRepository into LiveData and changes a name's status,
 * publishing loading state and failures for an observing screen. changeBabyNameStatus raises the
 * loading flag, calls the repository, posts the item's list position, clears loading, then starts
 * a separate favorites fetch to report their count. On failure, either public path posts an Error
 * carrying the throwable's message, or an empty string if it has none.
 */
package com.bm.android.module.record.babyname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.belvatix.be.model.pregancy.Babyname

import com.basic.util.launchWithCatch
import com.bm.android.module.record.network.RecordRepository
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

import javax.inject.Inject

class BabyNameViewModel @Inject constructor(private val repo: RecordRepository) : ViewModel() {

    val babyNameListLiveData by lazy { MutableLiveData<List<Babyname>>() }
    val updateStatusLiveData by lazy { MutableLiveData<Int>() }
    val showLoadingLiveData by lazy { MutableLiveData<Boolean>() }
    val errorLiveData = MutableLiveData<Error>()

    /**
     * Each call replaces the whole list value rather than appending, so requesting pageNum 1 drops
     * page 0's items from the LiveData.
     */
    fun getBabyNameList(userId: Int, type: Int, pageSize: Int = 20, pageNum: Int = 0) {
        viewModelScope.launchWithCatch(
            onError = {
                errorLiveData.value = Error(it.message.orEmpty(), it)
            }
        ) {
            babyNameListLiveData.value = repo.getBabyNameList(userId, type, pageSize, pageNum)
        }
    }

    // Reports the current number of favorite names as a user property.
    private fun getFavoriteNameListForEvent(userId: Int,pageSize: Int = 500, pageNum: Int = 0){
        viewModelScope.launchWithCatch (
                block = {
                    val list = repo.getBabyNameList(userId,Babyname.Category.FAVORITE.value,pageSize,pageNum)
                    SensorsDataManager.getInstance().setUserProperty("numberOfFavoriteNames", list.size)
                }
        )
    }

    /**
     * position is not sent to the repository; it is only echoed to updateStatusLiveData so the
     * screen can refresh that row.
     */
    fun changeBabyNameStatus(userId: Int, babyNameId: Int, flag: Boolean, position: Int) {
        // Set synchronously before the coroutine starts; both the success and error paths clear it
        // again.
        showLoadingLiveData.value = true
        viewModelScope.launchWithCatch(
            onError = {
                errorLiveData.value = Error(it.message.orEmpty(), it)
                showLoadingLiveData.value = false
            },
            block = {
                repo.changeBabyNameStatus(userId, babyNameId, flag)
                updateStatusLiveData.value = position
                showLoadingLiveData.value = false
                getFavoriteNameListForEvent(userId)
            }
        )
    }

}
