/*
 * Keeps recent search terms, newest first, as a JSON string array in shared preferences, and
 * decides whether a touch should dismiss the keyboard.
 */
package com.bm.android.module.record.pregnancy_diet.food_search

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.google.gson.reflect.TypeToken

class FoodSearchHelper {
    fun getSearchHistoryList(): ArrayList<String> {
        val history = SharePrefsWithCacheUtil.getInstance().getString(SEARCH_HISTORY_KEY, "")!!

        // A missing key returns the empty default, which gives an empty list instead of a parse.
        if (history.isEmpty()) return arrayListOf()

        return GsonUtil.getGson().fromJson(history, object : TypeToken<ArrayList<String>>() {}.type)
    }

    fun saveSearchHistory(history: String) {
        val searchHistoryList = getSearchHistoryList()
        // Example: saving c into [a,b,c,d,e] first drops e, then removes c, and stores [c,a,b,d].
        if (searchHistoryList.size == 5) {
            searchHistoryList.remove(searchHistoryList.last())
        }
        if (searchHistoryList.contains(history)) {
            searchHistoryList.remove(history)
        }
        searchHistoryList.add(0, history)
        SharePrefsWithCacheUtil.getInstance().setString(SEARCH_HISTORY_KEY, GsonUtil.getGson().toJson(searchHistoryList))
    }

    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are exclusive. With the field at left 20, top 100 and size 300x40, a tap
            // at (50,120) keeps the keyboard and a tap at (50,150) hides it.
            if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    companion object {
        private const val SEARCH_HISTORY_KEY = "searchHistory"
    }
}
