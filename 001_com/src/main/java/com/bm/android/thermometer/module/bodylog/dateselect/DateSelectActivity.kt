/*
 * Shows the screen for confirming the first or last day of a period. It binds the layout to a
 * DateSelectViewModel built from this activity and the injected UserStorage, then calls start.
 */
package com.bm.android.thermometer.module.bodylog.dateselect

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityPeriodDateSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DateSelectActivity : Hilt_DateSelectActivity() {

    /**
     * These are the intent keys and the two type values that callers pass. START is also used when
     * EXTRA_TYPE is absent.
     */
    companion object {
        val EXTRA_TYPE = "extra_type"
        val EXTRA_DATE = "extra_date"

        val START = 1
        val END = 2
    }
    private lateinit var binding: ActivityPeriodDateSelectBinding
    @Inject
    lateinit var userStorage: UserStorage
    private lateinit var viewModel: DateSelectViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_period_date_select)
        viewModel = DateSelectViewModel(this, userStorage)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout would not observe the view model's LiveData and
        // would show no text.
        binding.lifecycleOwner = this
        viewModel.start()
    }

    override fun getPageName() = "经期首天末天编辑页"
}
