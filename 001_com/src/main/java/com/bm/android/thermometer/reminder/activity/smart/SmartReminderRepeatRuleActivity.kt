/*
 * Shows one selectable row per ReminderRepeatRule and returns a bit mask of the chosen rules. The
 * incoming "content" int is a mask, and a rule starts checked when all of its bits are set in it.
 * Tapping a row leaves only that row checked. Tapping the only checked row does nothing, so one
 * rule always stays chosen. The title bar's right text ORs the tags of the checked rows and
 * returns the result with code 102.
 */
package com.bm.android.thermometer.reminder.activity.smart

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.basic.reminder.ReminderRepeatRule
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity
import com.bm.android.thermometer.reminder.databinding.ActivitySmartReminderRepeatRuleBinding
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 智能提醒重复规则
 *
 */
class SmartReminderRepeatRuleActivity : BaseReminderActivity() {

    companion object {
        //原始数据，弹窗带原始数据
        const val IS_MODIFY = "ORIGIN_CONTENT"
        //修改之后的数据
        const val MODIFY_CONTENT = "MODIFY_CONTENT"
    }

    private lateinit var binding: ActivitySmartReminderRepeatRuleBinding
    /**
     * Counts the checked rows. It is used only to stop the last checked row from being unchecked.
     */
    private var selectedCount = 0
    private val choiceList = arrayListOf<SingleChoiceItem>()

    override fun getPageName(): String {
        return "自定义重复时间-repeat-time"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_smart_reminder_repeat_rule
        )
        val repeat = intent.getIntExtra("content", 0)
        val isModify = intent.getBooleanExtra(IS_MODIFY,false)

        binding.titleBar.setOnRightTextClickListener {
            var value = 0
            choiceList.forEach {
                if (it.isChecked) {
                    value = value.or(it.tag as Int)
                }
            }
            val intent = Intent()
            // In modify mode the caller gets the original mask under "content" and the new mask
            // under MODIFY_CONTENT. Otherwise it gets only the new mask under "content".
            if (isModify) {
                intent.putExtra(IS_MODIFY,isModify)
                intent.putExtra("content", repeat)
                intent.putExtra(MODIFY_CONTENT, value)
            } else {
                intent.putExtra("content", value)
            }
            setResult(102, intent)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val list = ReminderRepeatRule.values()
        list.forEach {
            val item = SingleChoiceItem(context)
            item.setTitle(getString(it.resourceId))
            // For example, with repeat 5, a rule of value 4 gives 4 and 5 = 4, so it starts
            // checked. A rule of value 2 gives 0, so it does not.
            if (it.value and repeat == it.value) {
                item.isChecked = true
                selectedCount++
            }
            item.setOnClickListener { v ->
                if (selectedCount == 1 && item.isChecked) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }
                item.isChecked = !item.isChecked
                if (item.isChecked) {
                    selectedCount++
                } else {
                    selectedCount--
                }
                //默认按照正常提醒处理，不出现多选
                for (i in 0 until binding.llContent.childCount) {
                    val singleChoiceItem = binding.llContent.getChildAt(i) as SingleChoiceItem
                    singleChoiceItem.isChecked = false;
                    (v as SingleChoiceItem).isChecked = true
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // Only the last row keeps its bottom divider.
            if (it != list[list.size - 1]) {
                item.setBottomLineVisibility(false)
            }
            binding.llContent.addView(item)
            choiceList.add(item)
            // The tag holds the rule's bit value, which the title bar listener reads back when it
            // builds the OR mask.
            item.tag = it.value
        }
    }

}
