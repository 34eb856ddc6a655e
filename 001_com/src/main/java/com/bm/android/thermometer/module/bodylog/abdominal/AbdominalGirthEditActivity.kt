/*
 * Screen for editing abdominal girth. It binds a data-bound layout to a view model built with the
 * injected UserStorage, uses the activity as lifecycle owner, then starts the model. Back closes
 * the digit keyboard before it leaves the screen.
 */
package com.bm.android.thermometer.module.bodylog.abdominal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityAbdominalGirthEditBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AbdominalGirthEditActivity : Hilt_AbdominalGirthEditActivity() {

    override fun getPageName(): String {
        return "腹围记录页"
    }

    lateinit var binding: ActivityAbdominalGirthEditBinding

    @Inject lateinit var userStorage: UserStorage

    private lateinit var viewModel: AbdominalGirthEditViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_abdominal_girth_edit)
        // userStorage is injected by Hilt during super.onCreate, so the view model must be built
        // after that call.
        viewModel = AbdominalGirthEditViewModel(this, userStorage)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)

        binding.input.firstInputSpecial = true
        viewModel.start()
    }

    /**
     * Back only leaves the screen when showDigit is false or null.
     */
    override fun onBackPressed() {
        if (viewModel.showDigit.value == true) {
            viewModel.showDigitKeyboard(false)
        }else{
            super.onBackPressed()
        }
    }
}
