/*
 * Lets the user pick weekdays for a custom reminder, using one integer bitmask as both input and
 * output. The "content" extra arrives as a mask and checks the matching items. Taps toggle the
 * items. The title bar's right text then turns the checked items back into a mask, returns it to
 * the caller and closes the screen. The seven bound items and the seven WEEKDAYS entries are
 * paired by index, so both must stay in the same order.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.content.Intent
import android.widget.CheckBox

import butterknife.BindView
import butterknife.BindViews

import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.me.widgets.SingleChoiceItem
import com.bm.android.thermometer.reminder.WeekDay
import com.bm.android.thermometer.sys.widgets.TitleBar

class CustomReminderTimeSelectedActivity : BaseActivity() {
    @BindViews(R.id.sci_1, R.id.sci_2, R.id.sci_3, R.id.sci_4, R.id.sci_5, R.id.sci_6, R.id.sci_7)
    lateinit var choiceList: List<@JvmSuppressWildcards SingleChoiceItem>

    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar

    val WEEKDAYS = arrayOf(
        WeekDay.MONDAY,
        WeekDay.TUESDAY,
        WeekDay.WEDNESDAY,
        WeekDay.THURSDAY,
        WeekDay.FRIDAY,
        WeekDay.SATURDAY,
        WeekDay.SUNDAY
    )

    override fun getPageLayoutID() = R.layout.activity_custom_reminder_time_selected
    override fun initData() {
    }

    override fun initView() {
        choiceList.forEach {
            it.findViewById<CheckBox>(R.id.checkbox)
                .setButtonDrawable(R.drawable.selector_curve_edit_is_abnormal)
        }
        // A missing extra defaults to 0, which leaves every item unchecked.
        val selectedWeeks = intent.getIntExtra("content", 0)
        for ((index, weekDay) in WEEKDAYS.withIndex()) {
            val choiceItem = choiceList[index]
            // An item is checked only when all bits of its weekday value are present in the
            // incoming mask, so a mask this screen returned earlier restores the same selection.
            if (selectedWeeks and WEEKDAYS[index].value == WEEKDAYS[index].value) {
                choiceItem.isChecked = true
            }
            choiceItem.setOnClickListener {
                choiceItem.isChecked = !choiceItem.isChecked
            }
            // Storing the weekday bit on the view lets the save handler rebuild the mask from
            // choiceList alone, without the WEEKDAYS index.
            choiceItem.tag = WEEKDAYS[index].value
        }

        titleBar.setOnRightTextClickListener {
            // Each item's tag holds its weekday bit; the result is the OR of the checked ones
            var tagSum = 0
            choiceList.forEach {
                if (it.isChecked)
                    tagSum = tagSum or (it.tag as Int)
            }
            val data = Intent()
            data.putExtra("content", tagSum)
            // The caller must match this same result code to read the returned mask.
            setResult(69, data)
            finish()
        }
    }

    override fun process() {
    }
}
