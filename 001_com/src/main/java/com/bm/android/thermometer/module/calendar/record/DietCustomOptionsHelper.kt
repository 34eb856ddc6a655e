/*
 * Stores and rebuilds each user's chosen diet shortcuts. saveSelectedList writes the Int tags of
 * the chosen items as a JSON array in shared preferences under a per-user key. getSelectedList
 * reads that array back. getCustomList joins it with all foods from SymptomInfoHelper, listing
 * chosen items first in saved order and then the rest unchosen.
 */
package com.bm.android.thermometer.module.calendar.record

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem

/**
 * 管理 more diet 的shortcut自定义设置
 * */
object DietCustomOptionsHelper {

    const val CUSTOM = -1

    private const val KEY = "custom_more_diet"
    /**
     * Example: user 42 gets the key custom_more_diet42, so each user's choice is kept apart.
     */
    private fun getKey(userId: Int): String = KEY+userId

    fun getCustomList(context: Context, userId: Int): MutableList<CustomShortcutItem>{
        val selectedItems : List<Int> = getSelectedList(userId)
        val list: MutableList<CustomShortcutItem> = ArrayList()
        SymptomInfoHelper.getAllMoreFoods(context).values.run {
            // The outer loop follows the saved order, so saved [3, 1] puts food 3 before food 1,
            // and a value saved twice adds its item twice.
            for (i in selectedItems.indices) {
                forEach {
                    val (type, _, _, name) = it
                    val value = selectedItems[i]
                    if (type == value) {
                        val food: PregnantFoodInfo.Food = PregnantFoodInfo.Food.fromValue(value)
                        CustomShortcutItem(food.name, name, true, BodyStatus.StatusType.UNKNOWN).apply {
                            selectedPriority = food.value
                            tag = food.value
                        }.run { list.add(this) }
                    }
                }
            }
            // The second pass appends every food that was not saved, unchecked, in the map's own
            // order.
            forEach {
                val (type, _, _, name) = it
                if (!selectedItems.contains(type)) {
                    val food: PregnantFoodInfo.Food = PregnantFoodInfo.Food.fromValue(type)
                    CustomShortcutItem(food.name, name, false, BodyStatus.StatusType.UNKNOWN).apply {
                        selectedPriority = food.value
                        tag = food.value
                    }.run {
                        list.add(this)
                    }
                }
            }
        }
        return list
    }

    fun getSelectedList(userId:Int): List<Int>{
        val json = SharePrefsWithCacheUtil.getInstance().getString(
            getKey(userId),
            null
        )
        // javaObjectType hands the boxed Integer class to Gson. A null parse result, such as when
        // nothing was saved yet, gives an empty list.
        return GsonUtil.fromJsonArray<Int>(json, Int::class.javaObjectType)?: ArrayList<Int>()
    }

    fun saveSelectedList(userId: Int, selectedList: List<CustomShortcutItem>) {
        val list: MutableList<Int?> = ArrayList<Int?>()
        selectedList.forEach {
            val tag = it.tag
            // Only Int tags are kept, so items with any other tag are left out of the saved list.
            if (tag is Int)
                list.add(tag)
        }
        SharePrefsWithCacheUtil.getInstance().setString(
            getKey(userId),
            GsonUtil.getGson().toJson(list)
        )
    }
}
