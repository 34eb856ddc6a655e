/*
 * Supplies the diet variant of the custom-options screen: its feedback source, plus loading and
 * saving the option list per user through DietCustomOptionsHelper.
 */
package com.bm.android.thermometer.module.calendar.record

import cn.belvatix.be.model.web.Feedback
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutList

class DietCustomOptionsActivity : BaseRecordCustomOptionsActivity() {

    override fun getFeedbackSource(): Feedback.Source {
        return Feedback.Source.PREGNANT_FOOD_INFO
    }

    override fun getCustomsList(): MutableList<CustomShortcutItem> {
        return DietCustomOptionsHelper.getCustomList(context, userStorage.userId)
    }

    override fun saveSelectedList(selectedList: MutableList<CustomShortcutItem>) {
        DietCustomOptionsHelper.saveSelectedList(userStorage.userId, selectedList)
    }

    /**
     * Overridden to do nothing, so this step applies no sorting to the diet list.
     */
    override fun sort(customList: CustomShortcutList?) = Unit

    /**
     * The selected-sort flag is cleared before the base setup runs, and the comparator is set
     * after it, ordering items by ascending selectedPriority. For priorities 1 and 3, the result 1
     * - 3 = -2 puts 1 first.
     */
    override fun initData() {
        setSelectedSort = false
        super.initData()
        comparator = Comparator { item, other -> item.selectedPriority - other.selectedPriority }
    }
}
