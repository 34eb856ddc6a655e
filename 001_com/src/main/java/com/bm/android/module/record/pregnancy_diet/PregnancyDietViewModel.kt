/*
 * Loads pregnancy-diet categories and paged food lists from RecordRepository for the current
 * userId and publishes them through LiveData. Any failure becomes an Error on errorLiveData. Food
 * pages build up foodInfoList with one FoodListModel section for each category started at page 0,
 * and later pages for that category replace the last section with the grown list.
 */
package com.bm.android.module.record.pregnancy_diet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.belvatix.be.model.pregancy.PregnancyFood
import cn.belvatix.be.model.pregancy.PregnancyFoodCategory

import com.basic.util.launchWithCatch
import com.bm.android.module.record.network.RecordRepository
import com.bm.android.module.record.pregnancy_diet.entity.FoodListModel
import com.bm.android.thermometer.basic.user.UserStorage

import javax.inject.Inject

class PregnancyDietViewModel @Inject constructor(
    private val repo: RecordRepository,
    private val userStorage: UserStorage
):ViewModel() {

    /**
     * Each Error carries the exception's message, or an empty string when it has none, with the
     * exception itself as the cause.
     */
    val errorLiveData = MutableLiveData<Error>()
    val pregnancyFoodCategoryLiveData = MutableLiveData<List<PregnancyFoodCategory>>()
    val pregnancyFoodInfoLiveData = MutableLiveData<List<FoodListModel>>()
    private val foodInfoList = mutableListOf<FoodListModel>()
    private var categoryFoodList :MutableList<PregnancyFood> = mutableListOf()

    fun getFoodCategory() {
        viewModelScope.launchWithCatch(onError = {
            errorLiveData.value = Error(it.message ?: "", it)
        }) {
            val data = repo.getFoodCategory(userStorage.userId)
            pregnancyFoodCategoryLiveData.value = data
        }
    }

    /**
     * Any page after 0 extends and replaces the last section, so it must belong to the category
     * most recently loaded at page 0; e.g. A page 0, then A page 1, then B page 0 gives [A(pages
     * 0–1), B(page 0)].
     */
    fun getPregnancyFoodInfo(categoryId : Int, title : String, pageNum: Int) {
        viewModelScope.launchWithCatch(onError = {
            errorLiveData.value = Error(it.message ?: "", it)
        }) {
            val data = repo.getPregnancyFoodInfo(userStorage.userId, categoryId, pageNo = pageNum)
            if (pageNum == 0){
                // First page: the category's list is shared with the displayed model so later pages extend it
                categoryFoodList = data.pregnancyFoods
                foodInfoList.add(FoodListModel(title,data.total,data.pregnancyFoods))
            }else{
                categoryFoodList.addAll(data.pregnancyFoods)
                foodInfoList.removeLast()
                foodInfoList.add(FoodListModel(title,data.total,categoryFoodList))
            }

            pregnancyFoodInfoLiveData.value = foodInfoList

        }
    }
}
