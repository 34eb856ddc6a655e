/*
 * Screen for entering a temperature by hand. onCreate binds the layout to a
 * ManualTemperatureViewModel built from the injected storage objects, widens the input when the
 * unit is not Celsius, wires the time picker and digit keyboard to the view model, and then starts
 * it. Touches outside the input and keyboard, and the back key, close the keyboard through the
 * view model. The reminder row and its notification-permission check run on each resume.
 */
package com.bm.android.thermometer.module.bodylog.bbt

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent

import androidx.databinding.DataBindingUtil

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityManualTemperatureBinding
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.android.thermometer.utils.ReminderNotifyPermissionUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ManualTemperatureActivity : Hilt_ManualTemperatureActivity() {

    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var markManager:MarkManager
    lateinit var binding: ActivityManualTemperatureBinding


    override fun getPageName() = "BBT记录页"

    private val rect1 = Rect()
    private val rect2 = Rect()

    private lateinit var viewModel: ManualTemperatureViewModel

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual_temperature)
        // Built with a plain constructor, not through a ViewModelProvider, so each onCreate,
        // including after a rotation, makes a fresh instance.
        viewModel = ManualTemperatureViewModel(this, userStorage, markManager)
        binding.viewModel = viewModel
        // Needed so LiveData-backed bindings such as showDigit update the layout.
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        // Fahrenheit input needs an extra digit before the decimal point
        if (!Utils.isUnitCentigrade(this)) {
            binding.temperatureInput.inputCount = 5
            binding.temperatureInput.dotIndex = 3
            binding.temperatureInput.firstInputSpecial = true
            binding.temperatureInput.firstSelectIndex = 1
        }
        initTimePicker()
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the reminder row and permission check are refreshed each time
        // the page comes back to the foreground.
        binding.reminder.initData(SmartRemindType.TemperatureMeasure)
        ReminderNotifyPermissionUtils.checkLogNotifyPermission(binding.reminder, binding.titlebar)
    }

    override
    fun onDestroy() {
        super.onDestroy()
        ReminderNotifyPermissionUtils.markShowLogReminderOpenWithoutPermission(SmartRemindType.TemperatureMeasure.eventName)
    }


    // Hide the digit keyboard when touching outside both the input and the keyboard
    override
    fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The two Rect fields are reused on every touch, avoiding allocation, and are filled in
        // screen coordinates to match rawX and rawY.
        binding.temperatureInput.getGlobalVisibleRect(rect1)
        binding.digitKeyboard.getGlobalVisibleRect(rect2)
        // Any event outside both views hides the keyboard, moves and releases included; a null
        // event counts as a touch at (0, 0). The event is still passed to super afterward.
        if (!rect1.contains(ev?.rawX?.toInt() ?: 0, ev?.rawY?.toInt() ?: 0) && !rect2.contains(ev?.rawX?.toInt() ?: 0, ev?.rawY?.toInt() ?: 0)){
            viewModel.showDigitKeyboard(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initTimePicker() {
        // The picker follows the system 12/24-hour setting, and every time change asks the view
        // model to refresh its button.
        binding.timePicker.is24Hour = FeoTimeUtil.is24HourView(this)
        binding.timePicker.initView()
        binding.timePicker.timeChangedListener = {
            viewModel.refreshButton()
        }
        viewModel.setOnKeyboardListener(binding.digitKeyboard, binding.temperatureInput)
    }

    override
    fun onBackPressed() {
        // A null showDigit counts as hidden, so back leaves the page; when the keyboard is shown,
        // the first back press only closes it.
        if(viewModel.showDigit.value == true){
            viewModel.showDigitKeyboard(false)
        }else{
            super.onBackPressed()
        }
    }
}
