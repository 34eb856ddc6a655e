/*
 * Holds edit state for the pregnancy food log. The base view model is tagged with the
 * PREGNANT_FOOD_INFO status type as soon as it is built.
 */
package com.bm.android.thermometer.module.bodylog.diet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import javax.inject.Inject

class EatingHabitsEditViewModel @Inject constructor(val userStorage: UserStorage) :
    BaseBodyLogViewModel() {
    private val _showDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = _showDigit

    /**
     * Both lateinit lists throw UninitializedPropertyAccessException if read before callers assign
     * them.
     */
    lateinit var pregnantFoodInfo: PregnantFoodInfo
    lateinit var pregnantFoodInfoList: MutableList<PregnantFoodInfo>
    var timeInMills: Long = 0

    init {
        setStatusType(BodyStatus.StatusType.PREGNANT_FOOD_INFO)
    }

}
