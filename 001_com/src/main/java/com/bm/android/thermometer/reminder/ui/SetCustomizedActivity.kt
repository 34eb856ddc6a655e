/*
 * Lets the user pick any subset of seven repeat-rule entries coded 1 to 7 and returns the picked
 * codes as JSON. onCreate builds a CustomizedAdapter over the fixed list, preselects the codes
 * found in the incoming "data" extra and redraws the list. Tapping a row toggles that entry in the
 * adapter's selectCode list. The title bar's right text maps selectCode to its codes, serializes
 * them with Gson under "data", sets RESULT_OK and finishes.
 */
package com.bm.android.thermometer.reminder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.basic.util.GsonUtil
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderCustomizedBinding
import com.bm.android.thermometer.reminder.databinding.ItemCustomReminderRepeatBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class SetCustomizedActivity: BaseStatisticsActivity() {
    private lateinit var binding: ActivityCustomReminderCustomizedBinding
    override fun getPageName(): String {
        return "设置自定义页"
    }
    /**
     * A fixed list of entries. The code is what goes back to the caller, and the resource id only
     * labels the row.
     */
    private val data = listOf(
        CustomizedData(1, R.string.optimized_me_reminder_repeat_rule_3_1),
        CustomizedData(2, R.string.optimized_me_reminder_repeat_rule_3_2),
        CustomizedData(3, R.string.optimized_me_reminder_repeat_rule_3_3),
        CustomizedData(4, R.string.optimized_me_reminder_repeat_rule_3_4),
        CustomizedData(5, R.string.optimized_me_reminder_repeat_rule_3_5),
        CustomizedData(6, R.string.optimized_me_reminder_repeat_rule_3_6),
        CustomizedData(7, R.string.optimized_me_reminder_repeat_rule_3_7)
    )
    private lateinit var adapter: CustomizedAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_reminder_customized)
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CustomizedAdapter(data)
        binding.recyclerView.adapter = adapter
        binding.titleBar.setOnRightTextClickListener {
            val intent = Intent()
            // Codes come out in selection order, not list order: preselected entries first in list
            // order, then tapped ones in the order they were tapped. For example, preselecting 3
            // and then tapping 1 gives [3,1].
            intent.putExtra("data", GsonUtil.getGson().toJson(adapter.selectCode.map { t ->
                t.code
            }))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Pre-select every entry whose code appears in the passed JSON list.
        val jsonList = intent.getStringExtra("data")
        // A missing "data" extra leaves nothing preselected. Codes are single digits
        // 1–7, so a substring test on the raw JSON text finds each one.
        data.forEach {
            if (jsonList?.contains(it.code.toString()) == true){
                adapter.selectCode.add(it)
            }
        }
        // Redraws every row so the checkboxes match the preselection, which was added after the
        // adapter was attached.
        adapter.notifyDataSetChanged()
    }

    class CustomizedAdapter(val data: List<CustomizedData>): RecyclerView.Adapter<CustomizedViewHolder>() {
        /**
         * Shared with the activity, which fills it during preselection and reads it to build the
         * result. Membership uses CustomizedData equality, so entries with the same code and resId
         * count as the same entry.
         */
        var selectCode: MutableList<CustomizedData> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizedViewHolder {
            val binding = ItemCustomReminderRepeatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CustomizedViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CustomizedViewHolder, position: Int) {
            holder.binding.sciNoRepeat.setTitle(holder.binding.root.context.getString(data[position].resId))
            // Set on every bind because view holders are reused, so a recycled row would otherwise
            // keep a stale check state.
            holder.binding.sciNoRepeat.isChecked = selectCode.contains(data[position])
            holder.binding.sciNoRepeat.findViewById<CheckBox>(R.id.checkbox).setButtonDrawable(R.drawable.selector_multi_select)
            holder.binding.sciNoRepeat.setOnClickListener {
                if (!selectCode.contains(data[position])){
                    selectCode.add(data[position])
                }else{
                    selectCode.remove(data[position])
                }
                // Rebinds only this row, which reapplies isChecked from selectCode.
                notifyItemChanged(position)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

    }
    class CustomizedViewHolder(val binding: ItemCustomReminderRepeatBinding): RecyclerView.ViewHolder(binding.root)

    data class CustomizedData(val code: Int,val resId: Int)
}
