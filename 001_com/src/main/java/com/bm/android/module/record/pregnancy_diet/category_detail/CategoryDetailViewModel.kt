/*
 * Fetches one page of pregnancy foods for a category and the stored user id, and hands the outcome
 * to the screen through two LiveData fields: the food list on success, or a wrapped Error on
 * failure.
 */
package com.bm.android.module.record.pregnancy_diet.category_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.belvatix.be.model.pregancy.PregnancyFood

import com.basic.util.launchWithCatch
import com.bm.android.module.record.network.RecordRepository
import com.bm.android.thermometer.basic.user.UserStorage

import javax.inject.Inject

class CategoryDetailViewModel @Inject constructor(
    private val repo: RecordRepository,
    private val userStorage: UserStorage
) : ViewModel() {

    val errorLiveData = MutableLiveData<Error>()
    val foodListLiveData = MutableLiveData<List<PregnancyFood>>()

    fun getPregnancyFoodInfo(categoryId: Int, pageNum: Int) {
        // A null message becomes an empty string, and the throwable is kept as the Error's cause.
        viewModelScope.launchWithCatch(onError = {
            errorLiveData.value = Error(it.message.orEmpty(), it)
        }) {
            foodListLiveData.value = repo.getPregnancyFoodInfo(userStorage.userId, categoryId, pageNo = pageNum).pregnancyFoods
        }
    }
}
