/*
 * Lets the user add or edit one diet record for a chosen day, using three time pickers, four
 * single- or multi-choice option lists and a diet grid. The rest of the day's records are kept
 * alongside it. onCreate builds the pickers and option lists before initData, because initData
 * writes saved values straight into them. initData reads the day and an optional JSON record from
 * the intent, loads the day's stored records and removes the one being edited. On Done, clickDone
 * copies every selection into the record, appends it to the list and uploads the whole list. The
 * view model holds the shared state: the day, the record being edited and that list.
 */
package com.bm.android.thermometer.module.bodylog.diet

import com.bm.android.module.courses.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityEatingHabitsEditBinding
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.calendar.record.DietCustomOptionsActivity
import com.bm.android.thermometer.module.calendar.record.DietCustomOptionsHelper
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class EatingHabitsEditActivity : Hilt_EatingHabitsEditActivity() {

    /**
     * Assigned first thing in onCreate. Every helper here reads it, so none may run before
     * setContentView.
     */
    lateinit var binding: ActivityEatingHabitsEditBinding

    /**
     * Null when the launching intent has no "edit_bodystatus_source" extra. It is only passed on
     * to the statistics call in clickDone.
     */
    var pageSource: String? = null

    // Hilt注入对象不允许在声明的时候初始化
    @Inject
    lateinit var userStorage: UserStorage

    //饭或零食的适配器
    private lateinit var mealOrSnackAdapter: TextCheckBoxAdapter

    //是否健康的适配器
    private lateinit var healthyAdapter: TextCheckBoxAdapter

    //在哪吃的适配器
    private lateinit var madeAdapter: TextCheckBoxAdapter

    //为什么吃的适配器
    private lateinit var reasonAdapter: TextCheckBoxAdapter
    /**
     * Holds timeInMills, pregnantFoodInfo and pregnantFoodInfoList. initData fills them, and
     * initCustom, refreshButton and clickDone read them back.
     */
    private val viewModel by viewModels<EatingHabitsEditViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_eating_habits_edit
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        pageSource = intent.getStringExtra("edit_bodystatus_source")
        // The adapters are lateinit and initData sets their selections, so every init* call that
        // creates an adapter must come before initData.
        initTimePicker()
        initMealOrSnack()
        initHealthy()
        initDiet()
        initMade()
        initReason()
        initData()
        // The first lambda is the cancel path: it reports RESULT_CANCELED and closes. The second
        // sends the Done action to clickDone.
        viewModel.initBaseParameter(
            binding.titlebar.viewModel,
            {
                setResult(Activity.RESULT_CANCELED)
                finish()
            },
            { clickDone() }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first start and again on each return from
        // DietCustomOptionsActivity. Because of this, custom options added there show up in the
        // grid without restarting this screen.
        initCustom()
    }

    /**
     * Builds the record time on the stored day from the pickers. In 12-hour mode, startPicker 3
     * with ampmPicker 1 (PM) and endPicker 45 gives 15:45:00. With ampmPicker 0, the hour picker
     * value is used as it stands, so 0 means hour 0. When the "forget" entry of ampmPicker is
     * chosen, the result is 0 instead of a real time.
     */
    private fun saveTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = viewModel.timeInMills
        if (FeoTimeUtil.is24HourView(this)) {
            calendar.set(Calendar.HOUR_OF_DAY, binding.startPicker.value)
        } else {
            if (binding.ampmPicker.value == 1) {
                calendar.set(Calendar.HOUR_OF_DAY, binding.startPicker.value + 12)
            } else {
                // For AM, the picker value is the hour of the day itself.
                calendar.set(Calendar.HOUR_OF_DAY, binding.startPicker.value)
            }
        }

        calendar.set(Calendar.MINUTE, binding.endPicker.value)
        calendar.set(Calendar.SECOND, 0)
        // ampmPicker index 1 in 24-hour mode and index 2 in 12-hour mode is the unknown-time
        // entry. Either one replaces the built time with 0, and initData reads timestamp 0 back as
        // that same entry.
        if (FeoTimeUtil.is24HourView(this)) {
            //时间显示-
            if (binding.ampmPicker.value == 1) {
                calendar.timeInMillis = 0
            }
        } else {
            if (binding.ampmPicker.value == 2) {
                calendar.timeInMillis = 0
            }
        }
        return calendar.timeInMillis
    }

    /**
     * Each hour and minute picker gets one extra last entry "—", at index 24 (24-hour) or 12
     * (12-hour) for hours and at index 60 for minutes. That index means "no time".
     * wrapSelectorWheel is off so scrolling past 0 cannot jump onto the "—" index. maxValue is set
     * before displayedValues so that the array length matches the range: 25 labels for 0..24.
     */
    private fun initTimePicker() {
        binding.startPicker.wrapSelectorWheel = false
        binding.endPicker.wrapSelectorWheel = false
        if (FeoTimeUtil.is24HourView(this)) {
            binding.startPicker.value = 0
            binding.startPicker.maxValue = 24
            binding.startPicker.minValue = 0
            val startList = ArrayList<String>()
            for (i in 0 until 24) {
                startList.add(i.toString())
            }
            startList.add("—")
            binding.startPicker.displayedValues = startList.toTypedArray()
            // Reuses the same list for the minute labels, so it must be emptied first or the
            // minute picker would get the hour labels too.
            startList.clear()
            binding.endPicker.value = 0
            binding.endPicker.maxValue = 60
            binding.endPicker.minValue = 0
            for (i in 0 until 60) {
                startList.add(i.toString())
            }
            startList.add("—")
            binding.endPicker.displayedValues = startList.toTypedArray()
            binding.ampmPicker.value = 0
            binding.ampmPicker.maxValue = 1
            binding.ampmPicker.minValue = 0
            // In 24-hour mode this picker only switches between a concrete time (index 0, shown as
            // "—") and the string resource at index 1, which marks the time as unknown.
            binding.ampmPicker.displayedValues =
                arrayOf("—", getString(R.string.I_forget_sex_time))
        } else {
            binding.startPicker.value = 0
            binding.startPicker.maxValue = 12
            binding.startPicker.minValue = 0
            val startList = ArrayList<String>()
            for (i in 0 until 12) {
                startList.add(i.toString())
            }
            startList.add("—")
            binding.startPicker.displayedValues = startList.toTypedArray()
            startList.clear()
            binding.endPicker.value = 0
            binding.endPicker.maxValue = 60
            binding.endPicker.minValue = 0
            for (i in 0 until 60) {
                startList.add(i.toString())
            }
            startList.add("—")
            binding.endPicker.displayedValues = startList.toTypedArray()
            binding.ampmPicker.value = 0
            binding.ampmPicker.maxValue = 2
            binding.ampmPicker.minValue = 0
            // The 12-hour picker has three entries: AM at 0, PM at 1, and the unknown-time string
            // at 2. saveTime adds 12 hours only for index 1.
            val ampmArray =
                arrayOf(
                    getString(R.string.common_time_am),
                    getString(R.string.common_time_pm),
                    getString(R.string.I_forget_sex_time)
                )
            binding.ampmPicker.displayedValues = ampmArray
        }
        // NumberPicker.setValue does not call OnValueChangeListener. The cross-updates below
        // therefore change the other pickers without setting off their listeners again, and the
        // Done state is re-evaluated after each user scroll.
        binding.startPicker.setOnValueChangedListener { _, oldVal, newVal ->
            refreshStartPicker(oldVal, newVal)
            refreshButton()
        }
        binding.endPicker.setOnValueChangedListener { _, oldVal, newVal ->
            refreshEndPicker(oldVal, newVal)
            refreshButton()
        }
        // Choosing the unknown-time entry moves hour and minute to their "—" indexes. Leaving it
        // resets both to the current clock time. For example, at 16:20 in 12-hour mode, going from
        // index 2 back to 0 sets hour 4 and minute 20.
        binding.ampmPicker.setOnValueChangedListener { _, oldVal, newVal ->
            if (FeoTimeUtil.is24HourView(this)) {
                if (newVal == 1) { //-
                    binding.startPicker.value = 24
                    binding.endPicker.value = 60
                } else { //具体时间
                    if (oldVal == 1) { //重置时间为当前时间
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = System.currentTimeMillis()
                        val hour = calendar.get(Calendar.HOUR_OF_DAY)
                        binding.startPicker.value = hour
                        binding.endPicker.value = calendar.get(Calendar.MINUTE)
                    }
                }
            } else {
                if (newVal == 2) { //-
                    binding.startPicker.value = 12
                    binding.endPicker.value = 60
                } else { //具体时间
                    if (oldVal == 2) { //重置时间为当前时间
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = System.currentTimeMillis()
                        // Calendar.HOUR gives 0–11, which matches the 0..11 hour labels, where 0
                        // stands for twelve o'clock.
                        val am = calendar.get(Calendar.HOUR)
                        binding.startPicker.value = am
                        binding.endPicker.value = calendar.get(Calendar.MINUTE)
                    }
                }
            }
            refreshButton()
        }
    }

    /**
     * One of two choices, read back through selectedType as a single Int. In isContentEmpty and
     * trackRecordDiet, 0 means nothing chosen.
     */
    private fun initMealOrSnack() {
        binding.mealSnackRecyclerView.layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        val textList = listOf<TextCheckBoxData>(
            TextCheckBoxData(
                PregnantFoodInfo.MealSnack.Meal.value,
                R.string.logging_diet_details_meal
            ),
            TextCheckBoxData(
                PregnantFoodInfo.MealSnack.SNACK.value,
                R.string.logging_diet_details_snack
            )
        )
        mealOrSnackAdapter = TextCheckBoxAdapter(textList, false)
        binding.mealSnackRecyclerView.adapter = mealOrSnackAdapter
        mealOrSnackAdapter.listener = {
            refreshButton()
        }
    }

    /**
     * Like meal/snack, this is read as a single Int via selectedType, with 0 meaning no choice.
     * clickDone saves it to health.
     */
    private fun initHealthy() {
        binding.healthyRecyclerView.layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        val textList = listOf<TextCheckBoxData>(
            TextCheckBoxData(
                PregnantFoodInfo.Healthy.HEALTHY.value,
                R.string.logging_diet__details_healthy
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Healthy.UNHEALTHY.value,
                R.string.logging_diet__details_unhealthy
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Healthy.MIXED.value,
                R.string.logging_diet__details_mixed
            )
        )
        healthyAdapter = TextCheckBoxAdapter(textList, false)
        binding.healthyRecyclerView.adapter = healthyAdapter
        healthyAdapter.listener = {
            refreshButton()
        }
    }

    /**
     * Shows only the default diet options with no add tile. initCustom in onResume then replaces
     * this list with defaults, custom options and the add tile.
     */
    private fun initDiet() {
        binding.groupDiet.setData(SymptomInfoHelper.dietMap.values.toList())
        binding.groupDiet.setOnValueChangedCallback(object :
            SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    /**
     * The default diet options, then the user's custom options, then the "add more" tile. A custom
     * option starts selected when the current selection already contains it.
     */
    private fun initCustom() {
        // The add tile (type -1) exists only after an earlier initCustom run. On the first run
        // currentTypes is null, so the selection comes from the view model record. On later runs,
        // the grid's live selection is kept instead.
        val currentTypes = if (binding.groupDiet.getData().any { it.type == -1 })
            ArrayList(binding.groupDiet.multipleSelectedItemTypes) else null
        val defaultList: MutableList<SymptomInfo> =
            SymptomInfoHelper.dietMap.values.toMutableList()
        // Returns the custom option types saved for this user. Each one becomes an extra grid item
        // between the defaults and the add tile.
        val customList = DietCustomOptionsHelper.getSelectedList(userStorage.userId)
        for (custom in customList) {
            defaultList.add(
                SymptomInfo(
                    custom,
                    (currentTypes ?: viewModel.pregnantFoodInfo.foods)?.contains(custom) ?: false,
                    SymptomInfoHelper.getFoodIconByType(
                        this, PregnantFoodInfo.Food.fromValue(custom)
                    ),
                    SymptomInfoHelper.getFoodNameResByType(
                        this, PregnantFoodInfo.Food.fromValue(custom)
                    )
                )
            )
        }
        // The add tile is never selected. Tapping it runs customAddFun instead of toggling a
        // selection.
        defaultList.add(
            SymptomInfo(
                type = -1,
                select = false,
                normalIcon = R.drawable.log_icon_add_yellow,
                nameRes = R.string.calendar_btn_addmore
            )
        )
        // Keeps the current selection in the view model before leaving. On return, onResume
        // rebuilds the grid and keeps that selection.
        binding.groupDiet.customAddFun = {
            viewModel.pregnantFoodInfo.foods =
                binding.groupDiet.multipleSelectedItemTypes
            startActivity(
                Intent(
                    this,
                    DietCustomOptionsActivity::class.java
                )
            )
        }
        // setData replaces the whole grid, so the earlier selection has to be applied again right
        // after it. A record with no foods leaves the grid as setData built it.
        binding.groupDiet.setData(defaultList)
        if (currentTypes != null)
            binding.groupDiet.setMultipleSelectedType(currentTypes)
        else if (!viewModel.pregnantFoodInfo.foods.isNullOrEmpty())
            binding.groupDiet.setMultipleSelectedType(viewModel.pregnantFoodInfo.foods)
    }

    /**
     * Multi-choice list of seven options. It is read through selectedTypes, which can be null or
     * empty when nothing is chosen.
     */
    private fun initMade() {
        binding.madeRecyclerView.layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        val textList = listOf<TextCheckBoxData>(
            TextCheckBoxData(
                PregnantFoodInfo.Made.HOMEMADE.value,
                R.string.logging_diet__details_homemade
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Made.RESTAURANT.value,
                R.string.logging_diet__details_restaurant
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Made.FAST_FOOD.value,
                R.string.logging_diet__details_fast_food
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Made.BAKERY.value,
                R.string.logging_diet__details_bakery
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Made.PREPACKAGED.value,
                R.string.logging_diet__details_prepackaged
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Made.WHOLE_FOOD.value,
                R.string.logging_diet__details_whole_food
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Made.CANNED.value,
                R.string.logging_diet__details_canned
            )
        )
        madeAdapter = TextCheckBoxAdapter(textList, true)
        binding.madeRecyclerView.adapter = madeAdapter
        madeAdapter.listener = {
            refreshButton()
        }
    }

    /**
     * Multi-choice list of eight reasons. Like madeAdapter, it is read through selectedTypes and
     * saved to ateList.
     */
    private fun initReason() {
        binding.reasonRecyclerView.layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        val textList = listOf<TextCheckBoxData>(
            TextCheckBoxData(
                PregnantFoodInfo.Ate.IT_WAS_TIME.value,
                R.string.logging_diet__details_eat_reason_time
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Ate.I_WAS_HUNGRY.value,
                R.string.logging_diet__details_eat_reason_hungry
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Ate.SOCIAL_MEAL.value,
                R.string.logging_diet__details_eat_reason_social
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Ate.I_DESERVED_IT.value,
                R.string.logging_diet__details_eat_reason_deserve
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Ate.I_WAS_BORED.value,
                R.string.logging_diet__details_eat_reason_bored
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Ate.I_WAS_STRESSED.value,
                R.string.logging_diet__details_eat_reason_stressed
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Ate.JUST_LOVED_THE_TASTE.value,
                R.string.logging_diet__details_eat_reason_love_taste
            ),
            TextCheckBoxData(
                PregnantFoodInfo.Ate.ANOTHER_REASON.value,
                R.string.logging_diet__details_eat_reason_another
            )
        )
        reasonAdapter = TextCheckBoxAdapter(textList, true)
        binding.reasonRecyclerView.adapter = reasonAdapter
        reasonAdapter.listener = {
            refreshButton()
        }
    }

    /**
     * Keeps the three pickers consistent when the hour moves. If the hour moves onto its "—"
     * index, the minute and AM/PM pickers move to "—" too. If it moves off that index, the minute
     * becomes 59 and AM/PM becomes index 0 (24-hour) or the current half of the day (12-hour).
     * Example: 24-hour, hour from 24 to 23 gives minute 59 and ampmPicker 0.
     */
    private fun refreshStartPicker(oldVal: Int, newVal: Int) {
        // A listener call without a real change does nothing, so the other pickers are not reset.
        if (oldVal == newVal) {
            return
        }
        if (FeoTimeUtil.is24HourView(this)) {
            if (newVal == 24) {
                binding.endPicker.value = 60
                binding.ampmPicker.value = 1
            } else if (oldVal == 24) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                binding.ampmPicker.value = 0
                binding.endPicker.value = 59
            }
        } else {
            if (newVal == 12) {
                binding.ampmPicker.value = 2
                binding.endPicker.value = 60
            } else if (oldVal == 12) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                binding.ampmPicker.value = calendar.get(Calendar.AM_PM)
                binding.endPicker.value = 59
            }
        }
    }

    /**
     * The same rule for the minute picker. Landing on index 60 marks the time unknown, and leaving
     * it puts the hour on its last real value: 23 (24-hour) or 11 (12-hour).
     */
    private fun refreshEndPicker(oldVal: Int, newVal: Int) {
        if (oldVal == newVal) {
            return
        }
        if (FeoTimeUtil.is24HourView(this)) {
            if (newVal == 60) {
                binding.startPicker.value = 24
                binding.ampmPicker.value = 1
            } else if (oldVal == 60) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                binding.ampmPicker.value = 0
                binding.startPicker.value = 23
            }
        } else {
            if (newVal == 60) {
                binding.ampmPicker.value = 2
                binding.startPicker.value = 24
            } else if (oldVal == 60) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                binding.ampmPicker.value = calendar.get(Calendar.AM_PM)
                binding.startPicker.value = 11
            }
        }
    }

    /**
     * The day comes from the "timeInMills" extra and falls back to now when it is missing. That
     * day's stored diet records for the user's own member are loaded into a list, or an empty list
     * if there is none. The optional "data" extra is the JSON of the record being edited. Without
     * it, a blank record is used.
     */
    private fun initData() {
        val timeInMills = intent.getLongExtra(
            "timeInMills",
            System.currentTimeMillis()
        )
        val bodyStatusDao =
            BodyStatusManager.getInstance().getBodyStatus(
                userStorage.selfMemberId,
                Date(timeInMills),
                BodyStatus.StatusType.PREGNANT_FOOD_INFO
            )
        val list =
            if (bodyStatusDao != null) {
                RecordHelper.getInstance().getRecords(
                    bodyStatusDao.detail,
                    BodyStatus.StatusType.PREGNANT_FOOD_INFO
                )
            } else {
                mutableListOf<PregnantFoodInfo>()
            }
        val pregnantFoodInfo = if (intent.hasExtra("data")) {
            GsonUtil.getGson().fromJson(
                intent.getStringExtra("data"),
                PregnantFoodInfo::class.java
            )
        } else {
            PregnantFoodInfo()
        }
        viewModel.timeInMills = timeInMills
        viewModel.pregnantFoodInfo = pregnantFoodInfo
        viewModel.pregnantFoodInfoList = list
        binding.groupDiet.setMultipleSelectedType(0)
        // A record with neither food nor foods counts as new. Its pickers start at the current
        // hour and minute, and AM/PM follows the clock in 12-hour mode.
        if (pregnantFoodInfo.food == 0 &&
            (pregnantFoodInfo.foods == null || pregnantFoodInfo.foods?.isEmpty() == true)
        ) { //添加
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            val startIndex = if (FeoTimeUtil.is24HourView(this)) {
                calendar.get(Calendar.HOUR_OF_DAY)
            } else {
                calendar.get(Calendar.HOUR)
            }
            val endIndex = calendar.get(Calendar.MINUTE)
            binding.startPicker.value = startIndex
            binding.endPicker.value = endIndex
            if (FeoTimeUtil.is24HourView(this)) {
                binding.ampmPicker.value = 0
            } else {
                binding.ampmPicker.value = calendar[Calendar.AM_PM]
            }
        } else { //编辑
            // A stored timestamp of 0 is shown as unknown time, so all three pickers go to their
            // "—" entries.
            if (pregnantFoodInfo.timestamp == 0) { //-
                binding.endPicker.value = 60
                if (FeoTimeUtil.is24HourView(this)) {
                    binding.ampmPicker.value = 1
                    binding.startPicker.value = 24
                } else {
                    binding.ampmPicker.value = 2
                    binding.startPicker.value = 12
                }
            } else { //具体时间
                // Example: a stored time of 14:30 in 12-hour mode gives hour 2, minute 30 and
                // ampmPicker 1 (PM). In 24-hour mode it gives hour 14 and minute 30.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = TimeUtil.getTimeInMillis(
                    pregnantFoodInfo.timestamp
                )
                val startIndex = if (FeoTimeUtil.is24HourView(this)) {
                    calendar.get(Calendar.HOUR_OF_DAY)
                } else {
                    calendar.get(Calendar.HOUR)
                }
                if (!FeoTimeUtil.is24HourView(this)) {
                    if ((calendar.get(Calendar.HOUR_OF_DAY) >= 12)) {
                        //这里录的是下午的时间
                        binding.ampmPicker.value = 1
                    } else {
                        binding.ampmPicker.value = 0
                    }
                }
                val endIndex = calendar.get(Calendar.MINUTE)
                binding.startPicker.value = startIndex
                binding.endPicker.value = endIndex
            }

            //遍历删除当前修改记录
            val iter: MutableIterator<PregnantFoodInfo> = list.iterator()
            while (iter.hasNext()) {
                val info: PregnantFoodInfo = iter.next()
                if (isInfoEqual(info, pregnantFoodInfo)) {
                    iter.remove()
                    break
                }
            }
            viewModel.pregnantFoodInfoList = list
            // A food value above 0 is the single-Int form of the diet choice, turned into grid
            // selections by setOldFoodSelectedType. The foods list, if present, is applied after
            // it and sets the grid selection a second time.
            if (pregnantFoodInfo.food > 0) {
                setOldFoodSelectedType(pregnantFoodInfo.food)
            }
            if (!pregnantFoodInfo.foods.isNullOrEmpty()) {
                binding.groupDiet.setMultipleSelectedType(pregnantFoodInfo.foods)
            }
            // Single choices are restored as they are. Multi-choice lists are restored only when
            // non-empty, so the adapters keep their starting state otherwise.
            mealOrSnackAdapter.selectedType = pregnantFoodInfo.mealSnack
            healthyAdapter.selectedType = pregnantFoodInfo.health
            if (pregnantFoodInfo.madeList?.isNotEmpty() == true) {
                madeAdapter.selectedTypes = pregnantFoodInfo.madeList
            }
            if (pregnantFoodInfo.ateList?.isNotEmpty() == true) {
                reasonAdapter.selectedTypes = pregnantFoodInfo.ateList
            }
        }
    }

    /**
     * Records that have a food value above 0 match on food alone. All others match on time,
     * health, meal/snack and the three lists. The lists are compared by toString, so lists with
     * the same contents match, but a null list ("null") does not match an empty one ("[]").
     */
    private fun isInfoEqual(info1: PregnantFoodInfo, info2: PregnantFoodInfo): Boolean {
        return if (info1.food > 0) {
            info1.food == info2.food
        } else {
            info1.timestamp == info2.timestamp &&
                info1.madeList.toString() == info2.madeList.toString() &&
                info1.ateList.toString() == info2.ateList.toString() &&
                info1.foods.toString() == info2.foods.toString() &&
                info1.health == info2.health &&
                info1.mealSnack == info2.mealSnack
        }
    }

    /**
     * Flow: log the edit, then handle the all-empty case. Next come the time and the future-time
     * check, then the point request. Finally, the selections are copied into the record, which is
     * appended and uploaded with the rest of the day's records.
     */
    private fun clickDone() {
        FeoStatisticManager.getInstance()
            .sensorEditBodystatus(pageSource, viewModel.statusType.name)
        // With nothing chosen, the list is uploaded without the edited record, which initData
        // already removed, and the screen closes. This lets an existing record be cleared.
        if (isContentEmpty()) {
            BodyStatusUtil.uploadBodyStatusNoToast(
                this, userStorage.userId,
                viewModel.pregnantFoodInfoList, userStorage.selfMemberId,
                viewModel.timeInMills,
                viewModel.statusType, true
            )
            finish()
            return
        }
        viewModel.pregnantFoodInfo.timestamp =
            TimeUtil.getTimestamp(saveTime())
        //未来时间不可选
        if (viewModel.pregnantFoodInfo.timestamp
            > TimeUtil.getTimestamp(System.currentTimeMillis())
        ) {
            ToastManager.showToastShort(this, R.string.can_not_choose_future_time)
            return
        }
        // `==` on these lists compares contents. If the diet choice is empty or unchanged, a point
        // check is requested only when another field has been newly set or changed, and at most
        // one check is made. A changed diet choice always requests one.
        if (0 == binding.groupDiet.multipleSelectedItems
            || binding.groupDiet.multipleSelectedItemTypes == viewModel.pregnantFoodInfo.foods
        ) {
            //获得积分
            if (mealOrSnackAdapter.selectedType != 0 &&
                mealOrSnackAdapter.selectedType
                != viewModel.pregnantFoodInfo.mealSnack
            ) {
                PointEarnManager.getInstance().checkDailyRecordPoints(
                    this, PointTransactionInfo.Type.Record_Other_Data,
                    PointTransactionInfo.PeriodDailyType.Diet_Details.value
                )
            } else if (madeAdapter.selectedTypes?.isEmpty() == false &&
                viewModel.pregnantFoodInfo.madeList != madeAdapter.selectedTypes
            ) {
                PointEarnManager.getInstance().checkDailyRecordPoints(
                    this, PointTransactionInfo.Type.Record_Other_Data,
                    PointTransactionInfo.PeriodDailyType.Diet_Details.value
                )
            } else if (reasonAdapter.selectedTypes?.isEmpty() == false &&
                viewModel.pregnantFoodInfo.ateList != reasonAdapter.selectedTypes
            ) {
                PointEarnManager.getInstance().checkDailyRecordPoints(
                    this, PointTransactionInfo.Type.Record_Other_Data,
                    PointTransactionInfo.PeriodDailyType.Diet_Details.value
                )
            } else if (healthyAdapter.selectedType != 0 &&
                viewModel.pregnantFoodInfo.health != healthyAdapter.selectedType
            ) {
                PointEarnManager.getInstance().checkDailyRecordPoints(
                    this, PointTransactionInfo.Type.Record_Other_Data,
                    PointTransactionInfo.PeriodDailyType.Diet_Details.value
                )
            }
        } else {
            PointEarnManager.getInstance().checkDailyRecordPoints(
                this, PointTransactionInfo.Type.Record_Other_Data,
                PointTransactionInfo.PeriodDailyType.Diet_Details.value
            )
        }
        // food is reset to 0, so the saved record always uses the foods list form, which is the
        // form isInfoEqual and initData match on for later edits.
        viewModel.pregnantFoodInfo.food = 0

        viewModel.pregnantFoodInfo.foods =
            binding.groupDiet.multipleSelectedItemTypes
        viewModel.pregnantFoodInfo.mealSnack = mealOrSnackAdapter.selectedType
        viewModel.pregnantFoodInfo
            .madeList = madeAdapter.selectedTypes
        viewModel.pregnantFoodInfo.health = healthyAdapter.selectedType
        viewModel.pregnantFoodInfo.ateList = reasonAdapter.selectedTypes
        // The whole day's list is uploaded in one call: the other records plus this updated one.
        viewModel.pregnantFoodInfoList.add(viewModel.pregnantFoodInfo)
        BodyStatusUtil.uploadBodyStatusNoToast(
            this, userStorage.userId,
            viewModel.pregnantFoodInfoList,
            userStorage.selfMemberId,
            viewModel.timeInMills,
            viewModel.statusType, true
        )
        trackRecordDiet()
        // 标记饮食记录已修改
        BodyStatusTracker.modifySet.add(15)
        finish()

    }

    /**
     * Turns the current selections into enum names for the statistics call. An unset single choice
     * (0) is sent as an empty string. The time is rebuilt with saveTime, so it comes from the same
     * pickers as the saved record.
     */
    private fun trackRecordDiet() {
        val foodLabel = ArrayList<String>()
        for (food in binding.groupDiet.multipleSelectedItemTypes) {
            foodLabel.add(PregnantFoodInfo.Food.fromValue(food).name)
        }
        val madeLabel = ArrayList<String>()
        for (made in madeAdapter.selectedTypes!!) {
            madeLabel.add(PregnantFoodInfo.Made.fromValue(made).name)
        }
        val ateLabel = ArrayList<String>()
        for (ate in reasonAdapter.selectedTypes!!) {
            ateLabel.add(PregnantFoodInfo.Ate.fromValue(ate).name)
        }
        val snackLabel =
            if (mealOrSnackAdapter.selectedType == 0) "" else PregnantFoodInfo.MealSnack.fromValue(
                mealOrSnackAdapter.selectedType
            ).name
        val healthyLabel =
            if (healthyAdapter.selectedType == 0) "" else PregnantFoodInfo.Healthy.fromValue(
                healthyAdapter.selectedType
            ).name
        FeoStatisticManager.getInstance().sensorRecordDiet(
            TimeUtil.getTimestamp(saveTime()),
            snackLabel,
            healthyLabel,
            foodLabel,
            madeLabel,
            ateLabel
        )
    }

    /**
     * Done is enabled only when a diet item is chosen. When the form is fully empty but the record
     * being edited had foods, Done stays enabled so that saving the empty form can delete that
     * record through clickDone's empty branch.
     */
    fun refreshButton() {
        if (binding.groupDiet.multipleSelectedItemTypes.isEmpty()) {
            viewModel.titlebarViewModel.disableDone()
        } else {
            viewModel.titlebarViewModel.enableDone()
        }
        if (isContentEmpty()) {
            if (viewModel.pregnantFoodInfo.food > 0 ||
                !viewModel.pregnantFoodInfo.foods.isNullOrEmpty()
            ) {
                viewModel.titlebarViewModel.enableDone()
            }
        }
    }

    /**
     * 食物、饭或零食、是否健康、为什么吃、在哪吃都未选择时返回true
     */
    private fun isContentEmpty(): Boolean {
        // Single choices count as empty at 0, and multi-choice lists count as empty when null or
        // of size 0.
        return binding.groupDiet.multipleSelectedItemTypes.isEmpty() &&
            mealOrSnackAdapter.selectedType == 0 && healthyAdapter.selectedType == 0 &&
            (reasonAdapter.selectedTypes == null || reasonAdapter.selectedTypes!!.isEmpty()) &&
            (madeAdapter.selectedTypes == null || madeAdapter.selectedTypes!!.isEmpty())
    }

    override fun getPageName(): String {
        return "饮食详情记录页"
    }

    /**
     * Takes the single-Int food value as a bit mask. Any grid item that matches an oldDietMap type
     * and shares a set bit with the mask is selected, and the other matching items are cleared.
     * For example, with a mask of 5 and grid items of types 1, 2 and 4, items 1 and 4 are
     * selected.
     */
    private fun setOldFoodSelectedType(type: Int) {
        val selectedList = ArrayList<Int>()
        if (type == 0) {
            return
        }
        for (dietInfo in SymptomInfoHelper.oldDietMap.entries) {
            for (newInfo in binding.groupDiet.getData()) {
                if (newInfo.type == dietInfo.value.type) {
                    // Kotlin gives the infix `and` higher precedence than `>`, so this tests
                    // `(newInfo.type and type) > 0`.
                    if (newInfo.type and type > 0) {
                        newInfo.select = true
                        selectedList.add(newInfo.type)
                    } else {
                        newInfo.select = false
                    }
                }
            }
        }
        // Applies the collected types to the grid, with an empty list when no bit matched.
        binding.groupDiet.setMultipleSelectedType(selectedList)
    }
}
