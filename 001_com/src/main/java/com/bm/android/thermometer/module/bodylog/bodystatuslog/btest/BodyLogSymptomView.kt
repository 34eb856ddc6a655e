/*
 * Edits one day's physical symptoms as a multi-select grid. initData loads the day's
 * PhysicalSymptoms record, shows every common symptom and ticks the stored ones. hasUpdateInfo and
 * uploadData compare against and overwrite that same record, so initData must run first.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.btest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.databinding.UiBodyLogSymptomBinding
import com.bm.android.thermometer.demodata.BodyStatusUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BodyLogSymptomView 

@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    Hilt_BodyLogSymptomView(context,attrs,defStyleAttr){
    val binding = UiBodyLogSymptomBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var userStorage: UserStorage
    lateinit var physicalSymptoms: PhysicalSymptoms
    var timeInMills = System.currentTimeMillis()

    init {
        binding.llMore.click {
            clickMore()
        }
    }

    fun initData(timeMills: Long){
        timeInMills = timeMills
        val record = RecordHelper.getInstance()
            .getRecord<PhysicalSymptoms>(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.PHYSICAL_SYMPTOMS)
        // The cast requires getRecord to return a PhysicalSymptoms instance.
        physicalSymptoms = record as PhysicalSymptoms
        // A null list becomes empty, so the selection call and the contains checks in
        // hasUpdateInfo can work on it.
        if (physicalSymptoms.theNewSymptoms == null) {
            physicalSymptoms.theNewSymptoms = listOf()
        }
        val list = mutableListOf<SymptomInfo>()
        list.addAll(SymptomInfoHelper.physicalCommonMap.values.toList())
        binding.groupDetail.setData(list)
        binding.groupDetail.setMultipleSelectedType(physicalSymptoms.theNewSymptoms)
    }

    fun uploadData(){
        val list = mutableListOf<Int>()
        list.addAll(binding.groupDetail.multipleSelectedItemTypes)
        // Replaces the stored list with the grid selection only, so stored types that are not
        // shown in the grid are dropped.
        physicalSymptoms.theNewSymptoms = list
        BodyStatusUtil.uploadBodyStatus(physicalSymptoms, timeInMills, BodyStatus.StatusType.PHYSICAL_SYMPTOMS)
    }

    fun hasUpdateInfo():Boolean{
        val list = mutableListOf<Int>()
        list.addAll(binding.groupDetail.multipleSelectedItemTypes)
        var ids = mutableListOf<Int>()
        // Only stored types that appear in the grid count; they are taken in map order and
        // compared with the selection as ordered lists. For example, stored [A, X], with X not in
        // the grid, and a selection of [A] counts as no change.
        SymptomInfoHelper.physicalCommonMap.values.toList().forEach {
            if (physicalSymptoms.theNewSymptoms.contains(it.type)) ids.add(it.type)
        }
        return ids!=list
    }

    private fun clickMore() {
        ARouter.getInstance().build("/bodystatus/physicalSymptoms")
            .withLong("timeInMills", timeInMills)
            .navigation()
    }
}
