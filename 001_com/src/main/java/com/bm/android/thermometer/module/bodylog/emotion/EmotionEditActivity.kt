/*
 * Edits one day's emotion record, which has six groups of selectable emotion types, a yes/no
 * mood-swing toggle and a free-text memo with quick-pick tags. onCreate sets up the title bar,
 * groups, toggle buttons and tags, and initData loads the stored Emotions for the intent's
 * timestamp into the view model and pre-selects its values. Every selection, toggle or memo change
 * calls refreshButton, which compares the current state with the loaded record to enable or
 * disable Done. On Done, a daily points check may run, the edits are written into the same
 * Emotions object, it is uploaded and the screen finishes.
 */
package com.bm.android.thermometer.module.bodylog.emotion

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityEmotionEditBinding
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.widget.adapter.TagAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class EmotionEditActivity: Hilt_EmotionEditActivity() {
    /**
     * Activity-scoped view model that holds the loaded Emotions, its timestamp and the live
     * mood-swing and memo values that refreshButton compares against it.
     */
    private val viewModel: EmotionEditViewModel by viewModels()
    lateinit var binding: ActivityEmotionEditBinding
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Only used as the source argument of the statistics event sent when Done is pressed.
     */
    var pageSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emotion_edit)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        pageSource = intent.getStringExtra("edit_bodystatus_source")

        initTitleBar()
        initGroup()
        initMoodSwings()
        initData()
        initTag()
        viewModel.start()
    }

    private fun initTitleBar() {
        // The first lambda closes the screen as cancelled without saving anything; the second is
        // the save path.
        viewModel.initBaseParameter(binding.titlebar.viewModel,
        modeDelete@ {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }, modeDone@ {
            FeoStatisticManager.getInstance()
                    .sensorEditBodystatus(pageSource ,BodyStatus.StatusType.EMOTIONS.name)
            // Selections from all six groups are merged and sorted, so the string comparison below
            // ignores tap order; for example, taps on 5 then 2 give "[2, 5]", matching a stored
            // list that this screen saved sorted.
            val list = mutableListOf<Int>()
            list.addAll(binding.group1.getMultipleSelectedItemTypes())
            list.addAll(binding.group2.getMultipleSelectedItemTypes())
            list.addAll(binding.group3.getMultipleSelectedItemTypes())
            list.addAll(binding.group4.getMultipleSelectedItemTypes())
            list.addAll(binding.group5.getMultipleSelectedItemTypes())
            list.addAll(binding.group6.getMultipleSelectedItemTypes())
            list.sort()

            // Double quotes in the memo are stored as a placeholder token
            if (list.isNotEmpty() && list.toString() != viewModel.emotions.inheritedTypeList?.toString()) {
                PointEarnManager.getInstance().checkDailyRecordPoints(
                        this@EmotionEditActivity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.Mood.value
                )
            } else if (!viewModel.memoMode.value.isNullOrEmpty() && (viewModel.emotions.custom != viewModel.memoMode.value?.replace("\"","En0Yin1Hao2"))) {
                PointEarnManager.getInstance().checkDailyRecordPoints(
                        this@EmotionEditActivity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.Mood.value
                )
            } else if (viewModel.moodSwing.value == null || viewModel.moodSwing.value != viewModel.emotions.moodSwing) {
                PointEarnManager.getInstance().checkDailyRecordPoints(
                        this@EmotionEditActivity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.Mood.value
                )
            }

            // Resetting inheritedTypes to 0 means initData takes the list branch, not the bitmask
            // branch, the next time this record is opened.
            viewModel.emotions.inheritedTypeList = list
            viewModel.emotions.inheritedTypes = 0
            // An unset toggle is saved as 0.
            viewModel.emotions.moodSwing = viewModel.moodSwing.value ?: 0
            viewModel.emotions.custom = viewModel.memoMode.value?.replace("\"","En0Yin1Hao2")
            BodyStatusUtil.uploadBodyStatusNoToast(this, userStorage.userId, viewModel.emotions, userStorage.selfMemberId, viewModel.timeInMills, BodyStatus.StatusType.EMOTIONS, true)
            BodyStatusTracker.modifySet.add(20)
            finish()
        })

        // Shows the counter as zero typed characters out of the maximum before any input.
        viewModel.limitLength.value = String.format(getString(R.string.input_length), 0, resources.getInteger(R.integer.max_medication_length))
        // Memo changes refresh Done only when the text differs from the stored custom memo.
        viewModel.memoMode.observe(this) {
            if (it != viewModel.emotions.custom) {
                refreshButton()
            }
        }
    }

    /**
     * Each group shows the values of its own map as items, and all six share one listener, so any
     * tap in any group re-runs refreshButton.
     */
    private fun initGroup() {
        binding.group1.setData(SymptomInfoHelper.getEmotionGroup1Map(this).values.toList())
        binding.group1.setOnValueChangedCallback(listener)
        binding.group2.setData(SymptomInfoHelper.getEmotionGroup2Map(this).values.toList())
        binding.group2.setOnValueChangedCallback(listener)
        binding.group3.setData(SymptomInfoHelper.getEmotionGroup3Map(this).values.toList())
        binding.group3.setOnValueChangedCallback(listener)
        binding.group4.setData(SymptomInfoHelper.getEmotionGroup4Map(this).values.toList())
        binding.group4.setOnValueChangedCallback(listener)
        binding.group5.setData(SymptomInfoHelper.getEmotionGroup5Map(this).values.toList())
        binding.group5.setOnValueChangedCallback(listener)
        binding.group6.setData(SymptomInfoHelper.getEmotionGroup6Map(this).values.toList())
        binding.group6.setOnValueChangedCallback(listener)

    }

    private fun initMoodSwings() {
        // The buttons act as a tri-state toggle: with YES selected, tapping YES clears it to NULL
        // and tapping NO switches to NO; from null or NULL, either button selects its own value.
        binding.tvYes.click {
            if (viewModel.moodSwing.value == null || viewModel.moodSwing.value != Emotions.MoodSwing.YES.value) {
                viewModel.setMoodSwing(Emotions.MoodSwing.YES.value)
            } else {
                viewModel.setMoodSwing(Emotions.MoodSwing.NULL.value)
            }
            refreshButton()
        }

        binding.tvNo.click {
            if (viewModel.moodSwing.value == null || viewModel.moodSwing.value != Emotions.MoodSwing.NO.value) {
                viewModel.setMoodSwing(Emotions.MoodSwing.NO.value)
            } else {
                viewModel.setMoodSwing(Emotions.MoodSwing.NULL.value)
            }
            refreshButton()
        }
    }

    private fun initData() {
        // Without a timeInMills extra the record for the current moment is loaded.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        val model = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.EMOTIONS) as Emotions
        viewModel.timeInMills = timeInMills
        viewModel.emotions = model
        // Bitmask branch: a positive inheritedTypes other than CUSTOM is handed to every group as
        // a mask, then types after IMPATIENT are deselected and the MOOD_SWINGS bit decides the
        // toggle, so the bit set gives YES and the bit clear gives NO.
        if (model.inheritedTypes > 0 && model.inheritedTypes != Emotions.InheritedEmotionType.CUSTOM.value) {
            binding.group1.setMultipleSelectedType(model.inheritedTypes)
            binding.group2.setMultipleSelectedType(model.inheritedTypes)
            binding.group3.setMultipleSelectedType(model.inheritedTypes)
            binding.group4.setMultipleSelectedType(model.inheritedTypes)
            binding.group5.setMultipleSelectedType(model.inheritedTypes)
            binding.group6.setMultipleSelectedType(model.inheritedTypes)
            // The comparison uses the enum's declaration order, so every constant declared after
            // IMPATIENT is removed from all groups.
            for (type in Emotions.InheritedEmotionType.values()) {
                if (type > Emotions.InheritedEmotionType.IMPATIENT) {
                    binding.group1.removeSelectedType(type.value)
                    binding.group2.removeSelectedType(type.value)
                    binding.group3.removeSelectedType(type.value)
                    binding.group4.removeSelectedType(type.value)
                    binding.group5.removeSelectedType(type.value)
                    binding.group6.removeSelectedType(type.value)
                }
            }

            if (model.inheritedTypes and Emotions.InheritedEmotionType.MOOD_SWINGS.value == Emotions.InheritedEmotionType.MOOD_SWINGS.value) {
                viewModel.setMoodSwing(Emotions.MoodSwing.YES.value)
            } else {
                viewModel.setMoodSwing(Emotions.MoodSwing.NO.value)
            }
        } else {
            // List branch, also used for zero or CUSTOM inheritedTypes: groups are selected from
            // inheritedTypeList and the toggle comes straight from the stored moodSwing.
            binding.group1.setMultipleSelectedType(model.inheritedTypeList)
            binding.group2.setMultipleSelectedType(model.inheritedTypeList)
            binding.group3.setMultipleSelectedType(model.inheritedTypeList)
            binding.group4.setMultipleSelectedType(model.inheritedTypeList)
            binding.group5.setMultipleSelectedType(model.inheritedTypeList)
            binding.group6.setMultipleSelectedType(model.inheritedTypeList)
            viewModel.setMoodSwing(model.moodSwing)
        }
    }

    private fun initTag() {
        // Builds the quick-pick tags from stored records with custom tags, in the order the
        // comparator gives, keeping at most five distinct non-empty memo texts.
        val dbModels = BodyStatusManager.getInstance().getAllBodyStatusModelWithCustomTag(BodyStatus.StatusType.EMOTIONS)
        Collections.sort(dbModels, AlertCustomRecord.BodyStatusModelComparator())
        val tags = mutableListOf<String>()
        for (model in dbModels) {
            // The check runs before each record is read, so the loop stops as soon as five tags
            // exist.
            if (tags.size >= 5) {
                break
            }
            val bodyStatusModel = model as BodyStatusModel
            val bodyStatusDetail = bodyStatusModel.detail

            val emotions = RecordHelper.getInstance().getRecord(bodyStatusDetail, BodyStatus.StatusType.EMOTIONS) as Emotions
            // Blank memos and repeats are skipped, so duplicates do not use up one of the five
            // places.
            if (emotions.custom.isNullOrEmpty() || tags.contains(emotions.custom)) {
                continue
            }
            tags.add(emotions.custom!!)
        }

        binding.recyclerView.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.recyclerView.adapter = TagAdapter()
        (binding.recyclerView.adapter as TagAdapter).tags = tags
        (binding.recyclerView.adapter as TagAdapter).setOnItemClickListener {
            // Tapping a tag appends the tag text, which is the receiver of this lambda, to the
            // memo, starting from an empty string when the memo is null.
            viewModel.memoMode.value = (viewModel.memoMode.value ?: "") + this
        }
        val maxLength = resources.getInteger(R.integer.max_medication_length)
        // The length filter limits typed memo input to the same maximum the counter shows.
        binding.etCustom.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.etCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Recomputes the counter from the full text after each edit.
            override fun afterTextChanged(s: Editable) {
                val inputLength = s.toString().length
                val maxLength = resources.getInteger(R.integer.max_medication_length)
                viewModel.limitLength.value = String.format(getString(R.string.input_length), inputLength, maxLength)
            }

        })
    }

    private val listener = object : SymptomItemAdapter.ValueChanged {
        override fun onValueChanged(symptomInfo: SymptomInfo) {
            refreshButton()
        }
    }

    override fun getPageName(): String {
        return "情绪详情记录页"
    }

    /**
     * Done is disabled in two cases. The first is when nothing differs from the loaded record;
     * here a null stored list counts as "[]" and the toggle must be non-null and equal to the
     * stored moodSwing. The second is when everything is empty, with a null toggle treated as
     * NULL. For example, with no stored list, no selection, an unchanged memo and a matching
     * toggle, Done stays disabled; selecting any item enables it.
     */
    fun refreshButton() {
        val list = mutableListOf<Int>()
        list.addAll(binding.group1.getMultipleSelectedItemTypes())
        list.addAll(binding.group2.getMultipleSelectedItemTypes())
        list.addAll(binding.group3.getMultipleSelectedItemTypes())
        list.addAll(binding.group4.getMultipleSelectedItemTypes())
        list.addAll(binding.group5.getMultipleSelectedItemTypes())
        list.addAll(binding.group6.getMultipleSelectedItemTypes())
        list.sort()
        if (list.toString() == (viewModel.emotions.inheritedTypeList?.toString() ?: "[]")
            && viewModel.memoMode.value == viewModel.emotions.custom
            &&( viewModel.moodSwing.value != null && viewModel.moodSwing.value == viewModel.emotions.moodSwing)) {
            viewModel.titlebarViewModel.disableDone()
        } else if (list.isEmpty() && viewModel.memoMode.value.isNullOrEmpty() && (viewModel.moodSwing.value ?: Emotions.MoodSwing.NULL.value) == Emotions.MoodSwing.NULL.value) {
            viewModel.titlebarViewModel.disableDone()
        } else {
            viewModel.titlebarViewModel.enableDone()
        }
    }

}
