/*
 * Lets the user choose how a reminder repeats and returns the edited ReminderData. The incoming
 * "data" extra is a JSON ReminderData, and without it the page closes at once. RepeatAdapter
 * offers a single choice from REPEAT_DATA_LIST, while a separate row with cbCustom stands for
 * Customized. Picking a list row clears cbCustom, and tapping the custom row selects Customized
 * and refreshes the list so no list row stays checked. The mode label opens the customized-day
 * picker, and its result is written into reminderData.customized. The title bar action writes the
 * chosen repeat value into reminderData and returns it with RESULT_OK.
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
import cn.belvatix.be.model.CustomReminder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.REPEAT_DATA_LIST
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.RepeatData
import com.bm.android.thermometer.basic.reminder.getRepeatMode
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity
import com.bm.android.thermometer.reminder.databinding.ActivitySetCustomReminderRepeatBinding
import com.bm.android.thermometer.reminder.databinding.ItemCustomReminderRepeatBinding

@Route(path = "/reminder/custom/repeat")
class SetCustomReminderRepeatActivity : BaseReminderActivity() {
    lateinit var binding: ActivitySetCustomReminderRepeatBinding
    private lateinit var adapter:RepeatAdapter
    private lateinit var reminderData:ReminderData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_custom_reminder_repeat)
        binding.lifecycleOwner = this

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RepeatAdapter(REPEAT_DATA_LIST, binding.cbCustom)
        binding.recyclerView.adapter = adapter
        val repeatCode = intent.getStringExtra("data")
        if(repeatCode == null){
            finish()
            return
        }
        // The same extra is read a second time and parsed into ReminderData.
        reminderData = GsonUtil.getGson().fromJson(intent.getStringExtra("data"),ReminderData::class.java)
        adapter.selectCode = CustomReminder.Repeat.fromValue(reminderData.repeat)
        adapter.notifyDataSetChanged()
        // The checkbox cannot be tapped directly, so it is turned on only by the row click and
        // turned off only by choosing a list entry.
        binding.cbCustom.isClickable = false
        binding.rlRepeatCustom.setOnClickListener {
            // When Customized is already checked, a repeated tap does nothing.
            if(!binding.cbCustom.isChecked){
                binding.cbCustom.isChecked = true
                adapter.selectCode = CustomReminder.Repeat.Customized
                adapter.notifyDataSetChanged()
            }
        }
        // If the incoming repeat mode is Customized, the custom checkbox is restored to checked.
        if(adapter.selectCode== CustomReminder.Repeat.Customized){
            binding.cbCustom.isChecked = true
        }
        binding.titleBar.setOnRightTextClickListener {
            // Only repeat is set here. The customized field is updated in onActivityResult
            // instead.
            reminderData.repeat = adapter.selectCode.value
            val intent = Intent()
            intent.putExtra("data",GsonUtil.getGson().toJson(reminderData))
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        binding.tvReminderRepeatMode.text = reminderData.getRepeatMode(this)
        binding.tvReminderRepeatMode.setOnClickListener {
            // The current customized string becomes the other page's "data" extra, where codes
            // found in it are pre-checked. The page is started with request code 0.
            ARouter.getInstance().build("/reminder/custom/customized").withString("data",reminderData.customized).navigation(this,0)
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result is treated as the customized-day list.
        if(resultCode == Activity.RESULT_OK){
            val result = data!!.getStringExtra("data")!!
            // The JSON code array from the customized page replaces customized, and the mode label
            // is recomputed from it.
            reminderData.customized = result
            binding.tvReminderRepeatMode.text = reminderData.getRepeatMode(this)
        }
    }

    override fun getPageName(): String {
        return "设置重复方式页"
    }

    /**
     * The adapter holds the custom checkbox so that a list tap can uncheck it.
     */
    class RepeatAdapter(val data:List<RepeatData>, private val checkBox: CheckBox):RecyclerView.Adapter<RepeatViewHolder>(){
        /**
         * The value stays Never until onCreate assigns the value decoded from the incoming
         * reminder.
         */
        var selectCode:CustomReminder.Repeat = CustomReminder.Repeat.Never
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatViewHolder {
            val binding = ItemCustomReminderRepeatBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return RepeatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RepeatViewHolder, position: Int) {
            holder.binding.sciNoRepeat.title = holder.binding.root.context.getString(data[position].resId)
            holder.binding.sciNoRepeat.setChecked(data[position].code == selectCode)
            holder.binding.sciNoRepeat.setOnClickListener {
                // The whole list is refreshed because the previously checked row may be anywhere
                // in it.
                selectCode = data[position].code
                checkBox.isChecked = false
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = data.size
    }
    class RepeatViewHolder(val binding: ItemCustomReminderRepeatBinding):RecyclerView.ViewHolder(binding.root)

}
