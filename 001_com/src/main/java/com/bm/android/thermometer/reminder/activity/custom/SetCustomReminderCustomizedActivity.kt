/*
 * Shows the entries of CUSTOM_DATA_LIST as a multi-select list and returns the codes the user
 * picks. onCreate requires a "data" string extra and pre-checks every entry whose code text occurs
 * in it. CustomizedAdapter keeps the picked entries in selectCode, and each row tap toggles
 * membership there. The title bar's right action sends selectCode back as a JSON array of codes
 * with RESULT_OK and closes the page.
 */
package com.bm.android.thermometer.reminder.activity.custom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.CUSTOM_DATA_LIST
import com.bm.android.thermometer.basic.reminder.CustomizedData
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity
import com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderCustomizedBinding
import com.bm.android.thermometer.reminder.databinding.ItemCustomReminderRepeatBinding

@Route(path = "/reminder/custom/customized")
class SetCustomReminderCustomizedActivity : BaseReminderActivity() {
    private lateinit var binding:ActivityCustomReminderCustomizedBinding
    private lateinit var adapter:CustomizedAdapter
    private val data= CUSTOM_DATA_LIST
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_reminder_customized)
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CustomizedAdapter(data)
        binding.recyclerView.adapter = adapter

        // The returned JSON list follows selectCode's insertion order, not list order. For
        // example, if codes 1 and 3 are preselected and code 2 is then tapped, the result is
        // [1,3,2].
        binding.titleBar.setOnRightTextClickListener {
            val intent = Intent()
            intent.putExtra("data",GsonUtil.getGson().toJson(adapter.selectCode.map { it.code }))
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        // Preselect the entries whose code appears in the passed-in selection
        intent.getStringExtra("data")!!.apply {
            data.forEach {
                if(this.contains(it.code.toString())){
                    adapter.selectCode.add(it)
                }
            }
        }
        // The preselection runs after the adapter is attached, so a full refresh is needed before
        // the initial checkmarks appear.
        adapter.notifyDataSetChanged()
    }


    class CustomizedAdapter(val data:List<CustomizedData>):RecyclerView.Adapter<CustomizedViewHolder>(){
        /**
         * The selected entries are kept as objects and matched with contains/remove, so equality
         * of CustomizedData decides membership.
         */
        var selectCode= mutableListOf<CustomizedData>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizedViewHolder {
            val binding = ItemCustomReminderRepeatBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return CustomizedViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CustomizedViewHolder, position: Int) {
            holder.binding.sciNoRepeat.title = holder.binding.root.context.getString(data[position].resId)
            holder.binding.sciNoRepeat.setChecked(selectCode.contains(data[position]))
            holder.binding.sciNoRepeat.setOnClickListener {
                // A tap adds the entry if it is absent and removes it otherwise, so no entry is
                // stored twice.
                if(!selectCode.contains(data[position])){
                    selectCode.add(data[position])
                }else{
                    selectCode.remove(data[position])
                }
                // Only the tapped row is rebound, which is enough because selections here do not
                // affect other rows.
                notifyItemChanged(position)
            }
            // The checkbox inside the row gets the multi-select drawable on every bind, so
            // recycled rows keep that look.
            holder.binding.sciNoRepeat.findViewById<CheckBox>(R.id.checkbox).setButtonDrawable(R.drawable.selector_multi_select)
        }

        override fun getItemCount() = data.size
    }
    override fun getPageName(): String {
        return "设置自定义页"
    }
    class CustomizedViewHolder(val binding: ItemCustomReminderRepeatBinding):RecyclerView.ViewHolder(binding.root)
}
