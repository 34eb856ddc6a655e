/*
 * Builds a panel that inflates a bound layout, creates one ReminderView for each SmartRemindType
 * and places each in either a cycle-info container or the general reminder container. Callers
 * later call refresh with a source name. That name is pushed into every child of both containers,
 * and each child then redraws.
 */
package com.bm.android.thermometer.reminder.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.basic.controller.LanguageManager
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.LayoutSmartRemindBinding

class SmartRemindView(context: Context) : LinearLayout(context) {

    private val mBinding: LayoutSmartRemindBinding

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = LayoutSmartRemindBinding.inflate(inflater, this, true)
        initRemind()
    }

    private fun initRemind() {
        val isEnglish = LanguageManager.getInstance().isEnglish(context)
        // The binding flag is true when the language manager reports either English or English UK
        // for this context.
        mBinding.showTribeNotification = isEnglish || LanguageManager.getInstance().isEnglishUK(context)

        // Children are added in the order values() returns them, so the on-screen order follows
        // the enum's declaration order.
        for (smartRemindType in SmartRemindType.values()) {
            addRemindToTarget(smartRemindType)
        }
    }

    private fun addRemindToTarget(smartRemindType: SmartRemindType) {
        val reminderView = ReminderView(context)
        reminderView.setBackgroundResource(R.drawable.background_common_item)
        reminderView.initData(smartRemindType)
        // Only CYCLE_INFO items go to the cycle container, and every other detail type goes to the
        // reminder container.
        if(smartRemindType.detailType == SmartRemindType.RemindDetailType.CYCLE_INFO){
            mBinding.llContentCycle.addView(reminderView)
        }else{
            mBinding.llContentRenmind.addView(reminderView)
        }
    }

    fun refresh(s: String?){
        var source = s
        // A null source falls back to "Me", so refresh(null) sets "Me" on every child.
        if(source == null){
            source = "Me"
        }
        for(i in 0 until mBinding.llContentCycle.childCount){
            // The cast relies on each child being a ReminderView, which is what addRemindToTarget
            // adds.
            val reminderView = mBinding.llContentCycle.getChildAt(i) as ReminderView
            reminderView.setSource(source)
            reminderView.refresh()
        }
        for(i in 0 until mBinding.llContentRenmind.childCount){
            val reminderView = mBinding.llContentRenmind.getChildAt(i) as ReminderView
            reminderView.setSource(source)
            reminderView.refresh()
        }
    }

}
