/*
 * Builds one NewSmartReminderView row for each SmartRemindType value, in enum order. Rows of
 * RemindDetailType CycleInfo go into the cycle container and all other rows into the reminder
 * container. The constructor inflates and binds the layout before adding rows, because the rows go
 * into the bound containers. refresh passes a source string to every row in both containers and
 * refreshes it.
 */
package com.bm.android.thermometer.module.me.reminder

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.me.widgets.NewSmartReminderView
import com.bm.android.thermometer.reminder.SmartRemindType

class SmartRemindView : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.ui_smart_remind, this)
        ButterKnife.bind(this)
        initRemind()
    }

    @BindView(R.id.ll_content_renmind)
    lateinit var llContentRemind: LinearLayout

    @BindView(R.id.ll_content_cycle)
    lateinit var llContentCycle: LinearLayout

    private fun initRemind() {
        for (smartRemindType in SmartRemindType.values()) {
            addRemindToTarget(smartRemindType)
        }
    }

    private fun addRemindToTarget(smartRemindType: SmartRemindType) {
        // Each row gets the common item background and its type's data before being added to the
        // container that matches its detail type.
        NewSmartReminderView(context).also { it.setBackgroundResource(R.drawable.background_common_item) }
                .apply { initData(smartRemindType) }
                .let {
                    (if (smartRemindType.remindDetailType == SmartRemindType.RemindDetailType.CycleInfo)
                        llContentCycle else llContentRemind).addView(it)
                }
    }

    fun refresh(source:String?){
        // A null source becomes "Me". Every child is cast to NewSmartReminderView, so these
        // containers are expected to hold only rows added by addRemindToTarget.
        var source = source
        if (source == null){
            source = "Me"
        }
        for (index in 0 until llContentCycle.childCount) {
            (llContentCycle.getChildAt(index) as NewSmartReminderView).apply { setSource(source) }.refresh()
        }
        for (index in 0 until llContentRemind.childCount) {
            (llContentRemind.getChildAt(index) as NewSmartReminderView).apply { setSource(source) }.refresh()
        }
    }
}
