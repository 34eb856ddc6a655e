/*
 * Runs the fundal height entry screen. onCreate inflates the data-bound layout and builds the view
 * model with the injected user storage. It then attaches the view model to the binding and the
 * title bar's lifecycle, and only then calls start, because start reads views through the binding.
 * A back press hides the digit keyboard if it is showing and otherwise leaves the page.
 */
package com.bm.android.thermometer.module.bodylog.fundalheight

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityFundalHeightEditBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FundalHeightEditActivity : Hilt_FundalHeightEditActivity() {
    @Inject
    lateinit var userStorage: UserStorage
    private lateinit var viewModel: FundalHeightEditViewModel
    lateinit var binding: ActivityFundalHeightEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fundal_height_edit)
        viewModel = FundalHeightEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        viewModel.start()
    }

    override fun getPageName(): String {
        return "宫高记录页"
    }

    override fun onBackPressed() {
        // With the keyboard visible, the first back press only hides it, and a second one finishes
        // the activity.
        if (viewModel.showDigit.value == true) {
            viewModel.showDigitKeyboard(false)
        } else {
            super.onBackPressed()
        }
    }
}
