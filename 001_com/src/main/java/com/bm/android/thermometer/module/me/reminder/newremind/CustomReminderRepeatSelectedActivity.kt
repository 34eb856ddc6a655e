/*
 * Lets the user pick a reminder repeat rule from one SingleChoiceItem per ReminderRepeatRuleType.
 * Items whose bit is set in the incoming "content" mask start checked. A tap leaves only the
 * tapped item checked, except that tapping the only counted checked item does nothing. The title
 * bar's right text ORs the tags of the checked items into a mask and returns it with result code
 * 69. In modify mode the result carries both the original mask and the new one.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.me.widgets.SingleChoiceItem
import com.bm.android.thermometer.reminder.ReminderRepeatRuleType
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 自定义提醒 - 重复规则页面
 */
class CustomReminderRepeatSelectedActivity : BaseActivity() {
    /**
     * Starts with the number of items checked from the incoming mask and changes by one on each
     * toggle.
     */
    private var selectedCount = 0

    @BindView(R.id.ll_content)
    lateinit var llContent: LinearLayout
    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar
    private val choiceList = ArrayList<SingleChoiceItem>()

    override fun initData() {}
    override fun initView() {
        val originContent = intent.getIntExtra("content", 0)
        val isModify = intent.getBooleanExtra(IS_MODIFY, false)
        val values = ReminderRepeatRuleType.values()
        for (i in values.indices) {
            val item = SingleChoiceItem(context)
            val type = values[i]
            item.setTitle(getString(type.resourceId!!))
            // Bit test: with a type value of 4 and a content of 6, 4 and 6 gives 4, so that item
            // starts checked.
            if (type.value and originContent == type.value) {
                item.isChecked = true
                selectedCount++
            }
            item.setOnClickListener { view: View? ->
                if (selectedCount == 1 && item.isChecked) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }
                item.isChecked = !item.isChecked
                if (item.isChecked) {
                    selectedCount++
                } else {
                    selectedCount--
                }
                // 单选
                for (j in 0 until llContent.childCount) {
                    // Whatever the toggle above did, this loop unchecks every child and checks the
                    // tapped view, so exactly one item stays checked.
                    val view1 = llContent.getChildAt(j)
                    (view1 as SingleChoiceItem).isChecked = false
                    (view as SingleChoiceItem).isChecked = true
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // 分隔线
            if (type !== values[values.size - 1]) {
                item.setBottomLineVisibility(false)
            }
            llContent.addView(item)
            choiceList.add(item)
            // The tag holds the type's bit, and the right-text handler reads it back as an Int.
            item.tag = type.value
        }
        titleBar.setOnRightTextClickListener { view: View ->
            var content = 0
            for (singleChoiceItem in choiceList) {
                if (singleChoiceItem.isChecked) {
                    // With checked tags 1 and 4, the mask becomes 1 or 4 = 5.
                    content = content or (singleChoiceItem.tag as Int)
                }
            }
            val intent = Intent()
            // In modify mode the original mask goes under "content" and the new one under
            // "MODIFY_CONTENT"; otherwise only the new mask is sent.
            if (isModify) {
                intent.putExtra(IS_MODIFY, isModify)
                intent.putExtra("content", originContent)
                intent.putExtra("MODIFY_CONTENT", content)
            } else {
                intent.putExtra("content", content)
            }
            // The caller must match result code 69 to read these extras.
            setResult(69, intent)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun process() {}
    override fun getPageLayoutID(): Int {
        return R.layout.activity_custom_reminder_repeat_selected
    }

    companion object {
        /**
         * The key string is "ORIGIN_CONTENT", although it carries the boolean modify flag both in
         * the incoming intent and in the result.
         */
        const val IS_MODIFY = "ORIGIN_CONTENT"
        /**
         * Matches the literal key used when the new mask is returned in modify mode.
         */
        const val MODIFY_CONTENT = "MODIFY_CONTENT"
    }
}
