/*
 * Edits the medication record for one day: initData reads a timestamp from the intent, loads that
 * day's MedicationInfo through RecordHelper and preselects its medicine types in the fixed
 * special, nutrition and other groups. The custom group is rebuilt on every onResume, and a tag
 * list of earlier custom memo texts feeds the memo. Any selection change calls refreshButton,
 * which compares the combined selection and the memo against the loaded record to enable or
 * disable the title bar's done action. initData must run before refreshButton, because it sets
 * viewModel.medicationInfo, which refreshButton reads.
 */
package com.bm.android.thermometer.module.bodylog.pill

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MedicationInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.ActivityPillEditBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.TagAdapter
import com.bm.android.thermometer.module.calendar.record.MedicineCustomOptionsActivity
import com.bm.android.thermometer.module.calendar.record.MedicineCustomOptionsHelper
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.bm.android.thermometer.utils.ReminderNotifyPermissionUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import javax.inject.Inject

@AndroidEntryPoint
class PillEditActivity : Hilt_PillEditActivity() {

    lateinit var binding: ActivityPillEditBinding

    lateinit var viewModel: PillEditViewModel

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Custom medicine types to show as selected. It starts null, is seeded from the loaded record
     * in initData, and is updated just before leaving for the options screen, so initCustom can
     * reapply it after rebuilding the group.
     */
    private var tempCustomSymptom: List<Int>? = null

    /**
     * Read from the intent in onCreate; the code here only stores it.
     */
    var pageSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pill_edit)
        // Built directly rather than through a provider, using userStorage, which Hilt has
        // injected by the time super.onCreate returns.
        viewModel = PillEditViewModel(this,userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        pageSource = intent.getStringExtra("edit_bodystatus_source")
        initSpecial()
        initNutrition()
        initOther()
        // Runs after the three fixed groups get their data, because it selects types inside those
        // groups.
        initData()
        initTag()
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        binding.reminder.initData(SmartRemindType.TakeMedicine)
        ReminderNotifyPermissionUtils.checkLogNotifyPermission(
            binding.reminder,
            binding.titlebar
        )
        // Running here rather than in onCreate means options changed in
        // MedicineCustomOptionsActivity appear when the user returns.
        initCustom()

    }

    override fun onDestroy() {
        super.onDestroy()
        ReminderNotifyPermissionUtils.markShowLogReminderOpenWithoutPermission(
            SmartRemindType.TakeMedicine.eventName
        )
    }

    private fun initSpecial() {
        // Each fixed group lists the values of its helper map in that map's iteration order.
        binding.groupSpecial.setData(SymptomInfoHelper.pillSpecialMap.values.toList())
        binding.groupSpecial.setOnValueChangedCallback(object :SymptomItemAdapter.ValueChanged{
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })

    }

    private fun initNutrition() {
        binding.groupNutrition.setData(SymptomInfoHelper.pillNutritionMap.values.toList())
        binding.groupNutrition.setOnValueChangedCallback(object :SymptomItemAdapter.ValueChanged{
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initOther() {
        binding.groupOther.setData(SymptomInfoHelper.pillOtherMap.values.toList())
        binding.groupOther.setOnValueChangedCallback(object :SymptomItemAdapter.ValueChanged{
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initCustom() {
        val newMedicationType = MedicineCustomOptionsHelper.getSelectedList(userStorage.userId)
        val medication = mutableListOf<SymptomInfo>()
        newMedicationType.forEach {
            // A type counts as selected only if it is in the saved list; a null list selects
            // nothing.
            val isSelected = tempCustomSymptom?.contains(it) ?: false
            medication.add(SymptomInfo(it,
                isSelected,
                R.drawable.log_icon_diybtn_pink,
                SymptomInfoHelper.getMedicineResIdByNewType(this, MedicationInfo.NewMedicineType.fromValue(it))))
        }
        // A trailing entry with type -1 serves as the add-more button and is counted in the size
        // check below.
        medication.add(SymptomInfo(-1, false,
            R.drawable.log_icon_add_pink,
            R.string.calendar_btn_addmore))
        binding.groupCustom.setData(medication)
        // The count includes the add entry. For example, 9 custom types plus the add entry make
        // 10, which selects GIRD, while 8 plus the add entry make 9, which stays LINEAR.
        if(medication.size > 9){
            binding.groupCustom.layoutWay = SymptomCategoryGroupView.GIRD
        }else{
            binding.groupCustom.layoutWay = SymptomCategoryGroupView.LINEAR
        }
        // 跳转设置按钮
        binding.groupCustom.customAddFun = {
            tempCustomSymptom =binding.groupCustom.getMultipleSelectedItemTypes()
            startActivity(Intent(this, MedicineCustomOptionsActivity::class.java))
            refreshButton()
        }
        binding.groupCustom.setOnValueChangedCallback(object :SymptomItemAdapter.ValueChanged{
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
        // setData resets the items, so the saved selection is applied again afterwards.
        binding.groupCustom.setMultipleSelectedType(tempCustomSymptom ?: emptyList())
    }

    private fun initTag() {
        // Only PILL records that have a custom tag are loaded; the comparator alone decides which
        // ones come first.
        val pills = BodyStatusManager.getInstance().getAllBodyStatusModelWithCustomTag(BodyStatus.StatusType.PILL)
        Collections.sort(pills, AlertCustomRecord.BodyStatusModelComparator())
        val tags = mutableListOf<String>()
        // Takes up to 5 distinct, non-empty custom texts in sorted order, so custom values "A",
        // "A", "B" yield tags ["A", "B"].
        for (i in 0 until pills.size) {
            if (tags.size == 5) {
                break
            }
            // The cast throws if getRecord returns anything other than MedicationInfo.
            val record = RecordHelper.getInstance().getRecord(pills[i].detail, BodyStatus.StatusType.PILL) as MedicationInfo
            if (!TextUtils.isEmpty(record.custom) && !tags.contains(record.custom)) {
                tags.add(record.custom)
            }
        }
        binding.recyclerView.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.recyclerView.adapter = TagAdapter()
        (binding.recyclerView.adapter as TagAdapter).tags = tags
        (binding.recyclerView.adapter as TagAdapter).setOnItemClickListener {
            // Tapping a tag appends to the memo, treating a null memo as empty, instead of
            // replacing it.
            viewModel.memoMode.value = (viewModel.memoMode.value ?: "") + this
        }
        val maxLength: Int = resources.getInteger(R.integer.max_medication_length)
        // Input is cut off at max_medication_length, so the counter below can never exceed
        // maxLength.
        binding.etCustom.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.etCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                var currentLength = s.toString().length
                // Fills the input_length format with the current and maximum lengths; 12 typed
                // characters with a maximum of 50 pass 12 and 50.
                viewModel.limitLength.value = String.format(getString(R.string.input_length), currentLength, maxLength)
            }
        })
    }

    private fun initData() {
        // When the extra is absent, the record for the current moment is loaded.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        val info = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.PILL) as MedicationInfo
        viewModel.timeInMills = timeInMills
        // A null list becomes empty, so the selection calls and the later comparison always
        // receive a list.
        if(info.theNewMedicines == null){
            info.theNewMedicines = emptyList()
        }
        tempCustomSymptom = info.theNewMedicines
        viewModel.medicationInfo = info
        // Each group receives the full type list and is expected to mark only the types it
        // contains.
        binding.groupSpecial.setMultipleSelectedType(info.theNewMedicines)
        binding.groupNutrition.setMultipleSelectedType(info.theNewMedicines)
        binding.groupOther.setMultipleSelectedType(info.theNewMedicines)
    }


    fun refreshButton() {
        val list = arrayListOf<Int>()
        list.addAll(binding.groupSpecial.getMultipleSelectedItemTypes())
        list.addAll(binding.groupNutrition.getMultipleSelectedItemTypes())
        list.addAll(binding.groupOther.getMultipleSelectedItemTypes())
        list.addAll(binding.groupCustom.getMultipleSelectedItemTypes())
        // Comparing the sorted string forms ignores order but not duplicates; a selection of [3,
        // 1] against a record of [1, 3] gives "[1, 3]" on both sides and counts as unchanged.
        val sameMedicine = list.sorted().toString() == (viewModel.medicationInfo.theNewMedicines?.sorted()?.toString() ?: "")
        // Done stays disabled only when both the medicines and the memo match the record; any
        // difference in either enables it.
        if (sameMedicine && viewModel.memoMode.value == viewModel.medicationInfo.custom) {
            viewModel.titlebarViewModel.disableDone()
        } else {
            viewModel.titlebarViewModel.enableDone()
        }
    }


    /**
     * Returns a fixed name string for this screen.
     */
    override fun getPageName(): String {
        return "服药详情记录页"
    }
}
