/*
 * The screen for editing a water record. It binds the layout, builds a WaterEditViewModel by hand
 * from itself and the injected UserStorage, and passes results from other screens on to that view
 * model. It also refreshes the drink-water reminder view and its notification-permission check on
 * each resume, and records a reminder flag when the screen is destroyed.
 */
package com.bm.android.thermometer.module.bodylog.water

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.basic.DarkThemeManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityWaterEditBinding
import com.bm.android.thermometer.utils.ReminderNotifyPermissionUtils
import com.bm.android.thermometer.utils.SkinUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterEditActivity : Hilt_WaterEditActivity() {

    lateinit var binding : ActivityWaterEditBinding
    lateinit var viewModel : WaterEditViewModel
    /**
     * Hilt fills this during `super.onCreate`, so it is ready by the time the view model is built.
     */
    @Inject
    lateinit var userStorage : UserStorage
    override fun getPageName(): String {
        return "饮水编辑"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before the view model is created. The view model's init reads
        // `activity.binding` for the title bar and the cup row.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_water_edit)
        viewModel = WaterEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)

        // In night mode only, the settings icon is swapped for a copy tinted with the main text
        // colour.
        if (DarkThemeManager.isNightMode(this)) {
            val drawable = SkinUtil.getTintDrawable(this, R.drawable.lifestyle_icon_set, R.color.textMain)
            binding.ivWaterSetting
                .setImageDrawable(drawable)
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at creation, so the reminder view and the permission
        // check are redone each time the page returns to the foreground.
        binding.reminder.initData(SmartRemindType.DrinkWater)

        ReminderNotifyPermissionUtils.checkLogNotifyPermission(
            binding.reminder,
            binding.titlebar
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        ReminderNotifyPermissionUtils.markShowLogReminderOpenWithoutPermission(
            SmartRemindType.DrinkWater.eventName
        )
    }

    /**
     * Results are forwarded so the view model can redraw the cups when the water settings screen
     * returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
