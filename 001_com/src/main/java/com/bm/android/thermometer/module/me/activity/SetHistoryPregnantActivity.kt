/*
 * Lets the user enter a past pregnancy through status and date pickers backed by
 * SetHistoryPregnantModel. initView binds the layout and model and sets whether the title-bar save
 * button is enabled. initData subscribes to the app event bus, and onDestroy unsubscribes. The
 * screen closes itself once a REFRESH_PERIOD_DETAIL_INFO_DONE event arrives.
 */
package com.bm.android.thermometer.module.me.activity

import androidx.databinding.DataBindingUtil
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivitySetHistoryPregnantBinding
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd
import com.bm.android.thermometer.module.me.widgets.AlertPregnantStatus

class SetHistoryPregnantActivity : BaseActivity() {

    lateinit var model: SetHistoryPregnantModel
    lateinit var binding: ActivitySetHistoryPregnantBinding
    lateinit var selectStatus: AlertPregnantStatus
    lateinit var selectStartDate: AlertDateRestrainStartAndEnd
    lateinit var selectEndDate: AlertDateRestrainStartAndEnd

    override fun getPageLayoutID(): Int {
        return R.layout.activity_set_history_pregnant
    }

    override fun process() {

    }

    override fun initData() {
        BelvatixEventBus.register(onEvent)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, getPageLayoutID())
        model = SetHistoryPregnantModel(this, userStorage)
        binding.viewModel = model
        binding.lifecycleOwner = this
        refreshSaveEnable()
    }

    /**
     * Save stays disabled while either date row still shows its placeholder text. For example,
     * with a start date chosen but the end row still reading the select-end-time prompt, the
     * expression is !(false || true), which is false.
     */
    fun refreshSaveEnable() {
        binding.titleBar.rightTextView.isEnabled =
            !(binding.selectStartDate.getSubTitle() == getString(R.string.history_pregancy_select_the_start_time)
                    || binding.selectEndDate.getSubTitle() == getString(R.string.history_pregancy_select_the_end_time))
    }


    /**
     * Created during construction, so it already exists when initData registers it; a null event
     * fails the comparison and is ignored.
     */
    private val onEvent: OnEvent<*> = object : OnEvent<Any?>() {
        override fun onReceived(event: BelvatixEvent<Any?>?) {
            if (event?.event == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the exact listener instance registered in initData.
        BelvatixEventBus.unregister(onEvent)
    }


}
