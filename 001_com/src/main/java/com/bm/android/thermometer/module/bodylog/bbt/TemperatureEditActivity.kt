/*
 * Shows one day's temperature records for the current family ID, newest first, and lets the user
 * key in a value for one of them on an in-page digit keyboard. The dayʼs records come from
 * TemperatureManager for the day given by the intent and go to TemperatureEditAdapter.
 * TemperatureEditViewModel is built with this activity and reads its binding, data, manualTemp,
 * adapter and isCent directly, so those must be set in onCreate before any keyboard input or done
 * call. Touches outside the input view and keyboard hide the keyboard.
 */
package com.bm.android.thermometer.module.bodylog.bbt

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityTemperatureEditBinding
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.TemperatureEditAdapter
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TemperatureEditActivity : Hilt_TemperatureEditActivity() {

    lateinit var binding: ActivityTemperatureEditBinding

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Sorted by sortTime descending; the ViewModel's done writes back every entry of this list.
     */
    lateinit var data: List<TemperatureModel>

    /**
     * Set by the adapter's manual-edit listener; the ViewModel writes the typed value into it, so
     * reading it before a row was chosen throws.
     */
    lateinit var manualTemp: TemperatureModel

    lateinit var viewModel: TemperatureEditViewModel

    lateinit var temperatureEditAdapter: TemperatureEditAdapter

    var isCent: Boolean = false

    override fun getPageName(): String {
        return "当天体温编辑"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the ViewModel uses it, since input length limits depend on the unit.
        isCent = Utils.isUnitCentigrade(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temperature_edit)
        // A new instance is built on each onCreate rather than obtained from a provider.
        viewModel = TemperatureEditViewModel(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A missing "timeInMills" extra falls back to now; begin is the start of that day.
        var begin = TimeUtil.getDateBeginTimeInMillis(
            intent.getLongExtra(
                "timeInMills",
                System.currentTimeMillis()
            )
        )
        // end is one day after begin, so the query spans that single day.
        var end = TimeUtil.addDays(begin, 1).timeInMillis
        //取出数据库当天体温
        data = TemperatureManager.getInstance().getTemperatures(
            TimeUtil.getTimestamp(begin),
            TimeUtil.getTimestamp(end),
            userStorage.informationFamilyId
        ).sortedByDescending { it.sortTime }
        binding.apply {
            temperatureInput.hideTip()
            // The base hint is hidden only when exactly one record exists; zero or several show
            // it.
            tvBaseBbt.visibility = if (data.size == 1) View.GONE else View.VISIBLE
            temperatureEditAdapter = TemperatureEditAdapter(data, this@TemperatureEditActivity)
            temperatureEditAdapter.setOnManualEditListener { _, t2 ->
                manualTemp = t2
                this@TemperatureEditActivity.viewModel.showDigitKeyboard(true)
            }
            recyclerView.adapter = temperatureEditAdapter
            this@TemperatureEditActivity.viewModel.setOnKeyboardListener(digitKeyboard, temperatureInput)
            // Fahrenheit takes five characters with a preloaded "0", so the user types four more
            // to reach the length the ViewModel treats as complete; Celsius takes four.
            if (!isCent) {
                temperatureInput.inputCount = 5
                temperatureInput.dotIndex = 3
                temperatureInput.firstInputSpecial = true
                temperatureInput.firstSelectIndex = 1
                this@TemperatureEditActivity.viewModel.input.append("0")
                temperatureInput.setValue(this@TemperatureEditActivity.viewModel.input.toString())
            }
        }
    }


    private val rect1 = Rect()
    private val rect2 = Rect()

    // Hide the digit keyboard when touching outside the input view and the keyboard
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event or coordinate is tested as point (0, 0). Every action, not only a press,
        // hides the keyboard when outside both areas, and the event is always passed on.
        binding.temperatureInput.getGlobalVisibleRect(rect1)
        binding.digitKeyboard.getGlobalVisibleRect(rect2)
        if (!rect1.contains(ev?.rawX?.toInt() ?: 0, ev?.rawY?.toInt() ?: 0)
            && !rect2.contains(ev?.rawX?.toInt() ?: 0, ev?.rawY?.toInt() ?: 0)
        ) viewModel.showDigitKeyboard(false)
        return super.dispatchTouchEvent(ev)
    }
}
