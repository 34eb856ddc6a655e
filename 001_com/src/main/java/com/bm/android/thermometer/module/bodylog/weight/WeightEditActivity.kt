/*
 * Runs the weight edit screen. It inflates the data-bound layout, builds the view model from the
 * injected user storage, attaches it to the binding and lifecycle, and sets up the digit input
 * before calling start. A back press first closes the digit keyboard if it is showing, and only
 * otherwise leaves the screen.
 */
package com.bm.android.thermometer.module.bodylog.weight

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityWeightEditBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WeightEditActivity : Hilt_WeightEditActivity() {

  override fun getPageName(): String = "体重详情记录页"

  lateinit var binding: ActivityWeightEditBinding

  @Inject
  lateinit var userStorage: UserStorage

  private lateinit var viewModel: WeightEditViewModel;


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This runs after super.onCreate, which performs the Hilt field injection that fills
    // userStorage for the view model.
    this.binding = DataBindingUtil.setContentView(this, R.layout.activity_weight_edit)
    this.viewModel = WeightEditViewModel(this, userStorage)
    this.binding.viewModel = this.viewModel
    this.binding.lifecycleOwner = this
    this.binding.titlebar.setLifeCycleOwner(this)
    this.binding.input.firstInputSpecial = true
    this.binding.input.hideTip()
    // start reads titlebar, digitKeyboard and input through activity.binding, so it must run after
    // the binding is assigned.
    viewModel.start()
  }


  override fun onBackPressed() {
    if (viewModel.showDigit.value == true) {
      viewModel.showDigitKeyboard(false)
    } else {
      super.onBackPressed()
    }
  }
}
