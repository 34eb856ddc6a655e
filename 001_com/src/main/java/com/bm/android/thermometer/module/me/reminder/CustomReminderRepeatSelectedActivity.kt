/*
 * Lets the user choose a reminder's repeat rule from a list with one SingleChoiceItem per
 * ReminderRepeatRuleType. Items start checked from the bitmask in the "content" extra. Pressing
 * the title bar's right text ORs the tag values of the checked items into a new mask. It then
 * returns that mask with result code 69 and finishes. In modify mode the original mask is returned
 * under "content" and the new one under MODIFY_CONTENT.
 */
package com.bm.android.thermometer.module.me.reminder

import android.content.Intent
import android.widget.LinearLayout

import butterknife.BindView

import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.reminder.ReminderRepeatRuleType
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CustomReminderRepeatSelectedActivity : BaseActivity() {
  @BindView(R.id.title_bar)
  lateinit var titleBar: TitleBar
  
  @BindView(R.id.ll_content)
  lateinit var llContent: LinearLayout
  private var selectedCount = 0
  private val choiceList = ArrayList<SingleChoiceItem>()

  override fun process() {
  }

  override fun initView() {
    val originRules = intent.getIntExtra("content", 0)
    //需要标识是否修改的是旧的提醒
    val isModify = intent.getBooleanExtra(IS_MODIFY, false)
    val types = ReminderRepeatRuleType.values()
    for (type in types) {
      val item = SingleChoiceItem(context)
      item.title = getString(type.resourceId)
      // An item is checked when all its bits are in originRules. For example, with originRules 5,
      // a type of value 4 gives 4 and 5 = 4, so it is checked, while a type of value 2 gives 0 and
      // is not.
      if ((type.value and originRules) == type.value) {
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
        // Every child of llContent was added by this loop as a SingleChoiceItem, so the cast
        // holds. Each child is unchecked and the clicked view is re-checked, so after any click
        // only the clicked item is checked.
        var i = 0
        while (i < llContent.childCount) {
          val childAt = llContent.getChildAt(i++) as SingleChoiceItem
          childAt.isChecked = false
          (v as SingleChoiceItem).isChecked = true
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
      }
      // Hides the bottom line on every item except the last.
      if (type != types[types.size - 1]) {
        item.setBottomLineVisibility(false)
      }
      llContent.addView(item)
      choiceList.add(item)
      // The type value kept in the tag is read back as an Int when the result mask is built.
      item.tag = type.value
    }
    titleBar.setOnRightTextClickListener { v ->
      var result = 0
      for (item in choiceList) {
        if (item.isChecked) {
          // For example, checked items tagged 1 and 4 give result 1 or 4 = 5.
          result = result or item.tag as Int
        }
      }
      val data = Intent()
      if (isModify) {
        data.putExtra(IS_MODIFY, isModify)
        data.putExtra("content", originRules)
        data.putExtra(MODIFY_CONTENT, result)
      } else {
        data.putExtra("content", result)
      }
      // The caller must match result code 69 to read these extras.
      setResult(69, data)
      finish()
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
  }

  override fun initData() {
  }
  
  override fun getPageLayoutID() = R.layout.activity_custom_reminder_repeat_selected
  
  companion object {
    //标识当前修改的是新的提醒还是旧的提醒
    const val IS_MODIFY = "ORIGIN_CONTENT"
    //修改后的数据
    const val MODIFY_CONTENT = "MODIFY_CONTENT"
  }
}
