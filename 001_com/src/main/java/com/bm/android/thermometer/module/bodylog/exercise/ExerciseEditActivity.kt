/*
 * Lets the user edit one day's exercise record. It loads the stored ExerciseInfo for the time
 * given in the intent and shows a fixed group of common exercise types, a rebuildable group of
 * user-chosen custom types, recent custom-text tags and a length-limited text field. Changes in
 * either group call refreshButton, which compares the sorted union of selected types and the memo
 * text with the loaded record to enable or disable the title bar's done action. The custom group
 * is rebuilt on every onResume, so tempCustomSymptom carries its selection across a visit to the
 * options screen.
 */
package com.bm.android.thermometer.module.bodylog.exercise

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.ExerciseInfo
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.ActivityExerciseEditBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.TagAdapter
import com.bm.android.thermometer.module.calendar.record.ExerciseCustomOptionsActivity
import com.bm.android.thermometer.module.calendar.record.ExerciseCustomOptionsHelper
import com.bm.android.thermometer.module.calendar.record.helper.ExerciseRecordHelper
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupHelper
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class ExerciseEditActivity : Hilt_ExerciseEditActivity() {
    lateinit var binding: ActivityExerciseEditBinding
    lateinit var viewModel: ExerciseEditViewModel
    lateinit var customGroupHelper: SymptomCategoryGroupHelper
    /**
     * Custom-group selection kept while that group is rebuilt. initData seeds it from the record,
     * and it is overwritten just before the options screen opens.
     */
    private var tempCustomSymptom = listOf<Int>()
    var pageSource: String? = null

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_exercise_edit)
        // Hilt injects userStorage during super.onCreate, so the view model can only be built
        // after that call.
        viewModel = ExerciseEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        pageSource = intent.getStringExtra("edit_bodystatus_source")
        initCommon()
        initCustomView()
        // initData must follow initCommon, because it marks selections on the common group that
        // initCommon filled. It also runs before onResume, so the first rebuild of the custom
        // group applies the record's types.
        initData()
        initTag()
        viewModel.start()
    }

    private fun initCustomView() {
        customGroupHelper =
            SymptomCategoryGroupHelper(this, binding.tvCategoryTitle, binding.groupCustom)
        customGroupHelper.categoryName = getString(R.string.more_exercise)
        customGroupHelper.leftPadding = CommonUtil.dpToPx(26f).toFloat()
        customGroupHelper.rightPadding = CommonUtil.dpToPx(26f).toFloat()
        customGroupHelper.multipleSelect = true
        customGroupHelper.initView()
        customGroupHelper.setEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        //每次都重新加载
        initCustom()
    }

    private fun initCommon() {
        // The common group shows every value of exerciseCommonMap, in the map's own order.
        binding.groupCommon.setData(SymptomInfoHelper.exerciseCommonMap.values.toList())
        binding.groupCommon.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initCustom() {
        // Each stored custom type for the current user becomes one multi-select item. A type whose
        // resources cannot be found is logged and left out rather than failing the rebuild.
        val customTypes = ExerciseCustomOptionsHelper.getSelectedList(userStorage.userId)
        val result = mutableListOf<SymptomInfo>()
        customTypes.forEach { type ->
            try {
                val newType = ExerciseInfo.NewInheritedExerciseType.fromValue(type)
                result.add(
                    SymptomInfo(
                        type,
                        tempCustomSymptom.contains(type),
                        when (newType) {
                            // Only HIIT and SURFING have their own icons. Every other custom type
                            // uses the generic purple icon.
                            ExerciseInfo.NewInheritedExerciseType.HIIT -> R.drawable.log_sport_icon_more_hiit
                            ExerciseInfo.NewInheritedExerciseType.SURFING -> R.drawable.log_sport_icon_more_surfing
                            else -> R.drawable.log_icon_diybtn_purple
                        },
                        ExerciseRecordHelper.getResIdByNewType(this, newType)
                    )
                )
            } catch (e: Resources.NotFoundException) {
                Logger.e("ExerciseEditActivity, ${e.message}")
            }
        }


        // The add-more entry uses type -1 and is appended after all custom types, so it always
        // sits last.
        result.add(
            SymptomInfo(
                -1,
                false,
                R.drawable.log_icon_add_purple,
                R.string.calendar_btn_addmore
            )
        )
        customGroupHelper.setData(result)
        // The count includes the add-more entry. With 9 custom types there are 10 items, which
        // gives the grid. With 8 types there are 9 items, which stays linear.
        if (result.size > 9)
            customGroupHelper.layoutWay = SymptomCategoryGroupView.GIRD
        else
            customGroupHelper.layoutWay = SymptomCategoryGroupView.LINEAR
        // Saves the current custom selection before leaving, so that the onResume rebuild can mark
        // it again.
        customGroupHelper.customAddFun = {
            tempCustomSymptom = customGroupHelper.getMultipleSelectedItemTypes()
            startActivity(Intent(this, ExerciseCustomOptionsActivity::class.java))
            refreshButton()
        }
        customGroupHelper.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
        // Applied after setData so the temporary selection is marked on the newly built items.
        customGroupHelper.setMultipleSelectedType(tempCustomSymptom)
    }

    /**
     * 初始化历史自定义内容标签和自定义输入框
     */
    private fun initTag() {
        // Records with a custom tag are sorted by BodyStatusModelComparator. The loop then
        // collects up to 5 distinct non-empty custom texts. For example, texts "a", "a", "", "b"
        // give the tags ["a", "b"].
        val models =
            BodyStatusManager.getInstance()
                .getAllBodyStatusModelWithCustomTag(BodyStatus.StatusType.EXERCISE)
        Collections.sort(models, AlertCustomRecord.BodyStatusModelComparator())
        val list: ArrayList<String> = ArrayList()
        for (i in models.indices) {
            if (list.size >= 5)
                break
            val record = RecordHelper.getInstance()
                .getRecord(models[i].detail, BodyStatus.StatusType.EXERCISE) as ExerciseInfo
            if (!TextUtils.isEmpty(record.custom) && !list.contains(record.custom)) list.add(record.custom)
        }
        binding.recyclerView.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        val adapter = TagAdapter()
        binding.recyclerView.adapter = adapter
        adapter.tags = list
        adapter.setOnItemClickListener {
            // A null memo counts as empty before the text is appended. memoMode is what
            // refreshButton compares with the record's custom text.
            viewModel.memoMode.value = (viewModel.memoMode.value ?: "") + this
        }
        // 限制自定义内容长度的最大值
        binding.etCustom.filters = arrayOf(
            InputFilter.LengthFilter(
                resources.getInteger(R.integer.max_medication_length)
            )
        )
        binding.etCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the max_medication_length limit. With 12
                // characters typed, the input_length format gets 12 and that limit.
                val currentLen: Int = s.toString().length
                val maxLen: Int =
                    resources.getInteger(R.integer.max_medication_length)
                viewModel.limitLength.value = String.format(
                    getString(R.string.input_length),
                    currentLen,
                    maxLen
                )
            }
        })
    }

    private fun initData() {
        // Without the extra, the record for the current moment is loaded.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        val record = RecordHelper.getInstance()
            .getRecord(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.EXERCISE) as ExerciseInfo
        viewModel.timeInMills = timeInMills
        viewModel.exerciseInfo = record
        // The record's full type list seeds both the common group and, through tempCustomSymptom,
        // the custom group on its next rebuild.
        tempCustomSymptom = record.newInheritedExerciseType
        binding.groupCommon.setMultipleSelectedType(record.newInheritedExerciseType)
    }

    /**
     * Done is disabled only when nothing differs from the loaded record. The types from both
     * groups are merged, sorted and compared as strings with the sorted stored types. For example,
     * a selection of 5 and 2 gives "[2, 5]", which equals a stored [2, 5]. A null stored list
     * becomes "", which no list string matches, not even "[]", so done stays enabled in that case.
     */
    fun refreshButton() {
        val selectedItemTypes = mutableListOf<Int>()
        selectedItemTypes.addAll(binding.groupCommon.getMultipleSelectedItemTypes())
        selectedItemTypes.addAll(customGroupHelper.getMultipleSelectedItemTypes())
        selectedItemTypes.sort()
        val oldTypes = viewModel.exerciseInfo.newInheritedExerciseType?.sorted()?.toString() ?: ""
        // The memo must also equal the record's custom text exactly. An added tag or a typed
        // character is enough to enable done.
        if (selectedItemTypes.toString() == oldTypes && viewModel.memoMode.value == viewModel.exerciseInfo.custom) {
            viewModel.titlebarViewModel.disableDone()
        } else {
            viewModel.titlebarViewModel.enableDone()
        }
    }

    /**
     * Returns a fixed Chinese label as this screen's page name for the base activity.
     */
    override fun getPageName(): String {
        return "运动详情编辑页"
    }
}
