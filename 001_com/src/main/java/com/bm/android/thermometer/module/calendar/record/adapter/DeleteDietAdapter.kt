/*
 * Lists diet records with a checkbox each, so the user can pick records to delete. The selection
 * is kept as row positions: setDietInfoList replaces the data and resets it, binding shows and
 * updates it, and getSelectToDeleteIndex turns the positions back into records. Every change tells
 * the listener whether anything is selected.
 */
package com.bm.android.thermometer.module.calendar.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener
import com.bm.android.thermometer.module.calendar.record.helper.EatingHabitsRecordHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DeleteDietAdapter(private val context: Context) :
    RecyclerView.Adapter<DeleteDietAdapter.DeleteDietViewHolder>() {

    private var pregnantFoodInfoList: List<PregnantFoodInfo>? = ArrayList()
    private var onCheckChangedListener: OnCheckChangedListener? = null
    /**
     * Holds row positions, in the order they were checked, not record objects.
     */
    private val selectToDeleteIndex: MutableList<Int> = mutableListOf()

    fun setOnCheckChangedListener(onCheckChangedListener: OnCheckChangedListener?) {
        this.onCheckChangedListener = onCheckChangedListener
    }

    fun setDietInfoList(pregnantFoodInfos: List<PregnantFoodInfo>?) {
        this.pregnantFoodInfoList = pregnantFoodInfos
        selectToDeleteIndex.clear()
        // A new non-empty list starts with its first record selected, so the listener is told
        // true. An empty or null list tells it false.
        if (!pregnantFoodInfos.isNullOrEmpty())
            selectToDeleteIndex.add(0)
        onCheckChangedListener?.checkChanged(selectToDeleteIndex.size> 0)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteDietViewHolder {
        val viewHolder = LayoutInflater.from(context)
            .inflate(R.layout.item_delete_diet, parent, false)
        return DeleteDietViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: DeleteDietViewHolder, position: Int) {

        holder.llContent.layoutParams.run {
            // This cast holds only while ll_content is the item's root view, since only views
            // added straight to the RecyclerView carry its LayoutParams.
            this as RecyclerView.LayoutParams
            // The first row gets 15 dp above it and the others get 10 dp.
            if (position == 0)
                topMargin = CommonUtil.dpToPx(15f)
            else
                topMargin = CommonUtil.dpToPx(10f)
            holder.llContent.layoutParams = this
        }

        pregnantFoodInfoList!![position].run {
            holder.tvTime.text = EatingHabitsRecordHelper.getTimeStringByTimestamp(context,this) // 时间
            holder.tvType.text = EatingHabitsRecordHelper.getClassifyString(context,this) // 分类 正餐、加餐、零食
            holder.tvDiet.text = EatingHabitsRecordHelper.getDietString(context,this) // 食物
        }

        // check 状态
        holder.cbDeleteChoose.setOnCheckedChangeListener(null)
        // The old listener was cleared first, so setting the state of a recycled checkbox does not
        // add or remove positions for the row it showed before.
        holder.cbDeleteChoose.isChecked = selectToDeleteIndex.contains(position)
        // Checking adds the row's position. Unchecking calls remove with an Int on a
        // MutableList<Int>, which removes that value, not the entry at that index.
        holder.cbDeleteChoose.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked)
                selectToDeleteIndex.add(position)
            else
                selectToDeleteIndex.remove(position)
            onCheckChangedListener?.checkChanged(selectToDeleteIndex.size> 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }

    fun getSelectToDeleteIndex(): List<PregnantFoodInfo> {
        val list = ArrayList<PregnantFoodInfo>()
        // Records come back in check order, so checked positions [0, 3] return the first and
        // fourth records.
        for (num in selectToDeleteIndex) {
            list.add(pregnantFoodInfoList!![num])
        }

        return list
    }


    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        pregnantFoodInfoList?.run {
            return size
        }
        return 0
    }

    inner class DeleteDietViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var llContent = item.findViewById<LinearLayout>(R.id.ll_content)
        var tvTime = item.findViewById<TextView>(R.id.tv_time)
        var tvType = item.findViewById<TextView>(R.id.tv_type)
        var tvDiet = item.findViewById<TextView>(R.id.tv_diet)
        var cbDeleteChoose = item.findViewById<CheckBox>(R.id.cb_delete_choose)
    }
}
