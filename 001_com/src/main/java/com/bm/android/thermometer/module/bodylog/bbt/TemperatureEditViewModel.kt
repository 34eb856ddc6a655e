/*
 * Backs two edit screens: for TemperatureEditActivity it turns digit-key presses into a string,
 * and once the string is full it writes the value, unit and an out-of-range flag into the
 * activity's manualTemp. done then saves and uploads every record of the day and posts a
 * RefreshEvent. For ring data, modifyRingData updates the server and then the local DAO. The two
 * paths share no state: members that read activity fail on a Hilt-built instance, and the DAOs and
 * repository are unset on an activity-built one.
 */
package com.bm.android.thermometer.module.bodylog.bbt

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.ring.RingTemperature
import cn.belvatix.be.unit.TemperatureUnit
import com.basic.util.CommonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.module.home.widgets.DigitInputView
import com.bm.android.thermometer.temperature.Constants
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao
import com.bm.android.thermometer.storage.temperature.RingTemperatureModel
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard
import com.bm.android.thermometer.sys.widgets.keyboard.OnKeyboardListener
import com.bm.android.thermometer.sys.widgets.keyboard.Type
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.bm.android.thermometer.user2.NewUserRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * TemperatureEditActivity constructs this ViewModel directly with itself, so it lives only as long
 * as that activity. TempEditComposeActivity gets it from Hilt with the DAOs and the user repository
 * instead, and uses only the ring editing members.
 */
@HiltViewModel
class TemperatureEditViewModel() : ViewModel() {

    /**
     * lateinit: only the activity constructor sets it, so any member touching it on the injected
     * instance throws.
     */
    lateinit var activity: TemperatureEditActivity
    private lateinit var appleWatchTemperatureModelDao: AppleWatchTemperatureModelDao
    private lateinit var ringTemperatureModelDao: RingTemperatureModelDao
    private lateinit var userRepo: NewUserRepo

    constructor(activity: TemperatureEditActivity) : this() {
        this.activity = activity
    }

    @Inject
    constructor(
        appleWatchTemperatureModelDao: AppleWatchTemperatureModelDao,
        ringTemperatureModelDao: RingTemperatureModelDao,
        userRepo: NewUserRepo
    ) : this() {
        this.appleWatchTemperatureModelDao = appleWatchTemperatureModelDao
        this.ringTemperatureModelDao = ringTemperatureModelDao
        this.userRepo = userRepo
    }

    private val _syncFinished = MutableLiveData<Boolean>()
    val syncFinished: LiveData<Boolean> = _syncFinished

    /**
     * Each changed row's flag is written into its loaded record, sent to the server and then
     * stored locally. syncFinished turns true when all rows are saved, false when one fails.
     */
    fun modifyRingData(
        changedList: List<TempEditComposeActivity.SimpleTempInfo>,
        orgList: List<RingTemperatureModel>
    ) {
        // Any exception in the loop posts false; rows saved before the failure stay saved.
        viewModelScope.launchWithCatch(onError = { _syncFinished.postValue(false) }) {
            for (info in changedList) {
                // Changed rows whose serverId matches no loaded record are skipped without error.
                val model = orgList.firstOrNull { it.temperatureId == info.serverId } ?: continue
                model.flag = info.flag
                // The server update runs first; if it throws, that row is not stored locally and
                // later rows are not processed.
                userRepo.updateRingTemperature(RingTemperature().apply {
                    id = model.temperatureId
                    timestamp = model.timestamp
                    timeZone = model.timeZone
                    recordTime = model.recordTime
                    flag = model.flag
                    unit = model.unit
                    insertTime = model.insertTime
                    updateTime = model.updateTime
                    temperature = model.temperature
                })
                withContext(Dispatchers.IO) {
                    ringTemperatureModelDao.update(model)
                }
            }
            _syncFinished.value = true
        }
    }

    fun cancel(view: View) {
        activity.finish()
    }

    fun done(view: View) {
        // Nothing is saved unless the adapter reports a user change or a full manual value was
        // entered.
        if (activity.temperatureEditAdapter.isUserOperator || changeManualTemp) {
            var selectedModel: TemperatureModel? = null
            var hasAbnormal = false
            for (tempModel in activity.data) {
                if (tempModel.isAbnormal) {
                    hasAbnormal = true
                }
                if (tempModel.isUserSelected) {
                    selectedModel = tempModel
                }
                // Each record is marked not uploaded, saved, and an upload is requested once per
                // record.
                tempModel.upload = false
                TemperatureManager.getInstance().updateTemperature(tempModel)
                TemperatureManager.getInstance().uploadTemperature(activity, true)
            }
            // The event's first value is true when the adapter's first selection differs from the
            // last selected record in data.
            val firstSelectedTemperatureModel =
                activity.temperatureEditAdapter.firstSelectedTemperatureModel
            EventBus.getDefault()
                .post(RefreshEvent(firstSelectedTemperatureModel != selectedModel, hasAbnormal))
        }
        activity.finish()
    }

    /**
     * Set once a full-length value is typed and never reset.
     */
    private var changeManualTemp = false
    val input: StringBuilder = StringBuilder()
    /**
     * Lazy, so activity is first read on the first range check.
     */
    private val minTemperature by lazy { Utils.getTemperatureLimit(
        activity,
        true,
        1,
        Constants.TEMPERATURE_TYPE.DEFAULT
    ) }
    private val maxTemperature by lazy { Utils.getTemperatureLimit(
        activity,
        false,
        1,
        Constants.TEMPERATURE_TYPE.DEFAULT
    ) }
    private val _showDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = _showDigit

    /**
     * An empty string counts as valid. Otherwise the digits are compared as an integer with both
     * limits passed through convertFloatToInt with 100; if those gave 3500 and 4200, input "3650"
     * passes and "4300" fails.
     */
    private fun isRightInput(): Boolean {
        if (input.isEmpty()) {
            return true
        }
        val currentInput = input.toString()
        val maxDecimal =
            CommonUtil.convertFloatToInt(maxTemperature, 100).toString()
        val minDecimal =
            CommonUtil.convertFloatToInt(minTemperature, 100).toString()
        return currentInput.toInt() >= minDecimal.toInt() &&
                currentInput.toInt() <= maxDecimal.toInt()
    }


    /**
     * refreshSelector runs 250 ms later through the input view's queue, for hiding as well as
     * showing.
     */
    fun showDigitKeyboard(show: Boolean) {
        _showDigit.value = show
        activity.binding.temperatureInput.postDelayed({
            activity.binding.temperatureInput.refreshSelector()
        }, 250)
    }

    /**
     * True while there is room for another digit: fewer than 4 characters in Celsius, 5 in
     * Fahrenheit.
     */
    private fun checkInput(): Boolean {
        return input.length < if (activity.isCent) 4 else 5
    }

    fun setOnKeyboardListener(keyboard: DigitKeyBoard, inputView: DigitInputView) {
        keyboard.onKeyboardListener = object : OnKeyboardListener {
            override fun onKeyboardInput(type: Type, value: Int) {
                // Digits past the limit are ignored and delete on an empty string does nothing.
                // Delete can also remove the preloaded Fahrenheit "0".
                if (type == Type.INPUT) {
                    if (!checkInput()) {
                        return
                    }
                    input.append(value)
                } else if (type == Type.DELETE) {
                    if (input.isNotEmpty()) {
                        input.deleteCharAt(input.length - 1)
                    }
                }
                inputView.setValue(input.toString())
                // Only an exactly full string is applied: Celsius "3650" gives realResult 3650,
                // Fahrenheit "09860" gives 9860.
                if (input.length == if (activity.isCent) 4 else 5) {
                    changeManualTemp = true
                    activity.manualTemp.run {
                        realResult = input.toString().toInt()
                        isAbnormal = !isRightInput()
                        unit =
                            if (activity.isCent) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value
                    }
                    // The adapter refresh runs before the full rebind so the rows show the new
                    // manual value.
                    activity.temperatureEditAdapter.refresh()
                    activity.temperatureEditAdapter.notifyDataSetChanged()
                }
            }


        }
    }
}
