/*
 * Lets the user pick days from seven checkable items and returns the picks to the caller. The
 * incoming "content" extra is a JSON array of numbers from 1 to 7, and each number checks the item
 * tagged with it. Tapping an item flips its checked state. The title bar's right text collects the
 * tags of checked items, in item order, into a JSON array and returns it with result code 103.
 */
package com.bm.android.thermometer.reminder.activity.smart

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import com.basic.util.GsonUtil
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity
import com.bm.android.thermometer.reminder.databinding.ActivitySmartReminderRepeatModeBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 智能提醒自定义星期-自定义重复
 *
 */
class SmartReminderRepeatModeActivity : BaseReminderActivity() {

    private lateinit var binding: ActivitySmartReminderRepeatModeBinding


    override fun getPageName(): String {
        return "自定义重复时间-repeat-mode"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_smart_reminder_repeat_mode
        )
        initView()
    }

    private fun initView() {
        val list = listOf(
            binding.sci1,
            binding.sci2,
            binding.sci3,
            binding.sci4,
            binding.sci5,
            binding.sci6,
            binding.sci7
        )
        list.forEach {
            it.findViewById<CheckBox>(R.id.checkbox)
                .setButtonDrawable(R.drawable.selector_curve_edit_is_abnormal)
            it.setOnClickListener { v ->
                it.isChecked = !it.isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        (1..7).forEach {
            // Each item gets its position as a tag, so sci3 carries 3, and the returned list is
            // built from these tags.
            list[it - 1].tag = it
        }
        val infoList: List<Int> = GsonUtil.fromJsonArray(
            intent.getStringExtra("content"),
            Int::class.javaObjectType
        ) ?: listOf()
        // A missing or unparsable extra gives an empty list, leaving every item unchecked. Entry n
        // indexes item n-1, so entries are expected to be within 1..7.
        infoList.forEach { list[it - 1].isChecked = true }

        binding.titleBar.setOnRightTextClickListener { v ->
            val history = ArrayList<Int>()
            list.forEach {
                if (it.isChecked) {
                    history.add(it.tag as Int)
                }
            }
            val intent = Intent()
            // For example, input [1,3] followed by a tap on sci7 returns "[1,3,7]".
            intent.putExtra("content", GsonUtil.getGson().toJson(history))
            setResult(103, intent)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
