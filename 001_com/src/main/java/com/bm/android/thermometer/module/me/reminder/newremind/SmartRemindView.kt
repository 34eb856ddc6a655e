/*
 * Builds one NewSmartReminderView for each SmartRemindType value at construction and places it in
 * one of two sections by its detail type. refresh later asks each child of both sections to
 * refresh itself. Children are added only in init, so both containers hold nothing but these
 * views.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.me.widgets.NewSmartReminderView
import com.bm.android.thermometer.reminder.SmartRemindType

class SmartRemindView(context: Context) : LinearLayout(context) {

    @BindView(R.id.ll_content_cycle)
    lateinit var llContentCycle: LinearLayout
    @BindView(R.id.ll_content_renmind)
    lateinit var llContentRemind: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_smart_remind, this)
        // Binding comes before initRemind because addRemindToTarget adds views to the bound
        // containers.
        ButterKnife.bind(this)

        initRemind()
    }

    private fun initRemind() {
        // Views appear in enum declaration order within each section.
        for (remind in SmartRemindType.values()) {
            addRemindToTarget(remind)
        }
    }

    // Cycle-info reminders go into the cycle section, all others into the reminder section.
    private fun addRemindToTarget(remindType: SmartRemindType) {
        val remindView = NewSmartReminderView(context)
        remindView.initData(remindType)
        // Enum constants are singletons, so identity comparison picks out CycleInfo exactly.
        if (remindType.remindDetailType === SmartRemindType.RemindDetailType.CycleInfo) {
            llContentCycle.addView(remindView)
        } else {
            llContentRemind.addView(remindView)
        }
    }


    fun refresh() {
        // Both loops cast each child, so any child that is not a NewSmartReminderView would throw
        // ClassCastException.
        for (i in 0 until llContentCycle.childCount) {
            (llContentCycle.getChildAt(i) as NewSmartReminderView).refresh()
        }
        for (i in 0 until llContentRemind.childCount) {
            (llContentRemind.getChildAt(i) as NewSmartReminderView).refresh()
        }
    }
}
