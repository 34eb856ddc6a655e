/*
 * Lets the user pick the weekdays a custom reminder repeats on. The incoming "content" mask
 * pre-checks the matching items, and a click on an item flips its check. The title bar's right
 * text ORs the tags of the checked items back into a mask, returns it under "content" with result
 * code 69 and finishes. Items and WEEKDAYS are matched by index, so the seven bound views must
 * stay in Monday-to-Sunday order.
 */
package com.bm.android.thermometer.module.me.reminder

import android.content.Intent
import android.widget.CheckBox
import butterknife.BindView
import butterknife.BindViews
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.reminder.WeekDay
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem

class CustomReminderTimeSelectedActivity : BaseActivity() {

    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar

    @BindViews(R.id.sci_1, R.id.sci_2, R.id.sci_3, R.id.sci_4, R.id.sci_5, R.id.sci_6, R.id.sci_7)
    lateinit var choiceList: List<@JvmSuppressWildcards SingleChoiceItem>

    /**
     * Indexed in step with choiceList; each value is tested against and ORed into the mask as one
     * day's flag.
     */
    val WEEKDAYS =
        arrayOf(
            WeekDay.MONDAY,
            WeekDay.TUESDAY,
            WeekDay.WEDNESDAY,
            WeekDay.THURSDAY,
            WeekDay.FRIDAY,
            WeekDay.SATURDAY,
            WeekDay.SUNDAY
        )

    override fun process() {
    }

    override fun initData() {
    }

    override fun initView() {
        choiceList.forEach {
            val checkbox = it.findViewById<CheckBox>(R.id.checkbox)
            checkbox.setButtonDrawable(R.drawable.selector_curve_edit_is_abnormal)
        }

        // "content" carries the selected weekdays as a bit mask
        val content = intent.getIntExtra("content", 0)
        WEEKDAYS.forEachIndexed { index, weekDay ->
            val choiceItem = choiceList[index]

            // A day is checked only when all bits of its value are set in content, so a content of
            // 0 leaves every item unchecked.
            if ((content and WEEKDAYS[index].value) == WEEKDAYS[index].value) {
                choiceItem.isChecked = true
            }

            choiceItem.setOnClickListener {
                choiceItem.isChecked = !choiceItem.isChecked
            }
            // The tag stores the day's value so the save handler can rebuild the mask from the
            // views alone.
            choiceList[index].tag = WEEKDAYS[index].value
        }

        titleBar.setOnRightTextClickListener {
            // Starts from 0, so saving with nothing checked returns 0.
            var result = 0
            choiceList.forEach {
                if (it.isChecked) {
                    result = result or (it.tag as Int)
                }
            }
            val intent = Intent()
            intent.putExtra("content", result)
            setResult(69, intent)
            finish()
        }
    }

    override fun getPageLayoutID(): Int {
        return R.layout.activity_custom_reminder_time_selected
    }

}
