/*
 * A delete dialog for the pregnancy diet records held in one BodyStatusModel. On construction it
 * reads the records from the model's detail and sorts them with DietTimeComparator. bindView
 * passes that list to DeleteDietAdapter, whose check callback enables the positive button.
 * Pressing the button re-reads the records, drops each entry that matches a selected one, uploads
 * the rest through BodyStatusUtil for the family member and the model's day, and then dismisses.
 * bindView must run before uploadBodyStatus, because it creates the adapter that supplies the
 * selection.
 */
package com.bm.android.thermometer.module.calendar.record.dialog

import android.content.Context
import android.view.View

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.record.adapter.DeleteDietAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.record.DashlineItemDivider
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.comparator.DietTimeComparator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.ArrayList
import java.util.Collections

class DietDeleteDialog(
    context: Context,
    bodyStatusModel: BodyStatusModel,
    private val userStorage: UserStorage
) : BaseDeleteDialog(context, userStorage.informationFamilyId) {
    private lateinit var pregnancyDietInfoList: MutableList<PregnantFoodInfo>

    private lateinit var deleteDietAdapter: DeleteDietAdapter

    init {
        // model must be set before init(), which reads model.detail.
        model = bodyStatusModel
        init()
    }

    private fun init() {
        pregnancyDietInfoList =
            RecordHelper.getInstance().getRecords(model.detail, statusType)
        Collections.sort(pregnancyDietInfoList, DietTimeComparator())
        val list1: MutableList<PregnantFoodInfo> = ArrayList()
        val list2: MutableList<PregnantFoodInfo> = ArrayList()
        pregnancyDietInfoList.forEach {
            list1.add(it)
        }
        pregnancyDietInfoList.clear()
        pregnancyDietInfoList.addAll(list1)
        pregnancyDietInfoList.addAll(list2)
    }

    override fun bindView(bindView: View) {
        super.bindView(bindView)
        deleteDietAdapter = DeleteDietAdapter(context)
        deleteDietAdapter.setDietInfoList(pregnancyDietInfoList)
        deleteDietAdapter.setOnCheckChangedListener {
            btnPositive.isEnabled = it
            refreshButton(it)
        }
        val rvItems = rvItems
        rvItems.adapter = deleteDietAdapter
        rvItems.addItemDecoration(DashlineItemDivider(context))
        btnPositive.setOnClickListener {
            delete()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun delete() {
        uploadBodyStatus()
        dismiss()
    }

    val statusType: BodyStatus.StatusType
        get() = BodyStatus.StatusType.PREGNANT_FOOD_INFO

    override fun uploadBodyStatus() {
        // Reloaded from the model rather than taken from the sorted field, so the upload keeps the
        // stored order with the deleted entries removed.
        val pregnancyDietInfoList =
            RecordHelper.getInstance().getRecords<PregnantFoodInfo>(model.detail, statusType)
        // Copied into a mutable list so that each selection can be struck off once it has been
        // matched.
        val selectToDeleteIndex = deleteDietAdapter.getSelectToDeleteIndex().toMutableList()
        val iterator = pregnancyDietInfoList.iterator()
        while (iterator.hasNext()) {
            val pregnancyDietInfo = iterator.next()
            for (selectIndex in selectToDeleteIndex) {
                if (isInfoEqual(selectIndex, pregnancyDietInfo)) {
                    iterator.remove()
                    // Each selection removes at most one record. It is struck off when matched,
                    // and the break leaves the for loop before that loop iterates the list it has
                    // just changed. So of two identical records with only one selected, only one
                    // is removed.
                    selectToDeleteIndex.remove(selectIndex)
                    break
                }
            }
        }
        val userId = userStorage.userId
        // What gets uploaded is the remaining list, not the deleted entries, under the model's
        // timestamp converted to milliseconds.
        BodyStatusUtil.uploadBodyStatus(
            context, userId, pregnancyDietInfoList,
            familyMemberId, TimeUtil.getTimeInMillis(model.timestamp),
            BodyStatus.StatusType.PREGNANT_FOOD_INFO, true, false
        )
    }


    /**
     * A positive food value serves as the identity, so two entries with food 5 match whatever
     * their other fields hold. Otherwise the timestamp, the made, ate and foods lists (compared by
     * their toString text), health and mealSnack must all agree.
     */
    private fun isInfoEqual(info1: PregnantFoodInfo, info2: PregnantFoodInfo): Boolean {
        return if (info1.food > 0) {
            info1.food == info2.food
        } else {
            info1.timestamp == info2.timestamp
                    && info1.madeList.toString() == info2.madeList.toString()
                    && info1.ateList.toString() == info2.ateList.toString()
                    && info1.foods.toString() == info2.foods.toString()
                    && info1.health == info2.health
                    && info1.mealSnack == info2.mealSnack
        }
    }
}
