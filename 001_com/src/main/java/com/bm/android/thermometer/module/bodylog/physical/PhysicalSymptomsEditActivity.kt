/*
 * Edits the physical-symptom record for one day and enables the title bar's done action only when
 * the selection or memo differs from the stored record. onCreate loads the record for the intent's
 * time into the view model, fills the common, head, body and stomach groups and marks their
 * selections, then sets up memo tag suggestions and the memo length counter. onResume rebuilds the
 * custom and most-logged groups, because the custom option list can change in
 * SymptomCustomOptionsActivity. Every group's value-changed callback calls refreshButton. initData
 * must run before the first onResume, since initCustom reads viewModel.physicalSymptoms and
 * tempCustomSymptom.
 */
package com.bm.android.thermometer.module.bodylog.physical

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.ActivityPhysicalSymptomsEditBinding
import com.bm.android.thermometer.module.bodylog.MostLoggedUtil
import com.bm.android.thermometer.module.bodylog.widget.adapter.TagAdapter
import com.bm.android.thermometer.module.calendar.record.SymptomCustomOptionsActivity
import com.bm.android.thermometer.module.calendar.record.SymptomCustomOptionsHelper
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class PhysicalSymptomsEditActivity : Hilt_PhysicalSymptomsEditActivity() {
    /**
     * Record type used for every lookup here: most-logged history, tag history and the record
     * being edited.
     */
    private val statusType = BodyStatus.StatusType.PHYSICAL_SYMPTOMS
    private val viewModel: PhysicalSymptomsEditViewModel by viewModels<PhysicalSymptomsEditViewModel>()
    lateinit var binding: ActivityPhysicalSymptomsEditBinding

    @Inject
    lateinit var userStorage: UserStorage
    var pageSource: String? = null
    /**
     * Snapshot of the record's symptom types taken in initData. initCustom uses it to pre-check
     * custom items and to re-add nausea or indigestion when the record has them but the saved
     * custom list lacks them.
     */
    private var tempCustomSymptom: List<Int>? = null
    /**
     * False until the first initCustom finishes. Later rebuilds, such as after returning from the
     * options screen, then keep the user's on-screen custom selection instead of resetting it to
     * the stored record.
     */
    private var customInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_physical_symptoms_edit)
        viewModel.init(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        pageSource = intent.getStringExtra("edit_bodystatus_source")
        initCommon()
        initHead()
        initBody()
        initStomach()
        // Runs after the fixed groups have their data, so setMultipleSelectedType marks items that
        // already exist.
        initData()
        initTag()
        viewModel.start(this)
    }

    override fun onResume() {
        super.onResume()
        // Built here rather than in onCreate so that returning from the custom options screen
        // shows the updated list.
        initCustom()
        initMostLogged()
    }

    private fun initMostLogged() {
        // Counts how many past records contain each symptom type. For example, records [1,2], [2]
        // and [2,5] give {1:1, 2:3, 5:1}. A record whose detail yields no PhysicalSymptoms, or one
        // with no theNewSymptoms, is skipped.
        val modelList = MostLoggedUtil.getMostLoggedBodyStatus(userStorage.selfMemberId, statusType)
        val symptomsMap = HashMap<Int, Int>()
        for (model in modelList) {
            val physicalSymptom = RecordHelper.getInstance()
                .getRecord(model.detail, statusType) as PhysicalSymptoms? ?: continue
            val symptomTypeList = physicalSymptom.theNewSymptoms ?: continue
            for (type in symptomTypeList) {
                val count = symptomsMap[type] ?: 0
                symptomsMap[type] = count + 1
            }
        }

        val physicalSymptoms = viewModel.physicalSymptoms
        // Hands the counts, the current record and the other groups to MostLoggedUtil to fill
        // groupMostLogged. A change there also refreshes the done button.
        MostLoggedUtil.initMostLogged(
            this,
            physicalSymptoms,
            binding.groupMostLogged,
            symptomsMap,
            statusType,
            binding.groupCommon,
            binding.groupCustom,
            arrayOf(binding.groupCommon, binding.groupHead, binding.groupBody, binding.groupStomach),
            object : SymptomItemAdapter.ValueChanged {
                override fun onValueChanged(info: SymptomInfo) {
                    refreshButton()
                }
            })
    }

    private fun initCommon() {
        // Items appear in the iteration order of the helper's map values. The same pattern is used
        // for the head, body and stomach groups.
        binding.groupCommon.setData(SymptomInfoHelper.physicalCommonMap.values.toList())
        binding.groupCommon.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(info: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initHead() {
        binding.groupHead.setData(SymptomInfoHelper.physicalHeadMap.values.toList())
        binding.groupHead.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(info: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initBody() {
        binding.groupBody.setData(SymptomInfoHelper.physicalBodyMap.values.toList())
        binding.groupBody.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(info: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initStomach() {
        binding.groupStomach.setData(SymptomInfoHelper.physicalStomachMap.values.toList())
        binding.groupStomach.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(info: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initCustom() {
        val previousSelected = if (customInitialized) binding.groupCustom.multipleSelectedItemTypes.toList() else null
        val list = arrayListOf<SymptomInfo>()
        // The user's saved custom option types. This list is appended to and saved back below when
        // a recorded nausea or indigestion entry is missing from it.
        val customList = SymptomCustomOptionsHelper.getSelectedList(userStorage.userId)
        customList.forEach { typeInt ->
            val type = PhysicalSymptoms.NewSymptomType.fromValue(typeInt)
            // Nausea and indigestion get fixed icons and names, and their checked state comes from
            // the record. Other types take their icon and name from SymptomInfoHelper and their
            // checked state from tempCustomSymptom.
            if (type == PhysicalSymptoms.NewSymptomType.NAUSEA) {
                list.add(
                    SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.NAUSEA.value,
                        viewModel.physicalSymptoms.theNewSymptoms.contains(PhysicalSymptoms.NewSymptomType.NAUSEA.value),
                        R.drawable.log_symptom_belly_icon_disgust, R.string.symptombellytype_text_nauseous
                    )
                )
            } else if (type == PhysicalSymptoms.NewSymptomType.INDIGESTION) {
                list.add(
                    SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.INDIGESTION.value,
                        viewModel.physicalSymptoms.theNewSymptoms.contains(PhysicalSymptoms.NewSymptomType.INDIGESTION.value),
                        R.drawable.log_symptom_belly_icon_indigestion, R.string.symptombellytype_text_indigestion
                    )
                )
            } else {
                list.add(
                    SymptomInfo(
                        typeInt,
                        tempCustomSymptom?.contains(typeInt) ?: false,
                        SymptomInfoHelper.getSymptomIcon(this, type),
                        SymptomInfoHelper.getPhysicalResIdByNewType(this, type)
                    )
                )
            }
        }
        if (tempCustomSymptom != null && tempCustomSymptom?.contains(PhysicalSymptoms.NewSymptomType.NAUSEA.value) == true && !customList.contains(
                PhysicalSymptoms.NewSymptomType.NAUSEA.value
            )
        ) {
            list.add(
                SymptomInfo(
                    PhysicalSymptoms.NewSymptomType.NAUSEA.value,
                    viewModel.physicalSymptoms.theNewSymptoms.contains(PhysicalSymptoms.NewSymptomType.NAUSEA.value),
                    R.drawable.log_symptom_belly_icon_disgust, R.string.symptombellytype_text_nauseous
                )
            )
            customList.add(PhysicalSymptoms.NewSymptomType.NAUSEA.value)
            SymptomCustomOptionsHelper.saveSelectedList(userStorage.userId, customList)
        }
        if (tempCustomSymptom != null && tempCustomSymptom?.contains(PhysicalSymptoms.NewSymptomType.INDIGESTION.value) == true && !customList.contains(
                PhysicalSymptoms.NewSymptomType.INDIGESTION.value
            )
        ) {
            list.add(
                SymptomInfo(
                    PhysicalSymptoms.NewSymptomType.INDIGESTION.value,
                    viewModel.physicalSymptoms.theNewSymptoms.contains(PhysicalSymptoms.NewSymptomType.INDIGESTION.value),
                    R.drawable.log_symptom_belly_icon_indigestion, R.string.symptombellytype_text_indigestion
                )
            )
            customList.add(PhysicalSymptoms.NewSymptomType.INDIGESTION.value)
            SymptomCustomOptionsHelper.saveSelectedList(userStorage.userId, customList)
        }
        // These types are never shown in the custom group
        list.removeAll {
            it.type == PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP.value
                    || it.type == PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE.value
                    || it.type == PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.value
                    || it.type == PhysicalSymptoms.NewSymptomType.TENDER_BREASTS.value
        }
        // Sorted by localized display name, so the order follows the device language.
        if (list.size > 1) {
            list.sortBy {
                getString(it.nameRes)
            }
        }
        // The trailing type -1 entry is the add-more button. It is appended after sorting so that
        // it always stays last, and tapping it triggers customAddFun below.
        list.add(
            SymptomInfo(
                -1,
                false,
                R.drawable.log_icon_add_yellow, R.string.calendar_btn_addmore
            )
        )
        binding.groupCustom.setData(list)
        // The count includes the add-more entry. For example, 8 symptoms plus the add-more entry
        // make 9 and use LINEAR, while 9 symptoms make 10 and use GIRD.
        if (list.size > 9) {
            binding.groupCustom.layoutWay = SymptomCategoryGroupView.GIRD
        } else {
            binding.groupCustom.layoutWay = SymptomCategoryGroupView.LINEAR
        }
        binding.groupCustom.customAddFun = {
            startActivity(
                Intent(
                    this,
                    SymptomCustomOptionsActivity::class.java
                )
            )
        }
        binding.groupCustom.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(info: SymptomInfo) {
                refreshButton()
            }
        })
        binding.groupCustom.setMultipleSelectedType(previousSelected ?: viewModel.physicalSymptoms.theNewSymptoms)
        // A rebuild can leave the selection different from the record, so the button state is
        // recomputed. The first build matches the record, so it skips this.
        if (customInitialized) {
            refreshButton()
        }
        customInitialized = true
    }

    private fun initTag() {
        // Gathers at most five distinct, non-empty custom memo strings from records ordered by
        // BodyStatusModelComparator. Duplicates are skipped and do not count toward the five.
        val modelList = BodyStatusManager.getInstance().getAllBodyStatusModelWithCustomTag(statusType)
        Collections.sort(modelList, AlertCustomRecord.BodyStatusModelComparator())

        val tagList = arrayListOf<String>()
        for (i in 0 until modelList.size) {
            if (tagList.size < 5) {
                val physicalSymptoms = RecordHelper.getInstance().getRecord(modelList[i].detail, statusType) as PhysicalSymptoms
                if (!TextUtils.isEmpty(physicalSymptoms.custom)) {
                    if (tagList.contains(physicalSymptoms.custom)) continue
                    tagList.add(physicalSymptoms.custom)
                }
            } else break
        }
        binding.recyclerView.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.recyclerView.adapter = TagAdapter()
        (binding.recyclerView.adapter as TagAdapter).tags = tagList
        (binding.recyclerView.adapter as TagAdapter).setOnItemClickListener {
            // Tapping a tag appends to the memo text, treating a null memo as an empty string.
            viewModel.memoMode.value = (viewModel.memoMode.value ?: "") + this
        }

        // The same integer resource both caps the input length and serves as the maximum shown by
        // the counter.
        binding.etCustom.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(resources.getInteger(R.integer.max_medication_length)))
        binding.etCustom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val length = s.toString().length
                val maxLength = resources.getInteger(R.integer.max_medication_length)
                // The counter text is formatted from the current length and the maximum, for
                // example 12 of that maximum.
                viewModel.limitLength.value = String.format(getString(R.string.input_length), length, maxLength)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun initData() {
        // Falls back to the current time when no time extra is passed.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        val physicalSymptoms = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, timeInMills, statusType) as PhysicalSymptoms
        viewModel.timeInMills = timeInMills
        // A null symptom list is replaced with an empty one, so the contains calls in initCustom
        // and the selection calls below always have a list.
        if (physicalSymptoms.theNewSymptoms == null) {
            physicalSymptoms.theNewSymptoms = listOf()
        }
        tempCustomSymptom = physicalSymptoms.theNewSymptoms
        viewModel.physicalSymptoms = physicalSymptoms

        binding.groupCommon.setMultipleSelectedType(physicalSymptoms.theNewSymptoms)
        binding.groupHead.setMultipleSelectedType(physicalSymptoms.theNewSymptoms)
        binding.groupBody.setMultipleSelectedType(physicalSymptoms.theNewSymptoms)
        binding.groupStomach.setMultipleSelectedType(physicalSymptoms.theNewSymptoms)
    }

    /**
     * Rebuilds the full selected-type list from every group plus the memo and compares it with the
     * stored record.
     */
    fun refreshButton() {
        val typeList = arrayListOf<Int>()
        if (!TextUtils.isEmpty(viewModel.memoMode.value)) {
            // A non-empty memo adds the CUSTOM type, so a record holding only a memo still counts
            // as a selection.
            typeList.add(PhysicalSymptoms.NewSymptomType.CUSTOM.value)
        }
        typeList.addAll(binding.groupCommon.multipleSelectedItemTypes)
        typeList.addAll(binding.groupHead.multipleSelectedItemTypes)
        typeList.addAll(binding.groupBody.multipleSelectedItemTypes)
        typeList.addAll(binding.groupStomach.multipleSelectedItemTypes)
        typeList.addAll(binding.groupCustom.multipleSelectedItemTypes)
        // Most-logged items can repeat types already selected in other groups, so only new types
        // are added. The other groups are appended without de-duplication.
        binding.groupMostLogged.multipleSelectedItemTypes.forEach {
            if (!typeList.contains(it)) {
                typeList.add(it)
            }
        }

        // Both lists are sorted before being turned into strings, so order does not matter: [3,1]
        // and [1,3] compare equal. A null stored list becomes "", which never equals a list
        // string, so the done action is enabled. The memo is compared separately against the
        // record's custom field.
        val newSymptoms = typeList.sorted().toString()
        val oldSymptoms = viewModel.physicalSymptoms.theNewSymptoms?.sorted()?.toString() ?: ""
        if (newSymptoms != oldSymptoms || viewModel.memoMode.value != viewModel.physicalSymptoms.custom) {
            viewModel.titlebarViewModel.enableDone()
        } else {
            viewModel.titlebarViewModel.disableDone()
        }
    }

    override fun getPageName() = "身体症状记录页"

}
