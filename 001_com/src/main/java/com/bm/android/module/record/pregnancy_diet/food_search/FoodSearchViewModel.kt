/*
 * Runs a pregnancy-food keyword search through the record repository and publishes the outcome as
 * LiveData for the screen to observe. searchPregnancyFood builds a one-keyword request and runs it
 * inside the progressRequest wrapper. On success it stores the returned list and then sends an
 * analytics event saying whether anything was found. Failures passed to the wrapper's interrupt
 * callback go to errorLiveData instead.
 */
package com.bm.android.module.record.pregnancy_diet.food_search

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.pregancy.PregnancyFood
import com.bm.android.module.record.network.RecordRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import javax.inject.Inject

class FoodSearchViewModel @Inject constructor(private val repo: RecordRepository, private val userStorage: UserStorage) :
        ViewModel() {

    /**
     * Gets an Error holding the exception's message, or an empty string when it has none, plus the
     * exception itself.
     */
    val errorLiveData = MutableLiveData<Error>()
    val searchResultLiveData = MutableLiveData<List<PregnancyFood>>()

    fun searchPregnancyFood(keyWord: String, context: Context, searchMethod: String) {
        val request = SearchRequest()
        request.type = SearchRequest.Type.PREGNANCY_FOOD.value
        request.keywords = arrayListOf(keyWord)
        // Asks for the first page with a page size of 1000, so a single call returns the results
        // without paging.
        request.pageNo = 0
        request.pageSize = 1000

        progressRequest.requestWithProgress(Any(), interrupt = { e ->
            errorLiveData.value = Error(e.message.orEmpty(), e)
            true
        }) {
            // The event is sent after the list is stored, so its searchResult flag describes this
            // list: null or empty gives false, anything else gives true.
            searchResultLiveData.value = repo.searchPregnancyFood(request)
            sensorSearchPregnantDiet(searchMethod,
                    searchResultLiveData.value.isNullOrEmpty().not())
        }

    }

    private fun sensorSearchPregnantDiet(searchMethod: String, searchResult: Boolean) {
        SensorsDataManager.getInstance()
                .sendEvent("SearchPregnantDiet") { json ->
                    json.put("searchMethod", searchMethod)
                            .put("searchResult", searchResult)
                }
    }
}
